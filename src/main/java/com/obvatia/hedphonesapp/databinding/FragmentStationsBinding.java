/*
 * Exposes the views of the stations layout as typed fields and holds two bindable values, a
 * station list and a header flag, whose setters a subclass must supply. Every static inflate and
 * bind method ends in the ViewDataBinding machinery with R.layout.fragment_stations, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The getters return
 * whatever value was last stored, with no copying or checks.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

import java.util.List;

public abstract class FragmentStationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentSourceCategory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * Raw List, so no element type is checked here; null is allowed and getStations returns it as
   * is.
   */
  @Bindable
  protected List mStations;

  /**
   * Stays false until setShowHeader is called.
   */
  @Bindable
  protected boolean mShowHeader;

  /**
   * A nested binding for an included layout rather than a plain view, so its own variables are set
   * through it.
   */
  @NonNull
  public final ViewEmptyStateBinding viewEmptyState;

  /**
   * _localFieldCount tells the base class how many observed fields the binding tracks for change
   * callbacks.
   */
  protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentSourceCategory, RecyclerView recyclerView, TextView scrollableTitle,
      ViewEmptyStateBinding viewEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSourceCategory = fragmentSourceCategory;
    this.recyclerView = recyclerView;
    this.scrollableTitle = scrollableTitle;
    this.viewEmptyState = viewEmptyState;
  }

  /**
   * Abstract so the subclass can store the value and mark its view state dirty before a rebind.
   */
  public abstract void setStations(@Nullable List value);

  @Nullable
  public List getStations() {
    return mStations;
  }

  public abstract void setShowHeader(boolean value);

  public boolean getShowHeader() {
    return mShowHeader;
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root ViewGroup only supplies layout parameters and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, null, false, component);
  }

  @NonNull
  public static FragmentStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_stations layout.
    return (FragmentStationsBinding)bind(component, view, R.layout.fragment_stations);
  }
}
