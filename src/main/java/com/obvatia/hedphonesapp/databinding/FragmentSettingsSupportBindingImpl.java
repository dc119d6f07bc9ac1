/*
 * Implements the support form binding with two-way text binding for name, email and message and a
 * background choice for the send button. Each setter stores its value, sets its own bit in
 * mDirtyFlags (name 0x1, button 0x2, message 0x4, email 0x8) and requests a rebind, while
 * invalidateAll sets 0x10. executeBindings clears the bits and touches only the views whose mask
 * overlaps them. The inverse listeners run the other way: a user edit reads the field's text and
 * calls the matching setter, which schedules another pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsSupportBindingImpl extends FragmentSettingsSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.support_title, 5);
        sViewsWithIds.put(R.id.support_name_wrapper, 6);
        sViewsWithIds.put(R.id.support_email_wrapper, 7);
        // Ids without binding expressions take slots 5 to 8; slots 0 to 4 are the tagged views
        // that carry expressions.
        sViewsWithIds.put(R.id.support_spinner, 8);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener supportEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supportEmail);
            setEmail(((java.lang.String) callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener supportMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of message
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supportMessage);
            setMessage(((java.lang.String) callbackArg_0));
        }
    };
    private androidx.databinding.InverseBindingListener supportNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supportName);
            setName(((java.lang.String) callbackArg_0));
        }
    };

    public FragmentSettingsSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base constructor by index: slot 1 is the name field, 2 the email
        // field, 3 the message field and 4 the button.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.fragmentSettingsSupport.setTag(null);
        // Tags are cleared only on the five views found through their binding tags.
        this.sendMessageButton.setTag(null);
        this.supportEmail.setTag(null);
        this.supportMessage.setTag(null);
        this.supportName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 so the first pass installs the three text watchers and applies
        // every value, since each mask in executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged: 159 name, 26 button, 153
        // message, 55 email; an unknown id returns false.
        if (159 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setButtonEnabled((boolean) variable);
        }
        else if (153 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * With zero local fields there are no observed objects, so this reports no change for every
     * call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called from a text listener during
        // this pass marks bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean buttonEnabled = mButtonEnabled;
        java.lang.String message = mMessage;
        java.lang.String email = mEmail;
        android.graphics.drawable.Drawable sendMessageButtonAndroidBackgroundButtonEnabledRDrawableBackgroundButtonGradientRDrawableBackgroundButtonDisabled = null;

        if ((dirtyFlags & 0x12L) != 0) {
            if(buttonEnabled) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Mask 0x12 means the button flag or a full invalidation; for example, after
        // setButtonEnabled(false) the flags are 0x2, so only the disabled drawable is loaded and
        // set, and the text masks 0x18, 0x14 and 0x11 are all skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // read buttonEnabled ? @drawable/background_button_gradient : @drawable/background_button_disabled
            sendMessageButtonAndroidBackgroundButtonEnabledRDrawableBackgroundButtonGradientRDrawableBackgroundButtonDisabled = ((buttonEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sendMessageButton.getContext(), R.drawable.background_button_gradient)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sendMessageButton.getContext(), R.drawable.background_button_disabled)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendMessageButton, sendMessageButtonAndroidBackgroundButtonEnabledRDrawableBackgroundButtonGradientRDrawableBackgroundButtonDisabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which stops an edit that comes back through setEmail from being written again and
            // firing its watcher in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportEmail, email);
        }
        // Watchers are attached only when 0x10 is set, so they are installed once per full
        // invalidation rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supportEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supportEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supportMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supportMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supportName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supportNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportMessage, message);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
