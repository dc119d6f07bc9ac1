/*
 * Declares the view fields and bindable variables for the song row layout, leaving the setters
 * abstract so the implementing binding can mark dirty bits and schedule a rebind. The ten view
 * references are assigned once in the constructor, and the four variables (invertColor, listener,
 * showSourceLogo, song) are kept in protected fields that the getters return. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_song, using DataBindingUtil's default component when none is given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Song;

public abstract class ItemSongBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView imageCoverArt;

  @NonNull
  public final ImageView imageExplicitIcon;

  @NonNull
  public final ImageView imageHifiIcon;

  @NonNull
  public final ImageView imageviewPrimaryGradient;

  @NonNull
  public final ImageView imageviewSecondaryGradient;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textSong;

  @Bindable
  protected boolean mInvertColor;

  @Bindable
  protected RequestListener<Drawable> mListener;

  @Bindable
  protected boolean mShowSourceLogo;

  @Bindable
  protected Song mSong;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive in the same
   * order as the field declarations.
   */
  protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, ImageView imageCoverArt, ImageView imageExplicitIcon,
      ImageView imageHifiIcon, ImageView imageviewPrimaryGradient,
      ImageView imageviewSecondaryGradient, ImageView sourceLogo, Space spaceEnd,
      TextView textArtistName, TextView textSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.imageCoverArt = imageCoverArt;
    this.imageExplicitIcon = imageExplicitIcon;
    this.imageHifiIcon = imageHifiIcon;
    this.imageviewPrimaryGradient = imageviewPrimaryGradient;
    this.imageviewSecondaryGradient = imageviewSecondaryGradient;
    this.sourceLogo = sourceLogo;
    this.spaceEnd = spaceEnd;
    this.textArtistName = textArtistName;
    this.textSong = textSong;
  }

  /**
   * Setters are abstract because only the implementation knows each variable's dirty bit; the
   * getters just return the stored field and trigger nothing.
   */
  public abstract void setInvertColor(boolean invertColor);

  public boolean getInvertColor() {
    return mInvertColor;
  }

  public abstract void setListener(@Nullable RequestListener<Drawable> listener);

  @Nullable
  public RequestListener<Drawable> getListener() {
    return mListener;
  }

  public abstract void setShowSourceLogo(boolean showSourceLogo);

  public boolean getShowSourceLogo() {
    return mShowSourceLogo;
  }

  public Song getSong() {
    return mSong;
  }

  public abstract void setSong(@Nullable Song song);

  /**
   * Delegates with DataBindingUtil's default component; the four-argument overload below does the
   * inflation.
   */
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_song, parent, attachToParent, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false, through the two-argument overload below.
   */
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_song, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongBinding>inflateInternal(inflater, R.layout.item_song, null, false, component);
  }

  /**
   * Binds an already inflated item_song view using the default component.
   */
  public static ItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_song.
    return (ItemSongBinding)bind(component, view, R.layout.item_song);
  }
}
