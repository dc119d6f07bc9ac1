/*
 * Fills the album detail binding. It maps eight views plus the included error-state layout, and
 * refreshes them when a bindable value changes. Each setter ORs one dirty bit and requests a
 * rebind. executeBindings() then snapshots the bits and updates only the views whose inputs
 * changed. The included ViewErrorStateBinding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn. The error message's null state
 * switches between the content and the error view.
 */
package com.obvatia.hedphonesapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.custom.views.CollapsingHeader;
import com.obvatia.hedphonesapp.model.Album;

public class FragmentAlbumDetailBindingImpl extends FragmentAlbumDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 9 slots; the view_error_state layout included in the root (slot 0) takes slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"view_error_state"},
      new int[] {8},
      new int[] {R.layout.view_error_state});
    // With no id table, mapBindings finds every view by its binding tag.
    sViewsWithIds = null;
  }

  /**
   * An ImageView with no public field, shown or hidden only from album.hiRes.
   */
  @NonNull
  private final ImageView mboundView4;

  /**
   * The binding of the included error layout; it has its own dirty flags and is driven from this
   * class.
   */
  @NonNull
  private final ViewErrorStateBinding mboundView8;

  public FragmentAlbumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so screenContainer is the outermost view; slots 1 to 7 follow the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (CollapsingHeader) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.collapsingToolbar.setTag(null);
    this.fadingContent.setTag(null);
    this.imageAlbum.setTag(null);
    this.mboundView8 = (ViewErrorStateBinding) bindings[8];
    // Registering the child binding lets the parent's binding cycle reach it.
    setContainedBinding(this.mboundView8);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerViewSongs.setTag(null);
    this.screenContainer.setTag(null);
    this.textDetail.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and it overlaps every mask tested in executeBindings (0x1a,
        // 0x18, 0x14, 0x11, 0x10), so one pass refreshes every view.
        mDirtyFlags = 0x10L;
    }
    // The child keeps its own flags, so it must be invalidated separately.
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child counts as pending for the whole screen.
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false, and nothing is set.
    if (46 == variableId) {
      setDetail((String) variable);
    }
    else if (141 == variableId) {
      setListener((RequestListener<Drawable>) variable);
    }
    else if (70 == variableId) {
      setErrorMessage((String) variable);
    }
    else if (6 == variableId) {
      setAlbum((Album) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable String Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      // The bit is OR-ed so that bits already pending from other setters are kept until the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable RequestListener<Drawable> Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  public void setErrorMessage(@Nullable String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setAlbum(@Nullable Album Album) {
    this.mAlbum = Album;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView8.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String detail = mDetail;
    RequestListener<Drawable> listener = mListener;
    String errorMessage = mErrorMessage;
    Album album = mAlbum;
    Boolean albumHiRes = null;
    boolean albumHiResNot = false;
    String albumName = null;
    String albumAlbumImageUrl = null;
    boolean boolErrorMessage = false;
    boolean errorMessageNullSafeErrorMessage = false;

    // 0x1a covers listener, album and the full rebind. For example, setListener alone gives flags
    // 0x2, which enters this block, skips the 0x18 block and rereads only the image URL, so the
    // image reloads with the new listener.
    if ((dirtyFlags & 0x1aL) != 0) {
      if ((dirtyFlags & 0x18L) != 0) {
        if (album != null) {
          // read album.hiRes
          albumHiRes = album.getHiRes();
          // read album.name
          albumName = album.getName();
        }
        // read !album.hiRes
        albumHiResNot = !ViewDataBinding.safeUnbox(albumHiRes);
      }
      // The URL is read outside the 0x18 block because a change to the listener alone also needs
      // it.
      if (album != null) {
        // read album.albumImageUrl
        albumAlbumImageUrl = album.getAlbumImageUrl();
      }
    }
    // 0x14 covers errorMessage and the full rebind; the two booleans are always opposites.
    if ((dirtyFlags & 0x14L) != 0) {
      // read errorMessage != null
      boolErrorMessage = (errorMessage) != (null);
      // read errorMessage == null
      errorMessageNullSafeErrorMessage = (errorMessage) == (null);
    }

    if ((dirtyFlags & 0x18L) != 0) {
      this.collapsingToolbar.setTitle(albumName);
      // setGone receives true when the album is not hi-res or is missing.
      BindingAdapterKt.setGone(this.mboundView4, albumHiResNot);
      TextViewBindingAdapter.setText(this.textTitle, albumName);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Insets are applied only on full passes, with false the first time.
      BindingAdapterKt.setInsets(this.collapsingToolbar, mOldBooleanTrue, false, true, false);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The content, the error root and the list get opposite values: a non-null message passes
      // true for the content and the list and false for the error view.
      BindingAdapterKt.setGone(this.fadingContent, boolErrorMessage);
      this.mboundView8.setErrorMessage(errorMessage);
      BindingAdapterKt.setGone(this.mboundView8.getRoot(), errorMessageNullSafeErrorMessage);
      BindingAdapterKt.setGone(this.recyclerViewSongs, boolErrorMessage);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The placeholder is resolved from the image's own context on each load.
      BindingAdapterKt.setImageUrl(this.imageAlbum, albumAlbumImageUrl,
          AppCompatResources.getDrawable(imageAlbum.getContext(), R.drawable.ic_album_placeholder),
          Integer.valueOf(6), listener);
    }
    // 0x11 covers detail and the full rebind.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.textDetail, detail);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      mOldBooleanTrue = true;
    }
    // The child runs after its error message has been pushed, so it shows the new text in this
    // same pass.
    executeBindingsOn(mboundView8);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Value passed to setInsets on the previous pass; false only on the first one.
  private boolean mOldBooleanTrue;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): listener
      flag 2 (0x4L): errorMessage
      flag 3 (0x8L): album
      flag 4 (0x10L): initial full rebind
    flag mapping end*/
}
