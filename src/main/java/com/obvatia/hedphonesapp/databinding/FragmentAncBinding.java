/*
 * Declares the view handles and the ObservableBoolean variable for the fragment_anc layout,
 * leaving the setter to a subclass that holds the binding logic. Every static inflate and bind
 * overload resolves to ViewDataBinding with R.layout.fragment_anc. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentAncBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ancContainer;
    @NonNull
    public final TextView ancDescription;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat ancSwitch;
    @NonNull
    public final TextView ancTitle;
    /**
     * Read by getAncEnabled; only the subclass setter assigns it.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mAncEnabled;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected FragmentAncBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout ancContainer,
        TextView ancDescription,
        androidx.appcompat.widget.SwitchCompat ancSwitch,
        TextView ancTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ancContainer = ancContainer;
        this.ancDescription = ancDescription;
        this.ancSwitch = ancSwitch;
        this.ancTitle = ancTitle;
    }
    public abstract void setAncEnabled(@Nullable androidx.databinding.ObservableBoolean ancEnabled);
    @Nullable
    public androidx.databinding.ObservableBoolean getAncEnabled() {
        return mAncEnabled;
    }
    @NonNull
    public static FragmentAncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentAncBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_anc, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentAncBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no parent layout params.
        return ((FragmentAncBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_anc, null, false, component));
    }
    @NonNull
    public static FragmentAncBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAncBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_anc instead of inflating a new one.
        return (FragmentAncBinding)bind(component, view, R.layout.fragment_anc);
    }
}
