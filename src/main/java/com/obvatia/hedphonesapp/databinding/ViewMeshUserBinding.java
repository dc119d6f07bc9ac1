/*
 * Holds the views of the view_mesh_user layout: a RelativeLayout root, a user image and a user
 * name. inflate inflates without attaching, adds to the parent only on request, and then binds.
 * bind looks up both children in order and builds the holder only when both exist.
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

public final class ViewMeshUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final TextView userName;

    private ViewMeshUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userImage,
        @NonNull TextView userName) {
        this.rootView = rootView;
        this.userImage = userImage;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMeshUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMeshUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. A null parent with attachToParent true
        // throws on addView.
        View root = inflater.inflate(R.layout.view_mesh_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMeshUserBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: the first missing view breaks out, so a missing user_image is reported
        // before user_name is even checked.
        missingId: {
            id = R.id.user_image;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // Reassigned before each lookup so that id always names the view that failed.
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new ViewMeshUserBinding((RelativeLayout) rootView, userImage, userName);
        }
        // Turns the id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
