/*
 * Declares the views and two bindable observable flags of the voice assistant settings screen,
 * along with the static entry points that inflate or bind the fragment_voice_assistant_settings
 * layout. The setters are abstract, so a subclass decides how a new flag is observed and applied
 * to the views. The getters only return the stored fields.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVoiceAssistantSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView assistantScrollview;
  /**
   * layoutAudio and layoutFull are two instances of the same row binding type.
   */
  @NonNull
  public final AssistantRowBinding layoutAudio;
  @NonNull
  public final AssistantRowBinding layoutFull;
  @NonNull
  public final SwitchCompat switchWidget;
  @NonNull
  public final TextView voiceAssistantTitle;
  /**
   * Both fields are written by the subclass setters; the getters return whatever was last stored,
   * which may be null.
   */
  @Bindable
  protected ObservableBoolean mFullControlEnabled;
  @Bindable
  protected ObservableBoolean mAudioControlEnabled;
  /**
   * _localFieldCount goes to ViewDataBinding unchanged, while the views and rows come from the
   * subclass's mapped bindings.
   */
  protected FragmentVoiceAssistantSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView assistantScrollview, AssistantRowBinding layoutAudio,
      AssistantRowBinding layoutFull, SwitchCompat switchWidget, TextView voiceAssistantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantScrollview = assistantScrollview;
    this.layoutAudio = layoutAudio;
    this.layoutFull = layoutFull;
    this.switchWidget = switchWidget;
    this.voiceAssistantTitle = voiceAssistantTitle;
  }
  public abstract void setFullControlEnabled(@Nullable ObservableBoolean fullControlEnabled);
  @Nullable
  public ObservableBoolean getFullControlEnabled() {
    return mFullControlEnabled;
  }
  public abstract void setAudioControlEnabled(@Nullable ObservableBoolean audioControlEnabled);
  @Nullable
  public ObservableBoolean getAudioControlEnabled() {
    return mAudioControlEnabled;
  }
  @NonNull
  public static FragmentVoiceAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static FragmentVoiceAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceAssistantSettingsBinding>inflateInternal(inflater, com.obvatia.hedphonesapp.R.layout.fragment_voice_assistant_settings, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentVoiceAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentVoiceAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentVoiceAssistantSettingsBinding>inflateInternal(inflater, com.obvatia.hedphonesapp.R.layout.fragment_voice_assistant_settings, null, false, component);
  }
  @NonNull
  public static FragmentVoiceAssistantSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentVoiceAssistantSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view is expected to come from
    // fragment_voice_assistant_settings.
    return (FragmentVoiceAssistantSettingsBinding)bind(component, view, com.obvatia.hedphonesapp.R.layout.fragment_voice_assistant_settings);
  }
}
