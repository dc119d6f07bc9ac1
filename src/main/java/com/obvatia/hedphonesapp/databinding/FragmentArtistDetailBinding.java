/*
 * Declares view handles and five bindable variables for the fragment_artist_detail layout: an
 * Artist, a list of albums, a provider, an error message and a Glide RequestListener for
 * drawables. Each variable has a getter here and an abstract setter left to a subclass. The
 * included loading layout is exposed as its own ViewDetailsLoadingBinding rather than as a plain
 * view. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.fragment_artist_detail and fall back to DataBindingUtil's default component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentArtistDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.obvatia.hedphonesapp.custom.views.CollapsingHeader collapsingToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fadingContent;
    @NonNull
    public final ImageView imageArtist;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewAlbums;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout screenContainer;
    @NonNull
    public final TextView textTitle;
    /**
     * A nested binding, not a view: its state is changed through its own setters, and its root is
     * the included view.
     */
    @NonNull
    public final com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding viewLoading;
    /**
     * Protected fields returned by the getters below; assigning them is left to the abstract
     * setters, so each getter returns null until its setter has run.
     */
    @Bindable
    protected com.obvatia.hedphonesapp.model.Artist mArtist;
    @Bindable
    protected java.util.List<com.obvatia.hedphonesapp.model.Album> mAlbums;
    @Bindable
    protected com.obvatia.hedphonesapp.model.common.Common.Provider mProvider;
    @Bindable
    protected String mErrorMessage;
    /**
     * Receives the results of Glide drawable loads; its behaviour depends on what the caller
     * passes to setListener.
     */
    @Bindable
    protected RequestListener<Drawable> mListener;

    /**
     * Stores views a subclass has already mapped; _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected FragmentArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.obvatia.hedphonesapp.custom.views.CollapsingHeader collapsingToolbar,
        androidx.constraintlayout.widget.ConstraintLayout fadingContent,
        ImageView imageArtist,
        androidx.recyclerview.widget.RecyclerView recyclerViewAlbums,
        androidx.coordinatorlayout.widget.CoordinatorLayout screenContainer,
        TextView textTitle,
        com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.fadingContent = fadingContent;
        this.imageArtist = imageArtist;
        this.recyclerViewAlbums = recyclerViewAlbums;
        this.screenContainer = screenContainer;
        this.textTitle = textTitle;
        this.viewLoading = viewLoading;
    }
    public abstract void setArtist(@Nullable com.obvatia.hedphonesapp.model.Artist artist);
    @Nullable
    public com.obvatia.hedphonesapp.model.Artist getArtist() {
        return mArtist;
    }
    public abstract void setAlbums(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Album> albums);
    @Nullable
    public java.util.List<com.obvatia.hedphonesapp.model.Album> getAlbums() {
        return mAlbums;
    }
    public abstract void setProvider(@Nullable com.obvatia.hedphonesapp.model.common.Common.Provider provider);
    @Nullable
    public com.obvatia.hedphonesapp.model.common.Common.Provider getProvider() {
        return mProvider;
    }
    public abstract void setErrorMessage(@Nullable String errorMessage);
    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }
    /**
     * Being abstract, the setters leave storing the value and scheduling a rebind to the subclass.
     */
    public abstract void setListener(@Nullable RequestListener<Drawable> listener);
    @Nullable
    public RequestListener<Drawable> getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentArtistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArtistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentArtistDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artist_detail, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentArtistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArtistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return ((FragmentArtistDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artist_detail, null, false, component));
    }
    @NonNull
    public static FragmentArtistDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentArtistDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view from fragment_artist_detail without inflating it again.
        return (FragmentArtistDetailBinding)bind(component, view, R.layout.fragment_artist_detail);
    }
}
