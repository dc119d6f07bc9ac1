/*
 * Exposes the views of the fragment_developer layout as typed final fields and declares the
 * bindable values that a concrete subclass pushes into them. Callers get an instance through the
 * static inflate or bind factories. These hand the fixed layout id to ViewDataBinding and return
 * the subclass it builds. The protected constructor then stores each view reference once. Setters
 * for the bindable values are abstract, while the matching getters only read the protected fields,
 * so a getter reflects only what the subclass's setter has written.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.DeveloperFragment;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

public abstract class FragmentDeveloperBinding extends ViewDataBinding {
  /**
   * Fields typed SettingsRowBinding or SettingsHeaderBinding are binding objects of their own
   * rather than views, so a row's inner views are reached through that object. Every view field is
   * marked NonNull and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final SettingsRowBinding avgBytesRow;

  @NonNull
  public final SettingsRowBinding avgCpuRow;

  @NonNull
  public final SettingsRowBinding avgDroppedRow;

  @NonNull
  public final SettingsRowBinding avgInternetLatencyRow;

  @NonNull
  public final SettingsRowBinding avgMemoryRow;

  @NonNull
  public final SettingsRowBinding avgRouterLatencyRow;

  /**
   * Of the RadioGroup containers only envRadioGroup is held as a field; every radio button is also
   * exposed on its own, so callers can read or check a single button without going through a
   * group.
   */
  @NonNull
  public final RadioButton button10Secs;

  @NonNull
  public final RadioButton button30Secs;

  @NonNull
  public final RadioButton buttonFiveStreams;

  @NonNull
  public final RadioButton buttonFourStreams;

  @NonNull
  public final RadioButton buttonOneStream;

  @NonNull
  public final RadioButton buttonProdEnv;

  @NonNull
  public final RadioButton buttonQaEnv;

  @NonNull
  public final RadioButton buttonStagingEnv;

  @NonNull
  public final RadioButton buttonThreeStreams;

  @NonNull
  public final RadioButton buttonTwoStreams;

  @NonNull
  public final CollapsingHeader developerHeader;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView envLabel;

  @NonNull
  public final RadioGroup envRadioGroup;

  @NonNull
  public final EditText ipInput;

  @NonNull
  public final TextView ipLabel;

  @NonNull
  public final SettingsHeaderBinding logsHeader;

  @NonNull
  public final SettingsRowBinding maxBytesRow;

  @NonNull
  public final SettingsRowBinding maxCpuRow;

  @NonNull
  public final SettingsRowBinding maxDroppedRow;

  @NonNull
  public final SettingsRowBinding maxInternetLatencyRow;

  @NonNull
  public final SettingsRowBinding maxMemoryRow;

  @NonNull
  public final SettingsRowBinding maxRouterLatencyRow;

  @NonNull
  public final SettingsRowBinding minBytesRow;

  @NonNull
  public final SettingsRowBinding minCpuRow;

  @NonNull
  public final SettingsRowBinding minDroppedRow;

  @NonNull
  public final SettingsRowBinding minInternetLatencyRow;

  @NonNull
  public final SettingsRowBinding minMemoryRow;

  @NonNull
  public final SettingsRowBinding minRouterLatencyRow;

  @NonNull
  public final SettingsHeaderBinding monitoringHeader;

  @NonNull
  public final SettingsRowBinding monitoringRow;

  @NonNull
  public final SettingsRowBinding removeLogsRow;

  @NonNull
  public final SettingsRowBinding rssiRow;

  @NonNull
  public final SettingsRowBinding saveLogRow;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final SettingsRowBinding setChannelRow;

  @NonNull
  public final SettingsHeaderBinding settingsHeader;

  @NonNull
  public final NestedScrollView settingsScrollview;

  @NonNull
  public final SettingsRowBinding startDiagnosticsRow;

  @NonNull
  public final TextView streamsLabel;

  @NonNull
  public final SettingsRowBinding syncTimeRow;

  @NonNull
  public final SettingsRowBinding uploadAllLogsRow;

  @NonNull
  public final SettingsRowBinding uploadSavedLogsRow;

  @NonNull
  public final SettingsRowBinding wifiChannelRow;

  @NonNull
  public final SettingsHeaderBinding wifiDiagnosticsHeader;

  @NonNull
  public final SettingsHeaderBinding wifiHeader;

  /**
   * The bindable state below starts at Java defaults (null, 0 or false) until a setter runs. The
   * setters are abstract, so whether and when these fields are written is decided by the
   * implementing class.
   */
  @Bindable
  protected DeveloperFragment.WifiWrapper mWifiData;

  @Bindable
  protected int mChannel;

  /**
   * Held as an ObservableInt rather than an int, so its value can change inside the holder without
   * any setter call; getEnv returns the holder itself, and the current number must be read from
   * it.
   */
  @Bindable
  protected ObservableInt mEnv;

  @Bindable
  protected String mIp;

  @Bindable
  protected int mStreams;

  @Bindable
  protected int mDuration;

  @Bindable
  protected boolean mDiagnosticsRunning;

  /**
   * Like mEnv, an observable holder: the flag can flip inside it without setMonitoringEnabled
   * being called again, and the getter hands back the holder, not a boolean.
   */
  @Bindable
  protected ObservableBoolean mMonitoringEnabled;

  @Bindable
  protected DeveloperFragment.MonitoringWrapper mMonitoringValues;

  /**
   * Each parameter is copied straight into the field of the same name, so the argument order must
   * match the order in which the implementing class passes its views. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields with it.
   */
  protected FragmentDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsRowBinding avgBytesRow, SettingsRowBinding avgCpuRow,
      SettingsRowBinding avgDroppedRow, SettingsRowBinding avgInternetLatencyRow,
      SettingsRowBinding avgMemoryRow, SettingsRowBinding avgRouterLatencyRow,
      RadioButton button10Secs, RadioButton button30Secs, RadioButton buttonFiveStreams,
      RadioButton buttonFourStreams, RadioButton buttonOneStream, RadioButton buttonProdEnv,
      RadioButton buttonQaEnv, RadioButton buttonStagingEnv, RadioButton buttonThreeStreams,
      RadioButton buttonTwoStreams, CollapsingHeader developerHeader, TextView durationLabel,
      TextView envLabel, RadioGroup envRadioGroup, EditText ipInput, TextView ipLabel,
      SettingsHeaderBinding logsHeader, SettingsRowBinding maxBytesRow, SettingsRowBinding maxCpuRow,
      SettingsRowBinding maxDroppedRow, SettingsRowBinding maxInternetLatencyRow,
      SettingsRowBinding maxMemoryRow, SettingsRowBinding maxRouterLatencyRow,
      SettingsRowBinding minBytesRow, SettingsRowBinding minCpuRow,
      SettingsRowBinding minDroppedRow, SettingsRowBinding minInternetLatencyRow,
      SettingsRowBinding minMemoryRow, SettingsRowBinding minRouterLatencyRow,
      SettingsHeaderBinding monitoringHeader, SettingsRowBinding monitoringRow,
      SettingsRowBinding removeLogsRow, SettingsRowBinding rssiRow, SettingsRowBinding saveLogRow,
      TextView scrollableTitle, SettingsRowBinding setChannelRow, SettingsHeaderBinding settingsHeader,
      NestedScrollView settingsScrollview, SettingsRowBinding startDiagnosticsRow,
      TextView streamsLabel, SettingsRowBinding syncTimeRow, SettingsRowBinding uploadAllLogsRow,
      SettingsRowBinding uploadSavedLogsRow, SettingsRowBinding wifiChannelRow,
      SettingsHeaderBinding wifiDiagnosticsHeader, SettingsHeaderBinding wifiHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgBytesRow = avgBytesRow;
    this.avgCpuRow = avgCpuRow;
    this.avgDroppedRow = avgDroppedRow;
    this.avgInternetLatencyRow = avgInternetLatencyRow;
    this.avgMemoryRow = avgMemoryRow;
    this.avgRouterLatencyRow = avgRouterLatencyRow;
    this.button10Secs = button10Secs;
    this.button30Secs = button30Secs;
    this.buttonFiveStreams = buttonFiveStreams;
    this.buttonFourStreams = buttonFourStreams;
    this.buttonOneStream = buttonOneStream;
    this.buttonProdEnv = buttonProdEnv;
    this.buttonQaEnv = buttonQaEnv;
    this.buttonStagingEnv = buttonStagingEnv;
    this.buttonThreeStreams = buttonThreeStreams;
    this.buttonTwoStreams = buttonTwoStreams;
    this.developerHeader = developerHeader;
    this.durationLabel = durationLabel;
    this.envLabel = envLabel;
    this.envRadioGroup = envRadioGroup;
    this.ipInput = ipInput;
    this.ipLabel = ipLabel;
    this.logsHeader = logsHeader;
    this.maxBytesRow = maxBytesRow;
    this.maxCpuRow = maxCpuRow;
    this.maxDroppedRow = maxDroppedRow;
    this.maxInternetLatencyRow = maxInternetLatencyRow;
    this.maxMemoryRow = maxMemoryRow;
    this.maxRouterLatencyRow = maxRouterLatencyRow;
    this.minBytesRow = minBytesRow;
    this.minCpuRow = minCpuRow;
    this.minDroppedRow = minDroppedRow;
    this.minInternetLatencyRow = minInternetLatencyRow;
    this.minMemoryRow = minMemoryRow;
    this.minRouterLatencyRow = minRouterLatencyRow;
    this.monitoringHeader = monitoringHeader;
    this.monitoringRow = monitoringRow;
    this.removeLogsRow = removeLogsRow;
    this.rssiRow = rssiRow;
    this.saveLogRow = saveLogRow;
    this.scrollableTitle = scrollableTitle;
    this.setChannelRow = setChannelRow;
    this.settingsHeader = settingsHeader;
    this.settingsScrollview = settingsScrollview;
    this.startDiagnosticsRow = startDiagnosticsRow;
    this.streamsLabel = streamsLabel;
    this.syncTimeRow = syncTimeRow;
    this.uploadAllLogsRow = uploadAllLogsRow;
    this.uploadSavedLogsRow = uploadSavedLogsRow;
    this.wifiChannelRow = wifiChannelRow;
    this.wifiDiagnosticsHeader = wifiDiagnosticsHeader;
    this.wifiHeader = wifiHeader;
  }

  /**
   * Each abstract setter is paired with a getter that only returns the stored field. The
   * annotations permit null for the object-typed values, while the int and boolean values can
   * never be null.
   */
  public abstract void setWifiData(@Nullable DeveloperFragment.WifiWrapper wifiData);

  @Nullable
  public DeveloperFragment.WifiWrapper getWifiData() {
    return mWifiData;
  }

  public abstract void setChannel(int channel);

  public int getChannel() {
    return mChannel;
  }

  public abstract void setEnv(@Nullable ObservableInt env);

  @Nullable
  public ObservableInt getEnv() {
    return mEnv;
  }

  public abstract void setIp(@Nullable String ip);

  @Nullable
  public String getIp() {
    return mIp;
  }

  public abstract void setStreams(int streams);

  public int getStreams() {
    return mStreams;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  public abstract void setDiagnosticsRunning(boolean diagnosticsRunning);

  public boolean getDiagnosticsRunning() {
    return mDiagnosticsRunning;
  }

  public abstract void setMonitoringEnabled(@Nullable ObservableBoolean monitoringEnabled);

  @Nullable
  public ObservableBoolean getMonitoringEnabled() {
    return mMonitoringEnabled;
  }

  public abstract void setMonitoringValues(
      @Nullable DeveloperFragment.MonitoringWrapper monitoringValues);

  @Nullable
  public DeveloperFragment.MonitoringWrapper getMonitoringValues() {
    return mMonitoringValues;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent from
   * DataBindingUtil; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload returns a binding for fragment_developer,
    // whatever root or component is passed.
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must be the root of a
   * fragment_developer layout, because the layout id passed on is fixed.
   */
  public static FragmentDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast down to this type.
    return (FragmentDeveloperBinding)bind(component, view, R.layout.fragment_developer);
  }
}
