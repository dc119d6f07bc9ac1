/*
 * Drives the equalizer fragment's views, mostly by forwarding its variables into the nested
 * seek-bar binding. Setters mark dirty bits and request a rebind, and the enabled flag is also
 * registered as observable slot 0, so a later change of its value marks bit 0 without the setter.
 * executeBindings reads and clears the mask, pushes the value list, the enabled state and a fixed
 * SHH flag into the nested binding, then runs that binding's pending updates at once.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the nested binding
 * so that the two stay in step.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShhEqualizerBindingImpl extends FragmentShhEqualizerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes equalizer_seek_bars, whose binding goes into slot 1; slots 2
        // and 3 come from sViewsWithIds, which makes 4 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"equalizer_seek_bars"},
            new int[] {1},
            new int[] {com.obvatia.hedphonesapp.R.layout.equalizer_seek_bars});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.equalizer_title, 2);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.shh_equalizer_switch, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentShhEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShhEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the enabled flag and slot 1 for the nested seek-bar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the nested binding as a child, so that it rebinds along with this binding.
        setContainedBinding(this.shhEqualizerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, the full-rebind bit, which lies in every mask tested in
                // executeBindings; the nested binding is invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        shhEqualizerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as well, because its views update only when
        // this binding executes.
        if (shhEqualizerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setEqualizerValues((java.util.List<com.obvatia.hedphonesapp.model.common.EqualizerValue>) variable);
        }
        else if (64 == variableId) {
            setEqualizerEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (65 == variableId) {
            setEqualizerPreset((com.obvatia.hedphonesapp.model.common.EqualizerPreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEqualizerValues(@Nullable java.util.List<com.obvatia.hedphonesapp.model.common.EqualizerValue> EqualizerValues) {
        this.mEqualizerValues = EqualizerValues;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setEqualizerEnabled(@Nullable androidx.databinding.ObservableBoolean EqualizerEnabled) {
        // Moves the listener from the previous ObservableBoolean to the new one; without it, later
        // set calls on the object would not reach onChangeEqualizerEnabled.
        updateRegistration(0, EqualizerEnabled);
        this.mEqualizerEnabled = EqualizerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEqualizerPreset(@Nullable com.obvatia.hedphonesapp.model.common.EqualizerPreset EqualizerPreset) {
        this.mEqualizerPreset = EqualizerPreset;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the nested binding observes with the same owner.
        shhEqualizerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEqualizerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShhEqualizerView((com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which is how an ObservableBoolean reports a new
     * value; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeEqualizerEnabled(androidx.databinding.ObservableBoolean EqualizerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShhEqualizerView(com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBinding ShhEqualizerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.util.List<com.obvatia.hedphonesapp.model.common.EqualizerValue> equalizerValues = mEqualizerValues;
        androidx.databinding.ObservableBoolean equalizerEnabled = mEqualizerEnabled;
        // Stays false when the flag object is null, so a missing flag sends false to setIsEnabled.
        boolean equalizerEnabledGet = false;

        if ((dirtyFlags & 0x11L) != 0) {

                if (equalizerEnabled != null) {
                    equalizerEnabledGet = equalizerEnabled.get();
                }
        }
        // Example: after setEqualizerValues only bit 2 (0x4) is set, which lies in 0x14 but not in
        // 0x11, so only the value list is pushed down.
        if ((dirtyFlags & 0x14L) != 0) {
            this.shhEqualizerView.setEqualizerValueList(equalizerValues);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.shhEqualizerView.setIsEnabled(equalizerEnabledGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Sent only on a full rebind, since the value is a constant.
            this.shhEqualizerView.setIsSHH(true);
        }
        // Runs the nested binding's pending updates in this same pass, so the seek bars show the
        // values just set.
        executeBindingsOn(shhEqualizerView);
    }
    // bit 0: equalizerEnabled, bit 1: shhEqualizerView, bit 2: equalizerValues, bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
