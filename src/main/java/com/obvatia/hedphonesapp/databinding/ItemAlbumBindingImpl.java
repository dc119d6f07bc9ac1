/*
 * Applies album, detail and showSourceLogo to the album item views, using the bit mask mDirtyFlags
 * to update only what changed: 0x1 showSourceLogo, 0x2 detail, 0x4 album, 0x8 full pass. Each
 * setter stores its value, sets its bit, notifies observers and requests a rebind. executeBindings
 * reads the album's hiRes, name and image URL, and the nested collectionItem, provided and
 * provider chain, checking for null at each step. It then loads the image, toggles the hi-res
 * badge and the source logo, and sets the texts and the logo's content description.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline goes to slot 7; slots 0 to 6 hold the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.center_guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order for the superclass: 7 guideline, 1 album image, 5 hi-res icon, 6 source logo, 3
     * album name, 4 artist name.
     */
    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageAlbum.setTag(null);
        this.imageHifiIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sourceLogo.setTag(null);
        this.textAlbumName.setTag(null);
        this.textArtistName.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xc, 0x8, 0xa), so
                // this single bit reruns all blocks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (203 == variableId) {
            setShowSourceLogo((boolean) variable);
        }
        else if (46 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAlbum((com.obvatia.hedphonesapp.model.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then its bit is set under the lock executeBindings uses, so the
     * next pass sees the new value.
     */
    public void setShowSourceLogo(boolean ShowSourceLogo) {
        this.mShowSourceLogo = ShowSourceLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setAlbum(@Nullable com.obvatia.hedphonesapp.model.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the mask out under the lock so that setter calls made during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSourceLogo = mShowSourceLogo;
        java.lang.String detail = mDetail;
        com.obvatia.hedphonesapp.model.Album album = mAlbum;
        boolean showSourceLogoNot = false;
        java.lang.String albumName = null;
        java.lang.String albumAlbumImageUrl = null;
        com.obvatia.hedphonesapp.model.common.CollectionItem albumCollectionItem = null;
        boolean albumHiResUnboxed = false;
        boolean albumHiResNot = false;
        boolean albumHiResNotUnboxed = false;
        java.lang.Boolean albumHiRes = null;
        com.obvatia.hedphonesapp.model.common.Provided albumCollectionItemProvided = null;
        com.obvatia.hedphonesapp.model.common.Common.Provider albumCollectionItemProvidedProvider = null;
        java.lang.String albumCollectionItemProvidedProviderValue = null;

        // 0x9: showSourceLogo changed or full pass.
        if ((dirtyFlags & 0x9L) != 0) {

            // read !showSourceLogo
            showSourceLogoNot = !showSourceLogo;
        }
        // 0xc: album changed or full pass. The locals start as null or false, so a null album
        // yields null name, URL and provider, and hiRes false.
        if ((dirtyFlags & 0xcL) != 0) {


            if (album != null) {
                // read album.hiRes
                albumHiRes = album.getHiRes();
                // read album.name
                albumName = album.getName();
                // read album.albumImageUrl
                albumAlbumImageUrl = album.getAlbumImageUrl();
                // read album.collectionItem
                albumCollectionItem = album.getCollectionItem();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(album.hiRes)
            albumHiResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(albumHiRes);

            // Each link of the collectionItem, provided, provider, value chain is read only if the
            // one before it is non-null. Example: a null collectionItem leaves the other three
            // null.
            if(albumCollectionItem != null) {
                // read album.collectionItem.provided
                albumCollectionItemProvided = albumCollectionItem.getProvided();
            }

            // read !(androidx.databinding.ViewDataBinding.safeUnbox(album.hiRes))
            albumHiResNot = !albumHiResUnboxed;

            if(albumCollectionItemProvided != null) {
                // read album.collectionItem.provided.provider
                albumCollectionItemProvidedProvider = albumCollectionItemProvided.getProvider();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(album.hiRes)))
            albumHiResNotUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(albumHiResNot));

            if(albumCollectionItemProvidedProvider != null) {
                // read album.collectionItem.provided.provider.value
                albumCollectionItemProvidedProviderValue = albumCollectionItemProvidedProvider.getValue();
            }
        }
        // The hi-res icon view gets true from setGone only on a full pass; no bound value changes
        // it afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.imageHifiIcon, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Loads the image URL with the album placeholder drawable and no request listener.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setImageUrl(this.imageAlbum, albumAlbumImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageAlbum.getContext(), R.drawable.ic_album_placeholder), (java.lang.Integer) 3, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null);
            // Example: hiRes TRUE gives false to setGone for the slot 2 image; FALSE or null gives
            // true.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView2, albumHiResNotUnboxed);
            // Passes the provider, which is null when any link of the chain was missing.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setProviderIcon(this.sourceLogo, albumCollectionItemProvidedProvider, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlbumName, albumName);
            // setContentDescription needs API 4, hence the guard.
            if (android.os.Build.VERSION.SDK_INT >= 4) {

                this.sourceLogo.setContentDescription(albumCollectionItemProvidedProviderValue);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The logo's icon is set in the 0xc block above; its visibility is driven separately
            // here by showSourceLogo, so changing only that flag skips the album reads.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.sourceLogo, showSourceLogoNot);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // detail is shown in the artist name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistName, detail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSourceLogo
        flag 1 (0x2L): detail
        flag 2 (0x4L): album
        flag 3 (0x8L): null
    flag mapping end*/
}
