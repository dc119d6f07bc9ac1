/*
 * Concrete binding for the Bluetooth classic setup screen: it watches one ObservableBoolean and
 * shows R.string.action_continue or R.string.action_open_settings on the settings button depending
 * on its value. setHasOpenedSettings registers the observable as local field 0, so both replacing
 * it and changing its value set bit 0x1; invalidateAll uses bit 0x2. executeBindings clears the
 * flags under the lock and, if either bit is set, picks the string and sets the button text.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentBluetoothClassicSetupBindingImpl extends FragmentBluetoothClassicSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The title and description views are found by id into
        // slots 2 to 6, while slots 0 and 1 are the root and the settings button, located by their
        // tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_1_title, 2);
        sViewsWithIds.put(R.id.step_1_description, 3);
        sViewsWithIds.put(R.id.step_2_title, 4);
        sViewsWithIds.put(R.id.step_2_description, 5);
        sViewsWithIds.put(R.id.step_3_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBluetoothClassicSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothClassicSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ObservableBoolean watched through updateRegistration with id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the button carries an expression. Clearing its tag and the root's removes the
        // markers mapBindings used to find them.
        this.buttonSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass
                // always sets the button text.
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
        if (87 == variableId) {
            setHasOpenedSettings((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasOpenedSettings(@Nullable androidx.databinding.ObservableBoolean HasOpenedSettings) {
        // Registration comes first: it drops the listener on any previous observable and listens
        // to the new one, or to none if null. Later set() calls then reach onFieldChange with
        // local field 0.
        updateRegistration(0, HasOpenedSettings);
        this.mHasOpenedSettings = HasOpenedSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasOpenedSettings((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers any change of the observable's value. It marks the same bit the setter
     * does, so a value change and a replacement are handled alike.
     */
    private boolean onChangeHasOpenedSettings(androidx.databinding.ObservableBoolean HasOpenedSettings, int fieldId) {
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
        androidx.databinding.ObservableBoolean hasOpenedSettings = mHasOpenedSettings;
        java.lang.String buttonSettingsAndroidStringActionContinueButtonSettingsAndroidStringActionOpenSettings = null;
        boolean hasOpenedSettingsGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null observable leaves the flag false, so the button falls back to
                // R.string.action_open_settings.
                if (hasOpenedSettings != null) {
                    // read hasOpenedSettings.get()
                    hasOpenedSettingsGet = hasOpenedSettings.get();
                }
            // These bits record the chosen branch in the local copy only, since mDirtyFlags was
            // already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOpenedSettingsGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // hasOpenedSettings.get() ? R.string.action_continue : R.string.action_open_settings
            buttonSettingsAndroidStringActionContinueButtonSettingsAndroidStringActionOpenSettings = ((hasOpenedSettingsGet) ? (buttonSettings.getResources().getString(R.string.action_continue)) : (buttonSettings.getResources().getString(R.string.action_open_settings)));
        }
        // Example: after hasOpenedSettings.set(true), bit 0x1 is set and 0x1 & 0x3 is non-zero, so
        // the button gets R.string.action_continue.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSettings, buttonSettingsAndroidStringActionContinueButtonSettingsAndroidStringActionOpenSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
