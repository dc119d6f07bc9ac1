/*
 * Holds typed references to the views of fragment_settings_guide_page and the GuideInfo variable
 * the page binds, and creates the binding by inflating that layout or by wrapping a view already
 * inflated from it. The factory overloads without a component pass DataBindingUtil's default one,
 * and the overloads with a component hand the layout id to ViewDataBinding, which builds the
 * concrete binding for that layout. The setter for the variable is left to that subclass; the
 * getter only reads back what the setter stored.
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
import com.obvatia.hedphonesapp.model.GuideInfo;

/**
 * Typed view holder for fragment_settings_guide_page: a guide page with its title, description and
 * up to three rows.
 */
public abstract class FragmentSettingsGuidePageBinding extends ViewDataBinding {
  /**
   * Binding of the first included item_guide_info_row; guideRow2 and guideRow3 are the second and
   * third, and the page hides each one whose row is missing.
   */
  @NonNull
  public final ItemGuideInfoRowBinding guideRow1;

  @NonNull
  public final ItemGuideInfoRowBinding guideRow2;

  @NonNull
  public final ItemGuideInfoRowBinding guideRow3;

  @NonNull
  public final TextView textGuideDescription;

  @NonNull
  public final TextView textGuideTitle;

  /**
   * Last value given to setInfo; it stays null until then and is read both by getInfo and by the
   * binding pass.
   */
  @Bindable
  protected GuideInfo mInfo;

  protected FragmentSettingsGuidePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGuideInfoRowBinding guideRow1, ItemGuideInfoRowBinding guideRow2,
      ItemGuideInfoRowBinding guideRow3, TextView textGuideDescription, TextView textGuideTitle) {
    // _localFieldCount is the number of observed local slots; the subclass passes 3, one for each
    // included row.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideRow1 = guideRow1;
    this.guideRow2 = guideRow2;
    this.guideRow3 = guideRow3;
    this.textGuideDescription = textGuideDescription;
    this.textGuideTitle = textGuideTitle;
  }

  public abstract void setInfo(@Nullable GuideInfo info);

  @Nullable
  public GuideInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static FragmentSettingsGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsGuidePageBinding>inflateInternal(inflater, R.layout.fragment_settings_guide_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsGuidePageBinding>inflateInternal(inflater, R.layout.fragment_settings_guide_page, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_settings_guide_page.
   */
  public static FragmentSettingsGuidePageBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that looks up the binding for the view
    // under this layout's id and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsGuidePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSettingsGuidePageBinding)bind(bindingComponent, view, R.layout.fragment_settings_guide_page);
  }
}
