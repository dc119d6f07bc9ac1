// Stand-in for Realm's io.realm.FieldAttribute (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/** What a field added by a migration is. A required field starts at its type's default instead of null. */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
