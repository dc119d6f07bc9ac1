/*
 * Declares the three views of the view_library_empty_state layout and its three bindable inputs: a
 * provider, an empty-state icon and a label. The setters are abstract so the concrete binding can
 * mark its dirty bits and request a rebind, while the getters here return the last stored value.
 * The static inflate and bind methods all pass R.layout.view_library_empty_state to
 * ViewDataBinding, using the default component from DataBindingUtil when none is given, and cast
 * the result to this type.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.Common;

public abstract class ViewLibraryEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageEmptyState;
    @NonNull
    public final TextView searchLink;
    @NonNull
    public final TextView textEmptyState;
    /**
     * Protected so the subclass setter can store it and executeBindings can read it when choosing
     * the empty-state text.
     */
    @Bindable
    protected Common.Provider mProvider;
    @Bindable
    protected Drawable mEmptyIcon;
    @Bindable
    protected String mLabel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the concrete
     * binding passes 0.
     */
    protected ViewLibraryEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageEmptyState, TextView searchLink, TextView textEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEmptyState = imageEmptyState;
        this.searchLink = searchLink;
        this.textEmptyState = textEmptyState;
    }

    public abstract void setProvider(@Nullable Common.Provider Provider);

    @Nullable
    public Common.Provider getProvider() {
        return mProvider;
    }

    public abstract void setEmptyIcon(@Nullable Drawable EmptyIcon);

    @Nullable
    public Drawable getEmptyIcon() {
        return mEmptyIcon;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ViewLibraryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLibraryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets it supply layout parameters, and attachToRoot decides whether
        // the inflated view is added to it.
        return ViewDataBinding.<ViewLibraryEmptyStateBinding>inflateInternal(inflater, R.layout.view_library_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLibraryEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLibraryEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the returned binding's root is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ViewLibraryEmptyStateBinding>inflateInternal(inflater, R.layout.view_library_empty_state, null, false, component);
    }

    @NonNull
    public static ViewLibraryEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLibraryEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than inflating a new one.
        return (ViewLibraryEmptyStateBinding)bind(component, view, R.layout.view_library_empty_state);
    }
}
