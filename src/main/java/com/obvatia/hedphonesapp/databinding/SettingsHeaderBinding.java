/*
 * Abstract data-binding base for the settings header layout. It exposes the title TextView, keeps
 * bindable title and isGone values with getters, and provides static inflate and bind factories.
 * The layout-specific subclass implements the two setters that push these values into the view.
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

public abstract class SettingsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsGone;

  @Bindable
  protected String mTitle;

  /**
   * The header's text view; in the subclass it is also the layout root.
   */
  @NonNull
  public final TextView title;

  /**
   * The subclass passes the view it found in the layout, so the title field is fixed for the
   * binding's lifetime.
   */
  protected SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public String getTitle() {
    return mTitle;
  }

  public boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setTitle(String title);

  public abstract void setIsGone(boolean isGone);

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_header and returns its binding, cast to this type.
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view.
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, null, false, component);
  }

  public static SettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to another binding type.
    return (SettingsHeaderBinding)bind(component, view, R.layout.settings_header);
  }
}
