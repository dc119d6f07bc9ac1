/*
 * Declares the player song layout's nine views as typed fields, together with three bindable
 * values: a station flag, a hi-res flag and the PlayableItem being shown. The setters for these
 * values are abstract and implemented by the concrete subclass, while the getters return the
 * stored fields directly. Static factories inflate R.layout.fragment_player_song or attach to an
 * existing view. The plain overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.PlayableItem;

public abstract class FragmentPlayerSongBinding extends ViewDataBinding {
  /**
   * The bindable fields are protected so that the subclass setters can write them directly.
   */
  @Bindable
  protected boolean mIsStation;

  @Bindable
  protected boolean mIsHiRes;

  /**
   * May be null, and the subclass checks for null before reading any of its properties.
   */
  @Bindable
  protected PlayableItem mPlayableItem;

  @NonNull
  public final CardView cardPlayingImage;

  @NonNull
  public final ImageButton moreIcon;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout playerDetailsContainer;

  @NonNull
  public final ImageView playerPlayingImage;

  @NonNull
  public final ImageView playerSourceIcon;

  @NonNull
  public final TextView queuePlayingDetail;

  @NonNull
  public final TextView queuePlayingTitle;

  @NonNull
  public final ImageButton shareIcon;

  /**
   * Views come in the order of the fields, which is alphabetical by name. The subclass must map
   * each slot of its bindings array to the matching argument, and those slots follow a different
   * order.
   */
  protected FragmentPlayerSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlayingImage, ImageButton moreIcon, ConstraintLayout playerContainer,
      ConstraintLayout playerDetailsContainer, ImageView playerPlayingImage,
      ImageView playerSourceIcon, TextView queuePlayingDetail, TextView queuePlayingTitle,
      ImageButton shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlayingImage = cardPlayingImage;
    this.moreIcon = moreIcon;
    this.playerContainer = playerContainer;
    this.playerDetailsContainer = playerDetailsContainer;
    this.playerPlayingImage = playerPlayingImage;
    this.playerSourceIcon = playerSourceIcon;
    this.queuePlayingDetail = queuePlayingDetail;
    this.queuePlayingTitle = queuePlayingTitle;
    this.shareIcon = shareIcon;
  }

  /**
   * Each setter is abstract, and the subclass decides which dirty bit, if any, a new value marks.
   */
  public abstract void setIsStation(boolean isStation);

  /**
   * Returns the last stored value without starting a binding pass.
   */
  public boolean getIsStation() {
    return mIsStation;
  }

  public abstract void setIsHiRes(boolean isHiRes);

  public boolean getIsHiRes() {
    return mIsHiRes;
  }

  public abstract void setPlayableItem(PlayableItem playableItem);

  public PlayableItem getPlayableItem() {
    return mPlayableItem;
  }

  @NonNull
  public static FragmentPlayerSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent resolves the root's layout parameters, and attachToRoot decides whether the root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerSongBinding>inflateInternal(inflater, R.layout.fragment_player_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentPlayerSongBinding>inflateInternal(inflater, R.layout.fragment_player_song, null, false, component);
  }

  public static FragmentPlayerSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the cast narrows the general
    // result to this type.
    return (FragmentPlayerSongBinding)bind(component, view, R.layout.fragment_player_song);
  }
}
