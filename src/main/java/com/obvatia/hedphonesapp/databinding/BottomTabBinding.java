package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.enums.BottomTab;

/**
 * Binding for R.layout.bottom_tab: four tab containers, each with an icon and a label, plus the
 * selected tab that decides which icon and label pair gets the active color.
 */
public abstract class BottomTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomTabLibrary;

  @NonNull
  public final ConstraintLayout bottomTabSearch;

  @NonNull
  public final ConstraintLayout bottomTabSettings;

  @NonNull
  public final ConstraintLayout bottomTabUnity;

  @NonNull
  public final ImageView libraryIcon;

  @NonNull
  public final TextView libraryText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final ImageView unityIcon;

  @NonNull
  public final TextView unityText;

  /**
   * Null until setSelectedTab is called. A null tab matches none of the four tabs, so every icon
   * and label gets the inactive color.
   */
  @Bindable
  protected BottomTab mSelectedTab;

  /**
   * Views arrive by position, so the argument order must match the subclass call that fills them.
   * Icons and labels share types, so a reorder would swap views without any error.
   */
  protected BottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomTabLibrary, ConstraintLayout bottomTabSearch,
      ConstraintLayout bottomTabSettings, ConstraintLayout bottomTabUnity, ImageView libraryIcon,
      TextView libraryText, ImageView searchIcon, TextView searchText, ImageView settingsIcon,
      TextView settingsText, ImageView unityIcon, TextView unityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLibrary = bottomTabLibrary;
    this.bottomTabSearch = bottomTabSearch;
    this.bottomTabSettings = bottomTabSettings;
    this.bottomTabUnity = bottomTabUnity;
    this.libraryIcon = libraryIcon;
    this.libraryText = libraryText;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.unityIcon = unityIcon;
    this.unityText = unityText;
  }

  /**
   * Stores the tab and schedules a rebind. The views change on the next binding pass, not during
   * this call.
   */
  public abstract void setSelectedTab(@Nullable BottomTab selectedTab);

  @Nullable
  public BottomTab getSelectedTab() {
    return mSelectedTab;
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding classes are not generated. 
   * <p>
   * It is not meant to be called by the developers. Consider using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   * </p>
   */
  @Deprecated
  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabBinding>inflateInternal(inflater, R.layout.bottom_tab, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root is not attached and its layout_ attributes have no parent to
   * resolve against.
   */
  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding classes are not generated. 
   * <p>
   * It is not meant to be called by the developers. Consider using
   * {@link #inflate(LayoutInflater)} instead.
   * </p>
   */
  @Deprecated
  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomTabBinding>inflateInternal(inflater, R.layout.bottom_tab, null, false, component);
  }

  /**
   * Expects the root view of an inflated bottom_tab layout.
   */
  @NonNull
  public static BottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in case
   * DataBinding classes are not generated. 
   * <p>
   * It is not meant to be called by the developers. Consider using
   * {@link #bind(View)} instead.
   * </p>
   */
  @Deprecated
  @NonNull
  public static BottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomTabBinding)bind(component, view, R.layout.bottom_tab);
  }
}
