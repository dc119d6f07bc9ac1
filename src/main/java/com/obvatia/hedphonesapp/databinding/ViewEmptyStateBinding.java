/*
 * Holds the referenced action button and the three values the empty state shows: a button label,
 * an icon and a message. The subclass implements the setters that store them and schedule
 * rebinding, while the getters read them back directly. The static factories inflate or bind
 * R.layout.view_empty_state through ViewDataBinding and cast the result to this type.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

/**
 * Typed view holder for view_empty_state: icon, message and an optional action button.
 */
public abstract class ViewEmptyStateBinding extends ViewDataBinding {
  /**
   * Only this view is exposed; the subclass sets its label and visibility from mEmptyButtonAction.
   */
  @NonNull
  public final Button buttonEmptyState;

  @Bindable
  protected String mEmptyButtonAction;

  @Bindable
  protected Drawable mEmptyIcon;

  @Bindable
  protected String mEmptyMessage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the button arrives already found by
   * mapBindings in the subclass.
   */
  protected ViewEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmptyState = buttonEmptyState;
  }

  public abstract void setEmptyButtonAction(@Nullable String emptyButtonAction);

  /**
   * Getters return the stored value, which may be ahead of what the views show until the next
   * rebind.
   */
  @Nullable
  public String getEmptyButtonAction() {
    return mEmptyButtonAction;
  }

  public abstract void setEmptyIcon(@Nullable Drawable emptyIcon);

  @Nullable
  public Drawable getEmptyIcon() {
    return mEmptyIcon;
  }

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewEmptyStateBinding>inflateInternal(inflater, R.layout.view_empty_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters and
    // is not attached.
    return ViewDataBinding.<ViewEmptyStateBinding>inflateInternal(inflater, R.layout.view_empty_state, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_empty_state.
   */
  public static ViewEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view with a chosen binding component; the cast assumes the view was inflated
   * from view_empty_state.
   */
  @Deprecated
  public static ViewEmptyStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewEmptyStateBinding)bind(bindingComponent, view, R.layout.view_empty_state);
  }
}
