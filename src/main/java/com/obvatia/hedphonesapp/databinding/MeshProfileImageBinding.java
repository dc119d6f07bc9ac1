/*
 * Declares the profile image binding's views and its three bindable properties: a URL, a name and
 * a nullable cutout flag. Static inflate and bind entry points create the concrete binding for the
 * mesh_profile_image layout. The getters return the stored fields, while the setters are left to
 * the subclass, which also decides how the values reach the views. The overloads without a
 * component pass the default data binding component.
 */
package com.obvatia.hedphonesapp.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class MeshProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomLetterGuideline;

  @NonNull
  public final ImageView meshProfilePlaceholderImage;

  @NonNull
  public final TextView meshProfilePlaceholderImageLetter;

  @NonNull
  public final Guideline topLetterGuideline;

  /**
   * The bindable fields are written only by subclass setters; the getters read them back without
   * touching the views.
   */
  @Bindable
  protected String mProfileImageUrl;

  @Bindable
  protected String mName;

  /**
   * Boxed so that it can stay null; the implementation unboxes it when binding.
   */
  @Bindable
  protected Boolean mHasCutout;

  /**
   * The views arrive already resolved, and _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected MeshProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomLetterGuideline, ImageView meshProfilePlaceholderImage,
      TextView meshProfilePlaceholderImageLetter, Guideline topLetterGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLetterGuideline = bottomLetterGuideline;
    this.meshProfilePlaceholderImage = meshProfilePlaceholderImage;
    this.meshProfilePlaceholderImageLetter = meshProfilePlaceholderImageLetter;
    this.topLetterGuideline = topLetterGuideline;
  }

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  @Nullable
  public String getProfileImageUrl() {
    return mProfileImageUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setHasCutout(@Nullable Boolean hasCutout);

  @Nullable
  public Boolean getHasCutout() {
    return mHasCutout;
  }

  @NonNull
  public static MeshProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeshProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeshProfileImageBinding>inflateInternal(inflater, R.layout.mesh_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static MeshProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeshProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return ViewDataBinding.<MeshProfileImageBinding>inflateInternal(inflater, R.layout.mesh_profile_image, null, false, component);
  }

  public static MeshProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeshProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is looked up against the mesh_profile_image layout id.
    return (MeshProfileImageBinding)bind(component, view, R.layout.mesh_profile_image);
  }
}
