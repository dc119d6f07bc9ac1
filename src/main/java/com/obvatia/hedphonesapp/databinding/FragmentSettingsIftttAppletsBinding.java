/*
 * Holds the typed reference to the RecyclerView of fragment_settings_ifttt_applets and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * factory overload without a component passes DataBindingUtil's default one, and the overloads
 * with a component hand the layout id to ViewDataBinding, which returns the concrete binding for
 * this layout.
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
 * Typed view holder for fragment_settings_ifttt_applets: the list of applets.
 */
public abstract class FragmentSettingsIftttAppletsBinding extends ViewDataBinding {
  /**
   * No variable feeds this list; its adapter and items must be set from outside the binding.
   */
  @NonNull
  public final RecyclerView iftttRecyclerview;

  protected FragmentSettingsIftttAppletsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView iftttRecyclerview) {
    // The subclass passes 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.iftttRecyclerview = iftttRecyclerview;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static FragmentSettingsIftttAppletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsIftttAppletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsIftttAppletsBinding>inflateInternal(inflater, R.layout.fragment_settings_ifttt_applets, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsIftttAppletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsIftttAppletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsIftttAppletsBinding>inflateInternal(inflater, R.layout.fragment_settings_ifttt_applets, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_settings_ifttt_applets.
   */
  public static FragmentSettingsIftttAppletsBinding bind(@NonNull View view) {
    // Finds or creates the binding for the view under this layout's id and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsIftttAppletsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSettingsIftttAppletsBinding)bind(bindingComponent, view, R.layout.fragment_settings_ifttt_applets);
  }
}
