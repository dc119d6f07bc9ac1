/*
 * Holds typed references to the parts of the unity commands layout: fourteen SettingsRowBinding
 * and five SettingsHeaderBinding included bindings, two TextView fields and a NestedScrollView. It
 * declares no bindable variables, and its constructor only stores what a subclass passes in. The
 * static inflate and bind overloads resolve to R.layout.fragment_unity_commands, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentUnityCommandsBinding extends ViewDataBinding {
  /**
   * Each SettingsRowBinding field is a separate included binding, so its views and variables are
   * reached through it, not through this class.
   */
  @NonNull
  public final SettingsRowBinding BatteryLevel;

  @NonNull
  public final SettingsRowBinding answerReject;

  /**
   * SettingsHeaderBinding fields are included bindings too; like the rows they are final and set
   * once in the constructor.
   */
  @NonNull
  public final SettingsHeaderBinding connections;

  @NonNull
  public final SettingsRowBinding createMesh;

  @NonNull
  public final SettingsRowBinding disconnectWifi;

  @NonNull
  public final SettingsRowBinding joinExitMesh;

  @NonNull
  public final SettingsHeaderBinding mesh;

  @NonNull
  public final SettingsRowBinding nextPrevious;

  @NonNull
  public final SettingsRowBinding pairingModeBluetoothOn;

  @NonNull
  public final SettingsHeaderBinding phoneCalls;

  @NonNull
  public final SettingsRowBinding playStop;

  @NonNull
  public final SettingsHeaderBinding playback;

  @NonNull
  public final SettingsHeaderBinding power;

  @NonNull
  public final SettingsRowBinding powerOffShutDown;

  @NonNull
  public final SettingsRowBinding reconnectWifi;

  /**
   * One of two plain TextView fields; unlike the included bindings these are views and can be
   * changed directly.
   */
  @NonNull
  public final TextView sayUnity;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final SettingsRowBinding shuffleMode;

  @NonNull
  public final SettingsRowBinding stop;

  /**
   * Exposed as a NestedScrollView, so scroll state can be read or set through it.
   */
  @NonNull
  public final NestedScrollView unityCommandsScrollview;

  @NonNull
  public final SettingsRowBinding volume;

  @NonNull
  public final SettingsRowBinding volumeMute;

  /**
   * Parameters follow the three passed to ViewDataBinding in the same order as the fields; many
   * share the type SettingsRowBinding, so a caller that swapped two would still compile and wire
   * the wrong parts.
   */
  protected FragmentUnityCommandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsRowBinding BatteryLevel, SettingsRowBinding answerReject,
      SettingsHeaderBinding connections, SettingsRowBinding createMesh,
      SettingsRowBinding disconnectWifi, SettingsRowBinding joinExitMesh, SettingsHeaderBinding mesh,
      SettingsRowBinding nextPrevious, SettingsRowBinding pairingModeBluetoothOn,
      SettingsHeaderBinding phoneCalls, SettingsRowBinding playStop, SettingsHeaderBinding playback,
      SettingsHeaderBinding power, SettingsRowBinding powerOffShutDown,
      SettingsRowBinding reconnectWifi, TextView sayUnity, TextView scrollableTitle,
      SettingsRowBinding shuffleMode, SettingsRowBinding stop,
      NestedScrollView unityCommandsScrollview, SettingsRowBinding volume,
      SettingsRowBinding volumeMute) {
    // _localFieldCount is the number of observed fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.BatteryLevel = BatteryLevel;
    this.answerReject = answerReject;
    this.connections = connections;
    this.createMesh = createMesh;
    this.disconnectWifi = disconnectWifi;
    this.joinExitMesh = joinExitMesh;
    this.mesh = mesh;
    this.nextPrevious = nextPrevious;
    this.pairingModeBluetoothOn = pairingModeBluetoothOn;
    this.phoneCalls = phoneCalls;
    this.playStop = playStop;
    this.playback = playback;
    this.power = power;
    this.powerOffShutDown = powerOffShutDown;
    this.reconnectWifi = reconnectWifi;
    this.sayUnity = sayUnity;
    this.scrollableTitle = scrollableTitle;
    this.shuffleMode = shuffleMode;
    this.stop = stop;
    this.unityCommandsScrollview = unityCommandsScrollview;
    this.volume = volume;
    this.volumeMute = volumeMute;
  }

  @NonNull
  public static FragmentUnityCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout with the default component: this form delegates to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnityCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only gives layout
    // parameters.
    return ViewDataBinding.<FragmentUnityCommandsBinding>inflateInternal(inflater, R.layout.fragment_unity_commands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnityCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnityCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentUnityCommandsBinding>inflateInternal(inflater, R.layout.fragment_unity_commands, null, false, component);
  }

  @NonNull
  public static FragmentUnityCommandsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnityCommandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_unity_commands layout.
    return (FragmentUnityCommandsBinding)bind(component, view, R.layout.fragment_unity_commands);
  }
}
