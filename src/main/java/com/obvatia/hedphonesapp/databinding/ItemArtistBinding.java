/*
 * Abstract binding for the item_artist row that exposes the artist image, the source logo image
 * and the artist name text view, along with two bindable values: an Artist model and a flag for
 * showing the source logo. Setters are abstract and a subclass stores each value and schedules a
 * rebind, while getters return the stored fields. The inflate overloads build the layout and its
 * binding together, the bind overloads wrap an already inflated view, and both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.obvatia.hedphonesapp.model.Artist;

public abstract class ItemArtistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageArtist;

    @NonNull
    public final ImageView sourceLogo;

    @NonNull
    public final TextView textArtist;

    /**
     * As a primitive field it reads false until setShowSourceLogo is called.
     */
    @Bindable
    protected boolean mShowSourceLogo;

    /**
     * Null until set; the subclass checks it for null before reading any of its members.
     */
    @Bindable
    protected Artist mArtist;

    protected ItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageArtist, ImageView sourceLogo, TextView textArtist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArtist = imageArtist;
        this.sourceLogo = sourceLogo;
        this.textArtist = textArtist;
    }

    public abstract void setShowSourceLogo(boolean showSourceLogo);

    public boolean getShowSourceLogo() {
        return mShowSourceLogo;
    }

    public abstract void setArtist(@Nullable Artist artist);

    @Nullable
    public Artist getArtist() {
        return mArtist;
    }

    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the row is built against root but is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the caller must attach the returned row itself.
        return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, null, false, component);
    }

    public static ItemArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArtistBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_artist layout, because the result is cast to
        // this type.
        return (ItemArtistBinding)bind(component, view, R.layout.item_artist);
    }
}
