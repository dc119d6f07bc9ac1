// Stand-in for Realm's io.realm.DynamicRealm (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/** The Realm as a migration sees it: its schema, through which stored objects are changed by field name. */
public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
