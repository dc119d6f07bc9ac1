/*
 * Declares the binding for a loading placeholder playlist row, exposing three views from
 * item_loading_playlist: an info view, a CardView thumbnail and a title view. It declares no
 * bindable variables, so it only hands out view references. The static inflate and bind factories
 * create or attach it with the default or a given component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemLoadingPlaylistBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View loadingPlaylistInfo;

  @NonNull
  public final CardView loadingPlaylistThumbnail;

  @NonNull
  public final View loadingPlaylistTitle;

  /**
   * The subclass passes the local field count and the views it found in the inflated layout.
   */
  protected ItemLoadingPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingPlaylistInfo, CardView loadingPlaylistThumbnail, View loadingPlaylistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPlaylistInfo = loadingPlaylistInfo;
    this.loadingPlaylistThumbnail = loadingPlaylistThumbnail;
    this.loadingPlaylistTitle = loadingPlaylistTitle;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ItemLoadingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingPlaylistBinding>inflateInternal(inflater, R.layout.item_loading_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached.
    return ViewDataBinding.<ItemLoadingPlaylistBinding>inflateInternal(inflater, R.layout.item_loading_playlist, null, false, component);
  }

  public static ItemLoadingPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_loading_playlist layout, since the result is cast to
    // this binding type.
    return (ItemLoadingPlaylistBinding)bind(component, view, R.layout.item_loading_playlist);
  }
}
