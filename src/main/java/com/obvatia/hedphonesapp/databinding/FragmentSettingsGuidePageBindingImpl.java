/*
 * Binds a GuideInfo to the guide page: setInfo stores it and sets a dirty bit, and the next
 * executeBindings copies its title, description and three rows into the views and hides whatever
 * is null. The three row layouts are included bindings; this class forwards invalidation, pending
 * checks and the lifecycle owner to them, and each pass ends by running their own pending
 * bindings. mDirtyFlags is the state that the setters, invalidateAll, onFieldChange and
 * executeBindings share, and it is only read or written under the object's lock.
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
 * Binding for fragment_settings_guide_page. The page shows the guide title and description and one
 * included row per row the guide has; a missing row or description is hidden.
 */
public class FragmentSettingsGuidePageBindingImpl extends FragmentSettingsGuidePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the title at 1, the description at 2, and the three
        // included rows at 3 to 5, all included directly into the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"item_guide_info_row", "item_guide_info_row", "item_guide_info_row"},
                new int[] {3, 4, 5},
                new int[] {R.layout.item_guide_info_row, R.layout.item_guide_info_row, R.layout.item_guide_info_row});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, and the private constructor casts
        // that array's indices to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsGuidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included row; the range check in onFieldChange depends on this
        // count.
        super(bindingComponent, root, 3
            , (com.obvatia.hedphonesapp.databinding.ItemGuideInfoRowBinding) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.ItemGuideInfoRowBinding) bindings[4]
            , (com.obvatia.hedphonesapp.databinding.ItemGuideInfoRowBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each row a contained binding of this page, so a rebind requested by a row runs
        // through this binding.
        setContainedBinding(this.guideRow1);
        setContainedBinding(this.guideRow2);
        setContainedBinding(this.guideRow3);
        this.textGuideDescription.setTag(null);
        this.textGuideTitle.setTag(null);
        setRootTag(root);
        // Marks the page dirty at once, so the first pass binds it even if setInfo is never
        // called; with no info set, that pass hides the description and all rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x18 mask that executeBindings checks, so a full
                // invalidation rebinds text and visibility from the current mInfo without a new
                // setInfo call.
                mDirtyFlags = 0x10L;
        }
        guideRow1.invalidateAll();
        guideRow2.invalidateAll();
        guideRow3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guideRow1.hasPendingBindings()) {
            return true;
        }
        if (guideRow2.hasPendingBindings()) {
            return true;
        }
        if (guideRow3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false, so the caller can tell that this
        // layout has no such variable.
        if (106 == variableId) {
            setInfo((com.obvatia.hedphonesapp.model.GuideInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.obvatia.hedphonesapp.model.GuideInfo Info) {
        // The field is written before the dirty bit is set, so the pass that sees 0x8 reads the
        // new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner, so anything they observe follows the page's lifecycle.
        guideRow1.setLifecycleOwner(lifecycleOwner);
        guideRow2.setLifecycleOwner(lifecycleOwner);
        guideRow3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports its own changes through its local field; marking it dirty
        // runs executeBindingsOn for it on the next pass.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                // Example: a change reported by guideRow2 arrives as localFieldId 1 and sets 0x2.
                // That bit lies outside the 0x18 mask, so the page's text and visibility are left
                // alone and only the rows' own pending work runs.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock; a setter that runs during
            // the pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.GuideInfo info = mInfo;
        java.lang.String title = null;
        java.lang.String description = null;
        com.obvatia.hedphonesapp.model.GuideInfoRow row1 = null;
        com.obvatia.hedphonesapp.model.GuideInfoRow row2 = null;
        com.obvatia.hedphonesapp.model.GuideInfoRow row3 = null;
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null info every value stays null: the title is cleared, and the description
            // and all three rows are hidden.
            if (info != null) {
                title = info.getTitle();
                description = info.getDescription();
                row1 = info.getRow1();
                row2 = info.getRow2();
                row3 = info.getRow3();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGuideTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGuideDescription, description);
            // An empty description string still counts as present; only null hides the view.
            this.textGuideDescription.setVisibility((description == null) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Each row gets its new value before executeBindingsOn below, so it binds that value
            // in this same pass.
            this.guideRow1.setGuideInfoRow(row1);
            this.guideRow2.setGuideInfoRow(row2);
            this.guideRow3.setGuideInfoRow(row3);
            // Example: a guide with row1 and row2 but no row3 shows the first two rows and sets
            // the third row's root to GONE.
            this.guideRow1.getRoot().setVisibility((row1 == null) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.guideRow2.getRoot().setVisibility((row2 == null) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.guideRow3.getRoot().setVisibility((row3 == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        executeBindingsOn(guideRow1);
        executeBindingsOn(guideRow2);
        executeBindingsOn(guideRow3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideRow1
        flag 1 (0x2L): guideRow2
        flag 2 (0x4L): guideRow3
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
