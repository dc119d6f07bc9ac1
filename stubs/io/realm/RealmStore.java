// Stand-in for Realm's storage engine (its native core can't load on the JVM): the objects of one Realm
// file, kept in memory for the life of the process. Not part of Realm's API; the io.realm classes use it.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A stored object is an instance of the app's model class that only this store holds (copies go in, copies
 * come out), so changing its fields changes the stored data. A commit stores what the transaction linked
 * to stored objects and left unstored, as Realm's accessors would at once, and then tells the change
 * listeners which fields changed.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Object, RealmStore> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmSchema schema = new RealmSchema(this);
    private final String path;
    private volatile long version;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> primaryKeys = new HashMap<>();
    private final Map<Object, Map<String, Object>> dynamicValues = new IdentityHashMap<>();
    private final List<ChangeListener> listeners = new ArrayList<>();

    private RealmStore(String path, long version) {
        this.path = path;
        this.version = version;
    }

    /** The store of the configuration's file, migrated to its schema version. */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.path);
            if (store == null) {
                store = new RealmStore(configuration.path, configuration.schemaVersion);
                STORES.put(configuration.path, store);
            }
        }
        // Only the version number decides whether to migrate here, while Realm also compares the
        // stored schema with the model classes and asks for a migration when they differ at the
        // same version.
        if (store.version != configuration.schemaVersion) {
            store.migrate(configuration);
        }
        return store;
    }

    private void migrate(RealmConfiguration configuration) {
        beginWrite();
        boolean done = false;
        try {
            long oldVersion = version;
            if (configuration.schemaVersion < oldVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + oldVersion + " in " + path);
            }
            if (configuration.schemaVersion > oldVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required due to the schema version changing from "
                            + oldVersion + " to " + configuration.schemaVersion + " in " + path);
                }
                configuration.migration.migrate(new DynamicRealm(this), oldVersion, configuration.schemaVersion);
                version = configuration.schemaVersion;
            }
            done = true;
        } finally {
            endWrite(done);
        }
    }

    static RealmStore storeOf(Object object) {
        return object == null ? null : MANAGED.get(object);
    }

    void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
    }

    void checkInWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Ends the thread's transaction; a commit stores what stored objects link to and tells the listeners. */
    void endWrite(boolean commit) {
        checkInWrite();
        try {
            // Ending without commit only releases the lock, so every change the transaction
            // already made stays stored; Realm's cancelTransaction discards those changes instead.
            if (commit) {
                storeLinks();
                notifyListeners();
            }
        } finally {
            writeLock.unlock();
        }
    }

    private void storeLinks() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Class<?> type : new ArrayList<>(tables.keySet())) {
            for (Object object : objects(type)) {
                for (Field field : fields(type)) {
                    Object value = read(field, object);
                    if ((value instanceof RealmModel && storeOf(value) != this)
                            || (value instanceof RealmList && ((RealmList<?>) value).store != this)) {
                        write(field, object, toManaged(value, true, done));
                    }
                }
            }
        }
    }

    /** The stored form of a value: objects and lists are stored, by primary key when the class has one. */
    Object toManaged(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return manage(value, update, done);
        }
        if (value instanceof RealmList && ((RealmList<?>) value).store != this) {
            RealmList<Object> list = new RealmList<>(this);
            for (Object item : (RealmList<?>) value) {
                list.items.add(toManaged(item, update, done));
            }
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private Object manage(Object object, boolean update, Map<Object, Object> done) {
        if (storeOf(object) == this) {
            return object;
        }
        Object target = done.get(object);
        if (target != null) {
            return target;
        }
        Class<?> type = object.getClass();
        Field key = primaryKey(type);
        Object keyValue = key == null ? null : read(key, object);
        synchronized (this) {
            target = key == null ? null : primaryKeys.computeIfAbsent(type, t -> new HashMap<>()).get(keyValue);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: '" + keyValue + "' in " + type.getSimpleName());
            }
            if (target == null) {
                target = newInstance(type);
                schema.register(type);
                tables.computeIfAbsent(type, t -> new ArrayList<>()).add(target);
                if (key != null) {
                    // The key index is filled only when an object is first stored, and a later
                    // write to a stored object's key field is not reflected in it, whereas Realm
                    // refuses to change a stored object's primary key.
                    primaryKeys.get(type).put(keyValue, target);
                }
                // A stored object is an ordinary instance, so its fields can be written outside a
                // write transaction and from any thread, unlike Realm's managed objects, which
                // throw IllegalStateException in both cases.
                MANAGED.put(target, this);
            }
        }
        done.put(object, target);
        for (Field field : fields(type)) {
            Object value = toManaged(read(field, object), update, done);
            if (value == null && field.getType() == RealmList.class) {
                // A stored object's list is never null in Realm: an unset one reads as an empty list.
                value = new RealmList<>(this);
            }
            Object current = read(field, target);
            if (value instanceof RealmList && current instanceof RealmList && ((RealmList<?>) current).store == this) {
                // A stored list keeps its identity, so whoever holds it sees the new content.
                List<Object> items = new ArrayList<>(((RealmList<Object>) value).items);
                ((RealmList<Object>) current).items.clear();
                ((RealmList<Object>) current).items.addAll(items);
            } else {
                write(field, target, value);
            }
        }
        return target;
    }

    /** A detached copy of a stored value, with the objects and lists it holds copied too. */
    static Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    write(field, copy, detach(read(field, value), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                copy.items.add(detach(item, done));
            }
            return copy;
        }
        return value;
    }

    synchronized List<Object> objects(Class<?> type) {
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Map<String, Object> dynamicValues(Object object) {
        return dynamicValues.computeIfAbsent(object, o -> new HashMap<>());
    }

    <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        @SuppressWarnings("unchecked")
        RealmObjectChangeListener<RealmModel> any = (RealmObjectChangeListener<RealmModel>) listener;
        synchronized (listeners) {
            listeners.add(new ChangeListener(object, any, new Handler(looper), snapshot(object)));
        }
    }

    void removeChangeListener(Object object, RealmObjectChangeListener<?> listener) {
        synchronized (listeners) {
            listeners.removeIf(entry -> entry.object == object && entry.listener == listener);
        }
    }

    private void notifyListeners() {
        synchronized (listeners) {
            for (ChangeListener entry : listeners) {
                Map<String, Object> values = snapshot(entry.object);
                Set<String> changed = new HashSet<>();
                for (Map.Entry<String, Object> value : values.entrySet()) {
                    if (!same(entry.values.get(value.getKey()), value.getValue())) {
                        changed.add(value.getKey());
                    }
                }
                if (!changed.isEmpty()) {
                    entry.values = values;
                    entry.handler.post(() -> entry.listener.onChange(entry.object, changed::contains));
                }
            }
        }
    }

    private static Map<String, Object> snapshot(Object object) {
        Map<String, Object> values = new HashMap<>();
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            values.put(field.getName(), value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
        }
        return values;
    }

    private static boolean same(Object before, Object after) {
        if (before instanceof List && after instanceof List) {
            List<?> a = (List<?>) before;
            List<?> b = (List<?>) after;
            if (a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                if (!same(a.get(i), b.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return before instanceof RealmModel ? before == after : Objects.equals(before, after);
    }

    /** The stored fields of a model class: all but static, transient and @Ignore ones. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field findField(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    private static final class ChangeListener {
        final RealmModel object;
        final RealmObjectChangeListener<RealmModel> listener;
        final Handler handler;
        Map<String, Object> values;

        ChangeListener(RealmModel object, RealmObjectChangeListener<RealmModel> listener, Handler handler, Map<String, Object> values) {
            this.object = object;
            this.listener = listener;
            this.handler = handler;
            this.values = values;
        }
    }
}
