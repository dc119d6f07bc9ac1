/*
 * Declares the single TextView handle and the bindable text string for the item_services_header
 * layout. The inflate and bind factories all load or bind R.layout.item_services_header, with the
 * overloads lacking a component passing DataBindingUtil.getDefaultComponent(); applying the text
 * to the view is left to the abstract setText.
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

public abstract class ItemServicesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewServicesHeader;

  @Bindable
  protected String mText;

  protected ItemServicesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewServicesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewServicesHeader = textviewServicesHeader;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServicesHeaderBinding>inflateInternal(inflater, R.layout.item_services_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemServicesHeaderBinding>inflateInternal(inflater, R.layout.item_services_header, null, false, component);
  }

  @NonNull
  public static ItemServicesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_services_header.
    return (ItemServicesHeaderBinding)bind(component, view, R.layout.item_services_header);
  }
}
