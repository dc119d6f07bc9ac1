/*
 * Fills the item_wifi_network binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the object lock
 * and updates only the views whose inputs changed. isSelected drives the left check drawable,
 * isConnecting the progress bar, hideDivider the divider, rssi the right signal drawable and ssid
 * the text. A full invalidation uses a separate bit that every view mask includes, so the first
 * pass after construction sets every view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.extensions.IntExtensionKt;

public class ItemWifiNetworkBindingImpl extends ItemWifiNetworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemWifiNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has four bound views, so mapBindings returns a four-slot array indexed by binding
    // position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWifiNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root layout, 1 the name text, 2 the progress bar and 3 the divider; passing 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings read to find each view.
    this.divider.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.textWifiName.setTag(null);
    // Tags the root with this binding so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and it is part of every mask tested in executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit, for a variable or a full refresh, is still waiting for
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Variable ids: 131 isSelected, 213 ssid, 111 isConnecting, 95 hideDivider, 181 rssi
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by variable id to the typed setter and returns false for ids this layout does not
    // declare; boolean and int values are unboxed, so a null variable for those ids throws
    // NullPointerException.
    boolean variableSet = true;
    if (131 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (213 == variableId) {
      setSsid((String) variable);
    }
    else if (111 == variableId) {
      setIsConnecting((Boolean) variable);
    }
    else if (95 == variableId) {
      setHideDivider((Boolean) variable);
    }
    else if (181 == variableId) {
      setRssi((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      // Bit 0x1 marks isSelected; setting it under the lock keeps it from being lost while
      // executeBindings swaps the flags.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is requested.
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setSsid(String ssid) {
    this.mSsid = ssid;
    synchronized(this) {
      // Bit 0x2 marks ssid.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }

  @Override
  public void setIsConnecting(boolean isConnecting) {
    this.mIsConnecting = isConnecting;
    synchronized(this) {
      // Bit 0x4 marks isConnecting.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setHideDivider(boolean hideDivider) {
    this.mHideDivider = hideDivider;
    synchronized(this) {
      // Bit 0x8 marks hideDivider.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setRssi(int rssi) {
    this.mRssi = rssi;
    synchronized(this) {
      // Bit 0x10 marks rssi.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observable fields, so a field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter running during this pass
    // sets a fresh bit and schedules another pass, rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read once into a local, so every view in this pass uses the same values.
    boolean isSelected = mIsSelected;
    String ssid = mSsid;
    boolean isConnecting = mIsConnecting;
    boolean hideDivider = mHideDivider;
    int rssi = mRssi;
    Drawable checkDrawable = null;
    Drawable rssiDrawable = null;
    boolean progressBarGone = false;

    // Mask 0x21 is isSelected or a full refresh; when selected the check drawable is loaded, and
    // otherwise null removes it.
    if ((dirtyFlags & 0x21L) != 0) {
        dirtyFlags |= isSelected ? 0x80L : 0x40L;
        checkDrawable = isSelected ? AppCompatResources.getDrawable(textWifiName.getContext(), R.drawable.ic_check) : null;
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // the progress bar is only shown while connecting
        progressBarGone = !isConnecting;
    }
    // Example: after only setRssi, dirtyFlags is 0x10, and 0x10 & 0x30 is nonzero, so the signal
    // drawable is reloaded; masks 0x21, 0x24, 0x28 and 0x22 give zero and leave the other views
    // untouched.
    if ((dirtyFlags & 0x30L) != 0) {
        // The drawable id comes from iconIdFromRssi for the current rssi.
        rssiDrawable = getRoot().getContext().getDrawable(IntExtensionKt.iconIdFromRssi(rssi));
    }
    if ((dirtyFlags & 0x28L) != 0) {
        BindingAdapterKt.setGone(this.divider, hideDivider);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        BindingAdapterKt.setGone(this.progressBar, progressBarGone);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // setDrawableRight replaces only the right compound drawable and setDrawableLeft only the
        // left, so the check and signal icons do not overwrite each other.
        TextViewBindingAdapter.setDrawableRight(this.textWifiName, rssiDrawable);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        TextViewBindingAdapter.setDrawableLeft(this.textWifiName, checkDrawable);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        TextViewBindingAdapter.setText(this.textWifiName, ssid);
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
