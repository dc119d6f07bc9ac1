/*
 * Holds the typed views for the fragment_shh_equalizer layout: a title, an on/off switch and a
 * nested EqualizerSeekBarsBinding for the included seek-bar layout. Three bindable variables hold
 * the equalizer value list, a preset and an ObservableBoolean enabled flag. They are written only
 * through abstract setters that the subclass implements, and the getters return whatever was last
 * stored, or null. The static factories all resolve to R.layout.fragment_shh_equalizer.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.EqualizerPreset;
import com.obvatia.hedphonesapp.model.common.EqualizerValue;

import java.util.List;

public abstract class FragmentShhEqualizerBinding extends ViewDataBinding {
    @NonNull
    public final TextView equalizerTitle;

    @NonNull
    public final SwitchCompat shhEqualizerSwitch;

    /**
     * A binding rather than a view because the seek bars come from an included layout; the
     * subclass sets its variables to push data into it.
     */
    @NonNull
    public final EqualizerSeekBarsBinding shhEqualizerView;

    @Bindable
    protected List<EqualizerValue> mEqualizerValues;

    @Bindable
    protected EqualizerPreset mEqualizerPreset;

    /**
     * Observable, so a later change of its value can refresh the views without calling the setter
     * again, as long as the subclass listens to it.
     */
    @Bindable
    protected ObservableBoolean mEqualizerEnabled;

    /**
     * The subclass passes 2 for _localFieldCount, covering the enabled flag and the nested
     * seek-bar binding.
     */
    protected FragmentShhEqualizerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView equalizerTitle, SwitchCompat shhEqualizerSwitch,
        EqualizerSeekBarsBinding shhEqualizerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equalizerTitle = equalizerTitle;
        this.shhEqualizerSwitch = shhEqualizerSwitch;
        this.shhEqualizerView = shhEqualizerView;
    }

    public abstract void setEqualizerValues(@Nullable List<EqualizerValue> equalizerValues);

    @Nullable
    public List<EqualizerValue> getEqualizerValues() {
        return mEqualizerValues;
    }

    public abstract void setEqualizerPreset(@Nullable EqualizerPreset equalizerPreset);

    @Nullable
    public EqualizerPreset getEqualizerPreset() {
        return mEqualizerPreset;
    }

    public abstract void setEqualizerEnabled(@Nullable ObservableBoolean equalizerEnabled);

    @Nullable
    public ObservableBoolean getEqualizerEnabled() {
        return mEqualizerEnabled;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static FragmentShhEqualizerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShhEqualizerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShhEqualizerBinding>inflateInternal(inflater, R.layout.fragment_shh_equalizer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShhEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShhEqualizerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the returned root has no layout params from a parent.
        return ViewDataBinding.<FragmentShhEqualizerBinding>inflateInternal(inflater, R.layout.fragment_shh_equalizer, null, false, component);
    }

    /**
     * The result is cast, so the view must have been inflated from fragment_shh_equalizer.
     */
    public static FragmentShhEqualizerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShhEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShhEqualizerBinding)bind(component, view, R.layout.fragment_shh_equalizer);
    }
}
