/*
 * Implements fragment_mesh_search with two boolean variables. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the visibilities that depend on a changed bit: the slot-1 spinner follows
 * isSearching, and the result list follows isSearching or foundMesh. invalidateAll in the
 * constructor sets the initial bit, so both visibilities are set on the first pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

/**
 * Binding for fragment_mesh_search. While a search runs the spinner shows; the result list stays
 * visible while searching and afterwards only when a mesh was found.
 */
public class FragmentMeshSearchBindingImpl extends FragmentMeshSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no bindings, so they are found by id; slots 0 to 2 are found by
        // their binding tags.
        sViewsWithIds.put(R.id.button_create_mesh, 3);
        sViewsWithIds.put(R.id.loading_indicator, 4);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentMeshSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, with indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeshSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The ProgressBar in slot 1 is the one whose visibility follows isSearching. It is a
        // different view from the public loadingIndicator in slot 4, which this class never
        // changes.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.meshContainer.setTag(null);
        this.recyclerViewMeshSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit. Both the 0x6 mask and the 0x7 mask include it, so a full
                // invalidation sets both visibilities.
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
        // Each value is cast to Boolean and unboxed, so both ids need a non-null Boolean. Any
        // other id returns false.
        if (74 == variableId) {
            setFoundMesh((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setIsSearching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFoundMesh(boolean FoundMesh) {
        this.mFoundMesh = FoundMesh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setIsSearching(boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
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
        boolean foundMesh = mFoundMesh;
        boolean isSearching = mIsSearching;
        // 0x6 is the isSearching bit plus the initial bit. A lone setFoundMesh (0x1) leaves the
        // spinner untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isSearching ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x7 covers every bit because the list depends on both flags. For example, isSearching
        // false with foundMesh true gives VISIBLE, and both false gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerViewMeshSearch.setVisibility((isSearching || foundMesh) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): foundMesh
        flag 1 (0x2L): isSearching
        flag 2 (0x4L): null
    flag mapping end*/
}
