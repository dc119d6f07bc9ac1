/*
 * Gives the fragment_external_source layout typed references to its description text and open-app
 * button, and holds the two bindable inputs, name and icon, that a subclass turns into view
 * content. The static inflate overloads build the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that has already been inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The setters are abstract so that the
 * concrete class can mark its dirty bit and schedule a rebind; the getters only read the stored
 * fields.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class FragmentExternalSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button openAppButton;

  @Bindable
  protected String mName;

  @Bindable
  protected int mIcon;

  protected FragmentExternalSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button openAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.openAppButton = openAppButton;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  @NonNull
  public static FragmentExternalSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExternalSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties the result to fragment_external_source. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentExternalSourceBinding>inflateInternal(inflater, R.layout.fragment_external_source, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentExternalSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExternalSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentExternalSourceBinding>inflateInternal(inflater, R.layout.fragment_external_source, null, false, bindingComponent);
  }

  public static FragmentExternalSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalSourceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_external_source inflation, because the base class
    // looks the binding up by this layout id.
    return (FragmentExternalSourceBinding)bind(bindingComponent, view, R.layout.fragment_external_source);
  }
}
