/*
 * Binds the settings screen layout to eleven values (ten summary strings and a device-connected
 * flag) and manages the 32 included row and header bindings nested inside it. Setters store a
 * value, set one bit in the shared mDirtyFlags mask and request a rebind; onFieldChange sets a bit
 * when a tracked included binding reports a change. executeBindings later takes a snapshot of the
 * mask, clears it, pushes only the values whose bits are set, and then runs each included binding.
 * Bit 40, set by invalidateAll, forces every value to be written, along with the fixed titles,
 * icons and initial visibility. After construction every read and write of mDirtyFlags happens
 * under the object's own monitor, so a bit set during a binding pass is kept for the next one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

/**
 * Concrete ViewDataBinding for the settings layout; the fields it fills (appVersion,
 * settingsHeader, mLanguageSummary and the rest) are inherited from FragmentSettingsBinding and
 * are assigned from the slot array that mapBindings builds.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Table of included layouts for mapBindings; each include gets its own binding object rather
     * than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings puts each one in the slot
     * given here so the constructor can hand it to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total number of binding slots and must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // All 32 includes sit inside the view at slot 3 (mboundView3) and fill slots 6 through 37
        // in order. The three arrays are parallel, so the nth name, nth slot and nth layout id
        // describe one include; for example, the second entry puts a settings_header into slot 7,
        // which the constructor casts to SettingsHeaderBinding. Adding or removing a row means
        // editing all three arrays together and renumbering every later slot.
        sIncludes.setIncludes(3, 
            new String[] {"settings_row", "settings_header", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_header", "settings_row", "settings_header", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_header", "settings_row", "settings_row", "settings_row", "settings_header", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37},
            new int[] {com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row});
        // The id-only views take slots 38 to 41, directly after the last include slot 37, so the
        // 42-slot array has no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, scrollable_title ends up at bindings[38] and reaches the superclass as a
        // TextView; settings_scrollview at 39 becomes the NestedScrollView.
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.scrollable_title, 38);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.settings_scrollview, 39);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.imageview_headphones_background, 40);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.textview_alt_settings_ad, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * These three section headers (slots 19, 27 and 31) are held only by this class and get their
     * titles on a full rebind. No case in onFieldChange covers them, so a change inside one of
     * them never sets a bit in this binding's mask.
     */
    @Nullable
    private final com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding mboundView31;
    @Nullable
    private final com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding mboundView32;
    @Nullable
    private final com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding mboundView33;
    /**
     * Container in slot 4 whose visibility follows isDeviceConnected through
     * BindingAdapterKt.setGone, in the same way as background and buttonVisitUnityShop.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // value of the constant "true" passed to the insets adapter on the previous bind
    private boolean mOldBooleanTrue;
    /**
     * Bit layout is listed in the flag mapping at the end. Starting at -1 marks every bit, so the
     * binding counts as pending from the moment the field is set; invalidateAll in the constructor
     * then replaces this with bit 40 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 42-element array in which each view or
     * included binding sits at the slot assigned by the static tables.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the slot array can only come from mapBindings with the tables above; every
     * index used here must agree with those tables.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of tracked local fields and matches onFieldChange's cases 0 through 28.
        // The remaining arguments are slot casts in the order the superclass constructor declares
        // its fields, so a wrong index here fails with a ClassCastException or wires a row to the
        // wrong field.
        super(bindingComponent, root, 29
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[26]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[20]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[12]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[29]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[35]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[28]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[33]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[10]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[15]
            , (android.widget.ImageView) bindings[40]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[21]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[8]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[36]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[34]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[23]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[24]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[18]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[17]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[16]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[30]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[22]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[11]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[32]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[13]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[9]
            );
        // Each included binding is attached to this one as its container; the three header
        // bindings kept only here are attached further down, once their fields are assigned.
        setContainedBinding(this.appVersion);
        setContainedBinding(this.audioQuality);
        setContainedBinding(this.autoPauseSwitch);
        setContainedBinding(this.autoPowerOff);
        // Plain views that carried a binding expression have the marker tag used by mapBindings
        // cleared, so the tag does not stay on the view.
        this.background.setTag(null);
        this.buttonVisitUnityShop.setTag(null);
        setContainedBinding(this.changePassword);
        setContainedBinding(this.contactSupport);
        setContainedBinding(this.email);
        setContainedBinding(this.faq);
        setContainedBinding(this.functionButton);
        setContainedBinding(this.headphones);
        setContainedBinding(this.iftttApplets);
        setContainedBinding(this.language);
        // Slot 3 is the LinearLayout that holds all 32 includes.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The header fields are final and assigned here rather than in the superclass, so this
        // constructor is the only place that sets them.
        this.mboundView31 = (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[19];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[27];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[31];
        setContainedBinding(this.mboundView33);
        // Slot 4 is the ConstraintLayout that the isDeviceConnected block hides or shows through
        // setGone.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.myHeadphones);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.restartTooltips);
        setContainedBinding(this.reviewApp);
        this.settingsHeader.setTag(null);
        this.settingsLayout.setTag(null);
        setContainedBinding(this.setupUnityHeadphones);
        setContainedBinding(this.shareUsage);
        setContainedBinding(this.shareWithFriends);
        setContainedBinding(this.shop);
        setContainedBinding(this.shopTitle);
        setContainedBinding(this.shutdown);
        setContainedBinding(this.signOut);
        setContainedBinding(this.termsOfService);
        setContainedBinding(this.theme);
        setContainedBinding(this.trackSwitchSpeed);
        setContainedBinding(this.unityHeadphoneGuide);
        setContainedBinding(this.voice);
        setContainedBinding(this.wifi);
        // Links the root view to this binding so that lookups starting from the view find this
        // object.
        setRootTag(root);
        // Leaves only bit 40 set, so the first executeBindings writes all static titles and icons
        // and every variable, including those never set: null for the strings and false for
        // isDeviceConnected.
        invalidateAll();
    }

    /**
     * Assigns bit 40 instead of OR-ing it. That is enough because every mask tested in
     * executeBindings contains bit 40; for example, languageSummary's mask 0x10020000000 is bit 40
     * plus bit 29. Any pending child bits 0 to 28 are dropped, which does no harm because every
     * include is invalidated below and rebound anyway.
     */
    @Override
    public void invalidateAll() {
        // The lock is the same monitor the setters and executeBindings use, so this assignment
        // cannot interleave with a snapshot.
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        // Children are invalidated in the same order in which they are checked in
        // hasPendingBindings and executed in executeBindings.
        setupUnityHeadphones.invalidateAll();
        headphones.invalidateAll();
        myHeadphones.invalidateAll();
        wifi.invalidateAll();
        functionButton.invalidateAll();
        trackSwitchSpeed.invalidateAll();
        autoPauseSwitch.invalidateAll();
        voice.invalidateAll();
        autoPowerOff.invalidateAll();
        iftttApplets.invalidateAll();
        shutdown.invalidateAll();
        shopTitle.invalidateAll();
        shop.invalidateAll();
        mboundView31.invalidateAll();
        audioQuality.invalidateAll();
        language.invalidateAll();
        theme.invalidateAll();
        shareUsage.invalidateAll();
        shareWithFriends.invalidateAll();
        reviewApp.invalidateAll();
        appVersion.invalidateAll();
        mboundView32.invalidateAll();
        email.invalidateAll();
        changePassword.invalidateAll();
        signOut.invalidateAll();
        mboundView33.invalidateAll();
        unityHeadphoneGuide.invalidateAll();
        faq.invalidateAll();
        restartTooltips.invalidateAll();
        contactSupport.invalidateAll();
        privacyPolicy.invalidateAll();
        termsOfService.invalidateAll();
        // Schedules the pass that will consume bit 40; nothing is written to the views before that
        // pass runs.
        requestRebind();
    }

    /**
     * Checks its own mask under the lock first, then asks each of the 32 includes in turn and
     * stops at the first true one. It returns false only when this binding and every include are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including a child-change bit 0 to 28 that executeBindings never
        // tests on its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (setupUnityHeadphones.hasPendingBindings()) {
            return true;
        }
        if (headphones.hasPendingBindings()) {
            return true;
        }
        if (myHeadphones.hasPendingBindings()) {
            return true;
        }
        if (wifi.hasPendingBindings()) {
            return true;
        }
        if (functionButton.hasPendingBindings()) {
            return true;
        }
        if (trackSwitchSpeed.hasPendingBindings()) {
            return true;
        }
        if (autoPauseSwitch.hasPendingBindings()) {
            return true;
        }
        if (voice.hasPendingBindings()) {
            return true;
        }
        if (autoPowerOff.hasPendingBindings()) {
            return true;
        }
        if (iftttApplets.hasPendingBindings()) {
            return true;
        }
        if (shutdown.hasPendingBindings()) {
            return true;
        }
        if (shopTitle.hasPendingBindings()) {
            return true;
        }
        if (shop.hasPendingBindings()) {
            return true;
        }
        // mboundView31, mboundView32 and mboundView33 are asked here too, even though they have no
        // bit of their own in the mask.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (audioQuality.hasPendingBindings()) {
            return true;
        }
        if (language.hasPendingBindings()) {
            return true;
        }
        if (theme.hasPendingBindings()) {
            return true;
        }
        if (shareUsage.hasPendingBindings()) {
            return true;
        }
        if (shareWithFriends.hasPendingBindings()) {
            return true;
        }
        if (reviewApp.hasPendingBindings()) {
            return true;
        }
        if (appVersion.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (changePassword.hasPendingBindings()) {
            return true;
        }
        if (signOut.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (unityHeadphoneGuide.hasPendingBindings()) {
            return true;
        }
        if (faq.hasPendingBindings()) {
            return true;
        }
        if (restartTooltips.hasPendingBindings()) {
            return true;
        }
        if (contactSupport.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (termsOfService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id and casts the value to the setter's parameter type. A value of
     * the wrong type throws ClassCastException, and a null passed for id 112 throws
     * NullPointerException when the Boolean is unboxed to boolean. An unknown id changes nothing
     * and returns false, which tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number that the matching setter passes to
        // notifyPropertyChanged; for example, 139 is the language summary.
        if (139 == variableId) {
            setLanguageSummary((String) variable);
        }
        else if (221 == variableId) {
            setThemeSummary((String) variable);
        }
        else if (112 == variableId) {
            setIsDeviceConnected((Boolean) variable);
        }
        else if (232 == variableId) {
            setVoiceSummary((String) variable);
        }
        else if (19 == variableId) {
            setAutoPowerOffSummary((String) variable);
        }
        else if (11 == variableId) {
            setAppVersionSummary((String) variable);
        }
        else if (236 == variableId) {
            setWifiSummary((String) variable);
        }
        else if (224 == variableId) {
            setTrackSwitchSpeedSummary((String) variable);
        }
        else if (18 == variableId) {
            setAudioQualitySummary((String) variable);
        }
        else if (80 == variableId) {
            setFunctionButtonSummary((String) variable);
        }
        else if (56 == variableId) {
            setEmailSummary((String) variable);
        }
        else {
            // This is the only path that returns false; every recognised id returns true, whatever
            // value was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all eleven setters: store the value, OR in the variable's own bit under
     * the lock (bit 29, 0x20000000, here), notify property 139, then request a rebind. Setting the
     * same value twice still marks the bit, so the row is rewritten anyway.
     */
    @Override
    public void setLanguageSummary(@Nullable String LanguageSummary) {
        this.mLanguageSummary = LanguageSummary;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 30 (0x40000000); in executeBindings only theme.setSummary reads this value.
     */
    @Override
    public void setThemeSummary(@Nullable String ThemeSummary) {
        this.mThemeSummary = ThemeSummary;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    /**
     * Bit 31 (0x80000000). This single bit drives the visibility of thirteen views in
     * executeBindings, so toggling the flag rewrites all of them in one pass.
     */
    @Override
    public void setIsDeviceConnected(boolean isDeviceConnected) {
        this.mIsDeviceConnected = isDeviceConnected;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 32 (0x100000000). From here on the bits lie above 32, which is why the mask is a long.
     */
    @Override
    public void setVoiceSummary(@Nullable String VoiceSummary) {
        this.mVoiceSummary = VoiceSummary;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    /**
     * Bit 33; only autoPowerOff's summary depends on it, although autoPowerOff's visibility
     * depends on isDeviceConnected.
     */
    @Override
    public void setAutoPowerOffSummary(@Nullable String AutoPowerOffSummary) {
        this.mAutoPowerOffSummary = AutoPowerOffSummary;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 34; executeBindings tests its mask before the static block, and the order makes no
     * difference because both are written before appVersion's own bindings run.
     */
    @Override
    public void setAppVersionSummary(@Nullable String AppVersionSummary) {
        this.mAppVersionSummary = AppVersionSummary;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 35; the wifi row takes its summary from here and its visibility from isDeviceConnected.
     */
    @Override
    public void setWifiSummary(@Nullable String WifiSummary) {
        this.mWifiSummary = WifiSummary;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    /**
     * Bit 36 (0x1000000000).
     */
    @Override
    public void setTrackSwitchSpeedSummary(@Nullable String TrackSwitchSpeedSummary) {
        this.mTrackSwitchSpeedSummary = TrackSwitchSpeedSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    /**
     * Bit 37. The audioQuality row is given setIsGone(true) on a full rebind, yet its summary is
     * still pushed whenever this is set.
     */
    @Override
    public void setAudioQualitySummary(@Nullable String AudioQualitySummary) {
        this.mAudioQualitySummary = AudioQualitySummary;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 38. As with audioQuality, the functionButton row is set gone on a full rebind while its
     * summary stays live.
     */
    @Override
    public void setFunctionButtonSummary(@Nullable String FunctionButtonSummary) {
        this.mFunctionButtonSummary = FunctionButtonSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 39, the highest variable bit; bit 40 is reserved for the full rebind.
     */
    @Override
    public void setEmailSummary(@Nullable String EmailSummary) {
        this.mEmailSummary = EmailSummary;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Passes the owner to the base class and then to each of the 32 includes, so every nested
     * binding uses the same owner as this one; a null owner is forwarded unchanged to all of them.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        setupUnityHeadphones.setLifecycleOwner(lifecycleOwner);
        headphones.setLifecycleOwner(lifecycleOwner);
        myHeadphones.setLifecycleOwner(lifecycleOwner);
        wifi.setLifecycleOwner(lifecycleOwner);
        functionButton.setLifecycleOwner(lifecycleOwner);
        trackSwitchSpeed.setLifecycleOwner(lifecycleOwner);
        autoPauseSwitch.setLifecycleOwner(lifecycleOwner);
        voice.setLifecycleOwner(lifecycleOwner);
        autoPowerOff.setLifecycleOwner(lifecycleOwner);
        iftttApplets.setLifecycleOwner(lifecycleOwner);
        shutdown.setLifecycleOwner(lifecycleOwner);
        shopTitle.setLifecycleOwner(lifecycleOwner);
        shop.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        audioQuality.setLifecycleOwner(lifecycleOwner);
        language.setLifecycleOwner(lifecycleOwner);
        theme.setLifecycleOwner(lifecycleOwner);
        shareUsage.setLifecycleOwner(lifecycleOwner);
        shareWithFriends.setLifecycleOwner(lifecycleOwner);
        reviewApp.setLifecycleOwner(lifecycleOwner);
        appVersion.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        changePassword.setLifecycleOwner(lifecycleOwner);
        signOut.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        unityHeadphoneGuide.setLifecycleOwner(lifecycleOwner);
        faq.setLifecycleOwner(lifecycleOwner);
        restartTooltips.setLifecycleOwner(lifecycleOwner);
        contactSupport.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        termsOfService.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field index of a tracked include (0 to 28) and the id of the property
     * that changed, casts the object to that slot's row or header type and delegates. Case n
     * always sets bit n; for example, case 23 is headphones, a SettingsHeaderBinding, which sets
     * 0x800000. An index outside 0 to 28 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackSwitchSpeed((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeIftttApplets((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeShopTitle((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 3 :
                return onChangeShop((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeWifi((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangeSignOut((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 6 :
                return onChangeAutoPowerOff((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeSetupUnityHeadphones((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 8 :
                return onChangeContactSupport((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeAudioQuality((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 10 :
                return onChangeShareUsage((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 11 :
                return onChangeTermsOfService((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 12 :
                return onChangeShutdown((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 13 :
                return onChangeShareWithFriends((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 14 :
                return onChangeFaq((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 15 :
                return onChangeUnityHeadphoneGuide((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 16 :
                return onChangeReviewApp((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 17 :
                return onChangeVoice((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 18 :
                return onChangeTheme((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 19 :
                return onChangeEmail((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 20 :
                return onChangeLanguage((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 21 :
                return onChangeChangePassword((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 22 :
                return onChangeAppVersion((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 23 :
                return onChangeHeadphones((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 24 :
                return onChangeFunctionButton((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 25 :
                return onChangeRestartTooltips((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 26 :
                return onChangePrivacyPolicy((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 27 :
                return onChangeMyHeadphones((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 28 :
                return onChangeAutoPauseSwitch((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding library's id for "all properties changed", sets bit 0; any
     * other property id returns false and leaves the mask alone. No mask in executeBindings tests
     * bits 0 to 28 by themselves, so such a bit only makes hasPendingBindings true and is cleared
     * by the next pass.
     */
    private boolean onChangeTrackSwitchSpeed(com.obvatia.hedphonesapp.databinding.SettingsRowBinding TrackSwitchSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, bit 1 (0x2); the iftttApplets row is hidden on a full
     * rebind, but its changes are still tracked.
     */
    private boolean onChangeIftttApplets(com.obvatia.hedphonesapp.databinding.SettingsRowBinding IftttApplets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * One of the two tracked header bindings (the other is headphones), so the parameter is a
     * SettingsHeaderBinding, not a row; bit 2 (0x4).
     */
    private boolean onChangeShopTitle(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding ShopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShop(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifi(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Wifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignOut(com.obvatia.hedphonesapp.databinding.SettingsRowBinding SignOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoPowerOff(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AutoPowerOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupUnityHeadphones(com.obvatia.hedphonesapp.databinding.SettingsRowBinding SetupUnityHeadphones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactSupport(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ContactSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioQuality(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AudioQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareUsage(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ShareUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfService(com.obvatia.hedphonesapp.databinding.SettingsRowBinding TermsOfService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShutdown(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Shutdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareWithFriends(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ShareWithFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaq(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Faq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnityHeadphoneGuide(com.obvatia.hedphonesapp.databinding.SettingsRowBinding UnityHeadphoneGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewApp(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ReviewApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoice(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Voice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguage(com.obvatia.hedphonesapp.databinding.SettingsRowBinding Language, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePassword(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ChangePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVersion(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Header binding at bit 23; its title is set on a full rebind and its visibility follows the
     * negation of isDeviceConnected.
     */
    private boolean onChangeHeadphones(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding Headphones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionButton(com.obvatia.hedphonesapp.databinding.SettingsRowBinding FunctionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestartTooltips(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RestartTooltips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyPolicy(com.obvatia.hedphonesapp.databinding.SettingsRowBinding PrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyHeadphones(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MyHeadphones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last tracked slot, 28 (0x10000000); this is why the superclass was given 29 local fields.
     */
    private boolean onChangeAutoPauseSwitch(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AutoPauseSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the thread that performs the rebind. It pushes the variables whose bits are set,
     * writes the fixed resources on a full rebind, applies visibility, and then runs every include
     * so that the nested rows render the values set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs during this pass
        // sets its bit in the fresh mask and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals after the mask is cleared. A setter racing this pass may
        // store a newer value after the copy, but its bit is already set again, so the newer value
        // is not lost.
        java.lang.String languageSummary = mLanguageSummary;
        java.lang.String themeSummary = mThemeSummary;
        boolean isDeviceConnected = mIsDeviceConnected;
        java.lang.String voiceSummary = mVoiceSummary;
        java.lang.String autoPowerOffSummary = mAutoPowerOffSummary;
        java.lang.String appVersionSummary = mAppVersionSummary;
        java.lang.String wifiSummary = mWifiSummary;
        java.lang.String trackSwitchSpeedSummary = mTrackSwitchSpeedSummary;
        java.lang.String audioQualitySummary = mAudioQualitySummary;
        java.lang.String functionButtonSummary = mFunctionButtonSummary;
        java.lang.String emailSummary = mEmailSummary;
        // Each mask ORs bit 40 with the variable's own bit, so a value is pushed if its setter ran
        // since the last pass or if a full rebind was requested. For example, after only
        // setLanguageSummary the snapshot is 0x20000000; AND-ed with 0x10020000000 it is nonzero,
        // while the theme mask 0x10040000000 yields 0.
        long languageSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x10020000000L);
        long themeSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x10040000000L);
        // isDeviceConnected's mask is bit 40 plus bit 31, 0x80000000.
        long isDeviceConnectedBooleanTrueBooleanFalse = (dirtyFlags & 0x10080000000L);
        // The negation is computed only when its bit is set; otherwise it stays false and is never
        // read, because the block that uses it tests the same mask.
        boolean isDeviceConnected_boolean_true_boolean_false = false;
        // Example: isDeviceConnected true gives false here, so the rows in the visibility block
        // get setIsGone(false), while the views that take the raw flag get true. With false, both
        // groups swap.
        if (isDeviceConnectedBooleanTrueBooleanFalse != 0) {
            // read !isDeviceConnected
            isDeviceConnected_boolean_true_boolean_false = (isDeviceConnected) == (false);
        }
        long voiceSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x10100000000L);
        long autoPowerOffSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x10200000000L);
        long wifiSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x10800000000L);
        long trackSwitchSpeedSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x11000000000L);
        long audioQualitySummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x12000000000L);
        long functionButtonSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x14000000000L);
        long emailSummaryJavaLangObjectBooleanFalse = (dirtyFlags & 0x18000000000L);
        // The only summary tested before the static block; appVersion's title and summary are both
        // in place before its own bindings execute.
        long appVersionSummaryJavaLangObjectBooleanFalse_0x10400000000L = (dirtyFlags & 0x10400000000L);
        if (appVersionSummaryJavaLangObjectBooleanFalse_0x10400000000L != 0) {
            appVersion.setSummary(appVersionSummary);
        }
        // l10 is either 0 or 0x10000000000 and is never negative, because the sign bit is not in
        // the mask; l10_tmp is therefore 0 or 1 and only means "full rebind requested".
        long l10 = (dirtyFlags & 0x10000000000L);
        int l10_tmp = (l10 < 0) ? -1 : (l10 == 0) ? 0 : 1;
        // static values, only set on a full rebind
        if (l10_tmp != 0) {
            // Strings and drawables are looked up again from the root's resources and context on
            // each full rebind, so they reflect whatever those return at the time invalidateAll
            // was last followed by a pass.
            appVersion.setTitle(getRoot().getResources().getString(R.string.app_version));
            // audioQuality, autoPauseSwitch, functionButton, iftttApplets and restartTooltips
            // receive setIsGone(true) only here, and the isDeviceConnected block never touches
            // them, so that value stays through later partial passes.
            audioQuality.setIsGone(true);
            audioQuality.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            audioQuality.setTitle(getRoot().getResources().getString(R.string.audio_quality));
            autoPauseSwitch.setIsGone(true);
            autoPauseSwitch.setTitle(getRoot().getResources().getString(R.string.auto_pause));
            autoPowerOff.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            autoPowerOff.setTitle(getRoot().getResources().getString(R.string.auto_power_off));
            changePassword.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            changePassword.setTitle(getRoot().getResources().getString(R.string.change_password));
            // contactSupport is the only row given the email icon; the other rows in this block
            // get the chevron, except shop.
            contactSupport.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_email));
            contactSupport.setTitle(getRoot().getResources().getString(R.string.contact_support));
            email.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            email.setTitle(getRoot().getResources().getString(R.string.email));
            faq.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            faq.setTitle(getRoot().getResources().getString(R.string.faqs));
            functionButton.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            functionButton.setIsGone(true);
            functionButton.setTitle(getRoot().getResources().getString(R.string.function_button));
            // The headphones header gets only its title here; its visibility comes from the
            // isDeviceConnected block.
            headphones.setTitle(getRoot().getResources().getString(R.string.headphones));
            iftttApplets.setIsGone(true);
            iftttApplets.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            iftttApplets.setTitle(getRoot().getResources().getString(R.string.settings_ifttt));
            language.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            language.setTitle(getRoot().getResources().getString(R.string.language));
            // Titles for the three headers held only by this class; this branch is the only place
            // they are set.
            mboundView31.setTitle(getRoot().getResources().getString(R.string.unity_app));
            mboundView32.setTitle(getRoot().getResources().getString(R.string.account));
            mboundView33.setTitle(getRoot().getResources().getString(R.string.help));
            myHeadphones.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            myHeadphones.setTitle(getRoot().getResources().getString(R.string.my_unity_headphones));
            privacyPolicy.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            privacyPolicy.setTitle(getRoot().getResources().getString(R.string.privacy_policy));
            restartTooltips.setIsGone(true);
            restartTooltips.setTitle(getRoot().getResources().getString(R.string.restart_tooltips));
            reviewApp.setTitle(getRoot().getResources().getString(R.string.review));
            // The second argument is mOldBooleanTrue: false on the first full pass and true on
            // every later one, because it is set to true at the end of each full pass. The other
            // arguments are constants.
            BindingAdapterKt.setInsets(settingsHeader, mOldBooleanTrue, false, true, false);
            setupUnityHeadphones.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            setupUnityHeadphones.setTitle(getRoot().getResources().getString(R.string.settings_setup_headphones));
            shareUsage.setTitle(getRoot().getResources().getString(R.string.share_usage));
            // shareUsage is the only row given setUseSwitch(true).
            shareUsage.setUseSwitch(true);
            shareWithFriends.setTitle(getRoot().getResources().getString(R.string.share_friends));
            // shop uses the external icon. Rows that receive no setIconRight in this block
            // (autoPauseSwitch, shareUsage, shareWithFriends, reviewApp, appVersion, shutdown,
            // signOut, restartTooltips) get no right icon from this class.
            shop.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_external));
            shop.setTitle(getRoot().getResources().getString(R.string.shop_for_headphones));
            shopTitle.setTitle(getRoot().getResources().getString(R.string.unity_shop));
            shutdown.setTitle(getRoot().getResources().getString(R.string.shutdown_headphones));
            signOut.setTitle(getRoot().getResources().getString(R.string.sign_out));
            termsOfService.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            termsOfService.setTitle(getRoot().getResources().getString(R.string.terms));
            theme.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            theme.setTitle(getRoot().getResources().getString(R.string.theme));
            trackSwitchSpeed.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            trackSwitchSpeed.setTitle(getRoot().getResources().getString(R.string.track_switch_speed));
            unityHeadphoneGuide.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            unityHeadphoneGuide.setTitle(getRoot().getResources().getString(R.string.unity_guide));
            voice.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            voice.setTitle(getRoot().getResources().getString(R.string.voice));
            wifi.setIconRight(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
            wifi.setTitle(getRoot().getResources().getString(R.string.wifi_dash));
        }
        // Summaries are written after the static block, so on a full rebind each row's title and
        // summary are both set in the same pass before the row's bindings run.
        if (audioQualitySummaryJavaLangObjectBooleanFalse != 0) {
            audioQuality.setSummary(audioQualitySummary);
        }
        // Runs on a full rebind or after setIsDeviceConnected; a change to any other variable
        // leaves visibility untouched.
        if (isDeviceConnectedBooleanTrueBooleanFalse != 0) {
            // The ten included rows and headers here take the negated flag, so they are given
            // false, and so shown, when a device is connected.
            autoPowerOff.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            // background, buttonVisitUnityShop and mboundView4 take the raw flag through
            // BindingAdapterKt.setGone, and so does setupUnityHeadphones through its own
            // setIsGone; they therefore always get the opposite value from the rows around them.
            BindingAdapterKt.setGone(background, isDeviceConnected);
            BindingAdapterKt.setGone(buttonVisitUnityShop, isDeviceConnected);
            headphones.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            BindingAdapterKt.setGone(mboundView4, isDeviceConnected);
            myHeadphones.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            setupUnityHeadphones.setIsGone(isDeviceConnected);
            shop.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            shopTitle.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            shutdown.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            trackSwitchSpeed.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            voice.setIsGone(isDeviceConnected_boolean_true_boolean_false);
            wifi.setIsGone(isDeviceConnected_boolean_true_boolean_false);
        }
        // As with the other summaries, a null string is passed straight to the row's setSummary;
        // this happens on the first pass for any summary never set.
        if (autoPowerOffSummaryJavaLangObjectBooleanFalse != 0) {
            autoPowerOff.setSummary(autoPowerOffSummary);
        }
        if (emailSummaryJavaLangObjectBooleanFalse != 0) {
            email.setSummary(emailSummary);
        }
        if (functionButtonSummaryJavaLangObjectBooleanFalse != 0) {
            functionButton.setSummary(functionButtonSummary);
        }
        if (languageSummaryJavaLangObjectBooleanFalse != 0) {
            language.setSummary(languageSummary);
        }
        if (themeSummaryJavaLangObjectBooleanFalse != 0) {
            theme.setSummary(themeSummary);
        }
        if (trackSwitchSpeedSummaryJavaLangObjectBooleanFalse != 0) {
            trackSwitchSpeed.setSummary(trackSwitchSpeedSummary);
        }
        if (voiceSummaryJavaLangObjectBooleanFalse != 0) {
            voice.setSummary(voiceSummary);
        }
        if (wifiSummaryJavaLangObjectBooleanFalse != 0) {
            wifi.setSummary(wifiSummary);
        }
        // Updated only after setInsets has run, so the insets call always receives the value left
        // by the previous full pass.
        if (l10_tmp != 0) {
            mOldBooleanTrue = true;
        }
        // Includes run after this binding has pushed their values, so they render the summaries,
        // titles and visibility set in this same pass; the order matches invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(setupUnityHeadphones);
        executeBindingsOn(headphones);
        executeBindingsOn(myHeadphones);
        executeBindingsOn(wifi);
        executeBindingsOn(functionButton);
        executeBindingsOn(trackSwitchSpeed);
        executeBindingsOn(autoPauseSwitch);
        executeBindingsOn(voice);
        executeBindingsOn(autoPowerOff);
        executeBindingsOn(iftttApplets);
        executeBindingsOn(shutdown);
        executeBindingsOn(shopTitle);
        executeBindingsOn(shop);
        executeBindingsOn(mboundView31);
        executeBindingsOn(audioQuality);
        executeBindingsOn(language);
        executeBindingsOn(theme);
        executeBindingsOn(shareUsage);
        executeBindingsOn(shareWithFriends);
        executeBindingsOn(reviewApp);
        executeBindingsOn(appVersion);
        executeBindingsOn(mboundView32);
        executeBindingsOn(email);
        executeBindingsOn(changePassword);
        executeBindingsOn(signOut);
        executeBindingsOn(mboundView33);
        executeBindingsOn(unityHeadphoneGuide);
        executeBindingsOn(faq);
        executeBindingsOn(restartTooltips);
        executeBindingsOn(contactSupport);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(termsOfService);
    }
    /* flag mapping
        flag 0 (0x1L): trackSwitchSpeed
        flag 1 (0x2L): iftttApplets
        flag 2 (0x4L): shopTitle
        flag 3 (0x8L): shop
        flag 4 (0x10L): wifi
        flag 5 (0x20L): signOut
        flag 6 (0x40L): autoPowerOff
        flag 7 (0x80L): setupUnityHeadphones
        flag 8 (0x100L): contactSupport
        flag 9 (0x200L): audioQuality
        flag 10 (0x400L): shareUsage
        flag 11 (0x800L): termsOfService
        flag 12 (0x1000L): shutdown
        flag 13 (0x2000L): shareWithFriends
        flag 14 (0x4000L): faq
        flag 15 (0x8000L): unityHeadphoneGuide
        flag 16 (0x10000L): reviewApp
        flag 17 (0x20000L): voice
        flag 18 (0x40000L): theme
        flag 19 (0x80000L): email
        flag 20 (0x100000L): language
        flag 21 (0x200000L): changePassword
        flag 22 (0x400000L): appVersion
        flag 23 (0x800000L): headphones
        flag 24 (0x1000000L): functionButton
        flag 25 (0x2000000L): restartTooltips
        flag 26 (0x4000000L): privacyPolicy
        flag 27 (0x8000000L): myHeadphones
        flag 28 (0x10000000L): autoPauseSwitch
        flag 29 (0x20000000L): languageSummary
        flag 30 (0x40000000L): themeSummary
        flag 31 (0x80000000L): isDeviceConnected
        flag 32 (0x100000000L): voiceSummary
        flag 33 (0x200000000L): autoPowerOffSummary
        flag 34 (0x400000000L): appVersionSummary
        flag 35 (0x800000000L): wifiSummary
        flag 36 (0x1000000000L): trackSwitchSpeedSummary
        flag 37 (0x2000000000L): audioQualitySummary
        flag 38 (0x4000000000L): functionButtonSummary
        flag 39 (0x8000000000L): emailSummary
        flag 40 (0x10000000000L): full rebind (invalidateAll)
    flag mapping end*/
}
