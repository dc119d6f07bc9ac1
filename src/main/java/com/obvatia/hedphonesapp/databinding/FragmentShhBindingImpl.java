/*
 * Connects the fragment_shh views to the preset, active and fragment variables through a bitmask
 * of pending changes. Each setter stores its value, ORs in one dirty bit, notifies observers and
 * requests a rebind. executeBindings later takes and clears the mask under the lock and updates
 * only the views whose inputs changed. The active flag drives enabled state, alpha, text color and
 * the toggle, while the settings image depends on all three variables through the fragment's
 * getDrawable. Bit 3, set by invalidateAll, runs the one-time insets and background setup as well.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class FragmentShhBindingImpl extends FragmentShhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shh_container, 8);
        sViewsWithIds.put(R.id.shh_title, 9);
        sViewsWithIds.put(R.id.shh_description, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.view.View mboundView1;
    private boolean mOldBooleanTrue;

    public FragmentShhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array: indices 0 to 7 for tagged views plus 8, 9 and 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: none of the variables is observable, so onFieldChange has no
        // registrations to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only to find the views while mapping, so they are cleared
        // afterwards.
        this.rootFrame.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.shhAdvancedSettings.setTag(null);
        this.shhPresetSpinner.setTag(null);
        this.shhSettingImage.setTag(null);
        this.shhStrengthSeekbar.setTag(null);
        this.shhStrengthText.setTag(null);
        this.shhToggle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that the views show their default state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 3; 0x8 lies in every mask tested in
                // executeBindings (0xa, 0xf and 0x8), so every binding runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setPreset((com.obvatia.hedphonesapp.model.common.SHHPreset) variable);
        }
        else if (3 == variableId) {
            // Unboxing cast: passing null for this id throws a NullPointerException.
            setActive((boolean) variable);
        }
        else if (190 == variableId) {
            setShhFragment((com.obvatia.hedphonesapp.activities.modal.shh.fragments.SHHFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable com.obvatia.hedphonesapp.model.common.SHHPreset Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            // Bit 0 lies in mask 0xf but not in 0xa, so a preset change alone recomputes only the
            // settings image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // Bit 1 lies in both 0xa and 0xf, so a change of active refreshes enabled state,
            // alpha, text color, the toggle and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShhFragment(@Nullable com.obvatia.hedphonesapp.activities.modal.shh.fragments.SHHFragment ShhFragment) {
        this.mShhFragment = ShhFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.common.SHHPreset preset = mPreset;
        boolean active = mActive;
        // These defaults are applied only inside the same masked blocks that compute them, so they
        // never overwrite views that were not dirty.
        float shhAdvancedSettingsFloat = 0f;
        com.obvatia.hedphonesapp.activities.modal.shh.fragments.SHHFragment shhFragment = mShhFragment;
        int colorFromResourceShhAdvancedSettingsColor = 0;
        int shhSettingImageImageResource = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            if (active) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // Example: active true gives the hedBrandingPrimary color and alpha 1.0; active false
        // gives white25 and alpha 0.25, dimming the advanced controls.
        if ((dirtyFlags & 0xaL) != 0) {
            if (active) {
                colorFromResourceShhAdvancedSettingsColor = getColorFromResource(shhAdvancedSettings, R.color.hedBrandingPrimary);
            } else {
                colorFromResourceShhAdvancedSettingsColor = getColorFromResource(shhAdvancedSettings, R.color.white25);
            }
            if (active) {
                    shhAdvancedSettingsFloat = 1.0f;
            } else {
                    shhAdvancedSettingsFloat = 0.25f;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no fragment set, the resource stays 0 and setImageResource is called with 0.
            if (shhFragment != null) {
                shhSettingImageImageResource = shhFragment.getDrawable(active, preset);
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only when bit 3 is set; mOldBooleanTrue is false on the first such pass and
                // true after it, so the first two insets arguments differ between the first and
                // later full rebinds.
                BindingAdapterKt.setInsets(this.rootFrame, mOldBooleanTrue, mOldBooleanTrue, true, true);
                BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setAlpha exists only from API 11, so older platforms skip the alpha change and keep
            // only the enabled state and color.
            if(getBuildSdkInt() >= 11) {
                this.shhAdvancedSettings.setAlpha(shhAdvancedSettingsFloat);
                this.shhPresetSpinner.setAlpha(shhAdvancedSettingsFloat);
                this.shhStrengthSeekbar.setAlpha(shhAdvancedSettingsFloat);
                this.shhStrengthText.setAlpha(shhAdvancedSettingsFloat);
            }
            this.shhAdvancedSettings.setEnabled(active);
            this.shhAdvancedSettings.setTextColor(colorFromResourceShhAdvancedSettingsColor);
            this.shhPresetSpinner.setEnabled(active);
            this.shhStrengthSeekbar.setEnabled(active);
            // The adapter calls setChecked only when the state differs, so a rebind with an
            // unchanged value does not trigger a checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shhToggle, active);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.shhSettingImage.setImageResource(shhSettingImageImageResource);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Records that a full pass has run, so later full rebinds pass true as the first
                // two insets arguments.
                this.mOldBooleanTrue = true;
                this.mOldBooleanTrue = true;
        }
    }
    // bit 0: preset, bit 1: active, bit 2: shhFragment, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
