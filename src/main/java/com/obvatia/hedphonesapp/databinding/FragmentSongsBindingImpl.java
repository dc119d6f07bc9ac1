/*
 * Binds the songs screen: a coordinator root holding an empty-state and an error-state include,
 * and a constraint layout holding a loading include, the songs RecyclerView and a title. The
 * provider, error message and songs setters each store a value, set one dirty bit and request a
 * rebind, while invalidateAll sets the bit that enables every branch. executeBindings snapshots
 * and clears the bits under the lock and derives null and empty flags from the songs and the error
 * message. It pushes those flags to the views through BindingAdapterKt and to the includes, then
 * runs the includes' own bindings so their new variables apply in the same pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.common.Common;

import java.util.List;

public class FragmentSongsBindingImpl extends FragmentSongsBinding {

    /**
     * Include table keyed by the parent's slot: slot 0 (the root) holds the empty-state and
     * error-state layouts in slots 4 and 5, and slot 1 (the constraint layout) holds the loading
     * layout in slot 3. The 7 is the total slot count and must match the count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_library_empty_state", "view_error_state"},
            new int[] {4, 5},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_library_empty_state,
                com.obvatia.hedphonesapp.R.layout.view_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_details_loading"},
            new int[] {3},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_details_loading});
        // Only the title needs an id lookup; it lands in slot 6, which the constructor hands to
        // the superclass as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_title, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding mboundView4;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // previous value passed to the setInsets binding adapter
    private boolean mInsetsApplied;
    /**
     * One bit per input: 0x1 loading include changed, 0x2 provider, 0x4 error message, 0x8 songs,
     * 0x10 full rebind. Bits 0x20 to 0x100 are added only inside executeBindings, from whether
     * songs is null. The field starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x10, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSongsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSongsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the loading include is observed, as
        // local field 0 in onFieldChange. Slot 2 is the RecyclerView, slot 6 the title and slot 3
        // the loading include.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding) bindings[4];
        // Registering an include as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerViewSongs.setTag(null);
        setContainedBinding(this.viewLoading);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which is enough because every mask in executeBindings contains it; each
     * include is also invalidated so it redraws fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        viewLoading.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any include has unapplied changes; the own flags are read under the
     * same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 178 provider, 70 error message, 210 songs. Any
     * other id returns false, so the caller knows nothing was set; a value of the wrong class
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (178 == variableId) {
            setProvider((com.obvatia.hedphonesapp.model.common.Common.Provider) variable);
        }
        else if (70 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSongs((java.util.List<com.obvatia.hedphonesapp.model.Song>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies listeners with the
     * id that setVariable maps, and only requests a rebind, so several setter calls can be applied
     * by one executeBindings pass.
     */
    @Override
    public void setProvider(@Nullable com.obvatia.hedphonesapp.model.common.Common.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the error include and, when songs is null, the loading flag.
     */
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the empty state, the list visibility and the loading flag.
     */
    @Override
    public void setSongs(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Song> Songs) {
        this.mSongs = Songs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Passes the owner to each include so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the loading include, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoading((com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoading(com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding ViewLoading, int fieldId) {
        // Only field id 0 is handled: it marks bit 0x1 and returns true; any other id returns
        // false.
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
        // Snapshot and clear under the lock: a setter running during the pass sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.common.Common.Provider provider = mProvider;
        java.lang.String errorMessage = mErrorMessage;
        boolean errorMessageNull = false;
        java.util.List<com.obvatia.hedphonesapp.model.Song> songs = mSongs;
        boolean androidxDatabindingViewDataBindingSafeUnboxSongsIsEmpty = false;

        // Computed every time, but copied into the value used below only when the error message or
        // a full rebind is dirty (mask 0x14).
        errorMessageNull = (errorMessage) == (null);
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorMessageNull = false;
        boolean isLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSongsInt0IsEmpty = false;
        boolean songsNull = false;
        boolean songsNullOrEmpty = false;

        if ((dirtyFlags & 0x14L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxErrorMessageNull = errorMessageNull;
        }
        // Mask 0x1c is songs, error message or full rebind; the list-specific work inside needs
        // 0x18, songs or full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // A null list leaves isEmpty false, so !isEmpty comes out true for null too.
                // Example: null gives true, an empty list false, three songs true.
                if (songs != null) {
                    // read songs.isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxSongsIsEmpty = songs.isEmpty();
                }
                // read !songs.isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxSongsInt0IsEmpty = !androidxDatabindingViewDataBindingSafeUnboxSongsIsEmpty;
            }
                // songsNull feeds both the list outputs and isLoading, so it is computed under the
                // wider 0x1c mask.
                songsNull = (songs) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(songsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x100 records that songs is null, the only case where isLoading depends on the
            // error message. It lets the error-null check below run even when only songs changed
            // and the 0x14 block was skipped.
            if((dirtyFlags & 0x1cL) != 0) {
                if(songsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: null gives true, an empty list true, three songs false; the RecyclerView
        // receives this value.
        if ((dirtyFlags & 0x18L) != 0) {
            // read songs == null ? true : songs.isEmpty()
            songsNullOrEmpty = songsNull ? true : androidxDatabindingViewDataBindingSafeUnboxSongsIsEmpty;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read errorMessage == null
            androidxDatabindingViewDataBindingSafeUnboxErrorMessageNull = (errorMessage) == (null);
        }
        // Example: songs null with no error gives true, songs null with an error gives false, and
        // any non-null list gives false whatever the error.
        if ((dirtyFlags & 0x1cL) != 0) {
            // loading while songs are not yet known and no error is shown
            isLoading = songsNull ? androidxDatabindingViewDataBindingSafeUnboxErrorMessageNull : false;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mInsetsApplied is false on the first full pass and set true at its end, so the
            // adapter receives false once and true on every later full pass.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mInsetsApplied, false, true, false);
            this.mboundView4.setEmptyIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_songs));
            this.mboundView4.setLabel(getRoot().getResources().getString(R.string.songs));
        }
        // The empty-state root gets !isEmpty and the list gets null-or-empty; with one song the
        // empty state gets true and the list false.
        if ((dirtyFlags & 0x18L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView4.getRoot(), androidxDatabindingViewDataBindingSafeUnboxSongsInt0IsEmpty);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewSongs, songsNullOrEmpty);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView4.setProvider(provider);
        }
        // The error include gets the message and its root gets errorMessage == null. Bit 0x100
        // alone never reaches here, so a change to songs only leaves the error view as it was.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setErrorMessage(errorMessage);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView5.getRoot(), androidxDatabindingViewDataBindingSafeUnboxErrorMessageNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.viewLoading.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                mInsetsApplied = true;
        }
        // The includes run their pending bindings last, after this pass has set their variables,
        // so their views reflect the new values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewLoading);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView5);
    }
}
