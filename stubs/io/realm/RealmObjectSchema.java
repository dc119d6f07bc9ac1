// Stand-in for Realm's io.realm.RealmObjectSchema (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

import java.lang.invoke.MethodType;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class of a stored Realm. Stored objects are instances of the app's model classes, so a field that
 * the model class declares is already there: adding it again, or removing it, changes nothing. A field the
 * class lacks is kept beside each object, by name, for the rest of the migration.
 */
public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();
    Class<?> type;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    /** A new field of every stored object: null, or the type's default when it is required or primitive. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.containsKey(fieldName)) {
            fields.put(fieldName, fieldType);
            boolean required = Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
            Object initial = required || fieldType.isPrimitive() ? defaultValue(fieldType) : null;
            for (Object object : objects()) {
                store.dynamicValues(object).put(fieldName, initial);
            }
        }
        return this;
    }

    /** A new, empty list field of every stored object. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        if (!fields.containsKey(fieldName)) {
            fields.put(fieldName, RealmList.class);
            for (Object object : objects()) {
                store.dynamicValues(object).put(fieldName, new RealmList<>(store));
            }
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (type == null || RealmStore.findField(type, fieldName) == null) {
            fields.remove(fieldName);
            for (Object object : objects()) {
                store.dynamicValues(object).remove(fieldName);
            }
        }
        return this;
    }

    /** Runs the function on every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (Object object : objects()) {
            function.apply(new DynamicRealmObject(store, object));
        }
        return this;
    }

    private List<Object> objects() {
        return type == null ? Collections.emptyList() : store.objects(type);
    }

    private static Object defaultValue(Class<?> fieldType) {
        if (fieldType == String.class) {
            return "";
        }
        Class<?> primitive = MethodType.methodType(fieldType).unwrap().returnType();
        return primitive.isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(primitive, 1), 0) : null;
    }
}
