/*
 * Describes the battery screen binding. It holds final references to the layout's views, including
 * seven nested toggle-button bindings, and eight bindable values: a battery percentage and one
 * BatteryToggleButtonData per toggle button. Getters read the protected fields directly. Setters
 * are abstract, so storing a value and scheduling a rebind are left to a concrete subclass.
 * Instances come only from the static inflate and bind methods, each resolving against
 * R.layout.fragment_battery.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.BatteryToggleButtonData;

public abstract class FragmentBatteryBinding extends ViewDataBinding {
  /**
   * Each BatteryToggleButtonBinding field is the binding of an included layout; the seven of them
   * pair by name with the seven ButtonData fields below.
   */
  @NonNull
  public final BatteryToggleButtonBinding ancToggleButton;

  @NonNull
  public final BatteryToggleButtonBinding audioControlToggleButton;

  @NonNull
  public final BatteryToggleButtonBinding awareToggleButton;

  /**
   * A ConstraintLayout helper with no content of its own; it lines up siblings against the outer
   * edge of a group of referenced views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout batteryContainer;

  @NonNull
  public final TextView batteryPercentageTextView;

  @NonNull
  public final Spinner batterySpinner;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final BatteryToggleButtonBinding fullControlToggleButton;

  @NonNull
  public final BatteryToggleButtonBinding fullresToggleButton;

  @NonNull
  public final ImageView imageHeadphones;

  @NonNull
  public final BatteryToggleButtonBinding meshToggleButton;

  @NonNull
  public final BatteryToggleButtonBinding shhToggleButton;

  /**
   * Stays 0 until setBatteryPercentage is called; an int has no null state, so an unset value
   * reads the same as 0.
   */
  @Bindable
  protected int mBatteryPercentage;

  /**
   * Like the other ButtonData fields, this is null until its setter is called, so its getter can
   * return null before the first set.
   */
  @Bindable
  protected BatteryToggleButtonData mMeshButtonData;

  @Bindable
  protected BatteryToggleButtonData mShhButtonData;

  @Bindable
  protected BatteryToggleButtonData mAwareButtonData;

  @Bindable
  protected BatteryToggleButtonData mFullresButtonData;

  @Bindable
  protected BatteryToggleButtonData mFullControlButtonData;

  @Bindable
  protected BatteryToggleButtonData mAudioControlButtonData;

  @Bindable
  protected BatteryToggleButtonData mAncButtonData;

  protected FragmentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryToggleButtonBinding ancToggleButton,
      BatteryToggleButtonBinding audioControlToggleButton,
      BatteryToggleButtonBinding awareToggleButton, Barrier barrier,
      ConstraintLayout batteryContainer, TextView batteryPercentageTextView, Spinner batterySpinner,
      TextView batteryTitle, BatteryToggleButtonBinding fullControlToggleButton,
      BatteryToggleButtonBinding fullresToggleButton, ImageView imageHeadphones,
      BatteryToggleButtonBinding meshToggleButton, BatteryToggleButtonBinding shhToggleButton) {
    // The constructor only stores references and starts no binding pass; _localFieldCount goes on
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ancToggleButton = ancToggleButton;
    this.audioControlToggleButton = audioControlToggleButton;
    this.awareToggleButton = awareToggleButton;
    this.barrier = barrier;
    this.batteryContainer = batteryContainer;
    this.batteryPercentageTextView = batteryPercentageTextView;
    this.batterySpinner = batterySpinner;
    this.batteryTitle = batteryTitle;
    this.fullControlToggleButton = fullControlToggleButton;
    this.fullresToggleButton = fullresToggleButton;
    this.imageHeadphones = imageHeadphones;
    this.meshToggleButton = meshToggleButton;
    this.shhToggleButton = shhToggleButton;
  }

  /**
   * Abstract, so the subclass records the value and requests a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setBatteryPercentage(int batteryPercentage);

  public int getBatteryPercentage() {
    return mBatteryPercentage;
  }

  public abstract void setMeshButtonData(BatteryToggleButtonData meshButtonData);

  public BatteryToggleButtonData getMeshButtonData() {
    return mMeshButtonData;
  }

  public abstract void setShhButtonData(BatteryToggleButtonData shhButtonData);

  public BatteryToggleButtonData getShhButtonData() {
    return mShhButtonData;
  }

  public abstract void setAwareButtonData(BatteryToggleButtonData awareButtonData);

  public BatteryToggleButtonData getAwareButtonData() {
    return mAwareButtonData;
  }

  public abstract void setFullresButtonData(BatteryToggleButtonData fullresButtonData);

  public BatteryToggleButtonData getFullresButtonData() {
    return mFullresButtonData;
  }

  public abstract void setFullControlButtonData(BatteryToggleButtonData fullControlButtonData);

  public BatteryToggleButtonData getFullControlButtonData() {
    return mFullControlButtonData;
  }

  public abstract void setAudioControlButtonData(BatteryToggleButtonData audioControlButtonData);

  public BatteryToggleButtonData getAudioControlButtonData() {
    return mAudioControlButtonData;
  }

  /**
   * Follows the same pattern as the other setters: the abstract method takes the value, and the
   * getter after it reads the protected field back.
   */
  public abstract void setAncButtonData(BatteryToggleButtonData ancButtonData);

  public BatteryToggleButtonData getAncButtonData() {
    return mAncButtonData;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root and also returned inside the
    // binding.
    return ViewDataBinding.<FragmentBatteryBinding>inflateInternal(inflater, R.layout.fragment_battery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to add the detached root to a container.
    return ViewDataBinding.<FragmentBatteryBinding>inflateInternal(inflater, R.layout.fragment_battery, null, false, component);
  }

  public static FragmentBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_battery layout.
    return (FragmentBatteryBinding)bind(component, view, R.layout.fragment_battery);
  }
}
