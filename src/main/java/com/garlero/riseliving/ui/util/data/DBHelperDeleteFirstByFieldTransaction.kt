/*
 * Deletes the first record of the object's class whose named field equals the string, and does
 * nothing when none matches.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DBHelperDeleteFirstByFieldTransaction(
    private val helper: DBHelper,
    private val realmObject: RealmObject,
    private val fieldName: String,
    private val fieldValue: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Queries through helper.mRealm, not the realm passed in.
        helper.mRealm.where(realmObject::class.java).equalTo(fieldName, fieldValue).findFirst()?.deleteFromRealm()
    }
}
