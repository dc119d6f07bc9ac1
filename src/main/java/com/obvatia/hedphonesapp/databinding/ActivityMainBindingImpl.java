/*
 * Binds the main screen layout: it maps a root ConstraintLayout, a FrameLayout holding an included
 * toolbar, a plain View, an included player view, an included bottom tab bar and a navigation host
 * into a bindings array, then keeps them in step with two boolean variables. Setters and change
 * callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and applies only the updates whose bits are set. Bit 0x20 marks a full refresh, which
 * the constructor sets through invalidateAll so the first pass applies every update, and most
 * calls are passed on to the three included bindings.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the size given to mapBindings. Slot 0, the root, includes view_player
        // at index 4 and bottom_tab at index 5, and slot 1, the FrameLayout, includes toolbar at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_player", "bottom_tab"},
            new int[] {4, 5},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_player,
                com.obvatia.hedphonesapp.R.layout.bottom_tab});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.obvatia.hedphonesapp.R.layout.toolbar});
        // The navigation host is found by its resource id and placed at index 6 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.nav_host_fragment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Holds the value last passed as the first argument of setInsets: false on the first full
     * refresh and true afterwards, because executeBindings sets it only after that call.
     */
    private boolean mOldBooleanTrue;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree, and the private constructor
        // then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched for changes, one per included binding,
        // matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.obvatia.hedphonesapp.databinding.BottomTabBinding) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.ToolbarBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.ViewPlayerBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each included binding as nested in this one before the first invalidation.
        setContainedBinding(this.bottomTab);
        setContainedBinding(this.mainToolbar);
        setContainedBinding(this.playerView);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings applies every update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, because 0x20 alone makes
                // every branch in executeBindings run. The included bindings are then invalidated
                // as well.
                mDirtyFlags = 0x20L;
        }
        mainToolbar.invalidateAll();
        playerView.invalidateAll();
        bottomTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or in any of the three included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (playerView.hasPendingBindings()) {
            return true;
        }
        if (bottomTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ids 119 and 124, the ones the setters announce, are accepted, and any other id
        // returns false. The cast unboxes, so a null variable throws NullPointerException.
        if (119 == variableId) {
            setIsKeyboardVisible((boolean) variable);
        }
        else if (124 == variableId) {
            setIsPlayerPlaying((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x8, announces the change under id 119 and schedules a rebind.
     * executeBindings tests this bit together with 0x20.
     */
    public void setIsKeyboardVisible(boolean IsKeyboardVisible) {
        this.mIsKeyboardVisible = IsKeyboardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setIsKeyboardVisible but with bit 0x10 and id 124. Only the View
     * at index 2 depends on it.
     */
    public void setIsPlayerPlaying(boolean IsPlayerPlaying) {
        this.mIsPlayerPlaying = IsPlayerPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        playerView.setLifecycleOwner(lifecycleOwner);
        bottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerView((com.obvatia.hedphonesapp.databinding.ViewPlayerBinding) object, fieldId);
            case 1 :
                return onChangeMainToolbar((com.obvatia.hedphonesapp.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBottomTab((com.obvatia.hedphonesapp.databinding.BottomTabBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers reacts only to field id 0, setting its own bit (0x1 player
     * view, 0x2 toolbar, 0x4 bottom tab) and returning true. executeBindings tests none of these
     * bits directly.
     */
    private boolean onChangePlayerView(com.obvatia.hedphonesapp.databinding.ViewPlayerBinding PlayerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.obvatia.hedphonesapp.databinding.ToolbarBinding MainToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTab(com.obvatia.hedphonesapp.databinding.BottomTabBinding BottomTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isKeyboardVisible = mIsKeyboardVisible;
        boolean isPlayerPlaying = mIsPlayerPlaying;
        boolean hidePlayerView = false;

        // 0x28 is the keyboard bit 0x8 plus the full-refresh bit 0x20. For example, after
        // setIsKeyboardVisible(true) alone dirtyFlags is 0x8, 0x8 & 0x28 is nonzero, and
        // hidePlayerView becomes true.
        if ((dirtyFlags & 0x28L) != 0) {
            // the player view is hidden while the keyboard is visible, as the tabs are
            hidePlayerView = isKeyboardVisible;
            if((dirtyFlags & 0x28L) != 0) {
                        dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // This reads the field mIsKeyboardVisible directly, which holds the same value as the
            // local copy taken above.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.bottomTab.getRoot(), mIsKeyboardVisible);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.playerView.getRoot(), hidePlayerView);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only on a full refresh: the bottom tab selection is forced to UNITY and
                // insets are set on the FrameLayout at index 1.
                this.bottomTab.setSelectedTab(com.obvatia.hedphonesapp.enums.BottomTab.UNITY);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView1, mOldBooleanTrue, false, true, false);
        }
        // 0x30 is the playing bit 0x10 plus 0x20, so the View at index 2 follows isPlayerPlaying
        // after either change.
        if ((dirtyFlags & 0x30L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView2, isPlayerPlaying);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Updated after setInsets so that the call sees the previous value.
                this.mOldBooleanTrue = true;
        }
        // The included bindings run their own pending work on every pass, whatever the local flags
        // say.
        executeBindingsOn(mainToolbar);
        executeBindingsOn(playerView);
        executeBindingsOn(bottomTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
