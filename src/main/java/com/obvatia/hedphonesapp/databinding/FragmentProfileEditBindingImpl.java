/*
 * Binds the profile name two ways. setProfileName registers the observable and sets bit 0x1, and
 * executeBindings copies its value into the edit text. A text watcher, installed on a full
 * refresh, calls an inverse listener that stores the typed text back in the same observable. Dirty
 * bits are read and written under the instance lock. The constructor invalidates everything, so
 * the first pass also sets the length limit and the watcher.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views mapped by id only, so mapping relies on the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The edit text is found by tag in slot 1 and is kept private; it is the view both written to
     * and read back from.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the text input layout at the root, and 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the profile name observable, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        // Clearing the mapping tags frees the views' tags once their binding slots are filled.
        this.mboundView1.setTag(null);
        this.profileDisplayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both masks used in executeBindings include it.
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
        // Only 175 is accepted, the same id that setProfileName notifies; any other id returns
        // false.
        if (175 == variableId) {
            setProfileName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileName(@Nullable androidx.databinding.ObservableField<java.lang.String> ProfileName) {
        // Moves observation slot 0 to the new field, so sets on it call onChangeProfileName.
        updateRegistration(0, ProfileName);
        this.mProfileName = ProfileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Field id 0 is what ObservableField reports on set; returning true requests a rebind.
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
        // Taking and clearing the bits in one lock means a change during the pass waits for the
        // next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> profileName = mProfileName;
        java.lang.String profileNameGet = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null observable leaves profileNameGet null, so the edit text receives null.
                if (profileName != null) {
                    // read profileName.get()
                    profileNameGet = profileName.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileNameGet);
        }
        // The 24-character limit and the text watcher are applied only on a full refresh, not on
        // each name change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, 24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Reads the current text and stores it in mProfileName. That set fires onChangeProfileName,
     * which schedules a pass that writes the same text back into the edit text. With no observable
     * set, typed text is stored nowhere.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileName.get()
            //         is profileName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // profileName
            androidx.databinding.ObservableField<java.lang.String> profileName = mProfileName;
            // profileName != null
            boolean profileNameJavaLangObjectNull = false;



            profileNameJavaLangObjectNull = (profileName) != (null);
            if (profileNameJavaLangObjectNull) {


                profileName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileName
        flag 1 (0x2L): null
    flag mapping end*/
}
