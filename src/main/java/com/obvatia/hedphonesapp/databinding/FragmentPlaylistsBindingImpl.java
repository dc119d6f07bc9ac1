/*
 * Renders the playlists screen from four inputs: a provider, the playlist list, a show-title flag
 * and an error message. It drives included layouts for the empty, error and loading states.
 * Setters mark bits 0x1 provider, 0x2 playlists, 0x4 show-title and 0x8 error, and invalidateAll
 * marks 0x10. executeBindings takes and clears the bits under the lock, derives gone flags,
 * updates only the views whose masks are dirty, then runs the pending passes of the three included
 * bindings. There are no observed local fields, so onFieldChange has nothing to handle.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentPlaylistsBindingImpl extends FragmentPlaylistsBinding {

    /**
     * Under view 0 the empty and error layouts fill slots 5 and 6, and under view 2 the loading
     * layout fills slot 4. The scrollable title has no binding tag, so it is located by its id and
     * placed in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_library_empty_state", "view_error_state"},
            new int[] {5, 6},
            new int[] {R.layout.view_library_empty_state,
                com.obvatia.hedphonesapp.R.layout.view_error_state});
        sIncludes.setIncludes(2, 
            new String[] {"view_playlist_loading"},
            new int[] {4},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_playlist_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_title, 7);
    }
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewPlaylistLoadingBinding mboundView21;
    // false until the first binding pass has run
    private boolean mOldBooleanTrue;

    public FragmentPlaylistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Slot 7, the title found by id, gets no setTag(null)
        // below, unlike the tagged views.
        super(bindingComponent, root, 0
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.obvatia.hedphonesapp.databinding.ViewLibraryEmptyStateBinding) bindings[5];
        // Each included binding is registered as contained so that invalidateAll,
        // hasPendingBindings and executeBindings can reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.obvatia.hedphonesapp.databinding.ViewPlaylistLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.playlistsHeader.setTag(null);
        this.playlistsLayout.setTag(null);
        this.recyclerViewPlaylists.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10. Every mask tested in executeBindings (0x10,
                // 0x11, 0x12, 0x14, 0x18, 0x1a) contains it, so the next pass redraws all views.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked under the lock before the bits of each included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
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
        // Maps each id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false.
        if (178 == variableId) {
            setProvider((com.obvatia.hedphonesapp.model.common.Common.Provider) variable);
        }
        else if (170 == variableId) {
            setPlaylists((java.util.List<com.obvatia.hedphonesapp.model.Playlist>) variable);
        }
        else if (205 == variableId) {
            // The value is cast to Boolean and then unboxed for setShowTitle, so passing null for
            // this id throws NullPointerException.
            setShowTitle((Boolean) variable);
        }
        else if (70 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(@Nullable com.obvatia.hedphonesapp.model.common.Common.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Provider bit 0x1 is tested only in mask 0x11, which feeds the empty-state layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setPlaylists(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Playlist> Playlists) {
        this.mPlaylists = Playlists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public void setShowTitle(boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            // Show-title bit 0x4 feeds only the header visibility (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter that runs mid-pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.common.Common.Provider provider = mProvider;
        java.util.List<com.obvatia.hedphonesapp.model.Playlist> playlists = mPlaylists;
        boolean showTitle = mShowTitle;
        java.lang.String errorMessage = mErrorMessage;
        boolean playlistsNotNull = false;
        boolean playlistsIsNull = false;
        boolean playlistsIsEmpty = false;
        boolean emptyStateGone = false;

        // Mask 0x1a covers playlists (0x2), error (0x8) and a full refresh, because the loading
        // view depends on both the list and the error.
        if ((dirtyFlags & 0x1aL) != 0) {
            playlistsNotNull = playlists != null;
            if (playlistsNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (playlists != null) {
                    // A null list leaves playlistsIsEmpty false, so emptyStateGone is true for
                    // null and for a non-empty list, and false only for an empty one.
                    playlistsIsEmpty = playlists.isEmpty();
                }
                playlistsIsNull = playlists == null;
                dirtyFlags |= playlistsIsNull ? 0x100L : 0x80L;
                emptyStateGone = !playlistsIsEmpty;
            }
        }
        // Example: with showTitle false the flag is true, so the header is flagged gone unless the
        // title is shown.
        boolean headerGone = (dirtyFlags & 0x14L) != 0 ? !showTitle : false;
        boolean errorStateGone = (dirtyFlags & 0x18L) != 0 ? errorMessage == null : false;
        // Worked cases: null gives true, an empty list gives true, one playlist gives false.
        boolean recyclerViewPlaylistsGone = (dirtyFlags & 0x12L) != 0 ? (playlistsIsNull ? true : playlistsIsEmpty) : false;
        // the loading view hides once playlists arrive or an error is shown
        boolean loadingGone = (dirtyFlags & 0x20L) != 0 && errorMessage != null;
        // Example: with 0x2 dirty, playlists null and an error message present, 0x20 is set, so
        // the earlier line gives true. With both null it stays false; any non-null list forces it
        // to true here.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (playlistsNotNull) {
                loadingGone = true;
            }
        }
        else {
            // Outside mask 0x1a the flag goes unused, since the setGone call below is guarded by
            // the same mask.
            loadingGone = false;
        }

        if ((dirtyFlags & 0x12L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0.getRoot(), emptyStateGone);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewPlaylists, recyclerViewPlaylistsGone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Full refresh only: sets the fixed icon and label of the empty state and applies
                // insets to the root. mOldBooleanTrue goes in as false the first time and as true
                // on any later invalidateAll.
                this.mboundView0.setEmptyIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_playlist_large));
                this.mboundView0.setLabel(getRoot().getResources().getString(R.string.playlists));
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.playlistsLayout, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // The provider goes to the empty-state layout even when null.
                this.mboundView0.setProvider(provider);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView01.setErrorMessage(errorMessage);
                // The message is passed even when null, and the gone flag is true exactly when it
                // is null.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView01.getRoot(), errorStateGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView21.getRoot(), loadingGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.playlistsHeader, headerGone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Updated after setInsets, so that call still saw the earlier value.
                mOldBooleanTrue = true;
        }
        // The included bindings run last, after this pass has pushed their new values.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
