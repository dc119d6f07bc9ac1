/*
 * Applies an item_station row's five bound values to its views in executeBindings, driven by dirty
 * bits each setter records: 0x1 station, 0x2 logo flag, 0x4 listener, 0x8 padding, 0x10 detail
 * text, and 0x20 for a full refresh. Setters store the value, set their bit under the lock, notify
 * property listeners and request a rebind; the pass then copies and clears the bits and updates
 * only views whose mask matches. The station feeds the title, the provider logo and its content
 * description, and, with the listener, the cover image load.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Station;

public class ItemStationBindingImpl extends ItemStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 5 to 8; mapBindings fills the other slots of the 9 from
        // the layout, slot 0 being the root.
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.primary_gradient, 6);
        sViewsWithIds.put(R.id.secondary_gradient, 7);
        sViewsWithIds.put(R.id.station_center_guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags on the root and the four bound views; the views found by id keep theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stationImageCoverArt.setTag(null);
        this.stationSourceLogo.setTag(null);
        this.textDetail.setTag(null);
        this.textStation.setTag(null);
        setRootTag(root);
        // Starts with 0x20, which lies in every mask below, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids map to setters: 214 station, 203 logo flag, 141 listener, 5 padding, 220 detail;
        // others return false. The boolean casts unbox, so null for 203 or 5 throws
        // NullPointerException.
        if (214 == variableId) {
            setStation((Station) variable);
        }
        else if (203 == variableId) {
            setShowSourceLogo((boolean) variable);
        }
        else if (141 == variableId) {
            setListener((RequestListener<Drawable>) variable);
        }
        else if (5 == variableId) {
            setAddBottomPadding((boolean) variable);
        }
        else if (220 == variableId) {
            setTextDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // The listener shares the 0x25 mask with this bit because both feed the cover image
            // load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setShowSourceLogo(boolean ShowSourceLogo) {
        this.mShowSourceLogo = ShowSourceLogo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public void setListener(@Nullable RequestListener<Drawable> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setAddBottomPadding(boolean AddBottomPadding) {
        this.mAddBottomPadding = AddBottomPadding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setTextDetail(@Nullable String TextDetail) {
        this.mTextDetail = TextDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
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
            // Snapshot and reset under the lock, so a setter running during the pass marks its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatia.hedphonesapp.model.Station station = mStation;
        boolean showSourceLogo = mShowSourceLogo;
        com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> listener = mListener;
        boolean valueShowSourceLogo = false;
        com.obvatia.hedphonesapp.model.common.Common.Provider stationGetProvider4 = null;
        android.graphics.drawable.Drawable stationImageCoverArtAndroidDrawableIcStationPlaceholder = null;
        java.lang.String stationGetProviderValue = null;
        android.net.Uri stationCoverImage = null;
        java.lang.String stationName = null;
        boolean addBottomPadding = mAddBottomPadding;
        float valueAddBottomPadding = 0f;
        java.lang.String textDetail = mTextDetail;

        // A station or listener change both require the cover image to reload with the current
        // listener.
        if ((dirtyFlags & 0x25L) != 0) {

            // Name and provider change only with the station, so a listener-only change skips
            // them.
            if ((dirtyFlags & 0x21L) != 0) {

                if (station != null) {
                    // read station.getProvider()
                    stationGetProvider4 = station.getProvider();
                    // read station.getName()
                    stationName = station.getName();
                }

                // read station.getProvider().getValue()
                stationGetProviderValue = ((stationGetProvider4) != null) ? (stationGetProvider4.getValue()) : (null);
            }

                // Read on a listener-only change too, since setImageUri below needs the current
                // URI.
                if (station != null) {
                    // read station.getCoverImage()
                    stationCoverImage = station.getCoverImage();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // read !(showSourceLogo)
                valueShowSourceLogo = !showSourceLogo;
        }
        if ((dirtyFlags & 0x28L) != 0) {



            if((dirtyFlags & 0x28L) != 0) {
                if(addBottomPadding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read addBottomPadding ? @dimen/station_music_services_button_space : @dimen/zero_dp
                valueAddBottomPadding = ((addBottomPadding) ? (mboundView0.getResources().getDimension(R.dimen.station_music_services_button_space)) : (mboundView0.getResources().getDimension(R.dimen.zero_dp)));
        }

        if ((dirtyFlags & 0x25L) != 0) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(stationImageCoverArt.getContext(), R.drawable.ic_station_placeholder)
                stationImageCoverArtAndroidDrawableIcStationPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(stationImageCoverArt.getContext(), R.drawable.ic_station_placeholder);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, valueAddBottomPadding);
        }
        // Reloads the cover with the URI, placeholder, the fixed 3f argument and listener; a null
        // URI is passed through.
        if ((dirtyFlags & 0x25L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setImageUri(this.stationImageCoverArt, stationCoverImage, stationImageCoverArtAndroidDrawableIcStationPlaceholder, 3f, listener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // setContentDescription needs API 4, so older builds skip it.
            if (getBuildSdkInt() >= 4) {
                this.stationSourceLogo.setContentDescription(stationGetProviderValue);
            }
            // Passes a null Boolean for the enabled argument, where the source row supplies a
            // computed one.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setProviderIcon(this.stationSourceLogo, stationGetProvider4, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStation, stationName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Hides the logo when showSourceLogo is false.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.stationSourceLogo, valueShowSourceLogo);
        }
        // Detail text changes only with its own bit or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, textDetail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
