/*
 * Declares the album detail screen's binding: seven views from fragment_album_detail as public
 * fields, plus four bindable values (detail text, an image-load listener, an error message and the
 * album). Subclasses implement the setters, and the getters return the last value set, or null
 * before any set. The static inflate and bind methods all end in ViewDataBinding with this layout
 * resource. Overloads without a component use the default DataBindingComponent.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;
import com.obvatia.hedphonesapp.model.Album;

public abstract class FragmentAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingHeader collapsingToolbar;

  @NonNull
  public final ConstraintLayout fadingContent;

  @NonNull
  public final ImageView imageAlbum;

  @NonNull
  public final RecyclerView recyclerViewSongs;

  @NonNull
  public final CoordinatorLayout screenContainer;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textTitle;

  /**
   * Text shown under the title; the implementation writes it to textDetail.
   */
  @Bindable
  protected String mDetail;

  /**
   * A Glide listener that the implementation passes along with the album image URL each time the
   * image is loaded.
   */
  @Bindable
  protected RequestListener<Drawable> mListener;

  /**
   * When this is non-null the implementation shows the error view and hides the content and the
   * song list.
   */
  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected Album mAlbum;

  /**
   * The subclass supplies the views after mapping the layout, and the base class only stores them.
   */
  protected FragmentAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingHeader collapsingToolbar, ConstraintLayout fadingContent, ImageView imageAlbum,
      RecyclerView recyclerViewSongs, CoordinatorLayout screenContainer, TextView textDetail,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.fadingContent = fadingContent;
    this.imageAlbum = imageAlbum;
    this.recyclerViewSongs = recyclerViewSongs;
    this.screenContainer = screenContainer;
    this.textDetail = textDetail;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views update on the
   * next binding pass, not right away.
   */
  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setListener(@Nullable RequestListener<Drawable> listener);

  @Nullable
  public RequestListener<Drawable> getListener() {
    return mListener;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  /**
   * This overload has the same root and attachToRoot meaning as LayoutInflater and uses the
   * default component.
   */
  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the root-less variant below, so the layout resource
    // is fixed in just these two places.
    return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<FragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_album_detail, null, false, component);
  }

  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_album_detail.
    return (FragmentAlbumDetailBinding)bind(component, view, R.layout.fragment_album_detail);
  }
}
