/*
 * Implements the artist loading placeholder: a scroll view whose visibility follows isLoading, a
 * linear layout inside it that includes nine copies of item_artist_loading, and a shimmer
 * container. setIsLoading marks bit 0x1 and requests a rebind. The next executeBindings clears the
 * flags, recomputes the scroll view's visibility, then runs each included row's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to all nine contained
 * bindings, so the rows stay in step with this binding.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ViewArtistLoadingBindingImpl extends ViewArtistLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 scroll view, 1 linear layout, 2 to 10 included rows, and 11
        // shimmer container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes belong to the view at slot 1. The three arrays line up by position, giving
        // each of the nine includes its tag, its slot from 2 to 10, and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"item_artist_loading", "item_artist_loading", "item_artist_loading", "item_artist_loading", "item_artist_loading", "item_artist_loading", "item_artist_loading", "item_artist_loading", "item_artist_loading"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading, com.obvatia.hedphonesapp.R.layout.item_artist_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer container is found by id and stored at slot 11. That slot is the view handed
        // to the superclass constructor.
        sViewsWithIds.put(R.id.shimmer_frame_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of the nine row fields holds a child binding. After setContainedBinding, that child has
     * this binding as its container.
     */
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView11;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView12;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView13;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView14;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView15;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView16;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView17;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView18;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView19;

    public ViewArtistLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewArtistLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[2];
        // Each child is registered right after it is read from its slot. The pattern repeats for
        // slots 3 to 10.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The mask 0x3 used in executeBindings covers it
                // together with isLoading's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so their first pass also pushes all of their
        // values.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single child makes the whole binding report pending work. The checks
        // stop at the first hit.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            // Only id 120 is accepted. It is cast to a boxed Boolean, so null passes through to
            // the setter.
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware observation inside the rows follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns null into false. Example: isLoading null becomes false, is
                // negated to true, and true is then passed to setGone for the scroll view.
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);


                // read !(isLoading)
                isLoadingBoolean = !(isLoadingBoolean);
        }
        // The scroll view is updated only when isLoading changed or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0, isLoadingBoolean);
        }
        // Children run after the parent's own update, one at a time in slot order.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
