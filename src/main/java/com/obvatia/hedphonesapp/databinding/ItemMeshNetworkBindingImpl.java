/*
 * Generated binding for the mesh network row. It has one variable, `network`, and one included
 * profile-image layout that runs as a child binding. Setting `network`, or calling
 * `invalidateAll`, marks flags that make `executeBindings` do two things: pass the value to the
 * child's `setName`, and format it into the `users_mesh` string for the name view. Changes
 * reported by the child only set flag 0x1, which triggers the child's own pass but no new text.
 * `mDirtyFlags` is shared by the setters and `executeBindings` and is guarded by
 * `synchronized(this)`.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ItemMeshNetworkBindingImpl extends ItemMeshNetworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, name view 1, and the include inside the root (index 0) tagged
        // `mesh_profile_image`, placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"mesh_profile_image"},
            new int[] {2},
            new int[] {com.obvatia.hedphonesapp.R.layout.mesh_profile_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeshNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeshNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0 so that its changes reach
        // `onFieldChange`.
        super(bindingComponent, root, 1
            , (com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding so its changes report back as local field 0, setting flag
        // 0x1.
        setContainedBinding(this.meshSearchProfileImage);
        this.meshSearchProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; it falls inside the 0x6 mask in `executeBindings`,
                // so the text and the child's name are both rewritten.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so the child redraws too rather than only this row.
        meshSearchProfileImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if the included binding still has work, even when this
        // binding's own flags are clear.
        if (meshSearchProfileImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161 is the same id that `setNetwork` passes to `notifyPropertyChanged`. Any other id is
        // reported as not set and changes nothing.
        if (161 == variableId) {
            setNetwork((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetwork(@Nullable java.lang.String Network) {
        this.mNetwork = Network;
        synchronized(this) {
            // Sets flag 0x2 so the next pass reformats the text; OR keeps flags already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child binding the same lifecycle owner so that both observe in step.
        meshSearchProfileImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeshSearchProfileImage((com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeshSearchProfileImage(com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding MeshSearchProfileImage, int fieldId) {
        // Only field id 0 from the child sets flag 0x1; any other field id is ignored and reports
        // no change.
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
            // Copies and clears the flags under the lock, so a setter called during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String network = mNetwork;
        java.lang.String usersMeshText = null;

        // Example: a `setNetwork` alone gives 0x2 and 0x2 & 0x6 = 0x2, so the text is rebuilt. A
        // child change alone gives 0x1 and 0x1 & 0x6 = 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read meshSearchProfileName.getResources().getString(R.string.users_mesh, network)
                    usersMeshText = meshSearchProfileName.getResources().getString(R.string.users_mesh, network);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pushes the same network value into the included layout, which then updates on its
            // own pass below.
            this.meshSearchProfileImage.setName(network);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meshSearchProfileName, usersMeshText);
        }
        // Runs the child's pending bindings on every pass, even when only 0x1 was dirty.
        executeBindingsOn(meshSearchProfileImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meshSearchProfileImage
        flag 1 (0x2L): network
        flag 2 (0x4L): null
    flag mapping end*/
}
