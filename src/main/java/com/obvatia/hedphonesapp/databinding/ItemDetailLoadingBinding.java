/*
 * Declares the data-binding holder for the item_detail_loading layout, exposing its three
 * placeholder views as final fields and offering static factories to build it. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with the layout resource, and each bind
 * overload funnels into ViewDataBinding.bind. As a result the concrete instance comes from the
 * data-binding library's layout mapping, not from this abstract class. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemDetailLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View loadingDetail;

  @NonNull
  public final View loadingThumbnail;

  @NonNull
  public final View loadingTitle;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ItemDetailLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingDetail, View loadingThumbnail, View loadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingDetail = loadingDetail;
    this.loadingThumbnail = loadingThumbnail;
    this.loadingTitle = loadingTitle;
  }

  @NonNull
  public static ItemDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailLoadingBinding>inflateInternal(inflater, R.layout.item_detail_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemDetailLoadingBinding>inflateInternal(inflater, R.layout.item_detail_loading, null, false, component);
  }

  public static ItemDetailLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailLoadingBinding)bind(component, view, R.layout.item_detail_loading);
  }
}
