/*
 * Implements the full-fidelity and audio-quality binding: three variables, loading, isSupported
 * and an observable fullFidelityEnabled, drive a description text, the values passed to setGone
 * for the settings list and a content container, and the checked state of the switch. Setters and
 * the observable's callback set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits, derives values and applies only those whose masks
 * matched. The switch's inverse listener writes user toggles back into fullFidelityEnabled.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

@SuppressWarnings("unchecked")
public class ActivityFullfiAndAudioqualityBindingImpl extends ActivityFullfiAndAudioqualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Id-only views take slots 5 to 12 of the 13-slot array; slots 0 to 4 hold the views that
        // carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullFi_and_audioQuality_scrollview, 5);
        sViewsWithIds.put(R.id.full_fi_and_audio_quality_container, 6);
        sViewsWithIds.put(R.id.fullFi_title, 7);
        sViewsWithIds.put(R.id.fullFi_description, 8);
        sViewsWithIds.put(R.id.fullFi_description_2, 9);
        sViewsWithIds.put(R.id.fullFi_divider, 10);
        sViewsWithIds.put(R.id.audio_quality_title, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ActivityFullfiAndAudioqualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFullfiAndAudioqualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only fullFidelityEnabled is observed; loading and isSupported are plain
        // booleans that change only through their setters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.audioQualityDescription.setTag(null);
        this.fullFiSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 has no public field but is kept because executeBindings passes it to
        // setGone.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewAudioQualitySettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass bit; masks 0xa, 0xc, 0x9 and 0x8 all contain it, so every
                // view is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own flags count.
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
        // 142, 135 and 78 match the ids each setter passes to notifyPropertyChanged; unknown ids
        // return false, and a null boolean value throws on unboxing.
        if (142 == variableId) {
            setLoading((boolean) variable);
        }
        else if (135 == variableId) {
            setIsSupported((boolean) variable);
        }
        else if (78 == variableId) {
            setFullFidelityEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setIsSupported(boolean IsSupported) {
        this.mIsSupported = IsSupported;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setFullFidelityEnabled(@Nullable androidx.databinding.ObservableBoolean FullFidelityEnabled) {
        // Slot 0 moves the listener to the new observable; with null nothing is observed and the
        // switch is then set unchecked.
        updateRegistration(0, FullFidelityEnabled);
        this.mFullFidelityEnabled = FullFidelityEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false.
                return onChangeFullFidelityEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullFidelityEnabled(androidx.databinding.ObservableBoolean FullFidelityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        boolean loading = mLoading;
        boolean isSupported = mIsSupported;
        java.lang.String androidLangCharSequenceAudioQualityDescription = null;
        androidx.databinding.ObservableBoolean fullFidelityEnabled = mFullFidelityEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean fullFidelityEnabledGet = false;
        boolean isSupportedNot = false;

        // Mask 0xa is loading (0x2) or the first pass. Example: setLoading(true) sets 0x2, and 0x2
        // & 0xa is nonzero, so setGone on mboundView4 later receives !loading, which is false.
        if ((dirtyFlags & 0xaL) != 0) {
                // read !loading
                androidxDatabindingViewDataBindingSafeUnboxLoading = !loading;
        }
        // Mask 0xc is isSupported (0x4) or the first pass. Example: isSupported false picks
        // audio_quality_not_supported as the text and makes isSupportedNot true for the settings
        // list.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isSupported) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (isSupported) ? (@string/audio_quality_description) : (@string/audio_quality_not_supported)
                androidLangCharSequenceAudioQualityDescription = (isSupported) ? (audioQualityDescription.getResources().getString(R.string.audio_quality_description)) : (audioQualityDescription.getResources().getString(R.string.audio_quality_not_supported));


            // read !isSupported
            isSupportedNot = !isSupported;
        }
        // Mask 0x9 is the observable replaced or changed (0x1) or the first pass; a null
        // observable leaves the value false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (fullFidelityEnabled != null) {
                    // read fullFidelityEnabled.get()
                    fullFidelityEnabledGet = fullFidelityEnabled.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text and the list's setGone value always change together, since both derive only
            // from isSupported.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioQualityDescription, androidLangCharSequenceAudioQualityDescription);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewAudioQualitySettings, isSupportedNot);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fullFiSwitch, fullFidelityEnabledGet);
        }
        // The inverse listener is installed only on the first pass or after invalidateAll, with
        // null passed as the plain OnCheckedChangeListener.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fullFiSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, fullFiSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxLoading);
        }
    }
    /**
     * Copies the switch's new checked state into fullFidelityEnabled; that set reports back
     * through onChangeFullFidelityEnabled, which sets 0x1 and schedules a rebind of the switch.
     */
    private androidx.databinding.InverseBindingListener fullFiSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fullFidelityEnabled.get()
            //         is fullFidelityEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = fullFiSwitch.isChecked();
            // fullFidelityEnabled != null
            boolean fullFidelityEnabledJavaLangObjectNull = false;
            // fullFidelityEnabled
            androidx.databinding.ObservableBoolean fullFidelityEnabled = mFullFidelityEnabled;



            // With no observable bound, the toggle is not stored anywhere.
            fullFidelityEnabledJavaLangObjectNull = (fullFidelityEnabled) != (null);
            if (fullFidelityEnabledJavaLangObjectNull) {


                fullFidelityEnabled.set(((boolean) (callbackArg_0)));
            }
        }
    };


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullFidelityEnabled
        flag 1 (0x2L): loading
        flag 2 (0x4L): isSupported
        flag 3 (0x8L): null
        flag 4 (0x10L): isSupported false
        flag 5 (0x20L): isSupported true
    flag mapping end*/
}
