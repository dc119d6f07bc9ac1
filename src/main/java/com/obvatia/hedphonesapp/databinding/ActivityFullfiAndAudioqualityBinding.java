/*
 * Declares typed view references and three bindable variables for the full-fidelity and
 * audio-quality layout, plus the static entry points that create a binding for it. Every inflate
 * and bind overload goes through ViewDataBinding for R.layout.activity_fullfi_and_audioquality,
 * which returns the concrete subclass. The setters are abstract, so that subclass decides how each
 * change reaches the views, while the getters just return the last value a setter stored.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvatia.hedphonesapp.R;

public abstract class ActivityFullfiAndAudioqualityBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor from the views the subclass mapped.
   */
  @NonNull
  public final TextView audioQualityDescription;

  @NonNull
  public final TextView audioQualityTitle;

  @NonNull
  public final ConstraintLayout fullFiAndAudioQualityContainer;

  @NonNull
  public final NestedScrollView fullFiAndAudioQualityScrollview;

  @NonNull
  public final TextView fullFiDescription;

  @NonNull
  public final TextView fullFiDescription2;

  @NonNull
  public final View fullFiDivider;

  @NonNull
  public final SwitchCompat fullFiSwitch;

  @NonNull
  public final TextView fullFiTitle;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerViewAudioQualitySettings;

  @Bindable
  protected boolean mIsSupported;

  /**
   * An ObservableBoolean rather than a plain boolean, so flips of the value can be watched without
   * the setter being called again; it may be null.
   */
  @Bindable
  protected ObservableBoolean mFullFidelityEnabled;

  @Bindable
  protected boolean mLoading;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and goes straight to
   * ViewDataBinding.
   */
  protected ActivityFullfiAndAudioqualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioQualityDescription, TextView audioQualityTitle,
      ConstraintLayout fullFiAndAudioQualityContainer, NestedScrollView fullFiAndAudioQualityScrollview,
      TextView fullFiDescription, TextView fullFiDescription2, View fullFiDivider,
      SwitchCompat fullFiSwitch, TextView fullFiTitle, CircularProgressIndicator progressBar,
      RecyclerView recyclerViewAudioQualitySettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioQualityDescription = audioQualityDescription;
    this.audioQualityTitle = audioQualityTitle;
    this.fullFiAndAudioQualityContainer = fullFiAndAudioQualityContainer;
    this.fullFiAndAudioQualityScrollview = fullFiAndAudioQualityScrollview;
    this.fullFiDescription = fullFiDescription;
    this.fullFiDescription2 = fullFiDescription2;
    this.fullFiDivider = fullFiDivider;
    this.fullFiSwitch = fullFiSwitch;
    this.fullFiTitle = fullFiTitle;
    this.progressBar = progressBar;
    this.recyclerViewAudioQualitySettings = recyclerViewAudioQualitySettings;
  }

  public abstract void setIsSupported(boolean isSupported);

  public boolean getIsSupported() {
    return mIsSupported;
  }

  public abstract void setFullFidelityEnabled(ObservableBoolean fullFidelityEnabled);

  /**
   * Returns the stored reference, not the switch's state; user toggles show up here only through
   * the observable's own value.
   */
  public ObservableBoolean getFullFidelityEnabled() {
    return mFullFidelityEnabled;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityFullfiAndAudioqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default DataBindingComponent from DataBindingUtil is used;
    // with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullfiAndAudioqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and may be null; inflateInternal inflates the layout and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityFullfiAndAudioqualityBinding>inflateInternal(inflater, R.layout.activity_fullfi_and_audioquality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullfiAndAudioqualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullfiAndAudioqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityFullfiAndAudioqualityBinding>inflateInternal(inflater, R.layout.activity_fullfi_and_audioquality, null, false, component);
  }

  @NonNull
  public static ActivityFullfiAndAudioqualityBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullfiAndAudioqualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the layout id, and the cast relies on the view having come from
    // this layout.
    return (ActivityFullfiAndAudioqualityBinding)bind(component, view, R.layout.activity_fullfi_and_audioquality);
  }
}
