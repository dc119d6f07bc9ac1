/*
 * Keeps a row's name text, icon visibility and spinner visibility in step with the name, add and
 * isConnecting variables. Each setter stores its value, sets one dirty bit under the instance lock
 * and requests a rebind. executeBindings later takes and clears the bits in one locked step and
 * updates only the views whose inputs changed. invalidateAll sets a bit that every update mask
 * includes, which is how the constructor forces a full first pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ItemSavedHeadphonesBindingImpl extends ItemSavedHeadphonesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 5 to 7 of the bindings array; mapBindings fills slots 0 to
        // 4 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 5);
        sViewsWithIds.put(R.id.primary_layout, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public ItemSavedHeadphonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array to hold slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSavedHeadphonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views in slots 0 to 4 once mapBindings has placed them.
        this.chevron.setTag(null);
        this.connectionProgress.setTag(null);
        this.plusIcon.setTag(null);
        this.swipeLayout.setTag(null);
        this.textviewName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value, because field initializers run as soon as
        // super returns, before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in each of the masks 0xb, 0xa and 0xc, so the next
                // executeBindings refreshes every view.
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

    // Variable ids: 159 = name, 4 = add, 111 = isConnecting
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAdd((boolean) variable);
        }
        else if (111 == variableId) {
            setIsConnecting((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is covered only by mask 0xb, so a name change refreshes the text but leaves the
     * icons and spinner alone.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in both 0xb and 0xa, so it refreshes the text and also the chevron and plus
     * icons.
     */
    public void setAdd(boolean Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in 0xc, so it touches just the progress spinner.
     */
    public void setIsConnecting(boolean isConnecting) {
        this.mIsConnecting = isConnecting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass keeps its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean add = mAdd;
        boolean isConnecting = mIsConnecting;
        boolean addIconsGone = false;
        boolean connectionProgressGone = false;
        java.lang.String textviewNameAndroidStringSetupNewHeadphonesTextviewNameAndroidNameString = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (add) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                        addIconsGone = !add;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                connectionProgressGone = !isConnecting;
        }
        // Example: after setAdd(true) the flags are 0x2, so the text becomes the
        // setup_new_headphones string and the chevron and plus icon are shown. The spinner is
        // untouched because 0x2 & 0xc is 0. With add false, the name is shown instead.
        if ((dirtyFlags & 0xbL) != 0) {
                if (add) {
                    textviewNameAndroidStringSetupNewHeadphonesTextviewNameAndroidNameString = textviewName.getResources().getString(R.string.setup_new_headphones);
                }
                else {
                    textviewNameAndroidStringSetupNewHeadphonesTextviewNameAndroidNameString = name;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.chevron, addIconsGone);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.plusIcon, addIconsGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.connectionProgress, connectionProgressGone);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewName, textviewNameAndroidStringSetupNewHeadphonesTextviewNameAndroidNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
