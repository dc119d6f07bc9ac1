/*
 * Holds the typed views for the fragment_songs layout: a RecyclerView for songs, a scrollable
 * title and a nested ViewDetailsLoadingBinding for the loading view. Its bindable variables are a
 * song list, a Common.Provider and an error message. Each is stored by an abstract setter that a
 * subclass implements, and each getter returns the last stored value or null. The static inflate
 * and bind overloads all resolve to R.layout.fragment_songs, and the shorter ones use the default
 * binding component.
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
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.common.Common;

import java.util.List;

public abstract class FragmentSongsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewSongs;

    @NonNull
    public final TextView scrollableTitle;

    /**
     * A nested binding for an included layout, so its own variables and views are reached through
     * it.
     */
    @NonNull
    public final ViewDetailsLoadingBinding viewLoading;

    @Bindable
    protected List<Song> mSongs;

    @Bindable
    protected Common.Provider mProvider;

    @Bindable
    protected String mErrorMessage;

    /**
     * Views arrive already found in the inflated hierarchy and are assigned once; _localFieldCount
     * goes to the base class unchanged.
     */
    protected FragmentSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewSongs, TextView scrollableTitle,
        ViewDetailsLoadingBinding viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSongs = recyclerViewSongs;
        this.scrollableTitle = scrollableTitle;
        this.viewLoading = viewLoading;
    }

    /**
     * Abstract: the layout-specific subclass decides how the new list reaches the views.
     */
    public abstract void setSongs(@Nullable List<Song> songs);

    @Nullable
    public List<Song> getSongs() {
        return mSongs;
    }

    public abstract void setProvider(@Nullable Common.Provider provider);

    @Nullable
    public Common.Provider getProvider() {
        return mProvider;
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; the shorter overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the root is not attached and gets no layout params from a parent.
        return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, null, false, component);
    }

    public static FragmentSongsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSongsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSongsBinding)bind(component, view, R.layout.fragment_songs);
    }
}
