/*
 * Represents a mesh participant persisted by Realm and serialized by Gson, with publicId read and
 * written under the JSON key "user". Identity is deviceId alone: equals and hashCode ignore id,
 * name and picture. As a result, the same device with a changed name or id still compares equal.
 */
package com.obvatia.hedphonesapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MeshUser : RealmModel {

    @SerializedName("user")
    @Expose
    var publicId: String? = null

    @Expose
    var id: Int = 0

    @Expose
    var deviceId: String = ""

    @Expose
    var name: String = ""

    @Expose
    var picture: String? = null

    constructor()

    /**
     * The udid argument becomes deviceId, while publicId and picture stay null.
     */
    constructor(id: Int, udid: String, name: String) {
        this.id = id
        this.deviceId = udid
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MeshUser) return false
        return this.deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        // Matches equals by hashing deviceId only.
        return this.deviceId.hashCode()
    }

    override fun toString(): String {
        return "($name : $deviceId)"
    }
}
