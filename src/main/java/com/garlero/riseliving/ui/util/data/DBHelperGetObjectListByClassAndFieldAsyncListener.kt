/*
 * Passes the live results of a Realm query to an OnDBDataLoadedListener only when they are both
 * loaded and still valid, without copying them; an empty asynchronous transaction is queued on
 * each notification either way.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetObjectListByClassAndFieldAsyncListener<T>(private val _dbDataLoadedListener: OnDBDataLoadedListener, private val dbHelper: DBHelper) : RealmChangeListener<RealmResults<RealmObject>> {
    override fun onChange(results: RealmResults<RealmObject>) {
        if(results.isLoaded && results.isValid) {
            _dbDataLoadedListener.onDBDataLoaded(results)
        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
