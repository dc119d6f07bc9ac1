/*
 * Turns a provider, an icon and a label into the empty-library screen. Each setter stores its
 * value, sets one dirty bit under the lock, notifies listeners with the same id that setVariable
 * accepts, and requests a rebind. executeBindings takes and clears the bits, then picks the text.
 * A provider equal to Common.Provider.Local gets library_local_empty formatted with the lowercased
 * label. Any other provider, null included, gets library_empty formatted with the lowercased label
 * and provider.getValue(). The label also becomes the image's content description and the icon its
 * drawable.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.common.Common;

public class ViewLibraryEmptyStateBindingImpl extends ViewLibraryEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // search_link gets the fixed slot 3. It has no binding expression, so unlike the other
        // views its tag is never cleared and executeBindings never touches it.
        sViewsWithIds.put(R.id.search_link, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLibraryEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 for the ConstraintLayout root, 1 for the image, 2 for the text view
        // and 3 for the search link, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLibraryEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageEmptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEmptyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks used by executeBindings (0xd, 0xc and 0xa), so a
                // full invalidation rewrites the text, the content description and the icon.
                mDirtyFlags = 0x8L;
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
        // Ids 178, 58 and 138 route to the provider, icon and label setters. An unknown id returns
        // false, and a value of the wrong type fails its cast.
        if (178 == variableId) {
            setProvider((Common.Provider) variable);
        }
        else if (58 == variableId) {
            setEmptyIcon((Drawable) variable);
        }
        else if (138 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvider(@Nullable Common.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setEmptyIcon(@Nullable Drawable EmptyIcon) {
        this.mEmptyIcon = EmptyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.common.Common.Provider provider = mProvider;
        android.graphics.drawable.Drawable emptyIcon = mEmptyIcon;
        java.lang.String label = mLabel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLabel = null;
        boolean isLocal = false;
        java.lang.String textEmptyStateAndroidStringLibraryProviderTextEmptyStateResourcesGetStringR0StringLibraryEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabelAndroidxDatabindingViewDataBindingSafeUnboxProviderLocalValue = null;
        java.lang.String textEmptyStateAndroidStringLibraryEmptyTextEmptyStateResourcesGetStringR0StringLibraryLocalEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProviderValue = null;

        // Mask 0xd joins provider, label and full invalidation, the inputs of the text. For
        // example, after only setLabel the flags are 0x4: 0x4 & 0xd is non-zero so the text is
        // rebuilt, 0x4 & 0xc sets the content description, and 0x4 & 0xa is zero so the icon is
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // read provider == Common.Provider.Local
            isLocal = (provider) == (Common.Provider.Local);
            if((dirtyFlags & 0xdL) != 0) {
                if(isLocal) {
                        // The branch bits go only into the local copy, so just the chosen format
                        // string is built in this pass.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // With a null provider the value stays null and is passed to getString as it is.
            if (provider != null) {
                // read provider.getValue()
                androidxDatabindingViewDataBindingSafeUnboxProviderValue = provider.getValue();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null label stays null instead of failing, and toLowerCase() uses the default
            // locale.
            if (label != null) {
                // read label.toLowerCase()
                androidxDatabindingViewDataBindingSafeUnboxLabel = label.toLowerCase();
            }

            // The lowercased label is the only format argument here; for example, the label
            // "Albums" is passed as "albums".
            if((dirtyFlags & 0x20L) != 0) {
                // read textEmptyState.getResources().getString(R.string.library_local_empty, androidxDatabindingViewDataBindingSafeUnboxLabel)
                textEmptyStateAndroidStringLibraryEmptyTextEmptyStateResourcesGetStringR0StringLibraryLocalEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel = textEmptyState.getResources().getString(R.string.library_local_empty, androidxDatabindingViewDataBindingSafeUnboxLabel);
            }

            if((dirtyFlags & 0x10L) != 0) {
                // read textEmptyState.getResources().getString(R.string.library_empty, androidxDatabindingViewDataBindingSafeUnboxLabel, androidxDatabindingViewDataBindingSafeUnboxProviderValue)
                textEmptyStateAndroidStringLibraryProviderTextEmptyStateResourcesGetStringR0StringLibraryEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabelAndroidxDatabindingViewDataBindingSafeUnboxProviderLocalValue = textEmptyState.getResources().getString(R.string.library_empty, androidxDatabindingViewDataBindingSafeUnboxLabel, androidxDatabindingViewDataBindingSafeUnboxProviderValue);
            }
        }
        // Leaves the chosen string in the variable that setText reads below. The local result
        // stays as it is; otherwise the non-local result is copied in.
        if ((dirtyFlags & 0xdL) != 0) {
            if(isLocal) {
                    textEmptyStateAndroidStringLibraryEmptyTextEmptyStateResourcesGetStringR0StringLibraryLocalEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel = textEmptyStateAndroidStringLibraryEmptyTextEmptyStateResourcesGetStringR0StringLibraryLocalEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel;
            }
            else {
                    textEmptyStateAndroidStringLibraryEmptyTextEmptyStateResourcesGetStringR0StringLibraryLocalEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel = textEmptyStateAndroidStringLibraryProviderTextEmptyStateResourcesGetStringR0StringLibraryEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabelAndroidxDatabindingViewDataBindingSafeUnboxProviderLocalValue;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc covers a label change or full invalidation. The content description is
            // written only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.imageEmptyState.setContentDescription(label);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEmptyState, emptyIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmptyState, textEmptyStateAndroidStringLibraryEmptyTextEmptyStateResourcesGetStringR0StringLibraryLocalEmptyAndroidxDatabindingViewDataBindingSafeUnboxLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): emptyIcon
        flag 2 (0x4L): label
        flag 3 (0x8L): null
        flag 4 (0x10L): provider != Common.Provider.Local
        flag 5 (0x20L): provider == Common.Provider.Local
    flag mapping end*/
}
