/*
 * Abstract binding for fragment_settings_wifi that exposes seven views as final fields. It also
 * holds four @Bindable inputs: fromDashboard, wifiEnabled, showSwitch and connected. Their setters
 * are abstract so the concrete subclass can record what changed and schedule a rebind. The getters
 * return the protected fields. The static inflate and bind methods create an instance through
 * ViewDataBinding for R.layout.fragment_settings_wifi, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentSettingsWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSetup;

  @NonNull
  public final TextView textNoHeadphone;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final ConstraintLayout wifiContainer;

  @NonNull
  public final SwitchCompat wifiDisconnectSwitch;

  @NonNull
  public final FragmentContainerView wifiNavHostFragment;

  @NonNull
  public final TextView wifiTitle;

  /**
   * Protected so the implementing subclass writes it directly in its setter; read back through
   * getFromDashboard.
   */
  @Bindable
  protected boolean mFromDashboard;

  /**
   * Held as an ObservableBoolean, so a change to its value can be observed as well as a
   * replacement of the object. It may be null, in which case the implementation binds the switch
   * as unchecked.
   */
  @Bindable
  protected ObservableBoolean mWifiEnabled;

  @Bindable
  protected boolean mShowSwitch;

  @Bindable
  protected boolean mConnected;

  /**
   * Receives the views from the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected FragmentSettingsWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSetup, TextView textNoHeadphone, Barrier titleBarrier,
      ConstraintLayout wifiContainer, SwitchCompat wifiDisconnectSwitch,
      FragmentContainerView wifiNavHostFragment, TextView wifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSetup = buttonSetup;
    this.textNoHeadphone = textNoHeadphone;
    this.titleBarrier = titleBarrier;
    this.wifiContainer = wifiContainer;
    this.wifiDisconnectSwitch = wifiDisconnectSwitch;
    this.wifiNavHostFragment = wifiNavHostFragment;
    this.wifiTitle = wifiTitle;
  }

  /**
   * Implementations store the value and trigger a rebind; the getter below only returns what was
   * stored.
   */
  public abstract void setFromDashboard(boolean fromDashboard);

  public boolean getFromDashboard() {
    return this.mFromDashboard;
  }

  /**
   * Accepts null, and the getter then returns null.
   */
  public abstract void setWifiEnabled(@Nullable ObservableBoolean wifiEnabled);

  public ObservableBoolean getWifiEnabled() {
    return this.mWifiEnabled;
  }

  public abstract void setShowSwitch(boolean showSwitch);

  public boolean getShowSwitch() {
    return this.mShowSwitch;
  }

  public abstract void setConnected(boolean connected);

  public boolean getConnected() {
    return this.mConnected;
  }

  @NonNull
  public static FragmentSettingsWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the layout id fixed to
    // fragment_settings_wifi.
    return ViewDataBinding.<FragmentSettingsWifiBinding>inflateInternal(inflater, R.layout.fragment_settings_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy is returned unattached.
    return ViewDataBinding.<FragmentSettingsWifiBinding>inflateInternal(inflater, R.layout.fragment_settings_wifi, null, false, component);
  }

  public static FragmentSettingsWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings_wifi.
    return (FragmentSettingsWifiBinding)bind(component, view, R.layout.fragment_settings_wifi);
  }
}
