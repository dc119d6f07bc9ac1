/*
 * Implements the assistant row binding by tracking which values changed in a bit mask and writing
 * only the affected views when executeBindings runs. The setters store a value, set its bit,
 * notify observers and request a rebind. The active flag is observed through local slot 1, and
 * check box taps flow back into it through an inverse listener. The included divider binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class AssistantRowBindingImpl extends AssistantRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has five bound slots; slot 4 of the root at index 0 is filled by the
        // row_divider include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"row_divider"},
            new int[] {4},
            new int[] {R.layout.row_divider});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way path: when the user toggles the check box, its state is written into mIsActive. If
     * no ObservableBoolean is set, the change is dropped and the box keeps its own state.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isActive.get()
            //         is isActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // isActive
            androidx.databinding.ObservableBoolean viewModelIsActive = mIsActive;
            // isActive != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelIsActive) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsActive.set(((boolean) (callbackArg_0)));
            }
        }
    };

    public AssistantRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the view tree, and the private constructor
        // reads the typed views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistantRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 4 is the divider, 1 the check box, 3 detail and 2 title. The count 2
        // matches onFieldChange's slots 0 (divider) and 1 (active flag).
        super(bindingComponent, root, 2
            , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included divider binding to this one so it is treated as part of this row.
        this.setContainedBinding(this.actionMenuDivider);
        this.checkBox.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the same view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-pass bit; every mask tested in executeBindings (0x12, 0x18,
                // 0x14, 0x10) includes it, so one pass after this writes all views.
                mDirtyFlags = 0x10L;
        }
        actionMenuDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the divider still has work, even if its own flags are
        // clear.
        if (actionMenuDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the value was not accepted.
        if (223 == variableId) {
            setTitle((String) variable);
        }
        else if (46 == variableId) {
            setDetail((String) variable);
        }
        else if (109 == variableId) {
            setIsActive((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 (title) is set under the lock so a concurrent executeBindings, which swaps
            // the flags out under the same lock, does not lose it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsActive(@Nullable androidx.databinding.ObservableBoolean isActive) {
        // Moves the observation in slot 1 from any previous ObservableBoolean to this one, so
        // later set calls on it reach onChangeIsActive; passing null stops observing.
        updateRegistration(1, isActive);
        this.mIsActive = isActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionMenuDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given in updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionMenuDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
            case 1 :
                return onChangeIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionMenuDivider(com.obvatia.hedphonesapp.databinding.RowDividerBinding ActionMenuDivider, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsActive(androidx.databinding.ObservableBoolean IsActive, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of the observed flag sets the same 0x2 bit as setIsActive, so only
                    // the check box is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically, so changes that arrive during this pass set
        // fresh bits and get their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = mTitle;
        java.lang.String viewModelDetail = mDetail;
        boolean viewModelIsActiveGet = false;
        androidx.databinding.ObservableBoolean viewModelIsActive = mIsActive;

        // Mask 0x12 is isActive or the initial pass. For example, after only an isActive.set call,
        // dirtyFlags is 0x2, so this branch runs while 0x18 and 0x14 do not, and just the check
        // box changes.
        long dirtyFlagsAndInitial2 = dirtyFlags & 0x12L;
        if(dirtyFlagsAndInitial2 != 0){
            // read isActive.get()
            viewModelIsActiveGet = (viewModelIsActive != null) ? viewModelIsActive.get() : false;
        }
        if(dirtyFlagsAndInitial2 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsActiveGet);
        }
        // Runs only on the initial pass: calls the app's setGone adapter with true and installs
        // the inverse listener once, without repeating it on later passes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.checkBox, true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        // 0x18 is detail (0x8) or the initial pass; a null detail is passed to the text adapter
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelDetail);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs the divider's pending bindings after this row's own.
        executeBindingsOn(actionMenuDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionMenuDivider
        flag 1 (0x2L): isActive
        flag 2 (0x4L): title
        flag 3 (0x8L): detail
        flag 4 (0x10L): null
    flag mapping end*/
}
