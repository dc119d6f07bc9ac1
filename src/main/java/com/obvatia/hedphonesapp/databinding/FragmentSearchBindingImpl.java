/*
 * Drives the search screen's view visibility from four inputs: recent searches, sources, focus and
 * whether search results are shown. Setters store a value, set a dirty bit (0x8 recent searches,
 * 0x10 sources, 0x20 focus, 0x40 results) and request a rebind; invalidateAll sets 0x80, which
 * every mask in executeBindings includes. executeBindings takes and clears the bits, derives a
 * gone flag for each view through a chain of intermediate booleans, applies only the groups whose
 * inputs changed, then runs the two included empty-view bindings. The included bindings also
 * receive the lifecycle owner, invalidation and pending checks from this class.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.SearchResultItem;
import com.obvatia.hedphonesapp.model.common.Source;

import java.util.List;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the root layout holds the two included layouts at slots 7 and 8, and
        // the search text field is found by id into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_state", "view_empty_search"},
            new int[] {7, 8},
            new int[] {R.layout.view_empty_state, R.layout.view_empty_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputtext_search, 9);
    }
    private long mDirtyFlags = -1L;
    /**
     * False until the end of the first full refresh, after which it stays true.
     */
    private boolean mOldBooleanTrue;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextInputLayout) bindings[2], (TextInputEditText) bindings[9],
                (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (ViewPager2) bindings[6], (TabLayout) bindings[5], (TextView) bindings[3],
                (ViewEmptySearchBinding) bindings[8], (ViewEmptyStateBinding) bindings[7]);
        // inputtextSearch has no tag cleared here because it is located by id through
        // sViewsWithIds.
        this.inputlayoutSearch.setTag(null);
        this.recyclerViewRecentSearches.setTag(null);
        this.searchContainer.setTag(null);
        this.searchTitle.setTag(null);
        this.sourcesPager.setTag(null);
        this.sourcesTabLayout.setTag(null);
        this.textviewCancel.setTag(null);
        // Makes this binding the parent of each included binding.
        setContainedBinding(this.viewEmptySearch);
        setContainedBinding(this.viewEmptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask tested in executeBindings, so the next pass
                // recomputes all views; the included bindings keep their own flags and are
                // invalidated separately.
                mDirtyFlags = 0x80L;
        }
        viewEmptyState.invalidateAll();
        viewEmptySearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one too.
        if (viewEmptyState.hasPendingBindings()) {
            return true;
        }
        if (viewEmptySearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter; an unknown id changes nothing and returns false.
        if (60 == variableId) {
            setEmptyResultsMessage((String) variable);
        }
        else if (179 == variableId) {
            setRecentSearches((List<SearchResultItem>) variable);
        }
        else if (212 == variableId) {
            setSources((List<Source>) variable);
        }
        else if (86 == variableId) {
            // The cast unboxes to a primitive boolean, so a null variable here throws
            // NullPointerException.
            setHasFocus((boolean) variable);
        }
        else if (202 == variableId) {
            setShowSearchResults((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyResultsMessage(@Nullable String EmptyResultsMessage) {
        this.mEmptyResultsMessage = EmptyResultsMessage;
    }
    @Override
    public void setRecentSearches(@Nullable List<SearchResultItem> RecentSearches) {
        this.mRecentSearches = RecentSearches;
        synchronized(this) {
            // 0x8 is the recent-searches bit, read through the 0xd8 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setSources(@Nullable List<Source> Sources) {
        this.mSources = Sources;
        synchronized(this) {
            // 0x10 is the sources bit; it appears in the 0xf0, 0xd8, 0xd0, 0xb0 and 0x90 masks
            // because almost every visibility depends on whether sources is empty.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setHasFocus(boolean HasFocus) {
        this.mHasFocus = HasFocus;
        synchronized(this) {
            // 0x20 (focus) reaches the title and cancel text through masks 0xe0 and 0xb0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowSearchResults(boolean ShowSearchResults) {
        this.mShowSearchResults = ShowSearchResults;
        synchronized(this) {
            // 0x40 (results shown) reaches masks 0xd8, 0xd0 and 0xe0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptyState.setLifecycleOwner(lifecycleOwner);
        viewEmptySearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-state binding and slot 1 the empty-search binding; a change with
        // field id 0 sets bit 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmptyState((ViewEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewEmptySearch((ViewEmptySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyState(ViewEmptyStateBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmptySearch(ViewEmptySearchBinding Object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        List<SearchResultItem> recentSearches = mRecentSearches;
        List<Source> sources = mSources;
        boolean hasFocus = mHasFocus;
        boolean showSearchResults = mShowSearchResults;
        boolean recentSearchesNotEmpty = false;
        boolean sourcesIsEmpty = false;
        boolean viewEmptyStateRootGone = false;
        boolean recentsOrResultsShown = false;
        boolean viewEmptySearchRootGone = false;
        boolean textviewCancelGone = false;
        boolean sourcesPagerGone = false;
        boolean recyclerViewRecentSearchesGone = false;
        boolean searchTitleGone = false;

        if ((dirtyFlags & 0xd8L) != 0) {
                // a null list counts as not empty
                recentSearchesNotEmpty = !(recentSearches != null ? recentSearches.isEmpty() : false);

                // Bits 0x100 and above are set only on the local copy to record branch outcomes;
                // here 0x200 means recent searches are not empty and 0x100 that they are.
                if((dirtyFlags & 0xd8L) != 0) {
                    if(recentSearchesNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // A null sources list leaves sourcesIsEmpty false, so it is treated like a non-empty list
        // and the search input stays visible.
        if ((dirtyFlags & 0xf0L) != 0) {
                if (sources != null) {
                        // read sources.isEmpty()
                        sourcesIsEmpty = sources.isEmpty();
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        if(sourcesIsEmpty) {
                                // 0x2000 and 0x20000 record an empty list and 0x1000 and 0x10000 a
                                // non-empty one for the pager checks; 0x80000 and 0x40000 do the
                                // same for the cancel text.
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        if(sourcesIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                // The empty-state view shows only when the sources list is empty.
                if((dirtyFlags & 0x90L) != 0) {
                        // read (sources.isEmpty()) ? false : true
                        viewEmptyStateRootGone = !sourcesIsEmpty;
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if((dirtyFlags & 0xe0L) != 0) {
                    if(hasFocus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // True when recent searches exist or search results are shown; when it is false, bit 0x400
        // is set and the empty-search view may appear.
        if ((dirtyFlags & 0xd8L) != 0) {
                // read !recentSearches.isEmpty() ? true : showSearchResults
                recentsOrResultsShown = recentSearchesNotEmpty ? true : showSearchResults;

                if((dirtyFlags & 0xd8L) != 0) {
                    if(recentsOrResultsShown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Under 0x400 the sources check is repeated so sourcesIsEmpty is current for the
        // empty-search test that follows.
        if ((dirtyFlags & 0x400L) != 0) {
                if (sources != null) {
                        // read sources.isEmpty()
                        sourcesIsEmpty = sources.isEmpty();
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        if(sourcesIsEmpty) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        if(sourcesIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
        }
        // The empty-search view shows only with no recent searches, no results and a non-empty
        // sources list; for example an empty recent list, showSearchResults false and one source
        // give false, so it is visible.
        if ((dirtyFlags & 0xd8L) != 0) {
                // read recentsOrResultsShown ? true : sources.isEmpty()
                viewEmptySearchRootGone = recentsOrResultsShown ? true : sourcesIsEmpty;
        }
        // 0x40000 means sources are not empty; only then does focus decide the cancel text, which
        // is hidden while the field is unfocused.
        if ((dirtyFlags & 0x40000L) != 0) {

                if((dirtyFlags & 0xe0L) != 0) {
                    if(hasFocus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read !hasFocus
                textviewCancelGone = !hasFocus;
        }
                // With sources present (0x1000), the pager and tabs show only while search results
                // are shown; an empty sources list forces them gone just below.
                if ((dirtyFlags & 0x11000L) != 0) {

                        if((dirtyFlags & 0x1000L) != 0) {
                            // read !showSearchResults
                            sourcesPagerGone = !showSearchResults;
                        }
                }

                // The recent-searches list is hidden when there are no sources or when search
                // results are shown.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if(sourcesIsEmpty) {
                            sourcesPagerGone = true;
                        }
                        // read sourcesIsEmpty ? true : showSearchResults
                        recyclerViewRecentSearchesGone = sourcesIsEmpty ? true : showSearchResults;
                }
                else {
                        sourcesPagerGone = false;
                }

                if ((dirtyFlags & 0xb0L) != 0) {

                        // An empty sources list hides the cancel text whatever the focus.
                        if(sourcesIsEmpty) {
                            textviewCancelGone = true;
                        }
                }
                else {
                        textviewCancelGone = false;
                }

        // The title hides while the field has focus or while results are shown.
        if ((dirtyFlags & 0xe0L) != 0) {

                // read hasFocus ? true : showSearchResults
                searchTitleGone = hasFocus ? true : showSearchResults;
        }
        // Worked case after invalidateAll with one source, an empty recent list, no focus and
        // results not shown: input visible, empty state gone, recent list visible, pager and tabs
        // gone, title visible, cancel gone, empty-search view visible.
        if ((dirtyFlags & 0x90L) != 0) {

            // An empty sources list hides the search input and shows the empty-state view in its
            // place.
            BindingAdapterKt.setGone(this.inputlayoutSearch, (sourcesIsEmpty));
            BindingAdapterKt.setGone(this.viewEmptyState.getRoot(), (viewEmptyStateRootGone));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapterKt.setGone(this.recyclerViewRecentSearches, (recyclerViewRecentSearchesGone));
            BindingAdapterKt.setGone(this.sourcesPager, (sourcesPagerGone));
            BindingAdapterKt.setGone(this.sourcesTabLayout, (sourcesPagerGone));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full refresh; mOldBooleanTrue is false on the first pass and set true
            // at its end, so later refreshes pass true in all four boolean positions.
            BindingAdapterKt.setInsets(this.searchContainer, mOldBooleanTrue, mOldBooleanTrue, true, true);
            // Fixed texts and the icon for the included views come from resources and are set only
            // on a full refresh.
            this.viewEmptySearch.setEmptyResultsMessage(getRoot().getResources().getString(R.string.search_no_recent_searches_found));
            this.viewEmptyState.setEmptyButtonAction(getRoot().getResources().getString(R.string.action_edit_sources));
            this.viewEmptyState.setEmptyIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_providers_empty));
            this.viewEmptyState.setEmptyMessage(getRoot().getResources().getString(R.string.search_sources_empty));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdapterKt.setGone(this.searchTitle, (searchTitleGone));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            BindingAdapterKt.setGone(this.textviewCancel, (textviewCancelGone));
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            BindingAdapterKt.setGone(this.viewEmptySearch.getRoot(), (viewEmptySearchRootGone));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            mOldBooleanTrue = true;
        }
        // The included bindings run after this class has set their values, so they bind the values
        // just given to them.
        executeBindingsOn(this.viewEmptyState);
        executeBindingsOn(this.viewEmptySearch);
    }
}
