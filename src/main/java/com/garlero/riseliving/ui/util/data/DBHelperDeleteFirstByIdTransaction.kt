/*
 * Deletes the first record of the object's class whose "id" field equals the given string; no
 * match leaves data unchanged.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DBHelperDeleteFirstByIdTransaction(
    private val helper: DBHelper,
    private val realmObject: RealmObject,
    private val id: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        helper.mRealm.where(realmObject::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
    }
}
