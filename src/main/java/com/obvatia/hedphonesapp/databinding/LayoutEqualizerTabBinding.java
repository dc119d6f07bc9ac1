/*
 * Declares the typed view holder for the layout_equalizer_tab layout, exposing its single text
 * view as text1. The static inflate and bind methods create or attach an instance, and the layout
 * declares no bindable values.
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

import com.obvatia.hedphonesapp.R;

public abstract class LayoutEqualizerTabBinding extends ViewDataBinding {
  /**
   * The view with the platform id android.R.id.text1 in this layout.
   */
  @NonNull
  public final TextView text1;

  /**
   * The subclass finds the text view and passes it in; _localFieldCount is the number of
   * observable fields tracked.
   */
  protected LayoutEqualizerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil.
   */
  @NonNull
  public static LayoutEqualizerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEqualizerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root gives layout params, and
    // the view is added only when attachToRoot is true.
    return ViewDataBinding.<LayoutEqualizerTabBinding>inflateInternal(inflater, R.layout.layout_equalizer_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEqualizerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEqualizerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added.
    return ViewDataBinding.<LayoutEqualizerTabBinding>inflateInternal(inflater, R.layout.layout_equalizer_tab, null, false, component);
  }

  public static LayoutEqualizerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEqualizerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_equalizer_tab layout.
    return (LayoutEqualizerTabBinding)bind(component, view, R.layout.layout_equalizer_tab);
  }
}
