/*
 * View binding for spinner_item_initial_selected, whose root is a plain TextView that also serves
 * as spinnerItemSelected. Both inflate forms create the view without attaching it, add it to the
 * parent only on request, and then build the binding by casting the root in bind.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvatia.hedphonesapp.R;

public final class SpinnerItemInitialSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemSelected;

  private SpinnerItemInitialSelectedBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemSelected) {
    this.rootView = rootView;
    this.spinnerItemSelected = spinnerItemSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemInitialSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemInitialSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.spinner_item_initial_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemInitialSelectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a TextView, this throws a ClassCastException.
    TextView spinnerItemSelected = (TextView) rootView;

    return new SpinnerItemInitialSelectedBinding((TextView) rootView, spinnerItemSelected);
  }
}
