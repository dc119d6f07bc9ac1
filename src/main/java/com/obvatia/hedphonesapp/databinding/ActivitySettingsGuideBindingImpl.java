/*
 * Drives the settings guide's back and next buttons from two ints, the screen count and the
 * current screen index. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. On the last screen the next button gets a close icon and close text, and on
 * other screens a chevron and next text. Whether the back button is gone follows whether the
 * current screen is 0. The constructor calls invalidateAll, so the first pass applies every
 * binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.objects.UntouchableViewPager;

/**
 * Binding implementation of {@link ActivitySettingsGuideBinding}
 */
public class ActivitySettingsGuideBindingImpl extends ActivitySettingsGuideBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills, so these views land in slots 3
     * to 7. Slots 0 to 2 hold the root and the two buttons, which the constructor reads straight
     * from that array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_guide_guideline, 3);
        sViewsWithIds.put(R.id.settings_guide_close_button, 4);
        sViewsWithIds.put(R.id.guide_video, 5);
        sViewsWithIds.put(R.id.guide_pager, 6);
        sViewsWithIds.put(R.id.guide_pager_indicator, 7);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 marks screen count, bit 2 marks current screen and bit 4 marks a full invalidation.
     * The field starts at -1, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Activity settings guide binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public ActivitySettingsGuideBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count, one slot for each view index from 0 to 7 used below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsGuideBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (Button) views[1], (Button) views[2], (UntouchableViewPager) views[6],
                (TabLayout) views[7], (VideoView) views[5], (ImageView) views[4], (Guideline) views[3]);
        buttonBack.setTag(null);
        buttonNext.setTag(null);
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
            // Assigned rather than OR'd: bit 4 alone is enough, because both update masks in
            // executeBindings (7 and 6) include it.
            mDirtyFlags = 4L;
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
        // These ids match the ones the two setters pass to notifyPropertyChanged, and any other id
        // returns false. A null value fails on unboxing, and a non-Integer value fails on the
        // cast.
        if (182 == variableId) {
            setScreenCount((Integer) variable);
        } else if (43 == variableId) {
            setCurrentScreen((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setScreenCount(int ScreenCount) {
        this.mScreenCount = ScreenCount;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setCurrentScreen(int CurrentScreen) {
        this.mCurrentScreen = CurrentScreen;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs after this still
        // leaves its bit set, which triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int screenCount = mScreenCount;
        int currentScreen = mCurrentScreen;
        String buttonNextButtonBarrierTexts = null;

        boolean isLastTabValue = false;
        Drawable buttonNextButtonBarrierIconAsDrawablebuttonNextButtonBarrierIconAsDrawableJavaLangIntegerButtonNextButtonBarrierIconAsDrawable = null;

        boolean isNotFirstTabButtonBackViewVisibilityGone = false;
        if ((dirtyFlags & 7) != 0) {

            if (((dirtyFlags & 7) != 0)) {
                // The last screen is the one where the index plus one equals the count, e.g. count
                // 3 with index 2. With count 1 and index 0, the single screen is both first and
                // last.
                if (currentScreen + 1 == screenCount) {
                    isLastTabValue = true;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (isLastTabValue) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }

            if ((dirtyFlags & 6) != 0) {
                // True only on screen index 0. It is computed only when the current screen or a
                // full invalidation is dirty, because the screen count does not affect the back
                // button.
                isNotFirstTabButtonBackViewVisibilityGone = currentScreen == 0;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            buttonNextButtonBarrierIconAsDrawablebuttonNextButtonBarrierIconAsDrawableJavaLangIntegerButtonNextButtonBarrierIconAsDrawable =
                    isLastTabValue ? AppCompatResources.getDrawable(buttonNext.getContext(),
                            R.drawable.ic_close) :
                            AppCompatResources.getDrawable(buttonNext.getContext(), R.drawable.ic_chevron_right);
            // The text and the icon come from the next button's own resources and context.
            if (isLastTabValue) {
                buttonNextButtonBarrierTexts = buttonNext.getResources().getString(R.string.guide_close_guide);
            } else {
                buttonNextButtonBarrierTexts = buttonNext.getResources().getString(R.string.next);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Skipped when only the screen count changed (bit 1), because mask 6 leaves that bit
            // out.
            BindingAdapterKt.setGone(buttonBack, isNotFirstTabButtonBackViewVisibilityGone);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setDrawableRight(buttonNext,
                    buttonNextButtonBarrierIconAsDrawablebuttonNextButtonBarrierIconAsDrawableJavaLangIntegerButtonNextButtonBarrierIconAsDrawable);
            TextViewBindingAdapter.setText(buttonNext, buttonNextButtonBarrierTexts);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
