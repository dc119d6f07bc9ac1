/*
 * Declares paired realmGet$ and realmSet$ accessors through which Realm reads and writes each
 * persisted MeshMessage field, from its uid and creation date to the sender, receiver, payload and
 * a linked Song.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.Song;

import java.util.Date;

public interface com_obvatia_hedphonesapp_model_MeshMessageRealmProxyInterface {

    public String realmGet$uid();
    public void realmSet$uid(String value);
    public Date realmGet$dateCreated();
    public void realmSet$dateCreated(Date value);
    /**
     * Sender and receiver are plain ints, not links to MeshUser objects.
     */
    public int realmGet$sender();
    public void realmSet$sender(int value);
    public int realmGet$receiver();
    public void realmSet$receiver(int value);
    public String realmGet$payload();
    public void realmSet$payload(String value);
    /**
     * The message type is persisted only as a raw int, so any richer view of it has to be derived
     * from this value.
     */
    public int realmGet$typeRawState();
    public void realmSet$typeRawState(int value);
    public boolean realmGet$incoming();
    public void realmSet$incoming(boolean value);
    public Song realmGet$fetchedSong();
    public void realmSet$fetchedSong(Song value);
}
