/*
 * Binds an EqualizerValue and two boolean flags onto a SeekBar and its frequency label. Each
 * setter stores its input, ORs one bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and refreshes only the views
 * whose inputs changed. Bit 0x8 means a full rebind and is set by invalidateAll, so the first pass
 * after construction touches every view; the flag mapping at the end of the class lists every bit.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.common.EqualizerValue;

import kotlin.math.MathKt;

public class ItemEqualizerSeekBarBindingImpl extends ItemEqualizerSeekBarBinding {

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

  public ItemEqualizerSeekBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemEqualizerSeekBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SeekBar) bindings[1]
        , (TextView) bindings[2]
    );

    this.equalizerSeekBar.setTag(null);
    this.equalizerSeekBarText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run before this constructor body, so this replaces the all-ones start
    // value of mDirtyFlags with just the full-rebind bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; any other id leaves
    // state untouched and returns false.
    if (113 == variableId) {
      setIsEnabled((boolean) variable);
    }
    else if (129 == variableId) {
      setIsSHH((boolean) variable);
    }
    else if (67 == variableId) {
      setEqualizerValue((EqualizerValue) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  public void setIsEnabled(boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
      // Bit 0x1 makes the next pass refresh the seek bar's enabled state and the label colour.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  public void setIsSHH(boolean IsSHH) {
    this.mIsSHH = IsSHH;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  public void setEqualizerValue(@Nullable EqualizerValue EqualizerValue) {
    this.mEqualizerValue = EqualizerValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags inside the lock means a setter that runs during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEnabled = mIsEnabled;
    boolean isSHH = mIsSHH;
    EqualizerValue equalizerValue = mEqualizerValue;
    int equalizerSeekBarTextColor = 0;
    int equalizerSeekBarProgressMax = 0;
    int equalizerSeekBarProgressMin = 0;
    float equalizerValueFrequency = 0f;
    float equalizerValueGain = 0f;
    boolean equalizerValueFrequencyIsThousands = false;
    int equalizerValueGainNonNullInt = 0;
    String thousandFrequencyText = null;
    String plainFrequencyText = null;
    String equalizerSeekBarTextValue = null;

    // Mask 0x9 covers isEnabled and a full rebind: false picks colorTextFaint and true picks
    // colorText.
    if ((dirtyFlags & 0x9L) != 0) {
        if ((dirtyFlags & 0x9L) != 0) {
          if(isEnabled) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }

        equalizerSeekBarTextColor = getColorFromResource(equalizerSeekBarText, isEnabled ? R.color.colorText : R.color.colorTextFaint);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        if ((dirtyFlags & 0xaL) != 0) {
          if(isSHH) {
                  dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
          }
        }

        // The upper bound is 0 when isSHH is true and 3 otherwise, while the minimum is always
        // -18, so the bar spans -18..0 or -18..3.
        equalizerSeekBarProgressMax = MathKt.roundToInt(isSHH ? 0.0F : 3.0F);

        equalizerSeekBarProgressMin = MathKt.roundToInt(-18f);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null value leaves frequency and gain at 0, which shows the label "0" and progress 0.
        if (equalizerValue != null) {
            equalizerValueFrequency = equalizerValue.getFrequency();
            equalizerValueGain = equalizerValue.getGain();
        }

        // Example: 2400 is at least 1000, so bit 0x200 is set and the label uses R.string.thousand
        // with roundToInt(2.4) = 2; 250 sets bit 0x100 and shows "250". A gain of -6.4 rounds to
        // -6.
        equalizerValueFrequencyIsThousands = ((equalizerValueFrequency) >= (1000f));
        equalizerValueGainNonNullInt = MathKt.roundToInt(equalizerValueGain);

        if ((dirtyFlags & 0xcL) != 0) {
          if (equalizerValueFrequencyIsThousands) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
    }
    // The branch bits were chosen just above in this same pass, so only the string that will be
    // shown is built.
    if ((dirtyFlags & 0x200L) != 0) {
        thousandFrequencyText = equalizerSeekBarText.getResources().getString(R.string.thousand, MathKt.roundToInt(equalizerValueFrequency / 1000f));
    }
    if ((dirtyFlags & 0x100L) != 0) {
        plainFrequencyText = Integer.toString(MathKt.roundToInt(equalizerValueFrequency));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        equalizerSeekBarTextValue = (equalizerValueFrequencyIsThousands) ? thousandFrequencyText : plainFrequencyText;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.equalizerSeekBar.setEnabled(isEnabled);
      this.equalizerSeekBarText.setTextColor(equalizerSeekBarTextColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Max and min are applied before progress below, so the rounded gain is clamped against the
      // range for the current isSHH value.
      this.equalizerSeekBar.setMax(equalizerSeekBarProgressMax);
      this.equalizerSeekBar.setMin(equalizerSeekBarProgressMin);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The rounded gain drives both the primary and the secondary progress.
      SeekBarBindingAdapter.setProgress(this.equalizerSeekBar, equalizerValueGainNonNullInt);
      this.equalizerSeekBar.setSecondaryProgress(equalizerValueGainNonNullInt);
      TextViewBindingAdapter.setText(this.equalizerSeekBarText, equalizerSeekBarTextValue);
    }
    // Letter spacing comes from a fixed dimension resource, so it is applied only on a full
    // rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapterKt.setLetterSpacing(this.equalizerSeekBarText, equalizerSeekBarText.getResources().getDimension(R.dimen.equalizer_seekbar_frequency_letter_spacing));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: isEnabled
      0x2L: isSHH
      0x4L: equalizerValue
      0x8L: full rebind
      0x10L / 0x20L: isEnabled false / true
      0x40L, 0x400L / 0x80L, 0x800L: isSHH false / true
      0x100L / 0x200L: equalizerValue.frequency below / at least 1000
  */
}
