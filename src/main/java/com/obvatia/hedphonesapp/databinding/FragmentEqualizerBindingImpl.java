/*
 * Implements the equalizer binding by mapping the inflated view tree onto the parent's fields,
 * recording changed inputs as bits in mDirtyFlags and applying them in executeBindings. Setters
 * and observable callbacks set bits and request a rebind. executeBindings takes and clears the
 * mask, then updates only the views whose bits are set. The enabled flag flows both ways: it
 * drives the switch and the nested seek-bar binding, and the switch writes user toggles back into
 * the same ObservableBoolean.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

import io.realm.RealmList;

public class FragmentEqualizerBindingImpl extends FragmentEqualizerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in total. Slot 2 is the container that includes equalizer_seek_bars,
        // whose binding lands in slot 4. Views found by id fill slots 5 to 9, while slots 0 to 3
        // are tagged views whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"equalizer_seek_bars"},
            new int[] {4},
            new int[] {R.layout.equalizer_seek_bars});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equalizer_scrollview, 5);
        sViewsWithIds.put(R.id.equalizer_title, 6);
        sViewsWithIds.put(R.id.equalizer_presets_text, 7);
        sViewsWithIds.put(R.id.recycler_view_equalizer_settings, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // variables
    private boolean mOldBooleanTrue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener equalizerSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = equalizerSwitch.isChecked();
            // equalizerEnabled != null
            boolean equalizerEnabledJavaLangObjectNull = false;
            // equalizerEnabled
            androidx.databinding.ObservableBoolean equalizerEnabled = mEqualizerEnabled;

            equalizerEnabledJavaLangObjectNull = (equalizerEnabled) != (null);
            if (equalizerEnabledJavaLangObjectNull) {
                equalizerEnabled.set(callbackArg_0);
            }
        }
    };
    // State field.
    private long mDirtyFlags = -1L;

    public FragmentEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the nested seek-bar binding and id 1
        // the enabled holder, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBinding) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.equalizerContainer.setTag(null);
        setContainedBinding(this.equalizerSeekBars);
        this.equalizerSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Scheduling a full bind here means every view is set once, even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 0x8. The enabled and preset branches in
                // executeBindings test masks 0xa and 0xc, which both include 0x8, so this one bit
                // refreshes everything. The nested binding is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        equalizerSeekBars.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (equalizerSeekBars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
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

    public void setEqualizerEnabled(@Nullable androidx.databinding.ObservableBoolean EqualizerEnabled) {
        // Registering under local id 1 moves observation to the new holder, so later set() calls
        // on it mark 0x2 through onChangeEqualizerEnabled.
        updateRegistration(1, EqualizerEnabled);
        this.mEqualizerEnabled = EqualizerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setEqualizerPreset(@Nullable com.obvatia.hedphonesapp.model.common.EqualizerPreset EqualizerPreset) {
        // Unlike the enabled flag, the preset is not registered for observation, so edits inside
        // the same preset object reach the views only after this setter is called again.
        this.mEqualizerPreset = EqualizerPreset;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBars.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEqualizerSeekBars((com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBinding) object, fieldId);
            case 1 :
                return onChangeEqualizerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBars(com.obvatia.hedphonesapp.databinding.EqualizerSeekBarsBinding EqualizerSeekBars, int fieldId) {
        // No branch in executeBindings tests 0x1; its effect is the rebind, whose final
        // executeBindingsOn call updates the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerEnabled(androidx.databinding.ObservableBoolean EqualizerEnabled, int fieldId) {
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
            // Snapshots and clears under the lock, so a flag set by a setter during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean equalizerEnabled = mEqualizerEnabled;
        boolean equalizerEnabledGet = false;
        com.obvatia.hedphonesapp.model.common.EqualizerPreset equalizerPreset = mEqualizerPreset;
        RealmList equalizerPresetValues = null;

        // Example: after setEqualizerPreset alone the mask is 0x4, so 0x4 & 0xa is zero and this
        // block is skipped while the 0xc blocks run. A null holder leaves the flag false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (equalizerEnabled != null) {
                    // read equalizerEnabled.get()
                    equalizerEnabledGet = equalizerEnabled.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null preset leaves the list null, and that null is still passed on to the seek
                // bars.
                if (equalizerPreset != null) {
                    // read equalizerPreset.getValues()
                    equalizerPresetValues = equalizerPreset.getValues();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.equalizerSeekBars.setEqualizerValueList(equalizerPresetValues);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.equalizerSeekBars.setIsEnabled(equalizerEnabledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.equalizerSwitch, equalizerEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the fixed inset and background settings are applied only on a full
            // bind (0x8), not on each variable change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.equalizerSwitch, (CompoundButton.OnCheckedChangeListener)null, equalizerSwitchandroidCheckedAttrChanged);
            // mOldBooleanTrue serves as the previous value: it is false on the first full bind and
            // set to true right after, so later full binds pass true.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, this.mOldBooleanTrue, this.mOldBooleanTrue, true, true);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                this.mOldBooleanTrue = true;
                this.mOldBooleanTrue = true;
        }
        // Runs the nested binding's pending updates last, after its value list and enabled state
        // have been set above.
        executeBindingsOn(equalizerSeekBars);
    }
    /* flag mapping
        flag 0 (0x1L): equalizerSeekBars
        flag 1 (0x2L): equalizerEnabled
        flag 2 (0x4L): equalizerPreset
        flag 3 (0x8L): null
    flag mapping end*/
}
