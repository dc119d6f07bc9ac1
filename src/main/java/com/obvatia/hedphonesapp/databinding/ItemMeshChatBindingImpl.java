/*
 * Fills one mesh chat row from a MeshChatHistory: setMeshChatHistory stores it and sets a dirty
 * bit, and executeBindings derives the name, last message, time and the one or two users whose
 * pictures appear. The two pictures are included mesh_profile_image bindings; this class forwards
 * invalidation, pending checks and the lifecycle owner to them, gives them their values, and then
 * runs their own bindings. mDirtyFlags is shared by the setter, invalidateAll, onFieldChange and
 * executeBindings, and is only touched under the object's lock.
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
 * Binding for item_mesh_chat, one row of the mesh chat list. A direct chat shows the other user's
 * name and picture; a group chat is named group_chat and shows the pictures of the first two
 * users, one behind the other.
 */
public class ItemMeshChatBindingImpl extends ItemMeshChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the two included pictures at 1 and 2, the spacer and
        // guideline at 3 and 4 found by id, and the three text views at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"mesh_profile_image", "mesh_profile_image"},
                new int[] {1, 2},
                new int[] {R.layout.mesh_profile_image, R.layout.mesh_profile_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mesh_profile_image_spacer, 3);
        sViewsWithIds.put(R.id.icon_guideline, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeshChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMeshChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each included picture, matching the range checked in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both pictures become contained bindings, so a rebind either one requests runs through
        // this row.
        setContainedBinding(this.meshProfileImageBack);
        setContainedBinding(this.meshProfileImageFront);
        this.meshChatLastMessage.setTag(null);
        this.meshChatName.setTag(null);
        this.meshChatTimeOfLastMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask that executeBindings checks, so a full invalidation
                // recomputes every value from the current mMeshChatHistory.
                mDirtyFlags = 0x8L;
        }
        meshProfileImageBack.invalidateAll();
        meshProfileImageFront.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meshProfileImageBack.hasPendingBindings()) {
            return true;
        }
        if (meshProfileImageFront.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id maps to a variable; any other id returns false.
        if (151 == variableId) {
            setMeshChatHistory((com.obvatia.hedphonesapp.model.MeshChatHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeshChatHistory(@Nullable com.obvatia.hedphonesapp.model.MeshChatHistory MeshChatHistory) {
        // Stored before the 0x4 bit is set, so the next pass reads this value.
        this.mMeshChatHistory = MeshChatHistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both pictures share the row's owner, so what they observe follows the row's lifecycle.
        meshProfileImageBack.setLifecycleOwner(lifecycleOwner);
        meshProfileImageFront.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports its own changes through its local field; marking it dirty
        // runs executeBindingsOn for it on the next pass.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // Example: a change from the picture in local field 1 sets 0x2, which is outside
                // 0xc, so only the pictures' own pending bindings run and the row's text is not
                // recomputed.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a change that arrives
            // mid-pass sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.MeshChatHistory meshChatHistory = mMeshChatHistory;
        java.lang.String name = null;
        java.lang.String lastMessage = null;
        java.lang.String time = null;
        com.obvatia.hedphonesapp.model.MeshUser front = null;
        com.obvatia.hedphonesapp.model.MeshUser back = null;
        boolean group = false;
        if ((dirtyFlags & 0xcL) != 0) {
            if (meshChatHistory != null) {
                java.util.List<com.obvatia.hedphonesapp.model.MeshUser> users = meshChatHistory.getUserList();
                group = meshChatHistory.isGroupMessage();
                // The first user, if there is one, is shown in front for both kinds of chat; an
                // empty list leaves no front user.
                front = users.isEmpty() ? null : users.get(0);
                // A second picture exists only for a group with at least two users. Example: a
                // group of [A, B, C] gives front A and back B, while a direct chat with [A, B]
                // gives no back.
                back = group && users.size() > 1 ? users.get(1) : null;
                if (group) {
                    // A group takes the group_chat string whatever its users are; a direct chat
                    // takes the front user's name, and the name stays null when the list is empty.
                    name = meshChatName.getResources().getString(R.string.group_chat);
                } else if (front != null) {
                    name = front.getName();
                }
                lastMessage = meshChatHistory.getLatestMessage();
                time = meshChatHistory.getLatestMessageTime(getRoot().getContext());
            }
            // A null history leaves every text and both users null, so the back picture and spacer
            // are hidden and the front picture gets a null name and image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meshChatName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meshChatLastMessage, lastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meshChatTimeOfLastMessage, time);
            this.meshProfileImageFront.setName(front == null ? null : front.getName());
            this.meshProfileImageFront.setProfileImageUrl(front == null ? null : front.getPicture());
            // The front picture gets its cutout only when a back picture is shown behind it; the
            // back picture never has one.
            this.meshProfileImageFront.setHasCutout(back != null);
            this.meshProfileImageBack.setName(back == null ? null : back.getName());
            this.meshProfileImageBack.setProfileImageUrl(back == null ? null : back.getPicture());
            this.meshProfileImageBack.setHasCutout(false);
            // The spacer and the back picture share one condition, so they appear and disappear
            // together.
            this.meshProfileImageBack.getRoot().setVisibility((back == null) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.meshProfileImageSpacer.setVisibility((back == null) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs after the values above are set, so each picture binds them in this same pass.
        executeBindingsOn(meshProfileImageBack);
        executeBindingsOn(meshProfileImageFront);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meshProfileImageBack
        flag 1 (0x2L): meshProfileImageFront
        flag 2 (0x4L): meshChatHistory
        flag 3 (0x8L): null
    flag mapping end*/
}
