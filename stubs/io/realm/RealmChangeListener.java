// Stand-in for io.realm.RealmChangeListener (Realm Java): told of changes after a commit.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
