/*
 * Abstract binding for the item_album_song row that keeps final references to two gradient images,
 * an end spacer and the artist, number and title text views, plus three nullable string values
 * whose setters a subclass must supply. The static inflate overloads create the view tree and its
 * binding in one call from R.layout.item_album_song, while the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so every path ends in inflateInternal or the base bind
 * with the same layout id.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ItemAlbumSongBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageviewPrimaryGradient;

    @NonNull
    public final ImageView imageviewSecondaryGradient;

    @NonNull
    public final Space spaceEnd;

    @NonNull
    public final TextView textArtist;

    @NonNull
    public final TextView textNumber;

    @NonNull
    public final TextView textTitle;

    /**
     * Backing value for getArtists; it stays null until the subclass setter stores a value.
     */
    @Bindable
    protected String mArtists;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mNumber;

    /**
     * Stores the views that the subclass constructor casts out of its mapped array, and hands
     * _localFieldCount to the base class unchanged.
     */
    protected ItemAlbumSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageviewPrimaryGradient, ImageView imageviewSecondaryGradient,
            Space spaceEnd, TextView textArtist, TextView textNumber, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageviewPrimaryGradient = imageviewPrimaryGradient;
        this.imageviewSecondaryGradient = imageviewSecondaryGradient;
        this.spaceEnd = spaceEnd;
        this.textArtist = textArtist;
        this.textNumber = textNumber;
        this.textTitle = textTitle;
    }

    /**
     * Abstract so the subclass can store the value, mark it dirty and schedule a rebind; the
     * matching getter only returns the stored field.
     */
    public abstract void setArtists(@Nullable String artists);

    @Nullable
    public String getArtists() {
        return mArtists;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setNumber(@Nullable String number);

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @NonNull
    public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot keep their LayoutInflater
        // meaning, so with false the row takes layout parameters from root without being added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlbumSongBinding>inflateInternal(inflater, R.layout.item_album_song, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlbumSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ItemAlbumSongBinding>inflateInternal(inflater, R.layout.item_album_song, null, false, component);
    }

    public static ItemAlbumSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlbumSongBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an inflated item_album_song
        // layout.
        return (ItemAlbumSongBinding)bind(component, view, R.layout.item_album_song);
    }
}
