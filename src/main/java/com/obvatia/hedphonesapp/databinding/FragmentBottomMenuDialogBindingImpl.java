/*
 * Binds a bottom menu dialog layout to three variables (a station, a song and a title) and drives
 * three included bindings: a song preview, a station preview and a divider. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. Whether the title, the spacer
 * and each preview are shown depends on which of song and station are null. The included bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.model.common.Common;

public class FragmentBottomMenuDialogBindingImpl extends FragmentBottomMenuDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots. The root (slot 0) includes three layouts in slots 3, 4
        // and 5, in the same order as their names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_song", "item_station", "row_divider"},
            new int[] {3, 4, 5},
            new int[] {com.obvatia.hedphonesapp.R.layout.item_song,
                com.obvatia.hedphonesapp.R.layout.item_station,
                com.obvatia.hedphonesapp.R.layout.row_divider});
        // Views found by id go into slots 6 to 10. Slots 1 and 2 are filled by mapBindings as
        // well, and the private constructor casts them to the preview space and the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.button_close, 6);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.preview_margin_space, 7);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.preview_barrier, 8);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.header_barrier, 9);
        sViewsWithIds.put(com.obvatia.hedphonesapp.R.id.recycler_view_menu, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBottomMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-element array that the private constructor casts by index, so
        // the slot numbers there must agree with the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBottomMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which matches the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.RowDividerBinding) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.obvatia.hedphonesapp.databinding.ItemSongBinding) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.ItemStationBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each included binding is linked to this one as its container.
        setContainedBinding(this.divider);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.previewSpace.setTag(null);
        setContainedBinding(this.songPreview);
        setContainedBinding(this.stationPreview);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that every view is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so all views are updated, and it replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so executeBindingsOn refreshes them fully
        // on the next pass.
        songPreview.invalidateAll();
        stationPreview.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or any included binding does.
            // The included ones are asked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (songPreview.hasPendingBindings()) {
            return true;
        }
        if (stationPreview.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id sets
        // nothing and returns false.
        if (214 == variableId) {
            setStation((com.obvatia.hedphonesapp.model.Station) variable);
        }
        else if (209 == variableId) {
            setSong((com.obvatia.hedphonesapp.model.Song) variable);
        }
        else if (223 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.obvatia.hedphonesapp.model.Station station) {
        this.mStation = station;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable com.obvatia.hedphonesapp.model.Song song) {
        this.mSong = song;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        songPreview.setLifecycleOwner(lifecycleOwner);
        stationPreview.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the included binding: 0 is the station preview, 1 the song
        // preview and 2 the divider. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStationPreview((com.obvatia.hedphonesapp.databinding.ItemStationBinding) object, fieldId);
            case 1 :
                return onChangeSongPreview((com.obvatia.hedphonesapp.databinding.ItemSongBinding) object, fieldId);
            case 2 :
                return onChangeDivider((com.obvatia.hedphonesapp.databinding.RowDividerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeStationPreview(com.obvatia.hedphonesapp.databinding.ItemStationBinding ItemStationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongPreview(com.obvatia.hedphonesapp.databinding.ItemSongBinding ItemSongBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(com.obvatia.hedphonesapp.databinding.RowDividerBinding RowDividerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.Station station = mStation;
        com.obvatia.hedphonesapp.model.Song song = mSong;
        java.lang.String title = mTitle;
        java.lang.String providerText = null;
        boolean stationNull = false;
        boolean songNull = false;
        boolean songNotNull = false;
        boolean stationNotNull = false;
        boolean previewSpaceGone = false;
        boolean titleGone = false;

        // 0x48 means a station change or a full rebind. The provider text is the provider's
        // toString, or null when the station or its provider is null.
        if ((dirtyFlags & 0x48L) != 0) {
            stationNull = station == null;
            Common.Provider provider = null;
            if (station != null) {
                provider = station.getProvider();
            }
            if (provider != null) {
                providerText = provider.toString();
            }
        }
        // 0x58 covers station, song or a full rebind, because visibility depends on both values.
        if ((dirtyFlags & 0x58L) != 0) {
            songNull = song == null;
            songNotNull = song != null;
            // internal flags select which station check is still needed below
            if (songNull) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            if (songNotNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        // 0x100 and 0x200 are both set only when the song is null, because only then does the
        // station decide visibility. Example: with song null and a station set, stationNull is
        // false and stationNotNull is true, so previewSpaceGone is false and titleGone is true.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                stationNull = station == null;
            }
            stationNotNull = (dirtyFlags & 0x200L) != 0 && station != null;
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // the preview space is hidden only when there is neither a song nor a station
            previewSpaceGone = songNull ? stationNull : false;
            // the title is hidden as soon as a song or station preview is shown
            titleGone = songNotNull ? true : stationNotNull;
        }

        if ((dirtyFlags & 0x58L) != 0) {
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.previewSpace, previewSpaceGone);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.textTitle, titleGone);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs only on a full rebind, since the value is fixed.
            this.songPreview.setInvertColor(false);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The song preview is hidden when there is no song and is still handed the song, which
            // may be null.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.songPreview.getRoot(), songNull);
            this.songPreview.setSong(song);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The station preview gets the station and the provider text as its detail, and it is
            // hidden when the station is null.
            this.stationPreview.setStation(station);
            this.stationPreview.setTextDetail(providerText);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.stationPreview.getRoot(), stationNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // This runs on a title change or a full rebind; a null title is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
        // The included bindings run their own pending updates after this pass has pushed new
        // values into them.
        executeBindingsOn(songPreview);
        executeBindingsOn(stationPreview);
        executeBindingsOn(divider);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
