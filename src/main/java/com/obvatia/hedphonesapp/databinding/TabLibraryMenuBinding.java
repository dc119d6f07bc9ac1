/*
 * Holds typed references into a menu tab layout: a RelativeLayout root with an arrow ImageView, a
 * LoadingView and a TextView. inflate always ends in bind, which checks the children in a fixed
 * order, arrow then loading view then text. The first child missing from that order ends the
 * lookup with a NullPointerException that names its id.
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
import com.obvatia.hedphonesapp.custom.views.LoadingView;

public final class TabLibraryMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final LoadingView menuLoading;

  @NonNull
  public final TextView menuText;

  private TabLibraryMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuArrow,
      @NonNull LoadingView menuLoading, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuLoading = menuLoading;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLibraryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLibraryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout parameters; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_library_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLibraryMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, fail with its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that wasn't found.
    // For example, a layout lacking only menu_loading reports that name, and menu_text is never
    // checked.
    missingId: {
      id = R.id.menu_arrow;
      ImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_loading;
      // If the view with this id isn't a LoadingView, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      LoadingView menuLoading = ViewBindings.findChildViewById(rootView, id);
      if (menuLoading == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new TabLibraryMenuBinding((RelativeLayout) rootView, menuArrow, menuLoading, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
