// Stand-in for io.realm.ObjectChangeSet (Realm Java): the change set handed to a RealmObjectChangeListener.
package io.realm;

public interface ObjectChangeSet {
}
