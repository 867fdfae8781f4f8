// Stand-in for io.realm.RealmResults (Realm Java): the live list of the objects a RealmQuery matches.
package io.realm;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Once loaded, the results run their query again whenever the store has changed, so they follow
 * the data as Realm's live results do. Iterating walks a snapshot, so deleting while iterating is safe.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final Realm realm;
    final RealmQuery<E> query;
    private List<E> rows = Collections.emptyList();
    private boolean loaded;
    private long version;

    RealmResults(Realm realm, RealmQuery<E> query, boolean load) {
        this.realm = realm;
        this.query = query;
        if (load) {
            load();
        }
    }

    void load() {
        version = realm.store.version();
        rows = query.run();
        loaded = true;
    }

    private List<E> rows() {
        if (loaded && version != realm.store.version()) {
            load();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean deleteAllFromRealm() {
        realm.store.checkWrite();
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            realm.store.delete((RealmModel) row);
        }
        return !all.isEmpty();
    }

    /** The listener runs on this thread's looper after each commit that changes this model class. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store.addListener(this, listener, realm);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeListeners(this);
    }
}
