/*
 * Gives typed access to an app bar layout whose RelativeLayout root holds a chat name TextView and
 * a logo TextView. Both inflate overloads inflate R.layout.app_bar_logo_chat and then call bind,
 * and callers can also call bind directly on a view they already have. bind looks up each child by
 * id and throws, naming the missing id, if any child is absent.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class AppBarLogoChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView logoText;

  private AppBarLogoChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatName,
      @NonNull TextView logoText) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLogoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLogoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, so bind gets the
    // RelativeLayout and not the parent; parent only supplies layout params. If attachToParent is
    // true while parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_logo_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLogoChatBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AppBarLogoChatBinding((RelativeLayout) rootView, chatName, logoText);
    }
    // Reached only through a break. For example, if chat_name is found but logo_text is not, id
    // still holds R.id.logo_text and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
