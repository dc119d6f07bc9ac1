// Stand-in for Realm's io.realm.RealmQuery (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Conditions on the stored objects of one class, matched in the order the objects were stored. */
public class RealmQuery<E extends RealmModel> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(field(fieldName));
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return matches().size();
    }

    /** The highest value of a number field, as a Long or a Double, or null when no object has one. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E object : matches()) {
            Number value = (Number) RealmStore.read(field, object);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    private Field field(String fieldName) {
        Field field = RealmStore.findField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (Object object : store.objects(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = Objects.equals(RealmStore.read(fields.get(i), object), values.get(i));
            }
            if (match) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }
}
