/*
 * Declares the typed views and the fromDashboard variable of the fragment_sources layout, plus
 * static factories. Each factory either inflates that layout or wraps an already inflated view,
 * and returns the binding cast to this type. A subclass supplies setFromDashboard and the
 * rebinding of views.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

public abstract class FragmentSourcesBinding extends ViewDataBinding {

    /**
     * Each view reference is final and is set once by the constructor from the subclass's mapped
     * slots.
     */
    @NonNull
    public final RecyclerView recyclerViewSources;
    @NonNull
    public final TextView scrollableTitle;
    @NonNull
    public final CollapsingHeader sourcesHeader;
    @NonNull
    public final CoordinatorLayout sourcesLayout;
    protected FragmentSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewSources, TextView scrollableTitle, CollapsingHeader sourcesHeader, CoordinatorLayout sourcesLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSources = recyclerViewSources;
        this.scrollableTitle = scrollableTitle;
        this.sourcesHeader = sourcesHeader;
        this.sourcesLayout = sourcesLayout;
    }

    /**
     * Returns the last value stored by setFromDashboard, or false before any call.
     */
    public boolean getFromDashboard() {
        return this.mFromDashboard;
    }

    public abstract void setFromDashboard(boolean fromDashboard);

    @Bindable
    protected boolean mFromDashboard;

    /**
     * Passes the default component held by DataBindingUtil; attachToRoot decides whether the root
     * view is added to the given parent.
     */
    @NonNull
    public static FragmentSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSourcesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sources, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentSourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSourcesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sources, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_sources instead of inflating it again.
     */
    public static FragmentSourcesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSourcesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSourcesBinding) bind(component, view, R.layout.fragment_sources);
    }
}
