/*
 * Exposes the single text view of the item_search_footer layout and provides inflate and bind
 * factories for it. Overloads without a component argument substitute DataBindingUtil's default
 * component. They delegate to the component-taking variants, which pass the layout id to
 * ViewDataBinding to build the binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemSearchFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewSearchFooter;

  /**
   * The footer text view is passed in by a subclass that has already located it.
   */
  protected ItemSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewSearchFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewSearchFooter = textviewSearchFooter;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true; parent may be null when not attaching.
    return ViewDataBinding.<ItemSearchFooterBinding>inflateInternal(inflater, R.layout.item_search_footer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFooterBinding>inflateInternal(inflater, R.layout.item_search_footer, null, false, component);
  }

  @NonNull
  public static ItemSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding produced for the view is of another type.
    return (ItemSearchFooterBinding)bind(component, view, R.layout.item_search_footer);
  }
}
