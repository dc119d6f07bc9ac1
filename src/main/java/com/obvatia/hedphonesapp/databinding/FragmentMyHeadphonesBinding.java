/*
 * Exposes the views of the fragment_my_headphones layout, a headphones list and a title text, as
 * typed fields, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_headphones. The plain overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The concrete subclass
 * supplies the view references through the protected constructor.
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

public abstract class FragmentMyHeadphonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewMyHeadphones;

  @NonNull
  public final TextView scrollableTitle;

  /**
   * The subclass looks the views up and hands them in, and this constructor only stores them in
   * final fields. _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected FragmentMyHeadphonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewMyHeadphones, TextView scrollableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMyHeadphones = recyclerViewMyHeadphones;
    this.scrollableTitle = scrollableTitle;
  }

  @NonNull
  public static FragmentMyHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used to resolve the root's layout parameters, and attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHeadphonesBinding>inflateInternal(inflater, R.layout.fragment_my_headphones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHeadphonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and the caller
    // adds it to a container itself.
    return ViewDataBinding.<FragmentMyHeadphonesBinding>inflateInternal(inflater, R.layout.fragment_my_headphones, null, false, component);
  }

  public static FragmentMyHeadphonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHeadphonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding for the
    // given layout id.
    return (FragmentMyHeadphonesBinding)bind(component, view, R.layout.fragment_my_headphones);
  }
}
