/*
 * Concrete binding that turns four inputs into the visibility and content of the results list and
 * four included layouts: the results list, an error message, an empty-results message and a
 * stations-only flag. Each setter stores its value, ORs in a dirty bit, notifies listeners and
 * requests a rebind; executeBindings later takes and clears the bits under the lock and recomputes
 * only the outputs whose masks overlap them. The included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.SearchResultItem;

import java.util.List;

public class FragmentSearchResultsBindingImpl extends FragmentSearchResultsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root container, 1 the RecyclerView, and 2 to 5 the
        // four included layouts in the order listed, all included directly under index 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_empty_search", "view_error_state", "view_search_loading", "view_details_loading"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_empty_search, R.layout.view_error_state, R.layout.view_search_loading,
                R.layout.view_details_loading});
        sViewsWithIds = null;
    }
    @NonNull
    private final ViewErrorStateBinding viewErrorState;
    // dirty bits: 0x1-0x4 included layouts, 0x8-0x40 variables, 0x80 everything
    private long mDirtyFlags = -1L;

    public FragmentSearchResultsBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Three observed fields: ids 0, 1 and 2 belong to the empty-search, loading and
        // stations-loading includes in onFieldChange; the error-state include is given no id.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ViewEmptySearchBinding) bindings[2]
            , (ViewSearchLoadingBinding) bindings[4]
            , (ViewDetailsLoadingBinding) bindings[5]
            );
        this.viewErrorState = (ViewErrorStateBinding) bindings[3];
        setContainedBinding(this.viewErrorState);
        // mapBindings has already read the layout's binding tags, so they are cleared from these
        // views.
        this.recyclerviewSearchResults.setTag(null);
        this.settingsContainer.setTag(null);
        setContainedBinding(this.viewEmptySearch);
        setContainedBinding(this.viewLoading);
        setContainedBinding(this.viewStationsLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing drops any finer bits, which loses nothing
                // because 0x80 is part of every mask.
                mDirtyFlags = 0x80L;
        }
        viewEmptySearch.invalidateAll();
        viewErrorState.invalidateAll();
        viewLoading.invalidateAll();
        viewStationsLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmptySearch.hasPendingBindings()) {
            return true;
        }
        if (viewErrorState.hasPendingBindings()) {
            return true;
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (viewStationsLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (60 == variableId) { // emptyResultsMessage
            setEmptyResultsMessage((String) variable);
        }
        else if (134 == variableId) { // isStationsOnly
            setIsStationsOnly((boolean) variable);
        }
        else if (70 == variableId) { // errorMessage
            setErrorMessage((String) variable);
        }
        else if (183 == variableId) { // searchResults
            setSearchResults((List<SearchResultItem>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter takes the same steps: store the field, set its bit (0x8 here, then 0x10, 0x20
     * and 0x40), notify listeners with the variable id, request a rebind.
     */
    @Override
    public void setEmptyResultsMessage(@Nullable String EmptyResultsMessage) {
        this.mEmptyResultsMessage = EmptyResultsMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsStationsOnly(boolean IsStationsOnly) {
        this.mIsStationsOnly = IsStationsOnly;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setSearchResults(@Nullable List<SearchResultItem> SearchResults) {
        this.mSearchResults = SearchResults;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to all four includes, the error state among them, so data they
     * observe follows the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmptySearch.setLifecycleOwner(lifecycleOwner);
        viewErrorState.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        viewStationsLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmptySearch((ViewEmptySearchBinding) object, fieldId);
            case 1 :
                return onChangeViewLoading((ViewSearchLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewStationsLoading((ViewDetailsLoadingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeViewEmptySearch(ViewEmptySearchBinding ViewEmptySearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for this change.
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(ViewSearchLoadingBinding ViewLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStationsLoading(ViewDetailsLoadingBinding ViewStationsLoading, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emptyResultsMessage = mEmptyResultsMessage;
        boolean isStationsOnly = mIsStationsOnly;
        String errorMessage = mErrorMessage;
        List<SearchResultItem> searchResults = mSearchResults;
        boolean searchResultsNull = searchResults == null;
        // Stays false for a null list, so while results are pending emptySearchGone is true and
        // the empty state stays hidden.
        boolean searchResultsEmpty = false;
        boolean errorStateGone = false;
        boolean emptySearchGone = false;
        boolean recyclerviewSearchResultsGone = false;
        boolean viewLoadingIsLoading = false;
        boolean viewStationsLoadingIsLoading = false;

        // 0xe0 covers searchResults (0x40), errorMessage (0x20) and full invalidation (0x80).
        // Example: results [a] with no error gives searchResultsEmpty false, errorStateGone true
        // and emptySearchGone true, so only the list shows.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (searchResults != null) {
                searchResultsEmpty = searchResults.isEmpty();
            }
            // the error state needs an error message and a results list, which an ended search sets
            errorStateGone = errorMessage == null || searchResultsNull;
            // the empty state needs an empty results list and no error message
            emptySearchGone = !searchResultsEmpty || errorMessage != null;
        }
        // 0xc0 lies inside 0xe0, so searchResultsEmpty was already computed; an empty list and a
        // null one both hide the RecyclerView.
        if ((dirtyFlags & 0xc0L) != 0) {
            recyclerviewSearchResultsGone = searchResultsNull || searchResultsEmpty;
        }
        // 0xd0 adds isStationsOnly (0x10) to results and full invalidation. Example: null results
        // with isStationsOnly true turns on only the stations loader; once any list arrives both
        // loaders turn off.
        if ((dirtyFlags & 0xd0L) != 0) {
            // while results are pending, show the loader matching the search kind
            viewLoadingIsLoading = searchResultsNull && !isStationsOnly;
            viewStationsLoadingIsLoading = searchResultsNull && isStationsOnly;
        }
        // 0xa0 is errorMessage or full invalidation; the message is passed on even when null.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.viewErrorState.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapterKt.setGone(this.viewErrorState.getRoot(), errorStateGone);
            BindingAdapterKt.setGone(this.viewEmptySearch.getRoot(), emptySearchGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapterKt.setGone(this.recyclerviewSearchResults, recyclerviewSearchResultsGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.viewEmptySearch.setEmptyResultsMessage(emptyResultsMessage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.viewLoading.setIsLoading(viewLoadingIsLoading);
            this.viewStationsLoading.setIsLoading(viewStationsLoadingIsLoading);
        }
        // The header comes from a string resource that no variable affects, so only a full
        // invalidation sets it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.viewStationsLoading.setHeader(getRoot().getResources().getString(R.string.stations));
        }
        // Includes run their own pending bindings after their inputs were set above, so they draw
        // this pass's values.
        executeBindingsOn(viewEmptySearch);
        executeBindingsOn(viewErrorState);
        executeBindingsOn(viewLoading);
        executeBindingsOn(viewStationsLoading);
    }
}
