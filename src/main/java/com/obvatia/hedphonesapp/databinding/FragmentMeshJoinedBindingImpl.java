/*
 * Implements the fragment_mesh_joined binding for one variable, hostName, which is shown as
 * formatted text in the users_mesh TextView. setHostName sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the same lock, and rewrites the
 * text only when the host-name bit or the initial bit is set. The constructor calls invalidateAll,
 * so the first pass writes the text even if no host name was ever given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

/**
 * Binding for fragment_mesh_joined. The host name is shown through the users_mesh text; the circle
 * of users is filled by the fragment.
 */
public class FragmentMeshJoinedBindingImpl extends FragmentMeshJoinedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the circle view is looked up by id. Slots 0 and 1 are bound views that mapBindings
        // finds by their tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.mesh_circle_view, 2);
    }

    public FragmentMeshJoinedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots, which matches the indexes 0 to 2 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMeshJoinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvatia.hedphonesapp.custom.views.MeshCircleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.meshJoinedContainer.setTag(null);
        this.textviewUsersMesh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x2. The 0x3 mask in executeBindings includes it, so a
                // full invalidation rewrites the text.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (98 == variableId) {
            setHostName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHostName(@Nullable java.lang.String HostName) {
        this.mHostName = HostName;
        // Only the dirty bit is changed under the lock; the field itself is written before the
        // lock is taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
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
        // Reads the field once, so the text for this pass is built from a single value.
        java.lang.String hostName = mHostName;
        java.lang.String usersMeshText = null;
        // 0x3 covers the hostName bit (0x1) and the initial bit (0x2). For example, after
        // setHostName("A") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // users_mesh names the mesh after its host; no host name leaves the text empty.
            if (hostName != null) {
                usersMeshText = textviewUsersMesh.getResources().getString(R.string.users_mesh, hostName);
            }
            // This also runs when hostName is null, so clearing the host name replaces the earlier
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewUsersMesh, usersMeshText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostName
        flag 1 (0x2L): null
    flag mapping end*/
}
