/*
 * Models a playable track or stream as a Realm object that is also serialized by Gson, with its
 * provider identity held in a Provided instance. Realm and Gson ignore the enum-typed genre and
 * availability; the private raw string fields are what get stored and exposed. The display helpers
 * derive the subtitle, external link and image, falling back from the provider's images to the
 * album's collection item. shortEncode writes a compact "id;;provider;;name" form, and shortDecode
 * parses it back into a minimal item.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvatia.hedphonesapp.custom.extensions.toRealmList
import com.obvatia.hedphonesapp.managers.Library.providers.IHeartRadioProvider
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.util.regex.Pattern
import timber.log.Timber

@RealmClass
open class PlayableItem: RealmModel, Common.PrintableItem, Common.DisplayableItem {

    var provided: Provided? = null

    @Expose
    override var name: String = ""
    @Expose
    var description: String = ""
    @Expose
    var duration: Int = 0
    @Expose
    var artists: RealmList<Artist>? = RealmList()
    @Expose
    var album: Album? = null
    @Expose
    var playStringURL: String? = null
    @Expose
    var externalLink: String? = null
        get() {
            // A stored value always wins. With none stored, an item without a Provided returns an
            // empty string rather than null, and a non-iHeartRadio item returns null.
            return if (field == null) {
                val identifierRaw = this.provided?.identifierRaw ?: return ""
                val provider = this.provided?.provider

                if (provider == Common.Provider.iHeartRadio) {
                    IHeartRadioProvider.getExternalLink(identifierRaw)
                } else {
                    field
                }
            } else {
                field
            }
        }

    /**
     * Realm needs this no-argument constructor. Assigning availability here goes through its
     * setter, which also fills availabilityRawState.
     */
    constructor() {
        this.name = ""
        this.description = ""
        this.artists = RealmList()
        this.genre = Common.Genre.Default
        this.availability = Common.Availability.Available
    }

    /**
     * Applies the same defaults as the no-argument constructor and adds the provider identity that
     * externalLink, getImage and shortEncode rely on.
     */
    constructor(provided: Provided) {
        this.name = ""
        this.description = ""
        this.artists = RealmList()
        this.genre = Common.Genre.Default
        this.availability = Common.Availability.Available
        this.provided = provided
    }

    // Without a stored link, iHeartRadio items get one built from their identifier

    @Ignore
    @Transient
    var genre: Common.Genre = Common.Genre.Default

    @Expose
    var hiRes: Boolean? = null

    var isExplicit: Boolean? = null

    var maxSamplingRate: Float? = null

    var maxBitDepth: Int? = null

    @Ignore
    @Transient
    var availability = Common.Availability.Available
        set(value) {
            field = value
            this.availabilityRawState = value.toString()
        }

    /**
     * An item whose Provided or images list is null is never short, because the null comparison
     * yields false.
     */
    fun isShort(): Boolean {
        // Short if has no images and has no album / artists
        return this.provided?.images?.isEmpty() == true && (this.album == null && this.artists.isNullOrEmpty())
    }

    override fun prettyDetail(): String {
        // Artists named A and B give "A, B"; a null or empty list shows the description instead.
        val joinedArtists = this.artists?.joinToString(separator = ", ") { it.name }.orEmpty()
        return if (joinedArtists.isEmpty()) description else joinedArtists
    }

    @Expose
    @SerializedName("genre")
    private var genreRawState: String? = null
    @Expose
    @SerializedName("availability")
    private var availabilityRawState: String? = null

    fun shortEncode(): String {
        // For example, this gives "42;;Local;;Song title", with the name cut to its first 40
        // characters; a null Provided renders both leading parts as "null".
        return "${this.provided?.identifierRaw};;${this.provided?.provider};;${if (name.length > 40) name.substring(0, 40) else name}"
    }

    companion object {
        /**
         * Attempts to decode an encoded short content version of a PlayableItem
         *
         * @param rawMessage encoded short content
         * @return a PlayableItem object if possible, null otherwise
         */
        fun shortDecode(rawMessage: String): PlayableItem? {
            Timber.d("Decoding message $rawMessage")
            // Splits on the literal ";;" and drops trailing empty parts, so a name containing ";;"
            // becomes extra components and only its first piece is kept as the name.
            val shortComponents = rawMessage.split(Regex(Pattern.quote(";;"))).dropLastWhile { it.isEmpty() }.toTypedArray()

            Timber.d("Playable item components are ${shortComponents.contentToString()}")

            // Encoding an empty name gives "42;;Local;;", which splits into only two components
            // after the trailing empty one is dropped, so decoding returns null.
            return if(shortComponents.count() >= 3) {
                // The match is case-sensitive and an unknown provider name gives null, unlike the
                // lenient Provided.provider getter.
                val provider: Common.Provider = Common.Provider.values().firstOrNull { it.name == shortComponents[1] } ?: return null
                Timber.d("Provider is $provider")
                val provided = Provided(shortComponents[0], provider)
                val playableItem = PlayableItem(provided)
                playableItem.name = shortComponents[2]
                // The decoded item carries only the identifier, provider and name; artists stay
                // empty and the description stays blank, as the constructor set them.
                playableItem.album = null
                playableItem
            } else null
        }
    }

    fun setArtists(artists: List<Artist>) {
        this.artists = artists.toRealmList()
    }

    // Updates name and description in a transaction, keeping the current values where null is given
    fun setMetaData(metaName: String?, metaDescription: String?) {
        val realm = Realm.getDefaultInstance()
        // The finally block closes the Realm instance even if the transaction throws.
        try {
            realm.executeTransaction {
                val name: String? = metaName
                val description: String? = metaDescription
                this.name = name ?: this.name
                this.description = description ?: this.description
            }
        } finally {
            realm.close()
        }
    }

    // Falls back to the image of the album's collection item
    override fun getImage(size: Common.ImageSize): Image? {
        val foundImage = this.provided?.getImage(size)
        if (foundImage != null) {
            return foundImage
        } else if(this.album != null) {
            val collectionItem = this.album?.collectionItem
            if(collectionItem != null) {
                return collectionItem.getImage(size)
            }
        }

        return null
    }

    override fun toString(): String {
        return "Playable(name: ${name}, artists: $artists, album: $album, provided: $provided)"
    }
}
