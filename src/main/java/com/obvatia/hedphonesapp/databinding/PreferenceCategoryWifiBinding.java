/*
 * Holds direct references to the loader and title views of the preference_category_wifi layout. It
 * gets them either by inflating that layout or by looking them up in an existing root view. bind
 * checks each required child in turn and throws with the resource name of the first one that is
 * absent.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.LoadingView;

public final class PreferenceCategoryWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loader;

  @NonNull
  public final TextView title;

  private PreferenceCategoryWifiBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView loader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.loader = loader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that layout params still come from the parent, then
    // adds the root only when asked. attachToParent=true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_category_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryWifiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view with id still holding that view's id,
    // which the message after the block then names.
    missingId: {
      id = R.id.loader;
      LoadingView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The title is found by the platform's android.R.id.title, not an app id.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws.
      return new PreferenceCategoryWifiBinding((RelativeLayout) rootView, loader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
