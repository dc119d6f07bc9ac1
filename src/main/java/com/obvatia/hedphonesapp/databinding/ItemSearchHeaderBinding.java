/*
 * Describes the search header row: one text view plus two bindable values, a text string and a
 * flag marking whether the row is the first item. The setters are abstract so a subclass can pair
 * each store with a rebind. The getters read back the protected fields that the subclass writes.
 * The factories without a component argument pass DataBindingUtil's default component to
 * deprecated overloads, which call ViewDataBinding with the item_search_header layout.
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

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewSearchHeader;

  /**
   * Returned unchanged by getFirstItem; this class gives it no effect of its own.
   */
  @Bindable
  protected boolean mFirstItem;

  /**
   * May be null, since both setText and getText are nullable.
   */
  @Bindable
  protected String mText;

  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewSearchHeader = textviewSearchHeader;
  }

  public abstract void setFirstItem(boolean firstItem);

  public boolean getFirstItem() {
    return mFirstItem;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_search_header.
    return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
  }
}
