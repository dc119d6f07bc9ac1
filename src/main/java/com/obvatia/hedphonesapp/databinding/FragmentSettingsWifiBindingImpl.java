/*
 * Concrete binding for fragment_settings_wifi that turns four inputs into view state. Each setter
 * stores its value, sets one bit in mDirtyFlags (wifiEnabled 0x1, fromDashboard 0x2, connected
 * 0x4, showSwitch 0x8) and requests a rebind. invalidateAll sets 0x10, which every mask in
 * executeBindings includes, so a full refresh reapplies everything. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose inputs changed. The switch
 * binds both ways: wifiEnabled drives its checked state, and an inverse listener writes user
 * toggles back into the same ObservableBoolean.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsWifiBindingImpl extends FragmentSettingsWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and title get fixed slots 7 and 8. Slots 0 to 6 hold the root FrameLayout,
        // mboundView1 and the other bound views, as cast in the private constructor.
        sViewsWithIds.put(R.id.wifi_container, 7);
        sViewsWithIds.put(R.id.wifi_title, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener wifiDisconnectSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wifiEnabled.get()
            //         is wifiEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = wifiDisconnectSwitch.isChecked();
            // localize variables for thread safety
            // wifiEnabled != null
            boolean wifiEnabledJavaLangObjectNull = false;
            // wifiEnabled
            androidx.databinding.ObservableBoolean wifiEnabled = mWifiEnabled;


            wifiEnabledJavaLangObjectNull = (wifiEnabled) != (null);
            if (wifiEnabledJavaLangObjectNull) {




                wifiEnabled.set(((boolean) (callbackArg_0)));
            }
        }
    };

    // old state
    private boolean mOldBooleanTrue;
    /**
     * Starts with every bit set, so the first executeBindings runs all branches.
     */
    private long mDirtyFlags = -1L;
    private FragmentSettingsWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the wifiEnabled ObservableBoolean registered in
        // setWifiEnabled.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonSetup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.textNoHeadphone.setTag(null);
        this.titleBarrier.setTag(null);
        this.wifiDisconnectSwitch.setTag(null);
        this.wifiNavHostFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public FragmentSettingsWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, as used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; all branches still run because every mask, such
                // as 0x14, includes 0x10.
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
        // Each numeric id matches the one the corresponding setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false.
        if (235 == variableId) {
            setWifiEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (75 == variableId) {
            setFromDashboard((boolean) variable);
        }
        else if (36 == variableId) {
            setConnected((boolean) variable);
        }
        else if (204 == variableId) {
            setShowSwitch((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromDashboard(boolean FromDashboard) {
        this.mFromDashboard = FromDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setWifiEnabled(@Nullable androidx.databinding.ObservableBoolean WifiEnabled) {
        // Registers the new object in local field slot 0, so later set() calls on it reach
        // onFieldChange and dirty bit 0x1.
        updateRegistration(0, WifiEnabled);
        this.mWifiEnabled = WifiEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setConnected(boolean Connected) {
        this.mConnected = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiEnabled(androidx.databinding.ObservableBoolean WifiEnabled, int fieldId) {
        // Field id 0 marks the whole observable as changed and is the only case that sets bit 0x1;
        // any other id returns false.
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
        // Fields are copied into locals first, so one pass works from a single set of values.
        androidx.databinding.ObservableBoolean wifiEnabled = mWifiEnabled;
        boolean wifiEnabledGet = false;
        boolean fromDashboard = mFromDashboard;
        boolean connected = mConnected;
        boolean showSwitch = mShowSwitch;
        boolean connectedNot = false;
        boolean fromDashboardNot = false;
        boolean showSwitchNot = false;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null wifiEnabled leaves wifiEnabledGet false, so the switch is bound as
                // unchecked.
                if (wifiEnabled != null) {
                    // read wifiEnabled.get()
                    wifiEnabledGet = wifiEnabled.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read !fromDashboard



            // invert
            fromDashboardNot = !fromDashboard;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read !connected
            connectedNot = !connected;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read !showSwitch
            showSwitchNot = !showSwitch;
        }

        // connected goes to setGone for the setup button and the no-headphone text, while its
        // negation goes to the barrier and the nav host, so the two groups always get opposite
        // flags. For example, connected=true passes true, true, false, false and also enables the
        // switch.
        if ((dirtyFlags & 0x14L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.buttonSetup, connected);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.textNoHeadphone, connected);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.titleBarrier, connectedNot);
            this.wifiDisconnectSwitch.setEnabled(connected);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.wifiNavHostFragment, connectedNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mOldBooleanTrue is false on the first full refresh and true afterwards, so this
            // first setInsets call sees false, false. The switch listeners and the partial
            // background are applied only on full refreshes.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wifiDisconnectSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, wifiDisconnectSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // fromDashboard=false passes true to setGone here; fromDashboard=true passes false.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView1, fromDashboardNot);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wifiDisconnectSwitch, wifiEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // showSwitch=false passes true to setGone for the switch.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.wifiDisconnectSwitch, showSwitchNot);
        }
        // Raised after the adapters above, so during this pass they saw the previous value.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mOldBooleanTrue = true;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
}
