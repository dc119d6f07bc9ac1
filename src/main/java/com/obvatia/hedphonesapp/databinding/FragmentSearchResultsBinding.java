/*
 * Abstract binding for the search results layout: it exposes the results RecyclerView, the root
 * ConstraintLayout and the bindings of three included layouts, plus four bindable values that
 * drive the screen. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_search_results, and each returns a concrete subclass that
 * implements the abstract setters. Getters only return the protected fields, so what the screen
 * shows changes only when a value goes through a setter.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.SearchResultItem;

import java.util.List;

public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewSearchResults;

  @NonNull
  public final ConstraintLayout settingsContainer;

  @NonNull
  public final ViewEmptySearchBinding viewEmptySearch;

  @NonNull
  public final ViewSearchLoadingBinding viewLoading;

  @NonNull
  public final ViewDetailsLoadingBinding viewStationsLoading;

  /**
   * These four fields are written by the subclass setters and read back by the getters and the
   * rebinding code; the three object-typed ones may be null.
   */
  @Bindable
  protected String mEmptyResultsMessage;

  @Bindable
  protected boolean mIsStationsOnly;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected List<SearchResultItem> mSearchResults;

  /**
   * Views arrive already located, so this only stores them; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewSearchResults, ConstraintLayout settingsContainer,
      ViewEmptySearchBinding viewEmptySearch, ViewSearchLoadingBinding viewLoading,
      ViewDetailsLoadingBinding viewStationsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewSearchResults = recyclerviewSearchResults;
    this.settingsContainer = settingsContainer;
    this.viewEmptySearch = viewEmptySearch;
    this.viewLoading = viewLoading;
    this.viewStationsLoading = viewStationsLoading;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind when it stores the
   * value.
   */
  public abstract void setEmptyResultsMessage(@Nullable String emptyResultsMessage);

  @Nullable
  public String getEmptyResultsMessage() {
    return mEmptyResultsMessage;
  }

  public abstract void setIsStationsOnly(boolean isStationsOnly);

  public boolean getIsStationsOnly() {
    return mIsStationsOnly;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setSearchResults(@Nullable List<SearchResultItem> searchResults);

  @Nullable
  public List<SearchResultItem> getSearchResults() {
    return mSearchResults;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot false the caller must add
   * the returned root to a parent itself, while root still supplies layout params.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the root element are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_results, null, false, component);
  }

  /**
   * Wraps an existing view that must have been inflated from fragment_search_results, using the
   * default component.
   */
  public static FragmentSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultsBinding)bind(component, view, R.layout.fragment_search_results);
  }
}
