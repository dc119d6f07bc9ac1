/*
 * Holds the error image and error text views and the error message for the error-state layout. The
 * subclass implements setErrorMessage to store the message and schedule rebinding, and
 * getErrorMessage reads the field directly. The static factories inflate or bind
 * R.layout.view_error_state through ViewDataBinding and cast the result to this type.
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

/**
 * Typed view holder for view_error_state: an error image over the error message.
 */
public abstract class ViewErrorStateBinding extends ViewDataBinding {
  /**
   * Both views are handed in by the subclass constructor after mapBindings finds them.
   */
  @NonNull
  public final ImageView imageErrorState;

  @NonNull
  public final TextView textErrorState;

  /**
   * Written by the subclass setter; the getter returns it whether or not it has been bound to the
   * views yet.
   */
  @Bindable
  protected String mErrorMessage;

  protected ViewErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageErrorState, TextView textErrorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageErrorState = imageErrorState;
    this.textErrorState = textErrorState;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewErrorStateBinding>inflateInternal(inflater, R.layout.view_error_state, root, attachToRoot, bindingComponent);
  }

  /**
   * The result has no parent, so the root's XML layout attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewErrorStateBinding>inflateInternal(inflater, R.layout.view_error_state, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_error_state.
   */
  public static ViewErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_error_state; the chosen binding component is
   * passed through.
   */
  @Deprecated
  public static ViewErrorStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewErrorStateBinding)bind(bindingComponent, view, R.layout.view_error_state);
  }
}
