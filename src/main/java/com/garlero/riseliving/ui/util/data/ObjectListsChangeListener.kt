/*
 * Realm change listener: it casts whatever it receives to RealmResults, passes the results to the
 * load listener once they are loaded and valid, then starts an empty async transaction on the
 * helper's Realm.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class ObjectListsChangeListener<T>(
    private val dbDataLoadedListener: OnDBDataLoadedListener,
    private val helper: DBHelper
) : RealmChangeListener<Any> {

    override fun onChange(o: Any) {
        // This throws ClassCastException if the listener is registered on anything other than
        // RealmResults.
        val results = o as RealmResults<*>
        if (results.isLoaded && results.isValid) {
            @Suppress("UNCHECKED_CAST")
            dbDataLoadedListener.onDBDataLoaded(results as RealmResults<RealmObject>)
        }
        helper.mRealm.executeTransactionAsync { }
    }
}
