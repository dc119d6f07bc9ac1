/*
 * Declares the data-bound holder for the source settings layout: seven view references, three
 * bindable values (button title, description, source) and static factories. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * return the stored fields. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_source_settings layout. The non-deprecated overloads
 * supply DataBindingUtil's default component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.Source;

public abstract class FragmentSourceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final SwitchCompat sourceSwitch;

  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final TextView textSourceAccount;

  @NonNull
  public final TextView textSourceName;

  @NonNull
  public final TextView textSourceSettingInstruction;

  @Bindable
  protected String mButtonTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Source mSource;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by it.
   */
  protected FragmentSourceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogout, Button buttonSignIn, SwitchCompat sourceSwitch, Barrier textBarrier,
      TextView textSourceAccount, TextView textSourceName, TextView textSourceSettingInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogout = buttonLogout;
    this.buttonSignIn = buttonSignIn;
    this.sourceSwitch = sourceSwitch;
    this.textBarrier = textBarrier;
    this.textSourceAccount = textSourceAccount;
    this.textSourceName = textSourceName;
    this.textSourceSettingInstruction = textSourceSettingInstruction;
  }

  /**
   * Implementations store the title in mButtonTitle, which getButtonTitle returns.
   */
  public abstract void setButtonTitle(@Nullable String buttonTitle);

  @Nullable
  public String getButtonTitle() {
    return mButtonTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setSource(@Nullable Source source);

  @Nullable
  public Source getSource() {
    return mSource;
  }

  @NonNull
  public static FragmentSourceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentSourceSettingsBinding>inflateInternal(inflater, R.layout.fragment_source_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentSourceSettingsBinding>inflateInternal(inflater, R.layout.fragment_source_settings, null, false, component);
  }

  @NonNull
  public static FragmentSourceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_source_settings.
    return (FragmentSourceSettingsBinding)bind(component, view, R.layout.fragment_source_settings);
  }
}
