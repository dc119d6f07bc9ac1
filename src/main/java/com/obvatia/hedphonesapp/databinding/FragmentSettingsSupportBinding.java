/*
 * Declares the support form binding: public handles for the scroll container, the name, email and
 * message fields with their wrappers, a spinner, a title and the send button. It also holds four
 * bindable values: the three texts and the button state. Each value has a getter here, but its
 * setter is abstract, so storing a value and scheduling view updates happen in the subclass. The
 * static inflate and bind methods all end in inflateInternal or bind with the
 * fragment_settings_support layout, using the default binding component when none is given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentSettingsSupportBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView fragmentSettingsSupport;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final EditText supportEmail;

  @NonNull
  public final TextInputLayout supportEmailWrapper;

  @NonNull
  public final EditText supportMessage;

  @NonNull
  public final EditText supportName;

  @NonNull
  public final TextInputLayout supportNameWrapper;

  @NonNull
  public final Spinner supportSpinner;

  @NonNull
  public final TextView supportTitle;

  /**
   * Read by the subclass when it picks the send button background; getButtonEnabled returns it
   * unchanged.
   */
  @Bindable
  protected boolean mButtonEnabled;

  /**
   * The three text values are written both from code and, through the subclass's text listeners,
   * from user edits in the matching EditText.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view fields below are final and
   * filled in argument order, so the set of views is fixed for the binding's life.
   */
  protected FragmentSettingsSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView fragmentSettingsSupport, Button sendMessageButton, EditText supportEmail,
      TextInputLayout supportEmailWrapper, EditText supportMessage, EditText supportName,
      TextInputLayout supportNameWrapper, Spinner supportSpinner, TextView supportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSettingsSupport = fragmentSettingsSupport;
    this.sendMessageButton = sendMessageButton;
    this.supportEmail = supportEmail;
    this.supportEmailWrapper = supportEmailWrapper;
    this.supportMessage = supportMessage;
    this.supportName = supportName;
    this.supportNameWrapper = supportNameWrapper;
    this.supportSpinner = supportSpinner;
    this.supportTitle = supportTitle;
  }

  public abstract void setButtonEnabled(boolean buttonEnabled);

  public boolean getButtonEnabled() {
    return mButtonEnabled;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setEmail(String email);

  public String getEmail() {
    return mEmail;
  }

  public abstract void setMessage(String message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentSettingsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, though root may still supply
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSupportBinding>inflateInternal(inflater, R.layout.fragment_settings_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a view hierarchy that is not attached to
    // anything.
    return ViewDataBinding.<FragmentSettingsSupportBinding>inflateInternal(inflater, R.layout.fragment_settings_support, null, false, component);
  }

  public static FragmentSettingsSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings_support, since bind looks up
    // the binding for that layout id.
    return (FragmentSettingsSupportBinding)bind(component, view, R.layout.fragment_settings_support);
  }
}
