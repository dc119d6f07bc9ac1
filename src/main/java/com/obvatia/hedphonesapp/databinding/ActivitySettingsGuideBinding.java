package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.objects.UntouchableViewPager;

/**
 * Binding class for the settings guide layout.
 */

public abstract class ActivitySettingsGuideBinding extends ViewDataBinding {
    public final Button buttonBack;
    public final Button buttonNext;
    public final UntouchableViewPager guidePager;
    public final TabLayout guidePagerIndicator;
    public final VideoView guideVideo;
    public final ImageView settingsGuideCloseButton;
    public final Guideline settingsGuideGuideline;
    @Bindable
    protected int mCurrentScreen;
    @Bindable
    protected int mScreenCount;

    /**
     * Instantiates a new Activity settings guide binding.
     *
     * @param _bindingComponent          the binding component
     * @param _root                      the root
     * @param _localFieldCount           the local field count
     * @param buttonBack                 the button back
     * @param buttonNext                 the button next
     * @param guidePager                 the guide pager
     * @param guidePagerIndicator        the guide pager indicator
     * @param guideVideo                 the guide video
     * @param settingsGuideCloseButton   the settings guide close button
     * @param settingsGuideGuideline     the settings guide guideline
     */
    protected ActivitySettingsGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button buttonBack, Button buttonNext,
                                           UntouchableViewPager guidePager, TabLayout guidePagerIndicator,
                                           VideoView guideVideo, ImageView settingsGuideCloseButton,
                                           Guideline settingsGuideGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonNext = buttonNext;
        this.guidePager = guidePager;
        this.guidePagerIndicator = guidePagerIndicator;
        this.guideVideo = guideVideo;
        this.settingsGuideCloseButton = settingsGuideCloseButton;
        this.settingsGuideGuideline = settingsGuideGuideline;
    }

    /**
     * Sets screen count.
     *
     * @param screenCount the screen count
     */
    public abstract void setScreenCount(int screenCount);

    /**
     * Get current screen int.
     *
     * @return the int
     */
    public int getCurrentScreen() {
        return mCurrentScreen;
    }

    /**
     * Gets screen count.
     *
     * @return the screen count
     */
    public int getScreenCount() {
        return mScreenCount;
    }

    /**
     * Sets current screen.
     *
     * @param currentScreen the current screen
     */
    public abstract void setCurrentScreen(int currentScreen);

    /**
     * Inflate activity settings guide binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot   the attach root
     * @return the activity settings guide binding
     */
    public static ActivitySettingsGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity settings guide binding.
     *
     * @param inflater        the inflater
     * @param root            the root
     * @param attachToRoot          the attach root
     * @param _bindingComponent the binding component
     * @return the activity settings guide binding
     */
    @Deprecated
    public static ActivitySettingsGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object _bindingComponent) {
        return (ActivitySettingsGuideBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_settings_guide, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate activity settings guide binding.
     *
     * @param inflater the inflater
     * @return the activity settings guide binding
     */
    public static ActivitySettingsGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity settings guide binding.
     *
     * @param inflater        the inflater
     * @param _bindingComponent the binding component
     * @return the activity settings guide binding
     */
    @Deprecated
    public static ActivitySettingsGuideBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivitySettingsGuideBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_settings_guide, null, false, _bindingComponent);
    }

    /**
     * Bind activity settings guide binding.
     *
     * @param view the view
     * @return the activity settings guide binding
     */
    public static ActivitySettingsGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity settings guide binding.
     *
     * @param view            the view
     * @param _bindingComponent the binding component
     * @return the activity settings guide binding
     */
    @Deprecated
    public static ActivitySettingsGuideBinding bind(View view, Object _bindingComponent) {
        return (ActivitySettingsGuideBinding) bind(_bindingComponent, view, R.layout.activity_settings_guide);
    }
}
