/*
 * Declares the views and variables of the activity_complete_profile layout and the static inflate
 * and bind entry points. Two fields are not views but nested bindings for included layouts: a
 * loading button and a profile image. The layout's three variables are loading, displayName and
 * imageUri. Their setters are abstract; a concrete subclass stores each value, marks it dirty and
 * schedules a rebind, while the getters here just return the stored field.
 */
package com.obvatia.hedphonesapp.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  /**
   * A nested binding for the included loading button; its own variables are set by the concrete
   * subclass.
   */
  @NonNull
  public final LoadingButtonBinding buttonContinue;

  @NonNull
  public final TextInputLayout inputlayoutDisplayName;

  @NonNull
  public final TextInputEditText inputtextDisplayName;

  @NonNull
  public final ConstraintLayout parentWrapper;

  /**
   * A nested binding for the included profile image layout, also driven by the subclass.
   */
  @NonNull
  public final ProfileUserImageBinding profileUserImage;

  @NonNull
  public final TextView textviewCompleteProfileTitle;

  /**
   * A plain boolean that is not observed, so views only pick up a change made through setLoading.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * An observable holder. Once it has been passed to setDisplayName, later set() calls on it reach
   * the views without calling the setter again, and text typed into the input is written back into
   * it.
   */
  @Bindable
  protected ObservableField<String> mDisplayName;

  /**
   * An observable holder for the profile image; changes made with set() on it propagate the same
   * way as for the display name.
   */
  @Bindable
  protected ObservableField<Uri> mImageUri;

  /**
   * The subclass passes 4 as the local field count: the two nested bindings plus the two
   * observable fields.
   */
  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButtonBinding buttonContinue,
      TextInputLayout inputlayoutDisplayName, TextInputEditText inputtextDisplayName,
      ConstraintLayout parentWrapper, ProfileUserImageBinding profileUserImage,
      TextView textviewCompleteProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.inputlayoutDisplayName = inputlayoutDisplayName;
    this.inputtextDisplayName = inputtextDisplayName;
    this.parentWrapper = parentWrapper;
    this.profileUserImage = profileUserImage;
    this.textviewCompleteProfileTitle = textviewCompleteProfileTitle;
  }

  /**
   * Implemented by the subclass, which also marks the change dirty and schedules a rebind;
   * assigning mLoading directly skips both.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Implemented by the subclass, which also moves the change listener from the old holder to the
   * new one.
   */
  public abstract void setDisplayName(@Nullable ObservableField<String> displayName);

  @Nullable
  public ObservableField<String> getDisplayName() {
    return mDisplayName;
  }

  public abstract void setImageUri(@Nullable ObservableField<Uri> imageUri);

  @Nullable
  public ObservableField<Uri> getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding typed as this abstract class; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (ActivityCompleteProfileBinding)bind(component, view, R.layout.activity_complete_profile);
  }
}
