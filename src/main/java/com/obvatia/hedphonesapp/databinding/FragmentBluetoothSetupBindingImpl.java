/*
 * Binds four values to the Bluetooth setup views by recording each change as a bit in mDirtyFlags
 * and updating only the affected views when executeBindings runs. Bits 0x1, 0x2, 0x4 and 0x8
 * belong to loading, device name, connected and hide-navigation, and 0x10 marks everything dirty.
 * Each setter stores its value, sets its bit under the instance lock, notifies listeners and
 * requests a rebind. executeBindings takes and clears the bits, derives visibilities and the title
 * text, then writes the views. The included three-dot progress binding shares invalidation,
 * pending checks, lifecycle owner and execution with this one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class FragmentBluetoothSetupBindingImpl extends FragmentBluetoothSetupBinding {

  /**
   * sIncludes sizes the binding array at nine slots and records that slot 7 holds the
   * three_dot_progress layout included in the root at slot 0. sViewsWithIds places the barrier,
   * which is found by id, at slot 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"three_dot_progress"},
        new int[] {7},
        new int[] {R.layout.three_dot_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView01;

  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ThreeDotProgressBinding mboundView0;

  // state
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks the inflated tree once and fills a nine-element array indexed as sIncludes
   * and sViewsWithIds describe. The private constructor then unpacks that array.
   */
  public FragmentBluetoothSetupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentBluetoothSetupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indexes fix which view each field gets: 1 is the title, 2 troubleshoot, 3 back, 4
    // settings, 5 the progress indicator, 6 the check icon and 8 the barrier. The zero declares no
    // observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[2]
        , (ImageView) bindings[6]
        , (CircularProgressIndicator) bindings[5]
        , (TextView) bindings[1]
        );
    this.buttonBackSetup.setTag(null);
    this.buttonSettings.setTag(null);
    this.buttonTroubleShoot.setTag(null);
    this.imageCheckIcon.setTag(null);
    this.mboundView0 = (com.obvatia.hedphonesapp.databinding.ThreeDotProgressBinding) bindings[7];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.progressBar.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write every view, because no setter has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so the next pass writes each view. This
        // also replaces the initial -1.
        mDirtyFlags = 0x10L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on the same ids each setter passes to notifyPropertyChanged. An unknown id
    // returns false, and a null passed for one of the boolean ids fails when it is unboxed.
    boolean variableSet = true;
    if (142 == variableId) {
      setLoading((boolean) variable);
    }
    else if (37 == variableId) {
      setConnectedDeviceName((java.lang.String) variable);
    }
    else if (192 == variableId) {
      setShowConnected((boolean) variable);
    }
    else if (96 == variableId) {
      setHideNavigationButtons((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    // The field is written before the bit is set, so executeBindings, which reads the fields after
    // taking the bits, sees this value. The other three setters follow the same order with their
    // own bits.
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void setConnectedDeviceName(@Nullable String ConnectedDeviceName) {
    this.mConnectedDeviceName = ConnectedDeviceName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setShowConnected(boolean ShowConnected) {
    this.mShowConnected = ShowConnected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(192);
    super.requestRebind();
  }

  @Override
  public void setHideNavigationButtons(boolean HideNavigationButtons) {
    this.mHideNavigationButtons = HideNavigationButtons;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Swapping the flags to zero under the lock means a setter that runs during this pass sets a
    // fresh bit and another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = mLoading;
    java.lang.String connectedDeviceName = mConnectedDeviceName;
    boolean showConnected = mShowConnected;
    boolean hideNavigationButtons = mHideNavigationButtons;
    boolean notLoading = false;
    boolean connectedDeviceNameIsNull = false;
    boolean connectedDeviceNameNotNull = false;
    boolean notShowConnected = false;
    int hideNavigationButtonsVisibility = 0;
    int navigationButtonsVisibility = 0;
    boolean loadingOrShowConnected = false;
    boolean threeDotProgressVisible = false;
    java.lang.String openSettingsTitle = null;
    java.lang.String titleText = null;

    // Each mask joins value bits with 0x10: 0x17 covers loading, name or connected; 0x1a covers
    // name or hide-navigation; 0x12 is the name alone; 0x14 is connected; 0x11 is loading. Bits
    // from 0x20 upward record which branch a condition took and gate later steps.
    if ((dirtyFlags & 0x17L) != 0) {
        if(loading) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // read loading ? View.GONE : View.VISIBLE
            notLoading = !loading;
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // read connectedDeviceName == null
        connectedDeviceNameIsNull = (connectedDeviceName) == (null);
        if(connectedDeviceNameIsNull) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // read connectedDeviceName != null
            connectedDeviceNameNotNull = (connectedDeviceName) != (null);
            if(connectedDeviceNameNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // read showConnected ? View.VISIBLE : View.GONE
        notShowConnected = !showConnected;
    }
    // 0x2000 is set only for a non-null name, so this visibility is computed only when it will be
    // used. With a null name the buttons are GONE whatever hideNavigationButtons is.
    if ((dirtyFlags & 0x2000L) != 0) {
        if(hideNavigationButtons) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
        // read hideNavigationButtons ? View.INVISIBLE : View.VISIBLE
        hideNavigationButtonsVisibility = hideNavigationButtons ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x17L) != 0) {

        // read loading || showConnected
        loadingOrShowConnected = loading || showConnected;
        if(loadingOrShowConnected) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // read connectedDeviceName == null ? View.GONE : (hideNavigationButtons ? View.INVISIBLE : View.VISIBLE)
        navigationButtonsVisibility = connectedDeviceNameIsNull ? View.GONE : hideNavigationButtonsVisibility;
    }
    // 0x200 means neither loading nor connected is true, the only case where the three-dot value
    // depends on the name. The null check is repeated here for the case where the name bit was not
    // dirty and the check above was skipped.
    if ((dirtyFlags & 0x200L) != 0) {

        // read connectedDeviceName != null
        connectedDeviceNameNotNull = (connectedDeviceName) != (null);
        if((dirtyFlags & 0x12L) != 0) {
            if(connectedDeviceNameNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // Example: with loading false, connected false and name "Buds", loadingOrShowConnected is
    // false, so the value falls to the name check and is true. With loading true the result is
    // true without reading the name.
    if ((dirtyFlags & 0x17L) != 0) {

        // read loading || showConnected || connectedDeviceName != null
        threeDotProgressVisible = loadingOrShowConnected ? true : connectedDeviceNameNotNull;
    }
    // 0x100 is set only when the name is non-null and the name bit is dirty, so the formatted
    // string is built only when the title will show it.
    if ((dirtyFlags & 0x100L) != 0) {

        // read @string/bluetooth_open_settings with connectedDeviceName
        openSettingsTitle = textTitle.getResources().getString(R.string.bluetooth_open_settings, connectedDeviceName);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // read connectedDeviceName != null ? @string/bluetooth_open_settings : @string/bluetooth_setup_title
        titleText = connectedDeviceNameNotNull ? openSettingsTitle : textTitle.getResources().getString(R.string.bluetooth_setup_title);
    }
    // Back and settings share one visibility: GONE for a null name, otherwise INVISIBLE or VISIBLE
    // depending on hideNavigationButtons.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.buttonBackSetup.setVisibility(navigationButtonsVisibility);
        this.buttonSettings.setVisibility(navigationButtonsVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        BindingAdapterKt.setGone(this.buttonTroubleShoot, connectedDeviceNameNotNull);
        TextViewBindingAdapter.setText(this.textTitle, titleText);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        BindingAdapterKt.setGone(this.imageCheckIcon, notShowConnected);
    }
    if ((dirtyFlags & 0x17L) != 0) {

        BindingAdapterKt.setInvisibility(this.mboundView0.getRoot(), threeDotProgressVisible);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        BindingAdapterKt.setGone(this.progressBar, notLoading);
    }
    // Applies the included binding's pending updates after this layout's own views have been
    // written.
    executeBindingsOn(mboundView0);
  }
}
