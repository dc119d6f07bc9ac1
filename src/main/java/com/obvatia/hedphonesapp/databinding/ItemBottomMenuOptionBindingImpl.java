/*
 * Concrete binding for the bottom-menu option row. Its only bound input, hasDivider, is inverted
 * and passed to the included divider's setIsGone; the title is exposed but never set here.
 * setHasDivider and the divider's change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, updates the divider's gone state
 * when needed, and then runs the divider's own bindings. Invalidation, pending-binding checks and
 * the lifecycle owner are forwarded to the divider.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvatia.hedphonesapp.R;

public class ItemBottomMenuOptionBindingImpl extends ItemBottomMenuOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots are used: 0 is the root, 1 the included row_divider and 2 the title. The title
    // is found through its R.id.title entry in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"row_divider"},
        new int[] {1},
        new int[] {R.layout.row_divider});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemBottomMenuOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 3-slot array that the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBottomMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the divider as observed local field 0, the only case onFieldChange handles.
    setContainedBinding(this.actionMenuDivider);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit and lies inside the 0x6 mask. On the first bind, hasDivider
      // still holds its default of false, so the divider starts gone.
      mDirtyFlags = 0x4L;
    }
    actionMenuDivider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The divider's pending work also counts, so this returns true while the child alone still
    // needs binding.
    if (actionMenuDivider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 85 is accepted; a null value throws when unboxed to boolean.
    if (85 == variableId) {
      setHasDivider((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasDivider(boolean HasDivider) {
    // Bit 0x2 marks hasDivider. Observers of id 85 are told before the rebind is scheduled.
    this.mHasDivider = HasDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The divider follows the same lifecycle owner as this row.
    actionMenuDivider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the divider; any other id returns false.
        return onChangeActionMenuDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionMenuDivider(
      com.obvatia.hedphonesapp.databinding.RowDividerBinding ActionMenuDivider,
      int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets 0x1. That bit only affects hasPendingBindings, because executeBindings
      // tests the mask 0x6.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during binding carry over to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasDivider = mHasDivider;
    boolean hasDividerInvisibility = false;

    // Mask 0x6 is hasDivider (0x2) plus full refresh (0x4). For example, setHasDivider(true) gives
    // flags 0x2 and invisibility false, so setIsGone(false) shows the divider.
    if ((dirtyFlags & 0x6L) != 0) {
      hasDividerInvisibility = !hasDivider;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.actionMenuDivider.setIsGone(hasDividerInvisibility);
    }
    // The divider's bindings run after its isGone input is set, so the value just passed is bound
    // in this same pass.
    executeBindingsOn(actionMenuDivider);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionMenuDivider
      flag 1 (0x2L): hasDivider
      flag 2 (0x4L): null
  flag mapping end*/
}
