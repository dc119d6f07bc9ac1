/*
 * Holds typed references to the views of the fragment_advanced_shh layout: an equalizer container
 * with its presets label, a nested scroll view, a recycler view for equalizer settings, a title, a
 * ViewPager2 with its WeightedTabLayout and an underline view. It declares no bindable variables
 * and no setters, so it acts purely as a view holder that the calling code fills and wires itself.
 * Instances come from the static inflate and bind factories, which hand the layout id to the data
 * binding library and cast the result to this type.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.WeightedTabLayout;

/**
 * Abstract because a subclass resolves each view from the layout and passes it to the protected
 * constructor. The fields are final and set exactly once there.
 */
public abstract class FragmentAdvancedShhBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout equalizerContainer;

    @NonNull
    public final TextView equalizerPresetsText;

    @NonNull
    public final NestedScrollView nestedscrollview;

    @NonNull
    public final RecyclerView recyclerViewEqualizerSettings;

    @NonNull
    public final TextView scrollableTitle;

    /**
     * The pager and its tabs are separate fields, and nothing in this class links the pages to the
     * tabs.
     */
    @NonNull
    public final ViewPager2 shhEqualizerPager;

    @NonNull
    public final WeightedTabLayout shhEqualizerTabs;

    @NonNull
    public final View viewUnderline;

    /**
     * _localFieldCount is forwarded to the base class, and the view arguments are stored
     * unchanged.
     */
    protected FragmentAdvancedShhBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout equalizerContainer,
            TextView equalizerPresetsText, NestedScrollView nestedscrollview,
            RecyclerView recyclerViewEqualizerSettings, TextView scrollableTitle,
            ViewPager2 shhEqualizerPager, WeightedTabLayout shhEqualizerTabs, View viewUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equalizerContainer = equalizerContainer;
        this.equalizerPresetsText = equalizerPresetsText;
        this.nestedscrollview = nestedscrollview;
        this.recyclerViewEqualizerSettings = recyclerViewEqualizerSettings;
        this.scrollableTitle = scrollableTitle;
        this.shhEqualizerPager = shhEqualizerPager;
        this.shhEqualizerTabs = shhEqualizerTabs;
        this.viewUnderline = viewUnderline;
    }

    /**
     * These overloads use the default binding component and forward to the deprecated variants,
     * which pass the component through to inflateInternal.
     */
    @NonNull
    public static FragmentAdvancedShhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancedShhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdvancedShhBinding>inflateInternal(inflater, R.layout.fragment_advanced_shh, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdvancedShhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancedShhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentAdvancedShhBinding>inflateInternal(inflater, R.layout.fragment_advanced_shh, null, false, component);
    }

    @NonNull
    public static FragmentAdvancedShhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancedShhBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The cast relies on the library
        // choosing the binding class by layout id.
        return (FragmentAdvancedShhBinding)bind(component, view, R.layout.fragment_advanced_shh);
    }
}
