/*
 * Wraps an inflated R.layout.view_tooltip tree and gives typed access to its FrameLayout root, the
 * ConstraintLayout container, the close ImageView and the tooltip TextView. Both inflate overloads
 * end in bind, which finds the three children and builds the instance through the private
 * constructor.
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

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutTooltip;

  @NonNull
  public final ImageView imageviewCloseTooltip;

  @NonNull
  public final TextView textviewTooltip;

  private ViewTooltipBinding(@NonNull FrameLayout rootView,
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
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The view is added by hand below, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id pointing
    // at the first child that was not found.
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

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ViewTooltipBinding((FrameLayout) rootView, constraintlayoutTooltip,
          imageviewCloseTooltip, textviewTooltip);
    }
    // Turns the missing id into its resource name so the exception names the view; for example, a
    // layout lacking textview_tooltip reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
