/*
 * Gives typed access to the progress spinner of the item_scanning layout and offers factories to
 * inflate or wrap it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component. It then forwards to the deprecated variant that takes one,
 * which hands the layout id to ViewDataBinding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemScanningBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressSpinner;

  /**
   * Declares no bindable variables, so subclasses pass only the component, root, local field count
   * and spinner.
   */
  protected ItemScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSpinner = progressSpinner;
  }

  @NonNull
  public static ItemScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemScanningBinding>inflateInternal(inflater, R.layout.item_scanning, parent, attachToParent, component);
  }

  @NonNull
  public static ItemScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<ItemScanningBinding>inflateInternal(inflater, R.layout.item_scanning, null, false, component);
  }

  @NonNull
  public static ItemScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_scanning.
    return (ItemScanningBinding)bind(component, view, R.layout.item_scanning);
  }
}
