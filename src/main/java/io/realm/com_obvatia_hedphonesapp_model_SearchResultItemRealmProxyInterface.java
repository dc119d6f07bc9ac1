/*
 * Declares Realm accessor pairs for a search result: an id, a provider kept as a raw string,
 * display text, and a separate link slot for each result kind, namely album, artist, playlist,
 * station and song.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.Album;
import com.obvatia.hedphonesapp.model.Artist;
import com.obvatia.hedphonesapp.model.Playlist;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.Station;

public interface com_obvatia_hedphonesapp_model_SearchResultItemRealmProxyInterface {

    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$providerRawState();
    public void realmSet$providerRawState(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * Each result kind has its own link field rather than a shared one, and nothing in these
     * accessors enforces that only one is filled.
     */
    public Album realmGet$album();
    public void realmSet$album(Album value);
    public Artist realmGet$artist();
    public void realmSet$artist(Artist value);
    public Playlist realmGet$playlist();
    public void realmSet$playlist(Playlist value);
    public Station realmGet$station();
    public void realmSet$station(Station value);
    public Song realmGet$song();
    public void realmSet$song(Song value);
}
