/*
 * Realm-persisted equalizer preset made of a name or a name resource id, plus an ordered list of
 * EqualizerValue points, with a check for identical curves.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class EqualizerPreset : RealmModel {

    @Expose
    var name: String = ""
    @Expose
    var nameResourceId: Int = 0

    @Expose
    var values = RealmList<EqualizerValue>()

    constructor()

    /**
     * Sets only the resource id, so the name stays empty.
     */
    constructor(nameResourceId: Int, values: Array<EqualizerValue>) {
        this.nameResourceId = nameResourceId
        this.values.addAll(values.asList())
    }

    constructor(name: String, values: List<EqualizerValue>) {
        this.name = name
        this.values.addAll(values)
    }

    constructor(name: String, values: Array<EqualizerValue>) {
        this.name = name
        this.values.addAll(values.asList())
    }

    /**
     * Compares the points index by index, so the same points in a different order do not match,
     * and the names are ignored.
     */
    fun matchesValues(other: EqualizerPreset): Boolean {
        if (values.size != other.values.size) return false

        for (i in values.indices) {
            val thisValue = values[i]
            val otherValue = other.values[i]
            if (thisValue?.frequency != otherValue?.frequency) return false
            if (thisValue?.gain != otherValue?.gain) return false
        }

        return true
    }
}
