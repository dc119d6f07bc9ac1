/*
 * Holds the app-bar logo layout's root and its logo image view, both looked up once when the
 * binding is created. inflate creates the layout and passes its root to bind, which throws if the
 * logo view is missing.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class AppBarLogoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoText;

    private AppBarLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoText) {
        this.rootView = rootView;
        this.logoText = logoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarLogoBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added afterwards only if requested;
        // that step needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.app_bar_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarLogoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to the single error path that follows
        // it.
        missingId: {
            id = R.id.logo_text;
            ImageView logoText = ViewBindings.findChildViewById(rootView, id);
            if (logoText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new AppBarLogoBinding((ConstraintLayout) rootView, logoText);
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
