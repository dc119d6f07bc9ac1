/*
 * Defines the data-binding contract for the playlist search row layout item_playlist_search. It
 * keeps the name and detail text views, a source logo, and four thumbnail image views inside a
 * GridLayout. It holds three bindable values: whether to show the source logo, the Playlist, and a
 * list of image URLs. The setters are abstract for a subclass to implement, the getters return the
 * stored fields, and the static factories inflate the layout or bind an existing view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Playlist;

import java.util.List;

/**
 * The view fields are final and set once in the constructor from already resolved views.
 */
public abstract class ItemPlaylistSearchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView playlistDetails;

  @NonNull
  public final TextView playlistName;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail3;

  @NonNull
  public final ImageView thumbnail4;

  /**
   * thumbnail1 through thumbnail4 are held separately from thumbnailGrid, so code can reach each
   * image without searching the grid.
   */
  @NonNull
  public final GridLayout thumbnailGrid;

  /**
   * As a primitive field, this reads false until setShowSourceLogo stores a value.
   */
  @Bindable
  protected boolean mShowSourceLogo;

  @Bindable
  protected Playlist mPlaylist;

  /**
   * This may be null. Nothing here checks how many URLs it holds against the four thumbnail views.
   */
  @Bindable
  protected List<String> mImageUrls;

  /**
   * The arguments are stored in the order given, so each view must be passed in its matching
   * position.
   */
  protected ItemPlaylistSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, TextView playlistDetails, TextView playlistName,
      ImageView sourceLogo, ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3,
      ImageView thumbnail4, GridLayout thumbnailGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.playlistDetails = playlistDetails;
    this.playlistName = playlistName;
    this.sourceLogo = sourceLogo;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.thumbnailGrid = thumbnailGrid;
  }

  /**
   * Implementations are expected to store the value in mShowSourceLogo, which is the field
   * getShowSourceLogo returns.
   */
  public abstract void setShowSourceLogo(boolean showSourceLogo);

  public boolean getShowSourceLogo() {
    return mShowSourceLogo;
  }

  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  /**
   * As with the other setters, getImageUrls returns only what an implementation stored in
   * mImageUrls.
   */
  public abstract void setImageUrls(@Nullable List<String> imageUrls);

  @Nullable
  public List<String> getImageUrls() {
    return mImageUrls;
  }

  /**
   * This uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemPlaylistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistSearchBinding>inflateInternal(inflater, R.layout.item_playlist_search, root, attachToRoot, component);
  }

  /**
   * This inflates item_playlist_search with no parent and leaves it unattached.
   */
  @NonNull
  public static ItemPlaylistSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistSearchBinding>inflateInternal(inflater, R.layout.item_playlist_search, null, false, component);
  }

  /**
   * The view must have come from item_playlist_search, because the binding is looked up under that
   * layout id and then cast.
   */
  public static ItemPlaylistSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaylistSearchBinding)bind(component, view, R.layout.item_playlist_search);
  }
}
