/*
 * Keeps a switch and an ObservableBoolean in two-way sync for the fragment_anc layout.
 * setAncEnabled registers the observable as local field 0 and marks bit 0x1, and executeBindings
 * copies its value onto the switch. The inverse listener writes the switch's checked state back
 * into the same observable when the switch changes. Bit 0x2, set by invalidateAll, runs one-time
 * setup: attaching that listener, applying insets and setting the partial background.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentAncBindingImpl extends FragmentAncBinding  {

    @SuppressWarnings("unused")
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id fill slots 3 to 5 of the 6-slot array; slots 0 to 2 hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anc_container, 3);
        sViewsWithIds.put(R.id.anc_title, 4);
        sViewsWithIds.put(R.id.anc_description, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ancSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ancEnabled.get()
            //         is ancEnabled.set(ancSwitch.isChecked())
            boolean ancSwitchIsCheckedJavaLangBooleanFalse = ancSwitch.isChecked();
            androidx.databinding.ObservableBoolean ancEnabledJavaLangObjectNull = null;
            // ancEnabled != null
            boolean ancEnabledJavaLangObjectNullBoolean = false;
            // ancEnabled
            ancEnabledJavaLangObjectNull = mAncEnabled;

            ancEnabledJavaLangObjectNullBoolean = (ancEnabledJavaLangObjectNull) != (null);
            if (ancEnabledJavaLangObjectNullBoolean) {
                // Setting the observable notifies its observers, which leads to onChangeAncEnabled
                // and a rebind; setChecked then finds the switch already matching and leaves it as
                // it is, so the round trip settles.
                ancEnabledJavaLangObjectNull.set(((boolean) (ancSwitchIsCheckedJavaLangBooleanFalse)));
            }
        }
    };

    public FragmentAncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed variable, ancEnabled, at local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ancSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies both the 0x3 and 0x2 masks, so a full refresh also resyncs
                // the switch.
                mDirtyFlags = 0x2L;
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
        // The same id is passed to notifyPropertyChanged in the setter; any other id returns
        // false.
        if (10 == variableId) {
            // ancEnabled
            setAncEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAncEnabled(@Nullable androidx.databinding.ObservableBoolean ancEnabled) {
        // Moves the observer from any previous observable to this one under local field 0, so
        // later set() calls reach onFieldChange; null just drops the old registration.
        updateRegistration(0, ancEnabled);
        this.mAncEnabled = ancEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAncEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAncEnabled(androidx.databinding.ObservableBoolean AncEnabled, int fieldId) {
        // A notice with the _all id marks bit 0x1 so the next pass rereads get(); other field ids
        // are ignored.
        if (fieldId == com.obvatia.hedphonesapp.BR._all) {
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
        boolean ancEnabledGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableBoolean ancEnabled = mAncEnabled;

        // With ancEnabled null the value stays false, so the switch shows unchecked until an
        // observable is set.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ancEnabled != null) {
                // read ancEnabled.get()
                ancEnabledGetJavaLangBooleanFalse = ancEnabled.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ancSwitch, ancEnabledGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Done only on a full refresh: no plain listener is passed, only the inverse listener,
            // which stays installed for later passes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ancSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, ancSwitchandroidCheckedAttrChanged);
            // mOldBooleanTrue is passed twice as the previous value of two constant arguments:
            // false on the first pass, true afterwards.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
    // previous value of the constant passed to setInsets
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ancEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
