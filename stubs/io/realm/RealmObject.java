// Stand-in for io.realm.RealmObject (Realm Java): the base of the app's stored models; managed while a Realm store holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that holds (or held) this object; null while the object is unmanaged. */
    transient Realm.Store store;

    /**
     * An unmanaged object is always valid; a managed one while its store still holds it.
     */
    public final boolean isValid() {
        return store == null || store.contains(this);
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }

    /**
     * The listener runs on this thread's looper after each commit that writes or deletes this
     * object, and once after a findFirstAsync that returned it.
     */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (store == null) {
            throw new IllegalArgumentException("Only managed objects can have change listeners.");
        }
        store.addListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        if (store != null) {
            store.removeListeners(this);
        }
    }
}
