/*
 * Hands live Realm query results to an OnDBDataLoadedListener on each change; only isLoaded is
 * checked here, so loaded results that are no longer valid are still passed on, and an empty
 * asynchronous transaction follows.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetObjectListByClassAndFieldsAsyncListener1<T>(private val _dbDataLoadedListener: OnDBDataLoadedListener, private val dbHelper: DBHelper) : RealmChangeListener<RealmResults<RealmObject>> {
    override fun onChange(results: RealmResults<RealmObject>) {
        if(results.isLoaded) {
            _dbDataLoadedListener.onDBDataLoaded(results)
        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
