/*
 * Abstract data-binding holder for the item_equalizer_seek_bar layout, holding the seek bar and
 * its label plus three bindable inputs: an EqualizerValue, an enabled flag and an isSHH flag.
 * Getters read the protected fields directly, while the setters are abstract so the concrete
 * subclass can record which input changed and schedule a rebind. All inflate and bind factories
 * route through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.EqualizerValue;

public abstract class ItemEqualizerSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar equalizerSeekBar;

  @NonNull
  public final TextView equalizerSeekBarText;

  /**
   * Null until a caller sets it; the concrete binding then treats frequency and gain as 0.
   */
  @Bindable
  protected EqualizerValue mEqualizerValue;

  /**
   * Starts false, so until set the bar is shown disabled with faint label text.
   */
  @Bindable
  protected boolean mIsEnabled;

  @Bindable
  protected boolean mIsSHH;

  protected ItemEqualizerSeekBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar equalizerSeekBar, TextView equalizerSeekBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equalizerSeekBar = equalizerSeekBar;
    this.equalizerSeekBarText = equalizerSeekBarText;
  }

  @Nullable
  public EqualizerValue getEqualizerValue() {
    return mEqualizerValue;
  }

  /**
   * Implementations must mark this input dirty and request a rebind, otherwise the views keep
   * showing the previous value.
   */
  public abstract void setEqualizerValue(@Nullable EqualizerValue equalizerValue);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsSHH() {
    return mIsSHH;
  }

  public abstract void setIsSHH(boolean isSHH);

  @NonNull
  public static ItemEqualizerSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEqualizerSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEqualizerSeekBarBinding>inflateInternal(inflater, R.layout.item_equalizer_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEqualizerSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEqualizerSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree; the caller is responsible for adding its root to a parent.
    return ViewDataBinding.<ItemEqualizerSeekBarBinding>inflateInternal(inflater, R.layout.item_equalizer_seek_bar, null, false, component);
  }

  public static ItemEqualizerSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEqualizerSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEqualizerSeekBarBinding)bind(component, view, R.layout.item_equalizer_seek_bar);
  }
}
