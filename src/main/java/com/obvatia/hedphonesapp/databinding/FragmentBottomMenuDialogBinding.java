/*
 * Holds typed references to the bottom menu dialog's views and three bindable values: a title
 * string, a Song and a Station. The divider and the song and station previews are bindings of
 * included layouts, so they are exposed as binding objects rather than plain views. Instances come
 * from inflate with R.layout.fragment_bottom_menu_dialog or from bind on an existing view, and
 * both go through ViewDataBinding. The setters are abstract, which leaves change tracking and view
 * updates to a concrete subclass.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.Station;

public abstract class FragmentBottomMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  /**
   * This is the nested binding for the included divider row, and the divider's own views are
   * reached through it.
   */
  @NonNull
  public final RowDividerBinding divider;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final Barrier previewBarrier;

  @NonNull
  public final Space previewMarginSpace;

  @NonNull
  public final Space previewSpace;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Each preview is a binding for an item layout. The fields are final and non-null, set at
   * construction whatever mSong or mStation later hold.
   */
  @NonNull
  public final ItemSongBinding songPreview;

  @NonNull
  public final ItemStationBinding stationPreview;

  @NonNull
  public final TextView textTitle;

  /**
   * These are the backing fields read by the getters below. They stay null until a subclass setter
   * assigns them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Song mSong;

  @Bindable
  protected Station mStation;

  /**
   * Takes views and nested bindings already resolved from the inflated tree. Because the fields
   * are final, none of them can be replaced after construction.
   */
  protected FragmentBottomMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonClose, RowDividerBinding divider,
      Barrier headerBarrier, Barrier previewBarrier, Space previewMarginSpace, Space previewSpace,
      RecyclerView recyclerViewMenu, ItemSongBinding songPreview, ItemStationBinding stationPreview,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.divider = divider;
    this.headerBarrier = headerBarrier;
    this.previewBarrier = previewBarrier;
    this.previewMarginSpace = previewMarginSpace;
    this.previewSpace = previewSpace;
    this.recyclerViewMenu = recyclerViewMenu;
    this.songPreview = songPreview;
    this.stationPreview = stationPreview;
    this.textTitle = textTitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setStation(@Nullable Station station);

  @NonNull
  public static FragmentBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects the binding component used for the layout's binding adapters.
   * The overloads without it pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomMenuDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentBottomMenuDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_menu_dialog, null, false, component);
  }

  public static FragmentBottomMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_bottom_menu_dialog.
   */
  @Deprecated
  public static FragmentBottomMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomMenuDialogBinding)bind(component, view, R.layout.fragment_bottom_menu_dialog);
  }
}
