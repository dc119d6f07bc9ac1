package com.obvatia.hedphonesapp.model

import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Image
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * The searchable key is the identifier alone, while collectionItem supplies the name, infos and
 * images.
 */
@RealmClass
open class Playlist() : Common.PrintableItem, Common.MediaItem, RealmModel {

    // The identifier is always derived from the provider initial and the raw identifier.
    @PrimaryKey
    override var identifier: String? = null
        get() {
            // The key is derived on first read, which throws if collectionItem or its provided part is
            // null.
            if (field == null) identifier = null
            return field
        }
        set(value) {
            // The argument is ignored. For example, a provider whose text starts with "L" and a raw id
            // of "42" give "L42". An empty provider text throws.
            field = collectionItem!!.provided!!.provider.toString()[0].toString() + collectionItem!!.provided!!.identifierRaw
        }

    var collectionItem: CollectionItem? = null

    var trackCount: Int? = 0

    var thumbnails: RealmList<Image> = RealmList()

    var duration: Int? = null

    constructor(collectionItem: CollectionItem) : this() {
        this.collectionItem = collectionItem
        // collectionItem must be assigned first, because the key is read from it.
        identifier = null
    }

    override val name: String
        get() = collectionItem?.name.orEmpty()


    @Ignore
    override var infos: Map<String, String> = HashMap()
        get() {
            // This returns the provider's own map, so "name" and "type" are written into it. The cast
            // throws unless the map is a HashMap.
            val info = collectionItem!!.provided!!.infos as HashMap<String, String>
            info["name"] = name
            info["type"] = "Playlist"
            return info
        }

    override fun hashCode(): Int {
        // Hash and equality use only the identifier, so two playlists with the same provider and
        // raw id are equal.
        return identifier!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Playlist) return false
        return identifier == other.identifier
    }


    fun getPlaylistImages(): Set<String> {
        val images: MutableSet<String> = LinkedHashSet<String>()
        // Sources are tried in order: cached songs, then thumbnails, then the largest collection
        // image. If songs exist but none has a URL, the result is empty and later sources are
        // skipped. LinkedHashSet keeps order and counts a shared album image once.
        if (collectionItem?.cachedSongs?.isNotEmpty() == true) {
            // Use the songs.
            val songsInPlaylist = collectionItem?.cachedSongs.orEmpty()
            for (song in songsInPlaylist) {
                // For each song, try to use its cover. If not available, try to
                // use the album image. If not, no image for it,
                // and move to the upcoming song.
                val coverImageUrl = song.coverImageUrl ?: song.playableItem?.album?.albumImageUrl
                if (coverImageUrl != null) {
                    images.add(coverImageUrl)
                }
                // As soon as we have 4 images, don't look further, as we show only
                // 4 images in a 2x2 grid.
                if (images.size >= 4) {
                    return images
                }
            }
        } else if (thumbnails.isNotEmpty()) {
            // Use the thumbnails as a fallback.
            for (image in thumbnails) {
                image.stringURL?.let { images.add(it) }
                if (images.size >= 4) {
                    return images
                }
            }
        } else {
            val image = collectionItem?.getImage(Common.ImageSize.Big)
                ?: collectionItem?.getImage(Common.ImageSize.Medium)
                ?: collectionItem?.getImage(Common.ImageSize.Mini)
            image?.stringURL?.let { images.add(it) }
        }
        return images
    }


    override fun prettyDetail(): String = "Playlist"
}
