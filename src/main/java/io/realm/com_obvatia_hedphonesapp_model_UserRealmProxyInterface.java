/*
 * Declares a getter and setter pair, named realmGet$ and realmSet$, for each field of a user
 * record stored through Realm. The fields cover the user's own profile, lists of devices, history,
 * friends, libraries, playlists and presets, two song queues with their positions, and playback
 * and audio settings stored as strings, ints and booleans. The interface holds no state and
 * requires no call order.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.Mesh;
import com.obvatia.hedphonesapp.model.Playlist;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.Station;
import com.obvatia.hedphonesapp.model.StationLibrary;
import com.obvatia.hedphonesapp.model.common.Device;
import com.obvatia.hedphonesapp.model.common.EqualizerPreset;
import com.obvatia.hedphonesapp.model.common.HistoryItem;
import com.obvatia.hedphonesapp.model.common.ProviderLibrary;
import com.obvatia.hedphonesapp.model.common.SHHPreset;
import com.obvatia.hedphonesapp.model.common.UserProfile;

public interface com_obvatia_hedphonesapp_model_UserRealmProxyInterface {

    /**
     * The field holds a single UserProfile link, while friends below holds a RealmList of the same
     * type.
     */
    public UserProfile realmGet$me();
    public void realmSet$me(UserProfile value);
    /**
     * Every RealmList accessor in this interface passes a whole list, so a setter replaces the
     * list and does not append to it.
     */
    public RealmList<Device> realmGet$devices();
    public void realmSet$devices(RealmList<Device> value);
    public RealmList<HistoryItem> realmGet$history();
    public void realmSet$history(RealmList<HistoryItem> value);
    public RealmList<UserProfile> realmGet$friends();
    public void realmSet$friends(RealmList<UserProfile> value);
    public RealmList<ProviderLibrary> realmGet$libraries();
    public void realmSet$libraries(RealmList<ProviderLibrary> value);
    public RealmList<Playlist> realmGet$playlists();
    public void realmSet$playlists(RealmList<Playlist> value);
    public RealmList<StationLibrary> realmGet$stationLibraries();
    public void realmSet$stationLibraries(RealmList<StationLibrary> value);
    /**
     * The queue and shuffledQueue fields both hold Song lists, and each has its own int position
     * field below.
     */
    public RealmList<Song> realmGet$queue();
    public void realmSet$queue(RealmList<Song> value);
    public RealmList<Song> realmGet$shuffledQueue();
    public void realmSet$shuffledQueue(RealmList<Song> value);
    /**
     * The int fields cannot hold null, so an unset value reads back as 0.
     */
    public int realmGet$currentPosition();
    public void realmSet$currentPosition(int value);
    public int realmGet$currentShufflePosition();
    public void realmSet$currentShufflePosition(int value);
    public int realmGet$currentOffset();
    public void realmSet$currentOffset(int value);
    /**
     * String fields like this one may hold null.
     */
    public String realmGet$providerRawState();
    public void realmSet$providerRawState(String value);
    public RealmList<EqualizerPreset> realmGet$equalizerPresets();
    public void realmSet$equalizerPresets(RealmList<EqualizerPreset> value);
    public RealmList<SHHPreset> realmGet$shhPresets();
    public void realmSet$shhPresets(RealmList<SHHPreset> value);
    public String realmGet$equalizerPreset();
    public void realmSet$equalizerPreset(String value);
    public String realmGet$shhPreset();
    public void realmSet$shhPreset(String value);
    public String realmGet$audioQualityRaw();
    public void realmSet$audioQualityRaw(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    /**
     * batteryProfile is a boxed Integer, unlike the int fields, so it can be null.
     */
    public Integer realmGet$batteryProfile();
    public void realmSet$batteryProfile(Integer value);
    /**
     * Mesh and Station are single object links, not lists.
     */
    public Mesh realmGet$mesh();
    public void realmSet$mesh(Mesh value);
    public Station realmGet$station();
    public void realmSet$station(Station value);
    public int realmGet$currentRouteRawState();
    public void realmSet$currentRouteRawState(int value);
    /**
     * Both flags are primitive booleans, so they always read as true or false.
     */
    public boolean realmGet$shuffleEnabled();
    public void realmSet$shuffleEnabled(boolean value);
    public boolean realmGet$queueIsCustom();
    public void realmSet$queueIsCustom(boolean value);
    public String realmGet$loopModeRaw();
    public void realmSet$loopModeRaw(String value);
}
