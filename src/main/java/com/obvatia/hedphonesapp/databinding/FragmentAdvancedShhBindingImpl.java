/*
 * Binds the advanced Shh screen's layout: it finds eight views by id and the root
 * CoordinatorLayout, hands them to the base class, and takes no variables. The constructor calls
 * invalidateAll(), which sets the single dirty bit and asks for a rebind. The next
 * executeBindings() pass applies insets to the root once. The dirty flags are shared between
 * threads and are only read or written under the lock on this object.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.views.WeightedTabLayout;

public class FragmentAdvancedShhBindingImpl extends FragmentAdvancedShhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table gives each view its slot in the bindings array; slot 0 holds the root,
        // which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_title, 1);
        sViewsWithIds.put(R.id.nestedscrollview, 2);
        sViewsWithIds.put(R.id.equalizer_container, 3);
        sViewsWithIds.put(R.id.shh_equalizer_tabs, 4);
        sViewsWithIds.put(R.id.view_underline, 5);
        sViewsWithIds.put(R.id.shh_equalizer_pager, 6);
        sViewsWithIds.put(R.id.equalizer_presets_text, 7);
        sViewsWithIds.put(R.id.recycler_view_equalizer_settings, 8);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentAdvancedShhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, one slot for the root plus
        // eight for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancedShhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, so slot 3 goes to the
        // first view parameter, slot 7 to the second, and so on; 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[6]
            , (WeightedTabLayout) bindings[4]
            , (View) bindings[5]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // that later lookups from the view return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, so the flags are assigned rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setters and executeBindings use, so a
            // half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass marks the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // On the first pass mOldBooleanTrue is still false, so setInsets receives false as
                // the previous value.
                BindingAdapterKt.setInsets(this.rootLayout, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This is set after the call, so any later full rebind passes true.
            mOldBooleanTrue = true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    // Value passed to setInsets on the previous pass; false only on the first one.
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
