/*
 * Declares the typed views of fragment_mesh_search and two bindable flags, foundMesh and
 * isSearching, that decide which parts of the layout show. The concrete binding implements the
 * abstract setters: each one stores its flag and schedules a rebind. The getters only read the
 * stored fields, so both return false until a setter runs. As in the other bindings, the inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads go through
 * ViewDataBinding.bind with this layout's id.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

/**
 * Typed view holder for fragment_mesh_search: the list of meshes found, the create button and the
 * join indicator.
 */
public abstract class FragmentMeshSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateMesh;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout meshContainer;

  @NonNull
  public final RecyclerView recyclerViewMeshSearch;

  /**
   * True once a mesh has been found. When isSearching is false, this flag alone keeps the result
   * list visible.
   */
  @Bindable
  protected boolean mFoundMesh;

  /**
   * True while a search is running. It shows the slot-1 spinner and keeps the result list visible.
   */
  @Bindable
  protected boolean mIsSearching;

  /**
   * Each view field is assigned once here from the views the subclass looked up, so it stays final
   * for the life of the binding.
   */
  protected FragmentMeshSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreateMesh, ProgressBar loadingIndicator, ConstraintLayout meshContainer,
      RecyclerView recyclerViewMeshSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateMesh = buttonCreateMesh;
    this.loadingIndicator = loadingIndicator;
    this.meshContainer = meshContainer;
    this.recyclerViewMeshSearch = recyclerViewMeshSearch;
  }

  public abstract void setFoundMesh(boolean foundMesh);

  public boolean getFoundMesh() {
    return mFoundMesh;
  }

  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    return mIsSearching;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static FragmentMeshSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the new root is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMeshSearchBinding>inflateInternal(inflater, R.layout.fragment_mesh_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMeshSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is left unattached.
    return ViewDataBinding.<FragmentMeshSearchBinding>inflateInternal(inflater, R.layout.fragment_mesh_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_mesh_search.
   */
  public static FragmentMeshSearchBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeshSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from fragment_mesh_search, because the lookup is
    // done by that layout id.
    return (FragmentMeshSearchBinding)bind(bindingComponent, view, R.layout.fragment_mesh_search);
  }
}
