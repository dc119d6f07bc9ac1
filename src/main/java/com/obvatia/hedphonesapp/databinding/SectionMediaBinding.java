/*
 * Typed handle to the media section layout: a RelativeLayout root holding a navigation ImageView
 * and a title TextView. inflate builds the tree, and bind looks both children up by id, in order,
 * before the holder is built.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class SectionMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sectionNavigation;

  @NonNull
  public final TextView sectionTitle;

  private SectionMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sectionNavigation, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionNavigation = sectionNavigation;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches manually, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.section_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first writes its id so the error path can name it. The navigation view is
      // checked first, so when both are missing only it is reported.
      id = R.id.section_navigation;
      ImageView sectionNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sectionNavigation == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new SectionMediaBinding((RelativeLayout) rootView, sectionNavigation, sectionTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
