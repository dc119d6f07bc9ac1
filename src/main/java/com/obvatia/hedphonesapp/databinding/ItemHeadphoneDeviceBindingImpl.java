/*
 * Draws a headphone device row onto one TextView: the name as text, the strength icon as the left
 * drawable, and ic_check as the right drawable when selected. Each setter sets its own bit (0x1
 * selected, 0x2 icon, 0x4 name) and requests a rebind. executeBindings clears the bits under the
 * lock and updates only the parts whose inputs changed, with 0x8 forcing all three. No fields are
 * observed, so the row changes only through the setters or setVariable.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ItemHeadphoneDeviceBindingImpl extends ItemHeadphoneDeviceBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemHeadphoneDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the LinearLayout root at 0 and the name TextView at 1, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeadphoneDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHeadphoneName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0x9, 0xa and 0xc masks, so the next pass rebuilds text and
                // both drawables.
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
        // 131: isSelected, 93: headphoneStrengthIcon, 48: deviceName
        if (131 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (93 == variableId) {
            setHeadphoneStrengthIcon((int) variable);
        }
        else if (48 == variableId) {
            setDeviceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHeadphoneStrengthIcon(int HeadphoneStrengthIcon) {
        this.mHeadphoneStrengthIcon = HeadphoneStrengthIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setDeviceName(@Nullable java.lang.String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so concurrent setters mark bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        int headphoneStrengthIcon = mHeadphoneStrengthIcon;
        java.lang.String deviceName = mDeviceName;
        android.graphics.drawable.Drawable textHeadphoneNameDrawableRightIsSelectedCheckDrawable = null;
        android.graphics.drawable.Drawable textHeadphoneNameDrawableLeftHeadphoneStrengthIconDrawable = null;

        // 0x9 means selection changed or a full pass. Both branches evaluate the same expression:
        // selected gives ic_check, resolved through AppCompatResources, and unselected gives null,
        // which removes the right drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isSelected) {
                    if((dirtyFlags & 0x9L) != 0) {
                        // Bits 0x10 and 0x20 only record the branch taken, and nothing later reads
                        // them.
                        dirtyFlags |= 0x20L;
                    }
                    // read isSelected ? @drawable/ic_check : null
                    textHeadphoneNameDrawableRightIsSelectedCheckDrawable = (isSelected) ? AppCompatResources.getDrawable(textHeadphoneName.getContext(), R.drawable.ic_check) : null;
                }
                else {
                    if((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= 0x10L;
                    }
                    // read isSelected ? @drawable/ic_check : null
                    textHeadphoneNameDrawableRightIsSelectedCheckDrawable = (isSelected) ? AppCompatResources.getDrawable(textHeadphoneName.getContext(), R.drawable.ic_check) : null;
                }
        }
        // 0xa means the icon id changed or a full pass. The id must name a drawable by the first
        // pass, because Context.getDrawable throws Resources.NotFoundException for an id it cannot
        // resolve, including the default 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // read getRoot().getContext().getDrawable(headphoneStrengthIcon)
                textHeadphoneNameDrawableLeftHeadphoneStrengthIconDrawable = getRoot().getContext().getDrawable(headphoneStrengthIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setDrawableLeft replaces only the left compound drawable, so the left and right
            // drawables update independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.textHeadphoneName, textHeadphoneNameDrawableLeftHeadphoneStrengthIconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textHeadphoneName, textHeadphoneNameDrawableRightIsSelectedCheckDrawable);
        }
        // 0xc means the name changed or a full pass; a null name is passed to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadphoneName, deviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): headphoneStrengthIcon
        flag 2 (0x4L): deviceName
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @drawable/ic_check : null
        flag 5 (0x20L): isSelected ? @drawable/ic_check : null
    flag mapping end*/
}
