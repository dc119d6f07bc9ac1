/*
 * Realm entity for an album that wraps a provider's CollectionItem and a list of Artist entities.
 * Its primary key, name, artwork and info map are all computed from the wrapped item, so
 * collectionItem and its provided data must be set before identifier, infos, hashCode or equals
 * are used.
 */
package com.obvatia.hedphonesapp.model

import android.net.Uri
import androidx.core.net.toUri
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Class Album
 * Realm model for an Album Entity from a stream provider using concrete interfaces from
 * com.obvatia.hedphonesapp.model.common
 */
@RealmClass
open class Album: RealmModel, Common.MediaItem, Common.PrintableItem{
    // The identifier is always derived from the provider's initial and the raw provider identifier
    @PrimaryKey
    override var identifier: String? = null
        get() {
            // A null key is filled in on first read by invoking the setter, which ignores its
            // argument.
            if (field == null) identifier = null
            return field
        }
        set(value) {
            // Builds the key from the first character of the provider's string form plus the raw
            // id, e.g. a provider printing as Example with raw id 42 gives E42.
            field = collectionItem!!.provided!!.provider.toString()[0].toString() + collectionItem!!.provided!!.identifierRaw
        }
    override val name: String get() = collectionItem?.name ?: ""
    var collectionItem: CollectionItem? = null
    var artists: RealmList<Artist> = RealmList()
    @Ignore
    override var infos: Map<String, String> = HashMap()
        get() {
            // Writes name and type into the map that provided.infos returns, which must be a
            // HashMap.
            val myInfos = collectionItem!!.provided!!.infos as HashMap<String, String>
            myInfos["name"] = name
            myInfos["type"] = "Album"
            return myInfos
        }
    var hiRes: Boolean? = null

    constructor(){
        this.artists = RealmList()
        this.infos = HashMap()
    }

    constructor(collectionItem: CollectionItem){
        this.artists = RealmList()
        this.infos = HashMap()
        this.collectionItem = collectionItem
        identifier = null
    }

    val albumImageUrl: String?
        get() = collectionItem?.getImage(Common.ImageSize.Medium)?.stringURL

    val albumImage : Uri?
        get() {
            return albumImageUrl?.toUri()
        }

    override fun prettyDetail(): String {
        val artistString = artists.joinToString(", "){it.name}
        // Names are joined with commas, e.g. artists A and B give "A, B"; no artists gives the
        // fallback.
        return artistString.ifEmpty { "Unknown Artist" }
    }
    override fun hashCode() = identifier!!.hashCode()


    override fun equals(other: Any?): Boolean {
        if(other !is Album){
            return false
        }
        return (identifier == other.identifier)
    }
}
