/*
 * Binds one audio-quality list row. An integer label resource goes into the title TextView, and an
 * isSelected flag drives the check icon's invisibility through BindingAdapterKt.setInvisibility.
 * An included row_divider layout is held as a nested binding. Setters record which input changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, updates only the views whose bits are set, and then runs the divider's
 * own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * divider so the parent and child stay in step.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAudioQualitySelectionBindingImpl extends ItemAudioQualitySelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used: 0 is the root ConstraintLayout, 1 the title, 2 the check
        // image and 3 the included divider. The include is declared on the root (index 0) and
        // places row_divider at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"row_divider"},
            new int[] {3},
            new int[] {com.obvatia.hedphonesapp.R.layout.row_divider});
        // No view is looked up by id alone, so the id map stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAudioQualitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-entry array using sIncludes and
        // sViewsWithIds, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAudioQualitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; that single field, index 0, is the
        // divider, which is why onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[3]
            );
        // mapBindings located these views by their tags, and those tags are reset to null once the
        // views are captured.
        this.audioQualityItemCheck.setTag(null);
        this.audioQualityItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the divider as a child binding, so its changes arrive in onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.menuDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both executeBindings masks contain it (0x8 & 0xc =
                // 0x8 and 0x8 & 0xa = 0x8), so setting it alone refreshes the check icon and the
                // title.
                mDirtyFlags = 0x8L;
        }
        // A full refresh also reaches the included layout.
        menuDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is owed, including the divider bit 0x1; after that, the
            // divider's own pending work is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 138 and 131 return false. A null value throws when it is unboxed to int
        // or boolean.
        if (138 == variableId) {
            setLabel((int) variable);
        }
        else if (131 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(int Label) {
        // Bit 0x2 marks the label. notifyPropertyChanged informs observers of id 138, and
        // requestRebind schedules executeBindings.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        // Bit 0x4 marks the selection state, which the 0xc mask in executeBindings picks up.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same owner, so both bindings follow one lifecycle.
        menuDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the divider, is observed; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuDivider(com.obvatia.hedphonesapp.databinding.RowDividerBinding MenuDivider, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1, which makes hasPendingBindings true. No view update in
            // executeBindings tests that bit, because its masks are 0xc and 0xa.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means bits set by a setter during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int label = mLabel;
        boolean isSelected = mIsSelected;
        boolean isSelectedInvisibility = false;

        // Mask 0xc covers isSelected (0x4) and full refresh (0x8). For example, after
        // setIsSelected(true) the flags are 0x4, so the check gets invisibility false and stays
        // shown.
        if ((dirtyFlags & 0xcL) != 0) {
            isSelectedInvisibility = !isSelected;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.audioQualityItemCheck, isSelectedInvisibility);
        }
        // Mask 0xa covers the label (0x2) and full refresh (0x8). The label is passed to
        // setText(int), so it must be a string resource id.
        if ((dirtyFlags & 0xaL) != 0) {

            this.audioQualityItemTitle.setText(label);
        }
        // The divider's pending bindings run after this row's.
        executeBindingsOn(menuDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuDivider
        flag 1 (0x2L): label
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
