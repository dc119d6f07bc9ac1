/*
 * Keeps a Wi-Fi network name text field and its Continue button in step with an observable string,
 * in both directions. Typing in the field runs the inverse listener, which copies the text into
 * the observable. The listener that setNetworkName registers then sets the name bit. The next
 * executeBindings rereads the value, writes it back into the field, and enables the button with
 * full alpha and the gradient background only when the name is non-null and not blank. All state
 * passes through mDirtyFlags: setters and callbacks OR bits in under the lock, and executeBindings
 * swaps it to zero before reading.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvatia.hedphonesapp.R;

import kotlin.text.StringsKt;

public class FragmentWifiNameBindingImpl extends FragmentWifiNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.edit_network, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputtextWifiNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNetworkName.get()
            //         is mNetworkName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputtextWifiName);
            // localize variables for thread safety
            // mNetworkName
            androidx.databinding.ObservableField<java.lang.String> mNetworkName = FragmentWifiNameBindingImpl.this.mNetworkName;
            // mNetworkName != null
            boolean mNetworkNameJavaLangObjectNull = (mNetworkName) != (null);
            // With no observable set, the typed text is dropped rather than stored.
            if (mNetworkNameJavaLangObjectNull) {
                mNetworkName.set((java.lang.String) (callbackArg_0));
            }
        }
    };

    public FragmentWifiNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWifiNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and slot 0 is the observable name registered in
        // setNetworkName. The casts expect slot 0 to be the container, slot 1 the edit text and
        // slot 2 the button, plus the two ids mapped in the static block.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.buttonContinue.setTag(null);
        this.inputtextWifiName.setTag(null);
        this.wifiFragContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies every test in executeBindings (both 0x3 and 0x2), so the
                // text, the button state and the text watcher are all set again.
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
        // 162 is the id that setNetworkName reports to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (162 == variableId) {
            setNetworkName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkName(@Nullable androidx.databinding.ObservableField<java.lang.String> NetworkName) {
        // The slot 0 listener moves to the new observable, or is cleared for null, before the
        // field is stored. After that, set calls on the old field no longer mark this binding
        // dirty.
        updateRegistration(0, NetworkName);
        this.mNetworkName = NetworkName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkName(androidx.databinding.ObservableField<java.lang.String> NetworkName, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when set, and that
        // is what this binding reads through get().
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
        androidx.databinding.ObservableField<java.lang.String> mNetworkName = this.mNetworkName;
        java.lang.String mNetworkNameGet = null;
        boolean mNetworkNameGetNotNull = false;
        boolean viewButtonContinueEnabled = false;
        float buttonContinueAlpha = 0.0f;
        Drawable buttonContinueBackground = null;

        // The value is read once here, so the null test, the blank test and the text written below
        // all see the same string.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mNetworkName != null) {
                // read mNetworkName.get()
                mNetworkNameGet = mNetworkName.get();
            }
            // read mNetworkName.get() != null
            mNetworkNameGetNotNull = (mNetworkNameGet) != (null);
            if (mNetworkNameGetNotNull) {
                // 0x20 and 0x10 record which branch the value took; the blank check that follows
                // runs only when 0x20 is set, so isBlank is never handed null.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // only evaluated when the name is not null
        boolean mNetworkNameGetNotBlank = (dirtyFlags & 0x20L) != 0 ? !StringsKt.isBlank(mNetworkNameGet) : false;

        // Worked cases: "Home" gives enabled true, alpha 1.0 and the gradient drawable. "   " is
        // non-null but blank, and a null value or a null observable skips the blank check. Both of
        // these give enabled false, alpha 0.5 and the disabled drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mNetworkNameGetNotNull) {
                viewButtonContinueEnabled = mNetworkNameGetNotBlank;
            }
            boolean mNetworkNameInvalid = !viewButtonContinueEnabled;
            if (mNetworkNameInvalid) {
                dirtyFlags |= 0x8L | 0x80L;
            }
            else {
                dirtyFlags |= 0x4L | 0x40L;
            }
            buttonContinueAlpha = mNetworkNameInvalid ? 0.5f : 1.0f;
            // The drawable is looked up from the button's own context on each name change, not
            // cached between rebinds.
            buttonContinueBackground = mNetworkNameInvalid
                    ? AppCompatResources.getDrawable(buttonContinue.getContext(), R.drawable.background_button_disabled)
                    : AppCompatResources.getDrawable(buttonContinue.getContext(), R.drawable.background_button_gradient);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonContinue, buttonContinueBackground);
            this.buttonContinue.setEnabled(viewButtonContinueEnabled);
            TextViewBindingAdapter.setText(this.inputtextWifiName, mNetworkNameGet);
            // setAlpha exists only from API 11, so on older builds the button's alpha is left as
            // it was.
            if(getBuildSdkInt() >= 11) {

                this.buttonContinue.setAlpha(buttonContinueAlpha);
            }
        }
        // The watcher is attached only on invalidate-all, which includes construction, so ordinary
        // name updates do not reattach it. The three null callbacks leave the inverse listener as
        // the only active hook.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputtextWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputtextWifiNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkName
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): network name is valid
        flag 3 (0x8L): network name is invalid
        flag 4 (0x10L): mNetworkName.get() == null
        flag 5 (0x20L): mNetworkName.get() != null
        flag 6 (0x40L): network name is valid
        flag 7 (0x80L): network name is invalid
    flag mapping end*/
}
