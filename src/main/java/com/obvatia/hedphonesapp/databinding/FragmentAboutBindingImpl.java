/*
 * Implements the about screen binding by resolving the layout's thirteen view slots, storing the
 * device values that callers set and pushing them into the eight included settings rows when the
 * library runs the bind pass. Each setter stores its value, ORs one bit into the shared
 * mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the rows whose own bit or the
 * all bit 0x20000 is set. invalidateAll sets just the all bit, so a full pass writes the titles,
 * the icons and every summary. The lifecycle owner and the pending-binding state are forwarded to,
 * or collected from, each of the eight rows.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    /**
     * Slot 2, the LinearLayout, contains eight settings_row includes whose bindings land in slots
     * 3 to 10. The constructor casts those slots to the row fields.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row});
        // These views are located by id: the title goes to slot 11 and the scroll view to slot 12,
        // which makes 13 slots in all (0 to 12).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.scrollable_title, 11);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.about_scrollview, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 0 is the root CoordinatorLayout and slot 2 is the row container. Neither is exposed,
     * but both are kept so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    private boolean mOldBooleanTrue;

    /**
     * mapBindings walks the root view and fills a 13-element array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 12 scroll view, 10 developer, 5 device id, 8 firmware, 7
        // IP, 6 MAC, 3 name, 4 serial, 9 software, 11 title and 1 header. The 8 passed first is
        // the local field count, one per row.
        super(bindingComponent, root, 8
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[10]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[8]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[4]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared once the view has been resolved into its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each row is linked to this binding as its container, so a rebind that a row requests is
        // routed through this binding.
        setContainedBinding(this.rowDeveloper);
        setContainedBinding(this.rowDeviceId);
        setContainedBinding(this.rowFirmwareVersion);
        setContainedBinding(this.rowIpAddress);
        setContainedBinding(this.rowMacAddress);
        setContainedBinding(this.rowName);
        setContainedBinding(this.rowSerialNumber);
        setContainedBinding(this.rowSoftwareVersion);
        this.settingsHeader.setTag(null);
        // setRootTag marks the root so that bind() can find this binding later. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any pending single bits are dropped;
                // this loses nothing because every update block's mask also includes the all bit.
                mDirtyFlags = 0x20000L;
        }
        // The rows keep their own bind state apart from this object's flags, so each row is
        // invalidated as well.
        rowName.invalidateAll();
        rowSerialNumber.invalidateAll();
        rowDeviceId.invalidateAll();
        rowMacAddress.invalidateAll();
        rowIpAddress.invalidateAll();
        rowFirmwareVersion.invalidateAll();
        rowSoftwareVersion.invalidateAll();
        rowDeveloper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each row is asked in turn, and the first
        // one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowName.hasPendingBindings()) {
            return true;
        }
        if (rowSerialNumber.hasPendingBindings()) {
            return true;
        }
        if (rowDeviceId.hasPendingBindings()) {
            return true;
        }
        if (rowMacAddress.hasPendingBindings()) {
            return true;
        }
        if (rowIpAddress.hasPendingBindings()) {
            return true;
        }
        if (rowFirmwareVersion.hasPendingBindings()) {
            return true;
        }
        if (rowSoftwareVersion.hasPendingBindings()) {
            return true;
        }
        if (rowDeveloper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter. An unlisted id returns false,
        // meaning the variable does not belong to this layout. A value of the wrong type fails the
        // cast, and a null passed for either boolean fails on unboxing.
        boolean variableSet = true;
        if (42 == variableId) {
            setCurrentIP((String) variable);
        }
        else if (208 == variableId) {
            setSoftwareVersion((String) variable);
        }
        else if (147 == variableId) {
            setMacAddress((String) variable);
        }
        else if (193 == variableId) {
            setShowDeveloperOptions((Boolean) variable);
        }
        else if (185 == variableId) {
            setSerialNumber((String) variable);
        }
        else if (47 == variableId) {
            setDeviceId((String) variable);
        }
        else if (50 == variableId) {
            setDisableClick((Boolean) variable);
        }
        else if (48 == variableId) {
            setDeviceName((String) variable);
        }
        else if (72 == variableId) {
            setFirmwareVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIP(@Nullable String CurrentIP) {
        // The value is stored before the bit is set so that a bind pass, which reads the fields
        // after taking the bits, sees the new value. Every setter below follows the same order,
        // each with its own bit from 0x100 up to 0x10000.
        this.mCurrentIP = CurrentIP;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The same id that setVariable accepts is reported to property observers, and then the
        // base class schedules executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setSoftwareVersion(@Nullable String SoftwareVersion) {
        this.mSoftwareVersion = SoftwareVersion;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setMacAddress(@Nullable String MacAddress) {
        this.mMacAddress = MacAddress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setShowDeveloperOptions(boolean ShowDeveloperOptions) {
        this.mShowDeveloperOptions = ShowDeveloperOptions;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setSerialNumber(@Nullable String SerialNumber) {
        this.mSerialNumber = SerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setDeviceId(@Nullable String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setDisableClick(boolean DisableClick) {
        this.mDisableClick = DisableClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setFirmwareVersion(@Nullable String FirmwareVersion) {
        this.mFirmwareVersion = FirmwareVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowName.setLifecycleOwner(lifecycleOwner);
        rowSerialNumber.setLifecycleOwner(lifecycleOwner);
        rowDeviceId.setLifecycleOwner(lifecycleOwner);
        rowMacAddress.setLifecycleOwner(lifecycleOwner);
        rowIpAddress.setLifecycleOwner(lifecycleOwner);
        rowFirmwareVersion.setLifecycleOwner(lifecycleOwner);
        rowSoftwareVersion.setLifecycleOwner(lifecycleOwner);
        rowDeveloper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects a row: 0 name, 1 IP, 2 developer, 3 firmware, 4 device id, 5 MAC, 6
        // serial, 7 software. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowName((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeRowIpAddress((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeRowDeveloper((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeRowFirmwareVersion((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeRowDeviceId((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangeRowMacAddress((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 6 :
                return onChangeRowSerialNumber((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeRowSoftwareVersion((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowName(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowName, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the row's bit (0x1 here, rising to 0x80 for
        // the software row) and returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowIpAddress(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowIpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowDeveloper(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowDeveloper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowFirmwareVersion(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowFirmwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowDeviceId(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowMacAddress(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowMacAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowSerialNumber(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowSoftwareVersion(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RowSoftwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared together under the lock, so a setter that runs during
        // this pass marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every block below works from one consistent set
        // of values.
        java.lang.String currentIP = mCurrentIP;
        java.lang.String softwareVersion = mSoftwareVersion;
        java.lang.String macAddress = mMacAddress;
        boolean showDeveloperOptions = mShowDeveloperOptions;
        java.lang.String serialNumber = mSerialNumber;
        java.lang.String deviceId = mDeviceId;
        boolean disableClick = mDisableClick;
        java.lang.String deviceName = mDeviceName;
        java.lang.String firmwareVersion = mFirmwareVersion;

        // read currentIP == null
        boolean currentIPJavaLangObjectNull = (dirtyFlags & 0x20100L) != 0 ? (currentIP) == (null) : false;
        // read softwareVersion == null
        boolean softwareVersionJavaLangObjectNull = (dirtyFlags & 0x20200L) != 0 ? (softwareVersion) == (null) : false;
        // read macAddress == null
        boolean macAddressJavaLangObjectNull = (dirtyFlags & 0x20400L) != 0 ? (macAddress) == (null) : false;
        // read !showDeveloperOptions
        boolean showDeveloperOptionsBooleanFalse = (dirtyFlags & 0x20800L) != 0 ? !showDeveloperOptions : false;
        // read serialNumber == null
        boolean serialNumberJavaLangObjectNull = (dirtyFlags & 0x21000L) != 0 ? (serialNumber) == (null) : false;

        // This is the right-hand icon for the name and software rows: the chevron when
        // disableClick is false and null when it is true. Example: after setDisableClick(true),
        // the bits 0x4000 match mask 0x24000, the negation is false, and both rows get
        // setIconRight(null).
        android.graphics.drawable.Drawable disableClickChevronRightNull = null;
        if ((dirtyFlags & 0x24000L) != 0) {
                // read !disableClick
                boolean disableClickBooleanFalse = !disableClick;
            if((dirtyFlags & 0x24000L) != 0) {
                if(disableClickBooleanFalse) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read !disableClick ? @drawable/ic_chevron_right : null
            if (disableClickBooleanFalse) {
                // The drawable is loaded from the root view's context.
                disableClickChevronRightNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right);
            }
        }

        // read firmwareVersion == null
        boolean firmwareVersionJavaLangObjectNull = (dirtyFlags & 0x30000L) != 0 ? (firmwareVersion) == (null) : false;

        // The all bit alone writes the static parts: the developer chevron, every row title (the
        // literal "Developer" and the others from string resources) and the header insets. These
        // change only on another invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.rowDeveloper.setIconRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            this.rowDeveloper.setTitle("Developer");
            this.rowDeviceId.setTitle(getRoot().getResources().getString(R.string.device_id));
            this.rowFirmwareVersion.setTitle(getRoot().getResources().getString(R.string.firmware));
            this.rowIpAddress.setTitle(getRoot().getResources().getString(R.string.current_ip));
            this.rowMacAddress.setTitle(getRoot().getResources().getString(R.string.mac_address));
            this.rowName.setTitle(getRoot().getResources().getString(R.string.name));
            this.rowSerialNumber.setTitle(getRoot().getResources().getString(R.string.serial));
            this.rowSoftwareVersion.setTitle(getRoot().getResources().getString(R.string.software));
            // mOldBooleanTrue is passed as the second argument. It is false on the first full pass
            // and true on any later one.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.settingsHeader, mOldBooleanTrue, false, true, false);
        }
        // The developer row is hidden when showDeveloperOptions is false. For example,
        // setShowDeveloperOptions(true) sets 0x800, which matches the mask, so the row gets
        // setIsGone(false).
        if ((dirtyFlags & 0x20800L) != 0) {
            this.rowDeveloper.setIsGone(showDeveloperOptionsBooleanFalse);
        }
        // The device id row only updates its summary and stays visible even when the value is
        // null.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.rowDeviceId.setSummary(deviceId);
        }
        // Optional rows hide themselves when their value is null, and IP, MAC, serial and software
        // below follow the same pattern. Example: setFirmwareVersion(null) sets 0x10000, the mask
        // 0x30000 matches, and the row gets a null summary and setIsGone(true).
        if ((dirtyFlags & 0x30000L) != 0) {
            this.rowFirmwareVersion.setSummary(firmwareVersion);
            this.rowFirmwareVersion.setIsGone(firmwareVersionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            this.rowIpAddress.setSummary(currentIP);
            this.rowIpAddress.setIsGone(currentIPJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            this.rowMacAddress.setSummary(macAddress);
            this.rowMacAddress.setIsGone(macAddressJavaLangObjectNull);
        }
        // This reuses the icon computed above, which was only filled in when this same mask
        // matched.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.rowName.setIconRight(disableClickChevronRightNull);
            this.rowSoftwareVersion.setIconRight(disableClickChevronRightNull);
        }
        // Only the summary of the name row changes here; the row stays visible whatever the value.
        if ((dirtyFlags & 0x28000L) != 0) {
            this.rowName.setSummary(deviceName);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.rowSerialNumber.setSummary(serialNumber);
            this.rowSerialNumber.setIsGone(serialNumberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.rowSoftwareVersion.setSummary(softwareVersion);
            this.rowSoftwareVersion.setIsGone(softwareVersionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // This is set after setInsets has run, so any later full pass passes true.
            this.mOldBooleanTrue = true;
        }
        // Each row runs its own pending bind immediately after its variables were set above, so
        // the rows show the new values within this same pass.
        executeBindingsOn(rowName);
        executeBindingsOn(rowSerialNumber);
        executeBindingsOn(rowDeviceId);
        executeBindingsOn(rowMacAddress);
        executeBindingsOn(rowIpAddress);
        executeBindingsOn(rowFirmwareVersion);
        executeBindingsOn(rowSoftwareVersion);
        executeBindingsOn(rowDeveloper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowName
        flag 1 (0x2L): rowIpAddress
        flag 2 (0x4L): rowDeveloper
        flag 3 (0x8L): rowFirmwareVersion
        flag 4 (0x10L): rowDeviceId
        flag 5 (0x20L): rowMacAddress
        flag 6 (0x40L): rowSerialNumber
        flag 7 (0x80L): rowSoftwareVersion
        flag 8 (0x100L): currentIP
        flag 9 (0x200L): softwareVersion
        flag 10 (0x400L): macAddress
        flag 11 (0x800L): showDeveloperOptions
        flag 12 (0x1000L): serialNumber
        flag 13 (0x2000L): deviceId
        flag 14 (0x4000L): disableClick
        flag 15 (0x8000L): deviceName
        flag 16 (0x10000L): firmwareVersion
        flag 17 (0x20000L): all
        flag 18 (0x40000L): !disableClick ? @drawable/ic_chevron_right : null, false
        flag 19 (0x80000L): !disableClick ? @drawable/ic_chevron_right : null, true
    flag mapping end*/
}
