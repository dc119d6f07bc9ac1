/*
 * Declares the typed binding for the guide info row layout: the title and description TextViews,
 * the included divider binding and the bound GuideInfoRow. Setting the row is left abstract for
 * ItemGuideInfoRowBindingImpl, and the getter returns whatever was last set. The static inflate
 * and bind factories all resolve to item_guide_info_row, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.obvatia.hedphonesapp.model.GuideInfoRow;

public abstract class ItemGuideInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideRowDescription;

  /**
   * The included divider layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final RowDividerBinding guideRowDivider;

  @NonNull
  public final TextView guideRowTitle;

  @Bindable
  protected GuideInfoRow mGuideInfoRow;

  protected ItemGuideInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideRowDescription, RowDividerBinding guideRowDivider, TextView guideRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideRowDescription = guideRowDescription;
    this.guideRowDivider = guideRowDivider;
    this.guideRowTitle = guideRowTitle;
  }

  public abstract void setGuideInfoRow(@Nullable GuideInfoRow guideInfoRow);

  @Nullable
  public GuideInfoRow getGuideInfoRow() {
    return mGuideInfoRow;
  }

  /**
   * Inflates item_guide_info_row under root and attaches it only when attachToRoot is true, as
   * LayoutInflater does.
   */
  @NonNull
  public static ItemGuideInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideInfoRowBinding>inflateInternal(inflater, R.layout.item_guide_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated row is returned detached.
    return ViewDataBinding.<ItemGuideInfoRowBinding>inflateInternal(inflater, R.layout.item_guide_info_row, null, false, component);
  }

  public static ItemGuideInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_guide_info_row layout, since the result is cast to this
    // binding type.
    return (ItemGuideInfoRowBinding)bind(component, view, R.layout.item_guide_info_row);
  }
}
