/*
 * Deletes the cached OpenPathData rows whose id equals the current OpenPath user id, inside one
 * Realm transaction, and does nothing when dbHelper is null.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import timber.log.Timber

fun OpenPathHelper.clearOpenPathLogCacheBody() {
    val openPathHelper = this

            openPathHelper.dbHelper?.let { databaseHelper ->
                val id = openPathHelper.dataManager?.openPathUserId?.toString()
                try {
                    // A failure inside the transaction is only logged, so callers never see an
                    // exception from this cleanup.
                    databaseHelper.mRealm.executeTransaction { realm ->
                        realm.where(OpenPathData::class.java)
                            .equalTo("id", id)
                            .findAll()?.deleteAllFromRealm()
                    }
                } catch (e: Exception) {
                    Timber.d("Exception deleteCache ${e.message}");
                }
            }
}
