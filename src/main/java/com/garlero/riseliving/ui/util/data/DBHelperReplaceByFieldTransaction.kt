/*
 * Realm transaction that replaces the rows matching one field value: it deletes every row of the
 * first list element's class whose fieldName equals fieldValue, then saves each valid RealmObject
 * from _tempList.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DBHelperReplaceByFieldTransaction constructor(private val _list: ArrayList<*>, private val fieldName: String, private val fieldValue: String, private val _tempList: ArrayList<*>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // _list must be non-empty and start with a RealmObject, otherwise this throws before
        // anything is deleted.
        val tmp = _list[0] as RealmObject
        tmp.let { o ->
            realm.where(o.javaClass).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm()
        }

        _tempList.forEach {
            if (it is RealmObject && it.isValid)
                realm.copyToRealmOrUpdate(it)
        }
    }

}
