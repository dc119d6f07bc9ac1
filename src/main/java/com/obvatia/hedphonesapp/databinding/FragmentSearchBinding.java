/*
 * Declares the typed binding for the search layout: final references to its input field,
 * recent-searches list, source tabs and pager, title, cancel text and two included empty-view
 * bindings, plus five bindable variables. Reading a variable goes through the getters here, while
 * writing goes through abstract setters that a subclass implements to mark views for rebinding.
 * Static inflate and bind helpers create an instance for R.layout.fragment_search or attach one to
 * an existing view, using ViewDataBinding and DataBindingUtil.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.SearchResultItem;
import com.obvatia.hedphonesapp.model.common.Source;

import java.util.List;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputlayoutSearch;

  @NonNull
  public final TextInputEditText inputtextSearch;

  @NonNull
  public final RecyclerView recyclerViewRecentSearches;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final ViewPager2 sourcesPager;

  @NonNull
  public final TabLayout sourcesTabLayout;

  @NonNull
  public final TextView textviewCancel;

  /**
   * These are included-layout bindings rather than plain views; the subclass passes lifecycle
   * owner, invalidation and pending checks on to them.
   */
  @NonNull
  public final ViewEmptySearchBinding viewEmptySearch;

  @NonNull
  public final ViewEmptyStateBinding viewEmptyState;

  /**
   * Backing fields for the bindable variables, written by the subclass setters; the getters return
   * them as last set, which is null for lists and strings never set and false for booleans.
   */
  @Bindable
  protected String mEmptyResultsMessage;

  @Bindable
  protected boolean mHasFocus;

  @Bindable
  protected List<SearchResultItem> mRecentSearches;

  @Bindable
  protected boolean mShowSearchResults;

  @Bindable
  protected List<Source> mSources;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the view arguments
   * are taken from the subclass's bindings array.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputlayoutSearch, TextInputEditText inputtextSearch,
      RecyclerView recyclerViewRecentSearches, ConstraintLayout searchContainer,
      TextView searchTitle, ViewPager2 sourcesPager, TabLayout sourcesTabLayout,
      TextView textviewCancel, ViewEmptySearchBinding viewEmptySearch,
      ViewEmptyStateBinding viewEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputlayoutSearch = inputlayoutSearch;
    this.inputtextSearch = inputtextSearch;
    this.recyclerViewRecentSearches = recyclerViewRecentSearches;
    this.searchContainer = searchContainer;
    this.searchTitle = searchTitle;
    this.sourcesPager = sourcesPager;
    this.sourcesTabLayout = sourcesTabLayout;
    this.textviewCancel = textviewCancel;
    this.viewEmptySearch = viewEmptySearch;
    this.viewEmptyState = viewEmptyState;
  }

  /**
   * Whether a new value triggers a rebind is up to the implementation; the getter below only reads
   * the stored field.
   */
  public abstract void setEmptyResultsMessage(@Nullable String emptyResultsMessage);

  @Nullable
  public String getEmptyResultsMessage() {
    return mEmptyResultsMessage;
  }

  public abstract void setHasFocus(boolean hasFocus);

  public boolean getHasFocus() {
    return mHasFocus;
  }

  public abstract void setRecentSearches(@Nullable List<SearchResultItem> recentSearches);

  @Nullable
  public List<SearchResultItem> getRecentSearches() {
    return mRecentSearches;
  }

  public abstract void setShowSearchResults(boolean showSearchResults);

  public boolean getShowSearchResults() {
    return mShowSearchResults;
  }

  public abstract void setSources(@Nullable List<Source> sources);

  @Nullable
  public List<Source> getSources() {
    return mSources;
  }

  /**
   * Inflates with the default binding component; attachToRoot behaves as for LayoutInflater,
   * adding the views to root when true.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search and returns the binding attached to its
    // root view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create; the cast holds only if the view was inflated
    // from R.layout.fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
