/*
 * Gives the fragment_library_sources layout typed references to its header, music-services button,
 * pager, tab strip and an included empty-state binding. It also holds one bindable input, the list
 * of sources. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setSources is abstract
 * so that the concrete class can mark the list dirty and choose which views show; getSources
 * returns the stored list.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.Source;

import java.util.List;

public abstract class FragmentLibrarySourcesBinding extends ViewDataBinding {
  @NonNull
  public final TextView libraryHeader;

  @NonNull
  public final Button musicServicesButton;

  @NonNull
  public final ViewPager2 sourcesPager;

  @NonNull
  public final TabLayout sourcesTabLayout;

  /**
   * Binding of the included view_empty_state layout. It is not a view, so code that needs the view
   * itself goes through getRoot().
   */
  @NonNull
  public final ViewEmptyStateBinding viewEmptyState;

  /**
   * The subclass reads only whether this list is empty. A null list leaves the empty flag false,
   * so it counts as non-empty.
   */
  @Bindable
  protected List<Source> mSources;

  protected FragmentLibrarySourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView libraryHeader, Button musicServicesButton,
      ViewPager2 sourcesPager, TabLayout sourcesTabLayout, ViewEmptyStateBinding viewEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryHeader = libraryHeader;
    this.musicServicesButton = musicServicesButton;
    this.sourcesPager = sourcesPager;
    this.sourcesTabLayout = sourcesTabLayout;
    this.viewEmptyState = viewEmptyState;
  }

  /**
   * The concrete class sets its dirty bit here, so assigning mSources directly would not update
   * the views.
   */
  public abstract void setSources(@Nullable List<Source> sources);

  @Nullable
  public List<Source> getSources() {
    return mSources;
  }

  @NonNull
  public static FragmentLibrarySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLibrarySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties the result to fragment_library_sources. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentLibrarySourcesBinding>inflateInternal(inflater, R.layout.fragment_library_sources, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLibrarySourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLibrarySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentLibrarySourcesBinding>inflateInternal(inflater, R.layout.fragment_library_sources, null, false, bindingComponent);
  }

  public static FragmentLibrarySourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibrarySourcesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_library_sources inflation, because the base class
    // looks the binding up by this layout id.
    return (FragmentLibrarySourcesBinding)bind(bindingComponent, view, R.layout.fragment_library_sources);
  }
}
