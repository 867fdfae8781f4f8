package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * The empty transaction that getDataListByParameter's change listeners start after each change.
 */
class DBHelperGetDataListByParameterCallback : Realm.Transaction {
    override fun execute(realm: Realm) {
    }
}
