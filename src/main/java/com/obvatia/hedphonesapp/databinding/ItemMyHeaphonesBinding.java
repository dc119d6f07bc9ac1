/*
 * Holds the typed view references and bindable values for a saved headphones row inflated from
 * item_my_heaphones. The row has sixteen view fields: text labels, borders, icons, a progress bar,
 * a barrier and the main row. It also carries four values: the Device, plus connected, expanded
 * and connecting flags. The getters return the stored fields, while the setters are abstract so a
 * concrete subclass can mark what changed and rebind the views. The static factories inflate or
 * bind item_my_heaphones through ViewDataBinding, and the shorter overloads supply the default
 * binding component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.Device;

public abstract class ItemMyHeaphonesBinding extends ViewDataBinding {
  @NonNull
  public final View aboutBorder;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final View border;

  @NonNull
  public final View connectBorder;

  @NonNull
  public final ImageView connectedIcon;

  /**
   * A ConstraintLayout Barrier only positions other views; it is kept as a field so code can reach
   * it.
   */
  @NonNull
  public final Barrier connectionBarrier;

  /**
   * The concrete binding shows this progress bar only while the row is both connecting and
   * expanded.
   */
  @NonNull
  public final ProgressBar connectionProgress;

  @NonNull
  public final View disconnectBorder;

  @NonNull
  public final View forgetBorder;

  @NonNull
  public final LinearLayout mainRow;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView textviewAbout;

  @NonNull
  public final TextView textviewConnect;

  @NonNull
  public final TextView textviewDisconnect;

  @NonNull
  public final TextView textviewForget;

  @NonNull
  public final TextView textviewName;

  /**
   * The Device may be null; the concrete binding then writes a null name into textviewName.
   */
  @Bindable
  protected Device mHeadphones;

  /**
   * The three flags default to false until their setters run.
   */
  @Bindable
  protected boolean mConnected;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mIsConnecting;

  /**
   * The view arguments arrive in field order; the concrete subclass passes 0 as the local field
   * count because it observes nothing.
   */
  protected ItemMyHeaphonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutBorder, ImageView aboutIcon, View border, View connectBorder,
      ImageView connectedIcon, Barrier connectionBarrier, ProgressBar connectionProgress,
      View disconnectBorder, View forgetBorder, LinearLayout mainRow, ImageView moreButton,
      TextView textviewAbout, TextView textviewConnect, TextView textviewDisconnect,
      TextView textviewForget, TextView textviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBorder = aboutBorder;
    this.aboutIcon = aboutIcon;
    this.border = border;
    this.connectBorder = connectBorder;
    this.connectedIcon = connectedIcon;
    this.connectionBarrier = connectionBarrier;
    this.connectionProgress = connectionProgress;
    this.disconnectBorder = disconnectBorder;
    this.forgetBorder = forgetBorder;
    this.mainRow = mainRow;
    this.moreButton = moreButton;
    this.textviewAbout = textviewAbout;
    this.textviewConnect = textviewConnect;
    this.textviewDisconnect = textviewDisconnect;
    this.textviewForget = textviewForget;
    this.textviewName = textviewName;
  }

  /**
   * Implementations must store the value and schedule a rebind so the name text follows.
   */
  public abstract void setHeadphones(@Nullable Device headphones);

  @Nullable
  public Device getHeadphones() {
    return mHeadphones;
  }

  public abstract void setConnected(boolean connected);

  public boolean getConnected() {
    return mConnected;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setIsConnecting(boolean isConnecting);

  public boolean getIsConnecting() {
    return mIsConnecting;
  }

  @NonNull
  public static ItemMyHeaphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHeaphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the container only supplies layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<ItemMyHeaphonesBinding>inflateInternal(inflater, R.layout.item_my_heaphones, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHeaphonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHeaphonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemMyHeaphonesBinding>inflateInternal(inflater, R.layout.item_my_heaphones, null, false, component);
  }

  @NonNull
  public static ItemMyHeaphonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyHeaphonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_my_heaphones.
    return (ItemMyHeaphonesBinding)bind(component, view, R.layout.item_my_heaphones);
  }
}
