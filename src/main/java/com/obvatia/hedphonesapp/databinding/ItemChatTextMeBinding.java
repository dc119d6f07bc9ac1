/*
 * Holds the user's own text chat row: its RelativeLayout root and the chat_text TextView. inflate
 * builds item_chat_text_me without attaching it, adds it to the parent when asked, and passes it
 * to bind. bind resolves the single required child and throws a NullPointerException naming it
 * when the view is absent.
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

public final class ItemChatTextMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatText;

  private ItemChatTextMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText) {
    this.rootView = rootView;
    this.chatText = chatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is done by the explicit addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_text_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextMeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to R.id.chat_text.
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ItemChatTextMeBinding((RelativeLayout) rootView, chatText);
    }
    // chat_text is the only required child, so this message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
