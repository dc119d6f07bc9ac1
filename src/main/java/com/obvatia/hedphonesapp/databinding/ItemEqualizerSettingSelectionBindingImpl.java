/*
 * Binds one equalizer setting row: an ObservableBoolean enabled flag and an EqualizerSettingItem
 * drive the title text and colour, an icon and a check mark, alongside an included divider row.
 * Setters record each changed input as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed, then runs the
 * divider's own bindings. The enabled flag is observed as local field 0, so calling set() on it
 * marks the row dirty without going through a setter.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class ItemEqualizerSettingSelectionBindingImpl extends ItemEqualizerSettingSelectionBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, indices 0 to 4: the root at 0 includes the row_divider layout, whose
        // binding lands in slot 4 and becomes menuDivider.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includeLayoutNames = new String[] {"row_divider"};
        int[] includeIndexes = new int[] {4};
        int[] includeIds = new int[] {R.layout.row_divider};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeIds);
        // Null means no extra views are looked up by id beyond the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEqualizerSettingSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a five-slot array by binding index, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEqualizerSettingSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, 0 for the enabled flag and 1 for the
        // divider, matching the onFieldChange switch; slots 2, 3, 1 and 4 feed check, icon, title
        // and divider in that order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[4]
            );
        // The tags were only needed by mapBindings to locate each view, and they are cleared once
        // the views are captured.
        this.equalizerSettingItemCheck.setTag(null);
        this.equalizerSettingItemIcon.setTag(null);
        this.equalizerSettingItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the divider binding so that its change notifications arrive in onFieldChange as
        // local field 1.
        setContainedBinding(this.menuDivider);
        setRootTag(root);
        // Sets the 0x8 bit, which both the 0x9 and 0xc masks include, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask in executeBindings, so assigning it instead of OR-ing
                // still forces a full pass; the divider keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        menuDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with no own pending bits still counts as pending while its divider has unapplied
        // changes.
        if (menuDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113: isEnabled, 66: equalizerSettingItem
        if (113 == variableId) {
            setIsEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (66 == variableId) {
            setEqualizerSettingItem((com.obvatia.hedphonesapp.model.EqualizerSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable androidx.databinding.ObservableBoolean IsEnabled) {
        // Moves the listener for local field 0 to the new ObservableBoolean, dropping the previous
        // one, so its later set() calls reach onChangeIsEnabled; passing null leaves nothing
        // observed.
        updateRegistration(0, IsEnabled);
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the variable swap itself, and requestRebind schedules
        // executeBindings with bit 0x1 set.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setEqualizerSettingItem(@Nullable com.obvatia.hedphonesapp.model.EqualizerSettingItem EqualizerSettingItem) {
        // The item is not registered as an observed field, so changes made inside it show only
        // after this setter runs again.
        this.mEqualizerSettingItem = EqualizerSettingItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed object changed, 0 for the enabled flag and 1 for the
        // divider; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMenuDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.databinding.ObservableBoolean IsEnabled, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuDivider(com.obvatia.hedphonesapp.databinding.RowDividerBinding MenuDivider, int fieldId) {
        // Bit 0x2 is in none of the masks tested in executeBindings, so a divider change only
        // makes hasPendingBindings true and is applied through executeBindingsOn(menuDivider).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter running on another thread
            // during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnabledGet = false;
        // The fields are copied into locals, so every view in one pass uses the same values even
        // if a setter runs meanwhile.
        androidx.databinding.ObservableBoolean IsEnabled = mIsEnabled;
        int isEnabledEqualizerSettingItemTitleAndroidColorColorTextIsEnabledEqualizerSettingItemTitleAndroidColorColorTextFaint = 0;
        boolean equalizerSettingItemIsSelectionIntDynamicUtilSafeUnboxObservableFieldsEqualizerSettingItemIsSelectedGet = false;
        boolean equalizerSettingItemIconJavaLangIntegerNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxEqualizerSettingItemIcon = 0;
        java.lang.Integer equalizerSettingItemIcon = null;
        java.lang.Boolean equalizerSettingItemIsSelected = null;
        java.lang.String equalizerSettingItemTitle = null;
        com.obvatia.hedphonesapp.model.EqualizerSettingItem EqualizerSettingItem = mEqualizerSettingItem;

        // 0x9 means the enabled flag changed (0x1) or a full pass (0x8); a null flag leaves
        // isEnabledGet false and so selects the faint colour.
        if ((dirtyFlags & 0x9L) != 0) {



                if (IsEnabled != null) {
                    // read IsEnabled.get()
                    isEnabledGet = IsEnabled.get();
                }
            // Bits 0x10 and 0x20 record which colour branch was taken, and nothing later in this
            // method reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(isEnabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read IsEnabled.get() ? @color/colorText : @color/colorTextFaint
                isEnabledEqualizerSettingItemTitleAndroidColorColorTextIsEnabledEqualizerSettingItemTitleAndroidColorColorTextFaint = ((isEnabledGet) ? (getColorFromResource(this.equalizerSettingItemTitle, R.color.colorText)) : (getColorFromResource(this.equalizerSettingItemTitle, R.color.colorTextFaint)));
        }
        // 0xc means the item changed (0x4) or a full pass; a null item leaves title, icon and
        // selection null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (EqualizerSettingItem != null) {
                    // read equalizerSettingItem.title
                    equalizerSettingItemTitle = EqualizerSettingItem.getTitle();
                    // read equalizerSettingItem.icon
                    equalizerSettingItemIcon = EqualizerSettingItem.getIcon();
                    // read equalizerSettingItem.isSelected
                    equalizerSettingItemIsSelected = EqualizerSettingItem.isSelected();
                }


                // read equalizerSettingItem.icon == null
                equalizerSettingItemIconJavaLangIntegerNull = (equalizerSettingItemIcon) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(equalizerSettingItem.icon)
                androidxDatabindingViewDataBindingSafeUnboxEqualizerSettingItemIcon = androidx.databinding.ViewDataBinding.safeUnbox(equalizerSettingItemIcon);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(equalizerSettingItem.isSelected)
                equalizerSettingItemIsSelectionIntDynamicUtilSafeUnboxObservableFieldsEqualizerSettingItemIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(equalizerSettingItemIsSelected)));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The flag passed to setInvisibility is true exactly when the item is not selected.
            BindingAdapterKt.setInvisibility(this.equalizerSettingItemCheck, equalizerSettingItemIsSelectionIntDynamicUtilSafeUnboxObservableFieldsEqualizerSettingItemIsSelectedGet);
            this.equalizerSettingItemIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxEqualizerSettingItemIcon);
            BindingAdapterKt.setGone(this.equalizerSettingItemIcon, equalizerSettingItemIconJavaLangIntegerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equalizerSettingItemTitle, equalizerSettingItemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The colour is resolved against the title view's context as colorText when enabled or
            // colorTextFaint otherwise.
            this.equalizerSettingItemTitle.setTextColor(isEnabledEqualizerSettingItemTitleAndroidColorColorTextIsEnabledEqualizerSettingItemTitleAndroidColorColorTextFaint);
        }
        // Runs on every pass, whatever the dirty bits, so the divider applies its own pending
        // changes.
        executeBindingsOn(menuDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsEnabled
        flag 1 (0x2L): menuDivider
        flag 2 (0x4L): equalizerSettingItem
        flag 3 (0x8L): null
        flag 4 (0x10L): IsEnabled.get() ? @color/colorText : @color/colorTextFaint
        flag 5 (0x20L): IsEnabled.get() ? @color/colorText : @color/colorTextFaint
    flag mapping end*/
}
