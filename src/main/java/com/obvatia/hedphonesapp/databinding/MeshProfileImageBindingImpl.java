/*
 * Implements the profile image. The name becomes the placeholder letter and the image's content
 * description, and the URL is passed with a gradient placeholder to a circular image loader. The
 * cutout flag goes to the custom root layout. Each change sets one dirty bit, and the next
 * executeBindings touches only the views whose inputs changed. No observable fields are tracked,
 * so work is scheduled only by the three setters and by invalidateAll.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.views.CutoutConstraintLayout;

import java.util.Date;

/**
 * Dirty bits: 0x1 name, 0x2 hasCutout, 0x4 profileImageUrl and 0x8 full refresh.
 */
public class MeshProfileImageBindingImpl extends MeshProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines carry no bound data, so they are found by id and placed in slots 3
        // and 4 of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_letter_guideline, 3);
        sViewsWithIds.put(R.id.bottom_letter_guideline, 4);
    }
    @NonNull
    private final CutoutConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MeshProfileImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the image at 1, the letter at 2 and the guidelines at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeshProfileImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Guideline) bindings[3]
            );
        this.mboundView0 = (CutoutConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meshProfilePlaceholderImage.setTag(null);
        this.meshProfilePlaceholderImageLetter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which every mask in
                // executeBindings includes.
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
        // Only three property ids are recognised; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (159 == variableId) {
            setName((String) variable);
        }
        else if (83 == variableId) {
            setHasCutout((Boolean) variable);
        }
        else if (174 == variableId) {
            setProfileImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, notifies listeners of id 159 and schedules a rebind; the
     * other two setters differ only in bit and id.
     */
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setHasCutout(@Nullable Boolean HasCutout) {
        this.mHasCutout = HasCutout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setProfileImageUrl(@Nullable String ProfileImageUrl) {
        this.mProfileImageUrl = ProfileImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the mask under the lock so that changes made during binding are marked for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        Boolean hasCutout = mHasCutout;
        String profileImageUrl = mProfileImageUrl;

        // The placeholder letter is hidden once an image URL is present
        boolean letterGone = false;
        // Computed on a URL change or a full refresh. For example, a null URL leaves letterGone
        // false, so the letter shows over the placeholder.
        if ((dirtyFlags & 0xcL) != 0) {
            letterGone = profileImageUrl != null;
        }
        boolean hasCutoutUnboxed = false;
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null flag into false, so an unset cutout flag binds as no
                // cutout.
                hasCutoutUnboxed = ViewDataBinding.safeUnbox(hasCutout);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setHasCutout(hasCutoutUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The content description is set only when getBuildSdkInt reports 4 or more, while the
            // letter text is set in every case.
            if (getBuildSdkInt() >= 4) {
                this.meshProfilePlaceholderImage.setContentDescription(name);
            }
            TextViewBindingAdapter.setText(this.meshProfilePlaceholderImageLetter, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the gradient drawable as the placeholder and null for the date and the
            // request listener. The drawable is fetched again on every URL or full-refresh pass.
            BindingAdapterKt.setCircularImage(this.meshProfilePlaceholderImage, profileImageUrl, AppCompatResources.getDrawable(this.meshProfilePlaceholderImage.getContext(), R.drawable.mesh_profile_placeholder_gradient), (Date) null, (RequestListener) null);
            BindingAdapterKt.setGone(this.meshProfilePlaceholderImageLetter, letterGone);
        }
    }
}
