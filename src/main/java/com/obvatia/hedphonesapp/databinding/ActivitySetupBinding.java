package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.WeightedTabLayout;

/**
 * The Activity setup binding.
 */

public abstract class ActivitySetupBinding extends ViewDataBinding {
    public final Button buttonBack;
    public final Button buttonBackSetup;
    public final Barrier buttonBarrier;
    public final Button buttonContinue;
    public final Button buttonSkip;
    public final ImageView imageHeadphone;
    public final ImageView logoText;
    public final FragmentContainerView setupNavHostFragment;
    public final VideoView setupVideo;
    public final WeightedTabLayout tabLayoutSetup;
    public final Toolbar toolbar;
    @Bindable
    protected String mButtonTitle;
    @Bindable
    protected boolean mCanContinue;
    @Bindable
    protected boolean mCanGoBack;
    @Bindable
    protected boolean mCanGoBackNested;
    @Bindable
    protected boolean mCanSkip;
    @Bindable
    protected boolean mIsKeyboardVisible;
    @Bindable
    protected boolean mMultipleDeviceMessageShown;
    @Bindable
    protected String mSkipTitle;

    /**
     * Instantiates a new Activity setup binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param buttonBack        the button back
     * @param buttonBackSetup   the button back setup
     * @param buttonBarrier     the button barrier
     * @param buttonContinue    the button continue
     * @param buttonSkip        the button skip
     * @param imageHeadphone    the image headphone
     * @param logoText          the logo text
     * @param setupNavHostFragment the setup nav host fragment
     * @param setupVideo        the setup video
     * @param tabLayoutSetup    the tab layout setup
     * @param toolbar           the toolbar
     */
    protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonBack,
                                   Button buttonBackSetup, Barrier buttonBarrier,
                                   Button buttonContinue, Button buttonSkip,
                                   ImageView imageHeadphone, ImageView logoText,
                                   FragmentContainerView setupNavHostFragment,
                                   VideoView setupVideo, WeightedTabLayout tabLayoutSetup, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonBackSetup = buttonBackSetup;
        this.buttonBarrier = buttonBarrier;
        this.buttonContinue = buttonContinue;
        this.buttonSkip = buttonSkip;
        this.imageHeadphone = imageHeadphone;
        this.logoText = logoText;
        this.setupNavHostFragment = setupNavHostFragment;
        this.setupVideo = setupVideo;
        this.tabLayoutSetup = tabLayoutSetup;
        this.toolbar = toolbar;
    }

    /**
     * Gets button title.
     *
     * @return the button title
     */
    public String getButtonTitle() {
        return mButtonTitle;
    }

    /**
     * Sets skip title.
     *
     * @param SkipTitle the skip title
     */
    public abstract void setSkipTitle(String SkipTitle);

    /**
     * Gets skip title.
     *
     * @return the skip title
     */
    public String getSkipTitle() {
        return mSkipTitle;
    }

    /**
     * Sets button title.
     *
     * @param ButtonTitle the button title
     */
    public abstract void setButtonTitle(String ButtonTitle);

    /**
     * Sets can continue.
     *
     * @param CanContinue the can continue
     */
    public abstract void setCanContinue(boolean CanContinue);

    /**
     * Can continue boolean.
     *
     * @return the boolean
     */
    public boolean getCanContinue() {
        return mCanContinue;
    }

    /**
     * Can go back boolean.
     *
     * @return the boolean
     */
    public boolean getCanGoBack() {
        return mCanGoBack;
    }

    /**
     * Sets can go back.
     *
     * @param CanGoBack the can go back
     */
    public abstract void setCanGoBack(boolean CanGoBack);

    /**
     * Can skip boolean.
     *
     * @return the boolean
     */
    public boolean getCanSkip() {
        return mCanSkip;
    }

    /**
     * Sets can skip.
     *
     * @param CanSkip the can skip
     */
    public abstract void setCanSkip(boolean CanSkip);

    /**
     * Multiple device message shown boolean.
     *
     * @return the boolean
     */
    public boolean getMultipleDeviceMessageShown() {
        return mMultipleDeviceMessageShown;
    }

    /**
     * Sets multiple device message shown.
     *
     * @param MultipleDeviceMessageShown the multiple device message shown
     */
    public abstract void setMultipleDeviceMessageShown(boolean MultipleDeviceMessageShown);

    /**
     * Is keyboard visible boolean.
     *
     * @return the boolean
     */
    public boolean getIsKeyboardVisible() {
        return mIsKeyboardVisible;
    }

    /**
     * Sets is keyboard visible.
     *
     * @param IsKeyboardVisible the is keyboard visible
     */
    public abstract void setIsKeyboardVisible(boolean IsKeyboardVisible);

    /**
     * Can go back nested boolean.
     *
     * @return the boolean
     */
    public boolean getCanGoBackNested() {
        return mCanGoBackNested;
    }

    /**
     * Sets can go back nested.
     *
     * @param CanGoBackNested the can go back nested
     */
    public abstract void setCanGoBackNested(boolean CanGoBackNested);

    /**
     * Inflate activity setup binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot   the attach root
     * @return the activity setup binding
     */
    public static ActivitySetupBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity setup binding.
     *
     * @param inflater        the inflater
     * @param root            the root
     * @param attachToRoot          the attach root
     * @param _bindingComponent the binding component
     * @return the activity setup binding
     */
    @Deprecated
    public static ActivitySetupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivitySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup,
                root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate activity setup binding.
     *
     * @param inflater the inflater
     * @return the activity setup binding
     */
    public static ActivitySetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity setup binding.
     *
     * @param inflater        the inflater
     * @param _bindingComponent the binding component
     * @return the activity setup binding
     */
    @Deprecated
    public static ActivitySetupBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivitySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup,
                null, false, _bindingComponent);
    }

    /**
     * Bind activity setup binding.
     *
     * @param view the view
     * @return the activity setup binding
     */
    public static ActivitySetupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity setup binding.
     *
     * @param view            the view
     * @param _bindingComponent the binding component
     * @return the activity setup binding
     */
    @Deprecated
    public static ActivitySetupBinding bind(View view, Object _bindingComponent) {
        return (ActivitySetupBinding) bind(_bindingComponent, view, R.layout.activity_setup);
    }
}
