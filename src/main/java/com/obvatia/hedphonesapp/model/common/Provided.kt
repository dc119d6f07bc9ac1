/*
 * Records where a playable item comes from: a required identifier, a provider kept as a raw string
 * behind an enum property, an optional origin URL and sized images.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvatia.hedphonesapp.custom.extensions.toRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required
import java.util.HashMap

open class Provided : RealmObject {

    @Expose
    @Required
    @SerializedName("id")
    lateinit var identifierRaw: String

    @Expose
    @SerializedName("provider")
    private var providerRawState: String? = "Local"

    var provider: Common.Provider
        get() = Common.Provider.values().firstOrNull { it.name.equals(providerRawState, true) }
                ?: Common.Provider.Local
        set(value) {
            this.providerRawState = value.toString()
        }

    constructor()

    /**
     * identifierRaw is lateinit, so an instance made with the empty constructor throws from
     * toString or infos until it is set.
     */
    constructor(identifierRaw: String, provider: Common.Provider) : this() {
        this.provider = provider
        this.identifierRaw = identifierRaw
    }

    constructor(identifierRaw: String, provider: Common.Provider, originURL: String) : this() {
        this.provider = provider
        this.identifierRaw = identifierRaw
        this.originURL = originURL
    }

    @Expose
    var images: RealmList<Image>? = RealmList()

    @Expose
    var originURL: String? = null

    override fun toString(): String {
        return "$identifierRaw" + " from " + provider
    }

    val infos: Map<String, String?>
        get() {
            val map = HashMap<String, String?>()
            map["id"] = identifierRaw
            // This reports the raw stored string, which may differ from the normalized provider
            // property.
            map["provider"] = providerRawState
            return map
        }

    fun getImage(size: Common.ImageSize): Image? {
        // The first image of the requested size is returned; the result is null when none match or
        // the list is null.
        return this.images?.firstOrNull { it.size == size }
    }

    fun setImages(images: List<Image>) {
        this.images = images.toRealmList()
    }
}
