/*
 * Declares the typed view handles and bindable summary values for the main settings screen, with
 * static factories that inflate or bind the fragment_settings layout. Most rows are nested
 * SettingsRowBinding or SettingsHeaderBinding objects from included layouts, and the rest are
 * plain views. All of them are final references assigned once in the constructor. The connection
 * flag and each summary string have a getter here, but their setters are abstract, so a generated
 * subclass stores the value and schedules the rebind that updates the views. Callers obtain an
 * instance through inflate or bind and then push values through the setters.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;

/**
 * Concrete subclasses are built by ViewDataBinding.inflateInternal or bind from the layout id, so
 * callers never construct this class directly.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Row fields are bindings of included layouts; their own views and variables are reached
     * through them, not through this class.
     */
    @NonNull
    public final SettingsRowBinding appVersion;
    @NonNull
    public final SettingsRowBinding audioQuality;
    @NonNull
    public final SettingsRowBinding autoPauseSwitch;
    @NonNull
    public final SettingsRowBinding autoPowerOff;
    /**
     * Plain view fields hold the layout's views as they are, with no binding logic attached here.
     */
    @NonNull
    public final ImageView background;
    @NonNull
    public final Button buttonVisitUnityShop;
    @NonNull
    public final SettingsRowBinding changePassword;
    @NonNull
    public final SettingsRowBinding contactSupport;
    @NonNull
    public final SettingsRowBinding email;
    @NonNull
    public final SettingsRowBinding faq;
    @NonNull
    public final SettingsRowBinding functionButton;
    /**
     * Header fields hold SettingsHeaderBinding instances rather than row bindings, so they expose
     * a different set of views.
     */
    @NonNull
    public final SettingsHeaderBinding headphones;
    @NonNull
    public final SettingsRowBinding iftttApplets;
    @NonNull
    public final ImageView imageviewHeadphonesBackground;
    @NonNull
    public final SettingsRowBinding language;
    @NonNull
    public final SettingsRowBinding myHeadphones;
    @NonNull
    public final SettingsRowBinding privacyPolicy;
    @NonNull
    public final SettingsRowBinding restartTooltips;
    @NonNull
    public final SettingsRowBinding reviewApp;
    @NonNull
    public final TextView scrollableTitle;
    /**
     * CollapsingHeader is a custom view from this app's package; only its reference is kept here.
     */
    @NonNull
    public final CollapsingHeader settingsHeader;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout settingsLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView settingsScrollview;
    @NonNull
    public final SettingsRowBinding setupUnityHeadphones;
    @NonNull
    public final SettingsRowBinding shareUsage;
    @NonNull
    public final SettingsRowBinding shareWithFriends;
    @NonNull
    public final SettingsRowBinding shop;
    @NonNull
    public final SettingsHeaderBinding shopTitle;
    @NonNull
    public final SettingsRowBinding shutdown;
    @NonNull
    public final SettingsRowBinding signOut;
    @NonNull
    public final SettingsRowBinding termsOfService;
    @NonNull
    public final TextView textviewAltSettingsAd;
    @NonNull
    public final SettingsRowBinding theme;
    @NonNull
    public final SettingsRowBinding trackSwitchSpeed;
    @NonNull
    public final SettingsRowBinding unityHeadphoneGuide;
    @NonNull
    public final SettingsRowBinding voice;
    @NonNull
    public final SettingsRowBinding wifi;
    /**
     * Bindable values are read by the subclass when it binds; assigning them directly skips the
     * rebind, so change them through the setters.
     */
    @Bindable
    protected boolean mIsDeviceConnected;
    /**
     * Summary strings start null until set, and any of them may be set back to null.
     */
    @Bindable
    protected String mWifiSummary;
    @Bindable
    protected String mTrackSwitchSpeedSummary;
    @Bindable
    protected String mAutoPowerOffSummary;
    @Bindable
    protected String mAudioQualitySummary;
    @Bindable
    protected String mLanguageSummary;
    @Bindable
    protected String mVoiceSummary;
    @Bindable
    protected String mThemeSummary;
    @Bindable
    protected String mAppVersionSummary;
    @Bindable
    protected String mEmailSummary;
    @Bindable
    protected String mFunctionButtonSummary;

    /**
     * The view arguments must arrive in this order from the subclass, which takes them from its
     * mapped bindings array; _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SettingsRowBinding appVersion, SettingsRowBinding audioQuality,
        SettingsRowBinding autoPauseSwitch, SettingsRowBinding autoPowerOff, ImageView background,
        Button buttonVisitUnityShop, SettingsRowBinding changePassword,
        SettingsRowBinding contactSupport, SettingsRowBinding email, SettingsRowBinding faq,
        SettingsRowBinding functionButton, SettingsHeaderBinding headphones,
        SettingsRowBinding iftttApplets, ImageView imageviewHeadphonesBackground,
        SettingsRowBinding language, SettingsRowBinding myHeadphones,
        SettingsRowBinding privacyPolicy, SettingsRowBinding restartTooltips,
        SettingsRowBinding reviewApp, TextView scrollableTitle, CollapsingHeader settingsHeader,
        androidx.coordinatorlayout.widget.CoordinatorLayout settingsLayout,
        androidx.core.widget.NestedScrollView settingsScrollview,
        SettingsRowBinding setupUnityHeadphones, SettingsRowBinding shareUsage,
        SettingsRowBinding shareWithFriends, SettingsRowBinding shop,
        SettingsHeaderBinding shopTitle, SettingsRowBinding shutdown, SettingsRowBinding signOut,
        SettingsRowBinding termsOfService, TextView textviewAltSettingsAd, SettingsRowBinding theme,
        SettingsRowBinding trackSwitchSpeed, SettingsRowBinding unityHeadphoneGuide,
        SettingsRowBinding voice, SettingsRowBinding wifi) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are stored; no view is read or changed, so no binding happens during
        // construction here.
        this.appVersion = appVersion;
        this.audioQuality = audioQuality;
        this.autoPauseSwitch = autoPauseSwitch;
        this.autoPowerOff = autoPowerOff;
        this.background = background;
        this.buttonVisitUnityShop = buttonVisitUnityShop;
        this.changePassword = changePassword;
        this.contactSupport = contactSupport;
        this.email = email;
        this.faq = faq;
        this.functionButton = functionButton;
        this.headphones = headphones;
        this.iftttApplets = iftttApplets;
        this.imageviewHeadphonesBackground = imageviewHeadphonesBackground;
        this.language = language;
        this.myHeadphones = myHeadphones;
        this.privacyPolicy = privacyPolicy;
        this.restartTooltips = restartTooltips;
        this.reviewApp = reviewApp;
        this.scrollableTitle = scrollableTitle;
        this.settingsHeader = settingsHeader;
        this.settingsLayout = settingsLayout;
        this.settingsScrollview = settingsScrollview;
        this.setupUnityHeadphones = setupUnityHeadphones;
        this.shareUsage = shareUsage;
        this.shareWithFriends = shareWithFriends;
        this.shop = shop;
        this.shopTitle = shopTitle;
        this.shutdown = shutdown;
        this.signOut = signOut;
        this.termsOfService = termsOfService;
        this.textviewAltSettingsAd = textviewAltSettingsAd;
        this.theme = theme;
        this.trackSwitchSpeed = trackSwitchSpeed;
        this.unityHeadphoneGuide = unityHeadphoneGuide;
        this.voice = voice;
        this.wifi = wifi;
    }
    /**
     * Setters are abstract so the subclass can store the value, set its dirty bit and request a
     * rebind; getters return the stored value, not anything read back from the views.
     */
    public abstract void setIsDeviceConnected(boolean isDeviceConnected);
    /**
     * False until setIsDeviceConnected is first called.
     */
    public boolean getIsDeviceConnected() {
        return mIsDeviceConnected;
    }
    public abstract void setWifiSummary(@Nullable String wifiSummary);
    @Nullable
    public String getWifiSummary() {
        return mWifiSummary;
    }
    /**
     * Each summary pair follows the same pattern: the abstract setter feeds the matching field
     * that the getter returns.
     */
    public abstract void setTrackSwitchSpeedSummary(@Nullable
        String trackSwitchSpeedSummary);
    @Nullable
    public String getTrackSwitchSpeedSummary() {
        return mTrackSwitchSpeedSummary;
    }
    public abstract void setAutoPowerOffSummary(@Nullable String autoPowerOffSummary);
    @Nullable
    public String getAutoPowerOffSummary() {
        return mAutoPowerOffSummary;
    }
    public abstract void setAudioQualitySummary(@Nullable String audioQualitySummary);
    @Nullable
    public String getAudioQualitySummary() {
        return mAudioQualitySummary;
    }
    public abstract void setLanguageSummary(@Nullable String languageSummary);
    @Nullable
    public String getLanguageSummary() {
        return mLanguageSummary;
    }
    public abstract void setVoiceSummary(@Nullable String voiceSummary);
    @Nullable
    public String getVoiceSummary() {
        return mVoiceSummary;
    }
    public abstract void setThemeSummary(@Nullable String themeSummary);
    @Nullable
    public String getThemeSummary() {
        return mThemeSummary;
    }
    public abstract void setAppVersionSummary(@Nullable String appVersionSummary);
    @Nullable
    public String getAppVersionSummary() {
        return mAppVersionSummary;
    }
    public abstract void setEmailSummary(@Nullable String emailSummary);
    @Nullable
    public String getEmailSummary() {
        return mEmailSummary;
    }
    public abstract void setFunctionButtonSummary(@Nullable String functionButtonSummary);
    @Nullable
    public String getFunctionButtonSummary() {
        return mFunctionButtonSummary;
    }
    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null when none
     * has been set.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; inflateInternal inflates fragment_settings
     * under root and returns its binding, attaching it to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is unattached and its layout params are
     * not resolved against a container.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as passing a null root with attachToRoot false.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }
    /**
     * Binds a view that is already inflated; it must come from fragment_settings, as that layout
     * id selects the binding class.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returned the binding for this layout.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
