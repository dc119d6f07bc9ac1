/*
 * Holds typed references to the views of the user's own chat row: a RelativeLayout root that also
 * serves as userView, plus the user image and user text. inflate builds item_chat_me without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind looks up each required
 * child and throws a NullPointerException naming the first id not found.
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

public final class ItemChatMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userText;

  @NonNull
  public final RelativeLayout userView;

  private ItemChatMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userImage,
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
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to the explicit addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the missing resource.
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

      // The root doubles as userView, so it must be a RelativeLayout.
      RelativeLayout userView = (RelativeLayout) rootView;

      return new ItemChatMeBinding((RelativeLayout) rootView, userImage, userText, userView);
    }
    // For example, a missing user_image gives a message naming R.id.user_image, because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
