/*
 * Declares the binding for the dashboard layout. It holds five included bindings, the bindable
 * dashboard state with plain getters, and abstract setters that a subclass implements to update
 * the views. The state covers connection status, per-feature active flags, detail texts, and the
 * Wi-Fi SSID as a LiveData. Static inflate and bind helpers create the binding for the
 * fragment_dashboard layout, using DataBindingUtil's default component unless one is passed in.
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
import androidx.lifecycle.LiveData;

@SuppressWarnings("CanBeFinal")
public abstract class FragmentDashboardBinding extends ViewDataBinding {
	/**
	 * Subclasses pass the included bindings already resolved from the layout. The base class
	 * stores them in final fields, so they are set once.
	 */
	protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
	, com.obvatia.hedphonesapp.databinding.DashboardCardBinding ancCard
	, com.obvatia.hedphonesapp.databinding.DashboardCardBinding batteryCard
	, com.obvatia.hedphonesapp.databinding.DashboardCardBinding equalizerCard
	, com.obvatia.hedphonesapp.databinding.ViewUnityConnectBinding unityConnect
	, com.obvatia.hedphonesapp.databinding.DashboardCardBinding wifiCard
	) {
		// _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.ancCard = ancCard;
		this.batteryCard = batteryCard;
		this.equalizerCard = equalizerCard;
		this.unityConnect = unityConnect;
		this.wifiCard = wifiCard;
	}
	public final com.obvatia.hedphonesapp.databinding.DashboardCardBinding ancCard;
	public final com.obvatia.hedphonesapp.databinding.DashboardCardBinding batteryCard;
	public final com.obvatia.hedphonesapp.databinding.DashboardCardBinding equalizerCard;
	public final com.obvatia.hedphonesapp.databinding.ViewUnityConnectBinding unityConnect;
	public final com.obvatia.hedphonesapp.databinding.DashboardCardBinding wifiCard;
	/**
	 * Each bindable field has a getter below and a matching abstract setter.
	 */
	@Bindable
	protected boolean mConnected;
	@Bindable
	protected boolean mConnecting;
	@Bindable
	protected String mConnectingDeviceName;
	@Bindable
	protected String mShhDetail;
	@Bindable
	protected String mMeshDetail;
	@Bindable
	protected String mBatteryDetail;
	@Bindable
	protected boolean mCharging;
	@Bindable
	protected boolean mShhActive;
	@Bindable
	protected boolean mMusicServicesActive;
	@Bindable
	protected boolean mAwareActive;

	@Bindable
	protected boolean mWifiConnected;
	/**
	 * Unlike the other state, this holds a LiveData, so the SSID text is its value rather than the
	 * field itself. The getter returns the LiveData, which may be null.
	 */
	@Bindable
	protected LiveData<String> mWlanSsid;
	@Bindable
	protected boolean mMeshActive;
	@Bindable
	protected boolean mEqualizerActive;
	@Bindable
	protected boolean mAncActive;
	@Bindable
	protected boolean mAssistantActive;

	public boolean getConnected() {
		return mConnected;
	}
	public boolean getConnecting() {
		return mConnecting;
	}
	public String getConnectingDeviceName() {
		return mConnectingDeviceName;
	}
	public String getShhDetail() {
		return mShhDetail;
	}
	public String getMeshDetail() {
		return mMeshDetail;
	}
	public String getBatteryDetail() {
		return mBatteryDetail;
	}
	public boolean getCharging() {
		return mCharging;
	}
	public boolean getShhActive() {
		return mShhActive;
	}
	public boolean getMusicServicesActive() {
		return mMusicServicesActive;
	}
	public boolean getAwareActive() {
		return mAwareActive;
	}
	public boolean getWifiConnected() {
		return mWifiConnected;
	}
	public LiveData<String> getWlanSsid() {
		return mWlanSsid;
	}
	public boolean getMeshActive() {
		return mMeshActive;
	}
	public boolean getEqualizerActive() {
		return mEqualizerActive;
	}
	public boolean getAncActive() {
		return mAncActive;
	}
	public boolean getAssistantActive() {
		return mAssistantActive;
	}
	/**
	 * The setters are abstract, so the implementing class decides how a change marks views for
	 * update.
	 */
	public abstract void setConnected(boolean connected);
	public abstract void setConnecting(boolean connecting);
	public abstract void setConnectingDeviceName(String connectingDeviceName);
	public abstract void setShhDetail(String shhDetail);
	public abstract void setMeshDetail(String meshDetail);
	public abstract void setBatteryDetail(String batteryDetail);
	public abstract void setCharging(boolean charging);
	public abstract void setShhActive(boolean shhActive);
	public abstract void setMusicServicesActive(boolean musicServicesActive);
	public abstract void setAwareActive(boolean awareActive);
	public abstract void setWifiConnected(boolean wifiConnected);
	public abstract void setWlanSsid(LiveData<String> wlanSsid);
	public abstract void setMeshActive(boolean meshActive);
	public abstract void setEqualizerActive(boolean equalizerActive);
	public abstract void setAncActive(boolean ancActive);
	public abstract void setAssistantActive(boolean assistantActive);
	@NonNull
	public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
		// view is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast relies on inflateInternal returning the binding for fragment_dashboard, which
		// is this type.
		return (FragmentDashboardBinding)inflateInternal(inflater, com.obvatia.hedphonesapp.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching.
		return (FragmentDashboardBinding)inflateInternal(inflater, com.obvatia.hedphonesapp.R.layout.fragment_dashboard, null, false, bindingComponent);
	}
	@NonNull
	public static FragmentDashboardBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view that is already inflated, which is expected to come from
		// fragment_dashboard, or the cast would fail.
		return (FragmentDashboardBinding)bind(bindingComponent, view, com.obvatia.hedphonesapp.R.layout.fragment_dashboard);
	}
}
