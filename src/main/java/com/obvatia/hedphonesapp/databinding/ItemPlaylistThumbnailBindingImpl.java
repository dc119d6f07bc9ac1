/*
 * Fills one playlist thumbnail row from a Playlist and a list of up to four image URLs. The
 * setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * clears the bits under the lock and recomputes only the affected text, URLs and visibility.
 * Condition bits for a null duration and for the image count are added to a local copy of the
 * flags and decide which strings and URLs get built. The constructor's invalidateAll makes the
 * first pass write every view.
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

/**
 * Uses the same flag scheme as the search row, but has no source logo and uses the root
 * ConstraintLayout itself as bound view 0. With two inputs, the invalidate-all bit is 0x4.
 */
public class ItemPlaylistThumbnailBindingImpl extends ItemPlaylistThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // thumbnail_grid is the only view here with an id and no expression, and it takes slot 7.
        sViewsWithIds.put(R.id.thumbnail_grid, 7);
    }

    public ItemPlaylistThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are: 0 for the root, 1 to 4 for the thumbnails, 5 for the name, 6 for the
        // details and 7 for the grid, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.GridLayout) bindings[7]
            );
        // Clears the binding tags that were used to find these views while the bindings array was
        // being filled.
        this.constraintlayout.setTag(null);
        this.playlistDetails.setTag(null);
        this.playlistName.setTag(null);
        this.thumbnail1.setTag(null);
        this.thumbnail2.setTag(null);
        this.thumbnail3.setTag(null);
        this.thumbnail4.setTag(null);
        setRootTag(root);
        // Schedules a full first pass before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both section masks 0x5 and 0x6
                // contain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value is all ones, so a pass is pending until the first executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 169 playlist, 105 imageUrls
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (169 == variableId) {
            setPlaylist((com.obvatia.hedphonesapp.model.Playlist) variable);
        }
        else if (105 == variableId) {
            setImageUrls((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORing only its own bit keeps any pending imageUrls change, and the rebind is scheduled
     * rather than run at once.
     */
    @Override
    public void setPlaylist(@Nullable com.obvatia.hedphonesapp.model.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setImageUrls(@Nullable java.util.List<java.lang.String> ImageUrls) {
        this.mImageUrls = ImageUrls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets setters called during the pass set bits that drive a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.Playlist playlist = mPlaylist;
        java.util.List<java.lang.String> imageUrls = mImageUrls;
        java.lang.String playlistNameText = null;
        java.lang.Integer playlistDuration = null;
        boolean playlistDurationIsNull = false;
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

        // This section runs on the playlist bit or the invalidate-all bit. A null playlist leaves
        // the name and duration null, so the null-duration bit 0x100 is chosen.
        if ((dirtyFlags & 0x5L) != 0) {
            if (playlist != null) {
                playlistNameText = playlist.getName();
                playlistDuration = playlist.getDuration();
            }
            playlistDurationIsNull = playlistDuration == null;
            if (playlistDurationIsNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // This section runs on the imageUrls bit or the invalidate-all bit, and a null list counts
        // as 0. For example, 1 URL makes only hasFirstImage true and sets hideExtraThumbnails.
        if ((dirtyFlags & 0x6L) != 0) {
            int imageCount = 0;
            if (imageUrls != null) {
                imageCount = imageUrls.size();
            }
            hasSecondImage = imageCount > 1;
            hideExtraThumbnails = imageCount < 2;
            hasFirstImage = imageCount > 0;
            hasFourthImage = imageCount > 3;
            hasThirdImage = imageCount > 2;
            if (hasSecondImage) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (hasFirstImage) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (hasFourthImage) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (hasThirdImage) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // Mask 0x180 is hit only when the playlist section ran, so the track-count text is rebuilt
        // with the name. A null count is unboxed to 0 to pick the plural form.
        if ((dirtyFlags & 0x180L) != 0) {
            java.lang.Integer trackCount = null;
            if (playlist != null) {
                trackCount = playlist.getTrackCount();
            }
            playlistDetails.getResources().getQuantityString(R.plurals.playlist_track_count, ViewDataBinding.safeUnbox(trackCount), trackCount);
            trackCountText = playlistDetails.getResources().getQuantityString(R.plurals.playlist_track_count, ViewDataBinding.safeUnbox(trackCount), trackCount);
        }
        // Each list index is read only under its own "has" bit, so an index past the size is never
        // requested.
        if ((dirtyFlags & 0x40L) != 0 && imageUrls != null) {
            firstImageUrl = getFromList(imageUrls, 0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // duration is shown in minutes
            int durationMinutes = ViewDataBinding.safeUnbox(playlistDuration) / 60;
            // For example, a duration of 3600 gives 60 minutes, and that text is appended after
            // the track-count text.
            detailsWithDuration = trackCountText + playlistDetails.getResources().getString(R.string.playlist_duration, durationMinutes);
        }
        if ((dirtyFlags & 0x10L) != 0 && imageUrls != null) {
            fourthImageUrl = getFromList(imageUrls, 3);
        }
        if ((dirtyFlags & 0x1000L) != 0 && imageUrls != null) {
            thirdImageUrl = getFromList(imageUrls, 2);
        }
        if ((dirtyFlags & 0x400L) != 0 && imageUrls != null) {
            secondImageUrl = getFromList(imageUrls, 1);
        }
        // Slots past the list's size get null URLs. The else branch's nulls are never used,
        // because the thumbnail writes also require mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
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
            thirdImageUrl = null;
            secondImageUrl = null;
            firstImageUrl = null;
            fourthImageUrl = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null duration the details show only the track count.
            detailsText = playlistDurationIsNull ? trackCountText : detailsWithDuration;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The text views are written only when the playlist or invalidate-all bit was set.
            TextViewBindingAdapter.setText(this.playlistDetails, detailsText);
            TextViewBindingAdapter.setText(this.playlistName, playlistNameText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // thumbnail1 is never hidden here; with no images it gets a null URL and the
            // placeholder drawable.
            BindingAdapterKt.setImageUrl(this.thumbnail1, firstImageUrl, AppCompatResources.getDrawable(this.thumbnail1.getContext(), R.drawable.ic_playlist_placeholder_large), 3, (RequestListener) null);
            // Thumbnails 2 to 4 are hidden for fewer than 2 images. With 2 images, thumbnails 3
            // and 4 stay visible with null URLs.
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
        0x1L: playlist
        0x2L: imageUrls
        0x4L: invalidate all
        0x8L / 0x10L: imageUrls.size() > 3 false / true
        0x20L / 0x40L: imageUrls.size() > 0 false / true
        0x80L / 0x100L: playlist.duration == null false / true
        0x200L / 0x400L: imageUrls.size() > 1 false / true
        0x800L / 0x1000L: imageUrls.size() > 2 false / true
    flag mapping end*/
}
