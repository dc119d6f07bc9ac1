/*
 * Binds a source-settings screen from a Source plus an optional description and button title.
 * These inputs drive the provider name, account text, enabled switch, sign-in and logout buttons,
 * an instruction line and an included row divider. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the views whose inputs changed. Session validity from the Source
 * decides most visibility, and the included divider is invalidated, given the lifecycle owner and
 * flushed together with this binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.common.Common;
import com.obvatia.hedphonesapp.model.common.Source;

public class FragmentSourceSettingsBindingImpl extends FragmentSourceSettingsBinding {

    /**
     * Nine binding slots: the root in slot 0 includes the row_divider layout, whose binding lands
     * in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the barrier's id to slot 8, so mapBindings finds it by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"row_divider"}, new int[]{7}, new int[]{com.obvatia.hedphonesapp.R.layout.row_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.text_barrier, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final RowDividerBinding mboundView01;
    /**
     * Stays false until the first full bind ends, so the first setInsets call gets false for its
     * first two arguments and later full passes get true.
     */
    private boolean mOldBooleanTrue;
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x8. Bits 0x1, 0x2
     * and 0x4 mark description, buttonTitle and source as changed, and 0x8 marks a full pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSourceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSourceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view that mapBindings put in that slot. The zero is the count of
        // observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6], (SwitchCompat) bindings[2], (Barrier) bindings[8], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        // Each bound view is now held in a field, so its tag is reset to null.
        this.buttonLogout.setTag(null);
        this.buttonSignIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (RowDividerBinding) bindings[7];
        // Links the divider binding to this one as its parent.
        setContainedBinding(this.mboundView01);
        this.sourceSwitch.setTag(null);
        this.textSourceAccount.setTag(null);
        this.textSourceName.setTag(null);
        this.textSourceSettingInstruction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 alone matches every mask tested in executeBindings
            // (0x8 through 0xe), so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any input bit is set, or while the included divider has its own
            // pending work.
            if (mDirtyFlags != 0)
                return true;
        }
        if (this.mboundView01.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 45, 27 and 211 go to the typed setters. A value of the wrong type fails the cast,
        // and any other id returns false.
        if (45 == variableId)
            setDescription((String) variable);
        else if (27 == variableId)
            setButtonTitle((String) variable);
        else if (211 == variableId)
            setSource((Source) variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // The field is written before the dirty bit is set, so a pass that sees 0x1 also reads the
        // new value. Observers of id 45 are then told, and a rebind is scheduled.
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setButtonTitle(@Nullable String buttonTitle) {
        this.mButtonTitle = buttonTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSource(@Nullable Source source) {
        this.mSource = source;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The divider is a separate binding and needs the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setter call during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = mDescription;
        String buttonTitle = mButtonTitle;
        Source source = mSource;
        boolean descriptionNull = false;
        boolean buttonTitleNull = false;
        Boolean isSessionValid = null;
        boolean sessionValid = false;
        boolean sessionInvalid = false;
        Common.Provider provider = null;
        boolean sourceEnabled = false;
        String sourceProvider = null;
        String sourceAccount = null;
        String logoutAction = null;
        boolean isExternal = false;

        // Mask 0xd means description, source or a full pass, because the instruction's visibility
        // depends on both description and source.
        if ((dirtyFlags & 0xdL) != 0) {
            descriptionNull = description == null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (descriptionNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Mask 0xe means buttonTitle, source or a full pass. A null Source or a null
        // isSessionValid unboxes to false, so such a source counts as having no valid session.
        if ((dirtyFlags & 0xeL) != 0) {
            buttonTitleNull = buttonTitle == null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (buttonTitleNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (source != null) {
                isSessionValid = source.isSessionValid();
            }
            sessionValid = ViewDataBinding.safeUnbox(isSessionValid);
            if ((dirtyFlags & 0xeL) != 0) {
                if (sessionValid) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                sessionInvalid = !sessionValid;
                // Bit 0x400 marks a valid session and gates the external-provider check below.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (sessionInvalid) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                Boolean isEnabled = null;
                if (source != null) {
                    isEnabled = source.isEnabled();
                    provider = source.getProvider();
                    sourceAccount = source.getUsername();
                }
                // A null isEnabled leaves the switch unchecked.
                sourceEnabled = ViewDataBinding.safeUnbox(isEnabled);
                boolean isUpnp = provider == Common.Provider.uPnP;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isUpnp) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // With no provider, the source name text is set to null.
                if (provider != null) {
                    sourceProvider = provider.getValue();
                }
                // Example: provider uPnP labels the logout button with action_disconnect, while
                // any other provider, or none, uses action_logout.
                if (isUpnp) {
                    logoutAction = buttonLogout.getResources().getString(R.string.action_disconnect);
                } else {
                    logoutAction = buttonLogout.getResources().getString(R.string.action_logout);
                }
            }
        }

        // external providers are only checked while the session is valid
        if ((dirtyFlags & 0x400L) != 0 && provider != null) {
            // An invalid session already hides logout, so isExternal can stay false in that case.
            isExternal = provider.isExternal();
        }

        // Bits 0x10 and 0x40 mean a non-null description or button title. Example: only
        // setDescription("x") ran, so dirtyFlags is 0x1 and the 0xe block was skipped. Bit 0x10 is
        // set, so sessionValid is read from the Source here instead of keeping its false default.
        if ((dirtyFlags & 0x50L) != 0) {
            if (source != null) {
                isSessionValid = source.isSessionValid();
            }
            sessionValid = ViewDataBinding.safeUnbox(isSessionValid);
            if ((dirtyFlags & 0xeL) != 0) {
                if (sessionValid) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        boolean textSourceSettingInstructionGone = false;
        if ((dirtyFlags & 0xdL) != 0) {
            // The instruction is hidden when there is no description or the session is valid. For
            // example, description "x" with an invalid session gives false, so the instruction
            // shows.
            textSourceSettingInstructionGone = descriptionNull ? true : sessionValid;
        }

        boolean buttonSignInGone = false;
        boolean switchEnabled = false;
        if ((dirtyFlags & 0xeL) != 0) {
            // Sign-in hides when there is no title or the session is valid. The switch is enabled
            // when the session is valid or no title is set. For example, a title with an invalid
            // session shows the button and disables the switch.
            buttonSignInGone = buttonTitleNull ? true : sessionValid;
            switchEnabled = sessionValid ? true : buttonTitleNull;
        }

        boolean buttonLogoutGone = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // Logout, and the account text that shares this flag, hide when the session is invalid
            // or the provider is external.
            buttonLogoutGone = sessionInvalid ? true : isExternal;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.buttonLogout, logoutAction);
            BindingAdapterKt.setGone(buttonLogout, buttonLogoutGone);
            // The divider follows the logout button's visibility.
            this.mboundView01.setIsGone(buttonLogoutGone);
            CompoundButtonBindingAdapter.setChecked(this.sourceSwitch, sourceEnabled);
            TextViewBindingAdapter.setText(this.textSourceAccount, sourceAccount);
            BindingAdapterKt.setGone(textSourceAccount, buttonLogoutGone);
            TextViewBindingAdapter.setText(this.textSourceName, sourceProvider);
        }

        // Mask 0xa: the sign-in label needs only buttonTitle or a full pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.buttonSignIn, buttonTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.setGone(buttonSignIn, buttonSignInGone);
            this.sourceSwitch.setEnabled(switchEnabled);
        }
        // Only full passes set the insets.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textSourceSettingInstruction, description);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.setGone(this.textSourceSettingInstruction, textSourceSettingInstructionGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set after use, so the next full pass sees true.
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
        // Runs after setIsGone, so the divider applies its new visibility in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
}
