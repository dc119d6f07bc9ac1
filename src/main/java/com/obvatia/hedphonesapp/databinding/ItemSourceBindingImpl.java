/*
 * Implements the item_source binding: setters record a dirty bit and request a rebind, and
 * executeBindings later applies the stored Source and set-up flag to the row's views in one pass.
 * Bit 0x1 marks the flag, 0x2 the source and 0x4 a full refresh from invalidateAll;
 * executeBindings copies and clears these under the lock, then computes only values whose bits are
 * set. The flag picks the row's mode: set-up shows the check icon for enabled sources and hides
 * the drag and hi-fi icons, while outside set-up the check icon is gone and the name dims for
 * disabled sources.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.common.Common;
import com.obvatia.hedphonesapp.model.common.Source;

public class ItemSourceBindingImpl extends ItemSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the barrier's id to slot 7 so mapBindings places it by id; no included layouts are
        // declared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public ItemSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 8 slots, 0 being the ConstraintLayout root and 7
        // the barrier; the private constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view except the barrier, which was found by its id.
        this.imageCheckIcon.setTag(null);
        this.imageDragIcon.setTag(null);
        this.imageHifiIcon.setTag(null);
        this.imageSourceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.textSourceName.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 falls inside every mask (0x7, 0x5, 0x6)
                // checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 132 goes to setIsSetup and 211 to setSource; any other id
        // returns false so the caller knows this layout lacks that variable.
        if (132 == variableId) {
            setIsSetup((Boolean) variable);
        }
        else if (211 == variableId) {
            setSource((Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSetup(@Nullable Boolean IsSetup) {
        this.mIsSetup = IsSetup;
        synchronized(this) {
            // Marks only flag-dependent work; notifyPropertyChanged then informs listeners for id
            // 132 before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setSource(@Nullable Source Source) {
        this.mSource = Source;
        synchronized(this) {
            // Bit 0x2 limits the next pass to source-driven views, though the 0x7 blocks that mix
            // source and flag also rerun.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags together so a setter running during this pass re-marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSetup = mIsSetup;
        Source source = mSource;
        boolean isIsSetup = false;
        boolean notIsSetup = false;
        boolean notIsSetupUnboxed = false;
        int isSetupViewVISIBLEViewGONE = 0;
        int isSetupViewGONEViewVISIBLE = 0;
        Common.Provider sourceProvider = null;
        java.lang.String sourceName = null;
        boolean sourceIsDisabled = false;
        boolean sourceIsEnabled = false;
        boolean sourceIsHiFi = false;
        boolean checkIconGone = false;
        int hifiIconVisibility = 0;
        float sourceNameAlpha = 0f;

        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(isSetup)
                isIsSetup = ViewDataBinding.safeUnbox(isSetup);
            if((dirtyFlags & 0x5L) != 0) {
                if(isIsSetup) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x20 is set only outside set-up mode and later triggers reading
            // source.isEnabled() for the alpha and icon.
            if((dirtyFlags & 0x7L) != 0) {
                if(isIsSetup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The provider is read on any change, not only a source change, because the icon
                // call also takes the enabled value that depends on the flag.
                if (source != null) {
                    // read source.getProvider()
                    sourceProvider = source.getProvider();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // read isSetup ? View.VISIBLE : View.GONE
                isSetupViewVISIBLEViewGONE = ((isIsSetup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSetup ? View.GONE : View.VISIBLE
                isSetupViewGONEViewVISIBLE = ((isIsSetup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // read !(isSetup)
                notIsSetup = !isIsSetup;
            // Outside set-up mode 0x1000 triggers the hi-fi read; in set-up mode 0x2000 triggers
            // the disabled read used by the check icon.
            if((dirtyFlags & 0x7L) != 0) {
                if(notIsSetup) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                notIsSetupUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notIsSetup));
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (source != null) {
                    // read source.getName()
                    sourceName = source.getName();
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !(safeUnbox(source.isEnabled()))
                sourceIsDisabled = !ViewDataBinding.safeUnbox((source != null) ? (source.isEnabled()) : (null));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read safeUnbox(source.isEnabled())
                sourceIsEnabled = ViewDataBinding.safeUnbox((source != null) ? (source.isEnabled()) : (null));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read safeUnbox(source.isHiFi())
                sourceIsHiFi = ViewDataBinding.safeUnbox((source != null) ? (source.isHiFi()) : (null));
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Set-up mode overrides per-source values: the name and icon show as enabled and
                // the hi-fi icon stays hidden.
                if (isIsSetup) {
                        sourceIsEnabled = true;
                }
                if (!notIsSetup) {
                        sourceIsHiFi = false;
                }
                // read !(isSetup) ? true : !(safeUnbox(source.isEnabled()))
                checkIconGone = ((notIsSetup) ? (true) : (sourceIsDisabled));
            if((dirtyFlags & 0x7L) != 0) {
                if(sourceIsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(sourceIsHiFi) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Not set up with a disabled source gives 0.5; every other case gives 1.0.
                sourceNameAlpha = ((sourceIsEnabled) ? (1.0f) : (0.5f));
                hifiIconVisibility = ((sourceIsHiFi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.setGone(this.imageCheckIcon, checkIconGone);
            this.imageHifiIcon.setVisibility(hifiIconVisibility);
            BindingAdapterKt.setProviderIcon(this.imageSourceIcon, sourceProvider, sourceIsEnabled);
            // View.setAlpha needs API 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {
                this.textSourceName.setAlpha(sourceNameAlpha);
            }
        }
        // These depend only on the flag: the drag icon shows outside set-up mode and view 6 shows
        // in it; setVisibility runs after setGone and so sets view 6's final state.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageDragIcon.setVisibility(isSetupViewGONEViewVISIBLE);
            BindingAdapterKt.setGone(this.mboundView6, notIsSetupUnboxed);
            this.mboundView6.setVisibility(isSetupViewVISIBLEViewGONE);
        }
        // The name text changes only with the source or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textSourceName, sourceName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
