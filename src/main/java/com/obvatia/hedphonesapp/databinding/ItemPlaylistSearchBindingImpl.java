/*
 * Fills one playlist search result row from three inputs: a flag for showing the source logo, a
 * Playlist, and a list of thumbnail URLs. Each setter stores its input, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * instance lock, then recomputes only the values whose inputs changed. While it works it adds
 * condition bits to a local copy of the flags (duration present or absent, how many images) to
 * decide which later strings and URLs to build. The constructor calls invalidateAll, so the first
 * pass writes every view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.common.CollectionItem;
import com.obvatia.hedphonesapp.model.common.Common;
import com.obvatia.hedphonesapp.model.common.Provided;

/**
 * The view fields such as playlistDetails and thumbnail1 are inherited from
 * ItemPlaylistSearchBinding. This class owns the dirty-flag bookkeeping and the writes to the
 * views.
 */
public class ItemPlaylistSearchBindingImpl extends ItemPlaylistSearchBinding  {

    /**
     * Null because this layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry an id but no bound expression, each with its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 must match the casts of bindings[8] and bindings[9] in the private
        // constructor.
        sViewsWithIds.put(R.id.thumbnail_grid, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlaylistSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array. Slots 0 to 7 hold the tagged
        // views with expressions, and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.GridLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate each view while the bindings array was
        // being filled.
        this.mboundView0.setTag(null);
        this.playlistDetails.setTag(null);
        this.playlistName.setTag(null);
        this.sourceLogo.setTag(null);
        this.thumbnail1.setTag(null);
        this.thumbnail2.setTag(null);
        this.thumbnail3.setTag(null);
        this.thumbnail4.setTag(null);
        setRootTag(root);
        // Without this call no view would be written until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by the single
                // invalidate-all bit 0x8. Each section mask (0x9, 0xa, 0xc) contains 0x8, so every
                // section runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including bits from the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 203 showSourceLogo, 169 playlist, 105 imageUrls
        boolean variableSet = true;
        if (203 == variableId) {
            // The cast unboxes, so the variable must be a non-null Boolean.
            setShowSourceLogo((boolean) variable);
        }
        else if (169 == variableId) {
            setPlaylist((com.obvatia.hedphonesapp.model.Playlist) variable);
        }
        else if (105 == variableId) {
            setImageUrls((java.util.List<java.lang.String>) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in only its own bit so that bits from other setters
     * survive, notifies listeners of the property, and schedules a rebind rather than binding at
     * once. Several setters called in a row can therefore share one pass.
     */
    @Override
    public void setShowSourceLogo(boolean ShowSourceLogo) {
        this.mShowSourceLogo = ShowSourceLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable com.obvatia.hedphonesapp.model.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setImageUrls(@Nullable java.util.List<java.lang.String> ImageUrls) {
        this.mImageUrls = ImageUrls;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the field under the lock means that a setter called
        // during this pass sets a bit in the cleared field. That change then gets its own later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSourceLogo = mShowSourceLogo;
        com.obvatia.hedphonesapp.model.Playlist playlist = mPlaylist;
        java.util.List<java.lang.String> imageUrls = mImageUrls;
        boolean hideSourceLogo = false;
        java.lang.String playlistNameText = null;
        java.lang.Integer playlistDuration = null;
        boolean playlistDurationIsNull = false;
        Common.Provider provider = null;
        java.lang.String providerValue = null;
        boolean hasFirstImage = false;
        boolean hasSecondImage = false;
        boolean hasThirdImage = false;
        boolean hasFourthImage = false;
        boolean hideExtraThumbnails = false;
        java.lang.String trackCountText = null;
        java.lang.String detailsWithDuration = null;
        java.lang.String detailsText = null;
        java.lang.String firstImageUrl = null;
        java.lang.String secondImageUrl = null;
        java.lang.String thirdImageUrl = null;
        java.lang.String fourthImageUrl = null;

        // This section runs on the showSourceLogo bit or the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {
            hideSourceLogo = !showSourceLogo;
        }
        // This section runs on the playlist bit or the invalidate-all bit. A null playlist,
        // collection item or provided part leaves the name, duration and provider null down the
        // chain.
        if ((dirtyFlags & 0xaL) != 0) {
            CollectionItem collectionItem = null;
            Provided provided = null;
            if (playlist != null) {
                collectionItem = playlist.getCollectionItem();
                playlistNameText = playlist.getName();
                playlistDuration = playlist.getDuration();
            }
            if (collectionItem != null) {
                provided = collectionItem.getProvided();
            }
            playlistDurationIsNull = playlistDuration == null;
            // The chosen bit goes only into the local flags, where it selects the details string
            // built below. For example, a duration of 185 adds 0x100 and a null duration adds
            // 0x200.
            if (playlistDurationIsNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (provided != null) {
                provider = provided.getProvider();
            }
            if (provider != null) {
                providerValue = provider.getValue();
            }
        }
        // This section runs on the imageUrls bit or the invalidate-all bit, and a null list counts
        // as zero images. For example, with 2 URLs the first and second flags are true, the third
        // and fourth are false, and hideExtraThumbnails is false.
        if ((dirtyFlags & 0xcL) != 0) {
            int imageCount = 0;
            if (imageUrls != null) {
                imageCount = imageUrls.size();
            }
            hasSecondImage = imageCount > 1;
            // hideExtraThumbnails is true for a count of 0 or 1.
            hideExtraThumbnails = imageCount < 2;
            hasFirstImage = imageCount > 0;
            hasFourthImage = imageCount > 3;
            hasThirdImage = imageCount > 2;
            if (hasSecondImage) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (hasFirstImage) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (hasFourthImage) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (hasThirdImage) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        // Mask 0x300 is set only when the playlist section added one of its two duration bits, so
        // the track-count text is rebuilt together with it. safeUnbox turns a null count into 0
        // for choosing the plural form.
        if ((dirtyFlags & 0x300L) != 0) {
            java.lang.Integer trackCount = null;
            if (playlist != null) {
                trackCount = playlist.getTrackCount();
            }
            playlistDetails.getResources().getQuantityString(R.plurals.playlist_track_count, ViewDataBinding.safeUnbox(trackCount), trackCount);
            trackCountText = playlistDetails.getResources().getQuantityString(R.plurals.playlist_track_count, ViewDataBinding.safeUnbox(trackCount), trackCount);
        }
        // Each URL is read only when its matching "has" bit is set, so no index past the list's
        // size is requested. For example, with 3 URLs index 3 is never read.
        if ((dirtyFlags & 0x80L) != 0 && imageUrls != null) {
            firstImageUrl = getFromList(imageUrls, 0);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // duration is shown in minutes
            int durationMinutes = ViewDataBinding.safeUnbox(playlistDuration) / 60;
            // The details text is the track-count text followed by the formatted duration. Integer
            // division drops seconds, so 185 becomes 3.
            detailsWithDuration = trackCountText + playlistDetails.getResources().getString(R.string.playlist_duration, durationMinutes);
        }
        if ((dirtyFlags & 0x20L) != 0 && imageUrls != null) {
            fourthImageUrl = getFromList(imageUrls, 3);
        }
        if ((dirtyFlags & 0x2000L) != 0 && imageUrls != null) {
            thirdImageUrl = getFromList(imageUrls, 2);
        }
        if ((dirtyFlags & 0x800L) != 0 && imageUrls != null) {
            secondImageUrl = getFromList(imageUrls, 1);
        }
        // URLs for slots the list doesn't reach are forced to null. In the else branch all four
        // become null but go unused, because the thumbnail writes below share the same 0xc guard.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!hasFourthImage) {
                fourthImageUrl = null;
            }
            if (!hasFirstImage) {
                firstImageUrl = null;
            }
            if (!hasSecondImage) {
                secondImageUrl = null;
            }
            if (!hasThirdImage) {
                thirdImageUrl = null;
            }
        } else {
            firstImageUrl = null;
            secondImageUrl = null;
            thirdImageUrl = null;
            fourthImageUrl = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null duration shows the track count alone; otherwise it shows the count plus
            // minutes.
            detailsText = playlistDurationIsNull ? trackCountText : detailsWithDuration;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // View writes use the same masks as the computations, so a view is touched only when
            // its inputs changed.
            TextViewBindingAdapter.setText(this.playlistDetails, detailsText);
            TextViewBindingAdapter.setText(this.playlistName, playlistNameText);
            // The provider is null whenever any link from the playlist down to the provided part
            // is missing.
            BindingAdapterKt.setProviderIcon(this.sourceLogo, provider, (java.lang.Boolean) null);
            if(getBuildSdkInt() >= 4) {
                // The logo's content description is the provider's value string. It is set only
                // when getBuildSdkInt() returns at least 4.
                this.sourceLogo.setContentDescription(providerValue);
            }

        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This write has its own mask, so toggling showSourceLogo doesn't rebuild the playlist
            // text.
            BindingAdapterKt.setGone(this.sourceLogo, hideSourceLogo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every thumbnail gets the same large playlist placeholder. thumbnail1 is never hidden
            // here, so with no images it still receives a call with a null URL.
            BindingAdapterKt.setImageUrl(this.thumbnail1, firstImageUrl, AppCompatResources.getDrawable(this.thumbnail1.getContext(), R.drawable.ic_playlist_placeholder_large), 3, (RequestListener) null);
            // With exactly 2 images, thumbnails 3 and 4 stay visible but are given null URLs.
            BindingAdapterKt.setGone(this.thumbnail2, hideExtraThumbnails);
            BindingAdapterKt.setImageUrl(this.thumbnail2, secondImageUrl, AppCompatResources.getDrawable(this.thumbnail2.getContext(), R.drawable.ic_playlist_placeholder_large), 3, (RequestListener) null);
            BindingAdapterKt.setGone(this.thumbnail3, hideExtraThumbnails);
            BindingAdapterKt.setImageUrl(this.thumbnail3, thirdImageUrl, AppCompatResources.getDrawable(this.thumbnail3.getContext(), R.drawable.ic_playlist_placeholder_large), 3, (RequestListener) null);
            BindingAdapterKt.setGone(this.thumbnail4, hideExtraThumbnails);
            BindingAdapterKt.setImageUrl(this.thumbnail4, fourthImageUrl, AppCompatResources.getDrawable(this.thumbnail4.getContext(), R.drawable.ic_playlist_placeholder_large), 3, (RequestListener) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showSourceLogo
        0x2L: playlist
        0x4L: imageUrls
        0x8L: invalidate all
        0x10L / 0x20L: imageUrls.size() > 3 false / true
        0x40L / 0x80L: imageUrls.size() > 0 false / true
        0x100L / 0x200L: playlist.duration == null false / true
        0x400L / 0x800L: imageUrls.size() > 1 false / true
        0x1000L / 0x2000L: imageUrls.size() > 2 false / true
    flag mapping end*/
}
