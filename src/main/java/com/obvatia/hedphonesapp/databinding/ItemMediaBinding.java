/*
 * View binding for the media item layout, whose root is a swipeable `SwipeRevealLayout` holding
 * the media row, three option entries and a close button. `inflate` builds the view tree and hands
 * it to `bind`. `bind` looks up every required child by id and stops at the first one that is
 * absent. The resulting object only holds final view references and does no binding logic of its
 * own.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.objects.SwipeRevealLayout;

/**
 * Every view field is resolved once in `bind` and is non-null afterwards, since `bind` throws
 * instead of building a partial binding.
 */
public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final RelativeLayout option1;

  @NonNull
  public final RelativeLayout option2;

  @NonNull
  public final RelativeLayout option3;

  @NonNull
  public final ImageView optionImage1;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final TextView optionText1;

  @NonNull
  public final TextView optionText2;

  @NonNull
  public final TextView optionText3;

  @NonNull
  public final FrameLayout optionsLayout;

  @NonNull
  public final ImageView playingAccessory;

  @NonNull
  public final TextView playingDetail;

  @NonNull
  public final ImageView playingImage;

  @NonNull
  public final TextView playingTitle;

  /**
   * Refers to the same object as `rootView`; the layout's root itself carries the `swipe_layout`
   * id.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemMediaBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout mediaLayout, @NonNull RelativeLayout option1,
      @NonNull RelativeLayout option2, @NonNull RelativeLayout option3,
      @NonNull ImageView optionImage1, @NonNull ImageView optionImage2,
      @NonNull ImageView optionImage3, @NonNull TextView optionText1,
      @NonNull TextView optionText2, @NonNull TextView optionText3,
      @NonNull FrameLayout optionsLayout, @NonNull ImageView playingAccessory,
      @NonNull TextView playingDetail, @NonNull ImageView playingImage,
      @NonNull TextView playingTitle, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mediaLayout = mediaLayout;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionsLayout = optionsLayout;
    this.playingAccessory = playingAccessory;
    this.playingDetail = playingDetail;
    this.playingImage = playingImage;
    this.playingTitle = playingTitle;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params.
    // Attachment happens explicitly below, which lets `bind` receive the layout root rather than
    // the parent. Passing attachToParent true with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup, so when a lookup fails and breaks out of this labeled block,
    // `id` names the first missing view for the error below.
    missingId: {
      id = R.id.close_button;
      // Searches the children of the root by id; null means the layout lacks a required view.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.media_layout;
      RelativeLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.option1;
      RelativeLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RelativeLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RelativeLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.optionImage1;
      ImageView optionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.optionImage2;
      ImageView optionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.optionImage3;
      ImageView optionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.optionText1;
      TextView optionText1 = ViewBindings.findChildViewById(rootView, id);
      if (optionText1 == null) {
        break missingId;
      }

      id = R.id.optionText2;
      TextView optionText2 = ViewBindings.findChildViewById(rootView, id);
      if (optionText2 == null) {
        break missingId;
      }

      id = R.id.optionText3;
      TextView optionText3 = ViewBindings.findChildViewById(rootView, id);
      if (optionText3 == null) {
        break missingId;
      }

      id = R.id.options_layout;
      FrameLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.playing_accessory;
      ImageView playingAccessory = ViewBindings.findChildViewById(rootView, id);
      if (playingAccessory == null) {
        break missingId;
      }

      id = R.id.playing_detail;
      TextView playingDetail = ViewBindings.findChildViewById(rootView, id);
      if (playingDetail == null) {
        break missingId;
      }

      id = R.id.playing_image;
      ImageView playingImage = ViewBindings.findChildViewById(rootView, id);
      if (playingImage == null) {
        break missingId;
      }

      id = R.id.playing_title;
      TextView playingTitle = ViewBindings.findChildViewById(rootView, id);
      if (playingTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a
      // `SwipeRevealLayout` fails with `ClassCastException` instead of the missing-view error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new ItemMediaBinding((SwipeRevealLayout) rootView, closeButton, mediaLayout, option1,
          option2, option3, optionImage1, optionImage2, optionImage3, optionText1, optionText2,
          optionText3, optionsLayout, playingAccessory, playingDetail, playingImage, playingTitle,
          swipeLayout);
    }
    // Reached only through a `break`. The resource name is in full package:type/name form, which
    // makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
