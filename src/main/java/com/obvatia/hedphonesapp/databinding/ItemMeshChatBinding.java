/*
 * Abstract data-binding base for the mesh chat row layout, holding text views, a guideline, a
 * spacer and two included profile-image bindings. It declares one bindable variable, a
 * `MeshChatHistory`; a generated subclass implements the setter and the update logic. The static
 * `inflate` and `bind` methods hand the layout id to the framework, which builds the matching
 * concrete subclass. Overloads without a component fall back to
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.MeshChatHistory;

public abstract class ItemMeshChatBinding extends ViewDataBinding {
  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final TextView meshChatLastMessage;

  @NonNull
  public final TextView meshChatName;

  @NonNull
  public final TextView meshChatTimeOfLastMessage;

  /**
   * Nested binding for an included profile-image layout; together with `meshProfileImageFront` it
   * gives two independent instances of the same layout type.
   */
  @NonNull
  public final MeshProfileImageBinding meshProfileImageBack;

  @NonNull
  public final MeshProfileImageBinding meshProfileImageFront;

  @NonNull
  public final View meshProfileImageSpacer;

  /**
   * Written only by the subclass's `setMeshChatHistory`; `getMeshChatHistory` returns whatever was
   * last set, or null before any set.
   */
  @Bindable
  protected MeshChatHistory mMeshChatHistory;

  /**
   * `_localFieldCount` tells the superclass how many observable slots the subclass tracks. The
   * view arguments are stored unchanged as the public fields.
   */
  protected ItemMeshChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline iconGuideline, TextView meshChatLastMessage, TextView meshChatName,
      TextView meshChatTimeOfLastMessage, MeshProfileImageBinding meshProfileImageBack,
      MeshProfileImageBinding meshProfileImageFront, View meshProfileImageSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGuideline = iconGuideline;
    this.meshChatLastMessage = meshChatLastMessage;
    this.meshChatName = meshChatName;
    this.meshChatTimeOfLastMessage = meshChatTimeOfLastMessage;
    this.meshProfileImageBack = meshProfileImageBack;
    this.meshProfileImageFront = meshProfileImageFront;
    this.meshProfileImageSpacer = meshProfileImageSpacer;
  }

  /**
   * The concrete subclass stores the value in `mMeshChatHistory` and schedules a rebind.
   */
  public abstract void setMeshChatHistory(@Nullable MeshChatHistory meshChatHistory);

  @Nullable
  public MeshChatHistory getMeshChatHistory() {
    return mMeshChatHistory;
  }

  @NonNull
  public static ItemMeshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates `item_mesh_chat` and returns the binding it creates for that layout;
    // the attach flag is passed straight through.
    return ViewDataBinding.<ItemMeshChatBinding>inflateInternal(inflater, R.layout.item_mesh_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeshChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemMeshChatBinding>inflateInternal(inflater, R.layout.item_mesh_chat, null, false, component);
  }

  @NonNull
  public static ItemMeshChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeshChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the framework's binding lookup for this layout id. The cast assumes the view
    // was inflated from `item_mesh_chat`.
    return (ItemMeshChatBinding)bind(component, view, R.layout.item_mesh_chat);
  }
}
