/*
 * Holds the typed views for the fragment_shh layout and three bindable variables: a preset, an
 * active flag and the owning fragment. The public final fields are filled once by the constructor
 * with views already found in the inflated hierarchy. The variables are written only through
 * abstract setters that a layout-specific subclass implements, and the getters return the last
 * stored value, so they give null or false until something is set. Callers get an instance from
 * the static inflate or bind factories, which all resolve to R.layout.fragment_shh.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.activities.modal.shh.fragments.SHHFragment;
import com.obvatia.hedphonesapp.model.common.SHHPreset;

/**
 * Abstract, so that all update logic lives in the subclass while callers see only these fields,
 * getters and factories.
 */
public abstract class FragmentShhBinding extends ViewDataBinding {
    @NonNull
    public final TextView shhAdvancedSettings;

    @NonNull
    public final ConstraintLayout shhContainer;

    @NonNull
    public final TextView shhDescription;

    @NonNull
    public final Spinner shhPresetSpinner;

    @NonNull
    public final ImageView shhSettingImage;

    @NonNull
    public final SeekBar shhStrengthSeekbar;

    @NonNull
    public final TextView shhStrengthText;

    @NonNull
    public final TextView shhTitle;

    @NonNull
    public final SwitchCompat shhToggle;

    /**
     * Last preset passed to setPreset, null until one is set; together with mActive it picks the
     * settings image.
     */
    @Bindable
    protected SHHPreset mPreset;

    @Bindable
    protected boolean mActive;

    @Bindable
    protected SHHFragment mShhFragment;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * views arrive already located and are stored one to one.
     */
    protected FragmentShhBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView shhAdvancedSettings, ConstraintLayout shhContainer, TextView shhDescription,
        Spinner shhPresetSpinner, ImageView shhSettingImage, SeekBar shhStrengthSeekbar,
        TextView shhStrengthText, TextView shhTitle, SwitchCompat shhToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shhAdvancedSettings = shhAdvancedSettings;
        this.shhContainer = shhContainer;
        this.shhDescription = shhDescription;
        this.shhPresetSpinner = shhPresetSpinner;
        this.shhSettingImage = shhSettingImage;
        this.shhStrengthSeekbar = shhStrengthSeekbar;
        this.shhStrengthText = shhStrengthText;
        this.shhTitle = shhTitle;
        this.shhToggle = shhToggle;
    }

    /**
     * Abstract: the subclass stores the value in mPreset and schedules the views to refresh, which
     * a plain field write would not do.
     */
    public abstract void setPreset(@Nullable SHHPreset preset);

    @Nullable
    public SHHPreset getPreset() {
        return mPreset;
    }

    public abstract void setActive(boolean active);

    public boolean getActive() {
        return mActive;
    }

    public abstract void setShhFragment(@Nullable SHHFragment shhFragment);

    @Nullable
    public SHHFragment getShhFragment() {
        return mShhFragment;
    }

    /**
     * Uses the process-wide default binding component; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static FragmentShhBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShhBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShhBinding>inflateInternal(inflater, R.layout.fragment_shh, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentShhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShhBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentShhBinding>inflateInternal(inflater, R.layout.fragment_shh, null, false, component);
    }

    /**
     * Binds to an already inflated view; the result is cast, so the view must come from
     * fragment_shh.
     */
    public static FragmentShhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShhBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShhBinding)bind(component, view, R.layout.fragment_shh);
    }
}
