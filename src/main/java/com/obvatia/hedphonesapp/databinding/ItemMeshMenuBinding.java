/*
 * View binding for the mesh menu option row, a `RelativeLayout` with an icon and a label.
 * `inflate` creates the view tree and passes it to `bind`. `bind` resolves both children by id, or
 * throws naming the first missing one, so a returned binding never holds null views.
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

public final class ItemMeshMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionName;

  private ItemMeshMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView optionIcon,
      @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeshMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeshMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached manually afterwards, so `bind` receives the item root.
    // attachToParent true with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.item_mesh_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeshMenuBinding bind(@NonNull View rootView) {
    int id;
    // The id of each view is stored before it is searched for, so breaking out of this block
    // leaves the failing id available for the message.
    missingId: {
      id = R.id.option_icon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`; any other type throws `ClassCastException` at this
      // cast.
      return new ItemMeshMenuBinding((RelativeLayout) rootView, optionIcon, optionName);
    }
    // Only reached on a missing child; the full resource name identifies which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
