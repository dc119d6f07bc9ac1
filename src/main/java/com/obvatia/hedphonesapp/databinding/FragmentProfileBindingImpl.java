/*
 * Implements the profile binding by keeping pending changes as bits in mDirtyFlags. On each pass
 * it pushes only the affected values into the included profile_user_image binding and the root
 * container. Setters store a value, set one bit, notify the property id and request a rebind, and
 * the observable callbacks set bits in the same way. executeBindings takes and clears the bits
 * under the lock, derives extra bits from isProfileImageEditable, forwards each value whose mask
 * matches, and then runs the nested binding's own pass. Bit 0x40 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. The include entry inflates profile_user_image under slot 0,
        // the root container, and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"profile_user_image"},
            new int[] {1},
            new int[] {R.layout.profile_user_image});
        // The guideline and nav host are found by id, not by tag, and land in slots 2 and 3,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_guideline, 2);
        sViewsWithIds.put(R.id.profile_nav_host_fragment, 3);
    }
    // value passed to setInsets on the previous binding pass
    private boolean mOldBooleanTrue;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the imageUri observable and slot 1 is the nested binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.ProfileUserImageBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the nested binding makes its changes come back through onFieldChange with
        // slot 1.
        setContainedBinding(this.profileUserImage);
        this.screenContainer.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass run every branch of executeBindings,
        // including the setInsets call that only a full refresh reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is part of every mask tested in
                // executeBindings, so this bit alone forces all updates; for example, 0x40 & 0x4c
                // is nonzero.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so its own views are refreshed even where this
        // pass forwards nothing new.
        profileUserImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending while the included binding has unapplied changes, even if this
        // binding's own bits are clear.
        if (profileUserImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A null for the boolean variable would fail
        // when it is unboxed.
        if (103 == variableId) {
            setImagePlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else if (128 == variableId) {
            setIsProfileImageEditable((boolean) variable);
        }
        else if (104 == variableId) {
            setImageUri((androidx.databinding.ObservableField<android.net.Uri>) variable);
        }
        else if (141 == variableId) {
            setListener((com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) variable);
        }
        else if (102 == variableId) {
            setImageDateModified((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePlaceholder(@Nullable android.graphics.drawable.Drawable ImagePlaceholder) {
        this.mImagePlaceholder = ImagePlaceholder;
        synchronized(this) {
            // Bit layout: 0x1 imageUri, 0x2 nested binding, 0x4 placeholder, 0x8 editable, 0x10
            // listener, 0x20 date modified, 0x40 full refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsProfileImageEditable(boolean IsProfileImageEditable) {
        this.mIsProfileImageEditable = IsProfileImageEditable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setImageUri(@Nullable androidx.databinding.ObservableField<android.net.Uri> ImageUri) {
        // Moves observation slot 0 onto the new field, so that later changes inside it call
        // onChangeImageUri; a null argument leaves the slot with nothing observed.
        updateRegistration(0, ImageUri);
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setImageDateModified(@Nullable java.util.Date ImageDateModified) {
        this.mImageDateModified = ImageDateModified;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        profileUserImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeProfileUserImage((com.obvatia.hedphonesapp.databinding.ProfileUserImageBinding) object, fieldId);
        }
        // Slots other than 0 and 1 are not tracked, so their changes request no rebind.
        return false;
    }
    private boolean onChangeImageUri(androidx.databinding.ObservableField<android.net.Uri> object, int fieldId) {
        // ObservableField reports a set with field id 0, the only id acted on here. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileUserImage(com.obvatia.hedphonesapp.databinding.ProfileUserImageBinding object, int fieldId) {
        // Any whole-object change of the included binding sets 0x2 and returns true, which
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared inside one lock, so a setter running on another thread
        // during the pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals makes the whole pass use one consistent set of values,
        // even if a setter runs midway.
        android.graphics.drawable.Drawable imagePlaceholder = mImagePlaceholder;
        boolean isProfileImageEditable = mIsProfileImageEditable;
        androidx.databinding.ObservableField<android.net.Uri> imageUri = mImageUri;
        com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> listener = mListener;
        java.util.Date imageDateModified = mImageDateModified;
        boolean imageDeletable = false;
        android.net.Uri imageUriGet = null;
        android.graphics.drawable.Drawable imagePlaceholderImageUriGet = null;

        // 0x4d is placeholder, editable, Uri and full refresh. The derived bits record which side
        // of the editable test applies: 0x100 or 0x80 for the placeholder branch (mask 0x4c), and
        // 0x400 or 0x200 for the Uri branch (mask 0x49).
        if ((dirtyFlags & 0x4dL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                if (isProfileImageEditable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (isProfileImageEditable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The Uri is read only when editable, which is bit 0x400. For example, with editable
        // false, 0x200 is set instead, imageUriGet stays null and imageDeletable below stays
        // false.
        if (((dirtyFlags & 0x49L) != 0) && ((dirtyFlags & 0x400L) != 0)) {
            if (imageUri != null) {
                // read imageUri.get()
                imageUriGet = imageUri.get();
            }
        }

        // Example: editable true with the field holding a Uri gives true. A null field, or a field
        // holding null, gives false.
        if (((dirtyFlags & 0x49L) != 0)) {
            // read isProfileImageEditable && imageUri.get() != null
            imageDeletable = isProfileImageEditable && imageUriGet != null;
        }
        // read isProfileImageEditable ? null : imagePlaceholder
        imagePlaceholderImageUriGet = ((!isProfileImageEditable) ? imagePlaceholder : null);

        // The placeholder depends on both the placeholder and editable, so either bit (0x4 or
        // 0x8), or a full refresh, resends it.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.profileUserImage.setImagePlaceholder(imagePlaceholderImageUriGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The ObservableField itself is passed, not its current value, so the nested binding
            // can observe later changes to it.
            this.profileUserImage.setImageUri(imageUri);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.profileUserImage.setImageDateModified(imageDateModified);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.profileUserImage.setListener(listener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.profileUserImage.setIsProfileClickable(isProfileImageEditable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Reuses the 0x49 mask so the delete icon follows any change to editable or to the
            // Uri.
            this.profileUserImage.setHasDeleteIcon(imageDeletable);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh reaches this call. The first call passes false as the second
            // argument, and every later call passes true; the other three arguments are fixed.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.screenContainer, mOldBooleanTrue, false , true , false);
            mOldBooleanTrue = true;
        }
        // Runs the included binding's pass after all values are forwarded, so it applies the
        // values from this pass in the same frame.
        executeBindingsOn(profileUserImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
