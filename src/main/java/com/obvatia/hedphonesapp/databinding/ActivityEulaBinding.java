/*
 * Declares the views and variables of the activity_eula layout and the static entry points that
 * create its binding. The layout embeds an included loading button as a nested binding, next to a
 * checkbox, a scroll view and a WebView. It also declares two variables, loading and accepted,
 * whose setters are abstract and left to a concrete subclass; the getters here just return the
 * stored fields. Each inflate overload goes through ViewDataBinding.inflateInternal with this
 * layout's ID, and each bind overload goes through ViewDataBinding.bind.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class ActivityEulaBinding extends ViewDataBinding {
  /**
   * A nested binding for the included loading button rather than a plain view.
   */
  @NonNull
  public final LoadingButtonBinding buttonContinue;

  @NonNull
  public final CheckBox checkboxEulaAccept;

  @NonNull
  public final LinearLayout linearlayoutContentWrapper;

  @NonNull
  public final ScrollView scrollviewEulaContent;

  @NonNull
  public final TextView textviewCreatePasswordTitle;

  @NonNull
  public final WebView webviewContent;

  /**
   * A plain boolean, so views only pick up a change made through setLoading, not a direct write to
   * this field.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * An observable holder; after it is passed to setAccepted, changes made on it can reach the
   * views without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mAccepted;

  /**
   * The subclass resolves the views and passes them in, together with the number of observable
   * slots it tracks.
   */
  protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButtonBinding buttonContinue, CheckBox checkboxEulaAccept,
      LinearLayout linearlayoutContentWrapper, ScrollView scrollviewEulaContent,
      TextView textviewCreatePasswordTitle, WebView webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.checkboxEulaAccept = checkboxEulaAccept;
    this.linearlayoutContentWrapper = linearlayoutContentWrapper;
    this.scrollviewEulaContent = scrollviewEulaContent;
    this.textviewCreatePasswordTitle = textviewCreatePasswordTitle;
    this.webviewContent = webviewContent;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Implemented by the subclass; null is accepted by the signature.
   */
  public abstract void setAccepted(@Nullable ObservableBoolean accepted);

  @Nullable
  public ObservableBoolean getAccepted() {
    return mAccepted;
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for this layout typed as this abstract class; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, null, false, component);
  }

  public static ActivityEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (ActivityEulaBinding)bind(component, view, R.layout.activity_eula);
  }
}
