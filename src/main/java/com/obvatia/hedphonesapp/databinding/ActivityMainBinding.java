/*
 * Declares the main screen's binding: typed references to a fragment container and three included
 * layouts (bottom tab, toolbar, player), plus two bindable flags for keyboard and player state.
 * Static inflate and bind methods go through ViewDataBinding for R.layout.activity_main and return
 * the concrete subclass. That subclass implements the abstract setters and decides how the flags
 * reach the views; the getters return the last value a setter stored.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obvatia.hedphonesapp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding objects, so their views are reached through these
   * fields' own fields.
   */
  @NonNull
  public final BottomTabBinding bottomTab;

  @NonNull
  public final ToolbarBinding mainToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ViewPlayerBinding playerView;

  /**
   * Plain booleans rather than observables: they change only when a setter is called.
   */
  @Bindable
  protected boolean mIsKeyboardVisible;

  @Bindable
  protected boolean mIsPlayerPlaying;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabBinding bottomTab, ToolbarBinding mainToolbar,
      FragmentContainerView navHostFragment, ViewPlayerBinding playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.mainToolbar = mainToolbar;
    this.navHostFragment = navHostFragment;
    this.playerView = playerView;
  }

  public abstract void setIsKeyboardVisible(boolean isKeyboardVisible);

  public boolean getIsKeyboardVisible() {
    return mIsKeyboardVisible;
  }

  public abstract void setIsPlayerPlaying(boolean isPlayerPlaying);

  public boolean getIsPlayerPlaying() {
    return mIsPlayerPlaying;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
