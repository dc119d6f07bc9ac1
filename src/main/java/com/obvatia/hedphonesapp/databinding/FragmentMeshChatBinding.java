/*
 * Gives the fragment_mesh_chat layout typed references to its message list, its text-input
 * container and the edit field. It also holds one bindable value, the message text. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setMessage is abstract so that the concrete class can
 * schedule a rebind, while getMessage returns the stored text.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;

public abstract class FragmentMeshChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messagesRecyclerview;

  /**
   * The container around textInput. This class keeps the reference and does not bind it.
   */
  @NonNull
  public final TextInputLayout sendMessageTextview;

  @NonNull
  public final TextInputEditText textInput;

  /**
   * Current message text. In the concrete class, edits in textInput also write it through
   * setMessage, so it can change without a call from outside.
   */
  @Bindable
  protected String mMessage;

  protected FragmentMeshChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messagesRecyclerview, TextInputLayout sendMessageTextview,
      TextInputEditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesRecyclerview = messagesRecyclerview;
    this.sendMessageTextview = sendMessageTextview;
    this.textInput = textInput;
  }

  /**
   * The concrete class marks the message dirty here, so assigning mMessage directly would not
   * update the edit field.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentMeshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties the result to fragment_mesh_chat. With attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<FragmentMeshChatBinding>inflateInternal(inflater, R.layout.fragment_mesh_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMeshChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentMeshChatBinding>inflateInternal(inflater, R.layout.fragment_mesh_chat, null, false, bindingComponent);
  }

  public static FragmentMeshChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeshChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_mesh_chat inflation, because the base class looks
    // the binding up by this layout id.
    return (FragmentMeshChatBinding)bind(bindingComponent, view, R.layout.fragment_mesh_chat);
  }
}
