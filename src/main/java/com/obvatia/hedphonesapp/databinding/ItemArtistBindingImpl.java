/*
 * Renders an Artist as a circular profile image with a placeholder, a name and a provider logo
 * whose visibility follows showSourceLogo. Setters set bit 0x1 or 0x2 in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the flags, then reads the name, the
 * profile image and the provider found through collectionItem.provided.provider, checking each
 * step for null. The image, logo icon, name and logo content description are refreshed together
 * when the artist bit is set, and the logo's visibility is refreshed on its own when the flag bit
 * is set; the constructor calls invalidateAll so that the first pass does both.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Artist;
import com.obvatia.hedphonesapp.model.common.CollectionItem;

public class ItemArtistBindingImpl extends ItemArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are listed: the root and the three child views fill slots 0 to 3, which
        // matches the size 4 given to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageArtist, slot 3 sourceLogo and slot 2 textArtist, following the
        // parent constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageArtist.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceLogo.setTag(null);
        this.textArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks 0x5 and 0x6, so this single bit forces both
                // groups of views to update.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (203 == variableId) {
            // The cast unboxes to boolean, so a null value for this id throws NullPointerException
            // and a non-Boolean value throws ClassCastException.
            setShowSourceLogo((boolean) variable);
        }
        else if (12 == variableId) {
            setArtist((Artist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    public void setArtist(@Nullable Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        android.net.Uri artistProfileImage = null;
        java.lang.String artistName = null;
        java.lang.String artistCollectionItemProvidedProviderValue = null;
        com.obvatia.hedphonesapp.model.common.Common.Provider artistCollectionItemProvidedProvider = null;
        boolean showSourceLogo = mShowSourceLogo;
        com.obvatia.hedphonesapp.model.Artist artist = mArtist;
        // Keeps its false default unless bit 0x1 or 0x4 is set, but it is only used under that
        // same mask, so the default never reaches a view.
        boolean hideSourceLogo = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read !showSourceLogo
            hideSourceLogo = !showSourceLogo;
        }
        // Each link of artist.collectionItem.provided.provider is checked for null, so a missing
        // link leaves the provider and its value null instead of throwing; for example, an artist
        // with no collectionItem still has its name and image bound.
        if ((dirtyFlags & 0x6L) != 0) {
                CollectionItem artistCollectionItem = null;

                if (artist != null) {
                    // read artist.collectionItem
                    artistCollectionItem = artist.getCollectionItem();
                    // read artist.name
                    artistName = artist.getName();
                    // read artist.profileImage
                    artistProfileImage = artist.getProfileImage();
                }


                // read artist.collectionItem.provided
                com.obvatia.hedphonesapp.model.common.Provided artistCollectionItemProvided = null;
                if ((artistCollectionItem) != null) {
                    artistCollectionItemProvided = artistCollectionItem.getProvided();
                }


                if ((artistCollectionItemProvided) != null) {
                    // read artist.collectionItem.provided.provider
                    artistCollectionItemProvidedProvider = artistCollectionItemProvided.getProvider();
                }


                if ((artistCollectionItemProvidedProvider) != null) {
                    // read artist.collectionItem.provided.provider.value
                    artistCollectionItemProvidedProviderValue = artistCollectionItemProvidedProvider.getValue();
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is loaded from resources on every pass in which the artist
            // bit is set, and the last two adapter arguments are passed as null.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setCircularImage(this.imageArtist, artistProfileImage, AppCompatResources.getDrawable(imageArtist.getContext(), R.drawable.ic_artist_placeholder), (java.util.Date)null, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)null);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setProviderIcon(this.sourceLogo, artistCollectionItemProvidedProvider, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtist, artistName);
            if (getBuildSdkInt() >= 4) {
                // The logo's content description is the provider's value, or null when any link of
                // the chain was missing.
                this.sourceLogo.setContentDescription(artistCollectionItemProvidedProviderValue);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility runs under mask 0x5, so toggling only showSourceLogo (dirtyFlags 0x1)
            // skips reloading the image and the text.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.sourceLogo, hideSourceLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSourceLogo
        flag 1 (0x2L): artist
        flag 2 (0x4L): null
    flag mapping end*/
}
