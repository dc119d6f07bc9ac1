/*
 * Binds the email settings form in both directions: setEmail stores the text and sets dirty bit
 * 0x1, and a text watcher installed on the input calls setEmail on every edit. Bit 0x2, set by
 * invalidateAll, marks first-time setup. executeBindings updates the save button and the input
 * text when either bit is set, but installs the watcher and insets only for 0x2. An empty email
 * disables the save button, swaps in the disabled background and halves its alpha; any other
 * value, including null, enables it.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsEmailBindingImpl extends FragmentSettingsEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_email_title, 3);
        sViewsWithIds.put(R.id.inputlayout_email, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Previous value given to setInsets: false on the first pass, true afterwards.
     */
    private boolean mOldBooleanTrue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputtextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into the email variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputtextEmail);
            setEmail(callbackArg_0);
        }
    };

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the input text, 2 the save button, and 3 and 4 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonSave.setTag(null);
        this.inputtextEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 55 must match the id notified in setEmail; any other id returns false without storing
        // anything.
        if (55 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // OR-ing keeps bit 0x2 if setup has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
        boolean emailIsEmpty = false;
        boolean shouldEnableButton = false;
        android.graphics.drawable.Drawable buttonSaveAndroidBackgroundDrawable = null;
        float buttonSaveAndroidAlpha = 0;
        java.lang.String email = mEmail;

        // Mask 0x3 covers both bits, so the first pass (flags 0x2) also applies the current email;
        // after setEmail("") only 0x1 is set, and just this block and the view update below run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null email leaves emailIsEmpty false, so null counts as non-empty and the
                // button stays enabled.
                if (email != null) {
                    // read email.isEmpty()
                    emailIsEmpty = email.isEmpty();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(emailIsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !email.isEmpty()
                shouldEnableButton = !emailIsEmpty;

            // an empty email shows the disabled, half-transparent button
            buttonSaveAndroidBackgroundDrawable = emailIsEmpty ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonSave.getContext(), R.drawable.background_button_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonSave.getContext(), R.drawable.background_button_gradient));
            // An empty string gives the disabled drawable, alpha 0.5 and a disabled button, while
            // "a@b" gives the gradient, alpha 1.0 and an enabled button.
            buttonSaveAndroidAlpha = emailIsEmpty ? (0.5f) : (1.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha is only available from API 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.buttonSave.setAlpha(buttonSaveAndroidAlpha);
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonSave, buttonSaveAndroidBackgroundDrawable);
            this.buttonSave.setEnabled(shouldEnableButton);
            // Also runs after each edit, because the watcher sets bit 0x1, and then receives the
            // text the view already holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputtextEmail, email);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the last argument is non-null, so the watcher just forwards changes to the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputtextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputtextEmailandroidTextAttrChanged);
            // Both previous-value arguments are false on the first pass.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
}
