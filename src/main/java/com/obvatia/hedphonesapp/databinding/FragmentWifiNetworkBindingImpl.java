/*
 * Drives the Wi-Fi network list screen from four inputs and one included row binding. Each setter
 * stores its value, ORs in its dirty bit under the lock and requests a rebind. Changes inside the
 * isWifiEnabled observable reach the same bit through onFieldChange. executeBindings takes the
 * bits, recomputes only the view properties whose inputs changed, pushes the connected name and
 * signal into the included row, then flushes that row. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the row, so it stays in step with this binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class FragmentWifiNetworkBindingImpl extends FragmentWifiNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in all. The included row layout fills slot 7 under the root at
        // slot 0, and the static id map adds five views with no bindings at slots 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_wifi_network"},
            new int[] {7},
            new int[] {R.layout.item_wifi_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_details, 8);
        sViewsWithIds.put(R.id.text_networks, 9);
        sViewsWithIds.put(R.id.networks_header_divider, 10);
        sViewsWithIds.put(R.id.recycler_view_networks, 11);
        sViewsWithIds.put(R.id.networks_list_divider, 12);
    }

    public FragmentWifiNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWifiNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 is the included row and slot 1 the isWifiEnabled
        // observable, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obvatia.hedphonesapp.databinding.ItemWifiNetworkBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.progressSpinner.setTag(null);
        // Makes the row a child of this binding, so the row's rebind requests are routed through
        // this one.
        setContainedBinding(this.selectedNetwork);
        this.textFullfiInfo.setTag(null);
        this.textSearching.setTag(null);
        this.textWhatIsFullfi.setTag(null);
        this.textWifiManual.setTag(null);
        this.wifiDiagram.setTag(null);
        this.wifiFragContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask in executeBindings (0x22, 0x24, 0x28,
                // 0x32 and 0x20 itself) contains it, so all views are rebound.
                mDirtyFlags = 0x20L;
        }
        // The included row keeps its own dirty bits, so it must be invalidated separately.
        selectedNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here, because executeBindings flushes
        // the row.
        if (selectedNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setConnectedNetwork((java.lang.String) variable);
        }
        else if (39 == variableId) {
            // The boxed value is unboxed into the int setter.
            setConnectedNetworkRssi((java.lang.Integer) variable);
        }
        else if (137 == variableId) {
            setIsWifiEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (163 == variableId) {
            setNetworks((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectedNetwork(@Nullable java.lang.String ConnectedNetwork) {
        this.mConnectedNetwork = ConnectedNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setConnectedNetworkRssi(int ConnectedNetworkRssi) {
        this.mConnectedNetworkRssi = ConnectedNetworkRssi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsWifiEnabled(@Nullable androidx.databinding.ObservableBoolean IsWifiEnabled) {
        // The slot 1 listener moves to the new observable, so its later changes reach
        // onChangeIsWifiEnabled. The list and the strings get no such listener.
        updateRegistration(1, IsWifiEnabled);
        this.mIsWifiEnabled = IsWifiEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setNetworks(@Nullable java.util.List Networks) {
        // Only replacing the list through this setter marks it dirty. Its 0x10 bit feeds the 0x32
        // test that recomputes the searching indicator.
        this.mNetworks = Networks;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included row as well.
        selectedNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedNetwork((com.obvatia.hedphonesapp.databinding.ItemWifiNetworkBinding) object, fieldId);
            case 1 :
                return onChangeIsWifiEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedNetwork(com.obvatia.hedphonesapp.databinding.ItemWifiNetworkBinding SelectedNetwork, int fieldId) {
        // Field id 0 marks the row dirty with 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsWifiEnabled(androidx.databinding.ObservableBoolean IsWifiEnabled, int fieldId) {
        // Toggling the observable sets the same 0x2 bit as setIsWifiEnabled, so the manual-entry
        // alpha and the searching indicator are recomputed on the next rebind.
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
        java.lang.String connectedNetwork = mConnectedNetwork;
        float viewTextWifiManualAndroidAlpha1f0f5f = 0.0f;
        int connectedNetworkRssi = mConnectedNetworkRssi;
        androidx.databinding.ObservableBoolean isWifiEnabled = mIsWifiEnabled;
        java.util.List networks = mNetworks;
        boolean hideSearching = false;
        // read connectedNetwork == null
        boolean connectedNetworkNull = (dirtyFlags & 0x24L) != 0 && connectedNetwork == null;
        boolean isWifiDisabled = false;

        // 0x32 means the enabled flag, the list or invalidate-all changed; a null observable reads
        // as disabled.
        if ((dirtyFlags & 0x32L) != 0) {
            boolean isWifiEnabledGet = false;
            if (isWifiEnabled != null) {
                // read isWifiEnabled.get()
                isWifiEnabledGet = isWifiEnabled.get();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= isWifiEnabledGet ? 0x200L : 0x100L;
            }
            // textWifiManual gets alpha 1.0 while Wi-Fi is on and 0.5 while it is off.
            if ((dirtyFlags & 0x22L) != 0) {
                // read isWifiEnabled.get() ? 1.0f : 0.5f
                viewTextWifiManualAndroidAlpha1f0f5f = ((isWifiEnabledGet) ? (1.0f) : (0.5f));
            }
            isWifiDisabled = !isWifiEnabledGet;
            // 0x40 marks the enabled branch and gates the list-size check that follows, so the
            // list is inspected only while Wi-Fi is on.
            if (isWifiDisabled) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // only evaluated while wifi is enabled
        boolean hasNetworks = (dirtyFlags & 0x40L) != 0 && (networks != null ? networks.size() : 0) > 0;
        // Worked cases: with Wi-Fi off this is true whatever the list holds. With Wi-Fi on and a
        // null or empty list it is false. With Wi-Fi on and three networks it is true. The result
        // goes to both the spinner and the searching text.
        if ((dirtyFlags & 0x32L) != 0) {
            hideSearching = isWifiDisabled ? true : hasNetworks;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterKt.setGone(this.progressSpinner, hideSearching);
            BindingAdapterKt.setGone(this.textSearching, hideSearching);
        }
        // These values never change, so they are set only on invalidate-all: the row is marked
        // selected and the three info views are passed true for setGone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.selectedNetwork.setIsSelected(true);
            BindingAdapterKt.setGone(this.textFullfiInfo, true);
            BindingAdapterKt.setGone(this.textWhatIsFullfi, true);
            BindingAdapterKt.setGone(this.wifiDiagram, true);
        }
        // connectedNetworkNull is computed under the same 0x24 mask. A null name is therefore
        // handed to the row and also sets the row root's invisibility flag.
        if ((dirtyFlags & 0x24L) != 0) {
            this.selectedNetwork.setSsid(connectedNetwork);
            BindingAdapterKt.setInvisibility(this.selectedNetwork.getRoot(), connectedNetworkNull);
        }
        // The rssi is passed to the row even when it is 0, its value before any setter call.
        if ((dirtyFlags & 0x28L) != 0) {
            this.selectedNetwork.setRssi(connectedNetworkRssi);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setAlpha needs API 11, so older builds skip it.
            if(getBuildSdkInt() >= 11) {

                this.textWifiManual.setAlpha(viewTextWifiManualAndroidAlpha1f0f5f);
            }
        }
        // This runs last, so the row variables set above are bound in this same pass instead of
        // waiting for the row's own rebind.
        executeBindingsOn(selectedNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedNetwork
        flag 1 (0x2L): isWifiEnabled
        flag 2 (0x4L): connectedNetwork
        flag 3 (0x8L): connectedNetworkRssi
        flag 4 (0x10L): networks
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): isWifiEnabled.get() == true
        flag 7 (0x80L): isWifiEnabled.get() == false
        flag 8 (0x100L): isWifiEnabled.get() == false (alpha)
        flag 9 (0x200L): isWifiEnabled.get() == true (alpha)
    flag mapping end*/
}
