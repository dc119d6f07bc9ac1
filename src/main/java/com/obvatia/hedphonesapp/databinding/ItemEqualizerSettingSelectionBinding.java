/*
 * Abstract data-binding holder for the item_equalizer_setting_selection row: a check mark, an icon
 * button, a title and an included divider exposed as its own RowDividerBinding. Its two bindable
 * inputs are an EqualizerSettingItem and an ObservableBoolean enabled flag. The getters read the
 * fields directly, and the abstract setters leave recording and rebinding to the concrete
 * subclass. Every inflate and bind overload goes through ViewDataBinding using the
 * item_equalizer_setting_selection layout, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.EqualizerSettingItem;

public abstract class ItemEqualizerSettingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView equalizerSettingItemCheck;

  @NonNull
  public final ImageButton equalizerSettingItemIcon;

  @NonNull
  public final TextView equalizerSettingItemTitle;

  /**
   * The divider is an included layout, so it is reached through a nested binding rather than as a
   * plain view.
   */
  @NonNull
  public final RowDividerBinding menuDivider;

  @Bindable
  protected EqualizerSettingItem mEqualizerSettingItem;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so a binding can listen for later
   * set calls on the same object instead of needing setIsEnabled again.
   */
  @Bindable
  protected ObservableBoolean mIsEnabled;

  /**
   * _localFieldCount sizes the base class's table of observed fields, such as the
   * ObservableBoolean input.
   */
  protected ItemEqualizerSettingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView equalizerSettingItemCheck,
      ImageButton equalizerSettingItemIcon, TextView equalizerSettingItemTitle,
      RowDividerBinding menuDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equalizerSettingItemCheck = equalizerSettingItemCheck;
    this.equalizerSettingItemIcon = equalizerSettingItemIcon;
    this.equalizerSettingItemTitle = equalizerSettingItemTitle;
    this.menuDivider = menuDivider;
  }

  @Nullable
  public EqualizerSettingItem getEqualizerSettingItem() {
    return mEqualizerSettingItem;
  }

  /**
   * Implementations are expected to mark the item dirty and request a rebind so the check, icon
   * and title refresh.
   */
  public abstract void setEqualizerSettingItem(@Nullable EqualizerSettingItem equalizerSettingItem);

  @Nullable
  public ObservableBoolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsEnabled(@Nullable ObservableBoolean isEnabled);

  @NonNull
  public static ItemEqualizerSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEqualizerSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEqualizerSettingSelectionBinding>inflateInternal(inflater, R.layout.item_equalizer_setting_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEqualizerSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEqualizerSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row unattached, leaving the caller to add it to a parent.
    return ViewDataBinding.<ItemEqualizerSettingSelectionBinding>inflateInternal(inflater, R.layout.item_equalizer_setting_selection, null, false, component);
  }

  public static ItemEqualizerSettingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEqualizerSettingSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEqualizerSettingSelectionBinding)bind(component, view, R.layout.item_equalizer_setting_selection);
  }
}
