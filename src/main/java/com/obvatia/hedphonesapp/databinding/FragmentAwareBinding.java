/*
 * Holds typed references to the five views of the fragment_aware layout. Callers get an instance
 * only through the static inflate and bind methods. Each of those ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_aware. The view fields are final and set once in
 * the constructor, so they keep pointing at the same views for the life of the binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentAwareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animation;

  @NonNull
  public final ConstraintLayout awareContainer;

  @NonNull
  public final TextView awareDescription;

  @NonNull
  public final TextView awareTitle;

  @NonNull
  public final SwitchCompat awareToggle;

  /**
   * Receives views that a subclass has already located and only stores them; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentAwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animation, ConstraintLayout awareContainer, TextView awareDescription,
      TextView awareTitle, SwitchCompat awareToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.awareContainer = awareContainer;
    this.awareDescription = awareDescription;
    this.awareTitle = awareTitle;
    this.awareToggle = awareToggle;
  }

  @NonNull
  public static FragmentAwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this call behaves like the deprecated
    // four-argument overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAwareBinding>inflateInternal(inflater, R.layout.fragment_aware, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and gets
    // no layout params from a container.
    return ViewDataBinding.<FragmentAwareBinding>inflateInternal(inflater, R.layout.fragment_aware, null, false, component);
  }

  public static FragmentAwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_aware layout.
    return (FragmentAwareBinding)bind(component, view, R.layout.fragment_aware);
  }
}
