/*
 * Binds the search loading placeholder: a ScrollView root holding a LinearLayout with sixteen
 * included item layouts, which form four sections of one header and three placeholder rows each.
 * The isLoading flag drives the visibility of the whole root through setGone, and a full
 * invalidation fills the four header titles from string resources. State lives in mDirtyFlags,
 * where bit 0x1 marks an isLoading change and bit 0x2 a full refresh. Setters and invalidateAll
 * set bits and request a rebind, and executeBindings consumes those bits and then runs each
 * included binding. Lifecycle, invalidation and pending-work calls are forwarded to all sixteen
 * includes.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class ViewSearchLoadingBindingImpl extends ViewSearchLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen binding slots: slot 0 is the ScrollView, slot 1 the LinearLayout, and slots 2
    // through 17 the included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // All sixteen includes sit under slot 1, and the three arrays line up by position, so entry k
    // gives the layout tag, the slot it lands in and the layout resource. Read in slot order, the
    // sections are playlists (2 to 5), albums (6 to 9), artists with artist rows (10 to 13) and
    // songs (14 to 17).
    sIncludes.setIncludes(1, 
            new String[] {"item_search_header", "item_detail_loading", "item_detail_loading", "item_detail_loading", "item_search_header", "item_detail_loading", "item_detail_loading", "item_detail_loading", "item_search_header", "item_artist_loading", "item_artist_loading", "item_artist_loading", "item_search_header", "item_detail_loading", "item_detail_loading", "item_detail_loading"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.item_search_header, R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_search_header, R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_search_header, R.layout.item_artist_loading, R.layout.item_artist_loading, R.layout.item_artist_loading, R.layout.item_search_header, R.layout.item_detail_loading, R.layout.item_detail_loading, R.layout.item_detail_loading});
    // No views are looked up by id, so mapBindings needs no id table.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Field suffixes do not follow slot order: mboundView11 is slot 2, mboundView12 to mboundView19
   * are slots 3 to 10, and mboundView110 to mboundView116 are slots 11 to 17, so check the
   * constructor before touching a field.
   */
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding mboundView11;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView110;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView111;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding mboundView112;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding mboundView113;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView114;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView115;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView116;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView12;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView13;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView14;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding mboundView15;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView16;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView17;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding mboundView18;
  @NonNull
  private final com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding mboundView19;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ViewSearchLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 18-element array, indexed as in sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ViewSearchLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that the layout placed on the view for binding lookup.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding) bindings[2];
    // Registers the include as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.mboundView11);
    this.mboundView110 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[11];
    setContainedBinding(this.mboundView110);
    this.mboundView111 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[12];
    setContainedBinding(this.mboundView111);
    this.mboundView112 = (com.obvatia.hedphonesapp.databinding.ItemArtistLoadingBinding) bindings[13];
    setContainedBinding(this.mboundView112);
    this.mboundView113 = (com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding) bindings[14];
    setContainedBinding(this.mboundView113);
    this.mboundView114 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[15];
    setContainedBinding(this.mboundView114);
    this.mboundView115 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[16];
    setContainedBinding(this.mboundView115);
    this.mboundView116 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[17];
    setContainedBinding(this.mboundView116);
    this.mboundView12 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding) bindings[6];
    setContainedBinding(this.mboundView15);
    this.mboundView16 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[7];
    setContainedBinding(this.mboundView16);
    this.mboundView17 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[8];
    setContainedBinding(this.mboundView17);
    this.mboundView18 = (com.obvatia.hedphonesapp.databinding.ItemDetailLoadingBinding) bindings[9];
    setContainedBinding(this.mboundView18);
    this.mboundView19 = (com.obvatia.hedphonesapp.databinding.ItemSearchHeaderBinding) bindings[10];
    setContainedBinding(this.mboundView19);
    // Tags the root with this binding so the binding can later be fetched from the view.
    setRootTag(root);
    // Makes the first executeBindings a full pass that sets both visibility and the header titles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x2 already triggers every step, so any pending 0x1 is
        // still covered.
        mDirtyFlags = 0x2L;
    }
    // The includes are invalidated as well, because their own pending work runs only when
    // executeBindingsOn reaches them.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    mboundView17.invalidateAll();
    mboundView18.invalidateAll();
    mboundView19.invalidateAll();
    mboundView110.invalidateAll();
    mboundView111.invalidateAll();
    mboundView112.invalidateAll();
    mboundView113.invalidateAll();
    mboundView114.invalidateAll();
    mboundView115.invalidateAll();
    mboundView116.invalidateAll();
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own bits first, then returns true at the first include with
        // pending work; it returns false only when all seventeen bindings are clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (mboundView15.hasPendingBindings()) {
        return true;
    }
    if (mboundView16.hasPendingBindings()) {
        return true;
    }
    if (mboundView17.hasPendingBindings()) {
        return true;
    }
    if (mboundView18.hasPendingBindings()) {
        return true;
    }
    if (mboundView19.hasPendingBindings()) {
        return true;
    }
    if (mboundView110.hasPendingBindings()) {
        return true;
    }
    if (mboundView111.hasPendingBindings()) {
        return true;
    }
    if (mboundView112.hasPendingBindings()) {
        return true;
    }
    if (mboundView113.hasPendingBindings()) {
        return true;
    }
    if (mboundView114.hasPendingBindings()) {
        return true;
    }
    if (mboundView115.hasPendingBindings()) {
        return true;
    }
    if (mboundView116.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 120 is the generated binding id of isLoading
    if (120 == variableId) {
      // The cast and unboxing mean a non-Boolean value throws ClassCastException and a null throws
      // NullPointerException.
      setIsLoading((Boolean) variable);
    }
    else {
      // An unknown id leaves all state untouched and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // Only bit 0x1 is set, so the next executeBindings updates visibility but leaves the header
      // titles alone.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of isLoading by its binding id before the rebind is scheduled.
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is passed to all sixteen includes so that lifecycle-aware bindings inside
    // them follow it too.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
    mboundView18.setLifecycleOwner(lifecycleOwner);
    mboundView19.setLifecycleOwner(lifecycleOwner);
    mboundView110.setLifecycleOwner(lifecycleOwner);
    mboundView111.setLifecycleOwner(lifecycleOwner);
    mboundView112.setLifecycleOwner(lifecycleOwner);
    mboundView113.setLifecycleOwner(lifecycleOwner);
    mboundView114.setLifecycleOwner(lifecycleOwner);
    mboundView115.setLifecycleOwner(lifecycleOwner);
    mboundView116.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change callback is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set during this pass trigger
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean isLoadingNot = false;
    java.lang.String playlists = null;
    java.lang.String songs = null;
    java.lang.String artists = null;
    java.lang.String albums = null;

    // Mask 0x3 covers both an isLoading change and a full refresh. Example: after
    // setIsLoading(true) the flags are 0x1, 0x1 & 0x3 is 1, and setGone gets false. Right after
    // construction the flags are 0x2 and mIsLoading is still false, so setGone gets true.
    if ((dirtyFlags & 0x3L) != 0) {
      isLoadingNot = !isLoading;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // hide the loading placeholder while nothing is loading
      com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView0, isLoadingNot);
    }
    // Titles are read only on a full refresh (0x2). An isLoading change alone gives 0x1 & 0x2 = 0,
    // which skips this block and the setText calls. The titles come from the root's Resources, so
    // they follow the current configuration.
    if ((dirtyFlags & 0x2L) != 0) {
        playlists = getRoot().getResources().getString(R.string.playlists);
        songs = getRoot().getResources().getString(R.string.songs);
        artists = getRoot().getResources().getString(R.string.artists);
        albums = getRoot().getResources().getString(R.string.albums);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Slot 2 gets playlists, slot 14 songs, slot 6 albums and slot 10 artists, matching the
      // section order in sIncludes.
      this.mboundView11.setText(playlists);
      this.mboundView113.setText(songs);
      this.mboundView15.setText(albums);
      this.mboundView19.setText(artists);
    }
    // Includes run after their header text is set, so each header applies its new title in this
    // same pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
    executeBindingsOn(mboundView16);
    executeBindingsOn(mboundView17);
    executeBindingsOn(mboundView18);
    executeBindingsOn(mboundView19);
    executeBindingsOn(mboundView110);
    executeBindingsOn(mboundView111);
    executeBindingsOn(mboundView112);
    executeBindingsOn(mboundView113);
    executeBindingsOn(mboundView114);
    executeBindingsOn(mboundView115);
    executeBindingsOn(mboundView116);
  }
}
