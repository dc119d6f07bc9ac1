package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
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

/**
 * Binding for R.layout.dashboard_card: title, detail, icon and an indicator view, driven by six
 * variables.
 */
public abstract class DashboardCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;


  @NonNull
  public final TextView title;

  /**
   * Fields keep their Java defaults (false or null) until their setters run, and the first pass
   * uses those defaults. It draws the card at 0.5 alpha with the black100 indicator color.
   */
  @Bindable
  protected boolean mConnected;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetail;

  @Bindable
  protected boolean mActive;

  @Bindable
  protected boolean mShowIndicator;

  @Bindable
  protected Drawable mIcon;

  /**
   * Views arrive by position. Detail and title are both TextView, so swapping them in the subclass
   * call would go unnoticed.
   */
  protected DashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, ImageView icon, View indicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.icon = icon;
    this.indicator = indicator;
    this.title = title;
  }

  /**
   * Sets the card's alpha: 1 when true, 0.5 when false.
   */
  public abstract void setConnected(boolean connected);

  public boolean getConnected() {
    return mConnected;
  }

  /**
   * The title also becomes the icon's content description.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  /**
   * Picks the indicator background: dashboard_active when true, black100 when false.
   */
  public abstract void setActive(boolean active);

  public boolean getActive() {
    return mActive;
  }

  public abstract void setShowIndicator(boolean showIndicator);

  public boolean getShowIndicator() {
    return mShowIndicator;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardCardBinding>inflateInternal(inflater, R.layout.dashboard_card, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardCardBinding>inflateInternal(inflater, R.layout.dashboard_card, null, false, component);
  }

  /**
   * Expects the root of an inflated dashboard_card layout.
   */
  @NonNull
  public static DashboardCardBinding bind(@NonNull View view) {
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
  public static DashboardCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardCardBinding)bind(component, view, R.layout.dashboard_card);
  }
}
