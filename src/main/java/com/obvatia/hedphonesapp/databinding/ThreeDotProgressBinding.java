/*
 * Declares a data-binding layout with three plain View dots and no bindable variables, along with
 * factories that inflate it or attach it to an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which go through
 * ViewDataBinding with R.layout.three_dot_progress. The dot fields are final and assigned once in
 * the constructor, so callers can hold them for the binding's lifetime.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ThreeDotProgressBinding extends ViewDataBinding {
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  /**
   * The implementation passes 0 local fields, since it observes none, together with the three dot
   * views it found in the layout.
   */
  protected ThreeDotProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot1, View dot2, View dot3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
  }

  @NonNull
  public static ThreeDotProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeDotProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreeDotProgressBinding>inflateInternal(inflater, R.layout.three_dot_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeDotProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeDotProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<ThreeDotProgressBinding>inflateInternal(inflater, R.layout.three_dot_progress, null, false, component);
  }

  public static ThreeDotProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeDotProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from three_dot_progress.
    return (ThreeDotProgressBinding)bind(component, view, R.layout.three_dot_progress);
  }
}
