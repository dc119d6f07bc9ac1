// Stand-in for Realm's Kotlin extensions io.realm.kotlin (Realm's native core can't load on the JVM;
// see io.realm.RealmStore).
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener

fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)

fun RealmModel.isLoaded(): Boolean = RealmObject.isLoaded(this)

fun RealmModel.isManaged(): Boolean = RealmObject.isManaged(this)

fun <E : RealmModel> E.addChangeListener(listener: RealmObjectChangeListener<E>) = RealmObject.addChangeListener(this, listener)

fun <E : RealmModel> E.removeChangeListener(listener: RealmObjectChangeListener<E>) = RealmObject.removeChangeListener(this, listener)
