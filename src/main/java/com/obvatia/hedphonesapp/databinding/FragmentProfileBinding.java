/*
 * Defines the typed binding for the fragment_profile layout. It holds four view references fixed
 * at construction and five bindable values with getters, and its abstract setters are left to a
 * concrete subclass. Every static inflate or bind factory ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_profile layout id. The overloads without a component
 * pass DataBindingUtil's default component. A getter only returns the last value handed to its
 * setter, and changes reach the views only when the subclass rebinds.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;

import java.util.Date;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline profileGuideline;

  @NonNull
  public final FragmentContainerView profileNavHostFragment;

  @NonNull
  public final ProfileUserImageBinding profileUserImage;

  @NonNull
  public final ConstraintLayout screenContainer;

  @Bindable
  protected boolean mIsProfileImageEditable;

  /**
   * The Uri sits in an ObservableField so that a new Uri set inside the same field can trigger a
   * rebind, and not only replacing the field does; FragmentProfileBindingImpl registers it for
   * change callbacks.
   */
  @Bindable
  protected ObservableField<Uri> mImageUri;

  @Bindable
  protected Drawable mImagePlaceholder;

  @Bindable
  protected Date mImageDateModified;

  @Bindable
  protected RequestListener<Drawable> mListener;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * come already cast from the mapped binding array, so they are never looked up again.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline profileGuideline, FragmentContainerView profileNavHostFragment,
      ProfileUserImageBinding profileUserImage, ConstraintLayout screenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileGuideline = profileGuideline;
    this.profileNavHostFragment = profileNavHostFragment;
    this.profileUserImage = profileUserImage;
    this.screenContainer = screenContainer;
  }

  /**
   * Each setter is abstract because storing the value alone does nothing visible; the
   * implementation must also mark the value dirty and request a rebind.
   */
  public abstract void setIsProfileImageEditable(boolean isProfileImageEditable);

  public boolean getIsProfileImageEditable() {
    return this.mIsProfileImageEditable;
  }

  public abstract void setImageUri(ObservableField<Uri> imageUri);

  public ObservableField<Uri> getImageUri() {
    return this.mImageUri;
  }

  public abstract void setImagePlaceholder(Drawable imagePlaceholder);

  public Drawable getImagePlaceholder() {
    return this.mImagePlaceholder;
  }

  public abstract void setImageDateModified(Date imageDateModified);

  public Date getImageDateModified() {
    return this.mImageDateModified;
  }

  public abstract void setListener(RequestListener<Drawable> listener);

  public RequestListener<Drawable> getListener() {
    return this.mListener;
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate; root may be null,
   * and then the layout is inflated without a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, this passes a null root and false, so the inflated view is never attached
   * anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view is the
   * root of fragment_profile.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
