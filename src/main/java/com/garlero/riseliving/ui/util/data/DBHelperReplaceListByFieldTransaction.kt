/*
 * Within one transaction, deletes all records of the object's class whose field equals the Boolean
 * value, which may be null, then copies or updates each valid RealmObject in the list.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DBHelperReplaceListByFieldTransaction(
    private val fieldName: String,
    private val fieldValue: Boolean?,
    private val realmObject: RealmObject,
    private val tempList: ArrayList<out Any>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(realmObject::class.java).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm()
        for (temp in this.tempList) if (temp is RealmObject && temp.isValid) realm.copyToRealmOrUpdate(temp)
    }
}
