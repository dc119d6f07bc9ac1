/*
 * Declares the view handles and the bindable MediaServer for the item_server layout: an included
 * divider binding, a RadioButton and a TextView. The static factories resolve to inflateInternal
 * or bind against R.layout.item_server, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Pushing a server into the views is left to the abstract
 * setMediaServer.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.MediaServer;

public abstract class ItemServerBinding extends ViewDataBinding {
  @NonNull
  public final RowDividerBinding actionMenuDivider;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textServer;

  @Bindable
  protected MediaServer mMediaServer;

  protected ItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowDividerBinding actionMenuDivider, RadioButton radioButton, TextView textServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuDivider = actionMenuDivider;
    this.radioButton = radioButton;
    this.textServer = textServer;
  }

  public abstract void setMediaServer(@Nullable MediaServer mediaServer);

  @Nullable
  public MediaServer getMediaServer() {
    return mMediaServer;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemServerBinding>inflateInternal(inflater, R.layout.item_server, null, false, component);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_server.
    return (ItemServerBinding)bind(component, view, R.layout.item_server);
  }
}
