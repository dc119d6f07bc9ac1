/*
 * Holds typed references to a chat library row under a LinearLayout root: the detail text, the
 * image and the title. inflate builds item_chat_library without attaching it, adds it to the
 * parent when asked, and passes it to bind. bind checks the three children in a fixed order and
 * fails on the first one that is absent.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class ItemChatLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatPlayingDetail;

  @NonNull
  public final ImageView chatPlayingImage;

  @NonNull
  public final TextView chatPlayingTitle;

  private ItemChatLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatPlayingDetail, @NonNull ImageView chatPlayingImage,
      @NonNull TextView chatPlayingTitle) {
    this.rootView = rootView;
    this.chatPlayingDetail = chatPlayingDetail;
    this.chatPlayingImage = chatPlayingImage;
    this.chatPlayingTitle = chatPlayingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run detail, then image, then title. Only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.chat_playing_detail;
      TextView chatPlayingDetail = ViewBindings.findChildViewById(rootView, id);
      if (chatPlayingDetail == null) {
        break missingId;
      }

      id = R.id.chat_playing_image;
      ImageView chatPlayingImage = ViewBindings.findChildViewById(rootView, id);
      if (chatPlayingImage == null) {
        break missingId;
      }

      id = R.id.chat_playing_title;
      TextView chatPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatPlayingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemChatLibraryBinding((LinearLayout) rootView, chatPlayingDetail,
          chatPlayingImage, chatPlayingTitle);
    }
    // id still holds the failed lookup, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
