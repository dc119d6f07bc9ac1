/*
 * Holds direct references to the views of the IFTTT connection layout, a LinearLayout root with a
 * connect button and two text views, with no data variables. inflate builds the view tree and
 * hands it to bind. bind looks each required child up by id and either returns the holder or
 * throws, naming the first missing id.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;
import com.ifttt.connect.ui.ConnectButton;

public final class ActivityIftttConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectButton connectButton;

  @NonNull
  public final TextView connectionDescription;

  @NonNull
  public final TextView connectionTitle;

  private ActivityIftttConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectButton connectButton, @NonNull TextView connectionDescription,
      @NonNull TextView connectionTitle) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.connectionDescription = connectionDescription;
    this.connectionTitle = connectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIftttConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIftttConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params, then adds the
    // view itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ifttt_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIftttConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // the error message then names.
    missingId: {
      id = R.id.connect_button;
      ConnectButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connection_description;
      TextView connectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (connectionDescription == null) {
        break missingId;
      }

      id = R.id.connection_title;
      TextView connectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionTitle == null) {
        break missingId;
      }

      // The cast assumes the view given is the layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityIftttConnectionBinding((LinearLayout) rootView, connectButton,
          connectionDescription, connectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
