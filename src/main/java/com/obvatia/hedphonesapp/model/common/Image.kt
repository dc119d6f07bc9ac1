/*
 * Realm-stored image reference with a size and a URL. The size enum is persisted as its name
 * string, which Gson writes under the key size.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Image : RealmModel {

    @Expose
    @SerializedName("size")
    private lateinit var sizeRawState: String
    var size: Common.ImageSize
        get() = Common.ImageSize.valueOf(sizeRawState)
        set(size) {
            sizeRawState = size.toString()
        }

    @Expose
    var stringURL: String? = null

    constructor()

    constructor(size: Common.ImageSize, stringURL: String) {
        this.size = size
        this.stringURL = stringURL
    }

    override fun hashCode(): Int {
        return stringURL?.hashCode() ?: 0
    }

    /**
     * Like hashCode, equality uses only the URL and ignores the size.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Image) return false
        return stringURL == other.stringURL
    }

}
