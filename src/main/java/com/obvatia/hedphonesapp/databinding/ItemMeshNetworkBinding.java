/*
 * Abstract data-binding base for the mesh network row layout. It holds an included profile-image
 * binding, a name `TextView` and one bindable `String` variable. The generated subclass implements
 * `setNetwork` and updates the views. The static `inflate` and `bind` overloads pass
 * `item_mesh_network` to the framework, and those without a component use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemMeshNetworkBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's `setNetwork`; null until a value is bound.
   */
  @Bindable
  protected String mNetwork;

  /**
   * Binding of the included profile-image layout; the subclass forwards the network value to it.
   */
  @NonNull
  public final MeshProfileImageBinding meshSearchProfileImage;

  @NonNull
  public final TextView meshSearchProfileName;

  protected ItemMeshNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeshProfileImageBinding meshSearchProfileImage, TextView meshSearchProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meshSearchProfileImage = meshSearchProfileImage;
    this.meshSearchProfileName = meshSearchProfileName;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setNetwork(@Nullable String network);

  @Nullable
  public String getNetwork() {
    return mNetwork;
  }

  @NonNull
  public static ItemMeshNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeshNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and returns its generated binding; the attach flag passes
    // through unchanged.
    return ViewDataBinding.<ItemMeshNetworkBinding>inflateInternal(inflater, R.layout.item_mesh_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeshNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeshNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<ItemMeshNetworkBinding>inflateInternal(inflater, R.layout.item_mesh_network, null, false, component);
  }

  @NonNull
  public static ItemMeshNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMeshNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the framework for the binding of this layout id on an existing view; the cast assumes
    // the view came from `item_mesh_network`.
    return (ItemMeshNetworkBinding)bind(component, view, R.layout.item_mesh_network);
  }
}
