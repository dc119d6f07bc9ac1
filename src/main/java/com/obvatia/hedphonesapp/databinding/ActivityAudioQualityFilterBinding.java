/*
 * Declares the typed views of the activity_audio_quality_filter layout and the static entry points
 * for creating its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's ID, and every bind overload ends in ViewDataBinding.bind. Both return a concrete
 * subclass, which passes the views it found to the protected constructor. The layout declares no
 * bindable variables, so the binding only holds view references.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

public abstract class ActivityAudioQualityFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already resolved by the subclass.
   */
  protected ActivityAudioQualityFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPositive, TextView description, TextView message,
      RecyclerView recyclerViewOptions, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.description = description;
    this.message = message;
    this.recyclerViewOptions = recyclerViewOptions;
    this.title = title;
  }

  @NonNull
  public static ActivityAudioQualityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the process-wide default component from DataBindingUtil,
    // so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioQualityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed as this abstract class. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAudioQualityFilterBinding>inflateInternal(inflater, R.layout.activity_audio_quality_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioQualityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioQualityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy.
    return ViewDataBinding.<ActivityAudioQualityFilterBinding>inflateInternal(inflater, R.layout.activity_audio_quality_filter, null, false, component);
  }

  public static ActivityAudioQualityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioQualityFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of the generic bind is cast to this
    // type.
    return (ActivityAudioQualityFilterBinding)bind(component, view, R.layout.activity_audio_quality_filter);
  }
}
