/*
 * Concrete binding for spinner_button that maps an icon resource id and a text resource id onto
 * one TextView. Setters record a dirty bit under the lock, announce the property id and request a
 * rebind. executeBindings snapshots and clears the bits, loads the left drawable only when the
 * icon id is non-zero, and sets the text from its resource id. Two extra bits, 0x8 and 0x10, exist
 * only in the local snapshot to record whether the icon id is zero.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpinnerButtonBindingImpl extends SpinnerButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no included layouts; the single TextView is also the root, found in
        // slot 0.
        sViewsWithIds = null;
    }

    public SpinnerButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same TextView is both the root and textviewSpinnerOption.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textviewSpinnerOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both update masks below contain it, so every view
                // property is pushed on the next pass.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, and a null value for either int variable fails on unboxing.
        if (100 == variableId) {
            setIconLeft((int) variable);
        }
        else if (219 == variableId) {
            setText((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconLeft(int IconLeft) {
        this.mIconLeft = IconLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setText(int Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int iconLeft = mIconLeft;
        int text = mText;
        // remainder variables
        boolean iconLeftNonZero = false;
        Drawable iconLeftDrawable = null;

        // 0x5 is iconLeft (0x1) plus full rebind (0x4); the zero and non-zero bits are ORed into
        // the local copy only and never reach mDirtyFlags.
        if ((dirtyFlags & 0x5L) != 0) {
                // read iconLeft.nonZero
                iconLeftNonZero = (iconLeft != 0);
            if((dirtyFlags & 0x5L) != 0) {
                if(iconLeftNonZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the icon drawable is only loaded when a resource id is set
        if ((dirtyFlags & 0x10L) != 0 && iconLeftNonZero) {
            // Resolves the id through the root view's context. For example, iconLeft 0 leaves the
            // drawable null, and a non-zero id loads that drawable.
            iconLeftDrawable = getRoot().getContext().getDrawable(iconLeft);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs even when iconLeft is 0 so that the null drawable clears an earlier icon.
            TextViewBindingAdapter.setDrawableLeft(this.textviewSpinnerOption, iconLeftDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The int overload of setText resolves text as a string resource id.
            this.textviewSpinnerOption.setText(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconLeft
        flag 1 (0x2L): text
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): iconLeft is zero
        flag 4 (0x10L): iconLeft is non-zero
    flag mapping end*/
}
