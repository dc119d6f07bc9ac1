/*
 * Holds typed references into a tab layout whose root is a RelativeLayout holding one TextView.
 * inflate builds the view tree and always passes it to bind. bind looks up the child by id and
 * returns the binding, or throws NullPointerException naming the missing id.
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

public final class TabEqualizerPresetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView presetText;

  private TabEqualizerPresetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView presetText) {
    this.rootView = rootView;
    this.presetText = presetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEqualizerPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEqualizerPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; addView then attaches
    // when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tab_equalizer_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEqualizerPresetBinding bind(@NonNull View rootView) {
    // On a missing child view, fail with its resource name.
    int id;
    // The labeled block sends a failed lookup to one shared error path, with id still holding the
    // id that wasn't found.
    missingId: {
      id = R.id.preset_text;
      TextView presetText = ViewBindings.findChildViewById(rootView, id);
      if (presetText == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new TabEqualizerPresetBinding((RelativeLayout) rootView, presetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
