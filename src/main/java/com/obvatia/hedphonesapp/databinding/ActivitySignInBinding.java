/*
 * Sets out the sign-in screen's data-binding contract: typed references to the email and password
 * inputs, texts, scroll view and four included loading-button bindings, plus six boolean
 * properties that decide what the screen shows. Concrete subclasses implement the abstract setters
 * and turn the stored fields into view changes; the getters here only read those fields. Every
 * static inflate and bind overload resolves to the activity_sign_in layout, and the shorter ones
 * fill in the default binding component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * Each of the four LoadingButtonBinding fields is the binding of an included layout rather than
   * a plain view, and the screen drives it through that binding's own setters such as label,
   * enabled and loading.
   */
  @NonNull
  public final LoadingButtonBinding buttonApple;

  @NonNull
  public final LoadingButtonBinding buttonContinue;

  @NonNull
  public final LoadingButtonBinding buttonFacebook;

  @NonNull
  public final LoadingButtonBinding buttonGoogle;

  @NonNull
  public final TextInputLayout inputlayoutEmail;

  @NonNull
  public final TextInputLayout inputlayoutPassword;

  @NonNull
  public final TextInputEditText inputtextEmail;

  @NonNull
  public final TextInputEditText inputtextPassword;

  @NonNull
  public final ConstraintLayout parentWrapper;

  @NonNull
  public final ScrollView scrollviewSignin;

  @NonNull
  public final TextView textviewCreatePasswordSubheading;

  @NonNull
  public final TextView textviewHelpSignIn;

  @NonNull
  public final TextView textviewSignInTitle;

  @NonNull
  public final TextView textviewUseEmail;

  @Bindable
  protected boolean mShowPasswordField;

  @Bindable
  protected boolean mNewUser;

  @Bindable
  protected boolean mShowPassword;

  @Bindable
  protected boolean mLoadingFacebook;

  @Bindable
  protected boolean mLoadingGoogle;

  @Bindable
  protected boolean mLoadingEmail;

  /**
   * _localFieldCount tells the base class how many observed child objects this binding tracks; the
   * view arguments arrive already located in the inflated tree.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButtonBinding buttonApple, LoadingButtonBinding buttonContinue,
      LoadingButtonBinding buttonFacebook, LoadingButtonBinding buttonGoogle,
      TextInputLayout inputlayoutEmail, TextInputLayout inputlayoutPassword,
      TextInputEditText inputtextEmail, TextInputEditText inputtextPassword,
      ConstraintLayout parentWrapper, ScrollView scrollviewSignin,
      TextView textviewCreatePasswordSubheading, TextView textviewHelpSignIn,
      TextView textviewSignInTitle, TextView textviewUseEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApple = buttonApple;
    this.buttonContinue = buttonContinue;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.inputlayoutEmail = inputlayoutEmail;
    this.inputlayoutPassword = inputlayoutPassword;
    this.inputtextEmail = inputtextEmail;
    this.inputtextPassword = inputtextPassword;
    this.parentWrapper = parentWrapper;
    this.scrollviewSignin = scrollviewSignin;
    this.textviewCreatePasswordSubheading = textviewCreatePasswordSubheading;
    this.textviewHelpSignIn = textviewHelpSignIn;
    this.textviewSignInTitle = textviewSignInTitle;
    this.textviewUseEmail = textviewUseEmail;
  }

  /**
   * Left abstract so each concrete binding decides how a change reaches the views; the matching
   * getter only returns the stored flag.
   */
  public abstract void setShowPasswordField(boolean showPasswordField);

  public boolean getShowPasswordField() {
    return mShowPasswordField;
  }

  public abstract void setNewUser(boolean newUser);

  public boolean getNewUser() {
    return mNewUser;
  }

  public abstract void setShowPassword(boolean showPassword);

  public boolean getShowPassword() {
    return mShowPassword;
  }

  public abstract void setLoadingFacebook(boolean loadingFacebook);

  public boolean getLoadingFacebook() {
    return mLoadingFacebook;
  }

  public abstract void setLoadingGoogle(boolean loadingGoogle);

  public boolean getLoadingGoogle() {
    return mLoadingGoogle;
  }

  public abstract void setLoadingEmail(boolean loadingEmail);

  public boolean getLoadingEmail() {
    return mLoadingEmail;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, then delegates to the deprecated overload
    // that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_in, attaching it to root only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated activity_sign_in view; the cast
    // holds only for views from that layout.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
