/*
 * Declares the typed view holder for layout_mesh_circle_view. It exposes the root ConstraintLayout
 * as container and a child view as viewCenter. Instances come from the static inflate and bind
 * methods, and the layout declares no bindable values.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class LayoutMeshCircleViewBinding extends ViewDataBinding {
  /**
   * container is the layout's root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found by its id view_center.
   */
  @NonNull
  public final View viewCenter;

  /**
   * The subclass finds both views and passes them in; container arrives as the root.
   */
  protected LayoutMeshCircleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewCenter = viewCenter;
  }

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil.
   */
  @NonNull
  public static LayoutMeshCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeshCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root gives layout params, and
    // the view is attached only when attachToRoot is true.
    return ViewDataBinding.<LayoutMeshCircleViewBinding>inflateInternal(inflater, R.layout.layout_mesh_circle_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeshCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeshCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container has no parent layout params until added.
    return ViewDataBinding.<LayoutMeshCircleViewBinding>inflateInternal(inflater, R.layout.layout_mesh_circle_view, null, false, component);
  }

  public static LayoutMeshCircleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeshCircleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_mesh_circle_view layout.
    return (LayoutMeshCircleViewBinding)bind(component, view, R.layout.layout_mesh_circle_view);
  }
}
