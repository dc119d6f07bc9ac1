/*
 * Wraps an incoming media chat row. The binding exposes no child views and holds only the
 * RelativeLayout root. inflate builds item_chat_media_incoming without attaching it, adds it to
 * the parent when asked, and passes it to bind.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvatia.hedphonesapp.R;

public final class ItemChatMediaIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChatMediaIncomingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMediaIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMediaIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_media_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMediaIncomingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. The cast below then requires a
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatMediaIncomingBinding((RelativeLayout) rootView);
  }
}
