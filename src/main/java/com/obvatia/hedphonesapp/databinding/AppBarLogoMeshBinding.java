/*
 * Gives typed access to an app bar layout whose RelativeLayout root holds a chat text view, a
 * nested RelativeLayout chat container and a logo text view. Both inflate overloads inflate
 * R.layout.app_bar_logo_mesh and then call bind, and bind can also wrap a view that already
 * exists. bind looks up the three children in a fixed order and throws on the first one it cannot
 * find.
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

public final class AppBarLogoMeshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final RelativeLayout chatView;

  @NonNull
  public final TextView logoText;

  private AppBarLogoMeshBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText,
      @NonNull RelativeLayout chatView, @NonNull TextView logoText) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.chatView = chatView;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLogoMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLogoMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Any attaching is done
    // by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_logo_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLogoMeshBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the error path below can report exactly which child
    // was missing.
    int id;
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_view;
      // chatView is resolved as a RelativeLayout; a view of another type under chat_view fails at
      // this assignment with ClassCastException.
      RelativeLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must itself be a RelativeLayout
      // for this cast to pass.
      return new AppBarLogoMeshBinding((RelativeLayout) rootView, chatText, chatView, logoText);
    }
    // For example, with chat_text and chat_view present but logo_text absent, id is R.id.logo_text
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
