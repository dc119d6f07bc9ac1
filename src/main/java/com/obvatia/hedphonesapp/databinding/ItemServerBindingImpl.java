/*
 * Drives the item_server row: a MediaServer supplies the TextView's text and the RadioButton's
 * checked state, while an included row_divider binding is carried along as a child. The child is
 * tracked as local field 0, so its change reports set bit 0x1; setMediaServer sets 0x2 and
 * invalidateAll sets 0x4. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also forward to the divider, keeping parent and child in step.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.MediaServer;

public class ItemServerBindingImpl extends ItemServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped; view 0, the ConstraintLayout root, includes row_divider, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"row_divider"},
            new int[] {3},
            new int[] {R.layout.row_divider});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, reserving field 0 for the divider binding.
        super(bindingComponent, root, 1
            , (RowDividerBinding) bindings[3]
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.actionMenuDivider);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.textServer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The divider is invalidated too, so a full refresh also rewrites the included row.
        actionMenuDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending here, even when this binding's own flags
        // are clear.
        if (actionMenuDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (148 == variableId) {
            setMediaServer((MediaServer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaServer(@Nullable MediaServer MediaServer) {
        this.mMediaServer = MediaServer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionMenuDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionMenuDivider((RowDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionMenuDivider(RowDividerBinding ActionMenuDivider, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MediaServer mediaServer = mMediaServer;
        String mediaServerName = null;
        boolean mediaServerIsSelected = false;

        // 0x6 matches a server change or a full refresh; bit 0x1 alone, from the divider, skips
        // both views and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null server the defaults stand: the text is set to null and the radio
                // button is unchecked.
                if (mediaServer != null) {
                    // read mediaServer.name
                    mediaServerName = mediaServer.getName();
                    // read mediaServer.isSelected
                    mediaServerIsSelected = mediaServer.isSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, mediaServerIsSelected);
            TextViewBindingAdapter.setText(this.textServer, mediaServerName);
        }
        // Runs on every pass regardless of flags, letting the divider apply whatever it has
        // pending.
        executeBindingsOn(actionMenuDivider);
    }

}
