/*
 * Declares the typed view holder for layout_voice_assistant_logo, exposing an assistant image view
 * and a RainbowRingView ring. The static inflate and bind methods create an instance or attach one
 * to an existing view, and the layout declares no bindable values.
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

public abstract class LayoutVoiceAssistantLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewAssistant;

  @NonNull
  public final RainbowRingView ringviewAssistant;

  /**
   * A subclass finds both views and passes them in; _localFieldCount is the number of observable
   * fields tracked.
   */
  protected LayoutVoiceAssistantLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewAssistant, RainbowRingView ringviewAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewAssistant = imageviewAssistant;
    this.ringviewAssistant = ringviewAssistant;
  }

  @NonNull
  public static LayoutVoiceAssistantLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil, which is
    // null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceAssistantLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root gives layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutVoiceAssistantLogoBinding>inflateInternal(inflater, R.layout.layout_voice_assistant_logo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceAssistantLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument component form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceAssistantLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<LayoutVoiceAssistantLogoBinding>inflateInternal(inflater, R.layout.layout_voice_assistant_logo, null, false, component);
  }

  public static LayoutVoiceAssistantLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceAssistantLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_voice_assistant_logo layout, since the result is
    // cast to this type.
    return (LayoutVoiceAssistantLogoBinding)bind(component, view, R.layout.layout_voice_assistant_logo);
  }
}
