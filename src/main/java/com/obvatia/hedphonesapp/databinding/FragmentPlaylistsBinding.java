/*
 * Declares the typed binding for the playlists screen layout. It exposes four views as final
 * fields: the collapsing header, the root coordinator, the playlist list and the scrollable title.
 * It also has four bindable inputs, a show-title flag, the playlist list, a provider and an error
 * message, which a concrete subclass stores and renders. Instances come from inflate or bind; the
 * abstract setters push the inputs, and the getters return whatever was last stored.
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
import com.obvatia.hedphonesapp.model.Playlist;
import com.obvatia.hedphonesapp.model.common.Common;

import java.util.List;

public abstract class FragmentPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingHeader playlistsHeader;

  @NonNull
  public final CoordinatorLayout playlistsLayout;

  @NonNull
  public final RecyclerView recyclerViewPlaylists;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * mShowTitle is false until setShowTitle runs, while the other three inputs remain null until
   * their setters run.
   */
  @Bindable
  protected boolean mShowTitle;

  @Bindable
  protected List<Playlist> mPlaylists;

  @Bindable
  protected Common.Provider mProvider;

  @Bindable
  protected String mErrorMessage;

  /**
   * All four views arrive already resolved from the inflated layout. playlistsLayout is the root
   * coordinator, and the subclass applies insets to it.
   */
  protected FragmentPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingHeader playlistsHeader, CoordinatorLayout playlistsLayout,
      RecyclerView recyclerViewPlaylists, TextView scrollableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistsHeader = playlistsHeader;
    this.playlistsLayout = playlistsLayout;
    this.recyclerViewPlaylists = recyclerViewPlaylists;
    this.scrollableTitle = scrollableTitle;
  }

  public abstract void setShowTitle(boolean showTitle);

  public boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setPlaylists(@Nullable List<Playlist> playlists);

  @Nullable
  public List<Playlist> getPlaylists() {
    return mPlaylists;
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
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise forwards root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal together with the fragment_playlists
    // layout id; the non-deprecated overloads supply the default component instead.
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view that is already inflated, keyed by the fragment_playlists
    // layout id. The cast holds only when the view came from that layout.
    return (FragmentPlaylistsBinding)bind(component, view, R.layout.fragment_playlists);
  }
}
