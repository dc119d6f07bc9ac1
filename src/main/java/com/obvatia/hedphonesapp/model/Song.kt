/*
 * Song wraps a PlayableItem as a persisted Realm record and derives its display text, cover image
 * and metadata map from that item on each read. Only the primary key and popularity are stored
 * beside the item. The key is computed from the item's provider and raw identifier, so
 * constructors must assign playableItem before they touch identifier. Equality and hashing compare
 * that key alone, so popularity never affects whether two Songs match.
 */
package com.obvatia.hedphonesapp.model

import android.net.Uri

import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem

@io.realm.annotations.RealmClass
open class Song : Common.PrintableItem, io.realm.RealmModel, Common.MediaItem {

    @io.realm.annotations.Ignore
    override var infos: Map<String, String> = HashMap()
        get() {
            val infos = this.playableItem?.provided?.infos as HashMap<String,String>
            infos.put("name", name)
            infos.put("type", "Song")
            playableItem?.album?.let { infos.put("album", it.name) }
            playableItem?.artists?.firstOrNull()?.let { infos.put("artist", it.name) }
            return infos
        }

    constructor()

    constructor(playableItem: PlayableItem) {
        this.playableItem = playableItem
        // Assigning here, after playableItem, makes the setter derive the key from the item. With
        // no item set, the setter would produce nnull.
        this.identifier = null
    }

    constructor(playableItem: PlayableItem, popularity: Int) {
        this.popularity = popularity
        this.playableItem = playableItem
        this.identifier = null
    }

    // The passed value is ignored: the id is built from the provider's first letter and the raw identifier.
    @io.realm.annotations.PrimaryKey
    override var identifier: String? = null
        set(newId) {
            field = "${this.playableItem?.provided?.provider.toString()[0]}${this.playableItem?.provided?.identifierRaw.toString()}"
        }

    var playableItem: PlayableItem? = null
    @com.google.gson.annotations.Expose
    var popularity: Int = 0
    override val name: String
        get() = this.playableItem?.name ?: ""
    val provider: Common.Provider?
        get() = this.playableItem?.provided?.provider
    val isExplicit: Boolean?
        get() = this.playableItem?.isExplicit
    val coverImageUrl: String?
        get() = this.playableItem?.getImage(Common.ImageSize.Medium)?.stringURL
    val coverImage: Uri?
        get() = this.coverImageUrl?.let(Uri::parse)

    override fun prettyDetail(): String {
        val detail = this.playableItem?.prettyDetail()
        if (detail.isNullOrEmpty()) {
            return "Unknown Artist"
        } else {
            return detail
        }
    }

    override fun hashCode(): Int {
        return this.identifier!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Song -> {
                this.identifier.equals(other.identifier)
            }
        else -> false
        }
    }

    /**
     * Without an item this returns an empty string. With no artists it returns the bare name; for
     * name X and first artist Y it returns X by Y.
     */
    fun prettyNext(): String {
        val item = this.playableItem
        return if (item == null) {
            ""
        } else if (item.artists.isNullOrEmpty()) {
            item.name
        } else {
            "${item.name} by ${item.artists?.getOrNull(0)?.collectionItem?.name}"
        }
    }

    override fun toString(): String {
        return "${playableItem!!.name} ${prettyDetail()}"
    }
}
