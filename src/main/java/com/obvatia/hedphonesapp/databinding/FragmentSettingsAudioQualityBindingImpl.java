/*
 * Concrete binding for the audio quality settings layout that binds no variables and observes no
 * fields; its only work is one call to BindingAdapterKt.setInsets on the root CoordinatorLayout.
 * Construction maps four views, then invalidates everything, and the next executeBindings applies
 * the insets and records in mOldBooleanTrue that a first pass has happened.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class FragmentSettingsAudioQualityBindingImpl extends FragmentSettingsAudioQualityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to binding slots 1 to 3; slot 0 is the root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_title, 1);
        sViewsWithIds.put(R.id.audio_quality_description, 2);
        sViewsWithIds.put(R.id.recycler_view_audio_quality_settings, 3);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Starts with all bits set so a binding is pending from construction; 0x1 is the only bit this
     * class uses.
     */
    private long mDirtyFlags = -1L;
    // previous value handed to setInsets, false on the first binding pass
    private boolean mOldBooleanTrue;
    public FragmentSettingsAudioQualityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAudioQualityBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches this call. The first pass gives setInsets false as the
        // previous value; once mOldBooleanTrue is set below, any later invalidateAll passes true.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setInsets(this.rootLayout, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mOldBooleanTrue = true;
        }
    }
}
