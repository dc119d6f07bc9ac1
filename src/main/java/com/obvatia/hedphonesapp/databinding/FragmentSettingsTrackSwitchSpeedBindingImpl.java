/*
 * Binds the track-switch-speed settings screen, which has no data variables. The constructor finds
 * the root CoordinatorLayout and three views by id, passes the views to the base binding and marks
 * the binding dirty so a first pass runs. Each pass started by invalidateAll does one thing: it
 * applies window insets to the root through setInsets, passing the previous flag value alongside
 * the new one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsTrackSwitchSpeedBindingImpl extends FragmentSettingsTrackSwitchSpeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // array size passed in the constructor is 4.
        sViewsWithIds.put(R.id.scrollable_title, 1);
        sViewsWithIds.put(R.id.settings_track_switch_speed_info, 2);
        sViewsWithIds.put(R.id.recycler_view_settings_track_switch_speed, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentSettingsTrackSwitchSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTrackSwitchSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange below has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses. Setting it here replaces the
                // all-ones initial value.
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
        // No variables exist, so every id is reported as set and the value is dropped.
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
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during this pass sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // mOldBooleanTrue is false on the first pass and true on later ones, so only the first
            // call gives setInsets a changed value.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.coordinatorLayout, this.mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Old values
    private boolean mOldBooleanTrue;
}
