/*
 * Provides a Realm transaction that drops all change listeners and deletes every object, plus
 * helpers that index a list from its end and scale a shifted string hash.
 */
package com.selbevia.origo.analytics.data;

import com.garlero.riseliving.ui.util.data.DBHelper;

import io.realm.Realm;

import java.util.ArrayList;

public final class e$$ExternalSyntheticOutline0 implements Realm.Transaction {
    @Override // io.realm.Realm.Transaction
    public void execute(Realm realm) {
        DBHelper.Companion companion = DBHelper.Companion;
        realm.removeAllChangeListeners();
        realm.deleteAll();
    }

    public static Object m(int i, ArrayList arrayList) {
        // i counts back from the end: i = 1 gives the last element.
        return arrayList.get(arrayList.size() - i);
    }

    public static int m(int i, int multiplier, String str) {
        return (str.hashCode() + i) * multiplier;
    }
}
