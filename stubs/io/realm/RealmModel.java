// Stand-in for Realm's io.realm.RealmModel (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/** Marks a class whose objects an in-memory Realm can store. */
public interface RealmModel {
}
