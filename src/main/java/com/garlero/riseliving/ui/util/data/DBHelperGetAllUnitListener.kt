/*
 * Forwards a Realm query's results to an OnDBDataLoadedListener once they are loaded and valid,
 * passing the live managed results rather than copies, so they stay tied to the helper's Realm;
 * every notification also queues an empty asynchronous transaction.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetAllUnitListener <T>(private val _dbDataLoadedListener: OnDBDataLoadedListener, private val dbHelper: DBHelper)
    : RealmChangeListener<RealmResults<RealmObject>> {
    override fun onChange(results: RealmResults<RealmObject>) {
        if (results.isLoaded && results.isValid) {
            _dbDataLoadedListener.onDBDataLoaded(results)
        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
