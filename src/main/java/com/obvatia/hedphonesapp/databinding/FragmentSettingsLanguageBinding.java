/*
 * Holds the typed reference to the RecyclerView of fragment_settings_language and builds the
 * binding by inflating that layout or by wrapping a view that was already inflated from it.
 * Overloads without a component use DataBindingUtil's default one; those with a component pass the
 * layout id to ViewDataBinding, which returns the concrete binding for this layout.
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
 * Typed view holder for fragment_settings_language: the list of voice prompt languages.
 */
public abstract class FragmentSettingsLanguageBinding extends ViewDataBinding {
  /**
   * No variable is bound to this list, so its adapter and contents are supplied from outside the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSettingsLanguage;

  protected FragmentSettingsLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSettingsLanguage) {
    // The subclass passes 0 local fields, as there is nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSettingsLanguage = recyclerViewSettingsLanguage;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsLanguageBinding>inflateInternal(inflater, R.layout.fragment_settings_language, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsLanguageBinding>inflateInternal(inflater, R.layout.fragment_settings_language, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_settings_language.
   */
  public static FragmentSettingsLanguageBinding bind(@NonNull View view) {
    // Uses the default component and looks up the binding for the view by this layout's id, cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSettingsLanguageBinding)bind(bindingComponent, view, R.layout.fragment_settings_language);
  }
}
