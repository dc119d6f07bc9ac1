/*
 * Declares the toolbar layout's views: a filter button, a logo image, the Toolbar, an end Space
 * and a title TextView. It also declares six bindable inputs: flags for showing the filter, logo
 * and profile picture, a title string, a profile picture Uri and that image's modified Date. The
 * setters are abstract so the concrete binding can mark its dirty bits and schedule the view
 * update; the getters return the last stored values. The inflate and bind overloads without a
 * component use DataBindingUtil's default component, and the deprecated overloads go through
 * ViewDataBinding with R.layout.toolbar.
 */
package com.obvatia.hedphonesapp.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

import java.util.Date;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView logoText;

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space toolbarContentEnd;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The show flags stay false until their setters run, as Java initializes boolean fields to
   * false.
   */
  @Bindable
  protected boolean mShowFilter;

  @Bindable
  protected boolean mShowLogo;

  @Bindable
  protected boolean mShowProfilePicture;

  @Bindable
  protected String mTitle;

  /**
   * Nullable, as its setter accepts null; it stays null until set.
   */
  @Bindable
  protected Uri mProfilePicture;

  @Bindable
  protected Date mImageDateModified;

  /**
   * The view fields are final and assigned once, while the bindable fields keep their Java
   * defaults, false and null, until a setter stores a value.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterButton, ImageView logoText, Toolbar toolbar, Space toolbarContentEnd,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.logoText = logoText;
    this.toolbar = toolbar;
    this.toolbarContentEnd = toolbarContentEnd;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * As with the spinner bindings' setters, an implementation stores the value and schedules a
   * rebind instead of updating the views at once.
   */
  public abstract void setShowFilter(boolean showFilter);

  public abstract void setShowLogo(boolean showLogo);

  public abstract void setShowProfilePicture(boolean showProfilePicture);

  public abstract void setTitle(@Nullable String title);

  public abstract void setProfilePicture(@Nullable Uri profilePicture);

  public abstract void setImageDateModified(@Nullable Date imageDateModified);

  public String getTitle() {
    return mTitle;
  }

  public boolean getShowLogo() {
    return mShowLogo;
  }

  public boolean getShowProfilePicture() {
    return mShowProfilePicture;
  }

  public boolean getShowFilter() {
    return mShowFilter;
  }

  public Uri getProfilePicture() {
    return mProfilePicture;
  }

  public Date getImageDateModified() {
    return mImageDateModified;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
