// Stand-in for io.realm.Case (Realm Java): whether string conditions of a RealmQuery heed letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
