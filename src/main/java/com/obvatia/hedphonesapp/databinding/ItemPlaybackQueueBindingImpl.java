/*
 * Implements the queue-row binding by turning Song and listener changes into view updates on a
 * dirty-bit scheme. Each setter stores its value, sets its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and refreshes
 * only the views those bits affect. The cover image depends on both values, while the text, badges
 * and drag handle depend on the song alone. The constructor sets a full-rebind bit, so the first
 * pass fills every view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.common.Common;
import com.obvatia.hedphonesapp.model.common.PlayableItem;

/**
 * Binding ids 209 and 141 are fixed to song and listener here. setVariable and the
 * notifyPropertyChanged calls must use the same ids.
 */
public class ItemPlaybackQueueBindingImpl extends ItemPlaybackQueueBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These three views are given fixed slots 8, 9 and 10 in the bindings array. The constructor
   * casts from those slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageview_primary_gradient, 8);
    sViewsWithIds.put(R.id.imageview_secondary_gradient, 9);
    sViewsWithIds.put(R.id.center_guideline, 10);
  }
  @NonNull
  private final android.widget.ImageView mboundView2;

  // 0x1: song, 0x2: listener, 0x4: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings fills an array of 11 slots from the root, and the private constructor then reads
   * each view from its slot.
   */
  public ItemPlaybackQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 2 has no field in the base class, so it is kept privately as mboundView2. Slot 0 is the
   * root ConstraintLayout.
   */
  private ItemPlaybackQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // This clears the tags on the bound views after their lookup by mapBindings.
    this.constraintlayoutContainer.setTag(null);
    this.imageCoverArt.setTag(null);
    this.imageExplicitIcon.setTag(null);
    this.imageHifiIcon.setTag(null);
    this.imageviewDrag.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.textArtistName.setTag(null);
    this.textSong.setTag(null);
    // The root is tagged with this binding so that a later bind call on the same view can find it.
    setRootTag(root);
    // Running last, after every field is assigned, this marks the whole row dirty so the first
    // executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces rather than ORs the bits, but 0x4 lies inside both the 0x7 and 0x5 masks,
        // so no view update is lost.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * This returns true while any of the song, listener or full-rebind bits is still set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * It returns false for any id other than 209 or 141, which tells the caller this layout has no
   * such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (209 == variableId) {
      setSong((com.obvatia.hedphonesapp.model.Song) variable);
    }
    else if (141 == variableId) {
      setListener((com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSong(@Nullable com.obvatia.hedphonesapp.model.Song Song) {
    this.mSong = Song;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear it, so a
      // concurrent binding pass cannot drop the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  /**
   * The super call received 0 local fields, so no observable field is tracked and there is nothing
   * to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Views are written only after the snapshot, and the locals keep their defaults when their bits
   * are clear.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared together. A setter running during binding then sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Song song = mSong;
    RequestListener<Drawable> listener = mListener;
    String songCoverImageUrl = null;
    String songPrettyDetail = null;
    String songName = null;
    boolean notSongExplicit = false;
    boolean notSongProviderIsHiFi = false;
    boolean songProviderSpotify = false;
    boolean notSongPlayableItemHiRes = false;

    // The cover URL is needed on any change, because the image load depends on both the song and
    // the listener. With dirtyFlags 0x2, the song block below is skipped but the cover still
    // reloads.
    if ((dirtyFlags & 0x7L) != 0) {
      // This runs only for a song change or a full rebind, so a listener-only change does not
      // recompute the text or badges.
      if ((dirtyFlags & 0x5L) != 0) {
        Common.Provider songProvider = null;
        Boolean songExplicit = null;
        PlayableItem songPlayableItem = null;
        if (song != null) {
          songProvider = song.getProvider();
          songExplicit = song.isExplicit();
          songPrettyDetail = song.prettyDetail();
          songPlayableItem = song.getPlayableItem();
          songName = song.getName();
        }
        boolean songProviderIsHiFi = songProvider != null ? songProvider.isHiFi() : false;
        songProviderSpotify = songProvider == Common.Provider.Spotify;
        // A null PlayableItem gives a null Boolean. The safeUnbox calls below turn a null into
        // false.
        Boolean songPlayableItemHiRes = songPlayableItem != null ? songPlayableItem.getHiRes() : null;
        notSongProviderIsHiFi = !songProviderIsHiFi;
        // With a null song, every negated flag is true and songProviderSpotify is false. The
        // explicit, hi-fi and slot 2 views then get true, while the drag view gets false.
        notSongExplicit = !ViewDataBinding.safeUnbox(songExplicit);
        notSongPlayableItemHiRes = !ViewDataBinding.safeUnbox(songPlayableItemHiRes);
      }
      if (song != null) {
        songCoverImageUrl = song.getCoverImageUrl();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null URL is passed through as is, and the placeholder drawable is looked up on every
        // pass.
        BindingAdapterKt.setImageUrl(this.imageCoverArt, songCoverImageUrl,
            AppCompatResources.getDrawable(this.imageCoverArt.getContext(), R.drawable.ic_song_placeholder),
            Integer.valueOf(3), listener);
    }
    // Text and badge views are refreshed only with bit 0x1 or 0x4, which matches the mask used
    // when computing their values.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapterKt.setInvisibility(this.imageExplicitIcon, notSongExplicit);
        BindingAdapterKt.setGone(this.imageHifiIcon, notSongProviderIsHiFi);
        BindingAdapterKt.setGone(this.imageviewDrag, songProviderSpotify);
        BindingAdapterKt.setGone(this.mboundView2, notSongPlayableItemHiRes);
        TextViewBindingAdapter.setText(this.textArtistName, songPrettyDetail);
        TextViewBindingAdapter.setText(this.textSong, songName);
    }
  }

}
