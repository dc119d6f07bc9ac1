/*
 * Binds a fragment layout made of a coordinator root, a linear container and nineteen included
 * header or row layouts. It gives each included layout a title string and hides three of them. The
 * static tables tell mapBindings where each included layout and each id-bearing view lands in a
 * 24-slot array. The private constructor hands those slots to the parent class and registers every
 * included binding as a child. onFieldChange sets one bit per child in mDirtyFlags, and
 * invalidateAll sets bit 19 instead; executeBindings clears the flags, applies titles and
 * visibility only when bit 19 was set, and always lets each child bind itself.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obvatia.hedphonesapp.BR;
import com.obvatia.hedphonesapp.R;

/**
 * The only state beyond the inherited fields is mOldBooleanTrue and mDirtyFlags. mDirtyFlags holds
 * one bit per included binding, bits 0 to 18, plus bit 19 for a full invalidation, as listed in
 * the flag mapping at the end of the class.
 */
public class FragmentUnityCommandsBindingImpl extends FragmentUnityCommandsBinding  {

    /**
     * Describes the include tags: slot 1, the linear container, holds nineteen included layouts in
     * slots 2 to 20. Slots 2, 9, 11, 14 and 17 use the header layout and the other fifteen use the
     * row layout. The 24 is the total slot count, the same number passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids that are not included layouts onto slots 21, 22 and 23, directly after
     * the included layouts, so mapBindings can place those views in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"settings_header", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_header", "settings_row", "settings_header", "settings_row", "settings_row", "settings_header", "settings_row", "settings_row", "settings_header", "settings_row", "settings_row", "settings_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row, com.obvatia.hedphonesapp.R.layout.settings_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_title, 21);
        sViewsWithIds.put(R.id.unity_commands_scrollview, 22);
        sViewsWithIds.put(R.id.say_unity, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The container that the include table names as slot 1, so the nineteen included layouts sit
     * inside it; the coordinator above it is slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private boolean mOldBooleanTrue;

    /**
     * mapBindings walks the views under root and returns a 24-element array laid out as the static
     * tables describe; the private constructor then picks its entries by index.
     */
    public FragmentUnityCommandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUnityCommandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of local fields, one per included binding, matching flag bits 0 to
        // 18 and the nineteen cases in onFieldChange. Each cast below must agree with the include
        // table: a header slot such as 9 or 17 cast to the row binding type would throw
        // ClassCastException during construction.
        super(bindingComponent, root, 19
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[16]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[10]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[17]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[12]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[20]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[13]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[11]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[18]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[9]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[2]
            , (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[14]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[15]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.SettingsRowBinding) bindings[8]
            );
        // Marks each included binding as contained by this one, so its rebind requests are routed
        // through this outer binding rather than being scheduled on their own.
        setContainedBinding(this.BatteryLevel);
        setContainedBinding(this.answerReject);
        setContainedBinding(this.connections);
        setContainedBinding(this.createMesh);
        setContainedBinding(this.disconnectWifi);
        setContainedBinding(this.joinExitMesh);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings located these views through their tags; the tags are cleared now that the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mesh);
        setContainedBinding(this.nextPrevious);
        setContainedBinding(this.pairingModeBluetoothOn);
        setContainedBinding(this.phoneCalls);
        setContainedBinding(this.playStop);
        setContainedBinding(this.playback);
        setContainedBinding(this.power);
        setContainedBinding(this.powerOffShutDown);
        setContainedBinding(this.reconnectWifi);
        setContainedBinding(this.shuffleMode);
        setContainedBinding(this.stop);
        setContainedBinding(this.volume);
        setContainedBinding(this.volumeMute);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of mDirtyFlags with bit 19
        // alone and schedules the first executeBindings pass, which fills in every title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten, not ORed: any pending child bits 0 to 18 are dropped, because
        // bit 19 alone makes executeBindings apply every title and re-run every child. The same
        // lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Each child is invalidated as well, so the executeBindingsOn calls later find work in all
        // of them. requestRebind then schedules a single pass for the whole tree.
        playback.invalidateAll();
        playStop.invalidateAll();
        stop.invalidateAll();
        nextPrevious.invalidateAll();
        shuffleMode.invalidateAll();
        volume.invalidateAll();
        volumeMute.invalidateAll();
        phoneCalls.invalidateAll();
        answerReject.invalidateAll();
        mesh.invalidateAll();
        createMesh.invalidateAll();
        joinExitMesh.invalidateAll();
        power.invalidateAll();
        powerOffShutDown.invalidateAll();
        BatteryLevel.invalidateAll();
        connections.invalidateAll();
        pairingModeBluetoothOn.invalidateAll();
        reconnectWifi.invalidateAll();
        disconnectWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playback.hasPendingBindings()) {
            return true;
        }
        if (playStop.hasPendingBindings()) {
            return true;
        }
        if (stop.hasPendingBindings()) {
            return true;
        }
        if (nextPrevious.hasPendingBindings()) {
            return true;
        }
        if (shuffleMode.hasPendingBindings()) {
            return true;
        }
        if (volume.hasPendingBindings()) {
            return true;
        }
        if (volumeMute.hasPendingBindings()) {
            return true;
        }
        if (phoneCalls.hasPendingBindings()) {
            return true;
        }
        if (answerReject.hasPendingBindings()) {
            return true;
        }
        if (mesh.hasPendingBindings()) {
            return true;
        }
        if (createMesh.hasPendingBindings()) {
            return true;
        }
        if (joinExitMesh.hasPendingBindings()) {
            return true;
        }
        if (power.hasPendingBindings()) {
            return true;
        }
        if (powerOffShutDown.hasPendingBindings()) {
            return true;
        }
        if (BatteryLevel.hasPendingBindings()) {
            return true;
        }
        if (connections.hasPendingBindings()) {
            return true;
        }
        if (pairingModeBluetoothOn.hasPendingBindings()) {
            return true;
        }
        if (reconnectWifi.hasPendingBindings()) {
            return true;
        }
        if (disconnectWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playback.setLifecycleOwner(lifecycleOwner);
        playStop.setLifecycleOwner(lifecycleOwner);
        stop.setLifecycleOwner(lifecycleOwner);
        nextPrevious.setLifecycleOwner(lifecycleOwner);
        shuffleMode.setLifecycleOwner(lifecycleOwner);
        volume.setLifecycleOwner(lifecycleOwner);
        volumeMute.setLifecycleOwner(lifecycleOwner);
        phoneCalls.setLifecycleOwner(lifecycleOwner);
        answerReject.setLifecycleOwner(lifecycleOwner);
        mesh.setLifecycleOwner(lifecycleOwner);
        createMesh.setLifecycleOwner(lifecycleOwner);
        joinExitMesh.setLifecycleOwner(lifecycleOwner);
        power.setLifecycleOwner(lifecycleOwner);
        powerOffShutDown.setLifecycleOwner(lifecycleOwner);
        BatteryLevel.setLifecycleOwner(lifecycleOwner);
        connections.setLifecycleOwner(lifecycleOwner);
        pairingModeBluetoothOn.setLifecycleOwner(lifecycleOwner);
        reconnectWifi.setLifecycleOwner(lifecycleOwner);
        disconnectWifi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateMesh((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangePairingModeBluetoothOn((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangePlayStop((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeShuffleMode((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeConnections((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 5 :
                return onChangePhoneCalls((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 6 :
                return onChangeDisconnectWifi((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeStop((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 8 :
                return onChangeBatteryLevel((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeJoinExitMesh((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 10 :
                return onChangeMesh((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 11 :
                return onChangeVolume((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 12 :
                return onChangeAnswerReject((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 13 :
                return onChangeVolumeMute((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 14 :
                return onChangeReconnectWifi((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 15 :
                return onChangePlayback((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 16 :
                return onChangeNextPrevious((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
            case 17 :
                return onChangePower((com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) object, fieldId);
            case 18 :
                return onChangePowerOffShutDown((com.obvatia.hedphonesapp.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows this pattern. Only a whole-object change of its child
     * (BR._all) sets that child's bit and returns true, which asks for a rebind; a single-property
     * change returns false and leaves the flags alone. For example, a full change to createMesh
     * turns flags 0x0 into 0x1.
     */
    private boolean onChangeCreateMesh(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePairingModeBluetoothOn(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayStop(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShuffleMode(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the first handler for a header child. Local field id 4 casts the object to
     * SettingsHeaderBinding, so that id has to belong to one of the header slots.
     */
    private boolean onChangeConnections(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneCalls(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisconnectWifi(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStop(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryLevel(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinExitMesh(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMesh(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerReject(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolumeMute(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReconnectWifi(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayback(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextPrevious(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePower(com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) is the highest child bit. The bit directly above it, 0x80000, is the one
     * invalidateAll sets, so child changes and full invalidation never share a bit.
     */
    private boolean onChangePowerOffShutDown(com.obvatia.hedphonesapp.databinding.SettingsRowBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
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
        // Only bit 19 is tested here. A child-only change such as playStop's 0x4 gives 0x4 &
        // 0x80000 == 0, so no titles are reapplied, but the executeBindingsOn calls below still
        // run. On a full invalidation every child gets its title from string resources, and
        // createMesh, joinExitMesh and mesh are marked gone; no visibility value is passed to the
        // other children.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.BatteryLevel.setTitle(getRoot().getResources().getString(R.string.Battery_level));
            this.answerReject.setTitle(getRoot().getResources().getString(R.string.answer_reject));
            this.connections.setTitle(getRoot().getResources().getString(R.string.connections));
            this.createMesh.setIsGone(true);
            this.createMesh.setTitle(getRoot().getResources().getString(R.string.create_mesh));
            this.disconnectWifi.setTitle(getRoot().getResources().getString(R.string.disconnect_wifi));
            this.joinExitMesh.setIsGone(true);
            this.joinExitMesh.setTitle(getRoot().getResources().getString(R.string.join_exit_mesh));
            // mOldBooleanTrue is read here before it is set to true below. The first full pass
            // therefore passes false as the second argument, and every later full pass passes
            // true.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, false, true, false);
            this.mesh.setIsGone(true);
            this.mesh.setTitle(getRoot().getResources().getString(R.string.mesh));
            this.nextPrevious.setTitle(getRoot().getResources().getString(R.string.next_previous));
            this.pairingModeBluetoothOn.setTitle(getRoot().getResources().getString(R.string.pairing_mode_bluetooth_on));
            this.phoneCalls.setTitle(getRoot().getResources().getString(R.string.phone_calls));
            this.playStop.setTitle(getRoot().getResources().getString(R.string.play_stop));
            this.playback.setTitle(getRoot().getResources().getString(R.string.playback));
            this.power.setTitle(getRoot().getResources().getString(R.string.power));
            this.powerOffShutDown.setTitle(getRoot().getResources().getString(R.string.power_off_shut_down));
            this.reconnectWifi.setTitle(getRoot().getResources().getString(R.string.reconnect_wifi));
            this.shuffleMode.setTitle(getRoot().getResources().getString(R.string.shuffle_mode));
            this.stop.setTitle(getRoot().getResources().getString(R.string.stop));
            this.volume.setTitle(getRoot().getResources().getString(R.string.volume));
            this.volumeMute.setTitle(getRoot().getResources().getString(R.string.volume_mute));
        }
        // Setting the field after setInsets is what lets the next pass see the previous value. The
        // same bit-19 test guards it, so child-only passes leave it unchanged.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.mOldBooleanTrue = true;
        }
        // Runs each child's pending bindings in the same order as invalidateAll, so the included
        // views are updated within this pass instead of waiting for a schedule of their own.
        executeBindingsOn(playback);
        executeBindingsOn(playStop);
        executeBindingsOn(stop);
        executeBindingsOn(nextPrevious);
        executeBindingsOn(shuffleMode);
        executeBindingsOn(volume);
        executeBindingsOn(volumeMute);
        executeBindingsOn(phoneCalls);
        executeBindingsOn(answerReject);
        executeBindingsOn(mesh);
        executeBindingsOn(createMesh);
        executeBindingsOn(joinExitMesh);
        executeBindingsOn(power);
        executeBindingsOn(powerOffShutDown);
        executeBindingsOn(BatteryLevel);
        executeBindingsOn(connections);
        executeBindingsOn(pairingModeBluetoothOn);
        executeBindingsOn(reconnectWifi);
        executeBindingsOn(disconnectWifi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createMesh
        flag 1 (0x2L): pairingModeBluetoothOn
        flag 2 (0x4L): playStop
        flag 3 (0x8L): shuffleMode
        flag 4 (0x10L): connections
        flag 5 (0x20L): phoneCalls
        flag 6 (0x40L): disconnectWifi
        flag 7 (0x80L): stop
        flag 8 (0x100L): BatteryLevel
        flag 9 (0x200L): joinExitMesh
        flag 10 (0x400L): mesh
        flag 11 (0x800L): volume
        flag 12 (0x1000L): answerReject
        flag 13 (0x2000L): volumeMute
        flag 14 (0x4000L): reconnectWifi
        flag 15 (0x8000L): playback
        flag 16 (0x10000L): nextPrevious
        flag 17 (0x20000L): power
        flag 18 (0x40000L): powerOffShutDown
        flag 19 (0x80000L): invalidate all
    flag mapping end*/
}
