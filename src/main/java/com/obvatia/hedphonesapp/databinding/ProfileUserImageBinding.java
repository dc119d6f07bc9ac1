/*
 * Holds typed references to the views of profile_user_image and the seven values the layout binds,
 * and creates the binding by inflating that layout or wrapping a view already inflated from it.
 * Each variable has an abstract setter for the concrete binding and a getter that only reads back
 * the stored field. The factory overloads without a component use DataBindingUtil's default one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;

import java.util.Date;

/**
 * Typed view holder for profile_user_image: the round profile picture with its rainbow ring,
 * camera hint and delete badge.
 */
public abstract class ProfileUserImageBinding extends ViewDataBinding {
  /**
   * One of two Guideline views exposed so code can reach them; no variable in this class is bound
   * to them.
   */
  @NonNull
  public final Guideline deleteButtonHorizontalGuideline;

  @NonNull
  public final Guideline deleteButtonVerticalGuideline;

  @NonNull
  public final ImageView imageviewCamera;

  @NonNull
  public final ImageView profileDeletePhoto;

  @NonNull
  public final TextView textviewAddPhoto;

  @NonNull
  public final ImageView viewCircle;

  @NonNull
  public final ImageView viewCircleGradient;

  @NonNull
  public final ImageView viewCircleRainbow;

  /**
   * The boolean variables read false until their setters run, since that is a Java field's
   * default.
   */
  @Bindable
  protected boolean mCanHaveRainbow;

  /**
   * Null until set, so getImagePlaceholder returns null before then.
   */
  @Bindable
  protected Drawable mImagePlaceholder;

  @Bindable
  protected boolean mHasDeleteIcon;

  /**
   * A Glide RequestListener for Drawable results, kept as the variable's value.
   */
  @Bindable
  protected RequestListener<Drawable> mListener;

  @Bindable
  protected boolean mIsProfileClickable;

  /**
   * The holder object is stored, not the Uri inside it; the getter returns that same
   * ObservableField, and its current Uri is read through get().
   */
  @Bindable
  protected ObservableField<Uri> mImageUri;

  /**
   * getImageDateModified returns this same stored reference.
   */
  @Bindable
  protected Date mImageDateModified;

  protected ProfileUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline deleteButtonHorizontalGuideline, Guideline deleteButtonVerticalGuideline,
      ImageView imageviewCamera, ImageView profileDeletePhoto, TextView textviewAddPhoto,
      ImageView viewCircle, ImageView viewCircleGradient, ImageView viewCircleRainbow) {
    // _localFieldCount is passed straight through, and each view argument is stored in the field
    // of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButtonHorizontalGuideline = deleteButtonHorizontalGuideline;
    this.deleteButtonVerticalGuideline = deleteButtonVerticalGuideline;
    this.imageviewCamera = imageviewCamera;
    this.profileDeletePhoto = profileDeletePhoto;
    this.textviewAddPhoto = textviewAddPhoto;
    this.viewCircle = viewCircle;
    this.viewCircleGradient = viewCircleGradient;
    this.viewCircleRainbow = viewCircleRainbow;
  }

  public abstract void setCanHaveRainbow(boolean canHaveRainbow);

  /**
   * Reads only the stored field; it does not inspect any view.
   */
  public boolean getCanHaveRainbow() {
    return mCanHaveRainbow;
  }

  public abstract void setImagePlaceholder(@Nullable Drawable imagePlaceholder);

  @Nullable
  public Drawable getImagePlaceholder() {
    return mImagePlaceholder;
  }

  public abstract void setHasDeleteIcon(boolean hasDeleteIcon);

  public boolean getHasDeleteIcon() {
    return mHasDeleteIcon;
  }

  public abstract void setListener(@Nullable RequestListener<Drawable> listener);

  @Nullable
  public RequestListener<Drawable> getListener() {
    return mListener;
  }

  public abstract void setIsProfileClickable(boolean isProfileClickable);

  public boolean getIsProfileClickable() {
    return mIsProfileClickable;
  }

  public abstract void setImageUri(@Nullable ObservableField<Uri> imageUri);

  @Nullable
  public ObservableField<Uri> getImageUri() {
    return mImageUri;
  }

  public abstract void setImageDateModified(@Nullable Date imageDateModified);

  @Nullable
  public Date getImageDateModified() {
    return mImageDateModified;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ProfileUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Hands the profile_user_image layout id to ViewDataBinding, which creates the concrete
    // binding for it.
    return ViewDataBinding.<ProfileUserImageBinding>inflateInternal(inflater, R.layout.profile_user_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProfileUserImageBinding>inflateInternal(inflater, R.layout.profile_user_image, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from profile_user_image.
   */
  public static ProfileUserImageBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that looks up the binding by this
    // layout's id and casts it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileUserImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ProfileUserImageBinding)bind(bindingComponent, view, R.layout.profile_user_image);
  }
}
