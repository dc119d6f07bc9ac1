// Stand-in for Realm's io.realm.ObjectChangeSet (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/** The fields of one object that a committed transaction changed. */
public interface ObjectChangeSet {
    boolean isFieldChanged(String fieldName);
}
