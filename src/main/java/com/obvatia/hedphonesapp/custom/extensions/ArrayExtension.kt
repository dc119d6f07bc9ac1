/*
 * Converts between Realm's RealmList and plain Kotlin lists, in both directions.
 */
package com.obvatia.hedphonesapp.custom.extensions

import io.realm.RealmList
import io.realm.RealmModel

/**
 * A null receiver yields an empty ArrayList rather than null.
 */
public inline fun <T : RealmModel?> RealmList<T>?.toArrayList(): List<T> = if (this == null) ArrayList() else ArrayList<T>().apply { addAll(this@toArrayList) }

fun <T : RealmModel> List<T>.toRealmList(): RealmList<T> {
    val list = RealmList<T>()
    list.addAll(this)
    return list
}
