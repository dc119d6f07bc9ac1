/*
 * Station is the Realm-persisted record for radio items and derives its name, cover image and
 * detail text from its PlayableItem. Its primary key is computed from the item's provider and raw
 * identifier. If that key is still unset, it is filled in the first time it is read.
 */
package com.obvatia.hedphonesapp.model

import android.net.Uri

import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem

@io.realm.annotations.RealmClass
open class Station: Common.PrintableItem, Common.MediaItem, io.realm.RealmModel {

    @io.realm.annotations.Ignore
    override var infos: Map<String, String> = HashMap()
        get() {
            // This is not persisted. Each read adds name and type to the provided item's map and
            // returns that same map.
            val infos = this.playableItem?.provided?.infos as HashMap<String,String>
            infos["name"] = name
            infos["type"] = "Station"
            return infos
        }

    constructor()

    constructor(playableItem: PlayableItem) {
        this.playableItem = playableItem
        identifier = null
    }

    // The passed value is ignored: the id is built from the provider's first letter and the raw identifier.
    @io.realm.annotations.PrimaryKey
    override var identifier: String? = null
        get() {
            // Assigning null runs the setter, so a stored null becomes the derived key. For
            // example, a provider whose string starts with S and raw identifier 42 give the key
            // S42.
            if (field == null) identifier = null
            return field
        }
        set(newId) {
            field = "${this.playableItem?.provided?.provider.toString()[0]}${this.playableItem?.provided?.identifierRaw.toString()}"
        }

    var playableItem: PlayableItem? = null

    override val name: String
        get() = this.playableItem?.name ?: ""

    val provider: Common.Provider?
        get() = this.playableItem?.provided?.provider

    val coverImageUrl: String?
        get() = this.playableItem?.getImage(Common.ImageSize.Medium)?.stringURL

    val coverImage: Uri?
        get() = this.coverImageUrl?.let(Uri::parse)

    override fun prettyDetail(): String {
        // This falls back to the generic label when the item or its description is null.
        return playableItem?.description ?: "Station"
    }

    override fun hashCode(): Int {
        return this.identifier.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Station -> {
                this.identifier.equals(other.identifier)
            }
            else -> false
        }
    }

    override fun toString(): String {
        return "${playableItem?.name} ${prettyDetail()}"
    }
}
