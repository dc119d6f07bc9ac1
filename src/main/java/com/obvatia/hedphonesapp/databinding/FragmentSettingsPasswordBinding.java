/*
 * Gives typed access to the password settings layout. A subclass constructor sets its five views
 * once as public final fields. Three bindable variables hold the owning SettingsPasswordFragment
 * and two ObservableBoolean flags: one for whether the save button is enabled and one for whether
 * progress is shown. Each setter is abstract so the subclass can store the value and refresh the
 * views. The static inflate and bind overloads all lead to ViewDataBinding helpers with
 * R.layout.fragment_settings_password.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsPasswordFragment;

public abstract class FragmentSettingsPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout currentPasswordLayout;

    @NonNull
    public final TextInputEditText inputtextNewPassword;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final Button settingsButtonSave;

    @NonNull
    public final TextView settingsPasswordTitle;

    /**
     * Held so the save click can be forwarded to it; null until setSettingsPasswordFragment is
     * called.
     */
    @Bindable
    protected SettingsPasswordFragment mSettingsPasswordFragment;

    /**
     * An observable rather than a plain boolean, so the caller can flip it with set() and the
     * views follow without calling the setter again.
     */
    @Bindable
    protected ObservableBoolean mIsButtonEnabled;

    @Bindable
    protected ObservableBoolean mShowProgress;

    /**
     * _localFieldCount goes to ViewDataBinding, which keeps that many slots for observed fields;
     * the subclass passes 2, one per ObservableBoolean.
     */
    protected FragmentSettingsPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout currentPasswordLayout, TextInputEditText inputtextNewPassword,
            TextInputLayout newPasswordLayout, Button settingsButtonSave,
            TextView settingsPasswordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPasswordLayout = currentPasswordLayout;
        this.inputtextNewPassword = inputtextNewPassword;
        this.newPasswordLayout = newPasswordLayout;
        this.settingsButtonSave = settingsButtonSave;
        this.settingsPasswordTitle = settingsPasswordTitle;
    }

    public abstract void setSettingsPasswordFragment(@Nullable SettingsPasswordFragment settingsPasswordFragment);

    @Nullable
    public SettingsPasswordFragment getSettingsPasswordFragment() {
        return mSettingsPasswordFragment;
    }

    /**
     * Replacing the observable moves the subclass's change listener to the new instance.
     */
    public abstract void setIsButtonEnabled(@Nullable ObservableBoolean isButtonEnabled);

    @Nullable
    public ObservableBoolean getIsButtonEnabled() {
        return mIsButtonEnabled;
    }

    /**
     * Null reads as false in the subclass, so no progress is shown.
     */
    public abstract void setShowProgress(@Nullable ObservableBoolean showProgress);

    @Nullable
    public ObservableBoolean getShowProgress() {
        return mShowProgress;
    }

    @NonNull
    public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_settings_password with the given component and casts the
        // result to this type.
        return ViewDataBinding.<FragmentSettingsPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the XML root are not applied until the
        // view is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_password, null, false, component);
    }

    public static FragmentSettingsPasswordBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsPasswordBinding)bind(component, view, R.layout.fragment_settings_password);
    }
}
