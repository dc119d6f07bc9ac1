/*
 * Implements the complete-profile binding as a dirty-flag cycle. Setters and observable changes OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose mask matches, then runs the two nested bindings. A single all-views
 * flag (0x20, marked null in the flag mapping) forces one full pass, which also installs the fixed
 * settings: button label, text limit, edit listener and profile options. Edits in the display-name
 * input travel back through an InverseBindingListener into the same ObservableField that feeds the
 * input.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. The view in slot 1 (mboundView1) hosts two included
        // layouts: profile_user_image goes into slot 3 and loading_button into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"profile_user_image", "loading_button"},
            new int[] {3, 4},
            new int[] {R.layout.profile_user_image, R.layout.loading_button});
        // Gives the two views that carry no bound expression their slots, the title in slot 5 and
        // the input layout in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_complete_profile_title, 5);
        sViewsWithIds.put(R.id.inputlayout_display_name, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Writes the edited text back into the display name field
    private InverseBindingListener inputtextDisplayNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text currently in the input field as a String.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputtextDisplayName);
            androidx.databinding.ObservableField<java.lang.String> displayName = mDisplayName;
            // With no holder set, the typed text is simply not stored. Setting it fires
            // onChangeDisplayName, which marks 0x2 dirty and schedules a rebind.
            if (displayName != null) {
                displayName.set(text);
            }
        }
    };

    public ActivityCompleteProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slots 0 to 3 are buttonContinue, displayName, imageUri and profileUserImage,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvatia.hedphonesapp.databinding.ProfileUserImageBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.inputtextDisplayName.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentWrapper.setTag(null);
        // Links the nested bindings to this one, so their rebind requests are handled through this
        // binding's pass.
        setContainedBinding(this.buttonContinue);
        setContainedBinding(this.profileUserImage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 clears every other bit. Nothing is lost, because each mask tested
                // in executeBindings (0x22, 0x24, 0x30, 0x20) contains 0x20, so a full
                // invalidation runs every block.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated as well, so their own views are refreshed on the
        // next pass.
        profileUserImage.invalidateAll();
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
        // The binding also counts as pending while either nested binding has work queued, even if
        // this binding's own flags are clear.
        if (profileUserImage.hasPendingBindings()) {
            return true;
        }
        if (buttonContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for an unknown variable ID, so callers can tell the variable
        // was not accepted.
        boolean variableSet = true;
        // 142: loading, 52: displayName, 104: imageUri
        if (142 == variableId) {
            // The cast unboxes the value, so the variable must be a non-null Boolean.
            setLoading((boolean) variable);
        }
        else if (52 == variableId) {
            setDisplayName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (104 == variableId) {
            setImageUri((androidx.databinding.ObservableField<android.net.Uri>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // loading is a plain boolean, so there is no registration; the 0x10 bit plus the rebind
        // request carry the change.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setDisplayName(@Nullable androidx.databinding.ObservableField<java.lang.String> DisplayName) {
        // Slot 1 drops its listener from the previous holder and attaches it to this one, so set()
        // calls on it reach onChangeDisplayName. Passing null just removes the listener.
        updateRegistration(1, DisplayName);
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setImageUri(@Nullable androidx.databinding.ObservableField<android.net.Uri> ImageUri) {
        // Same as for displayName, using slot 2 and bit 0x4.
        updateRegistration(2, ImageUri);
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the nested bindings, which keep their own.
        super.setLifecycleOwner(lifecycleOwner);
        profileUserImage.setLifecycleOwner(lifecycleOwner);
        buttonContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot outside 0 to 3 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonContinue((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
            case 1 :
                return onChangeDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 3 :
                return onChangeProfileUserImage((com.obvatia.hedphonesapp.databinding.ProfileUserImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonContinue(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonContinue, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports; changes to any
        // other property ID are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true schedules a rebind. No mask in executeBindings tests 0x1 on its own,
            // so that pass only re-runs the nested bindings at its end.
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayName(androidx.databinding.ObservableField<java.lang.String> DisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUri(androidx.databinding.ObservableField<android.net.Uri> ImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileUserImage(com.obvatia.hedphonesapp.databinding.ProfileUserImageBinding ProfileUserImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        androidx.databinding.ObservableField<java.lang.String> displayName = mDisplayName;
        androidx.databinding.ObservableField<android.net.Uri> imageUri = mImageUri;
        java.lang.String displayNameGet = null;
        android.net.Uri imageUriGet = null;
        // 0x22 is displayName (0x2) or a full pass (0x20). For example, after only setDisplayName,
        // dirtyFlags is 0x2: this block and the setText below run, while the 0x30 loading block is
        // skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            if (displayName != null) {
                    displayNameGet = displayName.get();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (imageUri != null) {
                    imageUriGet = imageUri.get();
            }
        }
        // 0x30 is loading (0x10) or a full pass (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.buttonContinue.setLoading(loading);
        }
        // Runs only on a full invalidation; these values never change, so later passes leave them
        // alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonContinue.setLabel(getRoot().getResources().getString(R.string.action_continue));
            // Limits the display-name input to 24 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputtextDisplayName, 24);
            // Installs the write-back listener, so each edit calls
            // inputtextDisplayNameandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputtextDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputtextDisplayNameandroidTextAttrChanged);
            this.profileUserImage.setCanHaveRainbow(true);
            this.profileUserImage.setIsProfileClickable(true);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // When no holder is set, displayNameGet stays null and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputtextDisplayName, displayNameGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The nested binding receives the ObservableField itself rather than the unwrapped
            // Uri, so it can observe the field on its own.
            this.profileUserImage.setImageUri(imageUri);
        }
        // The nested bindings run last, so they see the values this pass has just pushed into
        // them.
        executeBindingsOn(profileUserImage);
        executeBindingsOn(buttonContinue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonContinue
        flag 1 (0x2L): displayName
        flag 2 (0x4L): imageUri
        flag 3 (0x8L): profileUserImage
        flag 4 (0x10L): loading
        flag 5 (0x20L): null
    flag mapping end*/
}
