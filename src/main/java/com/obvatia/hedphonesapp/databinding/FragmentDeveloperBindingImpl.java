/*
 * Binds the developer settings screen to its variables and keeps the screen and the variables in
 * step. Setters, and the observables for environment and monitoring, set bits in a shared long of
 * dirty flags and ask for a rebind. executeBindings then takes and clears those flags under the
 * object lock and recomputes only the values whose bits are set. It writes them into the radio
 * groups, the IP field, the diagnostics frame and 33 included header and row bindings, then runs
 * each include's own pending bindings. Inverse listeners on the three radio groups, the IP field
 * and the monitoring switch copy the user's choices back into the variables.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.activities.modal.settings.fragments.DeveloperFragment;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager;

/**
 * Concrete binding for the developer settings layout. The view fields and variable fields it
 * assigns, such as envRadioGroup, ipInput, monitoringRow, mEnv and mStreams, come from
 * FragmentDeveloperBinding. The slot wiring, the dirty-flag bookkeeping and the inverse listeners
 * live here.
 */
public class FragmentDeveloperBindingImpl extends FragmentDeveloperBinding  {

    /**
     * Describes the 57 binding slots of the layout and which of them are filled by included
     * layouts; mapBindings uses it to put each include's binding object into the right slot of the
     * array handed to the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are found by id rather than by a binding tag,
     * so mapBindings can place them in slots 51 to 56.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the total slot count: indexes 0 to 17 are the tagged views, 18 to 50 the 33
        // includes and 51 to 56 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // Every include sits under slot 2, the content LinearLayout. The three arrays are
        // parallel, so the n-th name, slot and layout resource describe the same include; for
        // example, the first entry puts a settings_header binding in slot 18. Adding or removing
        // an include means changing all three arrays, the slot count and the casts in the
        // constructor together.
        sIncludes.setIncludes(2, 
            new String[] {"settings_header", "settings_row", "settings_row", "settings_header", "settings_row",
                "settings_row", "settings_row", "settings_row", "settings_header", "settings_row", "settings_row",
                "settings_header", "settings_row", "settings_header", "settings_row", "settings_row", "settings_row",
                "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row",
                "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row",
                "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                41, 42, 43, 44, 45, 46, 47, 48, 49, 50},
            new int[] {com.obvatia.hedphonesapp.R.layout.settings_header,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_header,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_header,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_header,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_header,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row,
                com.obvatia.hedphonesapp.R.layout.settings_row});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the cast the constructor applies to it, for
        // example slot 52 is cast to NestedScrollView and slot 56 to a TextView.
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.scrollable_title, 51);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.settings_scrollview, 52);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.env_label, 53);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.ip_label, 54);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.streams_label, 55);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.duration_label, 56);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    /**
     * Radio group taken from slot 14. Its checked button follows mDuration, and user picks flow
     * back through mDurationGroupcheckedItemByNumericTagAttrChanged.
     */
    @NonNull
    private final android.widget.RadioGroup mDurationGroup;
    /**
     * Frame taken from slot 17. Its gone state follows the negation of the diagnostics-running
     * flag.
     */
    @NonNull
    private final android.widget.FrameLayout mDiagnosticsFrame;
    /**
     * LinearLayout taken from slot 2, the parent under which sIncludes places every include.
     */
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    /**
     * Radio group taken from slot 8. Its checked button follows mStreams, and user picks flow back
     * through mStreamsGroupcheckedItemByNumericTagAttrChanged.
     */
    @NonNull
    private final android.widget.RadioGroup mStreamsGroup;
    // Inverse Binding Event Handlers
    private InverseBindingListener envRadioGroupcheckedItemByNumericTagAttrChanged = new InverseBindingListener() {
        // Runs when the user checks a different environment button. The value is written into the
        // ObservableInt itself rather than through setEnv, so the registration made by setEnv
        // stays in place and onChangeEnv marks bit 0x10000000 for the next pass. If no
        // ObservableInt has been set, the pick is not stored anywhere.
        @Override
        public void onChange() {
            // writes the checked environment tag back to mEnv
            int callbackArg_0 = BindingAdapterKt.getCheckedItemByNumericTag(FragmentDeveloperBindingImpl.this.envRadioGroup);
            // localize variables for thread safety
            // mEnv != null
            boolean mEnvJavaLangObjectNull = false;
            // mEnv
            androidx.databinding.ObservableInt mEnv = FragmentDeveloperBindingImpl.this.mEnv;

            // mEnv is null until setEnv is called with an object, or after it is called with null.
            mEnvJavaLangObjectNull = (mEnv) != (null);
            if (mEnvJavaLangObjectNull) {
                mEnv.set(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Hears text changes in ipInput and stores the current text through setIp. That call marks bit
     * 0x10000000000 and requests a rebind, after which executeBindings writes mIp back into the
     * same field.
     */
    private InverseBindingListener ipInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back through setIp
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentDeveloperBindingImpl.this.ipInput);
            // localize variables for thread safety
            // mIp
            java.lang.String mIp = FragmentDeveloperBindingImpl.this.mIp;

            // Going through setIp rather than assigning the field also fires
            // notifyPropertyChanged(108), so observers of the ip property hear about each edit.
            setIp(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Copies the checked duration tag into mDuration. The variable is a primitive with no holder
     * object to test, so the flag below is forced true and setDuration is called on every change.
     */
    private InverseBindingListener mDurationGroupcheckedItemByNumericTagAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked duration tag back through setDuration
            int callbackArg_0 = BindingAdapterKt.getCheckedItemByNumericTag(FragmentDeveloperBindingImpl.this.mDurationGroup);
            // localize variables for thread safety
            // mDuration
            int mDuration = FragmentDeveloperBindingImpl.this.mDuration;
            // mDuration is a primitive, so it is never null
            boolean mDurationJavaLangObjectNull = false;

            mDurationJavaLangObjectNull = true;
            if (mDurationJavaLangObjectNull) {
                // setDuration marks bit 0x8000000000, so the next pass calls
                // setCheckedItemByNumericTag on this group with the value just read; picking the
                // button tagged 30 leads to setCheckedItemByNumericTag(group, 30).
                setDuration(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the checked streams tag into mStreams. As with duration, there is no holder to test,
     * so setStreams is called on every change.
     */
    private InverseBindingListener mStreamsGroupcheckedItemByNumericTagAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked streams tag back through setStreams
            int callbackArg_0 = BindingAdapterKt.getCheckedItemByNumericTag(FragmentDeveloperBindingImpl.this.mStreamsGroup);
            // localize variables for thread safety
            // mStreams is a primitive, so it is never null
            boolean mStreamsJavaLangObjectNull = false;
            // mStreams
            int mStreams = FragmentDeveloperBindingImpl.this.mStreams;

            mStreamsJavaLangObjectNull = true;
            if (mStreamsJavaLangObjectNull) {
                // For example, checking the button tagged 3 stores 3 through setStreams, which
                // sets bit 0x800000000 and notifies property 216.
                setStreams(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener attached to the included monitoring row for property id 218. When the row
     * reports that id changed, the row's switch state is copied into the mMonitoringEnabled
     * ObservableBoolean.
     */
    private PropertyChangedInverseListener monitoringRowswitchEnabled = new PropertyChangedInverseListener(218){
        @Override
        public void onChange() {
            // Inverse of monitoringRow.switchEnabled
            //         is mMonitoringEnabled.set((monitoringRow.getSwitchEnabled()))
            boolean callbackArg_0 = FragmentDeveloperBindingImpl.this.monitoringRow.getSwitchEnabled();
            // localize variables for thread safety
            // mMonitoringEnabled != null
            boolean mMonitoringEnabledJavaLangObjectNull = false;
            // mMonitoringEnabled
            androidx.databinding.ObservableBoolean mMonitoringEnabled = FragmentDeveloperBindingImpl.this.mMonitoringEnabled;

            // With no ObservableBoolean set, the switch state is not stored anywhere.
            mMonitoringEnabledJavaLangObjectNull = (mMonitoringEnabled) != (null);
            if (mMonitoringEnabledJavaLangObjectNull) {
                // ObservableBoolean.set notifies only when the value differs. When it does, the
                // registration made in setMonitoringEnabled calls onChangeMonitoringEnabled, which
                // marks bit 0x40000000 so the 18 statistic rows and the switch are updated on the
                // next pass.
                mMonitoringEnabled.set((callbackArg_0)?true:false);
            }
        }
    };
    /**
     * Passed as the second argument to setInsets. It is false on the first full pass and set to
     * true at that pass's end, so later full passes pass true.
     */
    private boolean mOldBooleanTrue;
    /**
     * The inverse listener registered on monitoringRow during the last full pass, handed to
     * setBindingInverseListener as the one to replace. It is null until the first full pass ends.
     */
    private InverseBindingListener mOldEventSwitchEnabled1231301016;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root with mapBindings, filling a 57-entry slot array from the tagged
     * views, the ids in sViewsWithIds and the includes in sIncludes, then hands that array to the
     * private constructor.
     */
    public FragmentDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns each slot to its field by casting. The 35 passed to the superclass is the number of
     * observable local fields, matching cases 0 to 34 in onFieldChange: the 33 includes plus the
     * environment and monitoring observables.
     */
    private FragmentDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 35
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[34]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[46]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[37]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[40]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[49]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[43]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[21]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[35]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[47]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[38]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[41]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[50]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[44]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[33]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[45]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[36]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[39]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[48]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[42]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[31]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[32]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[22]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[19]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[28]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[27]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[25]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[24]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[20]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[29]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[18]
            );
        // Marks each included binding as contained in this one, so requests to rebind it are
        // routed here. This binding then runs it through executeBindingsOn at the end of each
        // pass.
        setContainedBinding(this.avgBytesRow);
        setContainedBinding(this.avgCpuRow);
        setContainedBinding(this.avgDroppedRow);
        setContainedBinding(this.avgInternetLatencyRow);
        setContainedBinding(this.avgMemoryRow);
        setContainedBinding(this.avgRouterLatencyRow);
        // Clears the tags that mapBindings used to find these views. The duration, streams and
        // environment buttons receive numeric tags on the first full pass of executeBindings.
        this.button10Secs.setTag(null);
        this.button30Secs.setTag(null);
        this.buttonFiveStreams.setTag(null);
        this.buttonFourStreams.setTag(null);
        this.buttonOneStream.setTag(null);
        this.buttonProdEnv.setTag(null);
        this.buttonQaEnv.setTag(null);
        this.buttonStagingEnv.setTag(null);
        this.buttonThreeStreams.setTag(null);
        this.buttonTwoStreams.setTag(null);
        this.developerHeader.setTag(null);
        this.envRadioGroup.setTag(null);
        this.ipInput.setTag(null);
        setContainedBinding(this.logsHeader);
        setContainedBinding(this.maxBytesRow);
        setContainedBinding(this.maxCpuRow);
        setContainedBinding(this.maxDroppedRow);
        setContainedBinding(this.maxInternetLatencyRow);
        setContainedBinding(this.maxMemoryRow);
        setContainedBinding(this.maxRouterLatencyRow);
        // These five views are kept in private fields here, because the superclass does not expose
        // them.
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDurationGroup = (android.widget.RadioGroup) bindings[14];
        this.mDurationGroup.setTag(null);
        this.mDiagnosticsFrame = (android.widget.FrameLayout) bindings[17];
        this.mDiagnosticsFrame.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mStreamsGroup = (android.widget.RadioGroup) bindings[8];
        this.mStreamsGroup.setTag(null);
        setContainedBinding(this.minBytesRow);
        setContainedBinding(this.minCpuRow);
        setContainedBinding(this.minDroppedRow);
        setContainedBinding(this.minInternetLatencyRow);
        setContainedBinding(this.minMemoryRow);
        setContainedBinding(this.minRouterLatencyRow);
        setContainedBinding(this.monitoringHeader);
        setContainedBinding(this.monitoringRow);
        setContainedBinding(this.removeLogsRow);
        setContainedBinding(this.rssiRow);
        setContainedBinding(this.saveLogRow);
        setContainedBinding(this.setChannelRow);
        setContainedBinding(this.settingsHeader);
        setContainedBinding(this.startDiagnosticsRow);
        setContainedBinding(this.syncTimeRow);
        setContainedBinding(this.uploadAllLogsRow);
        setContainedBinding(this.uploadSavedLogsRow);
        setContainedBinding(this.wifiChannelRow);
        setContainedBinding(this.wifiDiagnosticsHeader);
        setContainedBinding(this.wifiHeader);
        // Stores this binding as the root view's tag, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Leaves only the full-pass bit set and schedules a rebind. The first executeBindings
        // therefore applies the titles, tags, listeners and the current values of all variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked like every other write to mDirtyFlags, since setters, inverse listeners and
        // onFieldChange handlers all update the same long.
        synchronized(this) {
                mDirtyFlags = 0x40000000000L;
        }
        wifiHeader.invalidateAll();
        rssiRow.invalidateAll();
        wifiChannelRow.invalidateAll();
        logsHeader.invalidateAll();
        removeLogsRow.invalidateAll();
        saveLogRow.invalidateAll();
        uploadSavedLogsRow.invalidateAll();
        uploadAllLogsRow.invalidateAll();
        settingsHeader.invalidateAll();
        syncTimeRow.invalidateAll();
        setChannelRow.invalidateAll();
        wifiDiagnosticsHeader.invalidateAll();
        startDiagnosticsRow.invalidateAll();
        monitoringHeader.invalidateAll();
        monitoringRow.invalidateAll();
        minBytesRow.invalidateAll();
        avgBytesRow.invalidateAll();
        maxBytesRow.invalidateAll();
        minDroppedRow.invalidateAll();
        avgDroppedRow.invalidateAll();
        maxDroppedRow.invalidateAll();
        minInternetLatencyRow.invalidateAll();
        avgInternetLatencyRow.invalidateAll();
        maxInternetLatencyRow.invalidateAll();
        minRouterLatencyRow.invalidateAll();
        avgRouterLatencyRow.invalidateAll();
        maxRouterLatencyRow.invalidateAll();
        minCpuRow.invalidateAll();
        avgCpuRow.invalidateAll();
        maxCpuRow.invalidateAll();
        minMemoryRow.invalidateAll();
        avgMemoryRow.invalidateAll();
        maxMemoryRow.invalidateAll();
        // requestRebind schedules a pass rather than running one now. The invalidated includes are
        // bound when that pass calls executeBindingsOn on each of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wifiHeader.hasPendingBindings()) {
            return true;
        }
        if (rssiRow.hasPendingBindings()) {
            return true;
        }
        if (wifiChannelRow.hasPendingBindings()) {
            return true;
        }
        if (logsHeader.hasPendingBindings()) {
            return true;
        }
        if (removeLogsRow.hasPendingBindings()) {
            return true;
        }
        if (saveLogRow.hasPendingBindings()) {
            return true;
        }
        if (uploadSavedLogsRow.hasPendingBindings()) {
            return true;
        }
        if (uploadAllLogsRow.hasPendingBindings()) {
            return true;
        }
        if (settingsHeader.hasPendingBindings()) {
            return true;
        }
        if (syncTimeRow.hasPendingBindings()) {
            return true;
        }
        if (setChannelRow.hasPendingBindings()) {
            return true;
        }
        if (wifiDiagnosticsHeader.hasPendingBindings()) {
            return true;
        }
        if (startDiagnosticsRow.hasPendingBindings()) {
            return true;
        }
        if (monitoringHeader.hasPendingBindings()) {
            return true;
        }
        if (monitoringRow.hasPendingBindings()) {
            return true;
        }
        if (minBytesRow.hasPendingBindings()) {
            return true;
        }
        if (avgBytesRow.hasPendingBindings()) {
            return true;
        }
        if (maxBytesRow.hasPendingBindings()) {
            return true;
        }
        if (minDroppedRow.hasPendingBindings()) {
            return true;
        }
        if (avgDroppedRow.hasPendingBindings()) {
            return true;
        }
        if (maxDroppedRow.hasPendingBindings()) {
            return true;
        }
        if (minInternetLatencyRow.hasPendingBindings()) {
            return true;
        }
        if (avgInternetLatencyRow.hasPendingBindings()) {
            return true;
        }
        if (maxInternetLatencyRow.hasPendingBindings()) {
            return true;
        }
        if (minRouterLatencyRow.hasPendingBindings()) {
            return true;
        }
        if (avgRouterLatencyRow.hasPendingBindings()) {
            return true;
        }
        if (maxRouterLatencyRow.hasPendingBindings()) {
            return true;
        }
        if (minCpuRow.hasPendingBindings()) {
            return true;
        }
        if (avgCpuRow.hasPendingBindings()) {
            return true;
        }
        if (maxCpuRow.hasPendingBindings()) {
            return true;
        }
        if (minMemoryRow.hasPendingBindings()) {
            return true;
        }
        if (avgMemoryRow.hasPendingBindings()) {
            return true;
        }
        if (maxMemoryRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 216 must stay equal to the id setStreams passes to notifyPropertyChanged, and the same
        // holds for every id in this chain and its setter.
        if (216 == variableId) {
            setStreams((int) variable);
        }
        else if (49 == variableId) {
            setDiagnosticsRunning((boolean) variable);
        }
        else if (155 == variableId) {
            setMonitoringValues((com.obvatia.hedphonesapp.activities.modal.settings.fragments.DeveloperFragment.MonitoringWrapper) variable);
        }
        else if (234 == variableId) {
            setWifiData((com.obvatia.hedphonesapp.activities.modal.settings.fragments.DeveloperFragment.WifiWrapper) variable);
        }
        else if (54 == variableId) {
            setDuration((int) variable);
        }
        else if (108 == variableId) {
            setIp((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setEnv((androidx.databinding.ObservableInt) variable);
        }
        else if (154 == variableId) {
            setMonitoringEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (33 == variableId) {
            // The Integer cast is unboxed into setChannel's int parameter.
            setChannel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, or its bit under the object lock,
     * notify listeners of the property id, then request a rebind. The bit tells executeBindings
     * which views to redo; this one's bit, 0x800000000, is only tested together with the full-pass
     * bit before the streams group is re-checked.
     */
    public void setStreams(int Streams) {
        this.mStreams = Streams;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000000 drives both the computation of !diagnosticsRunning and the setGone call on
     * the diagnostics frame.
     */
    public void setDiagnosticsRunning(boolean DiagnosticsRunning) {
        this.mDiagnosticsRunning = DiagnosticsRunning;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000000 makes the next pass reread all 18 statistics from the wrapper. A null
     * wrapper shows 0 in every statistic row.
     */
    public void setMonitoringValues(@Nullable com.obvatia.hedphonesapp.activities.modal.settings.fragments.DeveloperFragment.MonitoringWrapper MonitoringValues) {
        this.mMonitoringValues = MonitoringValues;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000000 recomputes the RSSI and channel summaries. A null wrapper, or one whose
     * getWifi returns null, makes both rows read Not in a Mesh.
     */
    public void setWifiData(@Nullable com.obvatia.hedphonesapp.activities.modal.settings.fragments.DeveloperFragment.WifiWrapper WifiData) {
        this.mWifiData = WifiData;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000000 re-checks the duration group with the stored value.
     */
    public void setDuration(int Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000000 rewrites ipInput's text with the stored value; a null Ip is passed to
     * setText as is.
     */
    public void setIp(@Nullable java.lang.String Ip) {
        this.mIp = Ip;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the change listener from the previous ObservableInt to this one
     * under local field id 28. Bit 0x10000000 is the same bit onChangeEnv uses, so both replacing
     * the object and changing its value re-check the environment group.
     */
    public void setEnv(@Nullable androidx.databinding.ObservableInt Env) {
        updateRegistration(28, Env);
        this.mEnv = Env;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Registers the ObservableBoolean under local field id 30. It uses the same bit, 0x40000000,
     * as onChangeMonitoringEnabled, so both replacing the object and flipping its value refresh
     * the switch and the statistic rows.
     */
    public void setMonitoringEnabled(@Nullable androidx.databinding.ObservableBoolean MonitoringEnabled) {
        updateRegistration(30, MonitoringEnabled);
        this.mMonitoringEnabled = MonitoringEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000000 turns the channel into the set-channel row's summary; for example, 11
     * becomes the text 11.
     */
    public void setChannel(int Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wifiHeader.setLifecycleOwner(lifecycleOwner);
        rssiRow.setLifecycleOwner(lifecycleOwner);
        wifiChannelRow.setLifecycleOwner(lifecycleOwner);
        logsHeader.setLifecycleOwner(lifecycleOwner);
        removeLogsRow.setLifecycleOwner(lifecycleOwner);
        saveLogRow.setLifecycleOwner(lifecycleOwner);
        uploadSavedLogsRow.setLifecycleOwner(lifecycleOwner);
        uploadAllLogsRow.setLifecycleOwner(lifecycleOwner);
        settingsHeader.setLifecycleOwner(lifecycleOwner);
        syncTimeRow.setLifecycleOwner(lifecycleOwner);
        setChannelRow.setLifecycleOwner(lifecycleOwner);
        wifiDiagnosticsHeader.setLifecycleOwner(lifecycleOwner);
        startDiagnosticsRow.setLifecycleOwner(lifecycleOwner);
        monitoringHeader.setLifecycleOwner(lifecycleOwner);
        monitoringRow.setLifecycleOwner(lifecycleOwner);
        minBytesRow.setLifecycleOwner(lifecycleOwner);
        avgBytesRow.setLifecycleOwner(lifecycleOwner);
        maxBytesRow.setLifecycleOwner(lifecycleOwner);
        minDroppedRow.setLifecycleOwner(lifecycleOwner);
        avgDroppedRow.setLifecycleOwner(lifecycleOwner);
        maxDroppedRow.setLifecycleOwner(lifecycleOwner);
        minInternetLatencyRow.setLifecycleOwner(lifecycleOwner);
        avgInternetLatencyRow.setLifecycleOwner(lifecycleOwner);
        maxInternetLatencyRow.setLifecycleOwner(lifecycleOwner);
        minRouterLatencyRow.setLifecycleOwner(lifecycleOwner);
        avgRouterLatencyRow.setLifecycleOwner(lifecycleOwner);
        maxRouterLatencyRow.setLifecycleOwner(lifecycleOwner);
        minCpuRow.setLifecycleOwner(lifecycleOwner);
        avgCpuRow.setLifecycleOwner(lifecycleOwner);
        maxCpuRow.setLifecycleOwner(lifecycleOwner);
        minMemoryRow.setLifecycleOwner(lifecycleOwner);
        avgMemoryRow.setLifecycleOwner(lifecycleOwner);
        maxMemoryRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadAllLogsRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeUploadSavedLogsRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeWifiHeader((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 3 :
                return onChangeMaxDroppedRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeRssiRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangeSettingsHeader((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 6 :
                return onChangeAvgCpuRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeSyncTimeRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 8 :
                return onChangeMaxRouterLatencyRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeLogsHeader((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 10 :
                return onChangeMinDroppedRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 11 :
                return onChangeAvgDroppedRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 12 :
                return onChangeAvgInternetLatencyRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 13 :
                return onChangeMinBytesRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 14 :
                return onChangeMonitoringRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 15 :
                return onChangeMinMemoryRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 16 :
                return onChangeRemoveLogsRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 17 :
                return onChangeAvgBytesRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 18 :
                return onChangeMaxBytesRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 19 :
                return onChangeMaxCpuRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 20 :
                return onChangeAvgRouterLatencyRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 21 :
                return onChangeAvgMemoryRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 22 :
                return onChangeSaveLogRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 23 :
                return onChangeMaxInternetLatencyRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 24 :
                return onChangeMaxMemoryRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 25 :
                return onChangeWifiDiagnosticsHeader((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 26 :
                return onChangeStartDiagnosticsRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 27 :
                return onChangeMinRouterLatencyRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 28 :
                return onChangeEnv((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeWifiChannelRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 30 :
                return onChangeMonitoringEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeSetChannelRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 32 :
                return onChangeMonitoringHeader((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 33 :
                return onChangeMinCpuRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 34 :
                return onChangeMinInternetLatencyRow((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id for a change to all properties, and only that case sets the bit. A
     * change reported for a single named property of the row returns false here.
     */
    private boolean onChangeUploadAllLogsRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding UploadAllLogsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadSavedLogsRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding UploadSavedLogsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiHeader(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding WifiHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxDroppedRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MaxDroppedRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRssiRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RssiRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsHeader(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding SettingsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgCpuRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AvgCpuRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncTimeRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding SyncTimeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxRouterLatencyRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MaxRouterLatencyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogsHeader(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding LogsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinDroppedRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MinDroppedRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgDroppedRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AvgDroppedRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgInternetLatencyRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AvgInternetLatencyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinBytesRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MinBytesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * No branch in executeBindings is chosen by bit 0x4000 alone. The pass that follows still runs
     * executeBindingsOn on every include, this row among them; the switch's own property changes
     * reach the variables through monitoringRowswitchEnabled instead.
     */
    private boolean onChangeMonitoringRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MonitoringRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinMemoryRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MinMemoryRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoveLogsRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding RemoveLogsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgBytesRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AvgBytesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxBytesRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MaxBytesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxCpuRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MaxCpuRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgRouterLatencyRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AvgRouterLatencyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgMemoryRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding AvgMemoryRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveLogRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding SaveLogRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxInternetLatencyRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MaxInternetLatencyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxMemoryRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MaxMemoryRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiDiagnosticsHeader(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding WifiDiagnosticsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDiagnosticsRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding StartDiagnosticsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinRouterLatencyRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MinRouterLatencyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the ObservableInt set through setEnv changes, including writes made by the
     * environment group's inverse listener. Its bit, together with the full-pass bit, gates
     * re-checking envRadioGroup with env.get().
     */
    private boolean onChangeEnv(androidx.databinding.ObservableInt Env, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiChannelRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding WifiChannelRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the ObservableBoolean changes, including when the monitoring switch's inverse
     * listener sets it. Its bit shows or hides the 18 statistic rows and sets the switch.
     */
    private boolean onChangeMonitoringEnabled(androidx.databinding.ObservableBoolean MonitoringEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetChannelRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding SetChannelRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitoringHeader(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding MonitoringHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinCpuRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MinCpuRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinInternetLatencyRow(com.obvatia.hedphonesapp.databinding.SettingsRowBinding MinInternetLatencyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int streams = mStreams;
        boolean diagnosticsRunning = mDiagnosticsRunning;
        DeveloperFragment.MonitoringWrapper monitoringValues = mMonitoringValues;
        DeveloperFragment.WifiWrapper wifiData = mWifiData;
        int duration = mDuration;
        java.lang.String ip = mIp;
        androidx.databinding.ObservableInt env = mEnv;
        androidx.databinding.ObservableBoolean monitoringEnabled = mMonitoringEnabled;
        int channel = mChannel;
        // Locals start at neutral values and are only filled when their group's bit is set. Views
        // are only written under the same masks, so these defaults never reach a view for a group
        // that is clean.
        byte stagingValue = 0;
        byte qaValue = 0;
        byte productionValue = 0;
        java.lang.String stagingDisplayName = null;
        java.lang.String qaDisplayName = null;
        java.lang.String productionDisplayName = null;
        boolean diagnosticsNotRunning = false;
        java.lang.String avgInternetLatencyValues = null;
        java.lang.String maxDroppedValues = null;
        java.lang.String avgMemoryValues = null;
        java.lang.String avgRouterLatencyValues = null;
        java.lang.String minBytesValues = null;
        java.lang.String avgCpuValues = null;
        java.lang.String minMemoryValues = null;
        java.lang.String maxBytesValues = null;
        java.lang.String minDroppedValues = null;
        java.lang.String avgBytesValues = null;
        java.lang.String minInternetLatencyValues = null;
        java.lang.String maxInternetLatencyValues = null;
        java.lang.String avgDroppedValues = null;
        java.lang.String maxCpuValues = null;
        java.lang.String minRouterLatencyValues = null;
        java.lang.String maxMemoryValues = null;
        java.lang.String maxRouterLatencyValues = null;
        java.lang.String minCpuValues = null;
        HEDBluetoothManager.DeveloperWifi wifi = null;
        boolean wifiNull = false;
        int envGet = 0;
        boolean monitoringEnabledGet = false;
        boolean monitoringDisabled = false;
        java.lang.String stringValueOfChannel = null;
        int wifiChannel = 0;
        int wifiRssi = 0;
        java.lang.Object rssiSummary = null;
        java.lang.Object channelSummary = null;

        // Among the methods here, only invalidateAll sets bit 0x40000000000, so the environment
        // values and display names are read once per full pass.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            productionDisplayName = HEDBluetoothManager.HEDEnvironment.PRODUCTION.getDisplayName();
            stagingValue = HEDBluetoothManager.HEDEnvironment.STAGING.getValue();
            qaDisplayName = HEDBluetoothManager.HEDEnvironment.QA.getDisplayName();
            stagingDisplayName = HEDBluetoothManager.HEDEnvironment.STAGING.getDisplayName();
            qaValue = HEDBluetoothManager.HEDEnvironment.QA.getValue();
            productionValue = HEDBluetoothManager.HEDEnvironment.PRODUCTION.getValue();
        }
        // Each mask is the variable's own bit or-ed with the full-pass bit; for example,
        // 0x41000000000 is 0x40000000000 | 0x1000000000. The value is therefore recomputed after
        // its setter runs or after invalidateAll.
        if ((dirtyFlags & 0x41000000000L) != 0) {
            // read !diagnosticsRunning
            diagnosticsNotRunning = !diagnosticsRunning;
        }
        if ((dirtyFlags & 0x42000000000L) != 0) {
            // A null wrapper, or one whose getValues returns null, leaves all 18 statistics at 0.
            HEDBluetoothManager.MonitoringValues values = null;
            if (monitoringValues != null) {
                // read monitoringValues.getValues()
                values = monitoringValues.getValues();
            }
            int avgInternetLatency = 0;
            int maxDropped = 0;
            int avgMemory = 0;
            int avgRouterLatency = 0;
            int minBytes = 0;
            int avgCpu = 0;
            int minMemory = 0;
            int maxBytes = 0;
            int minDropped = 0;
            int avgBytes = 0;
            int minInternetLatency = 0;
            int maxInternetLatency = 0;
            int avgDropped = 0;
            int maxCpu = 0;
            int minRouterLatency = 0;
            int maxMemory = 0;
            int maxRouterLatency = 0;
            int minCpu = 0;
            if (values != null) {
                avgInternetLatency = values.getAvgInternetLatency();
                maxDropped = values.getMaxDropped();
                avgMemory = values.getAvgMemory();
                avgRouterLatency = values.getAvgRouterLatency();
                minBytes = values.getMinBytes();
                avgCpu = values.getAvgCpu();
                minMemory = values.getMinMemory();
                maxBytes = values.getMaxBytes();
                minDropped = values.getMinDropped();
                avgBytes = values.getAvgBytes();
                minInternetLatency = values.getMinInternetLatency();
                maxInternetLatency = values.getMaxInternetLatency();
                avgDropped = values.getAvgDropped();
                maxCpu = values.getMaxCpu();
                minRouterLatency = values.getMinRouterLatency();
                maxMemory = values.getMaxMemory();
                maxRouterLatency = values.getMaxRouterLatency();
                minCpu = values.getMinCpu();
            }
            // String concatenation turns each int into its decimal text; for example, an average
            // CPU of 42 becomes 42, and a missing set of values gives 0 for every row.
            avgInternetLatencyValues = "" + avgInternetLatency;
            maxDroppedValues = "" + maxDropped;
            avgMemoryValues = "" + avgMemory;
            avgRouterLatencyValues = "" + avgRouterLatency;
            minBytesValues = "" + minBytes;
            avgCpuValues = "" + avgCpu;
            minMemoryValues = "" + minMemory;
            maxBytesValues = "" + maxBytes;
            minDroppedValues = "" + minDropped;
            avgBytesValues = "" + avgBytes;
            minInternetLatencyValues = "" + minInternetLatency;
            maxInternetLatencyValues = "" + maxInternetLatency;
            avgDroppedValues = "" + avgDropped;
            maxCpuValues = "" + maxCpu;
            minRouterLatencyValues = "" + minRouterLatency;
            maxMemoryValues = "" + maxMemory;
            maxRouterLatencyValues = "" + maxRouterLatency;
            minCpuValues = "" + minCpu;
        }
        if ((dirtyFlags & 0x44000000000L) != 0) {
            // wifi stays null when the wrapper is null, and wifiNull then chooses the Not in a
            // Mesh text for both summaries.
            if (wifiData != null) {
                // read wifiData.getWifi()
                wifi = wifiData.getWifi();
            }
            // read wifi == null
            wifiNull = (wifi) == (null);
            // Records which branch the summaries take in bits that live only in this pass's local
            // copy. 0x100000000000 and 0x400000000000 mark missing wifi data, and 0x80000000000
            // and 0x200000000000 mark present data. The latter two gate the reads of the RSSI and
            // channel below.
            if ((dirtyFlags & 0x44000000000L) != 0) {
                if (wifiNull) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // With a null ObservableInt, envGet stays 0, and 0 is passed to setCheckedItemByNumericTag
        // for the environment group.
        if ((dirtyFlags & 0x40010000000L) != 0) {
            // read (env != null) ? (env.get()) : (0)
            if (env != null) {
                envGet = env.get();
            }
        }
        // With a null ObservableBoolean, monitoring counts as disabled: setIsGone receives true
        // for every statistic row and the switch is set to false.
        if ((dirtyFlags & 0x40040000000L) != 0) {
            if (monitoringEnabled != null) {
                // read monitoringEnabled.get()
                monitoringEnabledGet = monitoringEnabled.get();
            }
            // read !monitoringEnabled.get()
            monitoringDisabled = !monitoringEnabledGet;
        }
        // Channel 11 becomes the summary text 11. This mask tests the channel variable's bit, not
        // the wifi data's bit.
        if ((dirtyFlags & 0x60000000000L) != 0) {
            // read "" + channel
            stringValueOfChannel = ("") + (channel);
        }
        // Read only when the wifi data exists; channel 6 gives wifiChannel 6 and later the summary
        // text 6.
        if ((dirtyFlags & 0x200000000000L) != 0 && wifi != null) {
            // read wifi.getChannel()
            wifiChannel = wifi.getChannel();
        }
        if ((dirtyFlags & 0x80000000000L) != 0 && wifi != null) {
            // read wifi.getRssi()
            wifiRssi = wifi.getRssi();
        }
        // Each summary is either the Not in a Mesh text or a boxed Integer, hence the Object type.
        // An RSSI of -60 is boxed here and becomes the text -60 when written to the row.
        if ((dirtyFlags & 0x44000000000L) != 0) {
            // read (wifi == null) ? ("Not in a Mesh") : (wifi.rssi)
            rssiSummary = ((wifiNull) ? ("Not in a Mesh") : (Integer.valueOf(wifiRssi)));
            // read (wifi == null) ? ("Not in a Mesh") : (wifi.channel)
            channelSummary = ((wifiNull) ? ("Not in a Mesh") : (Integer.valueOf(wifiChannel)));
        }
        // batch finished
        if ((dirtyFlags & 0x40040000000L) != 0) {
            // All 18 min, avg and max rows follow the monitoring state together, and the switch
            // shows the same value. Turning the switch on therefore shows the rows on the pass
            // after the ObservableBoolean changes.
            this.avgBytesRow.setIsGone(monitoringDisabled);
            this.avgCpuRow.setIsGone(monitoringDisabled);
            this.avgDroppedRow.setIsGone(monitoringDisabled);
            this.avgInternetLatencyRow.setIsGone(monitoringDisabled);
            this.avgMemoryRow.setIsGone(monitoringDisabled);
            this.avgRouterLatencyRow.setIsGone(monitoringDisabled);
            this.maxBytesRow.setIsGone(monitoringDisabled);
            this.maxCpuRow.setIsGone(monitoringDisabled);
            this.maxDroppedRow.setIsGone(monitoringDisabled);
            this.maxInternetLatencyRow.setIsGone(monitoringDisabled);
            this.maxMemoryRow.setIsGone(monitoringDisabled);
            this.maxRouterLatencyRow.setIsGone(monitoringDisabled);
            this.minBytesRow.setIsGone(monitoringDisabled);
            this.minCpuRow.setIsGone(monitoringDisabled);
            this.minDroppedRow.setIsGone(monitoringDisabled);
            this.minInternetLatencyRow.setIsGone(monitoringDisabled);
            this.minMemoryRow.setIsGone(monitoringDisabled);
            this.minRouterLatencyRow.setIsGone(monitoringDisabled);
            this.monitoringRow.setSwitchEnabled(monitoringEnabledGet);
        }
        // Only the 18 statistic rows take summaries from the wrapper. The RSSI, channel and
        // set-channel rows get theirs further down under their own masks.
        if ((dirtyFlags & 0x42000000000L) != 0) {
            this.avgBytesRow.setSummary(avgBytesValues);
            this.avgCpuRow.setSummary(avgCpuValues);
            this.avgDroppedRow.setSummary(avgDroppedValues);
            this.avgInternetLatencyRow.setSummary(avgInternetLatencyValues);
            this.avgMemoryRow.setSummary(avgMemoryValues);
            this.avgRouterLatencyRow.setSummary(avgRouterLatencyValues);
            this.maxBytesRow.setSummary(maxBytesValues);
            this.maxCpuRow.setSummary(maxCpuValues);
            this.maxDroppedRow.setSummary(maxDroppedValues);
            this.maxInternetLatencyRow.setSummary(maxInternetLatencyValues);
            this.maxMemoryRow.setSummary(maxMemoryValues);
            this.maxRouterLatencyRow.setSummary(maxRouterLatencyValues);
            this.minBytesRow.setSummary(minBytesValues);
            this.minCpuRow.setSummary(minCpuValues);
            this.minDroppedRow.setSummary(minDroppedValues);
            this.minInternetLatencyRow.setSummary(minInternetLatencyValues);
            this.minMemoryRow.setSummary(minMemoryValues);
            this.minRouterLatencyRow.setSummary(minRouterLatencyValues);
        }
        // Everything in this block is fixed content and wiring, redone only on a full pass. It
        // covers row titles, the Integer tags on the radio buttons, the environment button labels,
        // the inverse listeners on the three groups, the IP field and the switch, and the IP
        // field's input type.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            this.avgBytesRow.setTitle("Avg bytes");
            this.avgCpuRow.setTitle("Avg CPU");
            this.avgDroppedRow.setTitle("Avg dropped");
            this.avgInternetLatencyRow.setTitle("Avg latency Internet");
            this.avgMemoryRow.setTitle("Avg Memory");
            this.avgRouterLatencyRow.setTitle("Avg latency Router");
            // The tags carry the numbers the groups are bound with: 10 and 30 for the duration
            // group, 1 to 5 for the streams group, and each environment's getValue for the
            // environment group.
            this.button10Secs.setTag(Integer.valueOf(10));
            this.button30Secs.setTag(Integer.valueOf(30));
            this.buttonFiveStreams.setTag(Integer.valueOf(5));
            this.buttonFourStreams.setTag(Integer.valueOf(4));
            this.buttonOneStream.setTag(Integer.valueOf(1));
            // Integer.valueOf receives the byte widened to int, so a negative byte value stays
            // negative in the tag.
            this.buttonProdEnv.setTag(Integer.valueOf(productionValue));
            TextViewBindingAdapter.setText(this.buttonProdEnv, productionDisplayName);
            this.buttonQaEnv.setTag(Integer.valueOf(qaValue));
            TextViewBindingAdapter.setText(this.buttonQaEnv, qaDisplayName);
            this.buttonStagingEnv.setTag(Integer.valueOf(stagingValue));
            TextViewBindingAdapter.setText(this.buttonStagingEnv, stagingDisplayName);
            this.buttonThreeStreams.setTag(Integer.valueOf(3));
            this.buttonTwoStreams.setTag(Integer.valueOf(2));
            // mOldBooleanTrue is false on the first full pass and true afterwards, because it is
            // set at the end of this method under the same bit.
            BindingAdapterKt.setInsets(this.developerHeader, mOldBooleanTrue, false, true, false);
            // From here on, a check change by the user runs
            // envRadioGroupcheckedItemByNumericTagAttrChanged, which writes into the
            // ObservableInt.
            BindingAdapterKt.setCheckedItemByNumericTagListeners(this.envRadioGroup,
                    envRadioGroupcheckedItemByNumericTagAttrChanged);
            // The before, on and after callback slots are null; only the inverse listener is
            // attached, so each edit reaches setIp.
            TextViewBindingAdapter.setTextWatcher(this.ipInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    ipInputandroidTextAttrChanged);
            this.logsHeader.setTitle("Logs");
            this.maxBytesRow.setTitle("Max bytes");
            this.maxCpuRow.setTitle("Max CPU");
            this.maxDroppedRow.setTitle("Max dropped");
            this.maxInternetLatencyRow.setTitle("Max latency Internet");
            this.maxMemoryRow.setTitle("Max Memory");
            this.maxRouterLatencyRow.setTitle("Max latency Router");
            // The duration and streams groups get their inverse listeners on the same full pass as
            // the environment group.
            BindingAdapterKt.setCheckedItemByNumericTagListeners(this.mDurationGroup,
                    mDurationGroupcheckedItemByNumericTagAttrChanged);
            BindingAdapterKt.setCheckedItemByNumericTagListeners(this.mStreamsGroup,
                    mStreamsGroupcheckedItemByNumericTagAttrChanged);
            this.minBytesRow.setTitle("Min bytes");
            this.minCpuRow.setTitle("Min CPU");
            this.minDroppedRow.setTitle("Min dropped");
            this.minInternetLatencyRow.setTitle("Min latency Internet");
            this.minMemoryRow.setTitle("Min Memory");
            this.minRouterLatencyRow.setTitle("Min latency Router");
            this.monitoringHeader.setTitle("Monitoring");
            this.monitoringRow.setUseSwitch(true);
            // Replaces the listener registered on the last full pass, held in
            // mOldEventSwitchEnabled1231301016, with monitoringRowswitchEnabled; on the first pass
            // the old one is null.
            setBindingInverseListener(this.monitoringRow, mOldEventSwitchEnabled1231301016, monitoringRowswitchEnabled);
            this.monitoringRow.setTitle("Monitoring");
            this.removeLogsRow.setTitle("Remove all logs");
            this.rssiRow.setTitle("RSSI");
            this.saveLogRow.setTitle("Save current log");
            this.setChannelRow.setTitle("Set channel");
            this.settingsHeader.setTitle("Settings");
            this.startDiagnosticsRow.setTitle("Start diagnostics");
            this.syncTimeRow.setTitle("Sync time");
            this.uploadAllLogsRow.setTitle("Upload all logs (WiFi required)");
            this.uploadSavedLogsRow.setTitle("Upload saved logs and crashes (WiFi required)");
            this.wifiChannelRow.setTitle("Channel");
            this.wifiDiagnosticsHeader.setTitle("WiFi Diagnostics");
            this.wifiHeader.setTitle("WiFi");
            // getBuildSdkInt returns the device's SDK level, so on API level 3 and above the IP
            // field gets a numeric raw input type. setRawInputType changes the keyboard offered
            // without changing how the text is shown.
            if(getBuildSdkInt() >= 3) {
                // api target 3
                this.ipInput.setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            }
        }
        if ((dirtyFlags & 0x40010000000L) != 0) {
            // Re-checks the environment group whenever the ObservableInt, its value or the
            // full-pass bit changed; a user's pick comes back here with the value just read.
            BindingAdapterKt.setCheckedItemByNumericTag(this.envRadioGroup, envGet);
        }
        if ((dirtyFlags & 0x50000000000L) != 0) {
            // Runs after the setter or a full pass; a pass started by the IP text listener writes
            // back the same text that was just read from the field.
            TextViewBindingAdapter.setText(this.ipInput, ip);
        }
        if ((dirtyFlags & 0x48000000000L) != 0) {
            // The duration group is re-checked with mDuration, for example with 10 after
            // setDuration(10) or after the user picks the button tagged 10.
            BindingAdapterKt.setCheckedItemByNumericTag(this.mDurationGroup, duration);
        }
        if ((dirtyFlags & 0x41000000000L) != 0) {
            // With diagnosticsRunning false, setGone receives true for the diagnostics frame; with
            // it true, setGone receives false.
            BindingAdapterKt.setGone(this.mDiagnosticsFrame, diagnosticsNotRunning);
        }
        if ((dirtyFlags & 0x40800000000L) != 0) {
            // The streams group is re-checked with mStreams; a pick of the button tagged 5 comes
            // back here as 5.
            BindingAdapterKt.setCheckedItemByNumericTag(this.mStreamsGroup, streams);
        }
        if ((dirtyFlags & 0x44000000000L) != 0) {
            // summaries may hold an Integer, so they are converted to text
            this.rssiRow.setSummary(java.lang.String.valueOf(rssiSummary));
            this.wifiChannelRow.setSummary(java.lang.String.valueOf(channelSummary));
        }
        if ((dirtyFlags & 0x60000000000L) != 0) {
            // The set-channel row shows the channel variable, while the channel row above shows
            // the channel inside the wifi data; the two come from different setters.
            this.setChannelRow.setSummary(stringValueOfChannel);
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // Stored only after every view is written, so the setInsets and
            // setBindingInverseListener calls above received the values from the previous full
            // pass.
            mOldBooleanTrue = true;
            mOldEventSwitchEnabled1231301016 = monitoringRowswitchEnabled;
        }
        // Includes run last, after this pass has pushed titles, summaries, switch state and gone
        // flags into them, so those values are applied to their views in this pass.
        executeBindingsOn(wifiHeader);
        executeBindingsOn(rssiRow);
        executeBindingsOn(wifiChannelRow);
        executeBindingsOn(logsHeader);
        executeBindingsOn(removeLogsRow);
        executeBindingsOn(saveLogRow);
        executeBindingsOn(uploadSavedLogsRow);
        executeBindingsOn(uploadAllLogsRow);
        executeBindingsOn(settingsHeader);
        executeBindingsOn(syncTimeRow);
        executeBindingsOn(setChannelRow);
        executeBindingsOn(wifiDiagnosticsHeader);
        executeBindingsOn(startDiagnosticsRow);
        executeBindingsOn(monitoringHeader);
        executeBindingsOn(monitoringRow);
        executeBindingsOn(minBytesRow);
        executeBindingsOn(avgBytesRow);
        executeBindingsOn(maxBytesRow);
        executeBindingsOn(minDroppedRow);
        executeBindingsOn(avgDroppedRow);
        executeBindingsOn(maxDroppedRow);
        executeBindingsOn(minInternetLatencyRow);
        executeBindingsOn(avgInternetLatencyRow);
        executeBindingsOn(maxInternetLatencyRow);
        executeBindingsOn(minRouterLatencyRow);
        executeBindingsOn(avgRouterLatencyRow);
        executeBindingsOn(maxRouterLatencyRow);
        executeBindingsOn(minCpuRow);
        executeBindingsOn(avgCpuRow);
        executeBindingsOn(maxCpuRow);
        executeBindingsOn(minMemoryRow);
        executeBindingsOn(avgMemoryRow);
        executeBindingsOn(maxMemoryRow);
    }
}
