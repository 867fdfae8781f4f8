/*
 * Deletes every UserContact whose userTypeId field matches the integer as text, so 3 matches "3";
 * no matches deletes nothing.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact
import io.realm.Realm

class DBHelperDeleteUserContactsTransaction(
    private val helper: DBHelper,
    private val userTypeId: Int
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        helper.mRealm.where(UserContact::class.java).equalTo("userTypeId", userTypeId.toString()).findAll()?.deleteAllFromRealm()
    }
}
