/*
 * Persists one provider's library in Realm: its session plus the songs, playlists, searches and
 * playback quality setting stored for it. The provider enum is kept as raw text, and the provider
 * property converts between that text and the enum. Only the raw provider text and the session
 * carry Gson @Expose and serialized names.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.SearchResultItem
import com.obvatia.hedphonesapp.model.Song
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class ProviderLibrary():RealmModel {

    @Expose
    @SerializedName("provider")
    private var providerRawState:String? = null

    @Expose
    @SerializedName("session")
    var session: ProviderSession? = null

    var songs: RealmList<Song> = RealmList()

    var playlists: RealmList<Playlist> = RealmList()

    var searches: RealmList<SearchResultItem> = RealmList()

    var playbackQualitySetting: String? = null

    // Stored provider name, matched case-insensitively; falls back to Local when unknown
    var provider: Common.Provider
        get() = providerRawState?.let { rawState ->
            Common.Provider.values().firstOrNull {
                it.name.equals(rawState, true)
            }
        } ?: Common.Provider.Local
        set(value) {
            providerRawState = value.toString()
        }

    constructor(provider:Common.Provider, session: ProviderSession):this() {
        // Assigning through the property setter is what fills providerRawState; setting the
        // backing field directly would skip that conversion.
        this.provider = provider
        this.session = session
    }

}
