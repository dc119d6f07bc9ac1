/*
 * Maps the views of fragment_library_sources, including the nested view_empty_state binding. On
 * each pass it shows either the source content or the empty state, depending on whether the source
 * list is empty. setSources stores the list, sets dirty bit 0x2 and requests a rebind.
 * invalidateAll sets bit 0x4, which also triggers the one-time setup of insets and of the empty
 * state's button text, icon and message. The included binding is kept in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to it. Each pass ends by running the
 * included binding's own pending work.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentLibrarySourcesBindingImpl extends FragmentLibrarySourcesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. The include sits under the view in slot 0, the
        // root, and its binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_state"},
            new int[] {4},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the header in slot 5. Slots 1 to 3 hold the tab strip, pager and button, as cast in
        // the private constructor.
        sViewsWithIds.put(R.id.library_header, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value handed to setInsets on the previous bind
    private boolean mOldBooleanTrue;

    public FragmentLibrarySourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLibrarySourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included viewEmptyState binding.
        // Its changes arrive in onFieldChange under that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicServicesButton.setTag(null);
        this.sourcesPager.setTag(null);
        this.sourcesTabLayout.setTag(null);
        // Registers the included binding as a child of this one, so its changes are reported back
        // here.
        setContainedBinding(this.viewEmptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because this class sets its button text, icon and
        // message only on a full refresh.
        viewEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings runs the child's bindings
        // at its end.
        if (viewEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the id that setSources passes to notifyPropertyChanged. Any other id returns
        // false.
        if (212 == variableId) {
            setSources((java.util.List<com.obvatia.hedphonesapp.model.common.Source>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSources(@Nullable java.util.List<com.obvatia.hedphonesapp.model.common.Source> Sources) {
        this.mSources = Sources;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding, so both bindings observe under
        // one owner.
        viewEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included viewEmptyState registered in the constructor.
                return onChangeViewEmptyState((com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyState(com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding ViewEmptyState, int fieldId) {
        // Field id 0 stands for a change to the child as a whole. Returning true reports the
        // change as handled, so a rebind is requested.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.obvatia.hedphonesapp.model.common.Source> sources = mSources;
        boolean sourcesEmpty = false;
        android.graphics.drawable.Drawable viewEmptyStateEmptyIconAppCompatResourcesGetDrawableGetRootGetContextR_drawable_ic_providers_empty = null;
        boolean sourcesNotEmpty = false;

        // 0x6 is the sources bit plus the full-refresh bit. Example: an empty list makes
        // sourcesEmpty true and sourcesNotEmpty false. A null list leaves sourcesEmpty false,
        // exactly as for a non-empty list.
        if ((dirtyFlags & 0x6L) != 0) {
            if (sources != null) {
                sourcesEmpty = sources.isEmpty();
            }
            sourcesNotEmpty = !sourcesEmpty;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // On the first full refresh the two old-value arguments are false, because
                // mOldBooleanTrue starts false. On later invalidateAll passes they are true.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, this.mOldBooleanTrue, this.mOldBooleanTrue, true, true);
                // These empty-state values are constants from resources, so they are pushed into
                // the child only on a full refresh.
                this.viewEmptyState.setEmptyButtonAction(getRoot().getResources().getString(R.string.action_edit_sources));

                viewEmptyStateEmptyIconAppCompatResourcesGetDrawableGetRootGetContextR_drawable_ic_providers_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_providers_empty);
                this.viewEmptyState.setEmptyIcon(viewEmptyStateEmptyIconAppCompatResourcesGetDrawableGetRootGetContextR_drawable_ic_providers_empty);
                this.viewEmptyState.setEmptyMessage(getRoot().getResources().getString(R.string.sources_empty));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The three content views get sourcesEmpty and the empty-state root gets its negation.
            // Exactly one group therefore receives true on every pass where this block runs.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.musicServicesButton, sourcesEmpty);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.sourcesPager, sourcesEmpty);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.sourcesTabLayout, sourcesEmpty);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.viewEmptyState.getRoot(), sourcesNotEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is recorded after setInsets has run, so the next full refresh hands it the
            // previous value.
            this.mOldBooleanTrue = true;
        }
        // Runs the child's bindings now, after its variables were set above, so the included view
        // shows them in this same pass.
        executeBindingsOn(viewEmptyState);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmptyState
        flag 1 (0x2L): sources
        flag 2 (0x4L): null
    flag mapping end*/
}
