/*
 * Declares the views and bindable state of a swipeable saved-headphones row whose views are driven
 * by three bindable variables. The setters are abstract so a concrete subclass can record each
 * change and schedule a rebind. The getters here just read the protected fields that the subclass
 * writes. Instances come from the inflate or bind factories, each of which falls back to the
 * default binding component before handing off to ViewDataBinding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.obvatia.hedphonesapp.R;

public abstract class ItemSavedHeadphonesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ProgressBar connectionProgress;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ConstraintLayout primaryLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textviewName;

  /**
   * Read back by getName; the subclass's setName writes it and also schedules a rebind.
   */
  @Bindable
  protected String mName;

  /**
   * When true, the subclass shows the setup-new-headphones string in place of the name and shows
   * the chevron and plus icon.
   */
  @Bindable
  protected boolean mAdd;

  /**
   * Controls whether connectionProgress is visible; false hides it.
   */
  @Bindable
  protected boolean mIsConnecting;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ItemSavedHeadphonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView chevron, ProgressBar connectionProgress, Button deleteButton,
      ImageView plusIcon, ConstraintLayout primaryLayout, SwipeRevealLayout swipeLayout,
      TextView textviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chevron = chevron;
    this.connectionProgress = connectionProgress;
    this.deleteButton = deleteButton;
    this.plusIcon = plusIcon;
    this.primaryLayout = primaryLayout;
    this.swipeLayout = swipeLayout;
    this.textviewName = textviewName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAdd(boolean add);

  public boolean getAdd() {
    return mAdd;
  }

  public abstract void setIsConnecting(boolean isConnecting);

  public boolean getIsConnecting() {
    return mIsConnecting;
  }

  @NonNull
  public static ItemSavedHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to parent only
    // when asked.
    return ViewDataBinding.<ItemSavedHeadphonesBinding>inflateInternal(inflater, R.layout.item_saved_headphones, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSavedHeadphonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedHeadphonesBinding>inflateInternal(inflater, R.layout.item_saved_headphones, null, false, component);
  }

  @NonNull
  public static ItemSavedHeadphonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedHeadphonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_saved_headphones.
    return (ItemSavedHeadphonesBinding)bind(component, view, R.layout.item_saved_headphones);
  }
}
