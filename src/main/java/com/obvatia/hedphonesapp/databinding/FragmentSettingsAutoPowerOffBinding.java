/*
 * Abstract binding for the auto power-off settings layout, holding its RecyclerView, a title
 * TextView and an info TextView. Every inflate and bind helper resolves to
 * R.layout.fragment_settings_auto_power_off with the given or default DataBindingComponent and
 * returns a concrete subclass; no bindable variables are declared, so callers only read its views.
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

public abstract class FragmentSettingsAutoPowerOffBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView autoPowerOffRecycler;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final TextView settingsTrackSwitchSpeedInfo;

  /**
   * Views are found before this runs, so it only stores them; _localFieldCount is how many
   * observable fields the base class tracks.
   */
  protected FragmentSettingsAutoPowerOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView autoPowerOffRecycler, TextView scrollableTitle,
      TextView settingsTrackSwitchSpeedInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPowerOffRecycler = autoPowerOffRecycler;
    this.scrollableTitle = scrollableTitle;
    this.settingsTrackSwitchSpeedInfo = settingsTrackSwitchSpeedInfo;
  }

  /**
   * With attachToRoot false the caller must add the returned root to a parent itself; root still
   * supplies the layout params.
   */
  @NonNull
  public static FragmentSettingsAutoPowerOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAutoPowerOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_auto_power_off, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSettingsAutoPowerOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAutoPowerOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_auto_power_off, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_settings_auto_power_off; the default component
   * is used.
   */
  public static FragmentSettingsAutoPowerOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentSettingsAutoPowerOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsAutoPowerOffBinding)bind(component, view, R.layout.fragment_settings_auto_power_off);
  }
}
