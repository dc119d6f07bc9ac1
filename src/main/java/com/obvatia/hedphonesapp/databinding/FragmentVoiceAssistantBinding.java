/*
 * Declares the views, the two included layout bindings and the two observable boolean variables of
 * the voice assistant layout, leaving the variable setters abstract. All of its static inflate and
 * bind methods resolve to R.layout.fragment_voice_assistant and pass the default component when
 * the caller gives none.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentVoiceAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewMicGlow;

  @NonNull
  public final ImageView imageviewVoiceAssistantGlow;

  @NonNull
  public final LayoutMicButtonBinding layoutMic;

  @NonNull
  public final LayoutVoiceAssistantLogoBinding layoutVoiceAssistant;

  @NonNull
  public final TextView textviewVoiceAssistant;

  @NonNull
  public final ConstraintLayout voicAssistantContainer;

  /**
   * The getters below return these fields directly, so each returns null until something assigns
   * it.
   */
  @Bindable
  protected ObservableBoolean mAssistantSpeaking;

  @Bindable
  protected ObservableBoolean mUserSpeaking;

  /**
   * Stores the views and included bindings passed in. _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected FragmentVoiceAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewMicGlow, ImageView imageviewVoiceAssistantGlow,
      LayoutMicButtonBinding layoutMic, LayoutVoiceAssistantLogoBinding layoutVoiceAssistant,
      TextView textviewVoiceAssistant, ConstraintLayout voicAssistantContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewMicGlow = imageviewMicGlow;
    this.imageviewVoiceAssistantGlow = imageviewVoiceAssistantGlow;
    this.layoutMic = layoutMic;
    this.layoutVoiceAssistant = layoutVoiceAssistant;
    this.textviewVoiceAssistant = textviewVoiceAssistant;
    this.voicAssistantContainer = voicAssistantContainer;
  }

  /**
   * Abstract, so the layout's concrete binding class supplies the body.
   */
  public abstract void setAssistantSpeaking(@Nullable ObservableBoolean assistantSpeaking);

  @Nullable
  public ObservableBoolean getAssistantSpeaking() {
    return mAssistantSpeaking;
  }

  public abstract void setUserSpeaking(@Nullable ObservableBoolean userSpeaking);

  @Nullable
  public ObservableBoolean getUserSpeaking() {
    return mUserSpeaking;
  }

  /**
   * Inflates with the default component. As with LayoutInflater, the new view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceAssistantBinding>inflateInternal(inflater, R.layout.fragment_voice_assistant, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the returned view is
   * detached.
   */
  @NonNull
  public static FragmentVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceAssistantBinding>inflateInternal(inflater, R.layout.fragment_voice_assistant, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The two-argument form
   * casts the result to this type.
   */
  @NonNull
  public static FragmentVoiceAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceAssistantBinding)bind(component, view, R.layout.fragment_voice_assistant);
  }
}
