/*
 * Abstract data-binding type for the fragment_settings_voice layout. It holds the layout's
 * RecyclerView, title TextView, CollapsingHeader and CoordinatorLayout as final fields. Its static
 * methods either inflate that layout or attach to a view that is already inflated. Every inflate
 * and bind path ends in ViewDataBinding keyed by R.layout.fragment_settings_voice, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). It declares
 * no bindable variables, so callers only read the view fields after creating it.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

public abstract class FragmentSettingsVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSettingsVoice;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final CollapsingHeader voicesHeader;

  @NonNull
  public final CoordinatorLayout voicesLayout;

  /**
   * Subclasses pass the views they located in the layout; each field is assigned exactly once
   * here, and the local field count goes straight to ViewDataBinding.
   */
  protected FragmentSettingsVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSettingsVoice, TextView scrollableTitle,
      CollapsingHeader voicesHeader, CoordinatorLayout voicesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSettingsVoice = recyclerViewSettingsVoice;
    this.scrollableTitle = scrollableTitle;
    this.voicesHeader = voicesHeader;
    this.voicesLayout = voicesLayout;
  }

  @NonNull
  public static FragmentSettingsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the layout id fixed to
    // fragment_settings_voice.
    return ViewDataBinding.<FragmentSettingsVoiceBinding>inflateInternal(inflater, R.layout.fragment_settings_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy comes back unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentSettingsVoiceBinding>inflateInternal(inflater, R.layout.fragment_settings_voice, null, false, component);
  }

  public static FragmentSettingsVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from fragment_settings_voice; the cast assumes the
    // object created for that layout id is of this type.
    return (FragmentSettingsVoiceBinding)bind(component, view, R.layout.fragment_settings_voice);
  }
}
