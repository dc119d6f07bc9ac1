/*
 * Keeps a profile screen's user-name text and most-played-song views in step with two
 * ObservableField variables. Each setter registers its field for change callbacks, sets a dirty
 * bit and asks for a rebind, and onFieldChange sets the same bit when the field later receives a
 * new value. executeBindings reads the bits once, clears them, and updates only the views whose
 * inputs changed. Bit 0x1 stands for the song, 0x2 for the user name and 0x4 for a full refresh
 * set by invalidateAll.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.Song;

public class FragmentProfileInfoBindingImpl extends FragmentProfileInfoBinding {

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
    /**
     * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
     * narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root ConstraintLayout and slots 1 to 5
        // are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 used
        // by the setters.
        super(bindingComponent, root, 2, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so the views carry no binding
        // tag afterwards.
        this.mboundView0.setTag(null);
        this.profileMostPlayedSongArtist.setTag(null);
        this.profileMostPlayedSongCover.setTag(null);
        this.profileMostPlayedSongName.setTag(null);
        this.profileMostPlayedSongText.setTag(null);
        this.profileUserName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already falls inside both masks tested
                // in executeBindings (0x5 and 0x6).
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (156 == variableId) {
            setMostPlayedSong((ObservableField<Song>) variable);
        }
        else if (230 == variableId) {
            setUserName((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMostPlayedSong(@Nullable ObservableField<Song> MostPlayedSong) {
        // Registering under local field 0 drops the listener on any previous field and routes
        // later changes of this one to onFieldChange with localFieldId 0.
        updateRegistration(0, MostPlayedSong);
        this.mMostPlayedSong = MostPlayedSong;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable ObservableField<String> UserName) {
        updateRegistration(1, UserName);
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the song field, 1 for the
        // user name; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMostPlayedSong((ObservableField<Song>) object, fieldId);
            case 1 :
                return onChangeUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMostPlayedSong(ObservableField<Song> Object, int fieldId) {
        // ObservableField reports a new value with field id 0, so only that id marks the view
        // dirty; returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(ObservableField<String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userNameGet = null;
        Song mostPlayedSongGet = null;
        ObservableField<Song> mostPlayedSong = mMostPlayedSong;
        ObservableField<String> userName = mUserName;
        boolean userNameIsNull = false;
        String userNameText = null;
        String mostPlayedSongCoverImageUrl = null;
        String mostPlayedSongName = null;
        String mostPlayedSongPrettyDetail = null;
        boolean isNull = false;

        // Runs when the song field changed or a full refresh is pending (0x1 or 0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (mostPlayedSong != null) {
                // read mostPlayedSong.get()
                mostPlayedSongGet = mostPlayedSong.get();
            }


                // A null field, or a field holding null, leaves name, detail and cover URL null
                // and makes isNull true.
                if (mostPlayedSongGet != null) {
                    // read mostPlayedSong.get().coverImageUrl
                    mostPlayedSongCoverImageUrl = mostPlayedSongGet.getCoverImageUrl();
                    // read mostPlayedSong.get().name
                    mostPlayedSongName = mostPlayedSongGet.getName();
                    // read mostPlayedSong.get().prettyDetail
                    mostPlayedSongPrettyDetail = mostPlayedSongGet.prettyDetail();
                }


                // read (mostPlayedSong.get()) == (null)
                isNull = (mostPlayedSongGet) == (null);
        }
        // Runs when the user-name field changed or a full refresh is pending (0x2 or 0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (userName != null) {
                // read userName.get()
                userNameGet = userName.get();
            }


                // read (userName.get()) == (null)
                userNameIsNull = (userNameGet) == (null);
            // Bits 0x8 and 0x10 are set only on the local copy, recording which branch of the null
            // check was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(userNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // A null user name, or a null field, is shown as an empty string.
        if ((dirtyFlags & 0x6L) != 0) {

                // read userName.get() == null ? "" : userName.get()
                userNameText = userNameIsNull ? "" : userNameGet;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.profileMostPlayedSongArtist, mostPlayedSongPrettyDetail);
            // The artist, cover, name and heading views are hidden together; for example a field
            // holding null gives isNull true, so all four become invisible and both texts are set
            // to null.
            BindingAdapterKt.setInvisibility(this.profileMostPlayedSongArtist, (isNull));
            BindingAdapterKt.setInvisibility(this.profileMostPlayedSongCover, (isNull));
            // Loads the cover from its URL with the placeholder drawable and a corner radius read
            // from dimension resources, with no request listener.
            BindingAdapterKt.setImageUrl(this.profileMostPlayedSongCover, mostPlayedSongCoverImageUrl, AppCompatResources.getDrawable(this.profileMostPlayedSongCover.getContext(), R.drawable.ic_song_placeholder), Float.valueOf(this.profileMostPlayedSongCover.getResources().getDimension(R.dimen.profile_song_cover_corner_radius)), (RequestListener) null);
            TextViewBindingAdapter.setText(this.profileMostPlayedSongName, mostPlayedSongName);
            BindingAdapterKt.setInvisibility(this.profileMostPlayedSongName, (isNull));
            BindingAdapterKt.setInvisibility(this.profileMostPlayedSongText, (isNull));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.profileUserName, (userNameText));
        }
    }
}
