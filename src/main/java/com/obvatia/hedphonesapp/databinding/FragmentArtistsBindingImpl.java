/*
 * Binds the artists list screen. Setters for provider, artist list and error message each set a
 * bit in mDirtyFlags and request a rebind, and executeBindings works out which of the list, empty
 * state, error and loading views to show. The input bits are 0x2 provider, 0x4 artists, 0x8 error
 * message and 0x10 full refresh, while 0x20 to 0x100 are set inside a pass to record whether the
 * list is null. Three included bindings, for empty state, error state and loading, are kept in
 * step through invalidateAll, hasPendingBindings, setLifecycleOwner and the end of
 * executeBindings.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentArtistsBindingImpl extends FragmentArtistsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0 includes the empty state into slot 4 and the error state into
        // slot 5, and the ConstraintLayout at 1 includes the loading view into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_library_empty_state", "view_error_state"},
            new int[] {4, 5},
            new int[] {R.layout.view_library_empty_state,
                R.layout.view_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"view_artist_loading"},
            new int[] {3},
            new int[] {R.layout.view_artist_loading});
        // The header and the scrollable title are located by id into slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artists_header, 6);
        sViewsWithIds.put(R.id.scrollable_title, 7);
    }
    // views
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // values
    private boolean mOldBooleanTrue;

    public FragmentArtistsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentArtistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the include and id tables above, or these casts fail.
        super(bindingComponent, root, 1
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.ViewArtistLoadingBinding) bindings[3]
            );
        this.artistsLayout.setTag(null);
        this.mboundView0 = (com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerViewArtists.setTag(null);
        setContainedBinding(viewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested on the input bits in executeBindings, so one
                // pass refreshes everything, including the empty-state icon and label, which are
                // set only on a full refresh.
                mDirtyFlags = 0x10L;
        }
        viewLoading.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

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
        // 178 is the provider, 13 the artist list and 70 the error message; any other id returns
        // false.
        if (178 == variableId) {
            setProvider((com.obvatia.hedphonesapp.model.common.Common.Provider) variable);
        }
        else if (13 == variableId) {
            setArtists((java.util.List<com.obvatia.hedphonesapp.model.Artist>) variable);
        }
        else if (70 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The provider feeds only the empty state binding, through the 0x12 mask in executeBindings.
     */
    public void setProvider(@Nullable com.obvatia.hedphonesapp.model.common.Common.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setArtists(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Artist> Artists) {
        this.mArtists = Artists;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoading((com.obvatia.hedphonesapp.databinding.ViewArtistLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested by no mask in executeBindings, so a loading field change only leads to the
     * included bindings being executed again.
     */
    private boolean onChangeViewLoading(com.obvatia.hedphonesapp.databinding.ViewArtistLoadingBinding ViewLoading, int fieldId) {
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
        // Copy and clear under the lock, so bits set by a setter during this pass carry over to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.common.Common.Provider provider = mProvider;
        java.util.List<com.obvatia.hedphonesapp.model.Artist> artists = mArtists;
        java.lang.String errorMessage = mErrorMessage;
        boolean artistsNull = false;
        boolean artistsEmpty = false;
        boolean artistsNotEmpty = false;
        boolean artistsGone = false;
        boolean errorMessageNull = false;
        boolean isLoading = false;

        // 0x1c covers artists, error message and full refresh, the inputs of isLoading; 0x14
        // covers only artists and full refresh, the inputs of the list and empty-state visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read artists == null
                artistsNull = artists == null;
                if((dirtyFlags & 0x14L) != 0) {
                    if(artistsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(artistsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null list leaves artistsEmpty false, so artistsNotEmpty becomes true for a
                // null list as well as for a non-empty one.
                if((dirtyFlags & 0x14L) != 0) {
                    if(artists != null) {
                        // read artists.isEmpty()
                        artistsEmpty = artists.isEmpty();
                    }
                    artistsNotEmpty = !artistsEmpty;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read error message == null
                errorMessageNull = errorMessage == null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: a null or empty list gives true; a list of three artists gives false.
                artistsGone = artistsNull ? true : artistsEmpty;
        }
        // Bit 0x100 means the list is null; when only the list changed the 0x18 block was skipped,
        // so the error state is read here before isLoading uses it.
        if ((dirtyFlags & 0x100L) != 0) {
                errorMessageNull = errorMessage == null;
        }
        // Example: a null list with no error gives true; a null list with an error, or any
        // non-null list, gives false.
        if ((dirtyFlags & 0x1cL) != 0) {
                // loading while artists are still null and there is no error
                isLoading = artistsNull ? errorMessageNull : false;
        }

        if ((dirtyFlags & 0x10L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.artistsLayout, mOldBooleanTrue, false, true, false);
                // The icon and label are fixed resources, so they are set only on a full refresh.
                this.mboundView0.setEmptyIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_artists));
                this.mboundView0.setLabel(getRoot().getResources().getString(R.string.artists));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: an empty list sends false to the empty state and true to the list; a
                // two-item list sends true to the empty state and false to the list; a null list
                // sends true to both.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0.getRoot(), artistsNotEmpty);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewArtists, artistsGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView0.setProvider(provider);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView01.setErrorMessage(errorMessage);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView01.getRoot(), errorMessageNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.viewLoading.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Set after setInsets has run, so that call received false on the first full
                // refresh.
                mOldBooleanTrue = true;
        }
        // The included bindings run last so they apply the values just set on them.
        executeBindingsOn(viewLoading);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
