// Stand-in for io.realm.RealmModel (Realm Java): the marker interface of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
