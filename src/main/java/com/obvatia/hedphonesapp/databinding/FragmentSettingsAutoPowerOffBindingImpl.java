/*
 * Binds the auto power off settings screen, which has no variables. The constructor maps the
 * inflated tree into four slots, hands the recycler and two text views to the base class, and
 * marks the binding dirty. The first executeBindings pass applies insets to the root coordinator
 * layout once. Later passes find no dirty bit and do nothing unless invalidateAll runs again.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsAutoPowerOffBindingImpl extends FragmentSettingsAutoPowerOffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; slot 0 is the root, so mapBindings is asked for
        // four slots.
        sViewsWithIds.put(R.id.scrollable_title, 1);
        sViewsWithIds.put(R.id.settings_track_switch_speed_info, 2);
        sViewsWithIds.put(R.id.auto_power_off_recycler, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Previous value handed to setInsets: false on the first pass, true after it.
     */
    private boolean mOldBooleanTrue;

    public FragmentSettingsAutoPowerOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAutoPowerOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even though no variable will ever be set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in this layout, any id returns true and nothing is stored.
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
            // Read and cleared under the lock, so a flag set during a pass triggers a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Set after the call so later passes see true as the previous value.
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
