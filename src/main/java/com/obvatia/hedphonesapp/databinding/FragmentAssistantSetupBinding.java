/*
 * Holds direct references to the assistant setup screen's views. inflate builds the layout and
 * passes its root to bind, which finds the checkbox background, checkbox, details text and title
 * by id and stores them in final fields. No data values or rebinding are involved, and getRoot
 * returns the ConstraintLayout root.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class FragmentAssistantSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundCheckbox;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textTitle;

  private FragmentAssistantSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundCheckbox, @NonNull CheckBox checkbox,
      @NonNull TextView textDetails, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backgroundCheckbox = backgroundCheckbox;
    this.checkbox = checkbox;
    this.textDetails = textDetails;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.background_checkbox;
      ImageView backgroundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentAssistantSetupBinding((ConstraintLayout) rootView, backgroundCheckbox,
          checkbox, textDetails, textTitle);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
