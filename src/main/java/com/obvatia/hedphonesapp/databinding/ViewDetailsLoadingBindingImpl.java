/*
 * Keeps the loading placeholder in step with two bound values and four included placeholder rows.
 * Each setter stores its value, sets its bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears the flags and touches only the views whose bits
 * are set. The four rows are separate bindings contained in this one, so invalidation, pending
 * checks, the lifecycle owner and every rebinding pass are passed down to them.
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
 * Binding for view_details_loading: placeholder rows shown while details load, under an optional
 * header. The whole view is hidden unless isLoading is true.
 */
public class ViewDetailsLoadingBindingImpl extends ViewDetailsLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes item_detail_loading four times; those rows take slots 2 to 5
        // of the six that mapBindings fills, after the root and the header text at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"item_detail_loading", "item_detail_loading", "item_detail_loading", "item_detail_loading"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_detail_loading});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView01;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView02;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView03;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView04;

    public ViewDetailsLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots from the inflated tree, and the private
        // constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDetailsLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included row, so onFieldChange can accept their local ids 0
        // to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings matched on are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[2];
        this.mboundView02 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[3];
        this.mboundView03 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[4];
        this.mboundView04 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[5];
        // Containing each row routes any rebind that the row requests through this binding's
        // requestRebind.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.mboundView03);
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        // Marks everything dirty, so the first pass hides the root and the header while both
        // values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 6 alone; every visibility mask in
                // executeBindings includes that bit, so this one bit forces both branches.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the four rows still has unprocessed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout doesn't declare; a value of the wrong type fails the
        // cast with ClassCastException.
        if (120 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports its own changes through its local field; marking it dirty
        // runs executeBindingsOn for it on the next pass.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means a setter that runs after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String header = mHeader;
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is isLoading or full invalidation. safeUnbox turns a null Boolean into false,
            // so null behaves exactly like false here.
            this.mboundView0.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x60 is header or full invalidation. Setting only the header gives 0x20, which passes
        // this test but not 0x50, so the root's visibility is left as it was.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, header);
            this.mboundView1.setVisibility((header == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The rows are rebound on every pass, whatever bits were set for them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): mboundView02
        flag 2 (0x4L): mboundView03
        flag 3 (0x8L): mboundView04
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): header
        flag 6 (0x40L): null
    flag mapping end*/
}
