/*
 * Implements the Wi‑Fi password binding by recording which bindable values changed in the bit mask
 * mDirtyFlags and applying only the matching view updates in executeBindings. Each setter stores
 * its value, sets its bit, notifies observers and requests a rebind. executeBindings derives the
 * continue button's enabled state, alpha, background and right drawable, and the progress bar's
 * visibility, from password and connecting. A two-way listener on the password field writes each
 * edit back through setPassword, so typed text reaches mPassword and schedules another pass. Bits:
 * 0x1 network name, 0x2 connecting, 0x4 password, 0x8 full pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentWifiPasswordBindingImpl extends FragmentWifiPasswordBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title and password input layout ids to slots 5 and 6 of the bindings array; slots 0
     * to 4 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.edit_password, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentWifiPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the root view. The private constructor below
        // receives that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in its order: 3 button, 6
     * input layout, 2 edit text, 5 title, 1 network name, 0 root. A local field count of 0 means
     * no observable fields are registered.
     */
    private FragmentWifiPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.buttonContinue.setTag(null);
        this.inputtextWifiPassword.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.textWifiName.setTag(null);
        this.wifiFragContainer.setTag(null);
        // Clears the tags that located the mapped views, then setRootTag records this binding on
        // the root view.
        setRootTag(root);
        // Forces the first executeBindings to apply every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings includes
                // 0x8. For example, 0x8 & 0xe and 0x8 & 0x9 are both non-zero, so this one bit
                // reruns all blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (162 == variableId) {
            setNetworkName((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setConnecting((boolean) variable);
        }
        else if (167 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its bit is set, and the bit is set under the same lock
     * executeBindings takes to swap the mask, so the next pass reads the new value.
     */
    public void setNetworkName(@Nullable String NetworkName) {
        this.mNetworkName = NetworkName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which feeds both the 0xa and 0xe blocks in executeBindings.
     */
    public void setConnecting(boolean Connecting) {
        this.mConnecting = Connecting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which feeds the 0xe block (button state) and the 0xc block (field text).
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock; a setter called during the pass sets a fresh
        // bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String networkName = mNetworkName;
        boolean connecting = mConnecting;
        java.lang.String password = mPassword;
        android.graphics.drawable.Drawable buttonContinueDrawableRight = null;
        boolean connectingNot = false;
        boolean passwordJavaLangObjectNull = false;
        boolean passwordNotEmpty = false;
        boolean buttonContinueEnabled = false;
        boolean buttonContinueEnabledNot = false;
        float buttonContinueAlpha = 0;
        android.graphics.drawable.Drawable buttonContinueBackground = null;

        // Runs when connecting changed or on a full pass (0x2 | 0x8). connecting true leaves no
        // right drawable; false loads the chevron.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(connecting) {
                        // The higher bits record which branch was taken. Of these, only 0x800 and
                        // 0x200 are tested later in this method.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read connecting ? null : @drawable/ic_chevron_right
                buttonContinueDrawableRight = ((connecting) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonContinue.getContext(), R.drawable.ic_chevron_right)));
                // read !connecting
                connectingNot = !connecting;
        }
        // 0xe covers password, connecting or a full pass, since the enabled state depends on both
        // values.
        if ((dirtyFlags & 0xeL) != 0) {

                // read password != null
                passwordJavaLangObjectNull = (password) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                        if(passwordJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
        }
        // 0x800 is set only when password is non-null, so isEmpty is never called on null here.
        if ((dirtyFlags & 0x800L) != 0) {

                // read !(password != null ? password.empty : false)
                passwordNotEmpty = !((password != null) ? password.isEmpty() : false);
        }
        // Example: "abc" gives true, "" gives false, and null gives false through the ternary
        // without reading the string.
        if ((dirtyFlags & 0xeL) != 0) {

                // read password != null ? !password.empty : false
                passwordNotEmpty = ((passwordJavaLangObjectNull) ? (passwordNotEmpty) : (false));
                if((dirtyFlags & 0xeL) != 0) {
                        if(passwordNotEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
        }
        // Recomputes connectingNot when the password is non-empty, even if only the password bit
        // 0x4 was set and the 0xa block above was skipped, because the enabled state below needs
        // it.
        if ((dirtyFlags & 0x200L) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                        if(connecting) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                // read !connecting
                connectingNot = !connecting;
        }
        // Example: password "abc" with connecting false gives enabled true, alpha 1.0 and the
        // gradient background. The same password with connecting true gives enabled false, alpha
        // 0.5 and the disabled background.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (password != null ? !password.empty : false) ? !connecting : false
                buttonContinueEnabled = ((passwordNotEmpty) ? (connectingNot) : (false));

                // read !buttonContinueEnabled
                buttonContinueEnabledNot = !buttonContinueEnabled;
                if((dirtyFlags & 0xeL) != 0) {
                        if(buttonContinueEnabledNot) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                }

                // read !buttonContinueEnabled ? 0.5f : 1.0f
                buttonContinueAlpha = ((buttonContinueEnabledNot) ? (0.5f) : (1.0f));
                // read !buttonContinueEnabled ? @drawable/background_button_disabled : @drawable/background_button_gradient
                buttonContinueBackground = ((buttonContinueEnabledNot) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonContinue.getContext(), R.drawable.background_button_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonContinue.getContext(), R.drawable.background_button_gradient)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Background, enabled state and alpha are reapplied whenever password, connecting or a
            // full pass is marked.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonContinue, buttonContinueBackground);
            this.buttonContinue.setEnabled(buttonContinueEnabled);
            // setAlpha on View needs API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {

                this.buttonContinue.setAlpha(buttonContinueAlpha);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The chevron is cleared while connecting. connectingNot is passed to setGone for the
            // progress bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.buttonContinue, buttonContinueDrawableRight);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView4, connectingNot);
        }
        // Pushes mPassword into the field. TextViewBindingAdapter.setText leaves the field alone
        // when the text is unchanged, so the value that the listener wrote back does not re-set
        // the field.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputtextWifiPassword, password);
        }
        // The text watcher is attached only on a full pass, so it is installed once after
        // invalidateAll rather than on every password change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change slot gets a listener: the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputtextWifiPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputtextWifiPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWifiName, networkName);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener inputtextWifiPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it through setPassword, which sets bit 0x4 and
        // schedules a rebind of the button state.
        @Override
        public void onChange() {
            // Inverse of password
            java.lang.String inputtextWifiPasswordandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputtextWifiPassword);
            // localize variables for thread safety
            // password
            java.lang.String password = mPassword;

            setPassword(((java.lang.String) (inputtextWifiPasswordandroidTextAttrChanged)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkName
        flag 1 (0x2L): connecting
        flag 2 (0x4L): password
        flag 3 (0x8L): null
    flag mapping end*/
}
