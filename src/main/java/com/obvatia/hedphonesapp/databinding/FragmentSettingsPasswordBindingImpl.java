/*
 * Drives the password settings screen from two ObservableBooleans and a fragment reference. The
 * setters and onFieldChange mark bits in mDirtyFlags (0x1 button enabled, 0x2 progress, 0x4
 * fragment, 0x8 full rebind) and request a rebind. executeBindings takes and clears these bits
 * under the lock and reads both flags. It then updates the save button's alpha, enabled state,
 * background and check icon, plus the progress view. Clicks on the save button reach
 * _internalCallbackOnClick, which forwards them to the fragment's onSaveClicked; no view depends
 * on the fragment bit.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsPasswordFragment;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.generated.callback.OnClickListener;

public class FragmentSettingsPasswordBindingImpl extends FragmentSettingsPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with no binding expression go to slots 3 to 6 of the mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_password_title, 3);
        sViewsWithIds.put(R.id.current_password_layout, 4);
        sViewsWithIds.put(R.id.new_password_layout, 5);
        sViewsWithIds.put(R.id.inputtext_new_password, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The progress bar, driven by the negation of showProgress.
     */
    @NonNull
    private final ProgressBar mboundView2;

    /**
     * Created once in the constructor and attached to the save button on the first full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    private boolean mOldBooleanTrue;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views: 0 is the root, 1 the save button, 2 the progress bar, and 3 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isButtonEnabled and slot 1 watches showProgress.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.settingsButtonSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit remains; every view block
                // checks a mask that includes 0x8, so nothing is skipped.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 110 and 201 match the ones each setter reports through notifyPropertyChanged.
        // Unknown ids return false.
        if (1 == variableId) {
            setSettingsPasswordFragment((SettingsPasswordFragment) variable);
        }
        else if (110 == variableId) {
            setIsButtonEnabled((ObservableBoolean) variable);
        }
        else if (201 == variableId) {
            setShowProgress((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsPasswordFragment(@Nullable SettingsPasswordFragment SettingsPasswordFragment) {
        this.mSettingsPasswordFragment = SettingsPasswordFragment;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so this only stores the fragment; the
            // click handler reads the field when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsButtonEnabled(@Nullable ObservableBoolean IsButtonEnabled) {
        // updateRegistration points listener slot 0 at the new observable, so a later set() on it
        // arrives in onFieldChange with localFieldId 0.
        updateRegistration(0, IsButtonEnabled);
        this.mIsButtonEnabled = IsButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setShowProgress(@Nullable ObservableBoolean ShowProgress) {
        // Same as above, using slot 1 for the progress flag.
        updateRegistration(1, ShowProgress);
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 goes to the enabled flag and 1 to progress. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsButtonEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsButtonEnabled(ObservableBoolean IsButtonEnabled, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and no rebind is requested.
        return false;
    }
    private boolean onChangeShowProgress(ObservableBoolean ShowProgress, int fieldId) {
        // field id 0 means the whole observable changed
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets its bit again and starts another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsPasswordFragment settingsPasswordFragment = mSettingsPasswordFragment;
        boolean isButtonEnabledGet = false;
        ObservableBoolean isButtonEnabled = mIsButtonEnabled;
        float settingsButtonSaveAlpha = 0f;
        ObservableBoolean showProgress = mShowProgress;
        boolean showProgressGetSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave = false;
        boolean showProgressGet = false;
        Drawable settingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;
        Drawable settingsButtonSaveAndroidAttrDrawableBackgroundButtonGradientSettingsButtonSaveAndroidAttrDrawableBackgroundButtonDisabled = null;

        // Runs when the enabled flag, the progress flag or the full rebind is dirty, since
        // isButtonActive below needs isButtonEnabledGet in all three cases. A null observable
        // leaves it false.
        if ((dirtyFlags & 0xbL) != 0) {



                if (isButtonEnabled != null) {
                    // read isButtonEnabled.get()
                    isButtonEnabledGet = isButtonEnabled.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isButtonEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(isButtonEnabledGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            if ((dirtyFlags & 0x9L) != 0) {
                // a disabled button is drawn half transparent
                settingsButtonSaveAlpha = isButtonEnabledGet ? 1.0f : 0.5f;
            }
        }


        // Runs for a progress change or a full rebind. With a null showProgress, showProgressGet
        // stays false, so the check icon shows and the progress view gets true.
        if ((dirtyFlags & 0xaL) != 0) {



                if (showProgress != null) {
                    // read showProgress.get()
                    showProgressGet = showProgress.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(showProgressGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read !showProgress.get()
            androidxDatabindingViewDataBindingSafeUnboxShowProgress = !showProgressGet;
            // read showProgress.get() ? null : @drawable/ic_check
            showProgressGetSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave = showProgressGet;
            if (showProgressGetSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave) {
                settingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave = null;
            } else {
                settingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave = AppCompatResources.getDrawable(settingsButtonSave.getContext(), R.drawable.ic_check);
            }
        }
        // Bit 0x800 is set above whenever the button is enabled. Re-reading showProgress here
        // keeps isButtonActive right even when only the enabled flag changed and the block above
        // was skipped. Example: dirty 0x1, enabled true, progress true gives showProgressGet true,
        // so its negation is false and the button is not active.
        if ((dirtyFlags & 0x800L) != 0) {

                if (showProgress != null) {
                    // read showProgress.get()
                    showProgressGet = showProgress.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(showProgressGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read !showProgress.get()
            androidxDatabindingViewDataBindingSafeUnboxShowProgress = !showProgressGet;
        }

        // Example: enabled true with no progress gives true and the gradient background. Enabled
        // false gives false whatever the progress flag is, which is why showProgress need not be
        // read then.
        if ((dirtyFlags & 0xbL) != 0) {
            // the button looks active only when enabled and not in progress
            boolean isButtonActive = isButtonEnabledGet ? androidxDatabindingViewDataBindingSafeUnboxShowProgress : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (isButtonActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            settingsButtonSaveAndroidAttrDrawableBackgroundButtonGradientSettingsButtonSaveAndroidAttrDrawableBackgroundButtonDisabled = AppCompatResources.getDrawable(settingsButtonSave.getContext(), isButtonActive ? R.drawable.background_button_gradient : R.drawable.background_button_disabled);
        }

        // One-time setup on the full rebind: insets on the root and the click listener on the save
        // button.
        if ((dirtyFlags & 0x8L) != 0) {

            // mOldBooleanTrue is false on this first call and true on any later full bind.
            BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
            this.settingsButtonSave.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives the negation of showProgress, which is true while no progress is shown.
            BindingAdapterKt.setGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxShowProgress);
            TextViewBindingAdapter.setDrawableRight(this.settingsButtonSave, settingsButtonSaveAndroidAttrDrawableRightSettingsButtonSaveAndroidAttrDrawableRightSettingsButtonSave);
        }
        // Alpha and enabled state follow the enabled flag alone; the progress flag changes only
        // the background, the check icon and the progress view.
        if ((dirtyFlags & 0x9L) != 0) {

            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {

                this.settingsButtonSave.setAlpha(settingsButtonSaveAlpha);
            }
            this.settingsButtonSave.setEnabled(isButtonEnabledGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.settingsButtonSave, settingsButtonSaveAndroidAttrDrawableBackgroundButtonGradientSettingsButtonSaveAndroidAttrDrawableBackgroundButtonDisabled);
        }
        // Set after the setInsets call above, so only the first full bind passes false.
        if ((dirtyFlags & 0x8L) != 0) {
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // settingsPasswordFragment != null
        boolean settingsPasswordFragmentJavaLangObjectNull = false;
        // settingsPasswordFragment
        SettingsPasswordFragment settingsPasswordFragment = mSettingsPasswordFragment;



        // The field was copied into a local, so the check and the call use the same object. With
        // no fragment set, the click does nothing.
        settingsPasswordFragmentJavaLangObjectNull = (settingsPasswordFragment) != (null);
        if (settingsPasswordFragmentJavaLangObjectNull) {




            settingsPasswordFragment.onSaveClicked();
        }
    }
}
