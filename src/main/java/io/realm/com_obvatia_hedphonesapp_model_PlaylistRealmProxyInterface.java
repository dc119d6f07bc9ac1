/*
 * Declares the Realm accessor pairs for a playlist record: an identifier, an embedded
 * CollectionItem, duration, track count and a list of thumbnail images.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.common.CollectionItem;
import com.obvatia.hedphonesapp.model.common.Image;

public interface com_obvatia_hedphonesapp_model_PlaylistRealmProxyInterface {

    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public CollectionItem realmGet$collectionItem();
    public void realmSet$collectionItem(CollectionItem value);
    /**
     * Duration and track count are boxed Integers, so unlike primitive fields they may be null.
     */
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    public Integer realmGet$trackCount();
    public void realmSet$trackCount(Integer value);
    public RealmList<Image> realmGet$thumbnails();
    public void realmSet$thumbnails(RealmList<Image> value);
}
