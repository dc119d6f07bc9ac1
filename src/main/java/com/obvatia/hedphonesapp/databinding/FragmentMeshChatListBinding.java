/*
 * Gives the fragment_mesh_chat_list layout typed references to its title text and its chat-list
 * RecyclerView; it holds no bindable variables. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already
 * been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMeshChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView meshChatListTitle;

  @NonNull
  public final RecyclerView recyclerViewMeshChatList;

  /**
   * With no variables here, the constructor only stores the two views handed over by the concrete
   * class.
   */
  protected FragmentMeshChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meshChatListTitle, RecyclerView recyclerViewMeshChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meshChatListTitle = meshChatListTitle;
    this.recyclerViewMeshChatList = recyclerViewMeshChatList;
  }

  @NonNull
  public static FragmentMeshChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties the result to fragment_mesh_chat_list. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentMeshChatListBinding>inflateInternal(inflater, R.layout.fragment_mesh_chat_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMeshChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentMeshChatListBinding>inflateInternal(inflater, R.layout.fragment_mesh_chat_list, null, false, bindingComponent);
  }

  public static FragmentMeshChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeshChatListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_mesh_chat_list inflation, because the base class
    // looks the binding up by this layout id.
    return (FragmentMeshChatListBinding)bind(bindingComponent, view, R.layout.fragment_mesh_chat_list);
  }
}
