/*
 * Declares the views and bindable values of the artists list screen. The header, coordinator root,
 * list, scrollable title and an included loading binding are fixed at construction. The artist
 * list, error message and provider are held in @Bindable fields that subclasses write through the
 * abstract setters. Every static inflate and bind overload resolves to R.layout.fragment_artists,
 * using the default binding component when none is passed.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;
import com.obvatia.hedphonesapp.model.Artist;
import com.obvatia.hedphonesapp.model.common.Common;

import java.util.List;

public abstract class FragmentArtistsBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingHeader artistsHeader;

  @NonNull
  public final CoordinatorLayout artistsLayout;

  @NonNull
  public final RecyclerView recyclerViewArtists;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final ViewArtistLoadingBinding viewLoading;

  /**
   * Read back through getArtists; written by the subclass setter, which also schedules the view
   * update.
   */
  @Bindable
  protected List<Artist> mArtists;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected Common.Provider mProvider;

  /**
   * The view arguments arrive already resolved by the subclass; _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  protected FragmentArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingHeader artistsHeader, CoordinatorLayout artistsLayout,
      RecyclerView recyclerViewArtists, TextView scrollableTitle,
      ViewArtistLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistsHeader = artistsHeader;
    this.artistsLayout = artistsLayout;
    this.recyclerViewArtists = recyclerViewArtists;
    this.scrollableTitle = scrollableTitle;
    this.viewLoading = viewLoading;
  }

  public abstract void setArtists(@Nullable List<Artist> artists);

  @Nullable
  public List<Artist> getArtists() {
    return mArtists;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setProvider(@Nullable Common.Provider provider);

  @Nullable
  public Common.Provider getProvider() {
    return mProvider;
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which inflates through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistsBinding>inflateInternal(inflater, R.layout.fragment_artists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentArtistsBinding>inflateInternal(inflater, R.layout.fragment_artists, null, false, component);
  }

  @NonNull
  public static FragmentArtistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only if the view
    // came from fragment_artists.
    return (FragmentArtistsBinding)bind(component, view, R.layout.fragment_artists);
  }
}
