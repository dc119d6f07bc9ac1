// Stand-in for Realm's io.realm.RealmSchema (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes of one stored Realm, by simple name: every model class whose objects were stored, the
 * model classes they link to, and the classes a migration creates.
 */
public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /** Adds a class; a class the Realm already holds is given back as it is. */
    public synchronized RealmObjectSchema create(String className) {
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema(store, name));
    }

    synchronized void register(Class<?> type) {
        RealmObjectSchema schema = create(type.getSimpleName());
        if (schema.type != null) {
            return;
        }
        schema.type = type;
        for (Field field : RealmStore.fields(type)) {
            schema.fields.putIfAbsent(field.getName(), field.getType());
            Class<?> linked = linkedClass(field);
            if (linked != null) {
                register(linked);
            }
        }
    }

    private static Class<?> linkedClass(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        Type type = field.getGenericType();
        if (field.getType() == RealmList.class && type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item)) {
                return (Class<?>) item;
            }
        }
        return null;
    }
}
