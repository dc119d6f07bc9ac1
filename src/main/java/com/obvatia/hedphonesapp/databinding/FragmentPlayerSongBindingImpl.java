/*
 * Fills the player song screen from two inputs, the station flag and a PlayableItem. Their setters
 * store the value, OR a bit into mDirtyFlags under the object's lock and call requestRebind.
 * executeBindings takes and clears the bits in one step and refreshes only the views whose inputs
 * changed. Bit 0x1 tracks the station flag, 0x4 the item and 0x8 a full invalidation. Bits from
 * 0x10 up are set during a pass to record which branch a condition took. The station flag drives
 * the card colour and the more icon, the item drives the texts and icons, and both decide the
 * share icon.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.Album;
import com.obvatia.hedphonesapp.model.common.Common;
import com.obvatia.hedphonesapp.model.common.PlayableItem;
import com.obvatia.hedphonesapp.model.common.Provided;

public class FragmentPlayerSongBindingImpl extends FragmentPlayerSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views get id entries; slots 0 to 7 are filled without an entry here.
        sViewsWithIds.put(R.id.player_playing_image, 8);
        sViewsWithIds.put(R.id.player_details_container, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView hiResIcon;

    public FragmentPlayerSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, cover the root and every view passed to the base class plus
        // hiResIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        this.cardPlayingImage.setTag(null);
        // hiResIcon has no field in the base class, so it is kept here so the binding pass can
        // show or hide it.
        this.hiResIcon = (android.widget.ImageView) bindings[2];
        this.hiResIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.playerContainer.setTag(null);
        this.playerSourceIcon.setTag(null);
        this.queuePlayingDetail.setTag(null);
        this.queuePlayingTitle.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, and each of the masks 0xd, 0x9 and 0xc includes 0x8, so the
        // first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 133, 117 and 168 are matched to the three setters, and any other id returns false.
        // The casts to boolean unbox the Object, so a null or non-Boolean value for the two flags
        // throws.
        if (133 == variableId) {
            setIsStation((boolean) variable);
        }
        else if (117 == variableId) {
            setIsHiRes((boolean) variable);
        }
        else if (168 == variableId) {
            setPlayableItem((com.obvatia.hedphonesapp.model.common.PlayableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsStation(boolean IsStation) {
        this.mIsStation = IsStation;
        synchronized(this) {
            // Bit 0x1 marks the station flag as changed. Listeners then hear about id 133 before a
            // rebind is scheduled.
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
    public void setPlayableItem(@Nullable com.obvatia.hedphonesapp.model.common.PlayableItem PlayableItem) {
        this.mPlayableItem = PlayableItem;
        synchronized(this) {
            // Bit 0x4 marks the item as changed. A null item is accepted: the next pass then sets
            // both texts to null and hides the hi-res icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and zeroed inside the lock, a setter running during this
            // pass leaves its bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one snapshot of the fields even if a setter replaces
        // them meanwhile.
        boolean isStation = mIsStation;
        PlayableItem playableItem = mPlayableItem;
        boolean moreIconGone = false;
        int cardBackgroundColor = 0;
        String playableItemName = null;
        String albumName = null;
        Common.Provider provider = null;
        boolean hiResIconGone = false;
        boolean hasAlbumName = false;
        String detail = null;
        String detailWithAlbum = null;
        boolean externalLinkNull = false;

        // 0xd is 0x1 | 0x4 | 0x8, so this runs on a station change, an item change or a full
        // invalidation, because the share icon depends on both inputs.
        if ((dirtyFlags & 0xdL) != 0) {
            // the share icon needs the external link only when this is not a station
            if (isStation) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // 0x9 leaves out the item bit, so an item change alone (0x4) skips the card colour and
            // more icon.
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isStation ? 0x80L : 0x40L;
                // With the flag false, the more icon is hidden and the card is transparent. With
                // it true, the icon shows and the card takes the iconTint colour.
                moreIconGone = !isStation;
                cardBackgroundColor = isStation ? getColorFromResource(cardPlayingImage, R.color.iconTint) : getColorFromResource(cardPlayingImage, R.color.colorTransparent);
            }
        }
        // Runs on an item change or a full invalidation. Getters are called only on non-null
        // parents, so a missing item, provider source or album yields null values rather than an
        // exception.
        if ((dirtyFlags & 0xcL) != 0) {
            Provided provided = null;
            Boolean hiRes = null;
            Album album = null;
            if (playableItem != null) {
                provided = playableItem.getProvided();
                hiRes = playableItem.getHiRes();
                playableItemName = playableItem.getName();
                album = playableItem.getAlbum();
            }
            provider = (provided != null) ? provided.getProvider() : null;
            albumName = (album != null) ? album.getName() : null;
            // safeUnbox turns a null Boolean into false, so an item without a hi-res value hides
            // the icon.
            hiResIconGone = !ViewDataBinding.safeUnbox(hiRes);
            // An album named "Blue" gives length 4, so hasAlbumName is true; a null or empty name
            // gives false.
            hasAlbumName = ((albumName != null) ? albumName.length() : 0) > 0;
            // the detail text with the album appended is only built when there is an album name
            if (hasAlbumName) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // 0x310 is 0x200 | 0x100 | 0x10, so this is entered when either detail branch was chosen
        // above or the non-station share check is pending.
        if ((dirtyFlags & 0x310L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if (playableItem != null) {
                    detail = playableItem.prettyDetail();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // For album "Blue", the text is the pretty detail, then the R.string.dash
                    // resource, then "Blue".
                    detailWithAlbum = detail + queuePlayingDetail.getResources().getString(R.string.dash) + albumName;
                }
            }
            // Only the non-station branch (0x10) reads the external link, and a null item counts
            // as having no link.
            externalLinkNull = (dirtyFlags & 0x10L) != 0 && ((playableItem != null) ? playableItem.getExternalLink() : null) == null;
        }
        // The share icon is hidden for any station, and for a non-station item whose external link
        // is null. Outside a 0xd pass the value stays false and is not applied.
        boolean shareIconGone = (dirtyFlags & 0xdL) != 0 && (isStation || externalLinkNull);
        // Picks the album variant only for a non-empty album name. The result is applied only in
        // the 0xc block below, which is where hasAlbumName was computed.
        String detailText = hasAlbumName ? detailWithAlbum : detail;

        // Views are written only for the masks that changed, in the same groups used above to
        // compute their values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cardPlayingImage.setCardBackgroundColor(cardBackgroundColor);
            BindingAdapterKt.setGone(this.moreIcon, moreIconGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterKt.setGone(this.hiResIcon, hiResIconGone);
            BindingAdapterKt.setProviderIcon(this.playerSourceIcon, provider, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.queuePlayingDetail, detailText);
            TextViewBindingAdapter.setText(this.queuePlayingTitle, playableItemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the share-icon computation, so the icon is only touched
            // when shareIconGone was actually derived in this pass.
            BindingAdapterKt.setGone(this.shareIcon, shareIconGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
