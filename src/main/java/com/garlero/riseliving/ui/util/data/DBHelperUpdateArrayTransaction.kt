/*
 * Clears every record of the class of firstList's first element, then writes each valid
 * RealmObject from tempList.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject
import timber.log.Timber

class DBHelperUpdateArrayTransaction(
    private val firstList: ArrayList<out Any>,
    private val tempList: ArrayList<out Any>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // An empty firstList makes the index throw, which fails the transaction.
        realm.where((firstList[0] as RealmObject)::class.java).findAll().deleteAllFromRealm()
        for (ev in tempList) {
            // A failure on one item is logged and skipped, so the rest are still written.
            try {
                if (ev is RealmObject && ev.isValid) realm.copyToRealmOrUpdate(ev)
            } catch (e: Exception) {
                Timber.d("updateArrayToDBAsync Inner Exception ${e.message}")
                e.printStackTrace()
            }
        }
    }
}
