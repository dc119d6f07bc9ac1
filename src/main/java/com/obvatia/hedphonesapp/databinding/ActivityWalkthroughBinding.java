/*
 * Sets out the walkthrough screen's data-binding contract: a ViewPager with its indicator strip,
 * back, continue and skip buttons, and an ExoPlayer StyledPlayerView, plus three observable
 * properties, the current screen, the screen count and a nextEnabled flag. Concrete subclasses
 * implement the setters and turn the stored values into view updates, while the getters return the
 * stored fields. Every inflate and bind overload targets the activity_walkthrough layout, and the
 * short forms supply the default binding component.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obvatia.hedphonesapp.R;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager walkthroughPager;

  @NonNull
  public final LinearLayout walkthroughPagerIndicator;

  @NonNull
  public final StyledPlayerView walkthroughVideo;

  /**
   * Held for the subclass's setters and read back by the getters below; until a setter runs they
   * hold 0, false and 0.
   */
  @Bindable
  protected int mCurrentScreen;

  @Bindable
  protected boolean mNextEnabled;

  @Bindable
  protected int mScreenCount;

  /**
   * _localFieldCount goes straight to the base class; the views arrive already located in the
   * inflated layout.
   */
  protected ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button continueButton, Button skipButton, ViewPager walkthroughPager,
      LinearLayout walkthroughPagerIndicator, StyledPlayerView walkthroughVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.continueButton = continueButton;
    this.skipButton = skipButton;
    this.walkthroughPager = walkthroughPager;
    this.walkthroughPagerIndicator = walkthroughPagerIndicator;
    this.walkthroughVideo = walkthroughVideo;
  }

  public abstract void setCurrentScreen(int currentScreen);

  public int getCurrentScreen() {
    return mCurrentScreen;
  }

  public abstract void setNextEnabled(boolean nextEnabled);

  public boolean getNextEnabled() {
    return mNextEnabled;
  }

  public abstract void setScreenCount(int screenCount);

  public int getScreenCount() {
    return mScreenCount;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, null, false, component);
  }

  public static ActivityWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_walkthrough; the cast holds
    // only for that layout.
    return (ActivityWalkthroughBinding)bind(component, view, R.layout.activity_walkthrough);
  }
}
