/*
 * Drives a dashboard card from six stored values: icon, title, detail, connected, active and
 * showIndicator. Each setter stores its value, sets its own bit from 0x1 to 0x20 and schedules a
 * rebind, and invalidateAll sets 0x40. executeBindings clears the flags under the lock and updates
 * only the views whose value bit or the 0x40 bit is present. Each mask there is therefore one
 * value bit plus 0x40.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;

public class DashboardCardBindingImpl extends DashboardCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views from the layout's binding tags.
        sViewsWithIds = null;
    }

    /**
     * Root CardView at slot 0. Its alpha shows the connected state.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DashboardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, icon 1, title 2, detail 3 and indicator 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DashboardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.detail.setTag(null);
        this.icon.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass writes every view from the current fields, where unset strings and the
        // drawable are null and the booleans are false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this bit alone refreshes all
            // views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding ids: 99 icon, 36 connected, 223 title, 46 detail, 3 active, 196 showIndicator
        if (99 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (36 == variableId) {
            // The three boolean ids unbox the argument, so null or a non-Boolean value throws
            // here.
            setConnected((boolean) variable);
        } else if (223 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (46 == variableId) {
            setDetail((java.lang.String) variable);
        } else if (3 == variableId) {
            setActive((boolean) variable);
        } else if (196 == variableId) {
            setShowIndicator((boolean) variable);
        } else {
            // Unknown ids are left unset, and false tells the caller so.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            // Bits by value: icon 0x1, connected 0x2, title 0x4, detail 0x8, active 0x10,
            // showIndicator 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setConnected(boolean Connected) {
        this.mConnected = Connected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setShowIndicator(boolean ShowIndicator) {
        this.mShowIndicator = ShowIndicator;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a setter that runs during binding
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        boolean connected = mConnected;
        java.lang.String title = mTitle;
        java.lang.String detail = mDetail;
        boolean active = mActive;
        boolean showIndicator = mShowIndicator;
        int activeViewDataBindingColorFromResourceBlack100IndicatorViewDataBindingSafeUnboxActiveViewDataBindingColorFromResourceDashboard_activeIndicator = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowIndicatorBoolean0 = false;
        float connectedFloatConnected1Constant50F = 0.0f;

        // Example: setConnected(false) leaves 0x2, which matches 0x42 and gives alpha 0.5. With
        // connected true, the alpha is 1.
        if ((dirtyFlags & 0x42L) != 0) {


            // read connected ? 1 : 0.5
            connectedFloatConnected1Constant50F = ((connected) ? (1) : (0.5F));
        }
        // When active, the indicator background uses dashboard_active; otherwise it uses black100.
        if ((dirtyFlags & 0x50L) != 0) {


            // read active ? @color/dashboard_active : @color/black100
            activeViewDataBindingColorFromResourceBlack100IndicatorViewDataBindingSafeUnboxActiveViewDataBindingColorFromResourceDashboard_activeIndicator = ((active) ? (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(indicator, R.color.dashboard_active))) : (androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.getColorFromResource(indicator, R.color.black100))));
        }
        // setInvisibility receives the negation, so showIndicator true passes false.
        if ((dirtyFlags & 0x60L) != 0) {

            // read !showIndicator
            androidxDatabindingViewDataBindingSafeUnboxShowIndicatorBoolean0 = !showIndicator;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.detail, detail);
        }
        // The title also serves as the icon's content description, so a title change updates both
        // views in one block.
        if ((dirtyFlags & 0x44L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.indicator, androidxDatabindingViewDataBindingSafeUnboxShowIndicatorBoolean0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, androidx.databinding.adapters.Converters.convertColorToDrawable(activeViewDataBindingColorFromResourceBlack100IndicatorViewDataBindingSafeUnboxActiveViewDataBindingColorFromResourceDashboard_activeIndicator));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // setAlpha is guarded at API 11 and the content description at API 4. Below those
            // levels the calls are skipped.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(connectedFloatConnected1Constant50F);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
