/*
 * Turns the station list and header flag into view visibility and insets for the stations layout.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the lock and asks for a rebind;
 * executeBindings later takes and clears those bits and redoes only the work whose bits are set.
 * Bit 0x1 tracks the included empty-state binding, 0x2 the list, 0x4 the header flag and 0x8 a
 * full refresh that also fills the empty-state text and icon. mOldShowHeader carries the header
 * flag from one pass to the next so setInsets receives both old and new values.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

import java.util.List;

public class FragmentStationsBindingImpl extends FragmentStationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array, matching the 6 given to mapBindings; the view at slot 2
        // holds the included layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"view_empty_state"},
            new int[] {4},
            new int[] {R.layout.view_empty_state});
        sViewsWithIds = new SparseIntArray();
        // The title has an id but no bound values, so it is mapped to slot 5 only to be exposed as
        // a field.
        sViewsWithIds.put(R.id.scrollable_title, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.custom.views.CollapsingHeader mboundView1;
    // variables
    private boolean mOldShowHeader;

    public FragmentStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the Object array by slot index, which the
        // private constructor then unpacks by casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included viewEmptyState, at
        // local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding) bindings[4]
            );
        // Once mapping is done, the tags that marked these views for lookup are cleared.
        this.fragmentSourceCategory.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.viewEmptyState);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings also fills the empty-state strings and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only 0x8 is set, yet the masks 0xa and 0xc both contain
                // 0x8, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        viewEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the included binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 215 and 195 are the ids of stations and showHeader, the same ones later given to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (215 == variableId) {
            setStations((List) variable);
        }
        else if (195 == variableId) {
            // Unboxing cast: a null or non-Boolean value here throws.
            setShowHeader((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStations(@Nullable List Stations) {
        this.mStations = Stations;
        synchronized(this) {
            // Bit 0x2 marks the list; executeBindings tests it through the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        // requestRebind schedules executeBindings instead of running it within this call.
        super.requestRebind();
    }
    public void setShowHeader(boolean showHeader) {
        this.mShowHeader = showHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        viewEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id is ignored and returns false.
                return onChangeViewEmptyState((com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyState(com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding ViewEmptyState, int fieldId) {
        // Returning true tells the base class the change matters, which leads to a rebind.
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
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running after this adds its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List stations = mStations;
        boolean showHeader = mShowHeader;
        boolean stationsNotEmpty = false;
        boolean stationsNotShowHeader = false;
        boolean stationsIsEmpty = false;

        // 0xa is 0x2 | 0x8: runs when the list changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null list leaves stationsIsEmpty false, so the list stays visible and the
                // empty state hidden, as with a non-empty list; an empty list gives
                // stationsIsEmpty true, hiding recyclerView and showing the empty state.
                if (stations != null) {
                    // read stations.isEmpty()
                    stationsIsEmpty = stations.isEmpty();
                }
                // read !stations.isEmpty()
                stationsNotEmpty = !stationsIsEmpty;
        }
        // 0xc is 0x4 | 0x8: runs when the header flag changed or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                // read !showHeader
                stationsNotShowHeader = !showHeader;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mOldShowHeader is the flag from the last pass, false before the first, and is passed
            // alongside the current value.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldShowHeader, false, showHeader, false);
            // The header view is gone when showHeader is false.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView1, stationsNotShowHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerView, stationsIsEmpty);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.viewEmptyState.getRoot(), stationsNotEmpty);
        }
        // Only invalidateAll sets 0x8, so the text and icon are set after construction or a full
        // refresh, not on each list change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewEmptyState.setEmptyButtonAction(getRoot().getResources().getString(R.string.action_open_search));
            this.viewEmptyState.setEmptyIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_station));
            this.viewEmptyState.setEmptyMessage(getRoot().getResources().getString(R.string.library_stations_empty));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Stored only after setInsets has used the old value, so the next pass sees this one
            // as old.
            mOldShowHeader = showHeader;
        }
        // Runs the included binding's pending work after its variables were set above.
        executeBindingsOn(viewEmptyState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmptyState
        flag 1 (0x2L): stations
        flag 2 (0x4L): showHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
