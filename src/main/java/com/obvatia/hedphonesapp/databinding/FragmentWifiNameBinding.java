/*
 * Declares the view handles and the observable network-name variable of the Wi-Fi name screen,
 * leaving the setter to the concrete binding. The inflate and bind factories all resolve to the
 * fragment_wifi_name layout. The overloads without a component fetch the default component and
 * forward it to the deprecated overloads, which do the actual inflation or binding. getNetworkName
 * hands back the holder last given to the setter, not its current string.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentWifiNameBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextInputLayout editNetwork;

  @NonNull
  public final TextInputEditText inputtextWifiName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout wifiFragContainer;

  /**
   * This holds the observable holder rather than a plain string, so the concrete binding can
   * listen for changes to it and also write typed text back into it.
   */
  @Bindable
  protected ObservableField<String> mNetworkName;

  protected FragmentWifiNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, TextInputLayout editNetwork, TextInputEditText inputtextWifiName,
      TextView textTitle, ConstraintLayout wifiFragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.editNetwork = editNetwork;
    this.inputtextWifiName = inputtextWifiName;
    this.textTitle = textTitle;
    this.wifiFragContainer = wifiFragContainer;
  }

  /**
   * The concrete binding moves its change listener to the new field before storing it, so a
   * replaced field no longer drives the views.
   */
  public abstract void setNetworkName(@Nullable ObservableField<String> networkName);

  @Nullable
  public ObservableField<String> getNetworkName() {
    return mNetworkName;
  }

  @NonNull
  public static FragmentWifiNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiNameBinding>inflateInternal(inflater, R.layout.fragment_wifi_name, null, false, component);
  }

  @NonNull
  public static FragmentWifiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This resolves the default component and then delegates to the overload below, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiNameBinding>inflateInternal(inflater, R.layout.fragment_wifi_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wifi_name layout for the cast to this type
    // to hold.
    return (FragmentWifiNameBinding)bind(component, view, R.layout.fragment_wifi_name);
  }
}
