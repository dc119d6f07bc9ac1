/*
 * Abstract base for the bottom-menu option row. It holds the included divider binding, the title
 * TextView and the bindable hasDivider flag. Static inflate and bind methods tie it to the
 * item_bottom_menu_option layout. Subclasses implement setHasDivider to store the value and
 * schedule a rebind. The static methods go through ViewDataBinding, which builds the concrete
 * binding for the layout.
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

public abstract class ItemBottomMenuOptionBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
   * supplies the view arguments after mapping the tree.
   */
  protected ItemBottomMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowDividerBinding actionMenuDivider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuDivider = actionMenuDivider;
    this.title = title;
  }

  public abstract void setHasDivider(boolean hasDivider);

  public final RowDividerBinding actionMenuDivider;

  public final TextView title;

  @Bindable
  protected boolean mHasDivider;

  public boolean getHasDivider() {
    return this.mHasDivider;
  }

  @NonNull
  public static ItemBottomMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bottom_menu_option and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemBottomMenuOptionBinding>inflateInternal(inflater, R.layout.item_bottom_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is left detached.
    return ViewDataBinding.<ItemBottomMenuOptionBinding>inflateInternal(inflater, R.layout.item_bottom_menu_option, null, false, component);
  }

  public static ItemBottomMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bottom_menu_option, because the result is cast to this class.
    return (ItemBottomMenuOptionBinding)bind(component, view, R.layout.item_bottom_menu_option);
  }
}
