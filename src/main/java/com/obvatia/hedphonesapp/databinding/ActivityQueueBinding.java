/*
 * Holds typed references to the queue screen's views: a FrameLayout root and the fragment
 * container inside it. inflate builds the layout and then calls bind, which looks up the container
 * by id and returns the holder, or throws if the container is absent.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatia.hedphonesapp.R;

public final class ActivityQueueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentcontainerviewContainerQueue;

  private ActivityQueueBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentcontainerviewContainerQueue) {
    this.rootView = rootView;
    this.fragmentcontainerviewContainerQueue = fragmentcontainerviewContainerQueue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens only through the explicit addView. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding the missing view's id,
    // for the error below.
    missingId: {
      id = R.id.fragmentcontainerview_container_queue;
      FragmentContainerView fragmentcontainerviewContainerQueue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainerviewContainerQueue == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityQueueBinding((FrameLayout) rootView,
          fragmentcontainerviewContainerQueue);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
