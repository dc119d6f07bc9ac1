/*
 * Binds the view_playlist_loading layout, which has no variables of its own: a scroll view holding
 * a grid of six included loading-item bindings, plus a shimmer container. Its work is keeping
 * those child bindings in step with this one. Invalidation, pending checks, the lifecycle owner
 * and each rebind pass are forwarded to all six children. Only the first child, exposed as
 * playlistsLoadingPlaylist1, is watched as a local field, and a change reported from it marks bit
 * 0x1.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ViewPlaylistLoadingBindingImpl extends ViewPlaylistLoadingBinding  {

    /**
     * sIncludes has 9 slots. setIncludes(1, ...) registers six item_loading_playlist includes
     * inside the view at index 1, the grid, and places them at binding indices 2 to 7. The shimmer
     * layout has an id but no expressions, so it gets index 8.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_loading_playlist", "item_loading_playlist", "item_loading_playlist", "item_loading_playlist", "item_loading_playlist", "item_loading_playlist"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_loading_playlist, R.layout.item_loading_playlist, R.layout.item_loading_playlist, R.layout.item_loading_playlist, R.layout.item_loading_playlist, R.layout.item_loading_playlist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_frame_layout, 8);
    }
    /**
     * mboundView0 is the root scroll view. Despite their names, the five
     * ItemLoadingPlaylistBinding fields below hold the includes at indices 3 to 7; index 2 is the
     * public playlistsLoadingPlaylist1.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding mboundView1;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding mboundView11;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding mboundView12;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding mboundView13;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding mboundView14;

    public ViewPlaylistLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPlaylistLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for playlistsLoadingPlaylist1, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.GridLayout) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) bindings[3];
        // Registers each include as a child of this binding, so its rebinds are driven from this
        // one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.playlistsLoadingGrid.setTag(null);
        setContainedBinding(this.playlistsLoadingPlaylist1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x2 and invalidates every child, since this layout has no
     * expressions of its own and the children hold the actual bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        playlistsLoadingPlaylist1.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's bits are set or any of the six children reports
     * pending bindings, checking in field order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playlistsLoadingPlaylist1.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing anything, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to all six children, so any lifecycle-aware bindings inside them observe
     * the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playlistsLoadingPlaylist1.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaylistsLoadingPlaylist1((com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with fieldId 0 marks bit 0x1 and returns true; other field ids are ignored.
     */
    private boolean onChangePlaylistsLoadingPlaylist1(com.obvatia.hedphonesapp.databinding.ItemLoadingPlaylistBinding PlaylistsLoadingPlaylist1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags, then runs each child's pending bindings in order. There are no expressions
     * here, so the bits only cause this pass to run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(playlistsLoadingPlaylist1);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistsLoadingPlaylist1
        flag 1 (0x2L): null
    flag mapping end*/
}
