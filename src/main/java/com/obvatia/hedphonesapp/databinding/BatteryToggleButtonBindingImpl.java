/*
 * Implements the battery toggle binding by recording changed inputs in a bit mask and refreshing
 * only the dependent views in executeBindings. setBatteryToggleButtonData drives the icon, its
 * padding and the name, while setIsActive drives the root's alpha. Nothing is observed, so updates
 * happen only through the setters. The constructor calls invalidateAll, which sets an initial bit
 * that every branch in executeBindings tests, and that branch alone also applies the name's letter
 * spacing.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class BatteryToggleButtonBindingImpl extends BatteryToggleButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BatteryToggleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the image and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BatteryToggleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: there are no observed slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit; masks 0x5 and 0x6 both contain it, so the next pass
                // writes everything from the current fields.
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
        // Unknown ids return false. For id 109 the value is unboxed, so a null there throws
        // NullPointerException.
        if (25 == variableId) {
            setBatteryToggleButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (109 == variableId) {
            setIsActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBatteryToggleButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData BatteryToggleButtonData) {
        this.mBatteryToggleButtonData = BatteryToggleButtonData;
        synchronized(this) {
            // Bit 0x1 marks the data item; only the icon, padding and name depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsActive(boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            // Bit 0x2 marks the active flag; only the root alpha depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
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
            // Copied and cleared under the lock so setter calls during this pass start a new set
            // of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData batteryToggleButtonData = mBatteryToggleButtonData;
        boolean isActive = mIsActive;
        java.lang.String batteryToggleButtonDataName = null;
        float batteryToggleButtonDataIconPadding = 0;
        int batteryToggleButtonDataIcon = 0;
        float mboundView0AndroidAlphaIsActive05f1f = 0;

        // Runs for a data change (0x1) or the initial pass (0x4). With null data, padding 0, icon
        // 0 and a null name are written.
        if ((dirtyFlags & 0x5L) != 0) {
                if (batteryToggleButtonData != null) {
                    // read batteryToggleButtonData.iconPadding
                    batteryToggleButtonDataIconPadding = batteryToggleButtonData.getIconPadding();
                    // read batteryToggleButtonData.name
                    batteryToggleButtonDataName = batteryToggleButtonData.getName();
                    // read batteryToggleButtonData.icon
                    batteryToggleButtonDataIcon = batteryToggleButtonData.getIcon();
                }
        }
        // Example: setIsActive(false) gives dirtyFlags 0x2, so this branch computes alpha 0.5
        // while the 0x5 branch is skipped; active gives 1.0.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isActive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read isActive ? 1.0f : 0.5f
                mboundView0AndroidAlphaIsActive05f1f = ((isActive) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.imageButton, batteryToggleButtonDataIconPadding);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setImageResId(this.imageButton, batteryToggleButtonDataIcon, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, batteryToggleButtonDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(mboundView0AndroidAlphaIsActive05f1f);
            }
        }
        // Initial pass only: letter spacing comes from the battery_toggle_button_text_line_spacing
        // dimension and is not reapplied later.
        if ((dirtyFlags & 0x4L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setLetterSpacing(this.name, this.name.getResources().getDimension(R.dimen.battery_toggle_button_text_line_spacing));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batteryToggleButtonData
        flag 1 (0x2L): isActive
        flag 2 (0x4L): null
        flag 3 (0x8L): isActive ? 1.0f : 0.5f
        flag 4 (0x10L): isActive ? 1.0f : 0.5f
    flag mapping end*/
}
