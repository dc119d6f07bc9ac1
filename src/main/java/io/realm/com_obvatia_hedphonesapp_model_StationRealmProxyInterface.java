/*
 * Accessor contract shared by the Station proxy and the Station model, so copy and JSON code can
 * read and write both fields.
 */
package io.realm;

import com.obvatia.hedphonesapp.model.common.PlayableItem;

public interface com_obvatia_hedphonesapp_model_StationRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public PlayableItem realmGet$playableItem();
    public void realmSet$playableItem(PlayableItem value);
}
