/*
 * Change listener that passes loaded, valid Realm results straight to an OnDBDataLoadedListener
 * without detaching them, then queues an empty asynchronous transaction on the helper's Realm on
 * every call.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetObjectListListener <T>(private val _dbDataLoadedListener: OnDBDataLoadedListener, private val dbHelper: DBHelper) : RealmChangeListener<RealmResults<RealmObject>> {
    override fun onChange(results: RealmResults<RealmObject>) {
        if(results.isLoaded && results.isValid) {
            _dbDataLoadedListener.onDBDataLoaded(results)

        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
