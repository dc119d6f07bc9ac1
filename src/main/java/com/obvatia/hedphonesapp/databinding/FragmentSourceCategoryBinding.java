/*
 * Holds typed references to the source category screen's views: four rows (albums, artists,
 * playlist, songs), each made of a container, a count TextView, an icon and a text view. inflate
 * creates the layout without attaching it and hands the root to bind. bind looks up each of the
 * sixteen children by id in a fixed order and builds the holder only if all are found. The root
 * itself fills fragmentSourceCategory, so it must be a ConstraintLayout.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class FragmentSourceCategoryBinding implements ViewBinding {
  /**
   * Same object as fragmentSourceCategory; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumsContainer;

  @NonNull
  public final TextView albumsCount;

  @NonNull
  public final ImageView albumsIcon;

  @NonNull
  public final TextView albumsText;

  @NonNull
  public final LinearLayout artistsContainer;

  @NonNull
  public final TextView artistsCount;

  @NonNull
  public final ImageView artistsIcon;

  @NonNull
  public final TextView artistsText;

  /**
   * Not looked up: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout fragmentSourceCategory;

  @NonNull
  public final LinearLayout playlistContainer;

  @NonNull
  public final TextView playlistCount;

  @NonNull
  public final ImageView playlistIcon;

  @NonNull
  public final TextView playlistText;

  @NonNull
  public final LinearLayout songsContainer;

  @NonNull
  public final TextView songsCount;

  @NonNull
  public final ImageView songsIcon;

  @NonNull
  public final TextView songsText;

  private FragmentSourceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout albumsContainer, @NonNull TextView albumsCount,
      @NonNull ImageView albumsIcon, @NonNull TextView albumsText,
      @NonNull LinearLayout artistsContainer, @NonNull TextView artistsCount,
      @NonNull ImageView artistsIcon, @NonNull TextView artistsText,
      @NonNull ConstraintLayout fragmentSourceCategory,
      @NonNull LinearLayout playlistContainer, @NonNull TextView playlistCount,
      @NonNull ImageView playlistIcon, @NonNull TextView playlistText,
      @NonNull LinearLayout songsContainer, @NonNull TextView songsCount,
      @NonNull ImageView songsIcon, @NonNull TextView songsText) {
    this.rootView = rootView;
    this.albumsContainer = albumsContainer;
    this.albumsCount = albumsCount;
    this.albumsIcon = albumsIcon;
    this.albumsText = albumsText;
    this.artistsContainer = artistsContainer;
    this.artistsCount = artistsCount;
    this.artistsIcon = artistsIcon;
    this.artistsText = artistsText;
    this.fragmentSourceCategory = fragmentSourceCategory;
    this.playlistContainer = playlistContainer;
    this.playlistCount = playlistCount;
    this.playlistIcon = playlistIcon;
    this.playlistText = playlistText;
    this.songsContainer = songsContainer;
    this.songsCount = songsCount;
    this.songsIcon = songsIcon;
    this.songsText = songsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentSourceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, passing parent only so the root gets layout params suited to it;
    // attaching is left to addView. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_source_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws when the root is already in the parent.
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null the break leaves id
   * naming that view. Only the first missing view in this order is reported; later ones are not
   * checked.
   */
  @NonNull
  public static FragmentSourceCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.albums_container;
      // Searches the root's descendants; null means no descendant carries this id.
      LinearLayout albumsContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumsContainer == null) {
        break missingId;
      }

      id = R.id.albums_count;
      TextView albumsCount = ViewBindings.findChildViewById(rootView, id);
      if (albumsCount == null) {
        break missingId;
      }

      id = R.id.albums_icon;
      ImageView albumsIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumsIcon == null) {
        break missingId;
      }

      id = R.id.albums_text;
      TextView albumsText = ViewBindings.findChildViewById(rootView, id);
      if (albumsText == null) {
        break missingId;
      }

      id = R.id.artists_container;
      LinearLayout artistsContainer = ViewBindings.findChildViewById(rootView, id);
      if (artistsContainer == null) {
        break missingId;
      }

      id = R.id.artists_count;
      TextView artistsCount = ViewBindings.findChildViewById(rootView, id);
      if (artistsCount == null) {
        break missingId;
      }

      id = R.id.artists_icon;
      ImageView artistsIcon = ViewBindings.findChildViewById(rootView, id);
      if (artistsIcon == null) {
        break missingId;
      }

      id = R.id.artists_text;
      TextView artistsText = ViewBindings.findChildViewById(rootView, id);
      if (artistsText == null) {
        break missingId;
      }

      // Unchecked cast: a root that isn't a ConstraintLayout throws ClassCastException here, not
      // the missing-view error.
      ConstraintLayout fragmentSourceCategory = (ConstraintLayout) rootView;

      id = R.id.playlist_container;
      LinearLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistContainer == null) {
        break missingId;
      }

      id = R.id.playlist_count;
      TextView playlistCount = ViewBindings.findChildViewById(rootView, id);
      if (playlistCount == null) {
        break missingId;
      }

      id = R.id.playlist_icon;
      ImageView playlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (playlistIcon == null) {
        break missingId;
      }

      id = R.id.playlist_text;
      TextView playlistText = ViewBindings.findChildViewById(rootView, id);
      if (playlistText == null) {
        break missingId;
      }

      id = R.id.songs_container;
      LinearLayout songsContainer = ViewBindings.findChildViewById(rootView, id);
      if (songsContainer == null) {
        break missingId;
      }

      id = R.id.songs_count;
      TextView songsCount = ViewBindings.findChildViewById(rootView, id);
      if (songsCount == null) {
        break missingId;
      }

      id = R.id.songs_icon;
      ImageView songsIcon = ViewBindings.findChildViewById(rootView, id);
      if (songsIcon == null) {
        break missingId;
      }

      id = R.id.songs_text;
      TextView songsText = ViewBindings.findChildViewById(rootView, id);
      if (songsText == null) {
        break missingId;
      }

      return new FragmentSourceCategoryBinding((ConstraintLayout) rootView, albumsContainer,
          albumsCount, albumsIcon, albumsText, artistsContainer, artistsCount, artistsIcon,
          artistsText, fragmentSourceCategory, playlistContainer, playlistCount, playlistIcon,
          playlistText, songsContainer, songsCount, songsIcon, songsText);
    }
    // Example: if albums_icon is absent, getResourceName yields the package-qualified name
    // com.obvatia.hedphonesapp:id/albums_icon, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
