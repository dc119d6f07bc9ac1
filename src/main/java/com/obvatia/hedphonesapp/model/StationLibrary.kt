/*
 * StationLibrary is a Realm record that holds a named list of stations. Gson serializes it with
 * the list under the playlist key.
 */
package com.obvatia.hedphonesapp.model

import com.obvatia.hedphonesapp.model.common.Common

import io.realm.RealmList

@io.realm.annotations.RealmClass
open class StationLibrary : io.realm.RealmModel {
    constructor() {
        this.stations = RealmList()
    }

    constructor(provider: Common.Provider) {
        this.stations = RealmList()
        // Only the iHeartRadio provider maps to a known library name. Any other provider leaves
        // name null.
        this.name = when (provider) {
            Common.Provider.iHeartRadio -> {
                IHEART_RADIO_NAME
            }
            else -> null
        }
    }

    @com.google.gson.annotations.Expose
    @io.realm.annotations.PrimaryKey
    var id: String? = null
    @com.google.gson.annotations.Expose
    var name: String? = null
    @com.google.gson.annotations.SerializedName("playlist")
    @com.google.gson.annotations.Expose
    var stations: RealmList<Station>? = null

    companion object {
        val IHEART_RADIO_NAME = "b56c1fca-d997-401b-9c79-6dad449f198f"
        /**
         * This collects every library name constant defined here.
         */
        val ALL_NAMES = arrayOf(IHEART_RADIO_NAME)
    }
}
