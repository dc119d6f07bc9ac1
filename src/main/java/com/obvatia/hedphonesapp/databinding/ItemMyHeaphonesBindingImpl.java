/*
 * Maps the inflated headphones row, stores its four values and turns them into visibility and text
 * on the next binding pass. Each setter stores its value, sets one bit in mDirtyFlags under the
 * lock, notifies listeners and requests a rebind. executeBindings copies and clears the flags and
 * derives a gone flag for the connected icon, the progress bar and three ConstraintLayout groups.
 * It then writes only the views whose mask matches. Extra bits above 0x10 are set during a pass to
 * record which branch of expanded and connecting was taken, so values that a branch needs are read
 * even when their own setter did not run.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ItemMyHeaphonesBindingImpl extends ItemMyHeaphonesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19 of the 20-element binding array; slots 1 to 6 hold the
        // views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_row, 7);
        sViewsWithIds.put(R.id.more_button, 8);
        sViewsWithIds.put(R.id.border, 9);
        sViewsWithIds.put(R.id.textview_disconnect, 10);
        sViewsWithIds.put(R.id.disconnect_border, 11);
        sViewsWithIds.put(R.id.textview_connect, 12);
        sViewsWithIds.put(R.id.connect_border, 13);
        sViewsWithIds.put(R.id.connection_barrier, 14);
        sViewsWithIds.put(R.id.textview_forget, 15);
        sViewsWithIds.put(R.id.forget_border, 16);
        sViewsWithIds.put(R.id.textview_about, 17);
        sViewsWithIds.put(R.id.about_icon, 18);
        sViewsWithIds.put(R.id.about_border, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each Group toggles the visibility of the views it references in the layout as one unit.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public ItemMyHeaphonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array indexed by slot; the private constructor casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMyHeaphonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observed child, so onFieldChange never marks
        // this row dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.connectedIcon.setTag(null);
        this.connectionProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.textviewName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask that writes a view (0x11, 0x16, 0x15, 0x14, 0x18),
                // so a full pass rewrites all of them.
                mDirtyFlags = 0x10L;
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
        // The ids match the ones passed to notifyPropertyChanged; an unknown id returns false, and
        // null for a boolean slot fails on unboxing.
        if (36 == variableId) {
            setConnected((boolean) variable);
        }
        else if (111 == variableId) {
            setIsConnecting((boolean) variable);
        }
        else if (71 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (94 == variableId) {
            setHeadphones((com.obvatia.hedphonesapp.model.common.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnected(boolean Connected) {
        this.mConnected = Connected;
        synchronized(this) {
            // Bit 0x1 drives the connected icon (mask 0x11) and the groups (mask 0x15).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsConnecting(boolean IsConnecting) {
        this.mIsConnecting = IsConnecting;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0x16, the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x4 reaches masks 0x16, 0x15 and 0x14, so an expand toggle touches the progress
            // bar and all three groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setHeadphones(@Nullable com.obvatia.hedphonesapp.model.common.Device Headphones) {
        this.mHeadphones = Headphones;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x18, the name text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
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
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean connected = mConnected;
        boolean isConnecting = mIsConnecting;
        boolean expanded = mExpanded;
        java.lang.String headphonesName = null;
        com.obvatia.hedphonesapp.model.common.Device headphones = mHeadphones;
        // Derived values start false, and a view is written only when its mask matches, so stale
        // defaults never reach a view.
        boolean notConnected = false;
        boolean notConnecting = false;
        boolean notExpanded = false;
        boolean connectionProgressGone = false;
        boolean mboundView3Gone = false;
        boolean mboundView5Gone = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // read !connected
                notConnected = !connected;
        }
        // When connecting, bit 0x200 is set so that !expanded is read below even if expanded did
        // not change.
        if ((dirtyFlags & 0x16L) != 0) {
                // read !isConnecting
                notConnecting = !isConnecting;
            if(notConnecting) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // read !expanded
                notExpanded = !expanded;
            if(notExpanded) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // A null Device yields a null name rather than a call on null.
        if ((dirtyFlags & 0x18L) != 0) {
                // read headphones != null ? headphones.getName() : null
                headphonesName = ((headphones) != (null)) ? (headphones.getName()) : (null);
        }
        // Example: only setIsConnecting(true) runs, so the flags are 0x2. Mask 0x16 matches,
        // notConnecting is false and 0x200 is set, but 0x15 misses, so notExpanded is read here
        // for the progress bar.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !expanded, needed while connecting
                notExpanded = !expanded;
            if((dirtyFlags & 0x15L) != 0) {
                if(notExpanded) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The progress bar is visible only when connecting and expanded: connecting with expanded
        // gives false, and not connecting gives true.
        if ((dirtyFlags & 0x16L) != 0) {
                // read !isConnecting ? true : !expanded
                connectionProgressGone = ((notConnecting) ? (true) : (notExpanded));
        }
        // When expanded (bit 0x20), notConnected is read again, because a pass caused only by
        // expanded (0x4) skips the 0x11 read and would leave it at its false default.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                    // read !connected, needed while expanded
                    notConnected = !connected;
            }
        }
        // Worked cases: collapsed hides both groups. Expanded and connected shows group 3 and
        // hides group 5. Expanded and not connected hides group 3 and shows group 5.
        if ((dirtyFlags & 0x15L) != 0) {
                // read !expanded ? true : !connected
                mboundView3Gone = ((notExpanded) ? (true) : (notConnected));
                // read !expanded ? true : connected
                mboundView5Gone = ((notExpanded) ? (true) : (connected));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.connectedIcon, notConnected);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.connectionProgress, connectionProgressGone);
        }
        // The two groups are always written together, because both depend on expanded and
        // connected.
        if ((dirtyFlags & 0x15L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView3, mboundView3Gone);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView5, mboundView5Gone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Group 6 depends only on expanded and is gone whenever the row is collapsed.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView6, notExpanded);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Writes the name derived above; a null Device gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewName, headphonesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connected
        flag 1 (0x2L): isConnecting
        flag 2 (0x4L): expanded
        flag 3 (0x8L): headphones
        flag 4 (0x10L): null
        flag 5 (0x20L): !expanded is false
        flag 6 (0x40L): !expanded is true
        flag 7 (0x80L): !expanded is false
        flag 8 (0x100L): !expanded is true
        flag 9 (0x200L): !isConnecting is false
        flag 10 (0x400L): !isConnecting is true
    flag mapping end*/
}
