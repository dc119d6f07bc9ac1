/*
 * Maps the views of fragment_external_source from the root and keeps a bit mask of which inputs
 * changed. It then writes the open-app button's label and left drawable only when their inputs are
 * dirty. setName and setIcon store the value, set a bit under the object's lock, notify observers
 * and request a rebind. executeBindings later takes and clears the mask and updates only the
 * affected button properties. Bit 0x4 marks a full refresh. invalidateAll sets it, and the
 * constructor calls invalidateAll so the first pass fills everything.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentExternalSourceBindingImpl extends FragmentExternalSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the description view in slot 2 of the array that mapBindings fills. The private
        // constructor casts slot 0 to the root and slot 1 to the button.
        sViewsWithIds.put(R.id.description, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExternalSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExternalSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openAppButton.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the first binding pass sees both views and marks
        // every output dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 falls inside both masks, 0x5 and 0x6, that
                // executeBindings tests, so this single bit refreshes the label and the drawable.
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
        // 99 and 159 are the ids that setIcon and setName also pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (99 == variableId) {
            setIcon((int) variable);
        }
        else if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 means the icon changed; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 means the name changed; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter running during this pass
            // then sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int icon = mIcon;
        java.lang.String name = mName;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String openAppButtonAndroidStringActionOpenAppNameJavaLangStringActionOpenAppComObvatiaHedphonesappNameName = null;

        // 0x5 is the icon bit plus the full-refresh bit. Example: after only setName, dirtyFlags
        // is 0x2, and 0x2 & 0x5 is 0, so the drawable is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // icon must be a drawable resource id, because it is resolved through the root view's
            // context.
            iconDrawable = getRoot().getContext().getDrawable(icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The action_open_app string is formatted with name as its argument. A null name is
            // formatted by String.format as the text "null".
            openAppButtonAndroidStringActionOpenAppNameJavaLangStringActionOpenAppComObvatiaHedphonesappNameName = openAppButton.getResources().getString(R.string.action_open_app, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openAppButton, openAppButtonAndroidStringActionOpenAppNameJavaLangStringActionOpenAppComObvatiaHedphonesappNameName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.openAppButton, iconDrawable);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
