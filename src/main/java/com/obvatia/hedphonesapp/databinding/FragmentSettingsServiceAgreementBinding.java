/*
 * Gives typed access to the service agreement layout. A subclass constructor sets a title, a
 * NestedScrollView container and a WebView once as public final fields, and mIsPrivacyPolicy holds
 * one bindable boolean. The setter is abstract so an implementation can store the flag and refresh
 * the views. The static inflate and bind overloads all lead to ViewDataBinding helpers with
 * R.layout.fragment_settings_service_agreement.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentSettingsServiceAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView scrollableTitle;

    @NonNull
    public final NestedScrollView scrollviewServiceAgreementContainer;

    @NonNull
    public final WebView webviewContent;

    /**
     * A primitive, so it can never be null; it reads false until setIsPrivacyPolicy is called.
     */
    @Bindable
    protected boolean mIsPrivacyPolicy;

    /**
     * _localFieldCount goes to ViewDataBinding, which keeps that many slots for observed fields.
     */
    protected FragmentSettingsServiceAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView scrollableTitle, NestedScrollView scrollviewServiceAgreementContainer,
            WebView webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollableTitle = scrollableTitle;
        this.scrollviewServiceAgreementContainer = scrollviewServiceAgreementContainer;
        this.webviewContent = webviewContent;
    }

    /**
     * Abstract so an implementation can both store the flag and schedule a view refresh.
     */
    public abstract void setIsPrivacyPolicy(boolean isPrivacyPolicy);

    public boolean getIsPrivacyPolicy() {
        return mIsPrivacyPolicy;
    }

    @NonNull
    public static FragmentSettingsServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_settings_service_agreement with the given component and casts
        // the result to this type.
        return ViewDataBinding.<FragmentSettingsServiceAgreementBinding>inflateInternal(inflater, R.layout.fragment_settings_service_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the XML root are not applied until the
        // view is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsServiceAgreementBinding>inflateInternal(inflater, R.layout.fragment_settings_service_agreement, null, false, component);
    }

    public static FragmentSettingsServiceAgreementBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsServiceAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsServiceAgreementBinding)bind(component, view, R.layout.fragment_settings_service_agreement);
    }
}
