/*
 * Declares the typed view handles and bindable state for the equalizer_seek_bars layout, which
 * holds twelve included seek-bar bindings inside a ConstraintLayout container. The constructor
 * only stores the handles it is given. The setters for the value list and the two flags are
 * abstract, so how a change reaches the views is left to a concrete subclass. The getters just
 * return the stored fields. Every static inflate and bind overload resolves to the same layout
 * resource, either by inflating it or by attaching to an existing view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.EqualizerValue;

import java.util.List;

public abstract class EqualizerSeekBarsBinding extends ViewDataBinding {
  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar1;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar10;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar11;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar12;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar2;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar3;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar4;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar5;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar6;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar7;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar8;

  @NonNull
  public final ItemEqualizerSeekBarBinding equalizerSeekBar9;

  @NonNull
  public final ConstraintLayout equalizerSeekBarContainer;

  /**
   * Null until a list is stored, and getEqualizerValueList then returns null rather than an empty
   * list.
   */
  @Bindable
  protected List<EqualizerValue> mEqualizerValueList;

  @Bindable
  protected boolean mIsEnabled;

  @Bindable
  protected boolean mIsSHH;

  /**
   * The seek-bar parameters are positional and ordered 1, 10, 11, 12, 2 through 9. A caller that
   * passes them in numeric order would put them in the wrong fields.
   */
  protected EqualizerSeekBarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEqualizerSeekBarBinding equalizerSeekBar1, ItemEqualizerSeekBarBinding equalizerSeekBar10,
      ItemEqualizerSeekBarBinding equalizerSeekBar11,
      ItemEqualizerSeekBarBinding equalizerSeekBar12, ItemEqualizerSeekBarBinding equalizerSeekBar2,
      ItemEqualizerSeekBarBinding equalizerSeekBar3, ItemEqualizerSeekBarBinding equalizerSeekBar4,
      ItemEqualizerSeekBarBinding equalizerSeekBar5, ItemEqualizerSeekBarBinding equalizerSeekBar6,
      ItemEqualizerSeekBarBinding equalizerSeekBar7, ItemEqualizerSeekBarBinding equalizerSeekBar8,
      ItemEqualizerSeekBarBinding equalizerSeekBar9,
      ConstraintLayout equalizerSeekBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equalizerSeekBar1 = equalizerSeekBar1;
    this.equalizerSeekBar10 = equalizerSeekBar10;
    this.equalizerSeekBar11 = equalizerSeekBar11;
    this.equalizerSeekBar12 = equalizerSeekBar12;
    this.equalizerSeekBar2 = equalizerSeekBar2;
    this.equalizerSeekBar3 = equalizerSeekBar3;
    this.equalizerSeekBar4 = equalizerSeekBar4;
    this.equalizerSeekBar5 = equalizerSeekBar5;
    this.equalizerSeekBar6 = equalizerSeekBar6;
    this.equalizerSeekBar7 = equalizerSeekBar7;
    this.equalizerSeekBar8 = equalizerSeekBar8;
    this.equalizerSeekBar9 = equalizerSeekBar9;
    this.equalizerSeekBarContainer = equalizerSeekBarContainer;
  }

  /**
   * getEqualizerValueList reads only mEqualizerValueList, so it reflects a value passed here only
   * if the implementation writes that field.
   */
  public abstract void setEqualizerValueList(@Nullable List<EqualizerValue> equalizerValueList);

  @Nullable
  public List<EqualizerValue> getEqualizerValueList() {
    return mEqualizerValueList;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsSHH(boolean isSHH);

  public boolean getIsSHH() {
    return mIsSHH;
  }

  @NonNull
  public static EqualizerSeekBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when none
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqualizerSeekBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<EqualizerSeekBarsBinding>inflateInternal(inflater, R.layout.equalizer_seek_bars, root, attachToRoot, component);
  }

  @NonNull
  public static EqualizerSeekBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqualizerSeekBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<EqualizerSeekBarsBinding>inflateInternal(inflater, R.layout.equalizer_seek_bars, null, false, component);
  }

  public static EqualizerSeekBarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqualizerSeekBarsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the equalizer_seek_bars layout id and casts the
    // result to this type.
    return (EqualizerSeekBarsBinding)bind(component, view, R.layout.equalizer_seek_bars);
  }
}
