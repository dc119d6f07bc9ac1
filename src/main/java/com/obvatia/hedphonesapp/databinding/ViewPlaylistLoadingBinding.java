/*
 * Declares the typed view fields for the view_playlist_loading layout: a grid, the first included
 * loading-playlist item binding and a shimmer container. It also provides static factories that
 * create a binding either by inflating that layout or by attaching to an already inflated view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvatia.hedphonesapp.R;

/**
 * The fields are final and are set once, in the constructor, from views the subclass has already
 * located.
 */
public abstract class ViewPlaylistLoadingBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout playlistsLoadingGrid;

  @NonNull
  public final ItemLoadingPlaylistBinding playlistsLoadingPlaylist1;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  protected ViewPlaylistLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout playlistsLoadingGrid, ItemLoadingPlaylistBinding playlistsLoadingPlaylist1,
      ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistsLoadingGrid = playlistsLoadingGrid;
    this.playlistsLoadingPlaylist1 = playlistsLoadingPlaylist1;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated layout is added to
   * root; root also supplies layout params when it is not null.
   */
  @NonNull
  public static ViewPlaylistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaylistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlaylistLoadingBinding>inflateInternal(inflater, R.layout.view_playlist_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaylistLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the binding's root
   * view to a parent.
   */
  @NonNull
  @Deprecated
  public static ViewPlaylistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPlaylistLoadingBinding>inflateInternal(inflater, R.layout.view_playlist_loading, null, false, component);
  }

  /**
   * Binds a view that was inflated from view_playlist_loading. The cast in the component overload
   * depends on the view coming from that layout.
   */
  public static ViewPlaylistLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlaylistLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPlaylistLoadingBinding)bind(component, view, R.layout.view_playlist_loading);
  }
}
