// Stand-in for Realm's io.realm.RealmList (Realm's native core can't load on the JVM; see RealmStore).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list of model objects. Unmanaged, it is a plain list. Read from a stored object, it is managed: it may
 * only change inside a write transaction, and an object added to it is stored first (updating the stored
 * object with the same primary key).
 */
public class RealmList<E> extends AbstractList<E> implements RandomAccess {
    final List<E> items = new ArrayList<>();
    final RealmStore store;

    public RealmList() {
        store = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        store = null;
        items.addAll(Arrays.asList(objects));
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, managed(element));
    }

    @Override
    public void add(int index, E element) {
        items.add(index, managed(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        if (store != null) {
            store.checkInWrite();
        }
        modCount++;
        return items.remove(index);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store == null) {
            return element;
        }
        store.checkInWrite();
        return (E) store.toManaged(element, true, new IdentityHashMap<>());
    }
}
