/*
 * Stores a user profile as a Realm object whose exposed fields Gson reads and writes, with the
 * `_id` key mapped to the primary key. Identity rests on id alone, so equals and hashCode agree
 * even for profiles that have no id yet.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class UserProfile : RealmModel {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null
    @Expose
    var mood: String? = null
    @Expose
    var name: String? = null
    @Expose
    var picture: String? = null
    var pictureLastUpdated: Date? = null
    @Expose
    var username: String? = null

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    constructor() : super()

    constructor(name: String, picture: String?) : super() {
        this.name = name
        this.picture = picture
    }


    /**
     * Prefers username and falls back to name, so the result is null only when both are null.
     */
    fun prettyName() = if (username != null) username else name

    override fun hashCode(): Int {
        // A null id hashes to 0. This matches equals, which compares id
        // alone.
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "User profile ($id) - $username"
    }

    /**
     * Two profiles that both have a null id count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is UserProfile)
            false
        else
            id == other.id
    }
}
