/*
 * Declares the typed binding for one headphone device row: a single TextView plus three bindable
 * values, the device name, a drawable resource id for strength and a selected flag. The getters
 * read the protected fields, while the setters are abstract and implemented by
 * ItemHeadphoneDeviceBindingImpl. The static inflate and bind factories tie the binding to
 * item_headphone_device.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemHeadphoneDeviceBinding extends ViewDataBinding {
  /**
   * The only view the row exposes; name, strength icon and check mark are all drawn on it.
   */
  @NonNull
  public final TextView textHeadphoneName;

  @Bindable
  protected String mDeviceName;

  /**
   * Holds a drawable resource id, which is 0 until a setter assigns one.
   */
  @Bindable
  protected int mHeadphoneStrengthIcon;

  /**
   * Defaults to false, so a new row starts unselected.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemHeadphoneDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeadphoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeadphoneName = textHeadphoneName;
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setHeadphoneStrengthIcon(int headphoneStrengthIcon);

  public int getHeadphoneStrengthIcon() {
    return mHeadphoneStrengthIcon;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Uses DataBindingUtil's default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemHeadphoneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadphoneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadphoneDeviceBinding>inflateInternal(inflater, R.layout.item_headphone_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadphoneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadphoneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached.
    return ViewDataBinding.<ItemHeadphoneDeviceBinding>inflateInternal(inflater, R.layout.item_headphone_device, null, false, component);
  }

  public static ItemHeadphoneDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadphoneDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_headphone_device layout, since the result is cast to
    // this binding type.
    return (ItemHeadphoneDeviceBinding)bind(component, view, R.layout.item_headphone_device);
  }
}
