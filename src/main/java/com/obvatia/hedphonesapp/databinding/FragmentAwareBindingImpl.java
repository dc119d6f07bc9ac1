/*
 * Implements the fragment_aware binding. The constructor collects seven views into an array,
 * passes five of them to the parent and keeps two itself: the root FrameLayout and a View that has
 * no id mapping. A single dirty bit in mDirtyFlags is set by invalidateAll and consumed by
 * executeBindings. That pass applies insets to the root and a partial app background to the second
 * view. Every read and write of the flags happens under the instance lock, so a rebind request
 * from another thread is not lost.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class FragmentAwareBindingImpl extends FragmentAwareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are left for views that
    // mapBindings finds by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aware_container, 2);
    sViewsWithIds.put(R.id.aware_title, 3);
    sViewsWithIds.put(R.id.aware_toggle, 4);
    sViewsWithIds.put(R.id.aware_description, 5);
    sViewsWithIds.put(R.id.animation, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  // variables
  private boolean mOldBooleanTrue;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentAwareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAwareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        );
    // initialize variables
    this.mOldBooleanTrue = false;
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that was used to locate the view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);
    // Marks the binding dirty so the first executeBindings run applies the fixed values.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from invalidateAll until executeBindings swaps the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Not required.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no field change calls
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so an invalidateAll arriving mid-bind sets
    // the bit again for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // mOldBooleanTrue is false on the first pass and true afterwards, so the first call passes
      // false, false, true, true and later calls pass true four times.
      com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
      com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
    }
    // remember the bound value for the next rebind
    if ((dirtyFlags & 0x1L) != 0) {
      this.mOldBooleanTrue = true;
    }
  }
}
