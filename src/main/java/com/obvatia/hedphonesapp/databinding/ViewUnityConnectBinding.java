/*
 * Declares the binding for R.layout.view_unity_connect: five required views (background, mask,
 * connect button, progress indicator and status text) fixed at construction, plus two bindable
 * inputs, a connecting flag and a device name. The setters are abstract, so the concrete subclass
 * decides how each value reaches the views and when a rebind is requested, while the getters only
 * return the stored fields. The static factories follow the same pattern as the search loading
 * binding: overloads without a component fill in the default component and delegate to the
 * deprecated Object-typed ones, which inflate or bind the layout.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvatia.hedphonesapp.R;

public abstract class ViewUnityConnectBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final View mask;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView textLookingForUnity;

  /**
   * Both bindable fields start at their Java defaults, false and null, until a setter runs.
   */
  @Bindable
  protected boolean mIsConnecting;

  @Bindable
  protected String mConnectingDeviceName;

  protected ViewUnityConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Button buttonConnect, View mask, CircularProgressIndicator progressBar,
      TextView textLookingForUnity) {
    // The view references are final and set only here, unlike the two bindable fields, which
    // change through the setters.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.buttonConnect = buttonConnect;
    this.mask = mask;
    this.progressBar = progressBar;
    this.textLookingForUnity = textLookingForUnity;
  }

  /**
   * Sets whether a connection is currently in progress.
   */
  public abstract void setIsConnecting(boolean isConnecting);

  public boolean getIsConnecting() {
    return mIsConnecting;
  }

  /**
   * Sets the name of the connecting device.
   */
  public abstract void setConnectingDeviceName(@Nullable String connectingDeviceName);

  /**
   * Null until setConnectingDeviceName is called, and a null may also be stored explicitly.
   */
  @Nullable
  public String getConnectingDeviceName() {
    return mConnectingDeviceName;
  }

  @NonNull
  public static ViewUnityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUnityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUnityConnectBinding>inflateInternal(inflater, R.layout.view_unity_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUnityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root itself.
    return ViewDataBinding.<ViewUnityConnectBinding>inflateInternal(inflater, R.layout.view_unity_connect, null, false, component);
  }

  @NonNull
  public static ViewUnityConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewUnityConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_unity_connect.
    return (ViewUnityConnectBinding)bind(component, view, R.layout.view_unity_connect);
  }
}
