package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * The empty transaction started after each change of a cached list, as getDataListByParameter does.
 */
object DBHelperGetDataListByParameterTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
    }
}
