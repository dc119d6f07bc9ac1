/*
 * Declares the albums list screen's binding: a collapsing header, the coordinator layout, the
 * album RecyclerView, a title, and an included loading binding. It also holds three bindable
 * values: the album list, a provider and an error message. A subclass implements the setters and
 * pushes the values to the views, and the getters return the last value set, or null. The static
 * inflate and bind methods all end in ViewDataBinding with R.layout.fragment_albums.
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
import com.obvatia.hedphonesapp.model.Album;
import com.obvatia.hedphonesapp.model.common.Common;

import java.util.List;

public abstract class FragmentAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingHeader albumsHeader;

  @NonNull
  public final CoordinatorLayout albumsLayout;

  @NonNull
  public final RecyclerView recyclerViewAlbums;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * viewLoading is a binding object for an included layout, not a View; its root comes from
   * getRoot().
   */
  @NonNull
  public final ViewDetailsLoadingBinding viewLoading;

  /**
   * The list may be null before any set, and readers must allow for that.
   */
  @Bindable
  protected List<Album> mAlbums;

  /**
   * The nested Common.Provider type is used as it stands and is passed to views by the
   * implementation.
   */
  @Bindable
  protected Common.Provider mProvider;

  @Bindable
  protected String mErrorMessage;

  /**
   * The subclass maps the views and passes them in, and this constructor only stores them.
   */
  protected FragmentAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingHeader albumsHeader, CoordinatorLayout albumsLayout,
      RecyclerView recyclerViewAlbums, TextView scrollableTitle,
      ViewDetailsLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsHeader = albumsHeader;
    this.albumsLayout = albumsLayout;
    this.recyclerViewAlbums = recyclerViewAlbums;
    this.scrollableTitle = scrollableTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * Implementations mark the value dirty and rebind later, so the list is not shown synchronously.
   */
  public abstract void setAlbums(@Nullable List<Album> albums);

  @Nullable
  public List<Album> getAlbums() {
    return mAlbums;
  }

  public abstract void setProvider(@Nullable Common.Provider provider);

  @Nullable
  public Common.Provider getProvider() {
    return mProvider;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads go through inflateInternal with fragment_albums.
    return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller attaches it.
    return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, null, false, component);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_albums.
    return (FragmentAlbumsBinding)bind(component, view, R.layout.fragment_albums);
  }
}
