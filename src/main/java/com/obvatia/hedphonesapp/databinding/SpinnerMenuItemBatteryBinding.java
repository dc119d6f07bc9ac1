/*
 * Abstract data-binding base for the spinner_menu_item_battery layout. It holds the layout's one
 * TextView and two String bindable properties, text and checkedItem, whose setters are abstract
 * and whose getters return the stored fields. The static factories inflate or bind
 * R.layout.spinner_menu_item_battery through ViewDataBinding's helpers, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class SpinnerMenuItemBatteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView spinnerTextview;

  /**
   * Values are kept here by the subclass's setters, and the getters return them unchanged, even
   * before they have been bound to the view.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected String mCheckedItem;

  /**
   * spinnerTextview is supplied by the subclass after it locates the view, and is fixed for the
   * life of the binding.
   */
  protected SpinnerMenuItemBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView spinnerTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerTextview = spinnerTextview;
  }

  public abstract void setText(String Text);

  public String getText() {
    return mText;
  }

  public abstract void setCheckedItem(String CheckedItem);

  public String getCheckedItem() {
    return mCheckedItem;
  }

  @NonNull
  public static SpinnerMenuItemBatteryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerMenuItemBatteryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the caller must add the inflated view itself.
    return ViewDataBinding.<SpinnerMenuItemBatteryBinding>inflateInternal(inflater, R.layout.spinner_menu_item_battery, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerMenuItemBatteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerMenuItemBatteryBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<SpinnerMenuItemBatteryBinding>inflateInternal(inflater, R.layout.spinner_menu_item_battery, null, false, component);
  }

  public static SpinnerMenuItemBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerMenuItemBatteryBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a spinner_menu_item_battery layout for the cast to succeed.
    return (SpinnerMenuItemBatteryBinding)bind(component, view, R.layout.spinner_menu_item_battery);
  }
}
