package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

class DBHelperDeleteCacheTransaction constructor(private val fieldValue: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // When no row has this id, nothing is deleted.
        realm.where(RealmObject::class.java).equalTo("id", fieldValue).findAll()?.deleteAllFromRealm()
    }

}
