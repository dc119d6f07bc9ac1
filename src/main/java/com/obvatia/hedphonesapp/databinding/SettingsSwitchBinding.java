/*
 * View binding for the settings_switch layout, whose root view is itself the SwitchCompat, so
 * rootView and customSwitchItem refer to the same object. inflate always inflates without
 * attaching, optionally adds the result to the parent, and then calls bind, which performs the
 * cast.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.obvatia.hedphonesapp.R;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat customSwitchItem;

  private SettingsSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat customSwitchItem) {
    this.rootView = rootView;
    this.customSwitchItem = customSwitchItem;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it; with attachToParent true,
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a SwitchCompat, this throws a ClassCastException.
    SwitchCompat customSwitchItem = (SwitchCompat) rootView;

    return new SettingsSwitchBinding((SwitchCompat) rootView, customSwitchItem);
  }
}
