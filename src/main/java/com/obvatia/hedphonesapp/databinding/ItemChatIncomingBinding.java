/*
 * Holds typed references to the views of an incoming chat row: a RelativeLayout root that also
 * serves as userView, plus the user image and user text. inflate creates item_chat_incoming
 * without attaching it, adds it to the parent if asked, and passes it to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first missing id.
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

public final class ItemChatIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userText;

  @NonNull
  public final RelativeLayout userView;

  private ItemChatIncomingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userImage,
      @NonNull TextView userText, @NonNull RelativeLayout userView) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userText = userText;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params from that
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the missing
    // resource, which the message below turns into a name.
    missingId: {
      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // userView is the root itself, so the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      RelativeLayout userView = (RelativeLayout) rootView;

      return new ItemChatIncomingBinding((RelativeLayout) rootView, userImage, userText, userView);
    }
    // For example, if user_text is absent, id is still R.id.user_text and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
