/*
 * Realm-persisted device record holding an identifier and a name, both exposed to Gson.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Device(
        @Expose
        var deviceId: String = "",
        @Expose
        var name: String = ""
) : RealmModel
