/*
 * Gives typed access to an app bar layout with a RelativeLayout root and a single logo TextView.
 * Both inflate overloads inflate R.layout.app_bar_logo_search and then call bind. bind checks that
 * logo_text exists and throws with its resource name if it does not.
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

public final class AppBarLogoSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logoText;

  private AppBarLogoSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView logoText) {
    this.rootView = rootView;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLogoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLogoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. Attaching is done by hand
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.app_bar_logo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLogoSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the lookup so the error path can name it.
      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; the layout's root type must stay
      // in step with this class.
      return new AppBarLogoSearchBinding((RelativeLayout) rootView, logoText);
    }
    // Only reachable by the break above, so the message always names logo_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
