/*
 * Stores one provider account's identifiers, device details and OAuth-style tokens in Realm, with
 * every field exposed to Gson. isSessionValid derives validity from the access token and its
 * expiration date.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ProviderSession(): RealmModel {

    @Expose
    var userId:String? = null

    @Expose
    var username:String = ""

    @Expose
    var credentialId:String? = null

    @Expose
    var enabled:Boolean = false

    @Expose
    var deviceId:String? = null

    @Expose
    var deviceLocation:String? = null

    @Expose
    var accessToken:String? = null

    @Expose
    var refreshToken:String? = null

    @Expose
    var authorizationCode:String? = null

    @Expose
    var expirationDate:Date? = null

    val isSessionValid:Boolean
        get() {
            // True only if expirationDate and accessToken are both non-null, the token is
            // non-empty and now is strictly before expiration; an expiration equal to now compares
            // as 0 and fails.
            expirationDate?.let { date ->
                accessToken?.let { token ->
                    if(token.isNotEmpty() && Date().compareTo(date) <0) {
                        return true
                    }
                }
            }
            // Reached whenever any of those checks fails, including a missing date or token.
            return false
        }
}
