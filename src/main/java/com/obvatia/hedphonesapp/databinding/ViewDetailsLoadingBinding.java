/*
 * Declares the binding type for the view_details_loading layout, with two bindable values,
 * isLoading and header, each read through a getter and written through an abstract setter. It
 * exposes no view fields. The static inflate and bind factories pass this layout resource to
 * inflateInternal or bind, and they use DataBindingUtil's default component when none is given.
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

public abstract class ViewDetailsLoadingBinding extends ViewDataBinding {
  /**
   * Both values are boxed or nullable references, so either may be null until a setter runs.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mHeader;

  /**
   * Only the root and the local field count reach the superclass, because no child views are
   * exposed.
   */
  protected ViewDetailsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Implementations store the header and schedule a rebind instead of updating views immediately.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static ViewDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. A null root leaves it
    // unattached.
    return ViewDataBinding.<ViewDetailsLoadingBinding>inflateInternal(inflater, R.layout.view_details_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ViewDetailsLoadingBinding>inflateInternal(inflater, R.layout.view_details_loading, null, false, component);
  }

  public static ViewDetailsLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDetailsLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_details_loading.
    return (ViewDetailsLoadingBinding)bind(component, view, R.layout.view_details_loading);
  }
}
