/*
 * A Realm-stored song collection that prints as its name, takes its image from an optional
 * Provided object, and marks with Expose which fields Gson reads and writes.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvatia.hedphonesapp.model.Song
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CollectionItem() : RealmModel, Common.PrintableItem, Common.DisplayableItem {

    @Expose
    override var name: String = ""

    /**
     * Read from JSON but not written back when Gson honours Expose annotations.
     */
    @Expose(serialize = false)
    var  cachedSongs: RealmList<Song> = RealmList()

    /**
     * Mapped to the JSON key songs, not the field name.
     */
    @Expose
    @SerializedName("songs")
    var savedSongs: RealmList<Song> = RealmList()

    @Expose
    var songsStringURL: String= ""

    var externalLink: String?= null

    var maxSamplingRate: Float?= null

    var maxBitDepth: Int?= null

    var provided: Provided?= null

    constructor(provided: Provided): this()  {
        this.provided = provided
    }

    override fun prettyDetail(): String {
        return this.name
    }

    /**
     * Null when no Provided was set, as after the no-argument constructor.
     */
    override fun getImage(size: Common.ImageSize): Image? {
        return provided?.getImage(size)
    }

    override fun toString(): String {
        return "Collection(name: ${name}, cachedSongs: ${cachedSongs}, savedSongs: ${savedSongs}, provided: ${provided})"
    }

}
