/*
 * View binding for the mesh list item layout, which shows a signal icon and a name text inside a
 * `RelativeLayout` root. `inflate` creates the views and always delegates to `bind`. `bind`
 * resolves both children by id, or throws naming the first one it cannot find.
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

public final class ItemMeshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView meshSignal;

  @NonNull
  public final TextView meshSsid;

  private ItemMeshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView meshSignal,
      @NonNull TextView meshSsid) {
    this.rootView = rootView;
    this.meshSignal = meshSignal;
    this.meshSsid = meshSsid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeshBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added manually, so the returned binding wraps the item root
    // itself. A null parent combined with attachToParent true throws at `addView`.
    View root = inflater.inflate(R.layout.item_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeshBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a `break` leaves the missing view's id in
    // `id`.
    missingId: {
      id = R.id.mesh_signal;
      ImageView meshSignal = ViewBindings.findChildViewById(rootView, id);
      if (meshSignal == null) {
        break missingId;
      }

      id = R.id.mesh_ssid;
      TextView meshSsid = ViewBindings.findChildViewById(rootView, id);
      if (meshSsid == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout`; a different root type fails with
      // `ClassCastException`.
      return new ItemMeshBinding((RelativeLayout) rootView, meshSignal, meshSsid);
    }
    // Runs only after a failed lookup, building the message from the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
