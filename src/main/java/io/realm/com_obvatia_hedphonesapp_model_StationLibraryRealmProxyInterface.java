/*
 * Declares Realm accessor pairs for a named station library, identified by a string id and holding
 * a RealmList of linked stations.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.Station;

public interface com_obvatia_hedphonesapp_model_StationLibraryRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Station> realmGet$stations();
    public void realmSet$stations(RealmList<Station> value);
}
