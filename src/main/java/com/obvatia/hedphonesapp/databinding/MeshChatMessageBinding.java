/*
 * Declares the binding for the mesh_chat_message layout, exposing the included profile-image
 * binding, two message containers (messageBox and messageBoxMe), two time labels and eight
 * bindable values. The setters are left abstract for the implementing class, which records changes
 * and pushes them into those views. Getters return the stored fields unchanged. The static inflate
 * and bind overloads reach ViewDataBinding with R.layout.mesh_chat_message, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Song;

public abstract class MeshChatMessageBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout; the profile image's own views and values are
     * reached through it rather than as fields here.
     */
    @NonNull
    public final MeshProfileImageBinding icon;

    @NonNull
    public final ConstraintLayout messageBox;

    @NonNull
    public final ConstraintLayout messageBoxMe;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timeTextMe;

    /**
     * Primitive flags start false and reference values start null until their setters run.
     */
    @Bindable
    protected boolean mShouldHaveHeader;

    @Bindable
    protected String mName;

    @Bindable
    protected String mProfileImageUrl;

    @Bindable
    protected String mTime;

    @Bindable
    protected String mMessage;

    @Bindable
    protected boolean mIsMe;

    @Bindable
    protected boolean mHasTail;

    /**
     * The one value that is not a String or boolean; it holds the app's Song model.
     */
    @Bindable
    protected Song mSong;

    /**
     * The views arrive in the order the implementing class passes them from its mapped array and
     * are stored once in final fields.
     */
    protected MeshChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MeshProfileImageBinding icon, ConstraintLayout messageBox,
        ConstraintLayout messageBoxMe, TextView timeText, TextView timeTextMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.messageBox = messageBox;
        this.messageBoxMe = messageBoxMe;
        this.timeText = timeText;
        this.timeTextMe = timeTextMe;
    }

    public abstract void setShouldHaveHeader(boolean shouldHaveHeader);

    public boolean getShouldHaveHeader() {
        return mShouldHaveHeader;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

    @Nullable
    public String getProfileImageUrl() {
        return mProfileImageUrl;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setIsMe(boolean isMe);

    public boolean getIsMe() {
        return mIsMe;
    }

    public abstract void setHasTail(boolean hasTail);

    public boolean getHasTail() {
        return mHasTail;
    }

    public abstract void setSong(@Nullable Song song);

    @Nullable
    public Song getSong() {
        return mSong;
    }

    @NonNull
    public static MeshChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeshChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<MeshChatMessageBinding>inflateInternal(inflater, R.layout.mesh_chat_message, root, attachToRoot, component);
    }

    @NonNull
    public static MeshChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeshChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view comes back unattached.
        return ViewDataBinding.<MeshChatMessageBinding>inflateInternal(inflater, R.layout.mesh_chat_message, null, false, component);
    }

    @NonNull
    public static MeshChatMessageBinding bind(@NonNull View view) {
        // Uses the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeshChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is mesh_chat_message.
        return (MeshChatMessageBinding)bind(component, view, R.layout.mesh_chat_message);
    }
}
