/*
 * Binds the walkthrough screen's three inputs (screen count, current screen and whether moving on
 * is allowed) to its views. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. The back and continue buttons follow nextEnabled
 * in both enabled state and alpha, and the skip button is handed a flag that is true only on the
 * last screen.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id go into slots 4 to 6 of the bindings array; slot 0 is the
        // root and slots 1 to 3 are the buttons, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walkthrough_video, 4);
        sViewsWithIds.put(R.id.walkthrough_pager, 5);
        sViewsWithIds.put(R.id.walkthrough_pager_indicator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalkthroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per view in a 7-slot array, and the private constructor casts
        // those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
            );
        this.buttonBack.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no input but is part of every mask in executeBindings, so
                // this single bit makes the next pass rewrite every view.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller knows this layout lacks that variable; a null
        // value for any of these int or boolean ids throws NullPointerException on unboxing.
        if (182 == variableId) {
            setScreenCount((int) variable);
        }
        else if (165 == variableId) {
            setNextEnabled((boolean) variable);
        }
        else if (43 == variableId) {
            setCurrentScreen((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenCount(int ScreenCount) {
        this.mScreenCount = ScreenCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setNextEnabled(boolean NextEnabled) {
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setCurrentScreen(int CurrentScreen) {
        this.mCurrentScreen = CurrentScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a setter that runs during
            // this pass marks its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int screenCount = mScreenCount;
        boolean nextEnabled = mNextEnabled;
        int currentScreen = mCurrentScreen;

        boolean skipVisibility = false;
        float nextEnabledAlpha = 0f;
        // 0xd is screenCount (0x1), currentScreen (0x4) and the full-refresh bit (0x8). With
        // screenCount 4 and currentScreen 3, 3 == 4 - 1 gives true; on screen 2 it gives false.
        skipVisibility = ((dirtyFlags & 0xdL) != 0) && (currentScreen == (screenCount - 1));
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(nextEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            nextEnabledAlpha = nextEnabled ? 1.0f : 0.2f;
        }

        if ((0xaL & dirtyFlags) != 0) {
            this.buttonBack.setEnabled(nextEnabled);
            this.continueButton.setEnabled(nextEnabled);
            // View.setAlpha exists only from API level 11, so older platforms get the enabled
            // state but not the 0.2 dimming.
            if(getBuildSdkInt() >= 11) {
                this.buttonBack.setAlpha(nextEnabledAlpha);
                this.continueButton.setAlpha(nextEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.setInvisibility(this.skipButton, skipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenCount
        flag 1 (0x2L): nextEnabled
        flag 2 (0x4L): currentScreen
        flag 3 (0x8L): null
    flag mapping end*/
}
