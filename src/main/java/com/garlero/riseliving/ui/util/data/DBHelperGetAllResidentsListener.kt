/*
 * Relays change notifications for a Realm query of resident contacts: loaded and valid results are
 * copied out of Realm and sent to the listener as a UserContact list, and every call queues an
 * empty asynchronous transaction.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetAllResidentsListener <T>(private val _listener: BaseServerDataHelper.UsersDataListener, private val dbHelper: DBHelper) : RealmChangeListener<RealmResults<RealmObject>> {
    override fun onChange(results: RealmResults<RealmObject>) {
        if (results.isLoaded && results.isValid) {
            val list = dbHelper.mRealm.copyFromRealm(results)

            @Suppress("UNCHECKED_CAST")
            _listener.onUsersLoaded(list as? java.util.ArrayList<com.garlero.riseliving.models.common.UserContact>)
        }
        dbHelper.mRealm.executeTransactionAsync { }
    }
}
