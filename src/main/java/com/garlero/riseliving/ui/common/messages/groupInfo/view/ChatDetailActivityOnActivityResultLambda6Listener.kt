/*
 * Watches a Realm query result and, when it is loaded and valid and contains nothing but
 * UserContact items, delivers it as a list to an OnCacheLoadListener.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListByParameterCallback

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

class ChatDetailActivityOnActivityResultLambda6Listener<T : RealmObject>(
    private val helper: DBHelper,
    private val dbDataLoadedListener: OnCacheLoadListener<UserContact>) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            // Only delivered when every result is a UserContact
            val result = results.filter { it is UserContact }
                    ?.let {
                        // Example: 4 results of which 3 are contacts gives 3 ≠ 4, so null and no
                        // delivery; zero results pass as an empty list.
                        if (it.size != results.size) null
                        else it.toList() as List<UserContact>
                    }
            if (result != null && (results?.isValid == true)) {
                dbDataLoadedListener.onResponse(result)
            }
        }
        // Starts on each change, whether or not the results were loaded.
        helper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterCallback())
    }
}
