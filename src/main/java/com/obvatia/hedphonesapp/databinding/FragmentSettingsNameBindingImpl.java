/*
 * Keeps the headphone-name form in sync with mName in both directions. setName stores the value,
 * raises bit 0x1 in mDirtyFlags and asks for a rebind, while the inverse listener turns each edit
 * of the text field back into a setName call. executeBindings then takes and clears the flags
 * under the lock and trims the name; if nothing is left, it dims, disables and greys the save
 * button. The one-time setup, the text watcher and the root insets, runs only on the 0x2 pass that
 * the constructor's invalidateAll starts.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class FragmentSettingsNameBindingImpl extends FragmentSettingsNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slots in the mapBindings
     * array: the title goes to 3, the container to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_name_title, 3);
        sViewsWithIds.put(R.id.headphones_name_container, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Attached to the edit text once, on the first full bind. Without it, typing would never reach
     * mName or update the button.
     */
    @NonNull
    private InverseBindingListener headphonesNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(headphonesNameEditText);
            setName(callbackArg_0);
        }
    };

    /**
     * Passed as the second and third arguments of setInsets. It is false during the first full
     * bind and true for any later one.
     */
    private boolean mOldBooleanTrue;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new name and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: index 0 is the root ConstraintLayout, 1 the edit text, 2 the save
        // button, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because name is a plain String, so there is no observable to
        // register and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.buttonSave.setTag(null);
        this.headphonesNameEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-rebind bit, so that pass applies the
        // button state, the text, the watcher and the insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; the 0x3 checks in
                // executeBindings still cover the name.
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
        // 159 is the id this class answers to for name, the same id setName reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
        if (159 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Stores the value before marking it dirty, so a pass that sees 0x1 also sees the new
        // value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setName that lands after this sets 0x1
        // again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        boolean nameNameEmpty = false;
        float buttonSaveAlpha = 0f;
        int nameNameLength = 0;
        String javaLangStringTrim = null;
        boolean buttonSaveEnabled = false;
        Drawable buttonSaveAndroidAttrDrawableBackgroundButtonGradientButtonSaveAndroidAttrDrawableBackgroundButtonDisabled = null;

        // Runs for a name change or a full rebind. Example: null or "   " leaves nameNameLength at
        // 0, so nameNameEmpty is true. "Pods " trims to "Pods" with length 4, so the button is
        // enabled with alpha 1.0 and the gradient background.
        if ((dirtyFlags & 0x3L) != 0) {


                if (name != null) {
                    // read name.trim()
                    javaLangStringTrim = name.trim();
                }


                if (javaLangStringTrim != null) {
                    // read name.trim().length()
                    nameNameLength = javaLangStringTrim.length();
                }
                // read name.trim().length() == 0
                nameNameEmpty = (nameNameLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(nameNameEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // a blank name dims the save button
            buttonSaveAlpha = nameNameEmpty ? 0.5f : 1.0f;

            // Uses the trimmed length, so a whitespace-only name leaves the button disabled,
            // matching nameNameEmpty.
            buttonSaveEnabled = (nameNameLength) != (0);
            if (nameNameEmpty) {
                buttonSaveAndroidAttrDrawableBackgroundButtonGradientButtonSaveAndroidAttrDrawableBackgroundButtonDisabled = AppCompatResources.getDrawable(buttonSave.getContext(), R.drawable.background_button_disabled);
            } else {
                buttonSaveAndroidAttrDrawableBackgroundButtonGradientButtonSaveAndroidAttrDrawableBackgroundButtonDisabled = AppCompatResources.getDrawable(buttonSave.getContext(), R.drawable.background_button_gradient);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {

                this.buttonSave.setAlpha(buttonSaveAlpha);
            }
            ViewBindingAdapter.setBackground(this.buttonSave, buttonSaveAndroidAttrDrawableBackgroundButtonGradientButtonSaveAndroidAttrDrawableBackgroundButtonDisabled);
            this.buttonSave.setEnabled(buttonSaveEnabled);
            // When the change came from typing, the inverse listener has already gone through
            // setName, so this same pass also refreshes the button for what was typed.
            TextViewBindingAdapter.setText(this.headphonesNameEditText, name);
        }
        // Only the full rebind attaches the watcher, so it is added once rather than on every name
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.headphonesNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, headphonesNameEditTextandroidTextAttrChanged);
            BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
        }
        // Set after the setInsets call above, so only the first full bind passes false.
        if ((dirtyFlags & 0x2L) != 0) {
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
}
