/*
 * Gives typed access to the four child views of the item_queue layout, which sit under a
 * RelativeLayout root. The short inflate delegates to the three-argument one, which inflates,
 * optionally attaches, then passes the root to bind. bind looks up each child in turn and either
 * builds the instance or throws an exception naming the first id it could not find.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class ItemQueueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playingAccessory;

  @NonNull
  public final TextView playingDetail;

  @NonNull
  public final ImageView playingImage;

  @NonNull
  public final TextView playingTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ItemQueueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playingAccessory,
      @NonNull TextView playingDetail, @NonNull ImageView playingImage,
      @NonNull TextView playingTitle) {
    this.rootView = rootView;
    this.playingAccessory = playingAccessory;
    this.playingDetail = playingDetail;
    this.playingImage = playingImage;
    this.playingTitle = playingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params declared on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the item root rather than the parent; passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss, so if playing_detail and playing_title
    // are both absent, only playing_detail is reported.
    missingId: {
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

      return new ItemQueueBinding((RelativeLayout) rootView, playingAccessory, playingDetail,
          playingImage, playingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
