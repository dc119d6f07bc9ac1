/*
 * Declares the typed views and the hostName variable of the fragment_mesh_joined layout, plus the
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, each with this layout's id. The data
 * binding library therefore picks the concrete subclass, which fills the fields and implements
 * setHostName. Callers read the view fields after inflating. The host name reaches the screen only
 * through setHostName.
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

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.MeshCircleView;

/**
 * Typed view holder for fragment_mesh_joined: the circle of mesh users under the host's mesh name.
 */
public abstract class FragmentMeshJoinedBinding extends ViewDataBinding {
  @NonNull
  public final MeshCircleView meshCircleView;

  @NonNull
  public final ConstraintLayout meshJoinedContainer;

  @NonNull
  public final TextView textviewUsersMesh;

  /**
   * Holds the last value passed to setHostName and stays null until then; getHostName returns it
   * as stored.
   */
  @Bindable
  protected String mHostName;

  /**
   * The subclass has already looked up the views, so each public view field is final and assigned
   * exactly once here. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentMeshJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeshCircleView meshCircleView, ConstraintLayout meshJoinedContainer,
      TextView textviewUsersMesh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meshCircleView = meshCircleView;
    this.meshJoinedContainer = meshJoinedContainer;
    this.textviewUsersMesh = textviewUsersMesh;
  }

  public abstract void setHostName(@Nullable String hostName);

  @Nullable
  public String getHostName() {
    return mHostName;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static FragmentMeshJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the new root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMeshJoinedBinding>inflateInternal(inflater, R.layout.fragment_mesh_joined, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMeshJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is never attached to anything.
    return ViewDataBinding.<FragmentMeshJoinedBinding>inflateInternal(inflater, R.layout.fragment_mesh_joined, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_mesh_joined.
   */
  public static FragmentMeshJoinedBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeshJoinedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from fragment_mesh_joined, because
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (FragmentMeshJoinedBinding)bind(bindingComponent, view, R.layout.fragment_mesh_joined);
  }
}
