/*
 * Abstract data-binding type for fragment_setup_headphones that exposes its RecyclerView and title
 * TextView as final fields. Static inflate and bind methods create instances through
 * ViewDataBinding for that layout id, substituting DataBindingUtil.getDefaultComponent() when no
 * component is passed. It declares no bindable variables and no field for the root view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentSetupHeadphonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHeadphones;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * Each field is assigned once from views the subclass pulled out of the bound layout.
   */
  protected FragmentSetupHeadphonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewHeadphones, TextView scrollableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHeadphones = recyclerViewHeadphones;
    this.scrollableTitle = scrollableTitle;
  }

  @NonNull
  public static FragmentSetupHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the layout id fixed to
    // fragment_setup_headphones.
    return ViewDataBinding.<FragmentSetupHeadphonesBinding>inflateInternal(inflater, R.layout.fragment_setup_headphones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupHeadphonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy comes back unattached.
    return ViewDataBinding.<FragmentSetupHeadphonesBinding>inflateInternal(inflater, R.layout.fragment_setup_headphones, null, false, component);
  }

  public static FragmentSetupHeadphonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupHeadphonesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setup_headphones.
    return (FragmentSetupHeadphonesBinding)bind(component, view, R.layout.fragment_setup_headphones);
  }
}
