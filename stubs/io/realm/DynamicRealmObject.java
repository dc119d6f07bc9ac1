// Stand-in for Realm's io.realm.DynamicRealmObject (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

import java.lang.reflect.Field;

/**
 * A stored object read and written by field name during a migration: the model class's own fields, or
 * the fields that the migration added beside it. A field the object has neither way reads as null.
 */
public class DynamicRealmObject {
    private final RealmStore store;
    private final Object object;

    DynamicRealmObject(RealmStore store, Object object) {
        this.store = store;
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        Field field = RealmStore.findField(object.getClass(), fieldName);
        if (field != null) {
            RealmStore.write(field, object, value);
        } else {
            store.dynamicValues(object).put(fieldName, value);
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public boolean isNull(String fieldName) {
        return get(fieldName) == null;
    }

    public boolean getBoolean(String fieldName) {
        Object value = get(fieldName);
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null.");
        }
        return (Boolean) value;
    }

    private Object get(String fieldName) {
        Field field = RealmStore.findField(object.getClass(), fieldName);
        return field != null ? RealmStore.read(field, object) : store.dynamicValues(object).get(fieldName);
    }
}
