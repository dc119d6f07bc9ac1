/*
 * Declares the data-binding contract for the battery toggle button layout, which has an image
 * button and a name label. It carries two bindable values: a BatteryToggleButtonData item and a
 * plain boolean active flag. The setters are abstract and implemented by the subclass that tracks
 * dirty state, while the getters read the protected fields. Each inflate and bind overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent and passes it on; the overloads
 * that take one inflate R.layout.battery_toggle_button through inflateInternal or return the
 * casted result of ViewDataBinding.bind.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.BatteryToggleButtonData;

public abstract class BatteryToggleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final TextView name;

  /**
   * Read by the subclass for the icon, icon padding and name; null leaves those views at empty
   * defaults.
   */
  @Bindable
  protected BatteryToggleButtonData mBatteryToggleButtonData;

  /**
   * A plain boolean, not an observable, so the view updates only when setIsActive is called.
   */
  @Bindable
  protected boolean mIsActive;

  /**
   * _localFieldCount is passed through to the base class; this layout has no observed fields.
   */
  protected BatteryToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButton, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.name = name;
  }

  public abstract void setBatteryToggleButtonData(
      @Nullable BatteryToggleButtonData batteryToggleButtonData);

  @Nullable
  public BatteryToggleButtonData getBatteryToggleButtonData() {
    return mBatteryToggleButtonData;
  }

  /**
   * Takes a primitive, so a null cannot be bound to it.
   */
  public abstract void setIsActive(boolean isActive);

  public boolean getIsActive() {
    return mIsActive;
  }

  @NonNull
  public static BatteryToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the attach rules follow the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the toggle layout and returns its binding, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<BatteryToggleButtonBinding>inflateInternal(inflater, R.layout.battery_toggle_button, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return ViewDataBinding.<BatteryToggleButtonBinding>inflateInternal(inflater, R.layout.battery_toggle_button, null, false, component);
  }

  @NonNull
  public static BatteryToggleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryToggleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from battery_toggle_button.
    return (BatteryToggleButtonBinding)bind(component, view, R.layout.battery_toggle_button);
  }
}
