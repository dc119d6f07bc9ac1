/*
 * Keeps the sign-in layout's views in step with its boolean properties through a dirty-bit mask.
 * Most setters store their value, set their bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the lock, updates only the views that
 * depend on set bits, and then lets the four included loading-button bindings run their own
 * updates. Changes inside an included binding arrive through onFieldChange and set bits of their
 * own. invalidateAll sets the full-rebind bit, which every check in executeBindings includes, so
 * one pass touches every view, static labels, icons and backgrounds included.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    /**
     * Describes the four loading_button includes nested in view slot 1, the LinearLayout, and
     * places their bindings at slots 5 to 8 of a 15-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"loading_button", "loading_button", "loading_button", "loading_button"},
            new int[] {5, 6, 7, 8},
            new int[] {com.obvatia.hedphonesapp.R.layout.loading_button,
                com.obvatia.hedphonesapp.R.layout.loading_button,
                com.obvatia.hedphonesapp.R.layout.loading_button,
                com.obvatia.hedphonesapp.R.layout.loading_button});
        // Views found by resource id land in slots 9 to 14; slots 0 to 4 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.scrollview_signin, 9);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.textview_sign_in_title, 10);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.textview_use_email, 11);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.inputlayout_email, 12);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.inputtext_email, 13);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.inputtext_password, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array whose entries the
        // private constructor casts to their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. Slots map as 5 Facebook, 6 Google, 7 Apple, 8
        // Continue, with 12 and 2 the email and password input layouts.
        super(bindingComponent, root, 4
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[8]
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.buttonApple);
        setContainedBinding(this.buttonContinue);
        setContainedBinding(this.buttonFacebook);
        setContainedBinding(this.buttonGoogle);
        // Slots 0 to 4 are absent from sViewsWithIds, and each of those views has its tag reset to
        // null once it is held in a field.
        this.inputlayoutPassword.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentWrapper.setTag(null);
        this.textviewCreatePasswordSubheading.setTag(null);
        this.textviewHelpSignIn.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with only the full-rebind bit, so the next pass rewrites every
        // view; the included bindings are invalidated as well so they redo their own views.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        buttonFacebook.invalidateAll();
        buttonGoogle.invalidateAll();
        buttonApple.invalidateAll();
        buttonContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work pending here or in any of the four included bindings counts; the own mask is read
        // under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonFacebook.hasPendingBindings()) {
            return true;
        }
        if (buttonGoogle.hasPendingBindings()) {
            return true;
        }
        if (buttonApple.hasPendingBindings()) {
            return true;
        }
        if (buttonContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to the matching setter and reports whether it was one of the six ids
        // handled here. The cast unboxes a Boolean, so a null value throws NullPointerException
        // and any other type throws ClassCastException.
        boolean variableSet = true;
            if (198 == variableId) {
                setShowPassword((boolean) variable);
            }
            else if (199 == variableId) {
                setShowPasswordField((boolean) variable);
            }
            else if (144 == variableId) {
                setLoadingFacebook((boolean) variable);
            }
            else if (143 == variableId) {
                setLoadingEmail((boolean) variable);
            }
            else if (164 == variableId) {
                setNewUser((boolean) variable);
            }
            else if (145 == variableId) {
                setLoadingGoogle((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowPassword(boolean ShowPassword) {
        this.mShowPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setShowPasswordField(boolean ShowPasswordField) {
        this.mShowPasswordField = ShowPasswordField;
    }
    @Override
    public void setLoadingFacebook(boolean LoadingFacebook) {
        this.mLoadingFacebook = LoadingFacebook;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setLoadingEmail(boolean LoadingEmail) {
        this.mLoadingEmail = LoadingEmail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setNewUser(boolean NewUser) {
        this.mNewUser = NewUser;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setLoadingGoogle(boolean LoadingGoogle) {
        this.mLoadingGoogle = LoadingGoogle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonFacebook.setLifecycleOwner(lifecycleOwner);
        buttonGoogle.setLifecycleOwner(lifecycleOwner);
        buttonApple.setLifecycleOwner(lifecycleOwner);
        buttonContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonContinue((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
            case 1 :
                return onChangeButtonGoogle((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
            case 2 :
                return onChangeButtonFacebook((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
            case 3 :
                return onChangeButtonApple((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonContinue(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonContinue, int fieldId) {
        // Only fieldId 0 sets this binding's bit and returns true; any other field id leaves the
        // mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonGoogle(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonFacebook(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonApple(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonApple, int fieldId) {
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
        // Takes a snapshot of the mask and clears it in one locked step, so a setter that runs
        // during this pass sets bits for the next pass instead of being lost; the rest works from
        // the snapshot and the current field values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPassword = mShowPassword;
        java.lang.String passwordHint = null;
        boolean loadingFacebook = mLoadingFacebook;
        boolean loadingEmail = mLoadingEmail;
        boolean newUser = mNewUser;
        boolean loadingGoogle = mLoadingGoogle;
        boolean showPasswordBoolean = false;
        boolean notLoadingEmail = false;
        boolean notLoadingEmailOrGoogle = false;
        boolean buttonsEnabled = false;

        if ((dirtyFlags & 0x410L) != 0) {

                // read !showPassword
                showPasswordBoolean = !showPassword;
        }
        // Any of the three loading flags or a full rebind forces the shared enabled value to be
        // recomputed, since it depends on all three.
        if ((dirtyFlags & 0x6c0L) != 0) {

                // read !loadingEmail
                notLoadingEmail = !loadingEmail;
            // The 0x4000 and 0x2000 bits record which way !loadingEmail went, so the step below
            // reads loadingGoogle only when email is not loading.
            if ((dirtyFlags & 0x6c0L) != 0) {
                if (notLoadingEmail) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // newUser picks the password hint, true giving create_password_heading and false
        // enter_password_title, loaded from the password layout's resources.
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x500L) != 0) {
                if (newUser) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read newUser ? @string/create_password_heading : @string/enter_password_title
                passwordHint = inputlayoutPassword.getResources().getString((newUser) ? (R.string.create_password_heading) : (R.string.enter_password_title));
        }
        // Trace with loadingEmail false, loadingGoogle true and loadingFacebook false: 0x4000 is
        // set, this gives false, 0x8000 is set below, 0x10000 stays clear and buttonsEnabled
        // remains false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !loadingGoogle
                notLoadingEmailOrGoogle = !loadingGoogle;
        }
        // If email is loading, the result is forced to false whatever loadingGoogle holds; the
        // 0x10000 bit set below then gates reading loadingFacebook.
        if ((dirtyFlags & 0x6c0L) != 0) {

                // read !loadingEmail && !loadingGoogle
                if (!notLoadingEmail) {
                    notLoadingEmailOrGoogle = false;
                }
            if ((dirtyFlags & 0x6c0L) != 0) {
                if (notLoadingEmailOrGoogle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            notLoadingEmailOrGoogle = false;
        }
        // Reached only with email and Google both idle, so buttonsEnabled becomes true exactly
        // when Facebook is idle as well.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read !loadingFacebook
                buttonsEnabled = !loadingFacebook;
        }
        // buttons are enabled only while nothing is loading
        if ((dirtyFlags & 0x6c0L) == 0 || !notLoadingEmailOrGoogle) {
            buttonsEnabled = false;
        }
        // Work done only on a full rebind: backgrounds, icons and labels are written once, and the
        // Apple button is set disabled here while no other step in this method enables it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonApple.setEnabled(false);
            this.buttonApple.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_button_apple));
            this.buttonApple.setDisabledBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_button_apple));
            this.buttonApple.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_apple));
            this.buttonApple.setLabel(getRoot().getResources().getString(R.string.continue_apple));
            this.buttonContinue.setLabel(getRoot().getResources().getString(R.string.action_continue));
            this.buttonFacebook.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_button_facebook));
            this.buttonFacebook.setDisabledBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_button_facebook));
            this.buttonFacebook.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_facebook));
            this.buttonFacebook.setLabel(getRoot().getResources().getString(R.string.continue_facebook));
            this.buttonGoogle.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_button_google));
            this.buttonGoogle.setDisabledBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_button_google));
            this.buttonGoogle.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_google));
            this.buttonGoogle.setLabel(getRoot().getResources().getString(R.string.continue_google));
        }
        // Continue, Facebook and Google share one enabled value, and Apple is left out of this
        // block.
        if ((dirtyFlags & 0x6c0L) != 0) {

            this.buttonContinue.setEnabled(buttonsEnabled);
            this.buttonFacebook.setEnabled(buttonsEnabled);
            this.buttonGoogle.setEnabled(buttonsEnabled);
        }
        // Each button's loading state follows its own flag and is rewritten only when that flag or
        // a full rebind is pending.
        if ((dirtyFlags & 0x480L) != 0) {

            this.buttonContinue.setLoading(loadingEmail);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.buttonFacebook.setLoading(loadingFacebook);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.buttonGoogle.setLoading(loadingGoogle);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Hint and help text both follow newUser, and textviewHelpSignIn gets newUser itself
            // as the argument to setInvisibility.
            this.inputlayoutPassword.setHint(passwordHint);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.textviewHelpSignIn, newUser);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Both views get !showPassword, so setGone receives true while showPassword is false.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.inputlayoutPassword, showPasswordBoolean);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.textviewCreatePasswordSubheading, showPasswordBoolean);
        }
        // The included bindings run after the parent has pushed labels, enabled and loading states
        // into them, so their pass sees the new values.
        executeBindingsOn(buttonFacebook);
        executeBindingsOn(buttonGoogle);
        executeBindingsOn(buttonApple);
        executeBindingsOn(buttonContinue);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only the
     * full-rebind bit before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonContinue
        flag 1 (0x2L): buttonGoogle
        flag 2 (0x4L): buttonFacebook
        flag 3 (0x8L): buttonApple
        flag 4 (0x10L): showPassword
        flag 6 (0x40L): loadingFacebook
        flag 7 (0x80L): loadingEmail
        flag 8 (0x100L): newUser
        flag 9 (0x200L): loadingGoogle
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): newUser is false
        flag 12 (0x1000L): newUser is true
        flag 13 (0x2000L): !loadingEmail is false
        flag 14 (0x4000L): !loadingEmail is true
        flag 15 (0x8000L): !loadingEmail && !loadingGoogle is false
        flag 16 (0x10000L): !loadingEmail && !loadingGoogle is true
    flag mapping end*/
}
