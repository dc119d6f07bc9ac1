/*
 * Declares the bindable state of a spinner row: a checked-item string, a string resource id for
 * the text and a drawable resource id for a left icon. It also provides the factories that inflate
 * the row layout or attach a binding to an existing view. The setters are abstract so the concrete
 * binding can mark dirty bits and schedule the view update; the getters return the last stored
 * values. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which go through ViewDataBinding with
 * R.layout.spinner_menu_item_shh.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class SpinnerMenuItemShhBinding extends ViewDataBinding {
  @Bindable
  protected String mCheckedItem;

  /**
   * Drawable resource id; the implementation treats 0 as no left icon.
   */
  @Bindable
  protected int mIconLeft;

  /**
   * String resource id rather than the text itself, so it must be resolved through a Context
   * before it can be compared with mCheckedItem.
   */
  @Bindable
  protected int mText;

  protected SpinnerMenuItemShhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCheckedItem(@Nullable String checkedItem);

  public abstract void setIconLeft(int iconLeft);

  public abstract void setText(int text);

  public int getText() {
    return mText;
  }

  public int getIconLeft() {
    return mIconLeft;
  }

  public String getCheckedItem() {
    return mCheckedItem;
  }

  @NonNull
  public static SpinnerMenuItemShhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerMenuItemShhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerMenuItemShhBinding>inflateInternal(inflater, R.layout.spinner_menu_item_shh, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerMenuItemShhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerMenuItemShhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<SpinnerMenuItemShhBinding>inflateInternal(inflater, R.layout.spinner_menu_item_shh, null, false, component);
  }

  public static SpinnerMenuItemShhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerMenuItemShhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from spinner_menu_item_shh.
    return (SpinnerMenuItemShhBinding)bind(component, view, R.layout.spinner_menu_item_shh);
  }
}
