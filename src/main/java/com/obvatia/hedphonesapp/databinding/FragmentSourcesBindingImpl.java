/*
 * Binds the sources screen through six slots. Slot 0 holds the root FrameLayout and slot 1 a plain
 * View, while slots 2 to 5 hold the coordinator, header, title and list, found by id.
 * setFromDashboard marks bit 0x1 and invalidateAll marks 0x2 for a full pass. executeBindings
 * shows the slot-1 view only when fromDashboard is true, and on full passes it applies insets and
 * a partial app background.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

public class FragmentSourcesBindingImpl extends FragmentSourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and slots 2 to 5 are resolved by view id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sources_layout, 2);
        sViewsWithIds.put(R.id.sources_header, 3);
        sViewsWithIds.put(R.id.scrollable_title, 4);
        sViewsWithIds.put(R.id.recycler_view_sources, 5);
    }

    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Stays false until the first full bind ends, so only the first setInsets call gets false as
     * its first argument.
     */
    private boolean mOldBooleanTrue;
    /**
     * Every bit stays set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (TextView) bindings[4], (CollapsingHeader) bindings[3], (CoordinatorLayout) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 matches both masks used in executeBindings, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 75 maps to fromDashboard. The object must be a non-null Boolean, because it is
        // unboxed for the primitive setter.
        if (75 == variableId)
            setFromDashboard((Boolean) variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setFromDashboard(boolean FromDashboard) {
        // The field is written before bit 0x1 is set, so the next pass reads the new value.
        this.mFromDashboard = FromDashboard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps setter calls made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean FromDashboard = mFromDashboard;
        boolean FromDashboardInverse = false;
        // Mask 0x3 means fromDashboard changed (0x1) or a full pass (0x2). Example: true gives an
        // inverse of false, so the slot-1 view stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
            FromDashboardInverse = !FromDashboard;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only full passes apply the insets and the background.
            BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, false, true, false);
            BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setGone(this.mboundView1, FromDashboardInverse);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set after use, so later full passes see true.
            mOldBooleanTrue = true;
        }
    }
}
