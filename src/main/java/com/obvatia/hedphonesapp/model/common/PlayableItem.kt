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
    private var name: String = ""
    @Expose
    private var description: String = ""
    @Expose
    private var duration: Int = 0
    @Expose
    private var artists: RealmList<Artist>? = RealmList()
    @Expose
    private var album: Album? = null
    @Expose
    private var playStringURL: String? = null
    @Expose
    private var externalLink: String? = null

    /**
     * Realm needs a no-argument constructor to create instances.
     */
    constructor() {
        this.name = ""
        this.description = ""
        this.artists = RealmList()
        this.genre = Common.Genre.Default
        this.availability = Common.Availability.Available
    }

    constructor(provided: Provided) {
        this.name = ""
        this.description = ""
        this.artists = RealmList()
        this.genre = Common.Genre.Default
        this.availability = Common.Availability.Available
        this.provided = provided
    }

    override fun getName(): String {
        return this.name
    }

    open fun setName(name: String) {
        this.name = name
    }

    fun getDescription(): String {
        return this.description
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun getDuration(): Int {
        return this.duration
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun getArtists(): RealmList<Artist>? {
        return this.artists
    }

    fun setArtists(artists: RealmList<Artist>?) {
        this.artists = artists
    }

    fun getAlbum(): Album? {
        return this.album
    }

    fun setAlbum(album: Album?) {
        this.album = album
    }

    fun getPlayStringURL(): String? {
        return this.playStringURL
    }

    fun setPlayStringURL(playStringURL: String?) {
        this.playStringURL = playStringURL
    }

    fun setExternalLink(externalLink: String?) {
        this.externalLink = externalLink
    }

    // Without a stored link, iHeartRadio items get one built from their identifier
    fun getExternalLink(): String? {
        return if (this.externalLink == null) {
            // With no stored link, a missing provided returns "" rather than null. Providers other
            // than iHeartRadio with no stored link still return null.
            val identifierRaw = this.provided?.identifierRaw ?: return ""
            val provider = this.provided?.provider

            if (provider == Common.Provider.iHeartRadio) {
                IHeartRadioProvider.getExternalLink(identifierRaw)
            } else {
                this.externalLink
            }
        } else {
            this.externalLink
        }
    }

    /**
     * Not persisted by Realm and skipped by Gson as transient. JSON carries the genre only through
     * genreRawState under the "genre" key.
     */
    @Ignore
    @Transient
    private var genre: Common.Genre = Common.Genre.Default
    fun getGenre(): Common.Genre {
        return this.genre
    }

    fun setGenre(genre: Common.Genre) {
        this.genre = genre
    }

    @Expose
    private var hiRes: Boolean? = null
    fun getHiRes(): Boolean? {
        return this.hiRes
    }

    fun setHiRes(hiRes: Boolean?) {
        this.hiRes = hiRes
    }

    private var isExplicit: Boolean? = null
    fun isExplicit(): Boolean? {
        return this.isExplicit
    }

    fun setExplicit(isExplicit: Boolean?) {
        this.isExplicit = isExplicit
    }

    private var maxSamplingRate: Float? = null
    fun getMaxSamplingRate(): Float? {
        return this.maxSamplingRate
    }

    fun setMaxSamplingRate(maxSamplingRate: Float?) {
        this.maxSamplingRate = maxSamplingRate
    }

    private var maxBitDepth: Int? = null
    fun getMaxBitDepth(): Int? {
        return this.maxBitDepth
    }

    fun setMaxBitDepth(maxBitDepth: Int?) {
        this.maxBitDepth = maxBitDepth
    }

    @Ignore
    @Transient
    private var availability = Common.Availability.Available
    fun getAvailability(): Common.Availability {
        return this.availability
    }

    fun setAvailability(availability: Common.Availability) {
        this.availability = availability
        // Keeps the serialized "availability" string in step with the enum field, which Realm and
        // Gson both skip.
        this.availabilityRawState = availability.toString()
    }

    fun isShort(): Boolean {
        // Short if has no images and has no album / artists
        return this.provided?.getImages()?.isEmpty() == true && (this.album == null && this.artists.isNullOrEmpty())
    }

    override fun prettyDetail(): String {
        val joinedArtists = this.artists?.joinToString(separator = ", ") { it.name }.orEmpty()
        // Falls back to description when there are no artists or their joined names come out
        // empty.
        return if (joinedArtists.isEmpty()) description else joinedArtists
    }

    @Expose
    @SerializedName("genre")
    private var genreRawState: String? = null
    @Expose
    @SerializedName("availability")
    private var availabilityRawState: String? = null

    fun shortEncode(): String {
        // Produces "id;;provider;;name", with the name cut to its first 40 characters. A missing
        // provided puts "null" in both leading fields. A ";;" inside the name splits it on decode,
        // so only the part before it comes back.
        return "${this.provided?.identifierRaw};;${this.provided?.provider};;${if (getName().length > 40) getName().substring(0, 40) else getName()}"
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
            // Splits on the literal ";;" and drops trailing empty parts, so "abc;;Local;;" gives
            // only two parts and decodes to null instead of an item with an empty name.
            val shortComponents = rawMessage.split(Regex(Pattern.quote(";;"))).dropLastWhile { it.isEmpty() }.toTypedArray()

            Timber.d("Playable item components are ${shortComponents.contentToString()}")

            return if(shortComponents.count() >= 3) {
                // valueOf is case-sensitive and throws IllegalArgumentException for an unknown
                // provider name, unlike the lenient Provided.provider getter.
                val provider: Common.Provider = Common.Provider.valueOf(shortComponents[1])
                Timber.d("Provider is $provider")
                val provided = Provided(shortComponents[0], provider)
                val playableItem = PlayableItem(provided)
                playableItem.setName(shortComponents[2])
                // A decoded item has no album, no artists and an empty image list, so isShort()
                // returns true for it.
                playableItem.setAlbum(null)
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
        // Managed Realm objects can only be changed inside a write transaction. This one runs
        // synchronously on the calling thread.
        realm.executeTransaction {
            val name: String? = metaName
            val description: String? = metaDescription
            this.setName(name ?: this.getName())
            this.setDescription(description ?: this.getDescription())
        }
    }

    // Falls back to the image of the album's collection item
    override fun getImage(size: Common.ImageSize): Image? {
        // The item's own image takes priority over the album's. Returns null when neither has one
        // of this size.
        val foundImage = this.provided?.getImage(size)
        if (foundImage != null) {
            return foundImage
        } else if(this.album != null) {
            val collectionItem = this.album?.getCollectionItem()
            if(collectionItem != null) {
                return collectionItem.getImage(size)
            }
        }

        return null
    }

    override fun toString(): String {
        return "Playable(name: ${getName()}, artists: $artists, album: $album, provided: $provided)"
    }
}
