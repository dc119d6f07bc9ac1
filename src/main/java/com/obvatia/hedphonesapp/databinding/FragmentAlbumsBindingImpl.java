/*
 * Binds the album list screen. It holds an album list, an error message and a provider, and turns
 * them into the state of a list, an included empty-state view, an included error view and an
 * included loading view. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and reapplies only the
 * sections whose inputs changed. Bit 0x1 marks a change reported by the loading binding, 0x2 the
 * provider, 0x4 the albums, 0x8 the error message and 0x10 a full refresh; higher bits record
 * during a pass whether albums is null.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentAlbumsBindingImpl extends FragmentAlbumsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts for the 8 binding slots: the root in slot 0 hosts the
        // empty-state and error-state layouts in slots 4 and 5, and the view in slot 1 hosts the
        // loading layout in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_library_empty_state", "view_error_state"},
            new int[] {4, 5},
            new int[] {R.layout.view_library_empty_state,
                R.layout.view_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_details_loading"},
            new int[] {3},
            new int[] {R.layout.view_details_loading});
        // Views located by id rather than by tag: the header goes to slot 6 and the title to slot
        // 7, which fill the last slots the base constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.albums_header, 6);
        sViewsWithIds.put(R.id.scrollable_title, 7);
    }
    // views
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root into an 8-slot array using the include and id tables above, then
     * the private constructor casts each slot to its view or binding type.
     */
    public FragmentAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; local field 0 is the loading binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) bindings[3]
            );
        // Tags that mapBindings used to find the bound views are cleared once those views are
        // mapped.
        this.albumsLayout.setTag(null);
        this.mboundView0 = (com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerViewAlbums.setTag(null);
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial state before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // full-refresh bit 0x10 alone; that bit satisfies every mask in executeBindings
                // (0x12, 0x14, 0x18, 0x1c), so all sections run once.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so their views rebuild when executeBindingsOn
        // runs them at the end of the next pass.
        viewLoading.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits, read under the same lock the setters use, or if any
        // included binding still has pending work.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by id to its typed setter; an unknown id changes nothing and returns
        // false, and a value of the wrong type for a known id fails in the cast.
        if (178 == variableId) {
            // provider
            setProvider((com.obvatia.hedphonesapp.model.common.Common.Provider) variable);
        }
        else if (7 == variableId) {
            // albums
            setAlbums((java.util.List<com.obvatia.hedphonesapp.model.Album>) variable);
        }
        else if (70 == variableId) {
            // errorMessage
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvider(@Nullable com.obvatia.hedphonesapp.model.common.Common.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Bit 0x2 is read only by the provider section (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setAlbums(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Album> albums) {
        this.mAlbums = albums;
        synchronized(this) {
            // Bit 0x4 feeds the empty-state and list visibility (0x14) and the loading state
            // (0x1c).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String errorMessage) {
        this.mErrorMessage = errorMessage;
        synchronized(this) {
            // Bit 0x8 drives the error view (0x18) and also the loading state (0x1c), since
            // loading depends on both the list and the error.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets each included binding observe lifecycle-aware sources the
        // same way this one does.
        viewLoading.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoading((com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoading(com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding ViewLoading, int fieldId) {
        // Only a whole-object notice from the loading binding marks bit 0x1 and returns true; a
        // notice for a single field returns false and leaves the flags alone.
        if (fieldId == com.obvatia.hedphonesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // adds bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works on one snapshot.
        com.obvatia.hedphonesapp.model.common.Common.Provider provider = mProvider;
        java.util.List<com.obvatia.hedphonesapp.model.Album> albums = mAlbums;
        java.lang.String errorMessage = mErrorMessage;
        boolean albumsBoolean = false;
        boolean albumsEmpty = false;
        boolean albumsNotEmpty = false;
        boolean albumsNullOrEmpty = false;
        boolean errorMessageNull = false;
        boolean albumsNullErrorMessageNull = false;

        // Runs when albums, the error message or a full refresh is dirty, and records whether
        // albums is null both as a local and as extra bits; 0x100 is the bit later tested for the
        // null case.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read albums == null
            albumsBoolean = (albums) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(albumsBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(albumsBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: a null list gives albumsEmpty false, so albumsNotEmpty is true; one album
            // also gives true; only an empty list gives false.
            if((dirtyFlags & 0x14L) != 0) {
                // read albums.empty
                albumsEmpty = albums != null ? albums.isEmpty() : false;
                // read !albums.empty
                albumsNotEmpty = !albumsEmpty;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read errorMessage == null
            errorMessageNull = (errorMessage) == (null);
        }
        // Null and an empty list both give true here; a list of three albums gives false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read albums == null ? true : albums.empty
            albumsNullOrEmpty = albumsBoolean ? true : albumsEmpty;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read errorMessage == null, also needed when only albums changed
            errorMessageNull = (errorMessage) == (null);
        }
        // Loading is true only when albums is null and the message is null: albums null sets
        // 0x100, errorMessageNull becomes true and the result is true; albums null with a message
        // gives false; any non-null list, even an empty one, gives false.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read albums == null ? errorMessage == null : false
            albumsNullErrorMessageNull = albumsBoolean ? errorMessageNull : false;
        }

        // Setup done only on a full refresh: insets for the root, plus the empty-state icon and
        // label loaded from resources.
        if ((dirtyFlags & 0x10L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.albumsLayout, mOldBooleanTrue, false, true, false);
            this.mboundView0.setEmptyIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_albums));
            this.mboundView0.setLabel(getRoot().getResources().getString(R.string.albums));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The empty state receives albumsNotEmpty and the list receives albumsNullOrEmpty as
            // their gone flags: for a null list both get true, for an empty list only the list
            // gets true, and for a non-empty list only the empty state gets true.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0.getRoot(), albumsNotEmpty);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewAlbums, albumsNullOrEmpty);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setProvider(provider);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setErrorMessage(errorMessage);
            // The error view receives the message text, and errorMessageNull as its gone flag.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView01.getRoot(), errorMessageNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.viewLoading.setIsLoading(albumsNullErrorMessageNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set after the adapter call, so the first full pass hands setInsets false as the
            // previous value and later passes hand it true.
            this.mOldBooleanTrue = true;
        }
        // Included bindings run their own pending work last, after this pass has set their
        // variables above.
        executeBindingsOn(viewLoading);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // previous value of the constant passed to setInsets
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
