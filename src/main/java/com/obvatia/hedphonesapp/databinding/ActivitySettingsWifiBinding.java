/*
 * Wraps a layout whose root view is itself a FragmentContainerView, and exposes that single view
 * both as wifiFragment and as the root.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obvatia.hedphonesapp.R;

import java.util.Objects;

public final class ActivitySettingsWifiBinding implements ViewBinding {
    public final FragmentContainerView wifiFragment;
    private final FragmentContainerView rootView;

    private ActivitySettingsWifiBinding(FragmentContainerView rootView, FragmentContainerView wifiFragment) {
        this.rootView = rootView;
        this.wifiFragment = wifiFragment;
    }

    public static ActivitySettingsWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_settings_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsWifiBinding bind(View rootView) {
        // A null view throws with the message rootView. A root that is not a FragmentContainerView
        // fails on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        FragmentContainerView wifiFragment = (FragmentContainerView) rootView;

        // The same object is passed twice, once as the root and once as wifiFragment.
        return new ActivitySettingsWifiBinding((FragmentContainerView) rootView, wifiFragment);
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

}
