/*
 * Declares the accessor pairs Realm uses to read and write a Mesh record: its mesh id, network
 * ssid, the host and local user, and the lists of members and messages.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.MeshMessage;
import com.obvatia.hedphonesapp.model.MeshUser;

public interface com_obvatia_hedphonesapp_model_MeshRealmProxyInterface {

    public String realmGet$meshId();
    public void realmSet$meshId(String value);
    public String realmGet$ssid();
    public void realmSet$ssid(String value);
    /**
     * myId and hostId are stored separately from the host and me links, so setting one form does
     * not update the other.
     */
    public int realmGet$myId();
    public void realmSet$myId(int value);
    public int realmGet$hostId();
    public void realmSet$hostId(int value);
    public MeshUser realmGet$host();
    public void realmSet$host(MeshUser value);
    public MeshUser realmGet$me();
    public void realmSet$me(MeshUser value);
    /**
     * Members and messages are RealmList collections of linked objects.
     */
    public RealmList<MeshUser> realmGet$users();
    public void realmSet$users(RealmList<MeshUser> value);
    public RealmList<MeshMessage> realmGet$messages();
    public void realmSet$messages(RealmList<MeshMessage> value);
}
