/*
 * Realm entity for an artist that wraps a provider's CollectionItem, deriving its primary key,
 * name, profile image and info map from that item. It uses the same key rules as Album, so hashing
 * and equality by identifier need collectionItem and its provided data to be present.
 */
package com.obvatia.hedphonesapp.model

import android.net.Uri
import androidx.core.net.toUri
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Class Artist
 * Realm model for an Artist Entity from a stream provider using concrete interfaces from
 * com.obvatia.hedphonesapp.model.common
 */
@RealmClass
 open class Artist: RealmObject, RealmModel, Common.MediaItem, Common.PrintableItem{
     constructor(){
         this.infos = HashMap()
     }

     constructor(collectionItem: CollectionItem){
            this.infos = HashMap()
            // collectionItem is assigned before identifier so the key setter can read it.
            this.collectionItem = collectionItem
            identifier = null
    }
    @Ignore
    override var infos: Map<String, String> = HashMap()
        get() {
            // Adds name and type to the map from provided.infos, which must be a HashMap.
            val myInfos = collectionItem!!.provided!!.infos as HashMap<String, String>
            myInfos["name"] = name
            myInfos["type"] = "Artist"

            return myInfos
        }

    /**
     * Without a collection item the name falls back to prettyDetail, which is always "Unknown
     * Artist".
     */
    override val name: String get() = collectionItem?.name ?: prettyDetail()
    var collectionItem: CollectionItem? = null

    // The identifier is always derived from the provider's initial and the raw provider identifier
    @PrimaryKey
    override var identifier: String? = null
        get() {
            // Reading a null key runs the setter, which derives it and ignores the passed value.
            if (field == null) identifier = null
            return field
        }
        set(value) {
            field = collectionItem!!.provided!!.provider.toString()[0].toString() + collectionItem!!.provided!!.identifierRaw
        }

    override fun hashCode(): Int {
        return identifier!!.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        if(other !is Artist){
            return false
        }
        return (identifier == other.identifier)
    }

    private fun getProfileImageUrl():String?{
        return collectionItem?.getImage(Common.ImageSize.Medium)?.stringURL
    }

    val profileImage : Uri?
        get() {
            return getProfileImageUrl()?.toUri()
        }

     override fun prettyDetail(): String {
         return "Unknown Artist"
     }
}
