// Stand-in for Realm's io.realm.RealmObject (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

/**
 * A base class for stored models. Its static helpers back the io.realm.kotlin extensions.
 */
public abstract class RealmObject implements RealmModel {

    /** Objects are never deleted from the in-memory store, so every object, stored or not, stays valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }

    /** Queries run synchronously, so an object is always loaded. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Only managed objects can have change listeners.");
        }
        store.addChangeListener(object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Only managed objects can have change listeners.");
        }
        store.removeChangeListener(object, listener);
    }
}
