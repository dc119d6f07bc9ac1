/*
 * Drives the settings update screen from six observables: update version, current version,
 * download progress, transfer progress, update size and the updating flag. Each setter registers
 * its observable in slot 0 to 5 and sets the matching dirty bit, 0x1 to 0x20. A change inside an
 * observable reaches onFieldChange and sets the same bit, while invalidateAll sets 0x40, which
 * every block's mask includes. executeBindings copies the bits, derives extra bits above 0x40 for
 * the branches it takes and rewrites only the views whose inputs changed: version texts, button
 * state, progress bar, percentage and visibility while updating.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.BR;
import com.obvatia.hedphonesapp.R;

public class FragmentSettingsUpdateBindingImpl extends FragmentSettingsUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 8. Slots 1 to 7 are views the layout tagged for
        // binding and slot 0 is the root, which gives the 9 slots requested below.
        sViewsWithIds.put(R.id.settings_update_title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentSettingsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match slots 0 to 5 used by updateRegistration in the setters.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the tagged views.
        this.availableSoftwareText.setTag(null);
        this.currentSoftwareText.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.progressbar.setTag(null);
        this.resetText.setTag(null);
        this.textviewPercent.setTag(null);
        this.updateButton.setTag(null);
        this.updateInProgressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every block in executeBindings tests it, so the
                // first pass after construction computes every view.
                mDirtyFlags = 0x40L;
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
        // The ids are generated constants for the six variables. An unknown id returns false, and
        // a value of the wrong type fails at its cast with ClassCastException.
        if (227 == variableId) {
            setUpdateVersion((androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion>) variable);
        }
        else if (53 == variableId) {
            setDownloadProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (226 == variableId) {
            setUpdateSize((androidx.databinding.ObservableInt) variable);
        }
        else if (225 == variableId) {
            setTransferProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (44 == variableId) {
            setCurrentVersion((androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion>) variable);
        }
        else if (228 == variableId) {
            setUpdating((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateVersion(@Nullable androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion> UpdateVersion) {
        // Moves the slot-0 listener to the new observable, so later changes to its value reach
        // onFieldChange with id 0.
        updateRegistration(0, UpdateVersion);
        this.mUpdateVersion = UpdateVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the rebind is requested, so the scheduled pass sees it.
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setUpdateVersion with slot 1 and bit 0x2. The remaining setters
     * use slots 2 to 5 and bits 0x4 to 0x20.
     */
    public void setDownloadProgress(@Nullable androidx.databinding.ObservableInt DownloadProgress) {
        updateRegistration(1, DownloadProgress);
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setUpdateSize(@Nullable androidx.databinding.ObservableInt UpdateSize) {
        updateRegistration(2, UpdateSize);
        this.mUpdateSize = UpdateSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public void setTransferProgress(@Nullable androidx.databinding.ObservableInt TransferProgress) {
        updateRegistration(3, TransferProgress);
        this.mTransferProgress = TransferProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setCurrentVersion(@Nullable androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion> CurrentVersion) {
        updateRegistration(4, CurrentVersion);
        this.mCurrentVersion = CurrentVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setUpdating(@Nullable androidx.databinding.ObservableBoolean Updating) {
        updateRegistration(5, Updating);
        this.mUpdating = Updating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateVersion((androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion>) object, fieldId);
            case 1 :
                return onChangeDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeUpdateSize((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTransferProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCurrentVersion((androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion>) object, fieldId);
            case 5 :
                return onChangeUpdating((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateVersion(androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion> UpdateVersion, int fieldId) {
        // Observable fields and primitives report a value change with BR._all, so only that id
        // marks the variable dirty and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadProgress(androidx.databinding.ObservableInt DownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateSize(androidx.databinding.ObservableInt UpdateSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferProgress(androidx.databinding.ObservableInt TransferProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentVersion(androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion> CurrentVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdating(androidx.databinding.ObservableBoolean Updating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // their bits again and are handled by the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable updateButtonAndroidBackgroundUpdateButtonAnroidBackgroundEnabledBackground = null;
        com.obvatia.hedphonesapp.model.DeviceVersion updateVersion = null;
        int progress = 0;
        // Each field is read once into a local, so the whole pass works on the same observable
        // objects even if a setter replaces one meanwhile.
        androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion> updateVersion1 = mUpdateVersion;
        androidx.databinding.ObservableInt downloadProgress1 = mDownloadProgress;
        androidx.databinding.ObservableInt updateSize1 = mUpdateSize;
        int updateSize = 0;
        java.lang.String textviewPercentAndroidTextDownloadSizePercentageProgressMax = null;
        androidx.databinding.ObservableInt transferProgress1 = mTransferProgress;
        androidx.databinding.ObservableField<com.obvatia.hedphonesapp.model.DeviceVersion> currentVersion = mCurrentVersion;
        boolean updateUpdatingBooleanFalse = false;
        int transferProgress = 0;
        boolean rightUpdateButtonEnabledFalse = false;
        int textviewPercentAndroidTextDownloadSizePercentage = 0;
        androidx.databinding.ObservableBoolean updating1 = mUpdating;
        java.lang.String availableSoftwareTextAndroidTextSoftwareUpToDateRightUpdateAvailableSoftwareText = null;
        java.lang.String updateVersionGetSoftwareUpdateVersionGetSoftwareJavaLangString = null;
        com.obvatia.hedphonesapp.model.DeviceVersion currentVersionGet = null;
        java.lang.String availableSoftwareTextAndroidTextAvailableSoftwareUpdateVersionGetSoftware = null;
        int downloadProgress = 0;
        boolean updateButtonAndroidEnabledRightUpdateButtonEnabled = false;
        java.lang.String currentSoftwareTextAndroidTextHeadphonesSoftwareCurrentVersionGetSoftwareCurrentSoftwareTextAndroidTextNA = null;
        boolean currentSoftwareTextAndroidVisibilityCurrentSoftwareTextVisibilityVISIBLE = false;
        float updateButtonAndroidAlphaUpdateButtonAnroidAlphaEnabledUpdateButtonAnroidAlphaDisabled = 0f;
        boolean DVcanUpdateFrom = false;
        java.lang.String currentVersionGetSoftwareJavaLangString = null;
        boolean availableSoftwareTextAndroidVisibilityAvailableSoftwareTextVisibilityVISIBLE = false;
        boolean updatingValue = false;
        boolean progressbarAndroidVisibilityProgressbarVisibilityVISIBLEProgressbarVisibilityGONE = false;
        boolean DVupdateVersionGetVisibilityVISIBLE = false;

        // 0x51 stands for update version, current version or full refresh. The button and the
        // available-software decisions depend on both versions.
        if ((dirtyFlags & 0x51L) != 0) {
            if (updateVersion1 != null) {
                // read updateVersion.get()
                updateVersion = updateVersion1.get();
            }

            // read updateVersion.get() != null
            DVupdateVersionGetVisibilityVISIBLE = (updateVersion) != (null);
            // The derived bits record the branch taken. 0x4000 and 0x100000 mean an update version
            // exists, which enables the canUpdateFrom block; 0x2000 and 0x80000 mean it does not.
            if((dirtyFlags & 0x51L) != 0) {
                if(DVupdateVersionGetVisibilityVISIBLE) {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Progress is download plus transfer, for example 300 + 200 = 500. A null observable
        // counts as 0.
        if ((dirtyFlags & 0x4aL) != 0) {
                if (downloadProgress1 != null) {
                    // read downloadProgress.get()
                    downloadProgress = downloadProgress1.get();
                }
                if (transferProgress1 != null) {
                    // read transferProgress.get()
                    transferProgress = transferProgress1.get();
                }

                // read downloadProgress.get() + transferProgress.get()
                progress = (downloadProgress) + (transferProgress);
        }
        // 0x4e adds the size bit because the percentage needs progress and size together. A size
        // of 0 or less sets 0x80 instead of 0x100, which skips the division.
        if ((dirtyFlags & 0x4eL) != 0) {
                if (updateSize1 != null) {
                    // read updateSize.get()
                    updateSize = updateSize1.get();
                }

                // read updateSize.get() > 0
                progressbarAndroidVisibilityProgressbarVisibilityVISIBLEProgressbarVisibilityGONE = (updateSize) > (0);
            if((dirtyFlags & 0x4eL) != 0) {
                if(progressbarAndroidVisibilityProgressbarVisibilityVISIBLEProgressbarVisibilityGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Depends only on the current version and full refresh. A null observable, version or
        // software string ends in the "na" case.
        if ((dirtyFlags & 0x50L) != 0) {
                if (currentVersion != null) {
                    // read currentVersion.get()
                    currentVersionGet = currentVersion.get();
                }

                if (currentVersionGet != null) {
                    // read currentVersion.get().getSoftware()
                    currentVersionGetSoftwareJavaLangString = currentVersionGet.getSoftware();
                }

                // read currentVersion.get().getSoftware() == null
                currentSoftwareTextAndroidVisibilityCurrentSoftwareTextVisibilityVISIBLE = (currentVersionGetSoftwareJavaLangString) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(currentSoftwareTextAndroidVisibilityCurrentSoftwareTextVisibilityVISIBLE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A null updating observable counts as not updating, which makes
        // updateUpdatingBooleanFalse true.
        if ((dirtyFlags & 0x60L) != 0) {
                if (updating1 != null) {
                    // read updating.get()
                    updatingValue = updating1.get();
                }

                // read !updating.get()
                updateUpdatingBooleanFalse = !updatingValue;
        }
        // Reached only when an update version exists, since bits 0x4000 and 0x100000 are set only
        // in that branch.
        if ((dirtyFlags & 0x104000L) != 0) {

                if (updateVersion1 != null) {
                    // read updateVersion.get()
                    updateVersion = updateVersion1.get();
                }

                // When the currentVersion observable is null, currentVersionGet is null too, so
                // canUpdateFrom receives null.
                com.obvatia.hedphonesapp.model.DeviceVersion currentVersionForUpdate = (currentVersion != null) ? currentVersion.get() : currentVersionGet;

                if (updateVersion != null) {
                    // read updateVersion.get().canUpdateFrom(currentVersion.get())
                    DVcanUpdateFrom = updateVersion.canUpdateFrom(currentVersionForUpdate);
                }

            // True when an update version exists but canUpdateFrom rejects the current version. It
            // selects the up-to-date text below.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read !(updateVersion.get().canUpdateFrom(currentVersion.get()))
                rightUpdateButtonEnabledFalse = !(DVcanUpdateFrom);
            }
        }
        // Runs only when updateSize > 0, so the division always has a positive divisor. Progress
        // 500 with size 1000 gives 500*100/1000 = 50, and integer division truncates, so 999 of
        // 1000 gives 99.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (downloadProgress.get() + transferProgress.get()) * 100 / updateSize.get()
                progress = ((downloadProgress1 != null) ? downloadProgress1.get() : downloadProgress)
                        + ((transferProgress1 != null) ? transferProgress1.get() : transferProgress);
            textviewPercentAndroidTextDownloadSizePercentage = ((progress)*(100)) / (updateSize);

        }
        // The software string, or "na" when it is null, is formatted into the headphones_software
        // string.
        if ((dirtyFlags & 0x50L) != 0) {

                // read currentVersion.get().getSoftware() == null ? @string/na : currentVersion.get().getSoftware()
                currentSoftwareTextAndroidTextHeadphonesSoftwareCurrentVersionGetSoftwareCurrentSoftwareTextAndroidTextNA = ((currentSoftwareTextAndroidVisibilityCurrentSoftwareTextVisibilityVISIBLE) ? (currentSoftwareText.getResources().getString(R.string.na)) : (currentVersionGetSoftwareJavaLangString));


                // read @string/headphones_software
                currentSoftwareTextAndroidTextHeadphonesSoftwareCurrentVersionGetSoftwareCurrentSoftwareTextAndroidTextNA = currentSoftwareText.getResources().getString(R.string.headphones_software, currentSoftwareTextAndroidTextHeadphonesSoftwareCurrentVersionGetSoftwareCurrentSoftwareTextAndroidTextNA);
        }
        // The formatted value is the computed percentage when size > 0, and 0 otherwise.
        if ((dirtyFlags & 0x4eL) != 0) {

                // read @string/percentage
                textviewPercentAndroidTextDownloadSizePercentageProgressMax = textviewPercent.getResources().getString(R.string.percentage, (progressbarAndroidVisibilityProgressbarVisibilityVISIBLEProgressbarVisibilityGONE) ? (textviewPercentAndroidTextDownloadSizePercentage) : (0));
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // without an update version, nothing is up to date and no update is possible
                if (!DVupdateVersionGetVisibilityVISIBLE) {
                    rightUpdateButtonEnabledFalse = false;
                    DVcanUpdateFrom = false;
                }

            // 0x400000 marks the up-to-date branch. 0x200000 marks the branch whose
            // available-software text is built below.
            if((dirtyFlags & 0x51L) != 0) {
                if(rightUpdateButtonEnabledFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // These bits are set for the enabled and disabled branches, while the button values
            // below read DVcanUpdateFrom directly.
            if((dirtyFlags & 0x51L) != 0) {
                if(DVcanUpdateFrom) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read canUpdateFrom ? @drawable/background_button_gradient : @drawable/background_button_disabled
                updateButtonAndroidBackgroundUpdateButtonAnroidBackgroundEnabledBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(updateButton.getContext(), DVcanUpdateFrom ? R.drawable.background_button_gradient : R.drawable.background_button_disabled);

            // read canUpdateFrom ? 1.0f : 0.5f
            updateButtonAndroidAlphaUpdateButtonAnroidAlphaEnabledUpdateButtonAnroidAlphaDisabled = ((DVcanUpdateFrom) ? (1.0f) : (0.5f));
            // With no update version, DVcanUpdateFrom was forced to false, so the button is
            // disabled, drawn with the disabled background and shown at half opacity.
            updateButtonAndroidEnabledRightUpdateButtonEnabled = DVcanUpdateFrom;
        }
        // Entered when an update is possible or no update version exists. In the second case
        // updateVersion stays null and the text falls back to "na".
        if ((dirtyFlags & 0x200000L) != 0) {

                if (updateVersion1 != null) {
                    // read updateVersion.get()
                    updateVersion = updateVersion1.get();
                }

                if (updateVersion != null) {
                    // read updateVersion.get().getSoftware()
                    updateVersionGetSoftwareUpdateVersionGetSoftwareJavaLangString = updateVersion.getSoftware();
                }

                // read updateVersion.get().getSoftware() == null
                availableSoftwareTextAndroidVisibilityAvailableSoftwareTextVisibilityVISIBLE = (updateVersionGetSoftwareUpdateVersionGetSoftwareJavaLangString) == (null);
            if((dirtyFlags & 0x200000L) != 0) {
                if(availableSoftwareTextAndroidVisibilityAvailableSoftwareTextVisibilityVISIBLE) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The software string, or the "na" fallback, is formatted into the available_software
        // string.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read updateVersion.get().getSoftware() == null ? @string/na : updateVersion.get().getSoftware()
                updateVersionGetSoftwareUpdateVersionGetSoftwareJavaLangString = ((availableSoftwareTextAndroidVisibilityAvailableSoftwareTextVisibilityVISIBLE) ? (availableSoftwareText.getResources().getString(R.string.na)) : (updateVersionGetSoftwareUpdateVersionGetSoftwareJavaLangString));
                // read @string/available_software
            availableSoftwareTextAndroidTextAvailableSoftwareUpdateVersionGetSoftware = availableSoftwareText.getResources().getString(R.string.available_software, updateVersionGetSoftwareUpdateVersionGetSoftwareJavaLangString);
        }
        // With 0x51 set, exactly one of 0x400000 and 0x200000 was set, so whichever text is chosen
        // here has already been built.
        if ((dirtyFlags & 0x51L) != 0) {

                // read upToDate ? @string/software_up_to_date : @string/available_software
                availableSoftwareTextAndroidTextSoftwareUpToDateRightUpdateAvailableSoftwareText = ((rightUpdateButtonEnabledFalse) ? (availableSoftwareText.getResources().getString(R.string.software_up_to_date)) : (availableSoftwareTextAndroidTextAvailableSoftwareUpdateVersionGetSoftware));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The text, background, enabled state and alpha are written together because all four
            // come from the same 0x51 decisions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableSoftwareText, availableSoftwareTextAndroidTextSoftwareUpToDateRightUpdateAvailableSoftwareText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateButton, updateButtonAndroidBackgroundUpdateButtonAnroidBackgroundEnabledBackground);
            this.updateButton.setEnabled(updateButtonAndroidEnabledRightUpdateButtonEnabled);
            // View.setAlpha exists only from API level 11, so older builds skip the alpha.
            if(getBuildSdkInt() >= 11) {
                this.updateButton.setAlpha(updateButtonAndroidAlphaUpdateButtonAnroidAlphaEnabledUpdateButtonAnroidAlphaDisabled);
            }
        }
        // Idle views get updatingValue and progress views get its negation, so the two groups
        // always receive opposite values in the same pass.
        if ((dirtyFlags & 0x60L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.availableSoftwareText, updatingValue);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.currentSoftwareText, updatingValue);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.progressbar, updateUpdatingBooleanFalse);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.resetText, updatingValue);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.textviewPercent, updateUpdatingBooleanFalse);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.updateButton, updatingValue);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.updateInProgressText, updateUpdatingBooleanFalse);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentSoftwareText, currentSoftwareTextAndroidTextHeadphonesSoftwareCurrentVersionGetSoftwareCurrentSoftwareTextAndroidTextNA);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mOldBooleanTrue is false only on the first full refresh, so setInsets receives false
            // old values once and true on later invalidateAll passes.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.constraintLayout, mOldBooleanTrue, mOldBooleanTrue, true, true);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The max is written before the progress because ProgressBar clamps progress to its
            // max.
            this.progressbar.setMax(updateSize);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.progressbar.setProgress(progress);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPercent, textviewPercentAndroidTextDownloadSizePercentageProgressMax);
        }
        // Stored after setInsets so that the call above still saw the previous value.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Old values
    private boolean mOldBooleanTrue;
}
