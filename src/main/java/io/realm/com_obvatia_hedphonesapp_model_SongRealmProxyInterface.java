/*
 * Declares Realm accessor pairs for a song: a string identifier, an integer popularity and a
 * linked PlayableItem.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.common.PlayableItem;

public interface com_obvatia_hedphonesapp_model_SongRealmProxyInterface {

    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    /**
     * Popularity is a primitive int, so it cannot be null.
     */
    public int realmGet$popularity();
    public void realmSet$popularity(int value);
    public PlayableItem realmGet$playableItem();
    public void realmSet$playableItem(PlayableItem value);
}
