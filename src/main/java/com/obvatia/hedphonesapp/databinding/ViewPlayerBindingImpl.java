/*
 * Binds a player bar's views to seven settable values: station, hi-res, loading, mesh-guest and
 * playing flags, a playable item and a fallback title. Most setters store their value, OR one bit
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the view properties whose inputs changed. Derived choices,
 * such as whether the slider is hidden or which drawable the play button shows, are recorded as
 * higher bits in the local copy of the flags, so later steps know which branch was taken. The
 * constructor runs invalidateAll so that the first pass writes every view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.common.Common;
import com.obvatia.hedphonesapp.model.common.PlayableItem;
import com.obvatia.hedphonesapp.model.common.Provided;

public class ViewPlayerBindingImpl extends ViewPlayerBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists the two views that carry ids but no bound
     * expressions and maps them to binding slots 11 and 12. This lets mapBindings place them after
     * the bound views in slots 0 to 10.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_wrapper_view, 11);
        sViewsWithIds.put(R.id.playing_image, 12);
    }
    /**
     * mboundView3 and mboundView8 are bound views without ids, so they are kept here instead of as
     * public fields of the base class. The first is hidden or shown by the item's hi-res flag; the
     * second is the progress bar shown while loading.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    /**
     * mapBindings walks the root view tree into a 13-slot array (indices 0 to 12), which the
     * private constructor then casts into typed views.
     */
    public ViewPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (com.obvatia.hedphonesapp.custom.views.PlayerView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker tag that mapBindings read. setRootTag
        // then links the root view back to this binding.
        this.bottomGradient.setTag(null);
        this.bottomPlayerSlider.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.nextOrMuteButton.setTag(null);
        this.playerView.setTag(null);
        this.playingButton.setTag(null);
        this.playingDetail.setTag(null);
        this.playingTitle.setTag(null);
        this.sourceIcon.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit
        // 0x80, so the first executeBindings pass enters every branch keyed on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing is enough here because 0x80 is part of each mask in
        // executeBindings that checks a setter's bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set; this binding has no child bindings to ask.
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
     * Maps the numeric variable ids to the typed setters and returns false for an id it does not
     * handle, so callers can tell an unknown variable from a set one. Passing null for one of the
     * Boolean variables fails when it is unboxed into the boolean parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setIsStation((Boolean) variable);
        }
        else if (117 == variableId) {
            setIsHiRes((Boolean) variable);
        }
        else if (120 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (168 == variableId) {
            setPlayableItem((com.obvatia.hedphonesapp.model.common.PlayableItem) variable);
        }
        else if (122 == variableId) {
            setIsMeshGuest((Boolean) variable);
        }
        else if (125 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (223 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each flag setter follows one pattern: store the value, OR its own bit under the lock, notify
     * observers of the variable id, then request a rebind that runs executeBindings later rather
     * than now. For example, setIsStation(true) adds 0x1, which the 0x81 and 0x89 masks below pick
     * up.
     */
    @Override
    public void setIsStation(boolean IsStation) {
        this.mIsStation = IsStation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setIsHiRes(boolean IsHiRes) {
        this.mIsHiRes = IsHiRes;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setPlayableItem(@Nullable com.obvatia.hedphonesapp.model.common.PlayableItem PlayableItem) {
        this.mPlayableItem = PlayableItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setIsMeshGuest(boolean IsMeshGuest) {
        this.mIsMeshGuest = IsMeshGuest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits, snapshots the fields into locals, and computes each view
     * property only when a mask covering its inputs is dirty. It then writes to the views in a
     * second set of masked blocks. For example, a pass after only setIsPlaying (bit 0x20) matches
     * just the 0xa0 masks and updates only the play button drawable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are cleared inside the lock, a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isStation = mIsStation;
        boolean isLoading = mIsLoading;
        PlayableItem playableItem = mPlayableItem;
        boolean isMeshGuest = mIsMeshGuest;
        boolean isPlaying = mIsPlaying;
        String title = mTitle;
        boolean nextOrMuteButtonEnabled = false;
        int cardImageBackgroundColor = 0;
        boolean isNotLoading = false;
        boolean playableItemNotNull = false;
        boolean playableItemIsNull = false;
        String playableItemPrettyDetail = null;
        boolean playableItemPrettyDetailIsNull = false;
        Provided playableItemProvided = null;
        Boolean playableItemHiRes = null;
        Common.Provider playableItemProvider = null;
        boolean hiResIconGone = false;
        float playingButtonAlpha = 0;
        Drawable nextOrMuteButtonDrawable = null;
        Drawable playingButtonDrawable = null;
        int playingButtonVisibility = 0;
        String playableItemName = null;
        boolean bottomPlayerSliderGone = false;
        boolean nextOrMuteButtonDimmed = false;
        float nextOrMuteButtonAlpha = 0;
        String displayedTitle = null;
        boolean progressGone = false;

        // Mask 0x89 covers isStation (0x1), playableItem (0x8) and full rebind (0x80). The high
        // bits set here record which side of isStation was taken, so the later 0x10409000 test can
        // tell whether the item null check is still needed.
        if ((dirtyFlags & 0x89L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (isStation) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (isStation) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // A station disables the next/mute button and gives the card the iconTint background;
            // otherwise the button is enabled and the card is transparent.
            if ((dirtyFlags & 0x81L) != 0) {
                // read !isStation
                nextOrMuteButtonEnabled = !isStation;
                // read isStation ? @color/iconTint : @color/colorTransparent
                cardImageBackgroundColor = getColorFromResource(cardImage, (isStation) ? (R.color.iconTint) : (R.color.colorTransparent));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (isStation) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0x8c covers isLoading and playableItem. isNotLoading feeds progressGone, and the
        // 0x400000 bit, which means loading, later forces the item null check that the progress
        // decision needs.
        if ((dirtyFlags & 0x8cL) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read !isLoading
            isNotLoading = !isLoading;
            if ((dirtyFlags & 0x8cL) != 0) {
                if (isNotLoading) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Runs when either the item or the title changes. The item's getters are read only under
        // 0x88, so a title-only change (0x40) skips them but still records 0x8000 for a non-null
        // item and recomputes displayedTitle.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read playableItem != null
            playableItemNotNull = (playableItem) != (null);
            if ((dirtyFlags & 0xc8L) != 0) {
                if (playableItemNotNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (playableItem != null) {
                    // read playableItem.prettyDetail()
                    playableItemPrettyDetail = playableItem.prettyDetail();
                    // read playableItem.getProvided()
                    playableItemProvided = playableItem.getProvided();
                    // read playableItem.getHiRes()
                    playableItemHiRes = playableItem.getHiRes();
                }
                // read playableItem == null
                playableItemIsNull = (playableItem) == (null);
                if ((dirtyFlags & 0x88L) != 0) {
                    if (playableItemIsNull) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read playableItem.prettyDetail() == null
                playableItemPrettyDetailIsNull = (playableItemPrettyDetail) == (null);
                // read playableItem == null ? 0.5f : 1.0f
                playingButtonAlpha = ((playableItemIsNull) ? (0.5f) : (1.0f));
                // A null Provided leaves the provider null, and that null is passed on to
                // setProviderIcon. getHiRes() may also return null; safeUnbox turns null into
                // false, so a missing flag hides the hi-res icon.
                if (playableItemProvided != null) {
                    // read playableItem.getProvided().getProvider()
                    playableItemProvider = playableItemProvided.getProvider();
                }
                // read !safeUnbox(playableItem.getHiRes())
                hiResIconGone = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(playableItemHiRes));
            }
        }
        // Mask 0x94 covers isMeshGuest and isLoading. Bit 0x100, which means not a mesh guest, is
        // what allows the loading-based visibility below to be computed.
        if ((dirtyFlags & 0x94L) != 0) {
            if ((dirtyFlags & 0x94L) != 0) {
                if (isMeshGuest) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (isMeshGuest) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Mesh guests get the mute icon on this button; everyone else gets the skip icon.
            if ((dirtyFlags & 0x90L) != 0) {
                // read isMeshGuest ? @drawable/ic_mute : @drawable/ic_skip
                nextOrMuteButtonDrawable = AppCompatResources.getDrawable(nextOrMuteButton.getContext(), (isMeshGuest) ? (R.drawable.ic_mute) : (R.drawable.ic_skip));
            }
        }
        // Only isPlaying and a full rebind reach this block: the pause icon is used while playing
        // and the small play icon otherwise.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isPlaying) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read isPlaying ? @drawable/ic_pause : @drawable/ic_play_small
            playingButtonDrawable = AppCompatResources.getDrawable(playingButton.getContext(), (isPlaying) ? (R.drawable.ic_pause) : (R.drawable.ic_play_small));
        }
        // Computed only for non-mesh-guests. With isLoading true the result is INVISIBLE, which
        // keeps the button's layout space while the progress bar shows; with false it is VISIBLE.
        if ((dirtyFlags & 0x100L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read isLoading ? View.INVISIBLE : View.VISIBLE
            playingButtonVisibility = ((isLoading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // This mask joins item-not-null (0x8000) with the branches that need the null check: not a
        // station (0x10000000 or 0x1000) or loading (0x400000). For example, if only isStation
        // changed to false (flags 0x1), the 0x88 block did not run, so playableItemIsNull is
        // computed here for the slider and dimming decisions.
        if ((dirtyFlags & 0x10409000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (playableItem != null) {
                    // read playableItem.getName()
                    playableItemName = playableItem.getName();
                }
            }
            if ((dirtyFlags & 0x10401000L) != 0) {
                // read playableItem == null
                playableItemIsNull = (playableItem) == (null);
                if ((dirtyFlags & 0x88L) != 0) {
                    if (playableItemIsNull) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // Being a mesh guest overrides the loading-based value with GONE, so isMeshGuest true with
        // isLoading true still gives GONE.
        if ((dirtyFlags & 0x94L) != 0) {
            // read isMeshGuest ? View.GONE : (isLoading ? View.INVISIBLE : View.VISIBLE)
            playingButtonVisibility = ((isMeshGuest) ? (View.GONE) : (playingButtonVisibility));
        }
        // A station always hides the slider and dims the next/mute button to 0.5. Otherwise both
        // follow whether the item is null, so a non-station with no item also gets a hidden slider
        // and an alpha of 0.5.
        if ((dirtyFlags & 0x89L) != 0) {
            // read isStation ? true : playableItem == null
            bottomPlayerSliderGone = ((isStation) ? (true) : (playableItemIsNull));
            // read isStation ? true : playableItem == null
            nextOrMuteButtonDimmed = ((isStation) ? (true) : (playableItemIsNull));
            if ((dirtyFlags & 0x89L) != 0) {
                if (nextOrMuteButtonDimmed) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            nextOrMuteButtonAlpha = ((nextOrMuteButtonDimmed) ? (0.5f) : (1.0f));
        }
        // When an item is set, its name is shown even if that name is null; mTitle is shown only
        // when there is no item.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read playableItem != null ? playableItem.getName() : title
            displayedTitle = ((playableItemNotNull) ? (playableItemName) : (title));
        }
        // The progress bar shows only while loading with an item present. Not loading gives gone,
        // loading with a null item gives gone, and loading with an item gives visible.
        if ((dirtyFlags & 0x8cL) != 0) {
            // read !isLoading ? true : playableItem == null
            progressGone = ((isNotLoading) ? (true) : (playableItemIsNull));
        }

        // View writes begin here, after all values are computed, and each block is guarded by the
        // mask of its inputs. This group depends only on the item; mboundView3's visibility comes
        // from the item's hi-res value.
        if ((dirtyFlags & 0x88L) != 0) {
            BindingAdapterKt.setGone(this.bottomGradient, playableItemIsNull);
            BindingAdapterKt.setGone(this.mboundView3, hiResIconGone);
            this.playingButton.setEnabled(playableItemNotNull);
            TextViewBindingAdapter.setText(this.playingDetail, playableItemPrettyDetail);
            BindingAdapterKt.setGone(this.playingDetail, playableItemPrettyDetailIsNull);
            BindingAdapterKt.setGone(this.sourceIcon, playableItemIsNull);
            BindingAdapterKt.setProviderIcon(this.sourceIcon, playableItemProvider, (java.lang.Boolean) null);
            // Alpha is applied only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.playingButton.setAlpha(playingButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            BindingAdapterKt.setGone(this.bottomPlayerSlider, bottomPlayerSliderGone);
            if (getBuildSdkInt() >= 11) {
                this.nextOrMuteButton.setAlpha(nextOrMuteButtonAlpha);
            }
        }
        // Only isStation and a full rebind drive these two writes.
        if ((dirtyFlags & 0x81L) != 0) {
            this.cardImage.setCardBackgroundColor(cardImageBackgroundColor);
            this.nextOrMuteButton.setEnabled(nextOrMuteButtonEnabled);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            BindingAdapterKt.setGone(this.mboundView8, progressGone);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.nextOrMuteButton, nextOrMuteButtonDrawable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playingButton, playingButtonDrawable);
        }
        // Both mesh-guest and loading changes reach this write, since both feed the visibility
        // computed above.
        if ((dirtyFlags & 0x94L) != 0) {
            this.playingButton.setVisibility(playingButtonVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.playingTitle, displayedTitle);
        }
    }

    /**
     * Returns false because no observable fields are registered for this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: 0x1 isStation, 0x4 isLoading, 0x8 playableItem, 0x10 isMeshGuest,
    // 0x20 isPlaying, 0x40 title, 0x80 full rebind; higher bits mark derived values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
