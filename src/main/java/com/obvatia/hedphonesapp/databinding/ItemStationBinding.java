/*
 * Declares the view handles and five bindable values for the item_station layout: the station,
 * whether its source logo shows, a Glide listener for the cover image, whether extra bottom
 * padding applies, and a detail string. The static inflate overloads inflate R.layout.item_station
 * and bind wraps an already inflated view, each returning the concrete subclass through
 * ViewDataBinding. Subclasses implement the setters to store a value and schedule a rebind, while
 * the getters return the stored value only.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Station;

public abstract class ItemStationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView primaryGradient;

  @NonNull
  public final ImageView secondaryGradient;

  @NonNull
  public final Guideline stationCenterGuideline;

  @NonNull
  public final ImageView stationImageCoverArt;

  @NonNull
  public final ImageView stationSourceLogo;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textStation;

  /**
   * Primitive, so it starts false and cannot be null; the subclass hides the logo whenever it is
   * false.
   */
  @Bindable
  protected boolean mShowSourceLogo;

  /**
   * Supplies the name, provider and cover image; null passes a null name, provider and image URI
   * to the views.
   */
  @Bindable
  protected Station mStation;

  /**
   * Handed to the cover-art image load together with the placeholder drawable, so a caller can
   * observe that load.
   */
  @Bindable
  protected RequestListener<Drawable> mListener;

  /**
   * True selects the station_music_services_button_space dimension as the root's bottom padding,
   * false the zero_dp dimension.
   */
  @Bindable
  protected boolean mAddBottomPadding;

  /**
   * Shown as-is in textDetail, independent of the station.
   */
  @Bindable
  protected String mTextDetail;

  /**
   * Only stores views the subclass has located, including the card, gradients and guideline, which
   * no bindable value changes.
   */
  protected ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView primaryGradient, ImageView secondaryGradient,
      Guideline stationCenterGuideline, ImageView stationImageCoverArt, ImageView stationSourceLogo,
      TextView textDetail, TextView textStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.primaryGradient = primaryGradient;
    this.secondaryGradient = secondaryGradient;
    this.stationCenterGuideline = stationCenterGuideline;
    this.stationImageCoverArt = stationImageCoverArt;
    this.stationSourceLogo = stationSourceLogo;
    this.textDetail = textDetail;
    this.textStation = textStation;
  }

  public abstract void setShowSourceLogo(boolean showSourceLogo);

  public boolean getShowSourceLogo() {
    return mShowSourceLogo;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setListener(@Nullable RequestListener<Drawable> listener);

  @Nullable
  public RequestListener<Drawable> getListener() {
    return mListener;
  }

  public abstract void setAddBottomPadding(boolean addBottomPadding);

  public boolean getAddBottomPadding() {
    return mAddBottomPadding;
  }

  public abstract void setTextDetail(@Nullable String textDetail);

  @Nullable
  public String getTextDetail() {
    return mTextDetail;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_station; the cast on the result assumes that layout.
   */
  public static ItemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStationBinding)bind(component, view, R.layout.item_station);
  }
}
