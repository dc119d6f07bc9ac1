/*
 * Holds references to the image, summary and title views of the preference_custom layout, created
 * by inflating the layout or by binding an existing view. bind resolves the three children in a
 * fixed order. It throws with the first id it cannot find, so it never returns a partial binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class PreferenceCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private PreferenceCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply, then adds the
    // root only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCustomBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, summary, title. For example, if both summary and title are
    // absent, only the summary id is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Summary and title use the platform's android.R ids rather than app ids.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new PreferenceCustomBinding((ConstraintLayout) rootView, imageView, summary, title);
    }
    // getResourceName turns the int id left by the failed lookup into its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
