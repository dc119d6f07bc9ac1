/*
 * Declares the typed binding for the settings update layout. It holds eight view references and
 * six observable variables: update version, download progress, update size, transfer progress,
 * current version and the updating flag. The subclass constructor passes in views that mapBindings
 * found in the inflated layout. The abstract setters are implemented by the subclass, which
 * registers listeners and schedules rebinds. The getters only return the stored observables. The
 * static inflate and bind methods create the binding from fragment_settings_update, either by
 * inflating the layout or by wrapping a view that is already inflated.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.DeviceVersion;

public abstract class FragmentSettingsUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableSoftwareText;

  @NonNull
  public final TextView currentSoftwareText;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView settingsUpdateTitle;

  @NonNull
  public final TextView textviewPercent;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateInProgressText;

  /**
   * Version offered for update. Both replacing this ObservableField and changing its content
   * trigger a rebind through the subclass.
   */
  @Bindable
  protected ObservableField<DeviceVersion> mUpdateVersion;

  /**
   * The subclass adds download and transfer progress and compares the sum with mUpdateSize to fill
   * the progress bar and the percentage text.
   */
  @Bindable
  protected ObservableInt mDownloadProgress;

  /**
   * A size of 0 or less makes the percentage text show 0 and skips the division.
   */
  @Bindable
  protected ObservableInt mUpdateSize;

  @Bindable
  protected ObservableInt mTransferProgress;

  /**
   * A null observable, a null version or a null software string all display the "na" text.
   */
  @Bindable
  protected ObservableField<DeviceVersion> mCurrentVersion;

  /**
   * Splits the views into two groups: the idle views and the progress views get opposite
   * visibility values from this flag.
   */
  @Bindable
  protected ObservableBoolean mUpdating;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 6. The views are stored in the order received, so the subclass must pass them in this
   * parameter order.
   */
  protected FragmentSettingsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableSoftwareText, TextView currentSoftwareText, ProgressBar progressbar,
      TextView resetText, TextView settingsUpdateTitle, TextView textviewPercent,
      Button updateButton, TextView updateInProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSoftwareText = availableSoftwareText;
    this.currentSoftwareText = currentSoftwareText;
    this.progressbar = progressbar;
    this.resetText = resetText;
    this.settingsUpdateTitle = settingsUpdateTitle;
    this.textviewPercent = textviewPercent;
    this.updateButton = updateButton;
    this.updateInProgressText = updateInProgressText;
  }

  /**
   * Abstract because the subclass must set the dirty bit and move the listener registration
   * whenever the observable object is replaced.
   */
  public abstract void setUpdateVersion(@Nullable ObservableField<DeviceVersion> updateVersion);

  @Nullable
  public ObservableField<DeviceVersion> getUpdateVersion() {
    return mUpdateVersion;
  }

  public abstract void setDownloadProgress(@Nullable ObservableInt downloadProgress);

  @Nullable
  public ObservableInt getDownloadProgress() {
    return mDownloadProgress;
  }

  public abstract void setUpdateSize(@Nullable ObservableInt updateSize);

  @Nullable
  public ObservableInt getUpdateSize() {
    return mUpdateSize;
  }

  public abstract void setTransferProgress(@Nullable ObservableInt transferProgress);

  @Nullable
  public ObservableInt getTransferProgress() {
    return mTransferProgress;
  }

  public abstract void setCurrentVersion(@Nullable ObservableField<DeviceVersion> currentVersion);

  @Nullable
  public ObservableField<DeviceVersion> getCurrentVersion() {
    return mCurrentVersion;
  }

  public abstract void setUpdating(@Nullable ObservableBoolean updating);

  @Nullable
  public ObservableBoolean getUpdating() {
    return mUpdating;
  }

  /**
   * Uses the default component set on DataBindingUtil, so adapters supplied by that component are
   * applied.
   */
  @NonNull
  public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings_update into root and returns the binding created
    // for it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentSettingsUpdateBinding>inflateInternal(inflater, R.layout.fragment_settings_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The view returned by getRoot must then be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsUpdateBinding>inflateInternal(inflater, R.layout.fragment_settings_update, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSettingsUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding that ViewDataBinding.bind creates for
    // fragment_settings_update is of this type.
    return (FragmentSettingsUpdateBinding)bind(component, view, R.layout.fragment_settings_update);
  }
}
