/*
 * Declares the single typed view of fragment_multiple_device_message, the headphones RecyclerView,
 * together with the static entry points that create the binding. There are no bindable variables,
 * so callers fill the list themselves through recyclerViewHeadphones. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each
 * with this layout's id.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

/**
 * Typed view holder for fragment_multiple_device_message: the list of headphones in range.
 */
public abstract class FragmentMultipleDeviceMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHeadphones;

  /**
   * The subclass supplies the RecyclerView it found, and it is stored once as a final field.
   */
  protected FragmentMultipleDeviceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewHeadphones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHeadphones = recyclerViewHeadphones;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static FragmentMultipleDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the new root is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultipleDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMultipleDeviceMessageBinding>inflateInternal(inflater, R.layout.fragment_multiple_device_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMultipleDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultipleDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentMultipleDeviceMessageBinding>inflateInternal(inflater, R.layout.fragment_multiple_device_message, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_multiple_device_message.
   */
  public static FragmentMultipleDeviceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleDeviceMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from fragment_multiple_device_message, because the
    // lookup is done by that layout id.
    return (FragmentMultipleDeviceMessageBinding)bind(bindingComponent, view, R.layout.fragment_multiple_device_message);
  }
}
