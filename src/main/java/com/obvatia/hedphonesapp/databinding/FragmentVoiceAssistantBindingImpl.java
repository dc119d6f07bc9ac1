/*
 * Keeps the voice assistant screen's views in step with two observable flags, assistantSpeaking
 * and userSpeaking, and with two included child bindings for the logo and the mic button. Setters
 * and observable callbacks only set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose bits
 * are set, and pushes them to the views through the app's binding adapters. Invalidation,
 * lifecycle owners and execution passes are all forwarded to the two child bindings, so the
 * includes refresh together with this one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVoiceAssistantBindingImpl extends FragmentVoiceAssistantBinding {

  /**
   * Describes the two layouts included under binding slot 2; mapBindings places their bindings in
   * slots 5 and 6 of the eight-slot array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
        new String[] {"layout_voice_assistant_logo", "layout_mic_button"},
        new int[] {5, 6},
        new int[] {com.obvatia.hedphonesapp.R.layout.layout_voice_assistant_logo, com.obvatia.hedphonesapp.R.layout.layout_mic_button});
    // Maps the text view's id to slot 7, so mapBindings can find that view by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.textview_voice_assistant, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  // variables
  private boolean mOldBooleanTrue;

  public FragmentVoiceAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated tree into an eight-entry array, then hands it to the private constructor,
    // which casts each slot to its view or child binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching ids 0 to 3 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (com.obvatia.hedphonesapp.databinding.LayoutMicButtonBinding) bindings[6]
      , (com.obvatia.hedphonesapp.databinding.LayoutVoiceAssistantLogoBinding) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      );
    // Tags are cleared once mapBindings has located these views.
    this.imageviewMicGlow.setTag(null);
    this.imageviewVoiceAssistantGlow.setTag(null);
    // Registers both included bindings as children of this one.
    setContainedBinding(this.layoutMic);
    setContainedBinding(this.layoutVoiceAssistant);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.voicAssistantContainer.setTag(null);
    setRootTag(root);
    // Forces a full first pass; the field initializer's all-ones value is replaced here by 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings
            // (0x12, 0x18 and 0x10), so the next pass refreshes every view.
            mDirtyFlags = 0x10L;
    }
    layoutVoiceAssistant.invalidateAll();
    layoutMic.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first; the children are asked only when this binding has nothing
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutVoiceAssistant.hasPendingBindings()) {
      return true;
    }
    if (layoutMic.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 15 routes to setAssistantSpeaking and 231 to setUserSpeaking; any other id
    // returns false and changes nothing.
    if (15 == variableId) {
      setAssistantSpeaking((androidx.databinding.ObservableBoolean) variable);
    }
    else if (231 == variableId) {
      setUserSpeaking((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAssistantSpeaking(@Nullable androidx.databinding.ObservableBoolean AssistantSpeaking) {
    // Slot 1 ties this observable to onFieldChange case 1, so later set() calls on it mark bit 0x2
    // again.
    updateRegistration(1, AssistantSpeaking);
    this.mAssistantSpeaking = AssistantSpeaking;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setUserSpeaking(@Nullable androidx.databinding.ObservableBoolean UserSpeaking) {
    // Slot 3 and bit 0x8; otherwise the same flow as setAssistantSpeaking.
    updateRegistration(3, UserSpeaking);
    this.mUserSpeaking = UserSpeaking;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Children get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutVoiceAssistant.setLifecycleOwner(lifecycleOwner);
    layoutMic.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the object was registered under; each handler reacts only to field
    // id 0 and otherwise returns false, leaving the flags alone.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMic((com.obvatia.hedphonesapp.databinding.LayoutMicButtonBinding) object, fieldId);
      case 1 :
        return onChangeAssistantSpeaking((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeLayoutVoiceAssistant((com.obvatia.hedphonesapp.databinding.LayoutVoiceAssistantLogoBinding) object, fieldId);
      case 3 :
        return onChangeUserSpeaking((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMic(com.obvatia.hedphonesapp.databinding.LayoutMicButtonBinding LayoutMic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAssistantSpeaking(androidx.databinding.ObservableBoolean AssistantSpeaking, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutVoiceAssistant(com.obvatia.hedphonesapp.databinding.LayoutVoiceAssistantLogoBinding LayoutVoiceAssistant, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserSpeaking(androidx.databinding.ObservableBoolean UserSpeaking, int fieldId) {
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
      // Copying and clearing under the lock means changes arriving during the pass set fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean assistantSpeaking = mAssistantSpeaking;
    boolean assistantSpeakingGetHasAppBackgroundOldBooleanTrue = false;
    androidx.databinding.ObservableBoolean userSpeaking = mUserSpeaking;
    boolean userSpeakingGet = false;

    // Mask 0x12 means assistantSpeaking changed or a full refresh is pending. A null observable
    // reads as false, which the negation turns into true.
    if ((dirtyFlags & 0x12L) != 0) {



        // read assistantSpeaking.get()
        assistantSpeakingGetHasAppBackgroundOldBooleanTrue = (assistantSpeaking != null) ? assistantSpeaking.get() : false;


        // read !assistantSpeaking.get()
        assistantSpeakingGetHasAppBackgroundOldBooleanTrue = !assistantSpeakingGetHasAppBackgroundOldBooleanTrue;
    }
    if ((dirtyFlags & 0x18L) != 0) {



        // read userSpeaking.get()
        userSpeakingGet = (userSpeaking != null) ? userSpeaking.get() : false;


        // read !userSpeaking.get()
        userSpeakingGet = !userSpeakingGet;
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Example: userSpeaking true gives userSpeakingGet false, so setInvisibility receives
        // false for the mic glow.
        com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.imageviewMicGlow, userSpeakingGet);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.imageviewVoiceAssistantGlow, assistantSpeakingGetHasAppBackgroundOldBooleanTrue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // mOldBooleanTrue holds the value passed on the previous full pass, so the first pass
        // sends (false, false, true, true) and later full passes send (true, true, true, true).
        com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, true, true);
        com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setHasPartialAppBackground(this.mboundView1, true);
    }
      if ((dirtyFlags & 0x10L) != 0) {
        mOldBooleanTrue = true;
        mOldBooleanTrue = true;
      }
    // Children run only after this binding's own views are updated.
    executeBindingsOn(layoutVoiceAssistant);
    executeBindingsOn(layoutMic);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutMic
      flag 1 (0x2L): assistantSpeaking
      flag 2 (0x4L): layoutVoiceAssistant
      flag 3 (0x8L): userSpeaking
      flag 4 (0x10L): null
    flag mapping end*/
}
