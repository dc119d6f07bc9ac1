/*
 * Concrete binding for settings_row that turns seven row properties into view state through a
 * dirty-bit scheme. Each setter stores its value, ORs its bit into mDirtyFlags under the object
 * lock, announces the change by property id and requests a rebind. executeBindings then snapshots
 * and clears the flags and touches only the views whose inputs changed. Detail, summary and icon
 * views are hidden when their value is null, the switch is hidden unless useSwitch is true, and
 * isGone hides the whole row. The switch's checked state is two-way: user toggles flow back
 * through setSwitchEnabled via an inverse listener.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class SettingsRowBindingImpl extends SettingsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and barrier carry no binding expressions, so they are located by view id
        // into slots 6 and 7 of the bindings array rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_divider, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener switchWidgetandroidCheckedAttrChanged = new InverseBindingListener() {
        // Registered on the switch only during a full rebind; a toggle therefore updates
        // mSwitchEnabled, sets bit 0x1 and schedules a rebind that re-applies the checked state.
        @Override
        public void onChange() {
            // Writes the switch state back into switchEnabled
            boolean callbackArg_0 = switchWidget.isChecked();
            setSwitchEnabled(callbackArg_0);
        }
    };

    public SettingsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the ConstraintLayout root, 1 to 5 are title, detail, summary, switch
        // and right icon, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to find the views; divider and barrier
        // were found by id, so theirs are left alone.
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightIcon.setTag(null);
        this.summary.setTag(null);
        this.switchWidget.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes every property, including
        // the default false and null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask in executeBindings
                // includes 0x80, so a full rebind already covers each per-property bit.
                mDirtyFlags = 0x80L;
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
        // The numbers are the property ids also passed to notifyPropertyChanged by the matching
        // setter. An unknown id returns false so the caller can tell the variable does not belong
        // to this layout. Passing null for a boolean variable fails on unboxing.
        if (218 == variableId) {
            setSwitchEnabled((boolean) variable);
        }
        else if (115 == variableId) {
            setIsGone((boolean) variable);
        }
        else if (229 == variableId) {
            setUseSwitch((boolean) variable);
        }
        else if (223 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setIconRight((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchEnabled(boolean SwitchEnabled) {
        this.mSwitchEnabled = SwitchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setIsGone(boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setUseSwitch(boolean UseSwitch) {
        this.mUseSwitch = UseSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setIconRight(@Nullable android.graphics.drawable.Drawable IconRight) {
        this.mIconRight = IconRight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean switchEnabled = mSwitchEnabled;
        // Fields are read outside the lock; each holds the latest value stored by its setter.
        boolean isGone = mIsGone;
        boolean useSwitch = mUseSwitch;
        java.lang.String title = mTitle;
        java.lang.String detail = mDetail;
        java.lang.String summary = mSummary;
        Drawable iconRight = mIconRight;
        // remainder variables
        boolean switchGone = false;
        boolean detailGone = false;
        boolean summaryGone = false;
        boolean iconGone = false;

        // Each mask pairs one property bit with the full-rebind bit: 0x84 is useSwitch (0x4) plus
        // 0x80. After only setDetail("x") the snapshot is 0x10, so the 0x90 branches run with
        // detailGone false and the switch and title are left untouched.
        if ((dirtyFlags & 0x84L) != 0) {
            switchGone = !useSwitch;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Only null hides the detail; an empty string keeps the view visible with no text.
            detailGone = detail == null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            summaryGone = summary == null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            iconGone = iconRight == null;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.detail, detail);
            BindingAdapterKt.setGone(this.detail, detailGone);
        }
        // isGone hides the root layout, and so the whole row, independently of the per-view
        // visibility rules.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapterKt.setGone(this.mboundView0, isGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The icon view is hidden when no drawable is set, and the null drawable is still
            // applied so a previous icon is cleared.
            BindingAdapterKt.setGone(this.rightIcon, iconGone);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, iconRight);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapterKt.setGone(this.summary, summaryGone);
            TextViewBindingAdapter.setText(this.summary, summary);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapterKt.setGone(this.switchWidget, switchGone);
        }
        // The checked state is driven only by switchEnabled, while useSwitch controls visibility
        // alone, so a hidden switch keeps its checked value.
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchWidget, switchEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are installed only on full rebinds, including the initial one. The plain
            // OnCheckedChangeListener slot is null, so only the inverse listener reacts to
            // toggles.
            CompoundButtonBindingAdapter.setListeners(this.switchWidget, (CompoundButton.OnCheckedChangeListener)null, switchWidgetandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchEnabled
        flag 1 (0x2L): isGone
        flag 2 (0x4L): useSwitch
        flag 3 (0x8L): title
        flag 4 (0x10L): detail
        flag 5 (0x20L): summary
        flag 6 (0x40L): iconRight
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
