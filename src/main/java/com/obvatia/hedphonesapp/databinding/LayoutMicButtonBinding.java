/*
 * Declares the typed view holder for layout_mic_button, exposing a mic image view and a
 * RainbowRingView halo. Instances come from the static inflate and bind methods, and the layout
 * declares no bindable values.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.RainbowRingView;

public abstract class LayoutMicButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewMic;

  /**
   * The subclass casts the view with id imageview_mic_halo to RainbowRingView, so that view must
   * be of this type.
   */
  @NonNull
  public final RainbowRingView imageviewMicHalo;

  /**
   * The subclass finds both views by id and passes them in; _localFieldCount is the number of
   * observable fields tracked.
   */
  protected LayoutMicButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewMic, RainbowRingView imageviewMicHalo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewMic = imageviewMic;
    this.imageviewMicHalo = imageviewMicHalo;
  }

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil.
   */
  @NonNull
  public static LayoutMicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root gives layout params, and
    // the view is attached only when attachToRoot is true.
    return ViewDataBinding.<LayoutMicButtonBinding>inflateInternal(inflater, R.layout.layout_mic_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added.
    return ViewDataBinding.<LayoutMicButtonBinding>inflateInternal(inflater, R.layout.layout_mic_button, null, false, component);
  }

  public static LayoutMicButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMicButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_mic_button layout.
    return (LayoutMicButtonBinding)bind(component, view, R.layout.layout_mic_button);
  }
}
