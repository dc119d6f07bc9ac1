/*
 * Gives typed access to the settings-name layout. A subclass constructor sets its four views once
 * as public final fields, and mName holds the bindable name. Each static inflate and bind method
 * ends in a ViewDataBinding helper called with R.layout.fragment_settings_name. setName is left to
 * the concrete subclass, which stores the value and refreshes the views.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentSettingsNameBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final TextInputLayout headphonesNameContainer;

    @NonNull
    public final TextInputEditText headphonesNameEditText;

    @NonNull
    public final TextView settingsNameTitle;

    /**
     * Read through getName; stays null until setName assigns it.
     */
    @Bindable
    protected String mName;

    /**
     * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
     * which keeps that many slots for observed fields.
     */
    protected FragmentSettingsNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSave, TextInputLayout headphonesNameContainer,
            TextInputEditText headphonesNameEditText, TextView settingsNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.headphonesNameContainer = headphonesNameContainer;
        this.headphonesNameEditText = headphonesNameEditText;
        this.settingsNameTitle = settingsNameTitle;
    }

    /**
     * Abstract so the implementation can both store the value and schedule the views to refresh.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static FragmentSettingsNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_settings_name with the given component and casts the result
        // to this type.
        return ViewDataBinding.<FragmentSettingsNameBinding>inflateInternal(inflater, R.layout.fragment_settings_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the XML root are not applied until the
        // view is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsNameBinding>inflateInternal(inflater, R.layout.fragment_settings_name, null, false, component);
    }

    public static FragmentSettingsNameBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsNameBinding)bind(component, view, R.layout.fragment_settings_name);
    }
}
