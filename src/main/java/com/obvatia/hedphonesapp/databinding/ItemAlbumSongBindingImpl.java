/*
 * Renders the artist, title and number strings of an album song row into its text views. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies observers
 * and requests a rebind. executeBindings later takes and clears the flags and rewrites only the
 * text views whose bits are set. The constructor maps the view tree once, clears the bound views'
 * tags and calls invalidateAll, so the first pass writes every view; mDirtyFlags is the state the
 * setters and executeBindings share, and each read or write of it after construction happens under
 * the lock.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ItemAlbumSongBindingImpl extends ItemAlbumSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 4 to 6; slots 0 to 3 hold the
        // root and the three text views, which is why mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_primary_gradient, 4);
        sViewsWithIds.put(R.id.imageview_secondary_gradient, 5);
        sViewsWithIds.put(R.id.space_end, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAlbumSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot; the private
        // constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlbumSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become textNumber, textTitle and textArtist, because the parent
        // constructor's parameter order differs from the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (Space) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After mapping, the tags on the bound views are cleared, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.textArtist.setTag(null);
        this.textNumber.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, which every mask in executeBindings contains, so the first
        // pass writes all three text views even when their values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone matches the masks 0x9,
                // 0xc and 0xa.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing; a non-String value for a known id throws
        // ClassCastException at the cast, while null passes through.
        if (13 == variableId) {
            setArtists((String) variable);
        }
        else if (223 == variableId) {
            setTitle((String) variable);
        }
        else if (166 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtists(@Nullable String Artists) {
        // Each call marks bit 0x1 and schedules a rebind even when the value is unchanged;
        // notifyPropertyChanged(13) uses the same id that setVariable routes to this setter.
        this.mArtists = Artists;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artists = mArtists;
        java.lang.String title = mTitle;
        java.lang.String number = mNumber;
        // Passed to setGone together with textArtist, and true only when artists is null.
        boolean artistsIsNull = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // read artists == null
                artistsIsNull = (artists) == (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtist, artists);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.textArtist, artistsIsNull);
        }
        // Number uses mask 0xc (bits 2 and 3) and title uses 0xa (bits 1 and 3); for example,
        // after only setTitle dirtyFlags is 0x2, so only textTitle is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumber, number);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artists
        flag 1 (0x2L): title
        flag 2 (0x4L): number
        flag 3 (0x8L): null
    flag mapping end*/
}
