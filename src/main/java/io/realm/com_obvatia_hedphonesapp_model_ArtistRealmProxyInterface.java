/*
 * Declares the getter and setter pair through which Realm reads and writes each stored Artist
 * field: a string identifier and an embedded CollectionItem.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.common.CollectionItem;

public interface com_obvatia_hedphonesapp_model_ArtistRealmProxyInterface {

    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public CollectionItem realmGet$collectionItem();
    public void realmSet$collectionItem(CollectionItem value);
}
