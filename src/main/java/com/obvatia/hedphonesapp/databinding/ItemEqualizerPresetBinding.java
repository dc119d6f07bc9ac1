/*
 * View-binding holder for the item_equalizer_preset row, a RelativeLayout with an indicator image
 * and a name label. Both inflate forms end in bind, which looks up each required child by id and
 * builds the holder only if both are present; otherwise it throws.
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

public final class ItemEqualizerPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView presetIndicator;

  @NonNull
  public final TextView presetName;

  private ItemEqualizerPresetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView presetIndicator, @NonNull TextView presetName) {
    this.rootView = rootView;
    this.presetIndicator = presetIndicator;
    this.presetName = presetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqualizerPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqualizerPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are applied without adding
    // the view, then adds it explicitly only when asked.
    View root = inflater.inflate(R.layout.item_equalizer_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqualizerPresetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child jump straight to the error path with id still holding
    // the failed lookup; because lookups run in order, preset_indicator is reported before
    // preset_name.
    missingId: {
      id = R.id.preset_indicator;
      ImageView presetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (presetIndicator == null) {
        break missingId;
      }

      id = R.id.preset_name;
      TextView presetName = ViewBindings.findChildViewById(rootView, id);
      if (presetName == null) {
        break missingId;
      }

      return new ItemEqualizerPresetBinding((RelativeLayout) rootView, presetIndicator, presetName);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
