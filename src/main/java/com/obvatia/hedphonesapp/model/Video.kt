/*
 * Video is the Realm-persisted record for a video PlayableItem and uses the same derived primary
 * key and metadata map scheme as Song and Station. Its getters dereference playableItem and its
 * provided data with non-null assertions. Reading name, infos or identifier therefore requires
 * both to be set, or it throws.
 */
package com.obvatia.hedphonesapp.model

import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem

@io.realm.annotations.RealmClass
open class Video: Common.PrintableItem, io.realm.RealmModel, Common.MediaItem {

    @io.realm.annotations.Ignore
    override var infos: Map<String, String> = HashMap()
        get() {
            val infos = this.playableItem!!.provided!!.infos as HashMap<String, String>
            infos["name"] = name
            infos["type"] = "Video"
            return infos
        }

    constructor()

    constructor(playableItem: PlayableItem) {
        this.playableItem = playableItem
        this.identifier = null
    }

    // The passed value is ignored: the id is built from the provider's first letter and the raw identifier.
    @io.realm.annotations.PrimaryKey
    override var identifier: String? = null
        get() {
            // Reading an unset key triggers the setter, which computes the key from the item on
            // first access.
            if (field == null) identifier = null
            return field
        }
        set(newId) {
            field = "${this.playableItem!!.provided!!.provider.toString()[0]}${this.playableItem!!.provided!!.identifierRaw}"
        }

    var playableItem: PlayableItem? = null

    override val name: String
        get() = this.playableItem!!.name

    override fun hashCode(): Int {
        return this.identifier!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Video -> {
                this.identifier.equals(other.identifier)
            }
            else -> false
        }
    }

    override fun prettyDetail(): String {
        // The detail text is a constant label that does not depend on the item.
        return "Video"
    }
}
