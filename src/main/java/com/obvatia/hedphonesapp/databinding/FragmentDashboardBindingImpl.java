/*
 * Binds the dashboard screen: a root frame holding an included connect view and a constraint
 * layout with four included card bindings, all fed from the base binding's fields. Each tracked
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. onFieldChange turns change callbacks from the SSID LiveData and the child bindings into
 * bits as well. executeBindings later takes and clears those bits, derives card texts, icons and
 * active states only for dirty inputs, pushes them into the children and then runs the children's
 * own pending bindings. invalidateAll sets the full-rebind bit 0x200000, which appears in every
 * mask that guards a push to a child.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

/**
 * Extends the base binding that declares the child binding fields and the m-prefixed variables;
 * this subclass holds the dirty-bit bookkeeping and decides which values reach which child.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots index the views and includes: 0 is the root frame, 1 the constraint layout,
        // 2 to 5 the four card includes inside slot 1, and 6 the connect-view include inside slot
        // 0; mapBindings returns an array of this same size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_unity_connect"},
            new int[] {6},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_unity_connect});
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_card", "dashboard_card", "dashboard_card", "dashboard_card"},
            new int[] {2, 3, 4, 5},
            new int[] {com.obvatia.hedphonesapp.R.layout.dashboard_card,
                com.obvatia.hedphonesapp.R.layout.dashboard_card,
                com.obvatia.hedphonesapp.R.layout.dashboard_card,
                com.obvatia.hedphonesapp.R.layout.dashboard_card});
        // Null means no extra views are collected by id alone; the bound views come from the
        // tagged views and the includes listed above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // variables
    private boolean mOldBooleanTrue;

    /**
     * mapBindings walks the inflated tree once and returns the views and included bindings laid
     * out by the slot indices above, which the private constructor then casts.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the array slots into the base fields, registers each include as a contained binding so
     * it follows this binding, and clears the tags on the two plain views. It ends with
     * invalidateAll so the first executeBindings pushes every value.
     */
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.obvatia.hedphonesapp.databinding.DashboardCardBinding) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.DashboardCardBinding) bindings[2]
            , (com.obvatia.hedphonesapp.databinding.DashboardCardBinding) bindings[4]
            , (com.obvatia.hedphonesapp.databinding.ViewUnityConnectBinding) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.DashboardCardBinding) bindings[3]
            );
        setContainedBinding(this.ancCard);
        setContainedBinding(this.batteryCard);
        setContainedBinding(this.equalizerCard);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The tag placed in the layout was only needed for mapBindings to find this view, so it is
        // cleared once the view is stored.
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setContainedBinding(this.unityConnect);
        setContainedBinding(this.wifiCard);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, leaving only the full-rebind bit 0x200000.
     * Children are invalidated too so their own state is re-applied, and requestRebind schedules
     * the pass that consumes the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        batteryCard.invalidateAll();
        wifiCard.invalidateAll();
        equalizerCard.invalidateAll();
        ancCard.invalidateAll();
        unityConnect.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock, then each child in turn, stopping at the first
     * with pending work; false only when this binding and all five children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (batteryCard.hasPendingBindings()) {
            return true;
        }
        if (wifiCard.hasPendingBindings()) {
            return true;
        }
        if (equalizerCard.hasPendingBindings()) {
            return true;
        }
        if (ancCard.hasPendingBindings()) {
            return true;
        }
        if (unityConnect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its setter and returns false for unknown ids. Values are cast
     * unchecked: a wrong type throws ClassCastException, and null passed for a boolean variable
     * throws NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (187 == variableId) {
            setShhActive((boolean) variable);
        }
        else if (149 == variableId) {
            setMeshActive((boolean) variable);
        }
        else if (237 == variableId) {
            setWlanSsid((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (14 == variableId) {
            setAssistantActive((boolean) variable);
        }
        else if (152 == variableId) {
            setMeshDetail((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setConnected((boolean) variable);
        }
        else if (8 == variableId) {
            setAncActive((boolean) variable);
        }
        else if (41 == variableId) {
            setConnectingDeviceName((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setBatteryDetail((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setConnecting((boolean) variable);
        }
        else if (20 == variableId) {
            setAwareActive((boolean) variable);
        }
        else if (158 == variableId) {
            setMusicServicesActive((boolean) variable);
        }
        else if (233 == variableId) {
            setWifiConnected((boolean) variable);
        }
        else if (63 == variableId) {
            setEqualizerActive((boolean) variable);
        }
        else if (189 == variableId) {
            setShhDetail((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setCharging((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShhActive(boolean ShhActive) {
        this.mShhActive = ShhActive;
    }
    @Override
    public void setMeshActive(boolean MeshActive) {
        this.mMeshActive = MeshActive;
    }
    /**
     * updateLiveDataRegistration under local id 1 moves the observer from the old LiveData to the
     * new one, so later value changes arrive in onFieldChange case 1. It sets bit 0x2, the same
     * bit as onChangeWlanSsid, so a new LiveData object and a new value in it are handled alike.
     * Values are observed through the lifecycle owner passed to setLifecycleOwner.
     */
    @Override
    public void setWlanSsid(@Nullable androidx.lifecycle.LiveData<java.lang.String> WlanSsid) {
        updateLiveDataRegistration(1, WlanSsid);
        this.mWlanSsid = WlanSsid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setAssistantActive(boolean AssistantActive) {
        this.mAssistantActive = AssistantActive;
    }
    @Override
    public void setMeshDetail(@Nullable java.lang.String MeshDetail) {
        this.mMeshDetail = MeshDetail;
    }
    /**
     * Tracked setters share one pattern: store the value, OR a single bit (0x400 here) under the
     * lock, notify listeners of the id, and request a rebind. Several setter calls before the pass
     * only accumulate bits, so one executeBindings covers them all.
     */
    @Override
    public void setConnected(boolean Connected) {
        this.mConnected = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAncActive(boolean AncActive) {
        this.mAncActive = AncActive;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setConnectingDeviceName(@Nullable java.lang.String ConnectingDeviceName) {
        this.mConnectingDeviceName = ConnectingDeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBatteryDetail(@Nullable java.lang.String BatteryDetail) {
        this.mBatteryDetail = BatteryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setConnecting(boolean Connecting) {
        this.mConnecting = Connecting;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAwareActive(boolean AwareActive) {
        this.mAwareActive = AwareActive;
    }
    @Override
    public void setMusicServicesActive(boolean MusicServicesActive) {
        this.mMusicServicesActive = MusicServicesActive;
    }
    /**
     * Bit 0x20000 is part of both wifi masks, 0x220400 for the active state and 0x220002 for the
     * detail text, so this one change refreshes both.
     */
    @Override
    public void setWifiConnected(boolean WifiConnected) {
        this.mWifiConnected = WifiConnected;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setEqualizerActive(boolean EqualizerActive) {
        this.mEqualizerActive = EqualizerActive;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setShhDetail(@Nullable java.lang.String ShhDetail) {
        this.mShhDetail = ShhDetail;
    }
    /**
     * Bit 0x100000 together with the full bit forms mask 0x300000, which chooses and pushes the
     * battery icon.
     */
    @Override
    public void setCharging(boolean Charging) {
        this.mCharging = Charging;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Passes the owner to each child so LiveData bound inside them follows the same lifecycle as
     * the SSID observed here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        batteryCard.setLifecycleOwner(lifecycleOwner);
        wifiCard.setLifecycleOwner(lifecycleOwner);
        equalizerCard.setLifecycleOwner(lifecycleOwner);
        ancCard.setLifecycleOwner(lifecycleOwner);
        unityConnect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field id: 1 is the SSID LiveData registered in setWlanSsid,
     * and the cast shows the others are child bindings. Unknown ids return false, which schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEqualizerCard((com.obvatia.hedphonesapp.databinding.DashboardCardBinding) object, fieldId);
            case 1 :
                return onChangeWlanSsid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnityConnect((com.obvatia.hedphonesapp.databinding.ViewUnityConnectBinding) object, fieldId);
            case 3 :
                return onChangeBatteryCard((com.obvatia.hedphonesapp.databinding.DashboardCardBinding) object, fieldId);
            case 4 :
                return onChangeWifiCard((com.obvatia.hedphonesapp.databinding.DashboardCardBinding) object, fieldId);
            case 5 :
                return onChangeAncCard((com.obvatia.hedphonesapp.databinding.DashboardCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its own bit only for field id 0 and returns true so a rebind is
     * scheduled; any other field id is ignored and returns false.
     */
    private boolean onChangeEqualizerCard(com.obvatia.hedphonesapp.databinding.DashboardCardBinding EqualizerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the same bit as setWlanSsid, so a value posted to the LiveData re-runs the
     * wifi-detail branch in executeBindings.
     */
    private boolean onChangeWlanSsid(androidx.lifecycle.LiveData<java.lang.String> WlanSsid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnityConnect(com.obvatia.hedphonesapp.databinding.ViewUnityConnectBinding UnityConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryCard(com.obvatia.hedphonesapp.databinding.DashboardCardBinding BatteryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiCard(com.obvatia.hedphonesapp.databinding.DashboardCardBinding WifiCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAncCard(com.obvatia.hedphonesapp.databinding.DashboardCardBinding AncCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes that arrive during the pass set fresh
     * bits for the next one. Inputs are read into locals once; derived values are computed only
     * for dirty inputs, and each child setter runs only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> wlanSsid = mWlanSsid;
        boolean connected = mConnected;
        boolean ancActive = mAncActive;
        java.lang.String connectingDeviceName = mConnectingDeviceName;
        java.lang.String batteryDetail = mBatteryDetail;
        boolean connecting = mConnecting;
        boolean wifiConnected = mWifiConnected;
        boolean equalizerActive = mEqualizerActive;
        boolean charging = mCharging;
        // Mask 0x220400 combines the full, wifiConnected and connected bits. The chosen branch is
        // recorded in a high bit of the local copy only: 0x200000000 when connected, 0x100000000
        // otherwise.
        if ((dirtyFlags & 0x220400L) != 0) {
                if (connected) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
        }
        java.lang.String ancCardDetail = null;
        // Runs for ancActive bit 0x800 or the full bit; the detail is the on string when active
        // and the off string otherwise, pushed together with the active state further down.
        if ((dirtyFlags & 0x200800L) != 0) {

            if ((dirtyFlags & 0x200800L) != 0) {
                    if (ancActive) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
            }

                ancCardDetail = ancActive ?
                    getRoot().getResources().getString(R.string.on)
                    : getRoot().getResources().getString(R.string.off);
        }
        // Records the wifiConnected branch; 0x800000, meaning connected to wifi, is what later
        // allows the SSID value to be read.
        if ((dirtyFlags & 0x220002L) != 0) {
                if (wifiConnected) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        java.lang.String equalizerCardDetail = null;
        // Same pattern as the ANC card: bit 0x40000 or the full bit selects the on or off string
        // for the equalizer detail.
        if ((dirtyFlags & 0x240000L) != 0) {

            if ((dirtyFlags & 0x240000L) != 0) {
                    if (equalizerActive) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }

                equalizerCardDetail = ((equalizerActive) ? (getRoot().getResources().getString(R.string.on)) : (getRoot().getResources().getString(R.string.off)));
        }
        android.graphics.drawable.Drawable batteryCardIcon = null;
        // Example: setCharging(true) sets 0x100000, the mask matches, and the icon becomes
        // ic_battery_charging; with false it becomes ic_battery. The icon is applied further down
        // under the same mask.
        if ((dirtyFlags & 0x300000L) != 0) {

            if ((dirtyFlags & 0x300000L) != 0) {
                    if (charging) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
            }

                batteryCardIcon = (charging) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_battery_charging)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_battery));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {

            if ((dirtyFlags & 0x220002L) != 0) {
                    if (wifiConnected) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
            }
        }
        // the wifi card only shows as active while the headphones are connected
        boolean wifiCardActive = false;
        if ((dirtyFlags & 0x220400L) != 0) {
                if (connected) {
                        wifiCardActive = wifiConnected;
                }
        }
        java.lang.String wlanSsidGetValue = null;
        boolean wlanSsidGetValueIsNull = false;
        // The LiveData is read only when 0x800000 was set, that is, when wifiConnected is true. A
        // null LiveData and a null value both leave the local value null.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (wlanSsid != null) {
                        wlanSsidGetValue = wlanSsid.getValue();
                }

                wlanSsidGetValueIsNull = wlanSsidGetValue == null;
            if ((dirtyFlags & 0x800000L) != 0) {
                    if (wlanSsidGetValueIsNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
            }
        }
        // A null SSID is replaced with an empty string so the card detail is never null while wifi
        // is connected.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (wlanSsidGetValueIsNull) {
                        wlanSsidGetValue = "";
                }
        }
        java.lang.String wifiCardDetail = null;
        // Example: with wifiConnected true and the LiveData holding null, the detail is the empty
        // string. With wifiConnected false, it is the not_connected_short string and the LiveData
        // is never read.
        if ((dirtyFlags & 0x220002L) != 0) {

                if (wifiConnected) {
                        wifiCardDetail = wlanSsidGetValue;
                }
                else {
                        wifiCardDetail = getRoot().getResources().getString(R.string.not_connected_short);
                }
        }
        // Bit 0x800 or the full bit pushes the ANC active state and its on or off text together,
        // so the two always match.
        if ((dirtyFlags & 0x200800L) != 0) {
            ancCard.setActive(ancActive);
            ancCard.setDetail(ancCardDetail);
        }
        // Connected bit 0x400 or the full bit sends the connection state to all four cards and
        // hands it to setGone for the connect view's root.
        if ((dirtyFlags & 0x200400L) != 0) {
            ancCard.setConnected(connected);
            batteryCard.setConnected(connected);
            equalizerCard.setConnected(connected);
            BindingAdapterKt.setGone(this.unityConnect.getRoot(), connected);
            wifiCard.setConnected(connected);
        }
        // full rebind: set the fixed card contents
        if ((dirtyFlags & 0x200000L) != 0) {
            ancCard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_anc));
            ancCard.setShowIndicator(true);
            ancCard.setTitle(getRoot().getResources().getString(R.string.anc));
            batteryCard.setActive(false);
            batteryCard.setShowIndicator(false);
            batteryCard.setTitle(getRoot().getResources().getString(R.string.battery));
            equalizerCard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_eq));
            equalizerCard.setShowIndicator(true);
            equalizerCard.setTitle(getRoot().getResources().getString(R.string.eq));
            // The first two arguments carry mOldBooleanTrue, which is false on the first full bind
            // and true on later full binds, because it is set to true after this call at the end
            // of each full pass. The last two arguments are always true.
            BindingAdapterKt.setInsets(this.constraintLayout, mOldBooleanTrue, mOldBooleanTrue, true, true);
            wifiCard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dashboard_wifi));
            wifiCard.setShowIndicator(true);
            wifiCard.setTitle(getRoot().getResources().getString(R.string.wifi));
        }
        // Each remaining block pairs one input bit with the full bit, for example 0x2000 for the
        // battery detail, so a single setter call touches only its own child setter.
        if ((dirtyFlags & 0x202000L) != 0) {
            batteryCard.setDetail(batteryDetail);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            batteryCard.setIcon(batteryCardIcon);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            equalizerCard.setActive(equalizerActive);
            equalizerCard.setDetail(equalizerCardDetail);
        }
        // Bit 0x4000 from setConnecting or the full bit forwards the connecting state to the
        // connect view.
        if ((dirtyFlags & 0x204000L) != 0) {
            this.unityConnect.setIsConnecting(connecting);
        }
        // Bit 0x1000 from setConnectingDeviceName or the full bit forwards the device name; a null
        // name is passed through unchanged.
        if ((dirtyFlags & 0x201000L) != 0) {
            this.unityConnect.setConnectingDeviceName(connectingDeviceName);
        }
        if ((dirtyFlags & 0x220400L) != 0) {
            wifiCard.setActive(wifiCardActive);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            wifiCard.setDetail(wifiCardDetail);
        }
        // Updated only after setInsets has run, so that call sees the value from before this full
        // pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.mOldBooleanTrue = true;
        }
        // Children apply the values set above in this same pass, so their views are updated before
        // this method returns.
        executeBindingsOn(batteryCard);
        executeBindingsOn(wifiCard);
        executeBindingsOn(equalizerCard);
        executeBindingsOn(ancCard);
        executeBindingsOn(unityConnect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
