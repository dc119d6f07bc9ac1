/*
 * Binds the sources-setup screen, whose only variable, isNoUnity, picks the root layout's top
 * margin. setIsNoUnity marks bit 0x1 and invalidateAll marks 0x2. executeBindings reads and clears
 * those bits under the lock, then applies a zero_dp margin when isNoUnity is true and
 * tab_margin_bottom otherwise.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class FragmentSourcesSetupBindingImpl extends FragmentSourcesSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the two texts and the list are found by id in slots 1 to
        // 3, and the root is in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_listen_to_music, 1);
        sViewsWithIds.put(R.id.text_select_source, 2);
        sViewsWithIds.put(R.id.recycler_view_sources, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSourcesSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSourcesSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 matches mask 0x3, so the margin is applied on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 123 maps to isNoUnity. The object must be a non-null Boolean, because it is unboxed
        // for the primitive setter.
        if (123 == variableId)
            setIsNoUnity((Boolean) variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setIsNoUnity(boolean isNoUnity) {
        // The field is written before bit 0x1 is set, so the next pass reads the new value.
        this.mIsNoUnity = isNoUnity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps setter calls made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float marginTop = 0.0f;
        boolean isNoUnity = mIsNoUnity;
        boolean value0dp = false;
        boolean valueTabMarginBottom = false;
        // Mask 0x3 means isNoUnity changed or a full pass. Only then is exactly one of the two
        // resource flags set.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNoUnity) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            value0dp = isNoUnity;
            valueTabMarginBottom = !isNoUnity;
        }
        // getDimension returns pixels as a float. Example: isNoUnity true reads zero_dp, and false
        // reads tab_margin_bottom.
        if (value0dp) {
            marginTop = this.mboundView0.getResources().getDimension(R.dimen.zero_dp);
        } else if (valueTabMarginBottom) {
            marginTop = this.mboundView0.getResources().getDimension(R.dimen.tab_margin_bottom);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither bit is set, the margin is left as it was rather than set to the 0.0f
            // default.
            BindingAdapterKt.setMarginTop(this.mboundView0, marginTop);
        }
    }
}
