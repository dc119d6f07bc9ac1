/*
 * Defines the typed binding for the fragment_profile_info layout. It exposes five views from that
 * layout, showing the user name and the most played song with its name, artist and cover. It also
 * holds two bindable observables, the user name and the most played Song, whose abstract setters a
 * concrete subclass must implement. Getters return the last value given to a setter. As with the
 * other profile bindings, the static factories inflate or bind with this layout id, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.model.Song;

public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from the mapped layout, so they
   * stay valid for the binding's lifetime.
   */
  @NonNull
  public final TextView profileMostPlayedSongArtist;

  @NonNull
  public final ImageView profileMostPlayedSongCover;

  @NonNull
  public final TextView profileMostPlayedSongName;

  @NonNull
  public final TextView profileMostPlayedSongText;

  @NonNull
  public final TextView profileUserName;

  /**
   * Both values are ObservableField wrappers, so a new value set inside one can refresh the views
   * without calling the setter again.
   */
  @Bindable
  protected ObservableField<String> mUserName;

  @Bindable
  protected ObservableField<Song> mMostPlayedSong;

  /**
   * _localFieldCount is handed to the base class, which tracks that many observable slots for
   * change callbacks.
   */
  protected FragmentProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileMostPlayedSongArtist, ImageView profileMostPlayedSongCover,
      TextView profileMostPlayedSongName, TextView profileMostPlayedSongText,
      TextView profileUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileMostPlayedSongArtist = profileMostPlayedSongArtist;
    this.profileMostPlayedSongCover = profileMostPlayedSongCover;
    this.profileMostPlayedSongName = profileMostPlayedSongName;
    this.profileMostPlayedSongText = profileMostPlayedSongText;
    this.profileUserName = profileUserName;
  }

  /**
   * Abstract because storing the field alone updates no view; the implementation must also
   * schedule a rebind.
   */
  public abstract void setUserName(ObservableField<String> userName);

  public ObservableField<String> getUserName() {
    return this.mUserName;
  }

  public abstract void setMostPlayedSong(ObservableField<Song> mostPlayedSong);

  public ObservableField<Song> getMostPlayedSong() {
    return this.mMostPlayedSong;
  }

  /**
   * Inflates fragment_profile_info under root when given; attachToRoot decides whether the result
   * is added to it.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is never attached, because a null root and false are passed.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, null, false, component);
  }

  /**
   * The cast in the component overload assumes the view is the root of fragment_profile_info.
   */
  public static FragmentProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileInfoBinding)bind(component, view, R.layout.fragment_profile_info);
  }
}
