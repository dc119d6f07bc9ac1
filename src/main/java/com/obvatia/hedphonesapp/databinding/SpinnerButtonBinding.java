/*
 * Abstract data-binding base for the spinner_button layout: a single TextView plus two int
 * properties. The int properties are resource ids that the implementation resolves to a string and
 * a left drawable. Getters return the stored ints, and setters are left to the subclass. The
 * component-free factories pass DataBindingUtil's default component to the overloads that inflate
 * or bind R.layout.spinner_button through ViewDataBinding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public abstract class SpinnerButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewSpinnerOption;

  /**
   * String resource id; the implementation passes it to TextView.setText(int), so it is looked up
   * as a resource rather than shown as a number.
   */
  @Bindable
  protected int mText;

  /**
   * Drawable resource id for the left icon; the implementation treats 0 as no icon.
   */
  @Bindable
  protected int mIconLeft;

  protected SpinnerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewSpinnerOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewSpinnerOption = textviewSpinnerOption;
  }

  public abstract void setText(int Text);

  public int getText() {
    return mText;
  }

  public abstract void setIconLeft(int IconLeft);

  public int getIconLeft() {
    return mIconLeft;
  }

  @NonNull
  public static SpinnerButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated button is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<SpinnerButtonBinding>inflateInternal(inflater, R.layout.spinner_button, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerButtonBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<SpinnerButtonBinding>inflateInternal(inflater, R.layout.spinner_button, null, false, component);
  }

  public static SpinnerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerButtonBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a spinner_button layout for the cast to hold.
    return (SpinnerButtonBinding)bind(component, view, R.layout.spinner_button);
  }
}
