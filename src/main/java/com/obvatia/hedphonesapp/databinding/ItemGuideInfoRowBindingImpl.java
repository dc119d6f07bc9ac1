/*
 * Fills the guide row's title and description from a GuideInfoRow and keeps its included divider
 * bound. setGuideInfoRow sets bit 0x2 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, writes both texts when the row changed or a full pass (0x4) is pending, and
 * always runs the divider's bindings. Only the divider is observed, as local field 0, so edits
 * inside the row object appear only after setGuideInfoRow is called again.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ItemGuideInfoRowBindingImpl extends ItemGuideInfoRowBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, title 1, description 2 and the included row_divider binding 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayoutNames = new String[] {"row_divider"};
        int[] includeIndexes = new int[] {3};
        int[] includeIds = new int[] {R.layout.row_divider};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeIds);
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGuideInfoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGuideInfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the divider; slots 2, 3 and 1 supply description, divider and
        // title in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.guideRowDescription.setTag(null);
        // Links the divider so that its change notifications come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.guideRowDivider);
        this.guideRowTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and lies inside the 0x6 mask, so the next pass writes
                // both texts; the divider is invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        guideRowDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts even when this row's bits are clear.
        if (guideRowDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81: guideInfoRow
        if (81 == variableId) {
            setGuideInfoRow((com.obvatia.hedphonesapp.model.GuideInfoRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideInfoRow(@Nullable com.obvatia.hedphonesapp.model.GuideInfoRow GuideInfoRow) {
        // The new row is stored before the bit is set, so the scheduled pass reads it.
        this.mGuideInfoRow = GuideInfoRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guideRowDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideRowDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideRowDivider(com.obvatia.hedphonesapp.databinding.RowDividerBinding GuideRowDivider, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a divider change leaves the texts alone and is
        // applied by executeBindingsOn(guideRowDivider).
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
            // The bits are taken and cleared under the lock, so a setter racing with this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guideInfoRowTitle = null;
        com.obvatia.hedphonesapp.model.GuideInfoRow guideInfoRow = mGuideInfoRow;
        java.lang.String guideInfoRowDescription = null;

        // 0x6 means the row changed (0x2) or a full pass (0x4); with a null row both texts are
        // passed to setText as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (guideInfoRow != null) {
                    // read guideInfoRow.title
                    guideInfoRowTitle = guideInfoRow.getTitle();
                    // read guideInfoRow.description
                    guideInfoRowDescription = guideInfoRow.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideRowDescription, guideInfoRowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideRowTitle, guideInfoRowTitle);
        }
        // Runs on every pass, whatever the dirty bits, so the divider applies its own pending
        // changes.
        executeBindingsOn(guideRowDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideRowDivider
        flag 1 (0x2L): guideInfoRow
        flag 2 (0x4L): null
    flag mapping end*/
}
