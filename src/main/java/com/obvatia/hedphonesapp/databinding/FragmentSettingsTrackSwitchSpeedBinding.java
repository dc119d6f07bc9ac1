/*
 * Declares the track switch speed settings binding: final handles for the option list, the
 * scrollable title and an info text, with no bindable variables. The views are assigned once in
 * the protected constructor, which a subclass must call. The inflate overloads route through
 * inflateInternal with the fragment_settings_track_switch_speed layout. The bind overloads look up
 * that layout for a view that is already inflated, using DataBindingUtil's default component when
 * none is passed.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentSettingsTrackSwitchSpeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSettingsTrackSwitchSpeed;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final TextView settingsTrackSwitchSpeedInfo;

  /**
   * The view arguments are stored in the same order as the fields, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentSettingsTrackSwitchSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSettingsTrackSwitchSpeed,
      TextView scrollableTitle, TextView settingsTrackSwitchSpeedInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSettingsTrackSwitchSpeed = recyclerViewSettingsTrackSwitchSpeed;
    this.scrollableTitle = scrollableTitle;
    this.settingsTrackSwitchSpeedInfo = settingsTrackSwitchSpeedInfo;
  }

  @NonNull
  public static FragmentSettingsTrackSwitchSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom DataBindingComponent is only used through
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsTrackSwitchSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTrackSwitchSpeedBinding>inflateInternal(inflater, R.layout.fragment_settings_track_switch_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsTrackSwitchSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsTrackSwitchSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that is not attached to any parent.
    return ViewDataBinding.<FragmentSettingsTrackSwitchSpeedBinding>inflateInternal(inflater, R.layout.fragment_settings_track_switch_speed, null, false, component);
  }

  public static FragmentSettingsTrackSwitchSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsTrackSwitchSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsTrackSwitchSpeedBinding)bind(component, view, R.layout.fragment_settings_track_switch_speed);
  }
}
