/*
 * Holds the layout's one referenced text view and the empty-results message for the search empty
 * state. The setter is left to the subclass that applies the message to views. The static
 * factories all inflate or bind R.layout.view_empty_search through ViewDataBinding and cast the
 * result to this type.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

/**
 * Typed view holder for view_empty_search: the message shown when a search has nothing to show.
 */
public abstract class ViewEmptySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textivewTrySearchingUsingADiff;

  /**
   * Read by the getter; only the subclass setter writes it and marks it for rebinding.
   */
  @Bindable
  protected String mEmptyResultsMessage;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view is the one
   * mapBindings found for it.
   */
  protected ViewEmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textivewTrySearchingUsingADiff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textivewTrySearchingUsingADiff = textivewTrySearchingUsingADiff;
  }

  public abstract void setEmptyResultsMessage(@Nullable String emptyResultsMessage);

  /**
   * Returns the last value passed to the setter, even before the next rebind has shown it.
   */
  @Nullable
  public String getEmptyResultsMessage() {
    return mEmptyResultsMessage;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static ViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewEmptySearchBinding>inflateInternal(inflater, R.layout.view_empty_search, root, attachToRoot, bindingComponent);
  }

  /**
   * With a null parent the root's layout attributes from the XML are not turned into layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewEmptySearchBinding>inflateInternal(inflater, R.layout.view_empty_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_empty_search.
   */
  public static ViewEmptySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewEmptySearchBinding)bind(bindingComponent, view, R.layout.view_empty_search);
  }
}
