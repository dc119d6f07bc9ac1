/*
 * Declares the binding for the Wi‑Fi password screen: final references to its continue button,
 * password input layout and its edit text, title, network name text and root container, plus three
 * bindable values (network name, connecting flag, password). Setters are abstract, so a subclass
 * decides how each change reaches the views; the getters here only return the stored fields. The
 * static inflate and bind methods build an instance for R.layout.fragment_wifi_password through
 * ViewDataBinding, either by inflating the layout or by wrapping a view already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final TextInputEditText inputtextWifiPassword;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWifiName;

  @NonNull
  public final ConstraintLayout wifiFragContainer;

  /**
   * Written only by the subclass setter; getNetworkName may return null until a name is set.
   */
  @Bindable
  protected String mNetworkName;

  /**
   * Stays false until setConnecting is called.
   */
  @Bindable
  protected boolean mConnecting;

  @Bindable
  protected String mPassword;

  /**
   * The view arguments are stored unchanged in the final fields, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, TextInputLayout editPassword, TextInputEditText inputtextWifiPassword,
      TextView textTitle, TextView textWifiName, ConstraintLayout wifiFragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.editPassword = editPassword;
    this.inputtextWifiPassword = inputtextWifiPassword;
    this.textTitle = textTitle;
    this.textWifiName = textWifiName;
    this.wifiFragContainer = wifiFragContainer;
  }

  public abstract void setNetworkName(@Nullable String networkName);

  @Nullable
  public String getNetworkName() {
    return mNetworkName;
  }

  public abstract void setConnecting(boolean connecting);

  public boolean getConnecting() {
    return mConnecting;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  @NonNull
  public static FragmentWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which leads to the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged, together with this screen's
    // layout id.
    return ViewDataBinding.<FragmentWifiPasswordBinding>inflateInternal(inflater, R.layout.fragment_wifi_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentWifiPasswordBinding>inflateInternal(inflater, R.layout.fragment_wifi_password, null, false, component);
  }

  public static FragmentWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this screen's layout id along with the view to ViewDataBinding.bind, then casts the
    // result to this type.
    return (FragmentWifiPasswordBinding)bind(component, view, R.layout.fragment_wifi_password);
  }
}
