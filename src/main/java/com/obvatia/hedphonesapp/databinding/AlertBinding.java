/*
 * Declares the alert layout's view references, its bindable inputs and the static factories that
 * build a binding for that layout. The inputs are heading, title, message, text input, progress,
 * the two button labels and the positive button's enabled state. The constructor receives views
 * the concrete binding has already located and keeps them in final fields. Each input has a
 * protected field read by a plain getter, while its setter is abstract so the concrete binding can
 * record the change and schedule a rebind. inflate and bind pass R.layout.alert to the library,
 * which returns the concrete binding for it.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class AlertBinding extends ViewDataBinding {
    @NonNull
    public final Button alertButtonNegative;
    @NonNull
    public final Button alertButtonPositive;
    @NonNull
    public final CardView alertCardView;
    @NonNull
    public final TextView alertMessage;
    @NonNull
    public final ProgressBar alertProgressbar;
    @NonNull
    public final TextInputLayout alertTextInput;
    @NonNull
    public final TextView alertTitle;
    /**
     * Only the concrete setters should write these fields: assigning one directly sets no dirty
     * bit, so the views would not be updated.
     */
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;
    @Bindable
    protected boolean mHasTextInput;
    @Bindable
    protected String mText;
    @Bindable
    protected boolean mHasProgress;
    @Bindable
    protected int mProgress;
    @Bindable
    protected String mPositiveButtonText;
    @Bindable
    protected String mNegativeButtonText;
    @Bindable
    protected boolean mPositiveButtonIsEnabled;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the concrete
     * alert binding passes 0.
     */
    protected AlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button alertButtonNegative, Button alertButtonPositive, CardView alertCardView,
            TextView alertMessage, ProgressBar alertProgressbar, TextInputLayout alertTextInput,
            TextView alertTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertButtonNegative = alertButtonNegative;
        this.alertButtonPositive = alertButtonPositive;
        this.alertCardView = alertCardView;
        this.alertMessage = alertMessage;
        this.alertProgressbar = alertProgressbar;
        this.alertTextInput = alertTextInput;
        this.alertTitle = alertTitle;
    }

    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getHeading() {
        return mHeading;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setHasTextInput(boolean HasTextInput);

    public boolean getHasTextInput() {
        return mHasTextInput;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setHasProgress(boolean HasProgress);

    public boolean getHasProgress() {
        return mHasProgress;
    }

    public abstract void setProgress(int Progress);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setPositiveButtonText(@Nullable String PositiveButtonText);

    @Nullable
    public String getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public abstract void setNegativeButtonText(@Nullable String NegativeButtonText);

    @Nullable
    public String getNegativeButtonText() {
        return mNegativeButtonText;
    }

    public abstract void setPositiveButtonIsEnabled(boolean PositiveButtonIsEnabled);

    public boolean getPositiveButtonIsEnabled() {
        return mPositiveButtonIsEnabled;
    }

    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the alert layout under root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return ViewDataBinding.<AlertBinding>inflateInternal(inflater, R.layout.alert, root, attachToRoot, component);
    }

    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the layout's root is inflated unattached and its XML layout params
        // are not applied.
        return ViewDataBinding.<AlertBinding>inflateInternal(inflater, R.layout.alert, null, false, component);
    }

    public static AlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of an alert layout; a binding for another
        // layout throws ClassCastException.
        return (AlertBinding)bind(component, view, R.layout.alert);
    }

    
}
