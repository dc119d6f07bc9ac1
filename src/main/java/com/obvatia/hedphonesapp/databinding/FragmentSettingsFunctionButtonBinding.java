/*
 * Holds typed references to the function button settings views (a recycler, a scrollable title and
 * two text views) and offers factories that inflate or bind fragment_settings_function_button. It
 * declares no bindable variables, so it carries only view references fixed at construction.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentSettingsFunctionButtonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewSettingsFunctionButton;
    @NonNull
    public final TextView scrollableTitle;
    @NonNull
    public final TextView settingsFunctionButtonInfo;
    @NonNull
    public final TextView settingsStandardFunctions;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the view arguments must follow
     * this order.
     */
    protected FragmentSettingsFunctionButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerViewSettingsFunctionButton,
        TextView scrollableTitle, TextView settingsFunctionButtonInfo,
        TextView settingsStandardFunctions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSettingsFunctionButton = recyclerViewSettingsFunctionButton;
        this.scrollableTitle = scrollableTitle;
        this.settingsFunctionButtonInfo = settingsFunctionButtonInfo;
        this.settingsStandardFunctions = settingsStandardFunctions;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
     * set.
     */
    @NonNull
    public static FragmentSettingsFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component; the view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsFunctionButtonBinding>inflateInternal(inflater, R.layout.fragment_settings_function_button, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and returns an unattached root view.
     */
    @NonNull
    public static FragmentSettingsFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsFunctionButtonBinding>inflateInternal(inflater, R.layout.fragment_settings_function_button, null, false, component);
    }
    /**
     * Binds an already inflated view, which must come from fragment_settings_function_button.
     */
    public static FragmentSettingsFunctionButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsFunctionButtonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the runtime returned the binding for this layout.
        return (FragmentSettingsFunctionButtonBinding)bind(component, view, R.layout.fragment_settings_function_button);
    }
}
