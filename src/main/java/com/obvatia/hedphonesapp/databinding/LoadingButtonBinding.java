/*
 * Declares the binding for the loading_button layout, holding its single Button and seven bindable
 * values: enabled, loading, label, left and right icons, background and disabled background. Each
 * setter is left abstract so the implementing class can record what changed and push it to the
 * button. Getters return the stored fields as they are. Every static inflate and bind overload
 * reaches ViewDataBinding with R.layout.loading_button, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * Boxed so that it can be null; LoadingButtonBindingImpl treats a null value as enabled.
     */
    @Bindable
    protected Boolean mEnabled;

    /**
     * As a primitive it starts false until set; while it is true, the implementation disables the
     * button and hides the right icon.
     */
    @Bindable
    protected boolean mLoading;

    @Bindable
    protected String mLabel;

    @Bindable
    protected Drawable mLeftIcon;

    /**
     * When this is null and the button is not loading, the implementation substitutes the
     * ic_chevron_right drawable.
     */
    @Bindable
    protected Drawable mRightIcon;

    /**
     * Shown only while the button is enabled; when null, the implementation falls back to
     * background_button_gradient.
     */
    @Bindable
    protected Drawable mBackground;

    /**
     * Shown only while the button is disabled; when null, background_button_disabled is used
     * instead.
     */
    @Bindable
    protected Drawable mDisabledBackground;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setLeftIcon(@Nullable Drawable leftIcon);

    @Nullable
    public Drawable getLeftIcon() {
        return mLeftIcon;
    }

    public abstract void setRightIcon(@Nullable Drawable rightIcon);

    @Nullable
    public Drawable getRightIcon() {
        return mRightIcon;
    }

    public abstract void setBackground(@Nullable Drawable background);

    @Nullable
    public Drawable getBackground() {
        return mBackground;
    }

    public abstract void setDisabledBackground(@Nullable Drawable disabledBackground);

    @Nullable
    public Drawable getDisabledBackground() {
        return mDisabledBackground;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
        // parameters and does not add the view to it.
        return ViewDataBinding.<LoadingButtonBinding>inflateInternal(inflater, R.layout.loading_button, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with no attaching returns the inflated view detached, without parent
        // layout parameters.
        return ViewDataBinding.<LoadingButtonBinding>inflateInternal(inflater, R.layout.loading_button, null, false, component);
    }

    @NonNull
    public static LoadingButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from loading_button.
        return (LoadingButtonBinding)bind(component, view, R.layout.loading_button);
    }
}
