/*
 * Declares the view handles and the single bindable email value for the email settings form, plus
 * factories that inflate or bind fragment_settings_email. The email setter is abstract, so a
 * generated subclass stores the value and refreshes the views, while the getter returns the stored
 * string.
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

public abstract class FragmentSettingsEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSave;
    @NonNull
    public final TextInputLayout inputlayoutEmail;
    @NonNull
    public final TextInputEditText inputtextEmail;
    @NonNull
    public final TextView settingsEmailTitle;
    /**
     * Null until set; assigning the field directly skips the rebind that setEmail triggers in the
     * subclass.
     */
    @Bindable
    protected String mEmail;

    /**
     * View arguments must come in this order; the subclass takes them from its mapped bindings
     * array.
     */
    protected FragmentSettingsEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSave, TextInputLayout inputlayoutEmail, TextInputEditText inputtextEmail,
        TextView settingsEmailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.inputlayoutEmail = inputlayoutEmail;
        this.inputtextEmail = inputtextEmail;
        this.settingsEmailTitle = settingsEmailTitle;
    }
    /**
     * Implemented by the subclass, which also calls it whenever the input text changes.
     */
    public abstract void setEmail(@Nullable String email);
    @Nullable
    public String getEmail() {
        return mEmail;
    }
    /**
     * Passes the default DataBindingComponent, which is null when none is set.
     */
    @NonNull
    public static FragmentSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsEmailBinding>inflateInternal(inflater, R.layout.fragment_settings_email, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is returned unattached.
     */
    @NonNull
    public static FragmentSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsEmailBinding>inflateInternal(inflater, R.layout.fragment_settings_email, null, false, component);
    }
    /**
     * The view must already be inflated from fragment_settings_email, since that layout id selects
     * the binding class.
     */
    public static FragmentSettingsEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returned the binding for this layout.
        return (FragmentSettingsEmailBinding)bind(component, view, R.layout.fragment_settings_email);
    }
}
