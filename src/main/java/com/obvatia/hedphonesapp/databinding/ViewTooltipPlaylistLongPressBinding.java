/*
 * Holds typed references into R.layout.view_tooltip_playlist_long_press: a FrameLayout root plus a
 * ConstraintLayout, a close ImageView and a TextView that use the same ids as the plain tooltip
 * layout. Instances are built only through bind, which both inflate overloads call after
 * inflating.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class ViewTooltipPlaylistLongPressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutTooltip;

  @NonNull
  public final ImageView imageviewCloseTooltip;

  @NonNull
  public final TextView textviewTooltip;

  private ViewTooltipPlaylistLongPressBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintlayoutTooltip,
      @NonNull ImageView imageviewCloseTooltip, @NonNull TextView textviewTooltip) {
    this.rootView = rootView;
    this.constraintlayoutTooltip = constraintlayoutTooltip;
    this.imageviewCloseTooltip = imageviewCloseTooltip;
    this.textviewTooltip = textviewTooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipPlaylistLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipPlaylistLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is attached with addView below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tooltip_playlist_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipPlaylistLongPressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id keeps the id that
    // failed.
    missingId: {
      id = R.id.constraintlayout_tooltip;
      ConstraintLayout constraintlayoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTooltip == null) {
        break missingId;
      }

      id = R.id.imageview_close_tooltip;
      ImageView imageviewCloseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCloseTooltip == null) {
        break missingId;
      }

      id = R.id.textview_tooltip;
      TextView textviewTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textviewTooltip == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must also be a FrameLayout for the
      // cast to succeed.
      return new ViewTooltipPlaylistLongPressBinding((FrameLayout) rootView,
          constraintlayoutTooltip, imageviewCloseTooltip, textviewTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
