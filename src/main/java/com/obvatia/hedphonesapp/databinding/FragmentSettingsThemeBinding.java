/*
 * Declares the theme settings binding, which exposes the theme list and the scrollable title as
 * final view handles and offers no bindable variables. The static inflate overloads go through
 * inflateInternal with the fragment_settings_theme layout. Both bind overloads look up that layout
 * for an existing view, and the overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentSettingsThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSettingsTheme;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * Both views are stored once here; the subclass supplies them from its bindings array and passes
   * 0 local fields.
   */
  protected FragmentSettingsThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSettingsTheme, TextView scrollableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSettingsTheme = recyclerViewSettingsTheme;
    this.scrollableTitle = scrollableTitle;
  }

  @NonNull
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through lets the caller decide whether the inflated view joins root or
    // only takes layout parameters from it.
    return ViewDataBinding.<FragmentSettingsThemeBinding>inflateInternal(inflater, R.layout.fragment_settings_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsThemeBinding>inflateInternal(inflater, R.layout.fragment_settings_theme, null, false, component);
  }

  public static FragmentSettingsThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view's binding belongs to this layout.
    return (FragmentSettingsThemeBinding)bind(component, view, R.layout.fragment_settings_theme);
  }
}
