/*
 * Abstract data-binding base for the settings_row layout. It keeps references to the row's child
 * views, and a backing field for each of seven bindable row properties. Getters return these
 * fields directly. Setters are abstract, so a concrete subclass such as SettingsRowBindingImpl
 * decides how a new value marks views for refresh. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to its sibling, which hands
 * R.layout.settings_row to ViewDataBinding's shared inflation or binding helper.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class SettingsRowBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rowDivider;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView title;

  /**
   * The protected m-fields hold the last values handed to the setters, and the subclass reads them
   * when it binds; the views are never read back into them.
   */
  @Bindable
  protected boolean mIsGone;

  @Bindable
  protected boolean mUseSwitch;

  @Bindable
  protected boolean mSwitchEnabled;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetail;

  @Bindable
  protected String mSummary;

  @Bindable
  protected Drawable mIconRight;

  /**
   * The subclass supplies views it has already found in the inflated hierarchy; they are stored
   * once in final fields and never replaced.
   */
  protected SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView detail, ImageView rightIcon, ImageView rowDivider,
      TextView summary, SwitchCompat switchWidget, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.detail = detail;
    this.rightIcon = rightIcon;
    this.rowDivider = rowDivider;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  public abstract void setIsGone(boolean isGone);

  /**
   * Returns the stored value, which may differ from what is on screen until the pending rebind has
   * run.
   */
  public boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setUseSwitch(boolean useSwitch);

  public boolean getUseSwitch() {
    return mUseSwitch;
  }

  public abstract void setSwitchEnabled(boolean switchEnabled);

  public boolean getSwitchEnabled() {
    return mSwitchEnabled;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(String detail);

  public String getDetail() {
    return mDetail;
  }

  public abstract void setSummary(String summary);

  public String getSummary() {
    return mSummary;
  }

  public abstract void setIconRight(Drawable iconRight);

  public Drawable getIconRight() {
    return mIconRight;
  }

  @NonNull
  public static SettingsRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<SettingsRowBinding>inflateInternal(inflater, R.layout.settings_row, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsRowBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the row is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<SettingsRowBinding>inflateInternal(inflater, R.layout.settings_row, null, false, component);
  }

  public static SettingsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRowBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a settings_row layout; the cast assumes the helper returns a
    // binding of this type.
    return (SettingsRowBinding)bind(component, view, R.layout.settings_row);
  }
}
