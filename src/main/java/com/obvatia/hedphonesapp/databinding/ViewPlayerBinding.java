/*
 * Declares the eleven views of the view_player layout and seven bindable inputs: a title, a
 * playable item, and flags for station, playing, hi-res, mesh guest and loading. Each input has an
 * abstract setter, so the concrete binding can mark itself dirty and rebind, and a getter that
 * returns the last stored value. The static inflate and bind methods hand R.layout.view_player to
 * ViewDataBinding, using the default component from DataBindingUtil when none is given, and cast
 * the result to this type.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.custom.views.PlayerView;
import com.obvatia.hedphonesapp.model.common.PlayableItem;

public abstract class ViewPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomGradient;

    @NonNull
    public final AppCompatSeekBar bottomPlayerSlider;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final ImageButton nextOrMuteButton;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ConstraintLayout playerWrapperView;

    @NonNull
    public final ImageButton playingButton;

    @NonNull
    public final TextView playingDetail;

    @NonNull
    public final ImageView playingImage;

    @NonNull
    public final TextView playingTitle;

    @NonNull
    public final ImageView sourceIcon;

    /**
     * The bindable fields are protected so the concrete binding's setters can store them and its
     * binding pass can read them.
     */
    @Bindable
    protected String mTitle;

    /**
     * The boolean inputs read false until their setter is first called.
     */
    @Bindable
    protected boolean mIsStation;

    @Bindable
    protected boolean mIsPlaying;

    @Bindable
    protected boolean mIsHiRes;

    /**
     * May be null; the getter returns whatever was last set.
     */
    @Bindable
    protected PlayableItem mPlayableItem;

    @Bindable
    protected boolean mIsMeshGuest;

    @Bindable
    protected boolean mIsLoading;

    /**
     * Receives every view already found by the concrete binding and keeps them in public final
     * fields, so callers reach them directly.
     */
    protected ViewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomGradient, AppCompatSeekBar bottomPlayerSlider, CardView cardImage,
        ImageButton nextOrMuteButton, PlayerView playerView,
        ConstraintLayout playerWrapperView, ImageButton playingButton, TextView playingDetail,
        ImageView playingImage, TextView playingTitle, ImageView sourceIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.bottomPlayerSlider = bottomPlayerSlider;
        this.cardImage = cardImage;
        this.nextOrMuteButton = nextOrMuteButton;
        this.playerView = playerView;
        this.playerWrapperView = playerWrapperView;
        this.playingButton = playingButton;
        this.playingDetail = playingDetail;
        this.playingImage = playingImage;
        this.playingTitle = playingTitle;
        this.sourceIcon = sourceIcon;
    }

    /**
     * Abstract so the subclass can flag the change and schedule a rebind along with storing the
     * value.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIsStation(boolean IsStation);

    public boolean getIsStation() {
        return mIsStation;
    }

    public abstract void setIsPlaying(boolean IsPlaying);

    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    public abstract void setIsHiRes(boolean IsHiRes);

    public boolean getIsHiRes() {
        return mIsHiRes;
    }

    public abstract void setPlayableItem(@Nullable PlayableItem PlayableItem);

    @Nullable
    public PlayableItem getPlayableItem() {
        return mPlayableItem;
    }

    public abstract void setIsMeshGuest(boolean IsMeshGuest);

    public boolean getIsMeshGuest() {
        return mIsMeshGuest;
    }

    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return ViewDataBinding.<ViewPlayerBinding>inflateInternal(inflater, R.layout.view_player, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<ViewPlayerBinding>inflateInternal(inflater, R.layout.view_player, null, false, component);
    }

    @NonNull
    public static ViewPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_player instead of inflating a new one.
        return (ViewPlayerBinding)bind(component, view, R.layout.view_player);
    }
}
