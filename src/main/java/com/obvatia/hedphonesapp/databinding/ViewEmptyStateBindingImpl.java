/*
 * Applies three stored values to an image view, a text view and the action button. Each setter
 * stores its value, sets its own bit (0x1 label, 0x2 icon, 0x4 message) under the lock and
 * requests a rebind, and bit 0x8 means rebind everything. executeBindings snapshots and clears the
 * flags, then updates only the views whose value bit or the 0x8 bit is set.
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
 * Binding for view_empty_state: icon, message and action label come from the including screen;
 * without an action label the button is hidden.
 */
public class ViewEmptyStateBindingImpl extends ViewEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all four slots are filled from the tags that mapBindings
        // matches.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 3 and is handed to the base class, which keeps it as
        // buttonEmptyState.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Cleared after super has stored the button, like the tags of the other three views.
        this.buttonEmptyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate-all bit alone, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Each known id casts and forwards to its setter; unknown ids return false, and wrong
        // types throw ClassCastException.
        if (57 == variableId) {
            setEmptyButtonAction((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setEmptyIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (59 == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyButtonAction(@Nullable java.lang.String EmptyButtonAction) {
        this.mEmptyButtonAction = EmptyButtonAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setEmptyIcon(@Nullable android.graphics.drawable.Drawable EmptyIcon) {
        this.mEmptyIcon = EmptyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setEmptyMessage(@Nullable java.lang.String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change is never claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after the flags are taken sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyButtonAction = mEmptyButtonAction;
        android.graphics.drawable.Drawable emptyIcon = mEmptyIcon;
        java.lang.String emptyMessage = mEmptyMessage;
        // 0xa is icon or invalidate-all. After only setEmptyMessage the flags are 0x4, so this
        // test and the 0x9 test fail and only the message is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, emptyIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emptyMessage);
        }
        // 0x9 is label or invalidate-all. Text and visibility are set together, so setting the
        // label back to null after a non-null label hides the button again.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonEmptyState, emptyButtonAction);
            this.buttonEmptyState.setVisibility((emptyButtonAction == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyButtonAction
        flag 1 (0x2L): emptyIcon
        flag 2 (0x4L): emptyMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
