/*
 * Binds one settings list row: selection, header, full-fi flag and a SettingItem drive the row
 * height, title margins, font, icons and visibilities, and an included row_divider binding is also
 * kept. Each setter stores its value, ORs a bit into mDirtyFlags under the lock and calls
 * requestRebind. executeBindings later takes and clears those bits and recomputes only the views
 * whose mask intersects them. Bits are 0x1 divider changed, 0x2 isSelected, 0x4 isHeader, 0x8
 * settingItem, 0x10 isFullFi and 0x20 full invalidation, which every mask includes, so the first
 * pass sets every view. The divider's own bindings run at the end of each pass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ItemSettingsSelectionBindingImpl extends ItemSettingsSelectionBinding  {

    /**
     * Describes the one included layout: row_divider sits at binding index 5 under the root at
     * index 0, out of six binding slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"row_divider"},
            new int[] {5},
            new int[] {com.obvatia.hedphonesapp.R.layout.row_divider});
        // No extra views are mapped by id; only the six binding slots are collected.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a six-slot array, which the private
     * constructor then casts into the view fields.
     */
    public ItemSettingsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which onFieldChange maps to the divider as id 0; slots
        // 5, 4, 1, 3 and 2 become the divider, check, icon, ifttt and title views.
        super(bindingComponent, root, 1
            , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the divider's container, so rebind requests from the divider
        // go through this binding's pass.
        setContainedBinding(this.actionMenuDivider);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read to locate each view once the views are held in fields.
        this.mboundView0.setTag(null);
        this.settingsItemCheck.setTag(null);
        this.settingsItemIcon.setTag(null);
        this.settingsItemIfttt.setTag(null);
        this.settingsItemTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run after the view fields are set, since invalidateAll touches actionMenuDivider;
        // it replaces the field's all-ones initial value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so earlier setter bits are covered.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included divider so both bindings refresh in the next pass.
        actionMenuDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included divider has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionMenuDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for unknown ids; the boolean
     * cases unbox, so null for ids 131, 116 or 114 throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (116 == variableId) {
            setIsHeader((boolean) variable);
        }
        else if (186 == variableId) {
            setSettingItem((com.obvatia.hedphonesapp.model.SettingItem) variable);
        }
        else if (114 == variableId) {
            setIsFullFi((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 falls only within mask 0x26, so a selection change recomputes just the check
            // mark's visibility.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id setVariable uses for this setter; the views change
        // only in the later executeBindings pass.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setIsHeader(boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized(this) {
            // Bit 0x4 falls within masks 0x26 and 0x24, so a header change refreshes the check
            // visibility, row height, title margins and divider visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setSettingItem(@Nullable com.obvatia.hedphonesapp.model.SettingItem SettingItem) {
        this.mSettingItem = SettingItem;
        synchronized(this) {
            // Bit 0x8 falls only within mask 0x28: title text, alpha, icon and ifttt badge.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setIsFullFi(boolean IsFullFi) {
        this.mIsFullFi = IsFullFi;
        synchronized(this) {
            // Bit 0x10 falls only within mask 0x30: the title's left drawable and font.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included divider so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionMenuDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the divider, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionMenuDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1 and returns true; other property ids return false. Bit
     * 0x1 is in none of the masks below, so in a pass with only that bit no view of this row
     * changes and only executeBindingsOn(actionMenuDivider) does work.
     */
    private boolean onChangeActionMenuDivider(com.obvatia.hedphonesapp.databinding.RowDividerBinding ActionMenuDivider, int fieldId) {
        if (fieldId == com.obvatia.hedphonesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local; a null settingItem leaves title and icon null and
        // every item-derived boolean false.
        boolean isSelected = mIsSelected;
        boolean isHeader = mIsHeader;
        com.obvatia.hedphonesapp.model.SettingItem settingItem = mSettingItem;
        boolean isFullFi = mIsFullFi;
        java.lang.String settingItemTitle = null;
        java.lang.Integer settingItemIcon = null;
        boolean notSelected = false;
        boolean isInvisibleItemCheck = false;
        boolean isGoneSettingItemIfttt = false;
        boolean isGoneSettingItemIcon = false;
        boolean settingItemActive = false;
        boolean settingItemIfttt = false;
        float settingItemAlpha = 0.0f;
        float heightMbound = 0;
        float marginTop = 0;
        float marginBottom = 0;
        java.lang.String fontPath = null;
        android.graphics.drawable.Drawable titleLeft = null;

        // Mask 0x26 is isSelected, isHeader or full invalidation, because the check's visibility
        // depends on both variables.
        if ((dirtyFlags & 0x26L) != 0) {
                // read !isSelected
                notSelected = !isSelected;
                if ((dirtyFlags & 0x26L) != 0) {
                    if(notSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // Mask 0x24 is header or full invalidation; header true uses audio_quality_header_height
        // for the row and audio_quality_header_margin for both title margins, false uses
        // setting_item_height and zero_dp.
        if ((dirtyFlags & 0x24L) != 0) {



                    if ((dirtyFlags & 0x24L) != 0) {
                        if(isHeader) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read isHeader ? @dimen/audio_quality_header_height : @dimen/setting_item_height
                        heightMbound = (isHeader) ? (mboundView0.getResources().getDimension(R.dimen.audio_quality_header_height)) : (mboundView0.getResources().getDimension(R.dimen.setting_item_height));
                        // read isHeader ? @dimen/audio_quality_header_margin : @dimen/zero_dp
                        marginTop = (isHeader) ? (settingsItemTitle.getResources().getDimension(R.dimen.audio_quality_header_margin)) : (settingsItemTitle.getResources().getDimension(R.dimen.zero_dp));
                        // read isHeader ? @dimen/audio_quality_header_margin : @dimen/zero_dp
                        marginBottom = (isHeader) ? (settingsItemTitle.getResources().getDimension(R.dimen.audio_quality_header_margin)) : (settingsItemTitle.getResources().getDimension(R.dimen.zero_dp));
        }
        // Mask 0x28 is item or full invalidation. With settingItem null, active and ifttt stay
        // false, so alpha becomes 0.5, the ifttt badge is gone and the null icon is gone too; an
        // active item gets alpha 1.0.
        if ((dirtyFlags & 0x28L) != 0) {



                if (settingItem != null) {
                    // read settingItem.title
                    settingItemTitle = settingItem.getTitle();
                    // read settingItem.active
                    settingItemActive = settingItem.isActive();
                    // read settingItem.icon
                    settingItemIcon = settingItem.getIcon();
                    // read settingItem.ifttt
                    settingItemIfttt = settingItem.isIfttt();
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if(settingItemActive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !settingItem.ifttt
                isGoneSettingItemIfttt = !settingItemIfttt;
                // read settingItem.active ? 1.0f : 0.5f
                settingItemAlpha = (settingItemActive) ? (1.0f) : (0.5f);
                // read settingItem.icon == null
                isGoneSettingItemIcon = (settingItemIcon) == (null);
        }
        // Mask 0x30 is isFullFi or full invalidation; true picks the bold font path and
        // ic_full_fi_red_padded as the title's left drawable, false the regular font and no
        // drawable.
        if ((dirtyFlags & 0x30L) != 0) {


                    if ((dirtyFlags & 0x30L) != 0) {
                        if(isFullFi) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                // read isFullFi ? bold font : regular font
                fontPath = isFullFi ? "fonts/DINPro-Bold.otf" : "fonts/DINPro-Regular.otf";
                // read isFullFi ? @drawable/ic_full_fi_red_padded : @null
                titleLeft = isFullFi ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(settingsItemTitle.getContext(), R.drawable.ic_full_fi_red_padded)) : (null);
        }
        if (((dirtyFlags & 0x1000L) != 0) && ((dirtyFlags & 0x24L) != 0)) {
                    if(isHeader) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
        }
        // The check is hidden when not selected or when the row is a header: selected true and
        // header false gives false, so the check shows; selected true and header true hides it.
        if ((dirtyFlags & 0x26L) != 0) {
                // read !isSelected ? true : isHeader
                isInvisibleItemCheck = (notSelected) ? (true) : (isHeader);
        }

        if ((dirtyFlags & 0x24L) != 0) {
                // The divider is hidden on header rows.
                this.actionMenuDivider.setIsGone(isHeader);
        }
        // Height goes to the root layout and both margins to the title, through the app's binding
        // adapters.
        if ((dirtyFlags & 0x24L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setLayoutHeight(this.mboundView0, heightMbound);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setMarginTop(this.settingsItemTitle, marginTop);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setMarginBottom(this.settingsItemTitle, marginBottom);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // setAlpha only runs when the build SDK level is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(settingItemAlpha);
            }
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.settingsItemIcon, isGoneSettingItemIcon);
            // Loads the icon with no placeholder and no request listener; the setGone call above
            // already hides the view when the icon is null.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setCircularImage(this.settingsItemIcon, settingItemIcon, (android.graphics.drawable.Drawable)null, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)null);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.settingsItemIfttt, isGoneSettingItemIfttt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemTitle, settingItemTitle);
        }
        // Applies isInvisibleItemCheck whenever selection, header or full invalidation is pending.
        if ((dirtyFlags & 0x26L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.settingsItemCheck, isInvisibleItemCheck);
        }
        // The ifttt drawable depends on no variable, so it is set only on full invalidation (bit
        // 0x20), such as the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settingsItemIfttt, androidx.appcompat.content.res.AppCompatResources.getDrawable(settingsItemIfttt.getContext(), R.drawable.ic_ifttt));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Drawable and font are applied together, both chosen from isFullFi.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.settingsItemTitle, titleLeft);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setFontPath(this.settingsItemTitle, fontPath);
        }
        // Runs the included divider's pending bindings after this row's, so the setIsGone value
        // set above takes effect in the same pass.
        executeBindingsOn(actionMenuDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
