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

/**
 * Binding for R.layout.divider_preferences. It exposes no child views, only the isVisible
 * variable.
 */
public abstract class DividerPreferencesBinding extends ViewDataBinding {
  /**
   * False until setIsVisible is called.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Takes no view arguments, so the root is the only view this binding holds.
   */
  protected DividerPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how the flag is applied to the layout.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static DividerPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding classes are not generated. 
   * <p>
   * It is not meant to be called by the developers. Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * </p>
   */
  @Deprecated
  @NonNull
  public static DividerPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerPreferencesBinding>inflateInternal(inflater, R.layout.divider_preferences, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root is not attached to anything.
   */
  @NonNull
  public static DividerPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding classes are not generated. 
   * <p>
   * It is not meant to be called by the developers. Consider using
   * {@link #inflate(LayoutInflater)} instead.
   * </p>
   */
  @Deprecated
  @NonNull
  public static DividerPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DividerPreferencesBinding>inflateInternal(inflater, R.layout.divider_preferences, null, false, component);
  }

  /**
   * Expects the root of an inflated divider_preferences layout.
   */
  @NonNull
  public static DividerPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding classes are not generated. 
   * <p>
   * It is not meant to be called by the developers. Consider using
   * {@link #bind(View)} instead.
   * </p>
   */
  @Deprecated
  @NonNull
  public static DividerPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DividerPreferencesBinding)bind(component, view, R.layout.divider_preferences);
  }
}
