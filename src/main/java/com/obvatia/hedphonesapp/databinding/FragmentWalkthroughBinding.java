/*
 * Declares a binding for the fragment_walkthrough layout that carries a single bindable title
 * string and no view fields, plus static helpers that inflate or bind that layout. setTitle is
 * abstract, so storing and applying the title is left to a subclass, while getTitle returns the
 * stored value, which is null until a subclass sets it.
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

public abstract class FragmentWalkthroughBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;
  /**
   * No views are passed up; only the observable slot count goes to ViewDataBinding.
   */
  protected FragmentWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setTitle(@Nullable String title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.obvatia.hedphonesapp.databinding.FragmentWalkthroughBinding>inflateInternal(inflater, com.obvatia.hedphonesapp.R.layout.fragment_walkthrough, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<com.obvatia.hedphonesapp.databinding.FragmentWalkthroughBinding>inflateInternal(inflater, com.obvatia.hedphonesapp.R.layout.fragment_walkthrough, null, false, component);
  }
  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view is expected to come from
    // fragment_walkthrough.
    return (FragmentWalkthroughBinding)bind(component, view, com.obvatia.hedphonesapp.R.layout.fragment_walkthrough);
  }
}
