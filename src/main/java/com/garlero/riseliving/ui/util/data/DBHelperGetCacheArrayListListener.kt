/*
 * Generic change listener that, once a Realm query's results are loaded and valid, copies them out
 * of Realm and hands them to an OnDbCacheLoadListener as an ArrayList of the same model type.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class DBHelperGetCacheArrayListListener <T : RealmModel> (private val _dbCacheLoadListener: OnDbCacheLoadListener<T>, private val dbHelper: DBHelper) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        if(results.isLoaded && results.isValid) {
            val list = dbHelper.mRealm.copyFromRealm(results)

            @Suppress("UNCHECKED_CAST")
            val arrayList = list as? ArrayList<T>
            _dbCacheLoadListener.onResponse(arrayList)
        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
