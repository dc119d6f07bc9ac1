/*
 * Abstract binding for the item_audio_quality_selection row that holds a check image, a title text
 * view and a nested RowDividerBinding for the divider row, plus two bindable values: an int label
 * and a selected flag. Setters are abstract and supplied by a subclass, while getters return the
 * stored fields. The inflate overloads build the row and its binding together from the layout id,
 * the bind overloads wrap an already inflated view, and overloads without a component use the
 * default one.
 */
package com.obvatia.hedphonesapp.databinding;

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

public abstract class ItemAudioQualitySelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioQualityItemCheck;

    @NonNull
    public final TextView audioQualityItemTitle;

    /**
     * Holds a binding rather than a view, so the divider's own views are reached through this
     * nested binding.
     */
    @NonNull
    public final RowDividerBinding menuDivider;

    /**
     * As primitives, mLabel reads 0 and mIsSelected reads false until their setters run.
     */
    @Bindable
    protected int mLabel;

    @Bindable
    protected boolean mIsSelected;

    /**
     * The nested divider binding arrives already created, together with the two views, and is only
     * stored here.
     */
    protected ItemAudioQualitySelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView audioQualityItemCheck, TextView audioQualityItemTitle,
            RowDividerBinding menuDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioQualityItemCheck = audioQualityItemCheck;
        this.audioQualityItemTitle = audioQualityItemTitle;
        this.menuDivider = menuDivider;
    }

    public abstract void setLabel(int label);

    public int getLabel() {
        return mLabel;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static ItemAudioQualitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioQualitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAudioQualitySelectionBinding>inflateInternal(inflater, R.layout.item_audio_quality_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAudioQualitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioQualitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the row is returned without being attached to any hierarchy.
        return ViewDataBinding.<ItemAudioQualitySelectionBinding>inflateInternal(inflater, R.layout.item_audio_quality_selection, null, false, component);
    }

    public static ItemAudioQualitySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioQualitySelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast requires view to be the root of an inflated item_audio_quality_selection
        // layout.
        return (ItemAudioQualitySelectionBinding)bind(component, view, R.layout.item_audio_quality_selection);
    }
}
