/*
 * Binds one layout whose root is a RelativeLayout, showing or hiding it from a single boolean.
 * setIsVisible or setVariable stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock and passes the inverted
 * value to setGone. invalidateAll sets a second bit, so a full refresh takes the same path.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DividerPreferencesBindingImpl extends DividerPreferencesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DividerPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root view. Slot 0 is the root layout that
        // the private constructor casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DividerPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just 0x2, so the first executeBindings pass
        // still reaches setGone and applies the current visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (136 == variableId) {
            // The argument is unboxed, so a null or non-Boolean value throws instead of returning
            // false. Any id other than 136 leaves the state alone and returns false.
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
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
        boolean isVisibleJavaLangObjectNull = false;
        boolean IsVisibleInverse = false;

        IsVisibleInverse = this.mIsVisible;
        // Either dirty bit passes the 0x3 mask. For example, setIsVisible(false) leaves the flags
        // at 0x1, 0x1 & 0x3 is nonzero, and setGone receives true.
        if ((dirtyFlags & 0x3L) != 0) {
                isVisibleJavaLangObjectNull = !(IsVisibleInverse);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0, isVisibleJavaLangObjectNull);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
