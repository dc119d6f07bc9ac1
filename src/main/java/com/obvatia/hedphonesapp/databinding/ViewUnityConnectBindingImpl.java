/*
 * Drives the connect view from a connecting flag and a device name. Each setter stores its value,
 * sets its bit (0x1 flag, 0x2 name) under the lock and requests a rebind, and 0x4 stands for
 * rebind everything. The text depends on both values and the spinner and button on the flag, so
 * executeBindings recomputes all three together whenever any bit is set.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

/**
 * Binding for view_unity_connect. While connecting it shows the spinner and the name of the
 * headphones being connected; otherwise it says that none were found and offers the connect
 * button.
 */
public class ViewUnityConnectBindingImpl extends ViewUnityConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids take slots 1 and 2; the tagged text, spinner and button take
        // slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.mask, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewUnityConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewUnityConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own parameter order, so the slot numbers here
        // are not in sequence.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The background and mask views are passed on but never bound.
        this.buttonConnect.setTag(null);
        this.progressBar.setTag(null);
        this.textLookingForUnity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone, which the 0x7 mask accepts.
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
        // A null Boolean fails when it is unboxed for setIsConnecting, which takes a primitive
        // boolean.
        if (111 == variableId) {
            setIsConnecting((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setConnectingDeviceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsConnecting(boolean IsConnecting) {
        this.mIsConnecting = IsConnecting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setConnectingDeviceName(@Nullable java.lang.String ConnectingDeviceName) {
        this.mConnectingDeviceName = ConnectingDeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isConnecting = mIsConnecting;
        java.lang.String connectingDeviceName = mConnectingDeviceName;
        // 0x7 is any bit, so a change to only the name still resets both visibilities from the
        // current flag.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: connecting with a null name shows the unity_not_found text while the
            // spinner is visible and the button is hidden. Connecting with a non-empty name shows
            // that name. When not connecting, the name is ignored.
            java.lang.String text = isConnecting && connectingDeviceName != null && !connectingDeviceName.isEmpty()
                    ? connectingDeviceName
                    : textLookingForUnity.getResources().getString(R.string.unity_not_found);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLookingForUnity, text);
            // The spinner and the connect button are never visible together.
            this.progressBar.setVisibility(isConnecting ? android.view.View.VISIBLE : android.view.View.GONE);
            this.buttonConnect.setVisibility(isConnecting ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isConnecting
        flag 1 (0x2L): connectingDeviceName
        flag 2 (0x4L): null
    flag mapping end*/
}
