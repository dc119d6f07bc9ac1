// Stand-in for Realm's io.realm.RealmObjectChangeListener (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/** Told, on the thread that registered it, when a transaction changes the object. */
public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
