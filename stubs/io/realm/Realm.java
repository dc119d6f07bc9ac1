// Stand-in for Realm's io.realm.Realm (Realm's native core can't load on the JVM). The data lives in
// memory, one RealmStore per Realm file path, for the life of the process.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on one stored Realm. Writes run inside a transaction; a thread waits while another thread
 * holds the write transaction, and may not begin a second one of its own. Changes made before a
 * failed transaction are kept: there is no rollback. A thread gets the same handle for a Realm until it has
 * closed it as often as it got it; then the handle can't be used, and the data it reached stays.
 */
public class Realm implements Closeable {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmStore, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final RealmStore store;
    private int references;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Realm files are kept under the app's files folder; the default configuration is "default.realm". */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = OPEN.get().computeIfAbsent(RealmStore.open(configuration), Realm::new);
        realm.references++;
        return realm;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.endWrite(false);
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        store.beginWrite();
    }

    public void commitTransaction() {
        store.endWrite(true);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** A new stored object with the values its no-argument constructor gives. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        store.checkInWrite();
        return clazz.cast(store.toManaged(RealmStore.newInstance(clazz), false, new IdentityHashMap<>()));
    }

    /** Stores a copy of the object and of the objects it links to; a primary key already stored is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    /** Like copyToRealm, but an object whose primary key is already stored updates the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    /** A detached copy of a stored object and of what it links to. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        checkManaged(object);
        @SuppressWarnings("unchecked")
        E copy = (E) RealmStore.detach(object, new IdentityHashMap<>());
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkManaged(object);
            @SuppressWarnings("unchecked")
            E copy = (E) RealmStore.detach(object, done);
            copies.add(copy);
        }
        return copies;
    }

    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            closed = true;
            OPEN.get().remove(store);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkManaged(Object object) {
        if (RealmStore.storeOf(object) == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private <E extends RealmModel> E copy(E object, boolean update, IdentityHashMap<Object, Object> done) {
        checkOpen();
        store.checkInWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        @SuppressWarnings("unchecked")
        E managed = (E) store.toManaged(object, update, done);
        return managed;
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        List<E> managed = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            managed.add(copy(object, update, done));
        }
        return managed;
    }
}
