/*
 * Realm transaction that deletes every row of the given class whose "id" field equals fieldValue;
 * when no row matches, nothing is deleted.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DBHelperDeleteCacheTransaction constructor(private val clazz: Class<out RealmObject>, private val fieldValue: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(clazz).equalTo("id", fieldValue).findAll()?.deleteAllFromRealm()
    }

}
