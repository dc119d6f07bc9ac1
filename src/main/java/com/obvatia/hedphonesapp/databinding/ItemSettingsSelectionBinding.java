/*
 * Declares the view handles and bindable inputs for the item_settings_selection layout: an
 * included divider binding, three ImageViews and a title TextView, fed by three booleans and a
 * SettingItem. Each input has an abstract setter and a getter that only returns the stored field,
 * so how the views react to the inputs is not decided here. The static inflate and bind factories
 * resolve to R.layout.item_settings_selection, with the shorter overloads passing
 * DataBindingUtil.getDefaultComponent().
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
import com.obvatia.hedphonesapp.model.SettingItem;

public abstract class ItemSettingsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RowDividerBinding actionMenuDivider;

  @NonNull
  public final ImageView settingsItemCheck;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final ImageView settingsItemIfttt;

  @NonNull
  public final TextView settingsItemTitle;

  @Bindable
  protected boolean mIsFullFi;

  @Bindable
  protected boolean mIsHeader;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected SettingItem mSettingItem;

  /**
   * Views arrive in the order divider, check, icon, Ifttt, title, and are stored as final handles.
   */
  protected ItemSettingsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowDividerBinding actionMenuDivider, ImageView settingsItemCheck,
      ImageView settingsItemIcon, ImageView settingsItemIfttt, TextView settingsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuDivider = actionMenuDivider;
    this.settingsItemCheck = settingsItemCheck;
    this.settingsItemIcon = settingsItemIcon;
    this.settingsItemIfttt = settingsItemIfttt;
    this.settingsItemTitle = settingsItemTitle;
  }

  public abstract void setIsFullFi(boolean isFullFi);

  public boolean getIsFullFi() {
    return mIsFullFi;
  }

  public abstract void setIsHeader(boolean isHeader);

  public boolean getIsHeader() {
    return mIsHeader;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSettingItem(@Nullable SettingItem settingItem);

  @Nullable
  public SettingItem getSettingItem() {
    return mSettingItem;
  }

  @NonNull
  public static ItemSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only using root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsSelectionBinding>inflateInternal(inflater, R.layout.item_settings_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and the view stays unattached.
    return ViewDataBinding.<ItemSettingsSelectionBinding>inflateInternal(inflater, R.layout.item_settings_selection, null, false, component);
  }

  @NonNull
  public static ItemSettingsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_settings_selection.
    return (ItemSettingsSelectionBinding)bind(component, view, R.layout.item_settings_selection);
  }
}
