/*
 * Renders the playlist detail screen from three inputs: a playlist, a song list and an error
 * message. It drives included layouts for the empty, error and loading states. Each setter stores
 * its value, sets one dirty bit under the object lock (0x2 playlist, 0x4 error, 0x8 songs) and
 * requests a rebind. invalidateAll sets 0x10, and a full change reported by the loading binding
 * sets 0x1. executeBindings takes and clears the bits, derives visibility flags, updates only the
 * views whose inputs are dirty, and then runs the pending passes of the three included bindings.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.BR;
import com.obvatia.hedphonesapp.R;

public class FragmentPlaylistDetailBindingImpl extends FragmentPlaylistDetailBinding {

    /**
     * Out of 8 binding slots, the empty and error layouts included under view 0 fill slots 6 and
     * 7, and the loading layout included under view 3 fills slot 5. sViewsWithIds is null, so no
     * slot is looked up by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_state", "view_error_state"},
            new int[] {6, 7},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_empty_state,
                com.obvatia.hedphonesapp.R.layout.view_error_state});
        sIncludes.setIncludes(3, 
            new String[] {"view_details_loading"},
            new int[] {5},
            new int[] {com.obvatia.hedphonesapp.R.layout.view_details_loading});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding mboundView01;
    @NonNull
    private final com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding mboundView02;
    @NonNull
    private final com.obvatia.hedphonesapp.custom.views.CollapsingHeader mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // false until the first binding pass has run
    private boolean mOldBooleanTrue;

    public FragmentPlaylistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included loading binding is observed as local field 0, which
        // onFieldChange handles. Slots 4, 2 and 5 become the public song list, title and loading
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obvatia.hedphonesapp.databinding.ViewEmptyStateBinding) bindings[6];
        // Registering each included binding as contained ties it to this binding, so
        // invalidateAll, hasPendingBindings and executeBindings below can drive it.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.obvatia.hedphonesapp.databinding.ViewErrorStateBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewSongs.setTag(null);
        this.scrollableTitle.setTag(null);
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x10. Every mask tested in
                // executeBindings (0x10, 0x12, 0x14, 0x18, 0x1c) contains it, so one pass redraws
                // everything.
                mDirtyFlags = 0x10L;
        }
        viewLoading.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked under the lock; each included binding then
            // answers for its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
        // the wrong type fails in the cast.
        if (169 == variableId) {
            setPlaylist((com.obvatia.hedphonesapp.model.Playlist) variable);
        }
        else if (70 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (210 == variableId) {
            // The cast checks only that the value is a List; the element type is not verified
            // here.
            setSongs((java.util.List<com.obvatia.hedphonesapp.model.Song>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylist(@Nullable com.obvatia.hedphonesapp.model.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the next executeBindings
            // sees the new value. Setting an equal value still marks the field dirty and rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setSongs(@Nullable java.util.List<com.obvatia.hedphonesapp.model.Song> Songs) {
        this.mSongs = Songs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner as this binding.
        viewLoading.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoading((com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoading(com.obvatia.hedphonesapp.databinding.ViewDetailsLoadingBinding ViewLoading, int fieldId) {
        // Only a whole-object change of the loading binding counts. Bit 0x1 is in none of the
        // masks in executeBindings, so it moves no view of this layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistName = null;
        // Each field is read once into a local, so a value set during the pass takes effect on the
        // next one.
        com.obvatia.hedphonesapp.model.Playlist playlist = mPlaylist;
        java.lang.String errorMessage = mErrorMessage;
        java.util.List<com.obvatia.hedphonesapp.model.Song> songs = mSongs;
        boolean songsIsEmpty = false;
        boolean songsIsNull = false;
        boolean emptyStateGone = false;

        // Mask 0x12 is the playlist bit or a full refresh. A null playlist leaves the name null,
        // and that null is still pushed to the header and title below.
        if ((dirtyFlags & 0x12L) != 0 && playlist != null) {
            playlistName = playlist.getName();
        }
        boolean errorStateGone = (dirtyFlags & 0x14L) != 0 && errorMessage == null;
        // Mask 0x1c covers songs, error and a full refresh, because the loading state depends on
        // both songs and error.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (songs != null) {
                    // A null list leaves songsIsEmpty false, so emptyStateGone is true for a null
                    // list and for a non-empty one, and false only for an empty list.
                    songsIsEmpty = songs.isEmpty();
                }
                emptyStateGone = !songsIsEmpty;
            }
            songsIsNull = songs == null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= songsIsNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // Bit 0x100 records that songs is null, which makes the error flag be recomputed
                // below.
                if (songsIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x18 is songs or a full refresh. Worked cases: null gives true, an empty list gives
        // true, a list of one song gives false.
        boolean recyclerViewSongsGone = (dirtyFlags & 0x18L) != 0 ? (songsIsNull ? true : songsIsEmpty) : false;
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: only 0x8 is dirty, songs is null and the error is null. The earlier line
            // gave false because 0x14 was not set; here the flag becomes true, so isLoading comes
            // out true.
            errorStateGone = errorMessage == null;
        }
        // still loading while there are no songs and no error
        boolean isLoading = (dirtyFlags & 0x1cL) != 0 && songsIsNull ? errorStateGone : false;

        if ((dirtyFlags & 0x10L) != 0) {
                // Runs on a full refresh only. mOldBooleanTrue goes in as false the first time and
                // as true on any later invalidateAll, and the empty state's message and icon are
                // set nowhere else.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, false, true, false);
                this.mboundView01.setEmptyMessage(getRoot().getResources().getString(R.string.playlist_empty));
                this.mboundView01.setEmptyIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_songs));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView01.getRoot(), emptyStateGone);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.recyclerViewSongs, recyclerViewSongsGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The message is passed even when null, and the error flag is true exactly when it
                // is null.
                this.mboundView02.setErrorMessage(errorMessage);
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView02.getRoot(), errorStateGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView1.setTitle(playlistName);
                // The title text is scaled between two sizes, the title and heading dimensions,
                // which are read from resources on each pass that updates it.
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setTextScaling(this.scrollableTitle, playlistName, this.scrollableTitle.getResources().getDimension(R.dimen.title_text_size), this.scrollableTitle.getResources().getDimension(R.dimen.heading_text_size));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Example: songs null and error null give true; songs null with an error, or any
                // non-null list, give false.
                this.viewLoading.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Updated after the setInsets call, so that call still saw the earlier value.
                mOldBooleanTrue = true;
        }
        // The included bindings run last, after the values above have been pushed into them.
        executeBindingsOn(viewLoading);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
