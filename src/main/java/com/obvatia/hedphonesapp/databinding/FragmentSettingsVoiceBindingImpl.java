/*
 * Concrete binding for fragment_settings_voice. The constructor maps the inflated hierarchy into a
 * four-slot array, hands the views to the abstract parent and schedules a first bind. There are no
 * variables and no observed fields. The only work executeBindings does is one setInsets call on
 * the root CoordinatorLayout, run whenever invalidateAll has set bit 0x1 of mDirtyFlags.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsVoiceBindingImpl extends FragmentSettingsVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns array slots: slot 0 is the root layout, and slots 1 to 3 are the header, title
        // and list, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voices_header, 1);
        sViewsWithIds.put(R.id.scrollable_title, 2);
        sViewsWithIds.put(R.id.recycler_view_settings_voice, 3);
    }

    // old state
    private boolean mOldBooleanTrue;
    /**
     * Starting with every bit set makes hasPendingBindings report true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public FragmentSettingsVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.voicesLayout.setTag(null);
        setRootTag(root);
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
            // The layout declares no variables, so any id is reported as set without storing
            // anything.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setInsets receives mOldBooleanTrue as its second argument. That is false on the first
        // run and true on every later run after invalidateAll, because the flag is raised only
        // after the call.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.voicesLayout, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
}
