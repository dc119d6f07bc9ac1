/*
 * Declares the typed view handles and two bindable values, a Source and a nullable set-up flag,
 * for the item_source layout, and gives static ways to obtain an instance. The inflate overloads
 * inflate R.layout.item_source, and bind wraps a view already inflated from it; both go through
 * ViewDataBinding, which returns the concrete subclass. Callers then assign values through
 * setSource and setIsSetup, which subclasses implement to store the value and schedule a rebind,
 * while the getters only read back what was stored.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.Source;

public abstract class ItemSourceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageCheckIcon;

  @NonNull
  public final ImageView imageDragIcon;

  @NonNull
  public final ImageView imageHifiIcon;

  @NonNull
  public final ImageView imageSourceIcon;

  @NonNull
  public final TextView textSourceName;

  /**
   * Holds the last Source passed to setSource and is read when bindings run; null gives a null
   * name and a null provider to the views.
   */
  @Bindable
  protected Source mSource;

  /**
   * Boxed so it can be null; the subclass unboxes it with null counting as false, so null renders
   * the same as the not-set-up state.
   */
  @Bindable
  protected Boolean mIsSetup;

  /**
   * Only stores views the subclass has already looked up; no lookup happens here.
   */
  protected ItemSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView imageCheckIcon, ImageView imageDragIcon, ImageView imageHifiIcon,
      ImageView imageSourceIcon, TextView textSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageCheckIcon = imageCheckIcon;
    this.imageDragIcon = imageDragIcon;
    this.imageHifiIcon = imageHifiIcon;
    this.imageSourceIcon = imageSourceIcon;
    this.textSourceName = textSourceName;
  }

  public abstract void setSource(@Nullable Source source);

  @Nullable
  public Source getSource() {
    return mSource;
  }

  public abstract void setIsSetup(@Nullable Boolean isSetup);

  @Nullable
  public Boolean getIsSetup() {
    return mIsSetup;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, null, false, component);
  }

  /**
   * For a view already inflated from item_source; the cast on the result assumes that layout.
   */
  public static ItemSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSourceBinding)bind(component, view, R.layout.item_source);
  }
}
