/*
 * Shows, hides and labels the setup screen's back, nested back, continue and skip buttons from
 * eight bound values: two titles and six booleans. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the buttons whose inputs changed. The multiple-device message flag feeds every
 * visibility rule, so changing it refreshes all four buttons' visibility. The constructor calls
 * invalidateAll, so the first pass applies every binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.views.WeightedTabLayout;

/**
 * Implementation Binding of {@link ActivitySetupBinding}
 */
public class ActivitySetupBindingImpl extends ActivitySetupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_headphone, 5);
        sViewsWithIds.put(R.id.setup_video, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.logo_text, 8);
        sViewsWithIds.put(R.id.tab_layout_setup, 9);
        sViewsWithIds.put(R.id.setup_nav_host_fragment, 10);
        // Only views without bindings get id entries, which places them in slots 5 to 11. Slots 0
        // to 4 hold the root and the four buttons, which the constructor takes from the array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.button_barrier, 11);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 skip title, 2 keyboard visible, 4 button title, 8 multiple-device message, 0x10 can
     * skip, 0x20 can go back, 0x40 nested back, 0x80 can continue, 0x100 full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Activity setup binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 slots, one for each view index from 0 to 11.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // buttonBack comes from slot 4 and buttonBackSetup from slot 1, so the slot order differs
        // from the field order.
        super(bindingComponent, view, 0, (Button) views[4], (Button) views[1],
                (Barrier) views[11], (Button) views[2], (Button) views[3],
                (ImageView) views[5], (ImageView) views[8],
                (FragmentContainerView) views[10], (VideoView) views[6], (WeightedTabLayout) views[9], (Toolbar) views[7]);
        buttonBack.setTag(null);
        buttonBackSetup.setTag(null);
        buttonContinue.setTag(null);
        buttonSkip.setTag(null);
        mboundView0 = (ConstraintLayout) views[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone is enough, because every update mask in executeBindings includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Has pending bindings boolean.
     *
     * @return the boolean
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId the variable id
     * @param variable   the value
     * @return whether the variable was set
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. A null value for a boolean id throws on unboxing.
        if (207 == variableId) {
            setSkipTitle((String) variable);
        } else if (119 == variableId) {
            setIsKeyboardVisible((Boolean) variable);
        } else if (27 == variableId) {
            setButtonTitle((String) variable);
        } else if (157 == variableId) {
            setMultipleDeviceMessageShown((Boolean) variable);
        } else if (32 == variableId) {
            setCanSkip((Boolean) variable);
        } else if (29 == variableId) {
            setCanGoBack((Boolean) variable);
        } else if (30 == variableId) {
            setCanGoBackNested((Boolean) variable);
        } else if (28 == variableId) {
            setCanContinue((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSkipTitle(String SkipTitle) {
        this.mSkipTitle = SkipTitle;
        synchronized (this) {
            // Each setter owns one bit (here 1). It is set under the lock that executeBindings
            // uses, so a value set during a pass triggers another pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setIsKeyboardVisible(boolean IsKeyboardVisible) {
        this.mIsKeyboardVisible = IsKeyboardVisible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setButtonTitle(String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMultipleDeviceMessageShown(boolean MultipleDeviceMessageShown) {
        this.mMultipleDeviceMessageShown = MultipleDeviceMessageShown;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setCanSkip(boolean CanSkip) {
        this.mCanSkip = CanSkip;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCanGoBack(boolean CanGoBack) {
        this.mCanGoBack = CanGoBack;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setCanGoBackNested(boolean CanGoBackNested) {
        this.mCanGoBackNested = CanGoBackNested;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCanContinue(boolean CanContinue) {
        this.mCanContinue = CanContinue;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are copies. Later steps overwrite isKeyboardVisible and
        // multipleDeviceMessageShown, which affects only this pass and leaves the fields
        // unchanged.
        String skipTitle = mSkipTitle;
        boolean isKeyboardVisible = mIsKeyboardVisible;
        String buttonTitle = mButtonTitle;
        boolean multipleDeviceMessageShown = mMultipleDeviceMessageShown;
        boolean canSkip = mCanSkip;
        boolean canGoBack = mCanGoBack;
        boolean canGoBackNested = mCanGoBackNested;
        boolean canContinue = mCanContinue;

        boolean buttonBackButtonBarrierViewVisibilityGone = false;

        boolean buttonContinueButtonBarrierViewVisibilityGone = false;

        boolean buttonSkipButtonBarrierViewVisibilityGone = false;

        // 0x118 covers can skip, the multiple-device message and a full invalidation.
        if ((dirtyFlags & 0x118L) != 0) {

            if ((dirtyFlags & 0x118L) != 0) {
                if (!canSkip) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

        }

        // 0x128 covers can go back, the message and a full invalidation.
        if ((dirtyFlags & 0x128L) != 0) {

            if ((dirtyFlags & 0x128L) != 0) {
                if (!canGoBack) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

        }

        // 0x14a covers nested back, keyboard visible, the message and a full invalidation.
        if ((dirtyFlags & 0x14aL) != 0) {

            if ((dirtyFlags & 0x14aL) != 0) {
                if (!canGoBackNested) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

        }

        // 0x188 covers can continue, the message and a full invalidation.
        if ((dirtyFlags & 0x188L) != 0) {

            if ((dirtyFlags & 0x188L) != 0) {
                if (!canContinue) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

        }
        if ((dirtyFlags & 0x118L) != 0) {

            if ((dirtyFlags & 0x118L) != 0) {
                // Gone when skipping is off or the message is shown. For example, canSkip true
                // with the message shown still hides the skip button.
                buttonSkipButtonBarrierViewVisibilityGone = !canSkip ? true : multipleDeviceMessageShown;
            }

        }
        if ((dirtyFlags & 0x188L) != 0) {

            if ((dirtyFlags & 0x188L) != 0) {
                // Continue follows the same rule: it is gone when continuing is off or the message
                // is shown.
                buttonContinueButtonBarrierViewVisibilityGone = !canContinue ? true : multipleDeviceMessageShown;
            }

        }

        if ((dirtyFlags & 0x14aL) != 0) {

            if (!canGoBackNested) {
                // Folds the nested flag into the keyboard copy, so a single flag carries both
                // conditions into the next step.
                isKeyboardVisible = true;
            }
            if ((dirtyFlags & 0x14aL) != 0) {
                if (isKeyboardVisible) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

        }

        if ((dirtyFlags & 0x128L) != 0) {

            if ((dirtyFlags & 0x128L) != 0) {
                // Must be computed before the message copy is overwritten below. Moving it after
                // that step would hide the setup back button whenever the keyboard shows.
                buttonBackButtonBarrierViewVisibilityGone = !canGoBack ? true : multipleDeviceMessageShown;
            }

        }
        // The nested back button hides when nesting is off, the keyboard shows or the multi-device message shows
        if ((dirtyFlags & 0x14aL) != 0) {

            if ((dirtyFlags & 0x14aL) != 0) {
                if (isKeyboardVisible) {
                    // Example: nested true, keyboard false and message false leave the flag false,
                    // so buttonBack stays shown. Nested false on its own makes the flag true.
                    multipleDeviceMessageShown = true;
                }
            }

        }
        if ((dirtyFlags & 0x14aL) != 0) {

            BindingAdapterKt.setGone(this.buttonBack, multipleDeviceMessageShown);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            BindingAdapterKt.setGone(this.buttonBackSetup, buttonBackButtonBarrierViewVisibilityGone);
        }
        // Titles refresh only on their own bit or a full invalidation (0x104 here, 0x101 for
        // skip), and never on visibility changes.
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.buttonContinue, buttonTitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapterKt.setGone(this.buttonContinue, buttonContinueButtonBarrierViewVisibilityGone);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.buttonSkip, skipTitle);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            BindingAdapterKt.setGone(this.buttonSkip, buttonSkipButtonBarrierViewVisibilityGone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
