/*
 * Declares the typed view fields and the single bindable loading flag for the password-recovery
 * layout, plus static factories that inflate or bind that layout through ViewDataBinding. The
 * constructor only stores the references it is given, so every field is fixed for the life of the
 * binding. The concrete subclass supplies setLoading and the logic that pushes the flag to the
 * views.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityRecoverPasswordBinding extends ViewDataBinding {
  /**
   * A child binding for the included loading-button layout, not a View, so it has its own
   * variables and pending state.
   */
  @NonNull
  public final LoadingButtonBinding buttonContinue;

  @NonNull
  public final TextInputLayout inputlayoutEmailAddress;

  @NonNull
  public final TextInputEditText inputtextEmailAddress;

  @NonNull
  public final ConstraintLayout parentWrapper;

  @NonNull
  public final TextView textviewRecoverPasswordHeading;

  @NonNull
  public final TextView textviewRecoverPasswordSubheading;

  @Bindable
  protected boolean mLoading;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for change callbacks.
   */
  protected ActivityRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButtonBinding buttonContinue, TextInputLayout inputlayoutEmailAddress,
      TextInputEditText inputtextEmailAddress, ConstraintLayout parentWrapper,
      TextView textviewRecoverPasswordHeading, TextView textviewRecoverPasswordSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.inputlayoutEmailAddress = inputlayoutEmailAddress;
    this.inputtextEmailAddress = inputtextEmailAddress;
    this.parentWrapper = parentWrapper;
    this.textviewRecoverPasswordHeading = textviewRecoverPasswordHeading;
    this.textviewRecoverPasswordSubheading = textviewRecoverPasswordSubheading;
  }

  /**
   * The subclass in this package stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recover_password and returns the binding class mapped to
    // that layout.
    return ViewDataBinding.<ActivityRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_password, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ActivityRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id; the cast assumes
    // the view came from activity_recover_password.
    return (ActivityRecoverPasswordBinding)bind(component, view, R.layout.activity_recover_password);
  }
}
