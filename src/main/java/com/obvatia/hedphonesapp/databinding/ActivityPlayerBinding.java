/*
 * Declares the typed view fields and bindable state for the activity_player layout, leaving the
 * setters abstract for a concrete subclass. The constructor takes in the view references, and the
 * getters return the protected fields directly. Each inflate and bind overload ends in the data
 * binding library: inflate goes through inflateInternal with the activity_player layout id, and
 * bind goes through ViewDataBinding.bind, with the default component supplied when none is given.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.enums.LoopMode;
import com.obvatia.hedphonesapp.model.common.PlayableItem;
import com.obvatia.hedphonesapp.model.common.Source;

import java.util.List;

/**
 * A class to represent bindings between the java code
 * and the activity_player layout file
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  /**
   * These view references are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView cardPlayingImage;

  @NonNull
  public final Button emptyPlayerButton;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout playerControlContainer;

  @NonNull
  public final TextView playerEmptyText;

  @NonNull
  public final ImageButton playerNextButton;

  @NonNull
  public final ImageButton playerPlayingButton;

  @NonNull
  public final FrameLayout playerPlayingButtonContainer;

  @NonNull
  public final ImageView playerPlayingImage;

  @NonNull
  public final ImageButton playerPreviousButton;

  @NonNull
  public final ConstraintLayout playerRangeContainer;

  @NonNull
  public final AppCompatSeekBar playerSeekbar;

  @NonNull
  public final ImageButton queueButton;

  @NonNull
  public final TextView rangeLeft;

  @NonNull
  public final TextView rangeRight;

  @NonNull
  public final ImageButton repeatButton;

  @NonNull
  public final ImageView repeatDot;

  @NonNull
  public final ImageButton shuffleButton;

  @NonNull
  public final ImageView shuffleDot;

  @NonNull
  public final ViewPager2 songsPager;

  /**
   * Bindable state, read back through the getters below, which return each field as is and trigger
   * no rebind. The booleans start false and the object fields start null until a setter changes
   * them.
   */
  @Bindable
  protected boolean mHideSideControls;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected LoopMode mLoopMode;

  @Bindable
  protected PlayableItem mPlayableItem;

  @Bindable
  protected boolean mShuffleEnabled;

  @Bindable
  protected List<Source> mSources;

  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlayingImage, Button emptyPlayerButton, ConstraintLayout playerContainer,
      ConstraintLayout playerControlContainer, TextView playerEmptyText,
      ImageButton playerNextButton, ImageButton playerPlayingButton,
      FrameLayout playerPlayingButtonContainer, ImageView playerPlayingImage,
      ImageButton playerPreviousButton, ConstraintLayout playerRangeContainer,
      AppCompatSeekBar playerSeekbar, ImageButton queueButton, TextView rangeLeft,
      TextView rangeRight, ImageButton repeatButton, ImageView repeatDot, ImageButton shuffleButton,
      ImageView shuffleDot, ViewPager2 songsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlayingImage = cardPlayingImage;
    this.emptyPlayerButton = emptyPlayerButton;
    this.playerContainer = playerContainer;
    this.playerControlContainer = playerControlContainer;
    this.playerEmptyText = playerEmptyText;
    this.playerNextButton = playerNextButton;
    this.playerPlayingButton = playerPlayingButton;
    this.playerPlayingButtonContainer = playerPlayingButtonContainer;
    this.playerPlayingImage = playerPlayingImage;
    this.playerPreviousButton = playerPreviousButton;
    this.playerRangeContainer = playerRangeContainer;
    this.playerSeekbar = playerSeekbar;
    this.queueButton = queueButton;
    this.rangeLeft = rangeLeft;
    this.rangeRight = rangeRight;
    this.repeatButton = repeatButton;
    this.repeatDot = repeatDot;
    this.shuffleButton = shuffleButton;
    this.shuffleDot = shuffleDot;
    this.songsPager = songsPager;
  }

  /**
   * Only the setters are abstract, so the subclass decides how a new value is stored and which
   * views it refreshes. setSources, setPlayableItem and setLoopMode accept null.
   */
  public abstract void setSources(@Nullable List<Source> sources);

  @Nullable
  public List<Source> getSources() {
    return mSources;
  }

  public abstract void setHideSideControls(boolean hideSideControls);

  public boolean getHideSideControls() {
    return mHideSideControls;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setPlayableItem(@Nullable PlayableItem playableItem);

  @Nullable
  public PlayableItem getPlayableItem() {
    return mPlayableItem;
  }

  public abstract void setLoopMode(@Nullable LoopMode loopMode);

  @Nullable
  public LoopMode getLoopMode() {
    return mLoopMode;
  }

  public abstract void setShuffleEnabled(boolean shuffleEnabled);

  public boolean getShuffleEnabled() {
    return mShuffleEnabled;
  }

  /**
   * Uses the library's default component, and the result is not attached to any parent.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_player and returns its binding, typed through the explicit
    // type argument.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_player tells the library which layout the view came from, and the
    // returned ViewDataBinding is cast to this abstract type.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
