/*
 * Serves two unrelated roles depending on which execute is called: as a Realm transaction it
 * clears every row of one class and saves the valid objects from _tempList, and as a
 * SynchronizationGuard critical section it asks an Uploader's event store whether events are
 * pending. The constructor arguments are typed Any and cast per role.
 */
package com.garlero.riseliving.ui.util.data

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.realm.Realm
import io.realm.RealmObject

class DBHelperReplaceTransaction constructor(private val _list: Any, private val _tempList: Any) : SynchronizationGuard.CriticalSection<Any?>, Realm.Transaction {
    override fun execute(realm: Realm) {
        // Both casts throw unless the arguments are ArrayLists, and tmp must be non-empty.
        val tmpList = _tempList as ArrayList<*>
        val tmp = _list as ArrayList<*>

        // The first element of the list decides which class is cleared
        (tmp[0] as RealmObject).let { tmpO ->
            realm.where(tmpO.javaClass).findAll().deleteAllFromRealm()
        }


        tmpList.forEach { tmpO: Any? ->
            if (tmpO is RealmObject && tmpO.isValid)
                realm.copyToRealmOrUpdate(tmpO)
        }
    }

    override fun execute(): Any? {
        // In this role _list must be an Uploader and _tempList a TransportContext; the Boolean
        // result is returned as Any?.
        return (_list as Uploader).eventStore.hasPendingEventsFor(_tempList as TransportContext)
    }
}
