/*
 * Defines the typed binding for the fragment_profile_edit layout. It holds one TextInputLayout
 * reference and one bindable observable string holding the display name. Its setter is abstract
 * and is implemented in FragmentProfileEditBindingImpl, which also writes typed text back into
 * that observable. The static factories inflate or bind with the fragment_profile_edit layout id,
 * and use DataBindingUtil's default component when none is given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout profileDisplayName;

  /**
   * The name is an ObservableField so that updates flow both ways: a new value set in the field
   * refreshes the text box, and typing stores into the field.
   */
  @Bindable
  protected ObservableField<String> mProfileName;

  /**
   * Only the outer text input layout is exposed; the edit text inside it stays private to the
   * implementation.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout profileDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDisplayName = profileDisplayName;
  }

  public abstract void setProfileName(ObservableField<String> profileName);

  public ObservableField<String> getProfileName() {
    return this.mProfileName;
  }

  /**
   * Inflates fragment_profile_edit, attaching it to root only when attachToRoot is true; a null
   * root gives a detached view.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  /**
   * With no parent, this passes a null root and false, so the result is never attached.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  /**
   * The cast in the component overload assumes the view is the root of fragment_profile_edit.
   */
  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
