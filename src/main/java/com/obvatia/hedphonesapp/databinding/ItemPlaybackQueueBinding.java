/*
 * Binds the queue-row layout item_playback_queue to a Song and a Glide RequestListener<Drawable>.
 * It exposes the layout's views as final fields and holds the two bound values. The inflate and
 * bind factories either build a new view hierarchy from R.layout.item_playback_queue or wrap an
 * existing one. Setting the values is left to subclasses through the abstract setters, while the
 * getters here only return what was last stored.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Song;

/**
 * Each public view field is fixed at construction and never reassigned. Callers can reach the
 * row's views directly without findViewById.
 */
public abstract class ItemPlaybackQueueBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout constraintlayoutContainer;

  @NonNull
  public final ImageView imageCoverArt;

  @NonNull
  public final ImageView imageExplicitIcon;

  @NonNull
  public final ImageView imageHifiIcon;

  @NonNull
  public final ImageView imageviewDrag;

  @NonNull
  public final ImageView imageviewPrimaryGradient;

  @NonNull
  public final ImageView imageviewSecondaryGradient;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textSong;

  /**
   * This is the Glide listener handed along when the cover art loads. It is null until setListener
   * runs.
   */
  @Bindable
  protected RequestListener<Drawable> mListener;

  /**
   * This is the song whose fields fill the row. It may be null, and subclasses must handle a null
   * song when binding.
   */
  @Bindable
  protected Song mSong;

  /**
   * The view arguments arrive already resolved from the layout. The constructor only stores them
   * in order, so passing them in the wrong positions would put the wrong view in a field.
   */
  protected ItemPlaybackQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, ConstraintLayout constraintlayoutContainer,
      ImageView imageCoverArt, ImageView imageExplicitIcon, ImageView imageHifiIcon,
      ImageView imageviewDrag, ImageView imageviewPrimaryGradient,
      ImageView imageviewSecondaryGradient, TextView textArtistName, TextView textSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.constraintlayoutContainer = constraintlayoutContainer;
    this.imageCoverArt = imageCoverArt;
    this.imageExplicitIcon = imageExplicitIcon;
    this.imageHifiIcon = imageHifiIcon;
    this.imageviewDrag = imageviewDrag;
    this.imageviewPrimaryGradient = imageviewPrimaryGradient;
    this.imageviewSecondaryGradient = imageviewSecondaryGradient;
    this.textArtistName = textArtistName;
    this.textSong = textSong;
  }

  /**
   * The subclass must store the value in mListener and schedule a rebind. The getter below reads
   * the field directly and does not go through this method.
   */
  public abstract void setListener(@Nullable RequestListener<Drawable> listener);

  @Nullable
  public RequestListener<Drawable> getListener() {
    return mListener;
  }

  /**
   * As with setListener, the implementation is expected to store into mSong so that getSong sees
   * it.
   */
  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  /**
   * This overload fills in the app-wide default binding component. The row is attached to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in one of the two inflateInternal calls, always with layout
   * item_playback_queue.
   */
  @NonNull
  @Deprecated
  public static ItemPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaybackQueueBinding>inflateInternal(inflater, R.layout.item_playback_queue, root, attachToRoot, component);
  }

  /**
   * This inflates the row with no parent and unattached, using the default component.
   */
  @NonNull
  public static ItemPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaybackQueueBinding>inflateInternal(inflater, R.layout.item_playback_queue, null, false, component);
  }

  /**
   * This wraps an already inflated view, using the default component, rather than inflating a new
   * one.
   */
  public static ItemPlaybackQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_playback_queue, since that layout id is what
   * the binding is looked up by.
   */
  @Deprecated
  public static ItemPlaybackQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaybackQueueBinding)bind(component, view, R.layout.item_playback_queue);
  }
}
