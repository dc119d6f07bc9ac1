/*
 * Abstract data-binding base for the row divider layout. It holds a bindable isGone value and
 * offers static inflate and bind factories; the layout-specific subclass supplies setIsGone.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class RowDividerBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to decide whether the divider view is gone.
   */
  @Bindable
  protected boolean mIsGone;

  protected RowDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setIsGone(boolean isGone);

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_divider and returns its binding, cast to this type.
    return ViewDataBinding.<RowDividerBinding>inflateInternal(inflater, R.layout.row_divider, root, attachToRoot, component);
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<RowDividerBinding>inflateInternal(inflater, R.layout.row_divider, null, false, component);
  }

  public static RowDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind fails with ClassCastException if the view's layout binds to another binding type.
    return (RowDividerBinding)bind(component, view, R.layout.row_divider);
  }
}
