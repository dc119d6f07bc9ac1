/*
 * Holds the views of the view_loader layout, whose RelativeLayout root also serves as
 * loadingWrapper. inflate inflates the layout without attaching it, adds it to the parent only
 * when asked, then calls bind. bind looks up loading_view under the root and throws
 * NullPointerException naming the missing id if it is absent.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.LoadingView;

public final class ViewLoaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RelativeLayout loadingWrapper;

    private ViewLoaderBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView loadingView,
        @NonNull RelativeLayout loadingWrapper) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.loadingWrapper = loadingWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Calling with attachToParent true and a
        // null parent throws on addView.
        View root = inflater.inflate(R.layout.view_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoaderBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: a failed lookup breaks out with id still holding the view that was not
        // found.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // the root view itself is the loading wrapper
            RelativeLayout loadingWrapper = (RelativeLayout) rootView;

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ViewLoaderBinding((RelativeLayout) rootView, loadingView, loadingWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
