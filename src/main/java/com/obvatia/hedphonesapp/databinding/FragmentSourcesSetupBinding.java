/*
 * Declares the typed views and the isNoUnity variable of the fragment_sources_setup layout, plus
 * static factories. Each factory either inflates that layout or wraps an already inflated view,
 * and casts the result to this type. A subclass supplies setIsNoUnity and applies its value to the
 * views.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentSourcesSetupBinding extends ViewDataBinding {

    /**
     * Each view reference is final and is filled once by the subclass constructor from mapped
     * slots.
     */
    @NonNull
    public final RecyclerView recyclerViewSources;
    @NonNull
    public final TextView textListenToMusic;
    @NonNull
    public final TextView textSelectSource;
    protected FragmentSourcesSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewSources, TextView textListenToMusic, TextView textSelectSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSources = recyclerViewSources;
        this.textListenToMusic = textListenToMusic;
        this.textSelectSource = textSelectSource;
    }

    /**
     * Returns the last stored value, or false before any setter call.
     */
    public boolean getIsNoUnity() {
        return this.mIsNoUnity;
    }

    public abstract void setIsNoUnity(boolean isNoUnity);

    @Bindable
    protected boolean mIsNoUnity;

    @NonNull
    public static FragmentSourcesSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSourcesSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return (FragmentSourcesSetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sources_setup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSourcesSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSourcesSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller must attach the root.
        return (FragmentSourcesSetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sources_setup, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_sources_setup view instead of inflating it again.
     */
    public static FragmentSourcesSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSourcesSetupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSourcesSetupBinding) bind(component, view, R.layout.fragment_sources_setup);
    }
}
