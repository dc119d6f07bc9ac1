/*
 * Exposes the views of the fragment_equalizer layout as final fields and declares two bindable
 * values, a preset and an enabled holder, whose abstract setters the implementing class fills in.
 * The static inflate and bind factories pass the layout id to ViewDataBinding and return the
 * concrete binding. The protected constructor stores each supplied view once. equalizerSeekBars is
 * itself a binding, so the slider views are reached through it, not directly.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.EqualizerPreset;

public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout equalizerContainer;

  @NonNull
  public final TextView equalizerPresetsText;

  @NonNull
  public final NestedScrollView equalizerScrollview;

  @NonNull
  public final EqualizerSeekBarsBinding equalizerSeekBars;

  @NonNull
  public final SwitchCompat equalizerSwitch;

  @NonNull
  public final TextView equalizerTitle;

  @NonNull
  public final RecyclerView recyclerViewEqualizerSettings;

  /**
   * Plain object, not an observable: the getter returns only what the last setter call stored, and
   * null until then.
   */
  @Bindable
  protected EqualizerPreset mEqualizerPreset;

  /**
   * Observable holder; getEqualizerEnabled returns the holder itself, so the current flag must be
   * read from it with get().
   */
  @Bindable
  protected ObservableBoolean mEqualizerEnabled;

  /**
   * Parameters are stored unchanged; _localFieldCount is forwarded so ViewDataBinding can size its
   * table of observed fields.
   */
  protected FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout equalizerContainer, TextView equalizerPresetsText,
      NestedScrollView equalizerScrollview, EqualizerSeekBarsBinding equalizerSeekBars,
      SwitchCompat equalizerSwitch, TextView equalizerTitle,
      RecyclerView recyclerViewEqualizerSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.equalizerContainer = equalizerContainer;
    this.equalizerPresetsText = equalizerPresetsText;
    this.equalizerScrollview = equalizerScrollview;
    this.equalizerSeekBars = equalizerSeekBars;
    this.equalizerSwitch = equalizerSwitch;
    this.equalizerTitle = equalizerTitle;
    this.recyclerViewEqualizerSettings = recyclerViewEqualizerSettings;
  }

  public abstract void setEqualizerPreset(@Nullable EqualizerPreset equalizerPreset);

  @Nullable
  public EqualizerPreset getEqualizerPreset() {
    return mEqualizerPreset;
  }

  public abstract void setEqualizerEnabled(@Nullable ObservableBoolean equalizerEnabled);

  @Nullable
  public ObservableBoolean getEqualizerEnabled() {
    return mEqualizerEnabled;
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload it calls is marked
    // Deprecated for direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, null, false, component);
  }

  /**
   * Wraps an existing root view of fragment_equalizer without inflating; the inherited bind's
   * result is cast to this type.
   */
  public static FragmentEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEqualizerBinding)bind(component, view, R.layout.fragment_equalizer);
  }
}
