/*
 * Binds one chat message row. It stores the eight message properties set from outside and records
 * each change as a bit in a dirty mask. On the next rebind it writes only the affected values into
 * the views. Three nested bindings are built from included layouts: the profile image and two song
 * items. Each receives the lifecycle owner and invalidation from this binding, and all three are
 * flushed at the end of executeBindings. The isMe flag decides which bubble, time label and tail
 * view are shown, while a non-null song replaces the message text with a song item.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.Song;

/**
 * Dirty bits used below: 0x1 icon changed, 0x2 hasTail, 0x4 name, 0x8 song, 0x10 shouldHaveHeader,
 * 0x20 message, 0x40 profileImageUrl, 0x80 isMe, 0x100 time and 0x200 full refresh. Bits from
 * 0x400 up are only set on the local copy inside executeBindings.
 */
public class MeshChatMessageBindingImpl extends MeshChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: indices 0 to 9 hold views of this layout and 10 to 12 hold the
        // included bindings. The includes hang under the views at 0, 6 and 8, and item_song is
        // included twice so that each container gets its own song binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                13);
        sIncludes.setIncludes(0, new String[] {"mesh_profile_image"},
                new int[] {10}, new int[] {R.layout.mesh_profile_image});
        sIncludes.setIncludes(6, new String[] {"item_song"},
                new int[] {11}, new int[] {R.layout.item_song});
        sIncludes.setIncludes(8, new String[] {"item_song"},
                new int[] {12}, new int[] {R.layout.item_song});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @Nullable
    private final ItemSongBinding mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final ItemSongBinding mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Starts with every bit set, so the first executeBindings after construction writes all views.
     */
    private long mDirtyFlags = -1L;

    public MeshChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MeshChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the included icon
        // binding, whose changes arrive through onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (MeshProfileImageBinding) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Registering the icon as a contained binding is what routes its changes to onChangeIcon;
        // the two song bindings are registered the same way below.
        setContainedBinding(this.icon);
        // Each view's tag is cleared once the view is stored in a field.
        this.messageBox.setTag(null);
        this.messageBoxMe.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ItemSongBinding) bindings[11];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ItemSongBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeText.setTag(null);
        this.timeTextMe.setTag(null);
        setRootTag(root);
        // Ends construction by scheduling a full first bind of this row and its nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit 0x200, which every view mask in executeBindings includes.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated too, so that the executeBindingsOn calls at the end
        // of executeBindings rewrite them in full.
        icon.invalidateAll();
        mboundView6.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its three nested bindings still has
            // unflushed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic property id to the typed setter and returns false for ids this layout
        // does not handle, so the caller can tell that the value was ignored.
        boolean variableSet = true;
        if (89 == variableId) {
            setHasTail((Boolean) variable);
        }
        else if (159 == variableId) {
            setName((String) variable);
        }
        else if (209 == variableId) {
            setSong((Song) variable);
        }
        else if (191 == variableId) {
            setShouldHaveHeader((Boolean) variable);
        }
        else if (153 == variableId) {
            setMessage((String) variable);
        }
        else if (174 == variableId) {
            setProfileImageUrl((String) variable);
        }
        else if (121 == variableId) {
            setIsMe((Boolean) variable);
        }
        else if (222 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners of the property id, then request a rebind. For example, setHasTail(true)
     * sets 0x2, which later matches the mask 0x282.
     */
    @Override
    public void setHasTail(boolean HasTail) {
        this.mHasTail = HasTail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setShouldHaveHeader(boolean ShouldHaveHeader) {
        this.mShouldHaveHeader = ShouldHaveHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setProfileImageUrl(@Nullable String ProfileImageUrl) {
        this.mProfileImageUrl = ProfileImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setIsMe(boolean IsMe) {
        this.mIsMe = IsMe;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three nested bindings so that they observe with the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        icon.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the icon binding, is observed; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((MeshProfileImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcon(MeshProfileImageBinding Icon, int fieldId) {
        // Field id 0 from the icon sets bit 0x1 and returns true so that a rebind counts as
        // needed; other field ids return false.
        if (fieldId == 0) {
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
        // Snapshots and clears the mask under the lock, so a setter that runs during the bind
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasTail = mHasTail;
        String name = mName;
        Song song = mSong;
        boolean shouldHaveHeader = mShouldHaveHeader;
        String message = mMessage;
        String profileImageUrl = mProfileImageUrl;
        boolean isMe = mIsMe;
        String time = mTime;

        boolean hasTailInverse = false;
        // Recomputed when hasTail, isMe or the full-refresh bit has changed, because both tail
        // views depend on hasTail and isMe together.
        if ((dirtyFlags & 0x282L) != 0) {
            hasTailInverse = !hasTail;
            if ((dirtyFlags & 0x282L) != 0) {
                // Extra bits record which branch was taken for the isMe check below
                if (hasTailInverse) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean songIsNull = false;
        boolean songIsNotNull = false;
        // Only recomputed when song or full refresh is dirty. Otherwise both flags stay false, and
        // the song block below, which uses the same mask, is skipped as well.
        if ((dirtyFlags & 0x208L) != 0) {
            songIsNull = song == null;
            songIsNotNull = song != null;
        }
        boolean shouldHaveHeaderInverse = false;
        // The header choice combines with isMe for the name and time labels, so it is recomputed
        // under the mask 0x290.
        if ((dirtyFlags & 0x290L) != 0) {
            shouldHaveHeaderInverse = !shouldHaveHeader;
            if ((dirtyFlags & 0x290L) != 0) {
                if (shouldHaveHeaderInverse) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean isMeInverse = false;
        // isMe is read whenever a later block needs its inverse. That happens through the branch
        // bits set above, 0x4000 when the tail is shown or 0x10000 when the header is shown, or
        // directly when isMe or full refresh is dirty. Example: with only hasTail dirty and
        // hasTail true, bit 0x4000 is set and isMe is read here.
        if ((dirtyFlags & 0x15400L) != 0 && (dirtyFlags & 0x14000L) != 0) {
            isMeInverse = !isMe;
        } else if ((dirtyFlags & 0x280L) != 0) {
            isMeInverse = !isMe;
        }

        boolean mboundView4Gone = false;
        boolean mboundView5Gone = false;
        if ((dirtyFlags & 0x282L) != 0) {
            // Tail view 4 stays visible only when hasTail and isMe are both true, and view 5 only
            // when hasTail is true and isMe is false. For example, hasTail=true with isMe=false
            // hides view 4 and shows view 5.
            mboundView4Gone = hasTailInverse ? true : isMeInverse;
            mboundView5Gone = hasTailInverse ? true : isMe;
        }
        boolean nameAndTimeGone = false;
        boolean timeTextMeGone = false;
        if ((dirtyFlags & 0x290L) != 0) {
            // With a header, the name label and timeText show only when isMe is false, and
            // timeTextMe only when isMe is true. Without a header all three are hidden.
            nameAndTimeGone = shouldHaveHeaderInverse ? true : isMe;
            timeTextMeGone = shouldHaveHeaderInverse ? true : isMeInverse;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // isMe=true hides the icon and messageBox and shows messageBoxMe; isMe=false swaps
            // these.
            BindingAdapterKt.setGone(this.icon.getRoot(), isMe);
            BindingAdapterKt.setGone(this.messageBox, isMe);
            BindingAdapterKt.setGone(this.messageBoxMe, isMeInverse);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.icon.setProfileImageUrl(profileImageUrl);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The name goes both to the icon binding, which uses it as the placeholder letter and
            // content description, and to the header label.
            this.icon.setName(name);
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            BindingAdapterKt.setGone(this.mboundView1, nameAndTimeGone);
            BindingAdapterKt.setGone(this.timeText, nameAndTimeGone);
            BindingAdapterKt.setGone(this.timeTextMe, timeTextMeGone);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            BindingAdapterKt.setGone(this.mboundView4, mboundView4Gone);
            BindingAdapterKt.setGone(this.mboundView5, mboundView5Gone);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Set only on a full refresh because the value never changes; only the song binding
            // from slot 11 is inverted.
            this.mboundView6.setInvertColor(true);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // A non-null song shows both song items and hides both message labels, and a null song
            // does the opposite. Both item bindings receive the same song.
            BindingAdapterKt.setGone(this.mboundView6.getRoot(), songIsNull);
            this.mboundView6.setSong(song);
            BindingAdapterKt.setGone(this.mboundView7, songIsNotNull);
            BindingAdapterKt.setGone(this.mboundView8.getRoot(), songIsNull);
            this.mboundView8.setSong(song);
            BindingAdapterKt.setGone(this.mboundView9, songIsNotNull);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The same message text is written to both message labels; isMe and song decide which
            // one is visible.
            TextViewBindingAdapter.setText(this.mboundView7, message);
            TextViewBindingAdapter.setText(this.mboundView9, message);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.timeTextMe, time);
        }
        // Flushes the nested bindings only after this binding has handed them their values, such
        // as the icon's name and URL and the songs, so they render in the same pass.
        executeBindingsOn(icon);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView8);
    }
}
