/*
 * Binds six values onto the views of the player layout: the sources list, loop mode, loading flag,
 * hide-side-controls flag, playable item and shuffle flag. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes a
 * snapshot of the mask under the lock, clears it, and works out visibility, alpha, enabled state,
 * text and drawables only for the groups whose bits are set. The values reach the views through
 * the app's binding adapters and the library adapters. Bits above 0x40 are added to the local copy
 * during a pass to record which branch of a conditional was taken, so that dependent sub-values
 * are computed only when they are needed.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to slots 15 to 20 of the
        // bindings array; slots 0 to 14 hold the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_playing_image, 15);
        sViewsWithIds.put(R.id.range_left, 16);
        sViewsWithIds.put(R.id.range_right, 17);
        sViewsWithIds.put(R.id.player_playing_button_container, 18);
        sViewsWithIds.put(R.id.player_playing_button, 19);
        sViewsWithIds.put(R.id.queue_button, 20);
    }
    /**
     * The loading ProgressBar in slot 10. The base class has no field for it, so it is kept here
     * for executeBindings to toggle.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total number of slots (0 to 20) that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: none of the variables is observable. Each
        // cast slot must match the base constructor's parameter order; a wrong index hands a view
        // of the wrong type, or the wrong view, to that field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The tags were only needed by mapBindings to find bound views; clearing them leaves
        // getTag free for other uses.
        this.cardPlayingImage.setTag(null);
        this.emptyPlayerButton.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.playerContainer.setTag(null);
        this.playerControlContainer.setTag(null);
        this.playerEmptyText.setTag(null);
        this.playerNextButton.setTag(null);
        this.playerPreviousButton.setTag(null);
        this.playerRangeContainer.setTag(null);
        this.playerSeekbar.setTag(null);
        this.repeatButton.setTag(null);
        this.repeatDot.setTag(null);
        this.shuffleButton.setTag(null);
        this.shuffleDot.setTag(null);
        this.songsPager.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every group mask tested in executeBindings
                // that is not a branch bit (0x41, 0x42, 0x44, 0x48, 0x4a, 0x50, 0x54, 0x58, 0x60,
                // 0x68, 0x7a) includes it, so this single bit forces all groups. Assigning it,
                // rather than OR-ing it in, drops the per-variable bits, which 0x40 already
                // covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending pass is any set bit; executeBindings resets the mask to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match the variable ids used by setters and notifyPropertyChanged. An
        // unknown id returns false and changes nothing. Passing null for isLoading,
        // hideSideControls or shuffleEnabled throws NullPointerException when the Boolean is
        // unboxed.
        if (212 == variableId) {
            setSources((java.util.List<com.obvatia.hedphonesapp.model.common.Source>) variable);
        }
        else if (146 == variableId) {
            setLoopMode((com.obvatia.hedphonesapp.enums.LoopMode) variable);
        }
        else if (120 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (97 == variableId) {
            setHideSideControls((Boolean) variable);
        }
        else if (168 == variableId) {
            setPlayableItem((com.obvatia.hedphonesapp.model.common.PlayableItem) variable);
        }
        else if (206 == variableId) {
            setShuffleEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSources(@Nullable java.util.List<com.obvatia.hedphonesapp.model.common.Source> Sources) {
        // Bit map of the setters: sources 0x1, loopMode 0x2, isLoading 0x4, hideSideControls 0x8,
        // playableItem 0x10, shuffleEnabled 0x20. The field is written before the bit is set, so
        // the pass that clears the bit reads the new value.
        this.mSources = Sources;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setLoopMode(@Nullable com.obvatia.hedphonesapp.enums.LoopMode LoopMode) {
        this.mLoopMode = LoopMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setHideSideControls(boolean HideSideControls) {
        this.mHideSideControls = HideSideControls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setPlayableItem(@Nullable com.obvatia.hedphonesapp.model.common.PlayableItem PlayableItem) {
        this.mPlayableItem = PlayableItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setShuffleEnabled(boolean ShuffleEnabled) {
        this.mShuffleEnabled = ShuffleEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A setter racing with
        // this pass sets its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        java.util.List<com.obvatia.hedphonesapp.model.common.Source> SourcesJavaUtilListSource = mSources;
        com.obvatia.hedphonesapp.enums.LoopMode LoopModeComObvatiaHedphonesappEnumsLoopMode = mLoopMode;
        boolean IsLoading = mIsLoading;
        boolean HideSideControls = mHideSideControls;
        com.obvatia.hedphonesapp.model.common.PlayableItem PlayableItemComObvatiaHedphonesappModelCommonPlayableItem = mPlayableItem;
        boolean ShuffleEnabled = mShuffleEnabled;
        boolean SourcesJavaUtilListSourceJavaLangObjectNull = false;
        String SourcesJavaUtilListSourceJavaLangObjectNullPlayerEmptyTextAndroidStringPlayerEmptyMusicServiceEnabledPlayerEmptyTextAndroidStringPlayerEmptyMusicServiceSelected = null;
        String SourcesJavaUtilListSourceJavaLangObjectNullEmptyPlayerButtonAndroidStringActionEditSourcesEmptyPlayerButtonAndroidStringLibrary = null;
        boolean loopModeOffJavaLangObjectNull = false;
        float loopModeOffJavaLangObjectNull1f05f = 0.0f;
        boolean loopModeOne = false;
        android.graphics.drawable.Drawable loopModeOneAndroidDrawableIcRepeatOnePaddedAndroidDrawableIcRepeat = null;
        boolean IsLoadingNot = false;
        boolean playableItemNullJavaLangObjectNull = false;
        boolean playableItemNull = false;
        float shuffleEnabled1f05f = 0.0f;
        boolean loopModeOff = false;
        boolean shuffleEnabled0 = false;
        boolean loopModeOffJavaLangObjectNullLoopModeOffBooleanFalseLoopModeOffBooleanTrue = false;
        boolean shuffleEnabled0BooleanFalseShuffleEnabled0BooleanTrue = false;
        boolean HideSideControlsBooleanTrueShuffleEnabled0 = false;
        boolean HideSideControlsBooleanTrueLoopModeOffBooleanFalseLoopModeOffBooleanTrue = false;
        boolean playableItemNullJavaLangObjectNullIsLoadingNot = false;
        float playableItemNullJavaLangObject2f0f1f0 = 0.0f;
        boolean HideSideControlsBooleanTruePlayableItemNull = false;

        // Runs on a sources change or full invalidation. A null list leaves the empty flag false,
        // so it gets the same text and button label as a non-empty list:
        // player_empty_music_service_selected and library. Only an empty list shows
        // player_empty_music_service_enabled and action_edit_sources.
        if ((dirtyFlags & 0x41L) != 0) {

                if (SourcesJavaUtilListSource != null) {
                    // read Sources.empty()
                    SourcesJavaUtilListSourceJavaLangObjectNull = SourcesJavaUtilListSource.isEmpty();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(SourcesJavaUtilListSourceJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read Sources.empty() ? @string/player_empty_music_service_enabled : @string/player_empty_music_service_selected
                SourcesJavaUtilListSourceJavaLangObjectNullPlayerEmptyTextAndroidStringPlayerEmptyMusicServiceEnabledPlayerEmptyTextAndroidStringPlayerEmptyMusicServiceSelected = ((SourcesJavaUtilListSourceJavaLangObjectNull) ? (playerEmptyText.getResources().getString(R.string.player_empty_music_service_enabled)) : (playerEmptyText.getResources().getString(R.string.player_empty_music_service_selected)));
                // read Sources.empty() ? @string/action_edit_sources : @string/library
                SourcesJavaUtilListSourceJavaLangObjectNullEmptyPlayerButtonAndroidStringActionEditSourcesEmptyPlayerButtonAndroidStringLibrary = ((SourcesJavaUtilListSourceJavaLangObjectNull) ? (emptyPlayerButton.getResources().getString(R.string.action_edit_sources)) : (emptyPlayerButton.getResources().getString(R.string.library)));
        }
        // A null loop mode counts as not OFF, so it gets alpha 1.0f and the plain ic_repeat
        // drawable. Example: ONE gives 1.0f and ic_repeat_one_padded; OFF gives 0.5f and
        // ic_repeat.
        if ((dirtyFlags & 0x42L) != 0) {

                // read loopMode != OFF
                loopModeOffJavaLangObjectNull = (LoopModeComObvatiaHedphonesappEnumsLoopMode) != (com.obvatia.hedphonesapp.enums.LoopMode.OFF);
                if((dirtyFlags & 0x42L) != 0) {
                    if(loopModeOffJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read loopMode != OFF ? 1.0f : 0.5f
                loopModeOffJavaLangObjectNull1f05f = ((loopModeOffJavaLangObjectNull) ? (1.0f) : (0.5f));
                // read loopMode == ONE
                loopModeOne = (LoopModeComObvatiaHedphonesappEnumsLoopMode) == (com.obvatia.hedphonesapp.enums.LoopMode.ONE);
                if((dirtyFlags & 0x42L) != 0) {
                    if(loopModeOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read loopMode == ONE ? @drawable/ic_repeat_one_padded : @drawable/ic_repeat
                loopModeOneAndroidDrawableIcRepeatOnePaddedAndroidDrawableIcRepeat = ((loopModeOne) ? (AppCompatResources.getDrawable(repeatButton.getContext(), R.drawable.ic_repeat_one_padded)) : (AppCompatResources.getDrawable(repeatButton.getContext(), R.drawable.ic_repeat)));
        }
        // Needed here for the progress bar (0x44). It is computed again under 0x1000000 for the
        // seekbar when only the item changed.
        if ((dirtyFlags & 0x44L) != 0) {

                // read !isLoading
                IsLoadingNot = !IsLoading;
        }
        // 0x7a covers loopMode, hideSideControls, playableItem, shuffleEnabled and full
        // invalidation. The inner blocks record which side of each hideSideControls ternary
        // applies. The false branches (0x80, 0x200, 0x80000) are what later cause shuffleEnabled0,
        // loopModeOff and playableItemNull to be computed.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x68L) != 0) {
                    if(HideSideControls) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if(HideSideControls) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if(HideSideControls) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
            }
        }
        // 0x1000000 is recorded when there is an item, because the seekbar's "item != null ?
        // !isLoading : false" then needs isLoading. 0x800000 marks the branch that needs nothing
        // more.
        if ((dirtyFlags & 0x54L) != 0) {

                // read playableItem != null
                playableItemNullJavaLangObjectNull = (PlayableItemComObvatiaHedphonesappModelCommonPlayableItem) != (null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(playableItemNullJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Only on an item change or full invalidation; this feeds the visibility group
                // under 0x50. A loading-only change skips it.
                if((dirtyFlags & 0x50L) != 0) {
                        // read playableItem == null
                        playableItemNull = (PlayableItemComObvatiaHedphonesappModelCommonPlayableItem) == (null);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {


                if((dirtyFlags & 0x60L) != 0) {
                    if(ShuffleEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read shuffleEnabled ? 1.0f : 0.5f
                shuffleEnabled1f05f = ((ShuffleEnabled) ? (1.0f) : (0.5f));
        }

        // Only when side controls are shown (0x200) does the repeat dot depend on loopMode == OFF.
        if ((dirtyFlags & 0x200L) != 0) {

                // read loopMode == OFF
                loopModeOff = (LoopModeComObvatiaHedphonesappEnumsLoopMode) == (com.obvatia.hedphonesapp.enums.LoopMode.OFF);
        }
        // Example: an item is present and isLoading is true, so IsLoadingNot is false; the seekbar
        // is then disabled with alpha 0.2f.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read !isLoading
                IsLoadingNot = !IsLoading;
        }
        // Recomputed for the range container when side controls are shown. If only
        // hideSideControls changed, the 0x50 block did not run and playableItemNull would still be
        // false.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read playableItem == null
                playableItemNull = (PlayableItemComObvatiaHedphonesappModelCommonPlayableItem) == (null);
        }



        // Set only when hideSideControls is false (0x80), the case where the shuffle dot depends
        // on the shuffle flag.
        if ((dirtyFlags & 0x80L) != 0) {

                // read ShuffleEnabled == 0
                shuffleEnabled0 = (ShuffleEnabled) == (false);
        }




        if ((dirtyFlags & 0x200L) != 0) {

                // read loopMode == OFF ? true : false
                loopModeOffJavaLangObjectNullLoopModeOffBooleanFalseLoopModeOffBooleanTrue = ((loopModeOff) ? (true) : (false));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read ShuffleEnabled == 0 ? true : false
                shuffleEnabled0BooleanFalseShuffleEnabled0BooleanTrue = ((shuffleEnabled0) ? (true) : (false));
        }
        // The shuffle dot's flag is true when side controls are hidden or shuffle is off. Example:
        // hide=false and shuffle=true give false.
        if ((dirtyFlags & 0x68L) != 0) {

                // read hideSideControls ? true : ShuffleEnabled == 0
                HideSideControlsBooleanTrueShuffleEnabled0 = ((HideSideControls) ? (true) : (shuffleEnabled0BooleanFalseShuffleEnabled0BooleanTrue));
        }
        // The repeat dot's flag is true when side controls are hidden or the loop mode is OFF. A
        // null loop mode gives false.
        if ((dirtyFlags & 0x4aL) != 0) {

                // read hideSideControls ? true : loopMode == OFF ? true : false
                HideSideControlsBooleanTrueLoopModeOffBooleanFalseLoopModeOffBooleanTrue = ((HideSideControls) ? (true) : (loopModeOffJavaLangObjectNullLoopModeOffBooleanFalseLoopModeOffBooleanTrue));
        }
        // The seekbar is enabled only with an item that is not loading: alpha 1.0f in that case,
        // 0.2f otherwise.
        if ((dirtyFlags & 0x54L) != 0) {

                // read playableItem != null ? !isLoading : false
                playableItemNullJavaLangObjectNullIsLoadingNot = ((playableItemNullJavaLangObjectNull) ? (IsLoadingNot) : (false));
                // read (playableItem != null && !isLoading) ? 1.0f : 0.2f
                playableItemNullJavaLangObject2f0f1f0 = ((playableItemNullJavaLangObjectNullIsLoadingNot) ? (1.0f) : (0.2f));
        }
        // The range container's flag is true when side controls are hidden or there is no item.
        if ((dirtyFlags & 0x58L) != 0) {

                // read hideSideControls ? true : playableItem == null
                HideSideControlsBooleanTruePlayableItemNull = ((HideSideControls) ? (true) : (playableItemNull));
        }




        // Passes the item-present flag to setGone for the image card, empty button and empty text.
        // Passes the item-null flag to setInvisibility for the control container and pager.
        if ((dirtyFlags & 0x50L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.cardPlayingImage, playableItemNullJavaLangObjectNull);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.emptyPlayerButton, playableItemNullJavaLangObjectNull);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.playerControlContainer, playableItemNull);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.playerEmptyText, playableItemNullJavaLangObjectNull);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.songsPager, playableItemNull);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyPlayerButton, SourcesJavaUtilListSourceJavaLangObjectNullEmptyPlayerButtonAndroidStringActionEditSourcesEmptyPlayerButtonAndroidStringLibrary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerEmptyText, SourcesJavaUtilListSourceJavaLangObjectNullPlayerEmptyTextAndroidStringPlayerEmptyMusicServiceEnabledPlayerEmptyTextAndroidStringPlayerEmptyMusicServiceSelected);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The progress bar receives !isLoading, so it follows the loading flag.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView10, IsLoadingNot);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The hide flag goes straight to setGone for next and previous, but to setInvisibility
            // for the repeat and shuffle buttons.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.playerNextButton, HideSideControls);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.playerPreviousButton, HideSideControls);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.repeatButton, HideSideControls);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.shuffleButton, HideSideControls);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInvisibility(this.playerRangeContainer, HideSideControlsBooleanTruePlayableItemNull);
        }
        if ((dirtyFlags & 0x54L) != 0) {

                this.playerSeekbar.setEnabled(playableItemNullJavaLangObjectNullIsLoadingNot);
            // View.setAlpha exists only from API 11, so older builds keep just the enabled state.
            if(getBuildSdkInt() >= 11) {

                    this.playerSeekbar.setAlpha(playableItemNullJavaLangObject2f0f1f0);
            }
        }
        // One 1.0f/0.5f value drives both the repeat button and its dot, so they fade together.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.repeatButton, loopModeOneAndroidDrawableIcRepeatOnePaddedAndroidDrawableIcRepeat);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setAnimatedAlpha(this.repeatButton, loopModeOffJavaLangObjectNull1f05f);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setAnimatedAlpha(this.repeatDot, loopModeOffJavaLangObjectNull1f05f);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.repeatDot, HideSideControlsBooleanTrueLoopModeOffBooleanFalseLoopModeOffBooleanTrue);
        }
        // Shuffle on gives 1.0f and off gives 0.5f, shared by the button and its dot.
        if ((dirtyFlags & 0x60L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setAnimatedAlpha(this.shuffleButton, shuffleEnabled1f05f);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setAnimatedAlpha(this.shuffleDot, shuffleEnabled1f05f);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.shuffleDot, HideSideControlsBooleanTrueShuffleEnabled0);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll replaces this with 0x40 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
