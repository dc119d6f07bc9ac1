/*
 * Declares the typed binding for the playlist detail layout. It holds the song list, the
 * scrollable title and the included loading view as final view fields. It keeps the playlist, song
 * list and error message as bindable values, which a concrete subclass stores and renders. Callers
 * get an instance through inflate or bind, push values through the abstract setters and read them
 * back through the getters, which just return the stored fields.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Playlist;
import com.obvatia.hedphonesapp.model.Song;

import java.util.List;

public abstract class FragmentPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSongs;

  @NonNull
  public final TextView scrollableTitle;

  @NonNull
  public final ViewDetailsLoadingBinding viewLoading;

  /**
   * The subclass setters write these fields and the getters return them unchanged, so each one is
   * null until its setter has run.
   */
  @Bindable
  protected Playlist mPlaylist;

  @Bindable
  protected List<Song> mSongs;

  @Bindable
  protected String mErrorMessage;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected FragmentPlaylistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSongs, TextView scrollableTitle,
      ViewDetailsLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSongs = recyclerViewSongs;
    this.scrollableTitle = scrollableTitle;
    this.viewLoading = viewLoading;
  }

  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  public abstract void setSongs(@Nullable List<Song> songs);

  @Nullable
  public List<Song> getSongs() {
    return mSongs;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component. root and
    // attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_playlist_detail and returns the binding typed to this
    // class, using whatever component the caller supplied.
    return ViewDataBinding.<FragmentPlaylistDetailBinding>inflateInternal(inflater, R.layout.fragment_playlist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentPlaylistDetailBinding>inflateInternal(inflater, R.layout.fragment_playlist_detail, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated, keyed by the
    // fragment_playlist_detail layout id. The cast holds only if the view came from that layout.
    return (FragmentPlaylistDetailBinding)bind(component, view, R.layout.fragment_playlist_detail);
  }
}
