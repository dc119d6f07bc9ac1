/*
 * Declares the binding type for the view_artist_loading layout: a public shimmer container, a
 * nullable isLoading value read through a getter and written through an abstract setter, and
 * static factories. The factories that take no component pass DataBindingUtil's default component.
 * Every inflate overload ends in inflateInternal with this layout resource, while bind wraps a
 * view that is already inflated.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvatia.hedphonesapp.R;

public abstract class ViewArtistLoadingBinding extends ViewDataBinding {
  
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;
  @Bindable
  protected Boolean mIsLoading;

  protected ViewArtistLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Views change on the next
   * binding pass, not during this call.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ViewArtistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewArtistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When root is null, nothing is
    // attached.
    return ViewDataBinding.<ViewArtistLoadingBinding>inflateInternal(inflater, R.layout.view_artist_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtistLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewArtistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is returned unattached and no parent layout
    // params are applied.
    return ViewDataBinding.<ViewArtistLoadingBinding>inflateInternal(inflater, R.layout.view_artist_loading, null, false, component);
  }

  public static ViewArtistLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewArtistLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_artist_loading.
    return (ViewArtistLoadingBinding)bind(component, view, R.layout.view_artist_loading);
  }
}
