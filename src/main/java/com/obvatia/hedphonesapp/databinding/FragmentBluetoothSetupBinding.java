/*
 * Holds typed references to the views of the Bluetooth setup layout and four bindable values
 * (device name, loading, connected, hide-navigation) that drive them. Callers get an instance
 * either through inflate, which builds the view tree from R.layout.fragment_bluetooth_setup, or
 * through bind on a view that is already inflated, and both go through ViewDataBinding. The value
 * setters are abstract, so the concrete subclass decides how a change is recorded and pushed to
 * the views. The getters here only read back the protected fields that the subclass writes.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentBluetoothSetupBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button buttonBackSetup;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final Button buttonTroubleShoot;

  @NonNull
  public final ImageView imageCheckIcon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * These are the backing fields for the bindable values. Subclass setters write them and the
   * getters below return them unchanged, so a getter gives null or false until the matching setter
   * has run.
   */
  @Bindable
  protected String mConnectedDeviceName;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowConnected;

  @Bindable
  protected boolean mHideNavigationButtons;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected FragmentBluetoothSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button buttonBackSetup, Button buttonSettings, Button buttonTroubleShoot,
      ImageView imageCheckIcon, CircularProgressIndicator progressBar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonBackSetup = buttonBackSetup;
    this.buttonSettings = buttonSettings;
    this.buttonTroubleShoot = buttonTroubleShoot;
    this.imageCheckIcon = imageCheckIcon;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Nullable
  public String getConnectedDeviceName() {
    return mConnectedDeviceName;
  }

  public abstract void setConnectedDeviceName(@Nullable String connectedDeviceName);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(boolean loading);

  public boolean getShowConnected() {
    return mShowConnected;
  }

  public abstract void setShowConnected(boolean showConnected);

  public boolean getHideNavigationButtons() {
    return mHideNavigationButtons;
  }

  public abstract void setHideNavigationButtons(boolean hideNavigationButtons);

  /**
   * Uses the default binding component. With attachToRoot false the returned root is not added to
   * root, which then only supplies layout parameters.
   */
  @NonNull
  public static FragmentBluetoothSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothSetupBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentBluetoothSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothSetupBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_setup, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view came
   * from fragment_bluetooth_setup.
   */
  public static FragmentBluetoothSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBluetoothSetupBinding)bind(component, view, R.layout.fragment_bluetooth_setup);
  }
}
