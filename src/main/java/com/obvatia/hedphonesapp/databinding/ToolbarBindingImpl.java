/*
 * Binds a toolbar layout's views to six values: three visibility flags, a profile picture URI with
 * its modification date, and a title. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. invalidateAll
 * sets bit 0x40, which every mask in executeBindings includes, so the first pass after
 * construction pushes every value to every view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is registered by id, at slot 5. It is the Space handed to the superclass
        // and receives no bound values.
        sViewsWithIds.put(R.id.toolbar_content_end, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array, and the private constructor reads it by index: 0
        // toolbar, 1 profile image, 2 logo text, 3 title, 4 filter button, 5 space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate these views are cleared once each view has been captured, so the
        // views carry no leftover tag values.
        this.filterButton.setTag(null);
        this.logoText.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // This runs last so the rebind it requests sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask in
                // executeBindings, so any pending setter bits are covered anyway.
                mDirtyFlags = 0x40L;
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
        // Each known id calls its typed setter. An unknown id returns false so the caller can tell
        // the variable is not part of this layout. Passing null for one of the three boolean ids
        // fails when it is unboxed.
        if (197 == variableId) {
            setShowLogo((boolean) variable);
        }
        else if (176 == variableId) {
            setProfilePicture((android.net.Uri) variable);
        }
        else if (200 == variableId) {
            setShowProfilePicture((boolean) variable);
        }
        else if (194 == variableId) {
            setShowFilter((boolean) variable);
        }
        else if (223 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setImageDateModified((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLogo(boolean ShowLogo) {
        // The field is written before the flag is set, so a pass triggered by this flag reads the
        // new value.
        this.mShowLogo = ShowLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    public void setProfilePicture(@Nullable android.net.Uri ProfilePicture) {
        this.mProfilePicture = ProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setShowProfilePicture(boolean ShowProfilePicture) {
        this.mShowProfilePicture = ShowProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setShowFilter(boolean ShowFilter) {
        this.mShowFilter = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    public void setImageDateModified(@Nullable java.util.Date ImageDateModified) {
        this.mImageDateModified = ImageDateModified;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked: the local field count is 0, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the pass sets a
        // fresh bit and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLogo = mShowLogo;
        android.net.Uri profilePicture = mProfilePicture;
        boolean showProfilePicture = mShowProfilePicture;
        boolean showFilter = mShowFilter;
        java.lang.String title = mTitle;
        java.util.Date imageDateModified = mImageDateModified;

        // These stay false when their mask does not match, but they are only read under the same
        // masks.
        boolean showLogoInverse = false;
        boolean showProfilePictureInverse = false;
        boolean showFilterInverse = false;

        // Mask 0x41 is showLogo's bit 0x1 plus the full-refresh bit 0x40. The other two flags are
        // negated the same way with 0x44 and 0x48.
        if ((dirtyFlags & 0x41L) != 0) {
                // read (!showLogo)
                showLogoInverse = (!showLogo);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read (!showProfilePicture)
                showProfilePictureInverse = (!showProfilePicture);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read (!showFilter)
                showFilterInverse = (!showFilter);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // setGone receives the negated flag, so showFilter false passes true for the filter
            // button.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.filterButton, showFilterInverse);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.logoText, showLogoInverse);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView1, showProfilePictureInverse);
        }
        // 0x62 is 0x40 plus the picture bit 0x02 plus the date bit 0x20, so the image reloads when
        // either value changes. It passes the user placeholder drawable and no request listener.
        if ((dirtyFlags & 0x62L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setCircularImage(this.mboundView1, profilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_user_placeholder), imageDateModified, (com.bumptech.glide.request.RequestListener)null);
        }
        // 0x50 is the title bit 0x10 plus 0x40. A null title is passed through unchanged.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
