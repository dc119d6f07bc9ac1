/*
 * Holds the typed view references and bindable values for the mesh user list row inflated from
 * item_mesh_user. The row exposes four views: the chat indicator, the glow image, the included
 * profile image binding and the user name text. It also carries four values: image URI, user name,
 * chat flag and host flag. The getters return the stored fields, while the setters are abstract so
 * a concrete subclass can record which value changed and schedule a rebind. Every static inflate
 * and bind factory ends in ViewDataBinding with R.layout.item_mesh_user, and the shorter overloads
 * supply the default binding component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemMeshUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewChatIndicator;

  @NonNull
  public final ImageView imageviewGlow;

  @NonNull
  public final MeshProfileImageBinding meshUserProfileImage;

  @NonNull
  public final TextView textviewUserName;

  /**
   * The backing fields stay protected so the subclass setters can write them; the string getters
   * return null until a value is set.
   */
  @Bindable
  protected String mImageUri;

  @Bindable
  protected String mUserName;

  @Bindable
  protected boolean mHasChat;

  @Bindable
  protected boolean mIsHost;

  /**
   * The local field count tells the base class how many observable slots to track; the concrete
   * subclass passes 1, for the included profile image binding.
   */
  protected ItemMeshUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewChatIndicator, ImageView imageviewGlow,
      MeshProfileImageBinding meshUserProfileImage, TextView textviewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewChatIndicator = imageviewChatIndicator;
    this.imageviewGlow = imageviewGlow;
    this.meshUserProfileImage = meshUserProfileImage;
    this.textviewUserName = textviewUserName;
  }

  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return mImageUri;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setHasChat(boolean hasChat);

  public boolean getHasChat() {
    return mHasChat;
  }

  public abstract void setIsHost(boolean isHost);

  public boolean getIsHost() {
    return mIsHost;
  }

  @NonNull
  public static ItemMeshUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeshUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root container is used for layout parameters only, and the
    // caller adds the row view itself.
    return ViewDataBinding.<ItemMeshUserBinding>inflateInternal(inflater, R.layout.item_mesh_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeshUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeshUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<ItemMeshUserBinding>inflateInternal(inflater, R.layout.item_mesh_user, null, false, component);
  }

  @NonNull
  public static ItemMeshUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeshUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mesh_user.
    return (ItemMeshUserBinding)bind(component, view, R.layout.item_mesh_user);
  }
}
