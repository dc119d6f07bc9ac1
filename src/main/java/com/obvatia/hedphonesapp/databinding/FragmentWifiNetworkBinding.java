/*
 * Declares the view handles, the included selected-network row binding and the four bindable
 * inputs of the Wi-Fi network list screen: whether Wi-Fi is enabled, the network list, the
 * connected network name and its signal value. The setters are abstract, and the concrete binding
 * decides how each input drives the views. The getters return the last value set. All static
 * inflate and bind overloads target the fragment_wifi_network layout; those without a component
 * fall back to the default component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;

import java.util.List;

public abstract class FragmentWifiNetworkBinding extends ViewDataBinding {
  @NonNull
  public final View networksHeaderDivider;

  @NonNull
  public final View networksListDivider;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final RecyclerView recyclerViewNetworks;

  /**
   * This is the binding of the included row layout rather than a plain view, so callers can set
   * the row's variables and reach its root through it.
   */
  @NonNull
  public final ItemWifiNetworkBinding selectedNetwork;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textFullfiInfo;

  @NonNull
  public final TextView textNetworks;

  @NonNull
  public final TextView textSearching;

  @NonNull
  public final TextView textWhatIsFullfi;

  @NonNull
  public final TextView textWifiManual;

  @NonNull
  public final ImageView wifiDiagram;

  @NonNull
  public final ConstraintLayout wifiFragContainer;

  /**
   * This is an observable holder, so the concrete binding can react when the flag flips without
   * the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mIsWifiEnabled;

  /**
   * This is a raw List with no observer attached. The concrete binding reads its size, and edits
   * made to the list in place mark nothing dirty.
   */
  @Bindable
  protected List mNetworks;

  /**
   * May be null; the concrete binding passes that null-ness to the selected row as its
   * invisibility flag.
   */
  @Bindable
  protected String mConnectedNetwork;

  /**
   * A primitive int, so it reads 0 until a value is set and can never be null.
   */
  @Bindable
  protected int mConnectedNetworkRssi;

  protected FragmentWifiNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View networksHeaderDivider, View networksListDivider, ProgressBar progressSpinner,
      RecyclerView recyclerViewNetworks, ItemWifiNetworkBinding selectedNetwork, TextView textDetails,
      TextView textFullfiInfo, TextView textNetworks, TextView textSearching,
      TextView textWhatIsFullfi, TextView textWifiManual, ImageView wifiDiagram,
      ConstraintLayout wifiFragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networksHeaderDivider = networksHeaderDivider;
    this.networksListDivider = networksListDivider;
    this.progressSpinner = progressSpinner;
    this.recyclerViewNetworks = recyclerViewNetworks;
    this.selectedNetwork = selectedNetwork;
    this.textDetails = textDetails;
    this.textFullfiInfo = textFullfiInfo;
    this.textNetworks = textNetworks;
    this.textSearching = textSearching;
    this.textWhatIsFullfi = textWhatIsFullfi;
    this.textWifiManual = textWifiManual;
    this.wifiDiagram = wifiDiagram;
    this.wifiFragContainer = wifiFragContainer;
  }

  public abstract void setIsWifiEnabled(@Nullable ObservableBoolean isWifiEnabled);

  @Nullable
  public ObservableBoolean getIsWifiEnabled() {
    return mIsWifiEnabled;
  }

  public abstract void setNetworks(@Nullable List networks);

  @Nullable
  public List getNetworks() {
    return mNetworks;
  }

  public abstract void setConnectedNetwork(@Nullable String connectedNetwork);

  @Nullable
  public String getConnectedNetwork() {
    return mConnectedNetwork;
  }

  public abstract void setConnectedNetworkRssi(int connectedNetworkRssi);

  public int getConnectedNetworkRssi() {
    return mConnectedNetworkRssi;
  }

  @NonNull
  public static FragmentWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentWifiNetworkBinding>inflateInternal(inflater, R.layout.fragment_wifi_network, null, false, component);
  }

  @NonNull
  public static FragmentWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This resolves the default component and delegates to the overload below, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiNetworkBinding>inflateInternal(inflater, R.layout.fragment_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wifi_network layout for the cast to this
    // type to hold.
    return (FragmentWifiNetworkBinding)bind(component, view, R.layout.fragment_wifi_network);
  }
}
