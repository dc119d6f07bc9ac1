/*
 * Declares the data-binding contract for the assistant row layout. It holds the included divider
 * binding, a check box, and title and detail text views, plus three bindable values: title, detail
 * and an observable active flag. The setters are abstract and implemented by the subclass that
 * does the dirty tracking, while the getters simply read the protected fields. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent and
 * passes it to its overload that takes one; inflate creates R.layout.assistant_row through
 * inflateInternal and bind returns the casted result of ViewDataBinding.bind.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class AssistantRowBinding extends ViewDataBinding {
  /**
   * Binding for the included row_divider layout, nested inside this row.
   */
  @NonNull
  public final RowDividerBinding actionMenuDivider;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  /**
   * Written only through setTitle in the subclass, which also marks the value dirty; assigning the
   * field directly would not schedule a rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetail;

  /**
   * Observable, so the subclass can both watch it for changes and write the check box's state back
   * into it; null is allowed and treated as unchecked.
   */
  @Bindable
  protected ObservableBoolean mIsActive;

  /**
   * _localFieldCount is the number of observed slots the subclass registers, such as the divider
   * and the active flag.
   */
  protected AssistantRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowDividerBinding actionMenuDivider, CheckBox checkBox, TextView detail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuDivider = actionMenuDivider;
    this.checkBox = checkBox;
    this.detail = detail;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setIsActive(@Nullable ObservableBoolean isActive);

  @Nullable
  public ObservableBoolean getIsActive() {
    return mIsActive;
  }

  @NonNull
  public static AssistantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the root and attach rules are the same as in the four-argument
    // version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AssistantRowBinding>inflateInternal(inflater, R.layout.assistant_row, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<AssistantRowBinding>inflateInternal(inflater, R.layout.assistant_row, null, false, component);
  }

  @NonNull
  public static AssistantRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from assistant_row; a view from another layout cannot
    // produce this type.
    return (AssistantRowBinding)bind(component, view, R.layout.assistant_row);
  }
}
