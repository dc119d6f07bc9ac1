/*
 * Holds the views of the shuffle-play item layout, whose root ConstraintLayout is itself the only
 * exposed view, buttonShufflePlay. Both inflate overloads inflate the layout and hand the root to
 * bind, which wraps it; no data variables or rebind logic are involved.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvatia.hedphonesapp.R;

/**
 * Inflated from {@link R.layout item_shuffle_play_button}.
 */
public final class ItemShufflePlayButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonShufflePlay;

  private ItemShufflePlayButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonShufflePlay) {
    this.rootView = rootView;
    this.buttonShufflePlay = buttonShufflePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShufflePlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShufflePlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so with attachToParent true the
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_shuffle_play_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShufflePlayButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and buttonShufflePlay are the same view; a root that is not a ConstraintLayout
    // fails here with a ClassCastException.
    ConstraintLayout buttonShufflePlay = (ConstraintLayout) rootView;

    return new ItemShufflePlayButtonBinding((ConstraintLayout) rootView, buttonShufflePlay);
  }
}
