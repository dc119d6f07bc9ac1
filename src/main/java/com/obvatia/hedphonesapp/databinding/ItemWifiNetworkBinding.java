/*
 * Declares the typed view holder for the item_wifi_network layout. It exposes the divider, the
 * progress bar and the name text view as final fields, and holds five bindable values: selection,
 * SSID, connecting state, divider hiding and signal strength. Callers get an instance from one of
 * the static inflate or bind methods and set values through the abstract setters. A subclass then
 * turns those values into view state.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

/**
 * The getters here only read the protected fields, so a subclass must store each new value in its
 * field for the getters to report it.
 */
public abstract class ItemWifiNetworkBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textWifiName;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mSsid;

  @Bindable
  protected boolean mIsConnecting;

  @Bindable
  protected boolean mHideDivider;

  @Bindable
  protected int mRssi;

  /**
   * The subclass finds the views before passing them in; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemWifiNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ProgressBar progressBar, TextView textWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progressBar = progressBar;
    this.textWifiName = textWifiName;
  }

  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  public String getSsid() {
    return this.mSsid;
  }

  public boolean getIsConnecting() {
    return this.mIsConnecting;
  }

  public boolean getHideDivider() {
    return this.mHideDivider;
  }

  public int getRssi() {
    return this.mRssi;
  }

  /**
   * A setter records the value and schedules a view update; the views change only when bindings
   * next execute.
   */
  public abstract void setIsSelected(boolean isSelected);

  public abstract void setSsid(String ssid);

  public abstract void setIsConnecting(boolean isConnecting);

  public abstract void setHideDivider(boolean hideDivider);

  public abstract void setRssi(int rssi);

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil, which is
   * null unless the app set one.
   */
  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemWifiNetworkBinding>inflateInternal(inflater, R.layout.item_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ItemWifiNetworkBinding>inflateInternal(inflater, R.layout.item_wifi_network, null, false, component);
  }

  public static ItemWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_wifi_network layout, since the result is cast to
    // this type.
    return (ItemWifiNetworkBinding)bind(component, view, R.layout.item_wifi_network);
  }
}
