/*
 * Concrete binding for the loading placeholder layout: the constructor asks mapBindings to collect
 * the root and three id-tagged views into a four-slot array, then hands them to the abstract
 * parent. The layout declares no variables, so a binding pass only clears the dirty flag.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ItemDetailLoadingBindingImpl extends ItemDetailLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
    // ConstraintLayout, so these indices start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_thumbnail, 1);
    sViewsWithIds.put(R.id.loading_title, 2);
    sViewsWithIds.put(R.id.loading_detail, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemDetailLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDetailLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameter order: slot 3 is loadingDetail, 1 is
    // loadingThumbnail and 2 is loadingTitle.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[1]
        , (View) bindings[2]
    );

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single full-rebind bit and schedules a pass, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
