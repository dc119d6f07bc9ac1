/*
 * Gives typed access to the playback queue layout's three views, a CollapsingHeader, the queue
 * list and a title text, and provides static factories that create the binding. The inflate
 * overloads differ in whether a parent and an attach flag are given. The overloads without a
 * component pick DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Only
 * those deprecated overloads name R.layout.fragment_playback_queue when calling
 * ViewDataBinding.inflateInternal. bind wraps a view that was inflated elsewhere.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

public abstract class FragmentPlaybackQueueBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingHeader queueHeader;

  @NonNull
  public final RecyclerView recyclerViewQueue;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * Views are looked up by the subclass and only stored here. Because the fields are final, they
   * cannot be swapped after construction.
   */
  protected FragmentPlaybackQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingHeader queueHeader, RecyclerView recyclerViewQueue,
      TextView scrollableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queueHeader = queueHeader;
    this.recyclerViewQueue = recyclerViewQueue;
    this.scrollableTitle = scrollableTitle;
  }

  @NonNull
  public static FragmentPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout parameters.
    return ViewDataBinding.<FragmentPlaybackQueueBinding>inflateInternal(inflater, R.layout.fragment_playback_queue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and still has to be added to a container.
    return ViewDataBinding.<FragmentPlaybackQueueBinding>inflateInternal(inflater, R.layout.fragment_playback_queue, null, false, component);
  }

  public static FragmentPlaybackQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaybackQueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the cast narrows its general
    // result to this type.
    return (FragmentPlaybackQueueBinding)bind(component, view, R.layout.fragment_playback_queue);
  }
}
