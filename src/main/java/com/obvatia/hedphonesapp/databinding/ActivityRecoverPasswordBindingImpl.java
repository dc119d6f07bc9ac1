/*
 * Concrete binding for the recovery screen. It pushes the loading flag and a fixed continue label
 * into the included loading-button binding, and keeps its own dirty state in step with that child.
 * Bit 0x1 marks a change reported by the child, 0x2 the loading flag, and 0x4 full invalidation.
 * invalidateAll and hasPendingBindings both consult the child, and executeBindings ends by running
 * the child's pending bindings.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ActivityRecoverPasswordBindingImpl extends ActivityRecoverPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include entry at slot 0, the root ConstraintLayout, puts the
        // loading_button layout's binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_button"},
            new int[] {1},
            new int[] {com.obvatia.hedphonesapp.R.layout.loading_button});
        // The id-only views take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_recover_password_heading, 2);
        sViewsWithIds.put(R.id.textview_recover_password_subheading, 3);
        sViewsWithIds.put(R.id.inputlayout_email_address, 4);
        sViewsWithIds.put(R.id.inputtext_email_address, 5);
    }

    public ActivityRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included child binding, so its changes come back
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the child so that its property changes arrive here as local field 0.
        setContainedBinding(this.buttonContinue);
        this.parentWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included button.
        buttonContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the child has work, even if this binding's own mask
        // is clear.
        if (buttonContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 142 is the loading variable's id. A null value throws NullPointerException when the
        // Boolean is unboxed.
        if (142 == variableId) {
            setLoading((Boolean) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any lifecycle-aware expressions in it
        // observe the same owner.
        this.buttonContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonContinue((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonContinue(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonContinue, int fieldId) {
        // Field id 0 stands for a change to the whole child. It marks bit 0x1, and returning true
        // makes the base class request a rebind.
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
        boolean Loading = mLoading;
        // 0x6 is the loading bit or full invalidation, so the child receives the flag on either.
        if ((dirtyFlags & 0x6L) != 0) {

            buttonContinue.setLoading(Loading);
        }
        // The label is a fixed string, so it is set only on full invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            buttonContinue.setLabel(getRoot().getResources().getString(R.string.action_continue));
        }
        // Runs the child's pending bindings now, so the values just set on it are applied in the
        // same pass.
        executeBindingsOn(buttonContinue);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
