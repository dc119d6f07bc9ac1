/*
 * Implements the song row binding: setters for song, showSourceLogo, listener and invertColor
 * store the value, OR a dirty bit and request a rebind. executeBindings then applies the pending
 * changes to the cover art, titles, badges, source logo and text colours. Bits are 0x1 song, 0x2
 * showSourceLogo, 0x4 listener, 0x8 invertColor and 0x10 full invalidation, which each mask
 * includes. No observable fields are tracked, so only the setters and invalidateAll cause rebinds.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Song;

public class ItemSongBindingImpl extends ItemSongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; four views that carry no binding expressions are located by id into
        // slots 8 to 11 of the twelve-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_primary_gradient, 8);
        sViewsWithIds.put(R.id.imageview_secondary_gradient, 9);
        sViewsWithIds.put(R.id.center_guideline, 10);
        sViewsWithIds.put(R.id.space_end, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A view at slot 2 with no public field; its visibility follows the song's hiRes flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings read to locate these views.
        this.imageCoverArt.setTag(null);
        this.imageExplicitIcon.setTag(null);
        this.imageHifiIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sourceLogo.setTag(null);
        this.textArtistName.setTag(null);
        this.textSong.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with 0x10 so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so assigning it alone covers
                // any pending setter bits.
                mDirtyFlags = 0x10L;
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

    /**
     * Unknown ids return false; ids 203 and 107 unbox a boolean, so null there throws a
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (209 == variableId) {
            setSong((com.obvatia.hedphonesapp.model.Song) variable);
        }
        else if (203 == variableId) {
            setShowSourceLogo((boolean) variable);
        }
        else if (141 == variableId) {
            setListener((com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) variable);
        }
        else if (107 == variableId) {
            setInvertColor((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSong(@Nullable Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setShowSourceLogo(boolean ShowSourceLogo) {
        this.mShowSourceLogo = ShowSourceLogo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0x15, so changing the listener reloads the cover
            // image with the new listener and leaves the other views unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setInvertColor(boolean InvertColor) {
        this.mInvertColor = InvertColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; setters running during the pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.Song song = mSong;
        boolean showSourceLogo = mShowSourceLogo;
        com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> listener = mListener;
        boolean invertColor = mInvertColor;
        java.lang.String songCoverImageUrl = null;
        int textArtistNameColor = 0;
        int textSongColor = 0;
        java.lang.Boolean songExplicit = null;
        com.obvatia.hedphonesapp.model.common.PlayableItem songPlayableItem = null;
        java.lang.Boolean songPlayableItemHiRes = null;
        boolean songNotExplicit = false;
        boolean songNotHiRes = false;
        java.lang.String songName = null;
        com.obvatia.hedphonesapp.model.common.Common.Provider songProvider = null;
        boolean notShowSourceLogo = false;
        java.lang.String songProviderValue = null;
        java.lang.String songPrettyDetail = null;

        // Mask 0x11 is song or full invalidation. With a null song every read stays null, and
        // safeUnbox turns null Booleans into false, so both the explicit and hi-res badges are
        // hidden.
        if ((dirtyFlags & 0x11L) != 0) {

                if (song != null) {
                    // read song.explicit
                    songExplicit = song.isExplicit();
                    // read song.provider
                    songProvider = song.getProvider();
                    // read song.prettyDetail()
                    songPrettyDetail = song.prettyDetail();
                    // read song.playableItem
                    songPlayableItem = song.getPlayableItem();
                    // read song.name
                    songName = song.getName();
                }


                // read !(song.explicit)
                songNotExplicit = !safeUnbox(songExplicit);


                // A null provider leaves the logo's content description null; a null playableItem
                // counts as not hi-res.
                if (songProvider != null) {
                    // read song.provider.value
                    songProviderValue = songProvider.getValue();
                }
                if (songPlayableItem != null) {
                    // read song.playableItem.hiRes
                    songPlayableItemHiRes = songPlayableItem.getHiRes();
                }


                // read !(song.playableItem.hiRes)
                songNotHiRes = !safeUnbox(songPlayableItemHiRes);
        }
        // Mask 0x15 adds the listener bit because the cover load takes the listener; setSong alone
        // gives 0x1, which matches 0x11 and 0x15 but not 0x12 or 0x18, so the text colours stay as
        // they are.
        if ((dirtyFlags & 0x15L) != 0) {

                if (song != null) {
                    // read song.coverImageUrl
                    songCoverImageUrl = song.getCoverImageUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read !(showSourceLogo)
                notShowSourceLogo = !showSourceLogo;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if(invertColor) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The hifi icon is hidden on every full invalidation, whatever the variables hold.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.imageHifiIcon, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // invertColor true picks the invert text colours for both labels; false picks the
            // normal ones.
            textArtistNameColor = invertColor? getColorFromResource(this.textArtistName, R.color.colorTextInvertSecondary):getColorFromResource(this.textArtistName, R.color.colorTextSecondary);
            textSongColor = invertColor? getColorFromResource(this.textSong, R.color.colorTextInvert):getColorFromResource(this.textSong, R.color.colorText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Loads the cover URL with ic_song_placeholder as the placeholder, the constant 3 as
            // the Integer argument and the current listener; a null song passes a null URL.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setImageUrl(this.imageCoverArt, songCoverImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageCoverArt.getContext(), R.drawable.ic_song_placeholder), (java.lang.Integer)3, listener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.imageExplicitIcon, songNotExplicit);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView2, songNotHiRes);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setProviderIcon(this.sourceLogo, songProvider, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistName, songPrettyDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSong, songName);
            // The content description is only set when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.sourceLogo.setContentDescription(songProviderValue);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The logo's visibility depends only on showSourceLogo, separately from the provider
            // icon set above.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.sourceLogo, notShowSourceLogo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.textArtistName.setTextColor(textArtistNameColor);
            this.textSong.setTextColor(textSongColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
