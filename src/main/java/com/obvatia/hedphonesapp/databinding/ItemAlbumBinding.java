/*
 * Declares the binding for the album list item: final references to a guideline, the album image,
 * a hi-res icon, a source logo, and the album name and artist name texts, plus the bindable values
 * showSourceLogo, album and detail. Setters are abstract for a subclass to implement; getters
 * return the stored fields. Static inflate and bind methods create an instance for
 * R.layout.item_album through ViewDataBinding, using the default component when none is given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Album;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView imageAlbum;

  @NonNull
  public final ImageView imageHifiIcon;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final TextView textAlbumName;

  @NonNull
  public final TextView textArtistName;

  /**
   * Defaults to false until setShowSourceLogo runs.
   */
  @Bindable
  protected boolean mShowSourceLogo;

  /**
   * May be null; getAlbum returns it as stored.
   */
  @Bindable
  protected Album mAlbum;

  @Bindable
  protected String mDetail;

  /**
   * Stores each view argument as given; _localFieldCount is passed on to ViewDataBinding.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, ImageView imageAlbum, ImageView imageHifiIcon,
      ImageView sourceLogo, TextView textAlbumName, TextView textArtistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.imageAlbum = imageAlbum;
    this.imageHifiIcon = imageHifiIcon;
    this.sourceLogo = sourceLogo;
    this.textAlbumName = textAlbumName;
    this.textArtistName = textArtistName;
  }

  public abstract void setShowSourceLogo(boolean showSourceLogo);

  public boolean getShowSourceLogo() {
    return mShowSourceLogo;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same inflateInternal path as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to inflateInternal unchanged, with the item_album layout id.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root, as a list adapter
    // does when it returns the view.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the item_album layout id and casts the result to this type.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
