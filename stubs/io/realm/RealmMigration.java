// Stand-in for Realm's io.realm.RealmMigration (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/** Brings a stored Realm from its schema version up to the configuration's one. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
