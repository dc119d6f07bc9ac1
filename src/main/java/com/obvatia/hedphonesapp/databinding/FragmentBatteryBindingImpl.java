/*
 * Binds the battery screen's layout to eight values: seven BatteryToggleButtonData objects, each
 * pushed into its own included toggle-button binding, and an integer percentage formatted into a
 * TextView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock, applies only the parts whose
 * bits are set, then runs the child bindings. Bit 0x8000 means a full refresh and is part of every
 * mask. So invalidateAll, which the constructor calls, makes the first pass apply everything,
 * including the one-time insets and background setup.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvatia.hedphonesapp.R;

public class FragmentBatteryBindingImpl extends FragmentBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover every view this binding tracks: indices 0 to 3 are tagged views, 4
        // to 10 the included layouts, and 11 to 14 views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All seven includes use the same battery_toggle_button layout and sit inside the view at
        // index 2, the ConstraintLayout that is later handed over as batteryContainer. Their
        // bindings land in slots 4 through 10.
        sIncludes.setIncludes(2, 
            new String[] {"battery_toggle_button", "battery_toggle_button", "battery_toggle_button", "battery_toggle_button", "battery_toggle_button", "battery_toggle_button", "battery_toggle_button"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.battery_toggle_button,
                R.layout.battery_toggle_button,
                R.layout.battery_toggle_button,
                R.layout.battery_toggle_button,
                R.layout.battery_toggle_button,
                R.layout.battery_toggle_button,
                R.layout.battery_toggle_button});
        // Views with no binding expression are found by resource id and stored at the slot given
        // here, 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_title, 11);
        sViewsWithIds.put(R.id.image_headphones, 12);
        sViewsWithIds.put(R.id.battery_spinner, 13);
        sViewsWithIds.put(R.id.barrier, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // value passed to setInsets in the previous binding pass
    private boolean mOldBooleanTrue;

    /**
     * mapBindings walks the inflated tree once and fills a 15-element array using the two static
     * tables; the private constructor then unpacks that array.
     */
    public FragmentBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per included toggle binding, matching
        // onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[10]
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[9]
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[8]
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[4]
            , (com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) bindings[5]
            );
        // Registers each child binding with this one, so rebind requests from a child are routed
        // through this binding.
        setContainedBinding(this.ancToggleButton);
        setContainedBinding(this.audioControlToggleButton);
        setContainedBinding(this.awareToggleButton);
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.batteryContainer.setTag(null);
        this.batteryPercentageTextView.setTag(null);
        setContainedBinding(this.fullControlToggleButton);
        setContainedBinding(this.fullresToggleButton);
        // The root FrameLayout and the View in slot 1 are kept privately because only
        // executeBindings uses them, for insets and background.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.meshToggleButton);
        setContainedBinding(this.shhToggleButton);
        // setRootTag attaches this binding to the root view, so a later lookup of the binding from
        // that view finds this object.
        setRootTag(root);
        // Must stay last, after every field above is assigned. It replaces the all-ones initial
        // mDirtyFlags with 0x8000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending variable bits can be dropped
                // because 0x8000 alone already selects every branch in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        // Each child is invalidated separately. Its own flags are reset the same way, and the
        // executeBindingsOn calls at the end of executeBindings run it.
        meshToggleButton.invalidateAll();
        shhToggleButton.invalidateAll();
        awareToggleButton.invalidateAll();
        fullresToggleButton.invalidateAll();
        fullControlToggleButton.invalidateAll();
        audioControlToggleButton.invalidateAll();
        ancToggleButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the seven children still has dirty bits. Own flags
     * are read under the lock, then the children are asked in turn, and the first true returns
     * early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meshToggleButton.hasPendingBindings()) {
            return true;
        }
        if (shhToggleButton.hasPendingBindings()) {
            return true;
        }
        if (awareToggleButton.hasPendingBindings()) {
            return true;
        }
        if (fullresToggleButton.hasPendingBindings()) {
            return true;
        }
        if (fullControlToggleButton.hasPendingBindings()) {
            return true;
        }
        if (audioControlToggleButton.hasPendingBindings()) {
            return true;
        }
        if (ancToggleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; each id is the same one that setter passes
     * to notifyPropertyChanged. Any other id returns false, so the caller can tell this layout has
     * no such variable. The value is cast without a check, so an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setFullControlButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (24 == variableId) {
            setBatteryPercentage((Integer) variable);
        }
        else if (79 == variableId) {
            setFullresButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (16 == variableId) {
            setAudioControlButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (150 == variableId) {
            setMeshButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (21 == variableId) {
            setAwareButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (9 == variableId) {
            setAncButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else if (188 == variableId) {
            setShhButtonData((com.obvatia.hedphonesapp.model.BatteryToggleButtonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, set its own dirty bit under the lock,
     * notify listeners with the property id, then request a rebind. Only replacing the object
     * marks it dirty. The object is not registered for observation here, so changes inside it do
     * not start a pass through this binding.
     */
    @Override
    public void setFullControlButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData FullControlButtonData) {
        this.mFullControlButtonData = FullControlButtonData;
        synchronized(this) {
            // Bit 0x80 belongs to this value; executeBindings tests it as 0x8080, together with
            // the full-refresh bit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x100 pairs with 0x8100 in executeBindings. That mask controls both formatting the
     * percentage text and setting it.
     */
    @Override
    public void setBatteryPercentage(int BatteryPercentage) {
        this.mBatteryPercentage = BatteryPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFullresButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData FullresButtonData) {
        this.mFullresButtonData = FullresButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAudioControlButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData AudioControlButtonData) {
        this.mAudioControlButtonData = AudioControlButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMeshButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData MeshButtonData) {
        this.mMeshButtonData = MeshButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setAwareButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData AwareButtonData) {
        this.mAwareButtonData = AwareButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAncButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData AncButtonData) {
        this.mAncButtonData = AncButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShhButtonData(@Nullable com.obvatia.hedphonesapp.model.BatteryToggleButtonData ShhButtonData) {
        this.mShhButtonData = ShhButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to every included child, so the children observe with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.meshToggleButton.setLifecycleOwner(lifecycleOwner);
        this.shhToggleButton.setLifecycleOwner(lifecycleOwner);
        this.awareToggleButton.setLifecycleOwner(lifecycleOwner);
        this.fullresToggleButton.setLifecycleOwner(lifecycleOwner);
        this.fullControlToggleButton.setLifecycleOwner(lifecycleOwner);
        this.audioControlToggleButton.setLifecycleOwner(lifecycleOwner);
        this.ancToggleButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed local field reports a change. localFieldId 0 to 6
     * picks the toggle child, and returning true signals that a rebind is needed; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudioControlToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
            case 1 :
                return onChangeAwareToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
            case 2 :
                return onChangeFullControlToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
            case 3 :
                return onChangeFullresToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
            case 4 :
                return onChangeAncToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
            case 5 :
                return onChangeShhToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
            case 6 :
                return onChangeMeshToggleButton((com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts, and it marks bit 0x1. The handlers below
     * differ only in their bit, 0x2 through 0x40.
     */
    private boolean onChangeAudioControlToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding AudioControlToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwareToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding AwareToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullControlToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding FullControlToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullresToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding FullresToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAncToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding AncToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShhToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding ShhToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeshToggleButton(com.obvatia.hedphonesapp.databinding.BatteryToggleButtonBinding MeshToggleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every field into a local gives the pass one consistent set of values, even if a
        // setter replaces a field meanwhile.
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData fullControlButtonData = mFullControlButtonData;
        int batteryPercentage = mBatteryPercentage;
        java.lang.String batteryPercentageTextViewJavaLangStringR0Percent = null;
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData fullresButtonData = mFullresButtonData;
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData audioControlButtonData = mAudioControlButtonData;
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData meshButtonData = mMeshButtonData;
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData awareButtonData = mAwareButtonData;
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData ancButtonData = mAncButtonData;
        com.obvatia.hedphonesapp.model.BatteryToggleButtonData shhButtonData = mShhButtonData;

        // Example: after setBatteryPercentage(80), dirtyFlags is 0x100, and 0x100 & 0x8100 is
        // non-zero, so the percentage string resource is formatted with 80 as its argument. The
        // text is applied below under the same mask, so it is never null when set.
        if ((dirtyFlags & 0x8100L) != 0) {
                batteryPercentageTextViewJavaLangStringR0Percent = batteryPercentageTextView.getResources().getString(R.string.percentage, batteryPercentage);
        }
        // 0xa000 is 0x8000 | 0x2000, so the anc data is pushed after setAncButtonData or a full
        // refresh. Each mask below pairs one setter's bit with 0x8000 the same way.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.ancToggleButton.setBatteryToggleButtonData(ancButtonData);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.audioControlToggleButton.setBatteryToggleButtonData(audioControlButtonData);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.awareToggleButton.setBatteryToggleButtonData(awareButtonData);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryPercentageTextView, batteryPercentageTextViewJavaLangStringR0Percent);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.fullControlToggleButton.setBatteryToggleButtonData(fullControlButtonData);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.fullresToggleButton.setBatteryToggleButtonData(fullresButtonData);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // mOldBooleanTrue is passed twice as the old values and true twice as the new ones. On
            // the first pass the old values are false, from the field default, because the field
            // is only updated after this call.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, this.mOldBooleanTrue, this.mOldBooleanTrue, true, true);
            // The partial background is applied with a constant true, only on a full refresh.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.meshToggleButton.setBatteryToggleButtonData(meshButtonData);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.shhToggleButton.setBatteryToggleButtonData(shhButtonData);
        }
        // Runs after setInsets, so any later full refresh passes true for both the old and the new
        // values.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mOldBooleanTrue = true;
        }
        // Children run last, after they have received their new data above.
        executeBindingsOn(meshToggleButton);
        executeBindingsOn(shhToggleButton);
        executeBindingsOn(awareToggleButton);
        executeBindingsOn(fullresToggleButton);
        executeBindingsOn(fullControlToggleButton);
        executeBindingsOn(audioControlToggleButton);
        executeBindingsOn(ancToggleButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
