/*
 * Gives typed access to the views of the activity_audio_info layout, with no data expressions
 * involved. Callers either inflate the layout through an inflate overload, which always ends in
 * bind, or hand an existing root view straight to bind. bind looks up each required child by ID
 * and builds an immutable holder, failing at once if any child is absent. getRoot returns the
 * root, which the layout must declare as a ConstraintLayout.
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

public final class ActivityAudioInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLearnMore;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageCompressedAudio;

  @NonNull
  public final ImageView imageLossless;

  @NonNull
  public final TextView title;

  private ActivityAudioInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLearnMore, @NonNull TextView description,
      @NonNull ImageView imageCompressedAudio, @NonNull ImageView imageLossless,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.description = description;
    this.imageCompressedAudio = imageCompressedAudio;
    this.imageLossless = imageLossless;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_audio_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioInfoBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so the failure path below can name the child that was missing.
    int id;
    // Each lookup that fails breaks out of this labeled block to the throw; the constructor is
    // reached only when all five children were found.
    missingId: {
      id = R.id.button_learn_more;
      Button buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_compressed_audio;
      ImageView imageCompressedAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageCompressedAudio == null) {
        break missingId;
      }

      id = R.id.image_lossless;
      ImageView imageLossless = ViewBindings.findChildViewById(rootView, id);
      if (imageLossless == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAudioInfoBinding((ConstraintLayout) rootView, buttonLearnMore, description,
          imageCompressedAudio, imageLossless, title);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
