/*
 * Keeps a profile-photo view group in step with seven bound values: an observable image URI, a
 * placeholder drawable, a modified date, an image-load listener, and flags for the rainbow ring,
 * the delete icon and clickability. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, announces the change and requests a rebind. Changes made inside the
 * observed URI field reach that same bit through onFieldChange. executeBindings later takes and
 * clears the bits, masks them to find which views are affected, and pushes visibility,
 * clickability and the circular image through the app's binding adapters.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ProfileUserImageBindingImpl extends ProfileUserImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines are found by id and placed in slots 7 and 8 of the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_button_vertical_guideline, 7);
        sViewsWithIds.put(R.id.delete_button_horizontal_guideline, 8);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileUserImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 9-slot array, indices 0 to 8,
        // which the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileUserImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the image URI is ever registered, as
        // local field 0 in setImageUri.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.imageviewCamera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileDeletePhoto.setTag(null);
        this.textviewAddPhoto.setTag(null);
        this.viewCircle.setTag(null);
        this.viewCircleGradient.setTag(null);
        this.viewCircleRainbow.setTag(null);
        setRootTag(root);
        // Sets only the all-variables bit 0x80, which every view-update mask in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending single bits, which is harmless because 0x80
                // already covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including derived ones, so this stays true until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter and returns false for an unknown id. A
        // wrong value type throws ClassCastException, and null for one of the boolean ids throws
        // NullPointerException on unboxing.
        if (31 == variableId) {
            setCanHaveRainbow((boolean) variable);
        }
        else if (103 == variableId) {
            setImagePlaceholder((android.graphics.drawable.Drawable) variable);
        }
        else if (84 == variableId) {
            setHasDeleteIcon((boolean) variable);
        }
        else if (141 == variableId) {
            setListener((com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) variable);
        }
        else if (127 == variableId) {
            setIsProfileClickable((boolean) variable);
        }
        else if (104 == variableId) {
            setImageUri((androidx.databinding.ObservableField<android.net.Uri>) variable);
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
    public void setCanHaveRainbow(boolean CanHaveRainbow) {
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify listeners, then schedule a rebind so executeBindings reads the new value.
        this.mCanHaveRainbow = CanHaveRainbow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setImagePlaceholder(@Nullable android.graphics.drawable.Drawable ImagePlaceholder) {
        this.mImagePlaceholder = ImagePlaceholder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setHasDeleteIcon(boolean HasDeleteIcon) {
        this.mHasDeleteIcon = HasDeleteIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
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
    public void setIsProfileClickable(boolean IsProfileClickable) {
        this.mIsProfileClickable = IsProfileClickable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setImageUri(@Nullable androidx.databinding.ObservableField<android.net.Uri> ImageUri) {
        // Registering before storing moves the change listener from the previous ObservableField
        // to the new one; a null argument leaves nothing observed.
        updateRegistration(0, ImageUri);
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setImageDateModified(@Nullable java.util.Date ImageDateModified) {
        this.mImageDateModified = ImageDateModified;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the image URI, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUri(androidx.databinding.ObservableField<android.net.Uri> ImageUri, int fieldId) {
        // Field id 0 is the whole-object notice that ObservableField sends on set. Returning true
        // marks bit 0x1 and lets the base class schedule a rebind, while other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canHaveRainbow = mCanHaveRainbow;
        android.graphics.drawable.Drawable imagePlaceholder = mImagePlaceholder;
        boolean hasDeleteIcon = mHasDeleteIcon;
        com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> listener = mListener;
        boolean isProfileClickable = mIsProfileClickable;
        androidx.databinding.ObservableField<android.net.Uri> imageUri = mImageUri;
        java.util.Date imageDateModified = mImageDateModified;
        boolean imagePlaceholderNull = false;
        boolean profileDeletePhotoGone = false;
        android.net.Uri imageUriGet = null;
        boolean imageUriGetNull = false;
        boolean imageUriGetNotNull = false;
        boolean cannotHaveRainbow = false;
        boolean imagePlaceholderNotNull = false;
        boolean viewCircleRainbowInvisible = false;
        boolean imageviewCameraGone = false;
        android.graphics.drawable.Drawable circularImagePlaceholder = null;

        // Mask 0xd5 covers the URI, placeholder, listener, date and all-variables bits, which are
        // the inputs of setCircularImage.
        if ((dirtyFlags & 0xd5L) != 0) {
                imagePlaceholderNull = (imagePlaceholder) == (null);
            if((dirtyFlags & 0xd5L) != 0) {
                if(imagePlaceholderNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The delete button is hidden whenever hasDeleteIcon is false.
        if ((dirtyFlags & 0x88L) != 0) {
            profileDeletePhotoGone = !hasDeleteIcon;
        }
        // The URI is read once when any consumer (mask 0xd7) is dirty. A null ObservableField
        // leaves imageUriGet null, the same as an empty field.
        if ((dirtyFlags & 0xd7L) != 0) {
            if (imageUri != null) {
                imageUriGet = imageUri.get();
            }
            // On the rainbow path (0x83), bit 0x400 is raised only when a URI is present, so
            // cannotHaveRainbow is computed only in that case.
            if ((dirtyFlags & 0x83L) != 0) {
                imageUriGetNull = (imageUriGet) == (null);
                if(imageUriGetNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // On the camera path (0x85), bit 0x1000 is raised only when no URI is present, so the
            // placeholder check below runs only then.
            if ((dirtyFlags & 0x85L) != 0) {
                imageUriGetNotNull = (imageUriGet) != (null);
                if(imageUriGetNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            cannotHaveRainbow = !canHaveRainbow;
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            // A null placeholder is swapped for a transparent drawable loaded through viewCircle's
            // context, so the adapter always receives a drawable.
            circularImagePlaceholder = ((imagePlaceholderNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.viewCircle.getContext(), R.drawable.transparent)) : (imagePlaceholder));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            imagePlaceholderNotNull = (imagePlaceholder) != (null);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Example: with a URI and canHaveRainbow true, this is false and the ring shows. With
            // no URI it is true whatever canHaveRainbow holds.
            viewCircleRainbowInvisible = ((imageUriGetNull) ? (true) : (cannotHaveRainbow));
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Example: no URI and no placeholder gives false, so the camera icon, the add-photo
            // text and the gradient show. Either value present hides all three.
            imageviewCameraGone = ((imageUriGetNotNull) ? (true) : (imagePlaceholderNotNull));
        }

        if ((dirtyFlags & 0x85L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.imageviewCamera, imageviewCameraGone);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.textviewAddPhoto, imageviewCameraGone);
            // The gradient uses the same flag but becomes invisible, keeping its space, where the
            // other two views are set gone.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.viewCircleGradient, imageviewCameraGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.profileDeletePhoto, profileDeletePhotoGone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Only viewCircle takes the clickable flag.
            this.viewCircle.setClickable(isProfileClickable);
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            // All five image inputs go together, so a change to any one of them runs the adapter
            // again with every current value.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setCircularImage(this.viewCircle, imageUriGet, circularImagePlaceholder, imageDateModified, listener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.viewCircleRainbow, viewCircleRainbowInvisible);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces this with 0x80 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUri
        flag 1 (0x2L): canHaveRainbow
        flag 2 (0x4L): imagePlaceholder
        flag 3 (0x8L): hasDeleteIcon
        flag 4 (0x10L): listener
        flag 5 (0x20L): isProfileClickable
        flag 6 (0x40L): imageDateModified
        flag 7 (0x80L): all variables invalidated
        flag 8 (0x100L): imagePlaceholder != null
        flag 9 (0x200L): imagePlaceholder == null
        flag 10 (0x400L): imageUri.get() != null, for the rainbow circle
        flag 11 (0x800L): imageUri.get() == null, for the rainbow circle
        flag 12 (0x1000L): imageUri.get() == null, for the camera and add photo views
        flag 13 (0x2000L): imageUri.get() != null, for the camera and add photo views
    flag mapping end*/
}
