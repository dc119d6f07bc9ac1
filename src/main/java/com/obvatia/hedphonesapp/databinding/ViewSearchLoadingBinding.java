/*
 * Declares the binding for the search loading placeholder layout: one bindable flag, mIsLoading,
 * plus static factories that either inflate R.layout.view_search_loading or wrap a view that is
 * already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its Object-typed twin, so the two
 * deprecated methods are where inflation and binding actually happen. setIsLoading is abstract, so
 * the concrete subclass stores the value and schedules the rebind.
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

public abstract class ViewSearchLoadingBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsLoading;

  protected ViewSearchLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can record the change, mark it dirty and schedule a rebind;
   * writing mIsLoading directly would skip all of that.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last stored value, which is false until a setter runs because boolean fields start
   * false.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ViewSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchLoadingBinding>inflateInternal(inflater, R.layout.view_search_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<ViewSearchLoadingBinding>inflateInternal(inflater, R.layout.view_search_loading, null, false, component);
  }

  @NonNull
  public static ViewSearchLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must have been inflated from
    // R.layout.view_search_loading.
    return (ViewSearchLoadingBinding)bind(component, view, R.layout.view_search_loading);
  }
}
