/*
 * Drives the voice assistant settings screen from two observable flags, audioControlEnabled and
 * fullControlEnabled, and writes user changes in either row back into them. Setters and observable
 * callbacks set bits in mDirtyFlags. executeBindings then takes those bits, hands each flag to its
 * row, derives the switch state from both flags and, on a full refresh only, loads titles and
 * details from string resources. Two inverse listeners attached to the rows copy each row's
 * isActive value back into the matching flag, closing the two-way loop. The header and both rows
 * are child bindings that are invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVoiceAssistantSettingsBindingImpl extends FragmentVoiceAssistantSettingsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 2 holds three includes: the header in slot 3 and two assistant_row layouts in slots 4
    // and 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
        new String[] {"settings_header", "assistant_row", "assistant_row"},
        new int[] {3, 4, 5},
        new int[] {com.obvatia.hedphonesapp.R.layout.settings_header, com.obvatia.hedphonesapp.R.layout.assistant_row, com.obvatia.hedphonesapp.R.layout.assistant_row});
    // Slots 6 and 7 are found by view id rather than by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.voice_assistant_title, 6);
    sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.assistant_scrollview, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding mboundView21;
  // variables
  private boolean mOldBooleanTrue;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mOldEventIsActive1029529632 = null;
  /**
   * Each holds the listener attached on the last full pass, so setBindingInverseListener can swap
   * it out; both start null.
   */
  private androidx.databinding.InverseBindingListener mOldEventIsActive1580872025 = null;

  public FragmentVoiceAssistantSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceAssistantSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes layoutAudio and slot 4 becomes layoutFull, the reverse of the include order.
    super(bindingComponent, root, 4
      , (android.widget.ScrollView) bindings[7]
      , (com.obvatia.hedphonesapp.databinding.AssistantRowBinding) bindings[5]
      , (com.obvatia.hedphonesapp.databinding.AssistantRowBinding) bindings[4]
      , (androidx.appcompat.widget.SwitchCompat) bindings[1]
      , (android.widget.TextView) bindings[6]
      );
    setContainedBinding(this.layoutAudio);
    setContainedBinding(this.layoutFull);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // The header binding is kept only in this class, not in the base class.
    this.mboundView21 = (com.obvatia.hedphonesapp.databinding.SettingsHeaderBinding) bindings[3];
    setContainedBinding(this.mboundView21);
    this.switchWidget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 alone satisfies every mask in executeBindings; the derived bits 0x20 and 0x40
            // are added later, during the pass itself.
            mDirtyFlags = 0x10L;
    }
    mboundView21.invalidateAll();
    layoutFull.invalidateAll();
    layoutAudio.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, then the header and the two rows in turn.
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (layoutFull.hasPendingBindings()) {
      return true;
    }
    if (layoutAudio.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 17 routes to setAudioControlEnabled and 77 to setFullControlEnabled; any other id returns
    // false.
    if (17 == variableId) {
      setAudioControlEnabled((androidx.databinding.ObservableBoolean) variable);
    }
    else if (77 == variableId) {
      setFullControlEnabled((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAudioControlEnabled(@Nullable androidx.databinding.ObservableBoolean AudioControlEnabled) {
    // Slot 0 and bit 0x1, matching onFieldChange case 0.
    updateRegistration(0, AudioControlEnabled);
    this.mAudioControlEnabled = AudioControlEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public void setFullControlEnabled(@Nullable androidx.databinding.ObservableBoolean FullControlEnabled) {
    // Slot 2 and bit 0x4, matching onFieldChange case 2.
    updateRegistration(2, FullControlEnabled);
    this.mFullControlEnabled = FullControlEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    layoutFull.setLifecycleOwner(lifecycleOwner);
    layoutAudio.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0 and 2 are the flags and cases 1 and 3 are the rows; only field id 0 marks a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeAudioControlEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeLayoutAudio((com.obvatia.hedphonesapp.databinding.AssistantRowBinding) object, fieldId);
      case 2 :
        return onChangeFullControlEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeLayoutFull((com.obvatia.hedphonesapp.databinding.AssistantRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAudioControlEnabled(androidx.databinding.ObservableBoolean AudioControlEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutAudio(com.obvatia.hedphonesapp.databinding.AssistantRowBinding LayoutAudio, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFullControlEnabled(androidx.databinding.ObservableBoolean FullControlEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutFull(com.obvatia.hedphonesapp.databinding.AssistantRowBinding LayoutFull, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so later changes mark bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String layoutAudioRootResourcesGetStringAudioControlOnlyDetails = null;
    java.lang.String layoutFullRootResourcesGetStringFullControlDetails = null;
    java.lang.String audioControlOnlyRootResourcesGetString = null;
    java.lang.String fullControlRootResourcesGetString = null;
    androidx.databinding.ObservableBoolean audioControlEnabled = mAudioControlEnabled;
    java.lang.String unityAssistantRootResourcesGetString = null;
    androidx.databinding.ObservableBoolean fullControlEnabled = mFullControlEnabled;
    boolean switchWidgetChecked = false;
    // read audioControlEnabled.get()
    boolean audioControlEnabledGet = ((dirtyFlags & 0x11L) != 0 && audioControlEnabled != null) ? audioControlEnabled.get() : false;
    boolean fullControlEnabledGet = false;

    if ((dirtyFlags & 0x15L) != 0) {



        // read fullControlEnabled.get()
        fullControlEnabledGet = (fullControlEnabled != null) ? fullControlEnabled.get() : false;
        if((dirtyFlags & 0x15L) != 0) {
            if(fullControlEnabledGet) {
                    // Adds a bit local to this pass: 0x40 when full control is on and 0x20 when it
                    // is off, so later steps know which branch applies.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    // audioControlEnabled.get() is needed when full control is off
    if ((dirtyFlags & 0x20L) != 0 && audioControlEnabled != null) {
        // Example: only fullControlEnabled changes, to false, giving bits 0x4 and 0x20. Without
        // this read, the switch would take false instead of the audio flag's current value.
        audioControlEnabledGet = audioControlEnabled.get();
    }
    // The switch is checked whenever full control is on; otherwise it mirrors the audio flag.
    // Example: full false and audio true give checked true, while both false give false.
    if ((dirtyFlags & 0x15L) != 0) {



        // read fullControlEnabled.get() ? true : audioControlEnabled.get()
        switchWidgetChecked = fullControlEnabledGet ? true : audioControlEnabledGet;
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // Passes the observable itself rather than a snapshot of its value.
        this.layoutAudio.setIsActive(audioControlEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Attaches the listener that copies the row's isActive into audioControlEnabled, replacing
        // the one from the last full pass. This block depends on neither flag, so it runs only on
        // full refreshes.
        setBindingInverseListener(this.layoutAudio, mOldEventIsActive1029529632, layoutAudioisActive);
        layoutAudioRootResourcesGetStringAudioControlOnlyDetails = getRoot().getResources().getString(com.obvatia.hedphonesapp.R.string.audio_control_only_details);
        this.layoutAudio.setDetail(layoutAudioRootResourcesGetStringAudioControlOnlyDetails);
        audioControlOnlyRootResourcesGetString = getRoot().getResources().getString(com.obvatia.hedphonesapp.R.string.audio_control_only);
        this.layoutAudio.setTitle(audioControlOnlyRootResourcesGetString);
        // A constant true is passed to setGone for the full-control row's root.
        com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.layoutFull.getRoot(), true);
        setBindingInverseListener(this.layoutFull, mOldEventIsActive1580872025, layoutFullisActive);
        layoutFullRootResourcesGetStringFullControlDetails = getRoot().getResources().getString(com.obvatia.hedphonesapp.R.string.full_control_details);
        this.layoutFull.setDetail(layoutFullRootResourcesGetStringFullControlDetails);
        fullControlRootResourcesGetString = getRoot().getResources().getString(com.obvatia.hedphonesapp.R.string.full_control);
        this.layoutFull.setTitle(fullControlRootResourcesGetString);
        // mOldBooleanTrue is false on the first full pass and true afterwards, so setInsets
        // receives the previous values in its first two arguments.
        com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
        unityAssistantRootResourcesGetString = getRoot().getResources().getString(com.obvatia.hedphonesapp.R.string.unity_assistant);
        this.mboundView21.setTitle(unityAssistantRootResourcesGetString);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Mask 0x14 means fullControlEnabled changed or a full refresh is pending.
        this.layoutFull.setIsActive(fullControlEnabled);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Runs when either flag changes, because the checked value depends on both.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWidget, switchWidgetChecked);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Stored so that the next full pass passes these as the old listeners.
      mOldEventIsActive1029529632 = layoutAudioisActive;
      mOldEventIsActive1580872025 = layoutFullisActive;
      mOldBooleanTrue = true;
      mOldBooleanTrue = true;
    }
    // Children execute after this binding's own views are updated.
    executeBindingsOn(mboundView21);
    executeBindingsOn(layoutFull);
    executeBindingsOn(layoutAudio);
  }
  // writes layoutAudio.isActive back into audioControlEnabled
  private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener layoutAudioisActive = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(109) {
    @Override
    public void onChange() {
      androidx.databinding.ObservableBoolean oldLayoutAudioisActive = layoutAudio.getIsActive();
      androidx.databinding.ObservableBoolean audioControlEnabled = mAudioControlEnabled;
      // With no flag set, the row's change is dropped rather than stored.
      if (audioControlEnabled != null) {
        audioControlEnabled.set(oldLayoutAudioisActive.get());
      }
    }
  };
  // writes layoutFull.isActive back into fullControlEnabled
  private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener layoutFullisActive = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(109) {
    @Override
    public void onChange() {
      androidx.databinding.ObservableBoolean oldLayoutFullisActive = layoutFull.getIsActive();
      androidx.databinding.ObservableBoolean fullControlEnabled = mFullControlEnabled;
      // With no flag set, the row's change is dropped rather than stored.
      if (fullControlEnabled != null) {
        fullControlEnabled.set(oldLayoutFullisActive.get());
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): audioControlEnabled
      flag 1 (0x2L): layoutAudio
      flag 2 (0x4L): fullControlEnabled
      flag 3 (0x8L): layoutFull
      flag 4 (0x10L): null
      flag 5 (0x20L): fullControlEnabled.get() is false
      flag 6 (0x40L): fullControlEnabled.get() is true
    flag mapping end*/
}
