/*
 * Binds the playback queue layout, which has no bindable variables. The constructor maps four
 * views into an array, passes three to the base class, keeps the root CoordinatorLayout, and calls
 * invalidateAll. That sets dirty bit 0x1 and requests a rebind. executeBindings then consumes the
 * bit and applies window insets to the root through BindingAdapterKt.setInsets. mDirtyFlags and
 * mOldBooleanTrue are the only state, and the flags are read and written under the object's lock.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentPlaybackQueueBindingImpl extends FragmentPlaybackQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are header 1, title 2 and list 3, and slot 0 is read as the root layout.
        // The constructor casts each slot to its view type, so the indices here must match those
        // casts.
        sViewsWithIds.put(R.id.queue_header, 1);
        sViewsWithIds.put(R.id.scrollable_title, 2);
        sViewsWithIds.put(R.id.recycler_view_queue, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    private boolean mOldBooleanTrue;

    public FragmentPlaybackQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, hold the root and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlaybackQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange reporting no change for any
        // field.
        super(bindingComponent, root, 0
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first binding pass applies the insets to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next binding pass; false once executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a concurrent
            // invalidateAll sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The second argument is false the first time this runs and true on every run
                // after that.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.rootLayout, mOldBooleanTrue, false, true, false);
        }
        // remember that the insets have been bound once
        if ((dirtyFlags & 0x1L) != 0) {
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
