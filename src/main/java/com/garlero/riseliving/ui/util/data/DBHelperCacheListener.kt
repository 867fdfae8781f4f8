/*
 * Turns change notifications from a Realm query into a staff contact list: once the results are
 * loaded and valid, it hands detached copies to the listener, then queues an empty asynchronous
 * transaction on every call.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperCacheListener constructor(private val _listener: BaseServerDataHelper.StaffUsersDataListener, private val dbHelper: DBHelper)
    : RealmChangeListener<RealmResults<RealmObject>> {
    override fun onChange(results: RealmResults<RealmObject>) {
        if (results.isLoaded && results.isValid) {
            val list = dbHelper.mRealm.copyFromRealm(results)

            @Suppress("UNCHECKED_CAST")
            _listener.onUsersLoaded(list as? java.util.ArrayList<com.garlero.riseliving.models.common.WOStaffUserContact>)

        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
