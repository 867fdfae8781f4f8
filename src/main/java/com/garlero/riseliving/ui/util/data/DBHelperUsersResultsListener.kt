/*
 * When the UserContact results change and are loaded and valid, copies them out of Realm into
 * plain objects for the listener, or passes null when the copy is not an ArrayList.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact
import io.realm.RealmChangeListener
import io.realm.RealmResults

class DBHelperUsersResultsListener(
    private val listener: BaseServerDataHelper.UsersDataListener,
    private val helper: DBHelper
) : RealmChangeListener<RealmResults<UserContact>> {

    override fun onChange(dataRealmResults: RealmResults<UserContact>) {
        if (dataRealmResults.isLoaded && dataRealmResults.isValid) {
            val users = helper.mRealm.copyFromRealm(dataRealmResults)
            listener.onUsersLoaded(if (users is ArrayList<out Any>) users as ArrayList<UserContact> else null)
        }
        // Starts an empty async transaction on every change, whether or not data was delivered.
        helper.mRealm.executeTransactionAsync { }
    }
}
