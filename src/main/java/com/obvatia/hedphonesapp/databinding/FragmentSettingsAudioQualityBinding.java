/*
 * Abstract binding for the audio quality settings layout, holding its description TextView,
 * settings RecyclerView and title TextView. The inflate and bind helpers all resolve to
 * R.layout.fragment_settings_audio_quality with either a given or the default DataBindingComponent
 * and return a concrete subclass; the class declares no bindable variables, so callers only read
 * its views.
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

public abstract class FragmentSettingsAudioQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioQualityDescription;

  @NonNull
  public final RecyclerView recyclerViewAudioQualitySettings;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * Views are found before this runs, so it only stores them; _localFieldCount is how many
   * observable fields the base class tracks.
   */
  protected FragmentSettingsAudioQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioQualityDescription,
      RecyclerView recyclerViewAudioQualitySettings, TextView scrollableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioQualityDescription = audioQualityDescription;
    this.recyclerViewAudioQualitySettings = recyclerViewAudioQualitySettings;
    this.scrollableTitle = scrollableTitle;
  }

  /**
   * With attachToRoot false the caller must add the returned root to a parent itself; root still
   * supplies the layout params.
   */
  @NonNull
  public static FragmentSettingsAudioQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAudioQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_audio_quality, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSettingsAudioQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsAudioQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_audio_quality, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_settings_audio_quality; the default component
   * is used.
   */
  public static FragmentSettingsAudioQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentSettingsAudioQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsAudioQualityBinding)bind(component, view, R.layout.fragment_settings_audio_quality);
  }
}
