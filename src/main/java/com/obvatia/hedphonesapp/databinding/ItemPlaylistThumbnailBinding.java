/*
 * Declares the views and bound variables of the playlist thumbnail row, plus the static ways to
 * obtain it. The inflate methods build a new view tree from item_playlist_thumbnail, and the bind
 * methods wrap an existing one; the forms without a component use DataBindingUtil's default
 * component. setPlaylist and setImageUrls are abstract: the subclass records the value and
 * schedules the view update, while the getters return whatever was last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Playlist;

import java.util.List;

/**
 * Each view field is final and assigned exactly once, from the views the subclass maps out of the
 * layout.
 */
public abstract class ItemPlaylistThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView playlistDetails;

  @NonNull
  public final TextView playlistName;

  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail3;

  @NonNull
  public final ImageView thumbnail4;

  @NonNull
  public final GridLayout thumbnailGrid;

  @Bindable
  protected Playlist mPlaylist;

  /**
   * At most the first four URLs are shown, one per thumbnail.
   */
  @Bindable
  protected List<String> mImageUrls;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemPlaylistThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayout, TextView playlistDetails, TextView playlistName,
      ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3, ImageView thumbnail4,
      GridLayout thumbnailGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayout = constraintlayout;
    this.playlistDetails = playlistDetails;
    this.playlistName = playlistName;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.thumbnailGrid = thumbnailGrid;
  }

  public abstract void setPlaylist(@Nullable Playlist mPlaylist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  public abstract void setImageUrls(@Nullable List<String> mImageUrls);

  @Nullable
  public List<String> getImageUrls() {
    return mImageUrls;
  }

  @NonNull
  public static ItemPlaylistThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with this row's layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistThumbnailBinding>inflateInternal(inflater, R.layout.item_playlist_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes no parent and attachToRoot false, so the new root view is not added to any
    // parent.
    return ViewDataBinding.<ItemPlaylistThumbnailBinding>inflateInternal(inflater, R.layout.item_playlist_thumbnail, null, false, component);
  }

  public static ItemPlaylistThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view, checked against this layout id, and casts it to this type.
    return (ItemPlaylistThumbnailBinding)bind(component, view, R.layout.item_playlist_thumbnail);
  }
}
