/*
 * Realm record pairing a song identifier with a hit count. The song itself is not persisted and is
 * looked up by identifier on first read.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.obvatia.hedphonesapp.model.Song

import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class HistoryItem : RealmModel {

    @Required
    lateinit var identifier: String

    @Expose
    @Ignore
    var song: Song? = null
        get() {
            // Queries the default Realm instance on the calling thread. A found song is cached in
            // the ignored field, but a miss is queried again on every read.
            if (field == null) {
                field = Realm.getDefaultInstance()
                        .where(Song::class.java)
                        .equalTo("identifier", identifier)
                        .findFirst()
            }
            return field
        }

    @Expose
    var hits = 0

    constructor()

    constructor(song: Song, hits: Int) {
        this.identifier = song.identifier!!
        this.song = song
        this.hits = hits
    }

    override fun toString(): String {

        if (song == null) {
            return "Song is null for identifier $identifier"
        }

        return "Song $song hist $hits"
    }

}
