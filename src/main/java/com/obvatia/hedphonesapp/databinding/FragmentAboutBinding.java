/*
 * Declares the typed view holder for the about screen: final references to the scroll view, the
 * title, the collapsing header and eight included settings rows, plus seven nullable device
 * strings and two flags. Setters are abstract so that the concrete subclass can store each value,
 * mark it changed and schedule a rebind. Getters here just return the stored field. Instances are
 * obtained through the static inflate and bind factories, which hand the fragment_about layout to
 * the data binding library; callers set values afterwards and the library applies them to the
 * rows.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

/**
 * Abstract so that a layout-specific subclass supplies the setter bodies and the bind pass. The
 * public final fields are assigned once in the constructor and can be read directly by the screen
 * that owns the binding.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView aboutScrollview;

    /**
     * Each SettingsRowBinding field is the nested binding of an included row rather than a plain
     * view, so callers reach that row's own views and variables through it.
     */
    @NonNull
    public final SettingsRowBinding rowDeveloper;

    @NonNull
    public final SettingsRowBinding rowDeviceId;

    @NonNull
    public final SettingsRowBinding rowFirmwareVersion;

    @NonNull
    public final SettingsRowBinding rowIpAddress;

    @NonNull
    public final SettingsRowBinding rowMacAddress;

    @NonNull
    public final SettingsRowBinding rowName;

    @NonNull
    public final SettingsRowBinding rowSerialNumber;

    @NonNull
    public final SettingsRowBinding rowSoftwareVersion;

    @NonNull
    public final TextView scrollableTitle;

    @NonNull
    public final CollapsingHeader settingsHeader;

    /**
     * These back the abstract setters. They are protected so the subclass can write them in its
     * setters and read them during its bind pass; the string values may be null.
     */
    @Bindable
    protected String mDeviceName;

    @Bindable
    protected String mDeviceId;

    @Bindable
    protected String mSerialNumber;

    @Bindable
    protected String mMacAddress;

    @Bindable
    protected String mCurrentIP;

    @Bindable
    protected String mFirmwareVersion;

    @Bindable
    protected String mSoftwareVersion;

    /**
     * When true, the concrete bind pass removes the right-hand icon from the name and software
     * rows.
     */
    @Bindable
    protected boolean mDisableClick;

    /**
     * When false, the developer row is hidden during the bind pass.
     */
    @Bindable
    protected boolean mShowDeveloperOptions;

    /**
     * _localFieldCount tells the base class how many observed local fields to track. The view
     * arguments are taken from the slot array that the subclass resolved from the inflated layout.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView aboutScrollview, SettingsRowBinding rowDeveloper,
            SettingsRowBinding rowDeviceId, SettingsRowBinding rowFirmwareVersion,
            SettingsRowBinding rowIpAddress, SettingsRowBinding rowMacAddress,
            SettingsRowBinding rowName, SettingsRowBinding rowSerialNumber,
            SettingsRowBinding rowSoftwareVersion, TextView scrollableTitle,
            CollapsingHeader settingsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutScrollview = aboutScrollview;
        this.rowDeveloper = rowDeveloper;
        this.rowDeviceId = rowDeviceId;
        this.rowFirmwareVersion = rowFirmwareVersion;
        this.rowIpAddress = rowIpAddress;
        this.rowMacAddress = rowMacAddress;
        this.rowName = rowName;
        this.rowSerialNumber = rowSerialNumber;
        this.rowSoftwareVersion = rowSoftwareVersion;
        this.scrollableTitle = scrollableTitle;
        this.settingsHeader = settingsHeader;
    }

    /**
     * Each getter returns the last value stored by its setter, so a string reads null before any
     * set.
     */
    public abstract void setDeviceName(@Nullable String deviceName);

    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }

    public abstract void setDeviceId(@Nullable String deviceId);

    @Nullable
    public String getDeviceId() {
        return mDeviceId;
    }

    public abstract void setSerialNumber(@Nullable String serialNumber);

    @Nullable
    public String getSerialNumber() {
        return mSerialNumber;
    }

    public abstract void setMacAddress(@Nullable String macAddress);

    @Nullable
    public String getMacAddress() {
        return mMacAddress;
    }

    public abstract void setCurrentIP(@Nullable String currentIP);

    @Nullable
    public String getCurrentIP() {
        return mCurrentIP;
    }

    public abstract void setFirmwareVersion(@Nullable String firmwareVersion);

    @Nullable
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public abstract void setSoftwareVersion(@Nullable String softwareVersion);

    @Nullable
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    public abstract void setDisableClick(boolean disableClick);

    /**
     * Primitive flags read false until their setter has run.
     */
    public boolean getDisableClick() {
        return mDisableClick;
    }

    public abstract void setShowDeveloperOptions(boolean showDeveloperOptions);

    public boolean getShowDeveloperOptions() {
        return mShowDeveloperOptions;
    }

    /**
     * These overloads look up the default binding component and forward to the deprecated variants
     * that take the component explicitly.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_about into root, attaching it only if attachToRoot is
        // true, and returns the binding created for that view.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the layout is inflated detached (null root, attachToRoot false), so
        // the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from fragment_about. The cast holds because the
        // library picks the binding class by layout id.
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
