/*
 * Abstract binding for the item_artist_loading placeholder row that holds two plain View
 * references, one for a thumbnail placeholder and one for a title placeholder, and declares no
 * bindable values. The inflate overloads create the layout and its binding together, the bind
 * overloads wrap a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemArtistLoadingBinding extends ViewDataBinding {
    /**
     * Typed as View rather than a specific widget, so only general View operations such as size or
     * visibility are available without a cast.
     */
    @NonNull
    public final View loadingThumbnailArtist;

    @NonNull
    public final View loadingTitleArtist;

    /**
     * Receives the two placeholder views that the subclass constructor has already pulled out of
     * the mapped array.
     */
    protected ItemArtistLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View loadingThumbnailArtist, View loadingTitleArtist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingThumbnailArtist = loadingThumbnailArtist;
        this.loadingTitleArtist = loadingTitleArtist;
    }

    @NonNull
    public static ItemArtistLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArtistLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload, with the same
        // item_artist_loading layout id.
        return ViewDataBinding.<ItemArtistLoadingBinding>inflateInternal(inflater, R.layout.item_artist_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArtistLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArtistLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the returned root is unattached until the caller adds it.
        return ViewDataBinding.<ItemArtistLoadingBinding>inflateInternal(inflater, R.layout.item_artist_loading, null, false, component);
    }

    public static ItemArtistLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArtistLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_artist_loading layout, because the result is cast to
        // this type.
        return (ItemArtistLoadingBinding)bind(component, view, R.layout.item_artist_loading);
    }
}
