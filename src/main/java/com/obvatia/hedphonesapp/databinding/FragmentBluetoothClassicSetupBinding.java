/*
 * Declares the public, abstract binding type for the Bluetooth classic setup layout. It holds the
 * six views that code may reach directly, plus an ObservableBoolean that the concrete subclass
 * turns into the settings button's label. The static inflate and bind overloads create or attach
 * the binding for R.layout.fragment_bluetooth_classic_setup. The overloads without a component
 * argument delegate to those that take one, passing the default component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentBluetoothClassicSetupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonSettings;
    @NonNull
    public final android.widget.TextView step1Description;
    @NonNull
    public final android.widget.TextView step1Title;
    @NonNull
    public final android.widget.TextView step2Description;
    @NonNull
    public final android.widget.TextView step2Title;
    @NonNull
    public final android.widget.TextView step3Title;
    @Bindable
    protected androidx.databinding.ObservableBoolean mHasOpenedSettings;

    /**
     * The views arrive already located by the subclass, which maps them from the inflated tree.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentBluetoothClassicSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonSettings
        , android.widget.TextView step1Description
        , android.widget.TextView step1Title
        , android.widget.TextView step2Description
        , android.widget.TextView step2Title
        , android.widget.TextView step3Title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSettings = buttonSettings;
        this.step1Description = step1Description;
        this.step1Title = step1Title;
        this.step2Description = step2Description;
        this.step2Title = step2Title;
        this.step3Title = step3Title;
    }
    public abstract void setHasOpenedSettings(@Nullable androidx.databinding.ObservableBoolean HasOpenedSettings);
    @Nullable
    public androidx.databinding.ObservableBoolean getHasOpenedSettings() {
        return mHasOpenedSettings;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. In either case the binding for
     * the layout is returned.
     */
    @NonNull
    public static FragmentBluetoothClassicSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBluetoothClassicSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBluetoothClassicSetupBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_classic_setup, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the result is not added to any view
     * group.
     */
    @NonNull
    public static FragmentBluetoothClassicSetupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBluetoothClassicSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBluetoothClassicSetupBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_classic_setup, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout. The cast assumes the view
     * really came from this layout.
     */
    @NonNull
    public static FragmentBluetoothClassicSetupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBluetoothClassicSetupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentBluetoothClassicSetupBinding)bind(component, view, R.layout.fragment_bluetooth_classic_setup);
    }
}
