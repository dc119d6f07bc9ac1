/*
 * Binds an artist detail screen. Setters store the album list, image listener, artist and error
 * message, set a bit in mDirtyFlags and request a rebind, and executeBindings later reads those
 * bits to update only the affected views. The input bits are 0x2 albums, 0x4 listener, 0x8 artist,
 * 0x10 error message and 0x40 full refresh. Bits 0x100 to 0x400 are set only inside
 * executeBindings, to record whether albums is null. Two included layouts, an error state and a
 * loading view, are held as child bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to both.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentArtistDetailBindingImpl extends FragmentArtistDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root at index 0 includes the error layout into slot 8, and the
        // FrameLayout at index 5 includes the loading layout into slot 7, matching the casts in
        // the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state"},
            new int[] {8},
            new int[] {R.layout.view_error_state});
        sIncludes.setIncludes(5, 
            new String[] {"view_details_loading"},
            new int[] {7},
            new int[] {R.layout.view_details_loading});
        // No slot is located through an id table here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // values
    private boolean mOldBooleanTrue;

    public FragmentArtistDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 9-element array that the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentArtistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is viewLoading, whose changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) bindings[7]
            );
        this.collapsingToolbar.setTag(null);
        this.fadingContent.setTag(null);
        this.imageArtist.setTag(null);
        this.mboundView0 = (com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewAlbums.setTag(null);
        this.screenContainer.setTag(null);
        this.textTitle.setTag(null);
        setContainedBinding(viewLoading);
        setRootTag(root);
        // Starts with the full-refresh bit so that the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x40 is part of every
                // mask tested on the input bits in executeBindings, so this bit alone refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        viewLoading.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters running on other threads; either included
        // binding with pending work also makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id; an unknown id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (7 == variableId) {
            setAlbums((java.util.List<com.obvatia.hedphonesapp.model.Album>) variable);
        }
        else if (141 == variableId) {
            setListener((com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) variable);
        }
        else if (12 == variableId) {
            setArtist((com.obvatia.hedphonesapp.model.Artist) variable);
        }
        else if (70 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (178 == variableId) {
            setProvider((com.obvatia.hedphonesapp.model.common.Common.Provider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of these four setters keeps the same order: store the value, set its bit under the
     * lock, notify property observers, then request a rebind, so several calls made before the
     * rebind runs are handled in one pass.
     */
    public void setAlbums(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Album> Albums) {
        this.mAlbums = Albums;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setListener(@Nullable com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setArtist(@Nullable com.obvatia.hedphonesapp.model.Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setProvider(@Nullable com.obvatia.hedphonesapp.model.common.Common.Provider Provider) {
        this.mProvider = Provider;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoading((com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the loading binding sets bit 0x1; no mask in executeBindings tests that
     * bit, so such a change leads only to the included bindings being executed at the end of the
     * pass.
     */
    private boolean onChangeViewLoading(com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding ViewLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.obvatia.hedphonesapp.model.Album> albums = mAlbums;
        com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> listener = mListener;
        com.obvatia.hedphonesapp.model.Artist artist = mArtist;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String artistName = null;
        android.net.Uri artistProfileImage = null;
        boolean albumsNull = false;
        boolean errorMessageNull = false;
        boolean errorMessageNotNull = false;
        boolean albumsIsEmpty = false;
        boolean albumsGone = false;
        boolean isLoading = false;

        // 0x52 covers albums, error message and full refresh, the inputs of isLoading; 0x42 below
        // covers only albums and full refresh, the inputs of albumsGone.
        if ((dirtyFlags & 0x52L) != 0) {
                // read albums == null
                albumsNull = albums == null;
                if((dirtyFlags & 0x52L) != 0) {
                    if(albumsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(albumsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if(artist != null) {
                    // read artist.name
                    artistName = artist.getName();
                }
            }
                if(artist != null) {
                    // read artist.getProfileImage()
                    artistProfileImage = artist.getProfileImage();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read error message == null
                errorMessageNull = errorMessage == null;
                errorMessageNotNull = errorMessage != null;
        }
        // When only albums changed, the 0x50 block is skipped and errorMessageNull would stay
        // false; bit 0x100, set when albums is null, forces the real value to be read before
        // isLoading uses it.
        if ((dirtyFlags & 0x100L) != 0) {
                errorMessageNull = errorMessage == null;
        }
        // Bit 0x200 is set only when albums is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x200L) != 0) {
            if(albums != null) {
                // read albums.isEmpty()
                albumsIsEmpty = albums.isEmpty();
            }
        }
        // Example: albums null and errorMessage null give true; albums null with an error message
        // give false; any non-null albums give false.
        if ((dirtyFlags & 0x52L) != 0) {
                // loading while albums are still null and there is no error
                isLoading = albumsNull ? errorMessageNull : false;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // A null or empty list gives true; a list holding one album gives false.
                albumsGone = albumsNull ? true : albumsIsEmpty;
        }

        if ((dirtyFlags & 0x48L) != 0) {
                this.collapsingToolbar.setTitle(artistName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, artistName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.collapsingToolbar, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // errorMessageNotNull and errorMessageNull are computed together, so fadingContent
                // and the error view always receive opposite values: a non-null message sends true
                // to fadingContent and false to the error view.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.fadingContent, errorMessageNotNull);
                this.mboundView0.setErrorMessage(errorMessage);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0.getRoot(), errorMessageNull);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                // Runs when the artist or the listener changes; the placeholder drawable is loaded
                // from the image view's context on each call, and the date argument is always
                // null.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setCircularImage(this.imageArtist, artistProfileImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageArtist.getContext(), R.drawable.ic_artist_placeholder), (java.util.Date)null, listener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewAlbums, albumsGone);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                this.viewLoading.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                mOldBooleanTrue = true;
        }
        // The included bindings run after their values were set above, so they apply this pass's
        // values.
        executeBindingsOn(viewLoading);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
