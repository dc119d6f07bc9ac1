/*
 * Maps the inflated mesh user row, stores its four values and pushes them into the views on the
 * next binding pass. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * object lock, notifies listeners with its property id and requests a rebind. executeBindings then
 * takes and clears the flags and updates only the views whose mask matches. The included profile
 * image binding is registered as a contained child and receives the name and image URI. It is
 * invalidated and given the lifecycle owner together with this row, and it runs its own bindings
 * at the end of each pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMeshUserBindingImpl extends ItemMeshUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has five binding slots; slot 0, the root, includes mesh_profile_image, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mesh_profile_image"},
            new int[] {4},
            new int[] {com.obvatia.hedphonesapp.R.layout.mesh_profile_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeshUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array indexed by binding slot;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMeshUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 2 for the chat indicator, 1 for the glow, 4 for the included profile
        // image and 3 for the user name; the 1 before them is the count of observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate each view while mapping.
        this.imageviewChatIndicator.setTag(null);
        this.imageviewGlow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so that its change reports arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.meshUserProfileImage);
        this.textviewUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which is part of every mask in executeBindings, so the next
                // pass refreshes all views. For example, 0x20 & 0x30 is nonzero, so the name is
                // written even if setUserName never ran.
                mDirtyFlags = 0x20L;
        }
        meshUserProfileImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this row also
        // waits for the profile image.
        if (meshUserProfileImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and leaves the row unchanged, and a null value for a boolean slot fails on
        // unboxing.
        if (118 == variableId) {
            setIsHost((boolean) variable);
        }
        else if (82 == variableId) {
            setHasChat((boolean) variable);
        }
        else if (104 == variableId) {
            setImageUri((java.lang.String) variable);
        }
        else if (230 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHost(boolean IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            // Bit 0x2 only falls inside mask 0x22, so a host change rewrites just the glow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setHasChat(boolean HasChat) {
        this.mHasChat = HasChat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setImageUri(@Nullable String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        meshUserProfileImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeshUserProfileImage((com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeshUserProfileImage(com.obvatia.hedphonesapp.databinding.MeshProfileImageBinding MeshUserProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field 0 from the included binding marks this row as pending, but no mask in
                    // executeBindings tests 0x1, so no view of this row is rewritten for it.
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass sees the same
        // value.
        boolean isHost = mIsHost;
        boolean hasChat = mHasChat;
        java.lang.String imageUri = mImageUri;
        java.lang.String userName = mUserName;
        boolean isHostImageViewGlowGone = false;
        boolean hasChatBooleanGone = false;

        // For example, setIsHost(true) sets 0x2, and 0x2 & 0x22 is nonzero, so the glow is passed
        // false.
        if ((dirtyFlags & 0x22L) != 0) {
                // read !isHost
                isHostImageViewGlowGone = !isHost;
        }
        // A chat change (0x4) or a full pass (0x20) hands !hasChat to setGone for the chat
        // indicator.
        if ((dirtyFlags & 0x24L) != 0) {
                // read !hasChat
                hasChatBooleanGone = !hasChat;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.imageviewChatIndicator, hasChatBooleanGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.imageviewGlow, isHostImageViewGlowGone);
        }
        // A name change (0x10) or a full pass writes the same user name into both the included
        // binding and the text view.
        if ((dirtyFlags & 0x30L) != 0) {
            this.meshUserProfileImage.setName(userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewUserName, userName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.meshUserProfileImage.setProfileImageUrl(imageUri);
        }
        // Runs the included binding after its name and URL were set above, so it shows this pass's
        // values.
        executeBindingsOn(meshUserProfileImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meshUserProfileImage
        flag 1 (0x2L): isHost
        flag 2 (0x4L): hasChat
        flag 3 (0x8L): imageUri
        flag 4 (0x10L): userName
        flag 5 (0x20L): null
    flag mapping end*/
}
