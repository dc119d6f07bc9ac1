/*
 * Keeps a four-tab bottom bar in step with one selected BottomTab value. setSelectedTab stores the
 * value and sets bit 0x1, and invalidateAll sets bit 0x2; both only schedule a rebind and do not
 * touch the views. executeBindings later takes a snapshot of the flags and clears them. It
 * compares the stored tab with UNITY, LIBRARY, SEARCH and SETTINGS and colors each tab's icon tint
 * and text with tabActive or tabInactive. The library and search containers go to setGone only on
 * a full invalidation. Setters and the binding pass share the flag word, so every read or write of
 * it happens under the instance lock.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class BottomTabBindingImpl extends BottomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills a 13-slot array. These two entries place the unity and settings
        // containers, which the constructor reads at slots 11 and 12, by their view ids. Slots 0
        // to 10 are found from the layout's binding tags, so adding an id here means the
        // constructor must read the matching slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tab_unity, 11);
        sViewsWithIds.put(R.id.bottom_tab_settings, 12);
    }

    /**
     * Root LinearLayout taken from slot 0 and kept here because the abstract parent has no field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view in one pass and hands the array to the private constructor. The
        // count 13 is the highest slot used there (12) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BottomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order: unity icon and text are slots 1
        // and 2, the library container, icon and text are 3 to 5, search is 6 to 8, and settings
        // icon and text are 9 and 10. Passing 0 local fields means no observable objects are
        // tracked, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Only the tag-located views have their tags cleared, so they can carry ordinary tags
        // later. The unity and settings containers, found by id, keep whatever tag they had.
        this.bottomTabLibrary.setTag(null);
        this.bottomTabSearch.setTag(null);
        this.libraryIcon.setTag(null);
        this.libraryText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIcon.setTag(null);
        this.searchText.setTag(null);
        this.settingsIcon.setTag(null);
        this.settingsText.setTag(null);
        this.unityIcon.setTag(null);
        this.unityText.setTag(null);
        setRootTag(root);
        // Forces a first full pass so colors are applied even if setSelectedTab is never called.
        // With the tab still null, no comparison matches and all eight views get tabInactive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone stands for a full refresh. It also
            // satisfies the 0x3 mask in executeBindings, so colors are recomputed as well as the
            // setGone calls.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means changes are stored but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 184: binding id of "selectedTab"
        if (184 == variableId) {
            // A value that is not a BottomTab throws ClassCastException here. Null is accepted and
            // means no tab is selected.
            setSelectedTab((com.obvatia.hedphonesapp.enums.BottomTab) variable);
        } else {
            // Any other id is not a variable of this layout, and false tells the caller the value
            // was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable com.obvatia.hedphonesapp.enums.BottomTab SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a tab change made before the rebind
            // does not skip the setGone step.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change right away, but the views are only updated when
        // the scheduled rebind runs executeBindings.
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A setter that runs after this
        // point sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.enums.BottomTab selectedTab = mSelectedTab;
        boolean selectedTabUnity = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabUnityTabActiveTabInactive = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabUnityTabActiveTabInactive1 = 0;
        boolean selectedTabLibrary = false;
        boolean selectedTabSearch = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabSearchTabActiveTabInactive = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabSearchTabActiveTabInactive1 = 0;
        boolean selectedTabSettings = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabLibraryTabActiveTabInactive = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabLibraryTabActiveTabInactive1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabSettingsTabActiveTabInactive = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTabSettingsTabActiveTabInactive1 = 0;

        // Worked case: after setSelectedTab(SEARCH) the snapshot is 0x1, so this block runs and
        // only selectedTabSearch is true. The search icon and text get tabActive and the other six
        // views get tabInactive. Because 0x2 is absent, the setGone block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // read selectedTab == BottomTab.UNITY
            selectedTabUnity = (selectedTab) == (com.obvatia.hedphonesapp.enums.BottomTab.UNITY);
            // read selectedTab == BottomTab.LIBRARY
            selectedTabLibrary = (selectedTab) == (com.obvatia.hedphonesapp.enums.BottomTab.LIBRARY);
            // read selectedTab == BottomTab.SEARCH
            selectedTabSearch = (selectedTab) == (com.obvatia.hedphonesapp.enums.BottomTab.SEARCH);
            // read selectedTab == BottomTab.SETTINGS
            selectedTabSettings = (selectedTab) == (com.obvatia.hedphonesapp.enums.BottomTab.SETTINGS);
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedTabUnity) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedTabLibrary) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedTabSearch) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedTabSettings) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // unity icon: selectedTab == BottomTab.UNITY ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabUnityTabActiveTabInactive = ((selectedTabUnity) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(unityIcon, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(unityIcon, R.color.tabInactive))));
            // unity text: selectedTab == BottomTab.UNITY ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabUnityTabActiveTabInactive1 = ((selectedTabUnity) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(unityText, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(unityText, R.color.tabInactive))));
            // library text: selectedTab == BottomTab.LIBRARY ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabLibraryTabActiveTabInactive1 = ((selectedTabLibrary) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(libraryText, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(libraryText, R.color.tabInactive))));
            // library icon: selectedTab == BottomTab.LIBRARY ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabLibraryTabActiveTabInactive = ((selectedTabLibrary) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(libraryIcon, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(libraryIcon, R.color.tabInactive))));
            // search icon: selectedTab == BottomTab.SEARCH ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabSearchTabActiveTabInactive = ((selectedTabSearch) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(searchIcon, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(searchIcon, R.color.tabInactive))));
            // search text: selectedTab == BottomTab.SEARCH ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabSearchTabActiveTabInactive1 = ((selectedTabSearch) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(searchText, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(searchText, R.color.tabInactive))));
            // settings text: selectedTab == BottomTab.SETTINGS ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabSettingsTabActiveTabInactive = ((selectedTabSettings) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(settingsText, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(settingsText, R.color.tabInactive))));
            // settings icon: selectedTab == BottomTab.SETTINGS ? @color/tabActive : @color/tabInactive
            androidxDatabindingViewDataBindingSafeUnboxSelectedTabSettingsTabActiveTabInactive1 = ((selectedTabSettings) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(settingsIcon, R.color.tabActive))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(settingsIcon, R.color.tabInactive))));
        }
        // Runs only when 0x2 was in the snapshot, which happens on the constructor's first pass
        // and after any later invalidateAll. A plain tab change does not reach these calls.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.bottomTabLibrary, true);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.bottomTabSearch, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21. On older devices the icons keep their own
            // colors, but the text colors below still change.
            if (getBuildSdkInt() >= 21) {

                this.libraryIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxSelectedTabLibraryTabActiveTabInactive));
                this.searchIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxSelectedTabSearchTabActiveTabInactive));
                // For settings, the unsuffixed variable holds the text color and the suffix-1
                // variable holds the icon color, the reverse of the other three tabs. Keep each
                // view paired with the value computed from it when editing.
                this.settingsIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxSelectedTabSettingsTabActiveTabInactive1));
                this.unityIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxSelectedTabUnityTabActiveTabInactive));
            }

            // Text colors need no API guard and are applied on every pass that matches 0x3.
            this.libraryText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedTabLibraryTabActiveTabInactive1);
            this.searchText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedTabSearchTabActiveTabInactive1);
            this.settingsText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedTabSettingsTabActiveTabInactive);
            this.unityText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedTabUnityTabActiveTabInactive1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
