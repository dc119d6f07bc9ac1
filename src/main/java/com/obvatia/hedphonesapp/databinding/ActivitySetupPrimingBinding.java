/*
 * Turns the setup-priming layout into a typed holder for its root, two buttons, image and title.
 * Both inflate overloads end in bind, so a layout that lacks any of those four children fails when
 * the binding is created rather than on first use.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class ActivitySetupPrimingBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final ImageView imageHeadphone;

  @NonNull
  public final TextView textTitle;

  private ActivitySetupPrimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonSkip, @NonNull ImageView imageHeadphone,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.imageHeadphone = imageHeadphone;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPrimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller has to add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupPrimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // the parent only supplies layout parameters; attaching is done by hand below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_priming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupPrimingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break leaves the block with id still holding the resource id that was not found, and the
    // code after the block turns it into an exception; only a complete lookup reaches the return.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.image_headphone;
      ImageView imageHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadphone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivitySetupPrimingBinding((ConstraintLayout) rootView, buttonContinue,
          buttonSkip, imageHeadphone, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
