/*
 * Realm transaction that creates or updates the cached OpenPath record for userId. A new record
 * gets its id and a user line, a non-empty account value is stored as provisionResponse along with
 * an organisation line, and a non-empty start value is stored as startResponse. The Ref holders
 * are read when execute runs, and the write goes through the helper's realm rather than the realm
 * argument.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import io.realm.Realm
import kotlin.jvm.internal.Ref

class OpenPathCacheTransaction(
    private val helper: OpenPathHelper,
    private val userId: Int?,
    private val accountId: Ref.ObjectRef<String>,
    private val provisionResponse: OpenpathProvisionResponse?,
    private val startResponse: Ref.ObjectRef<String>
    ): Realm.Transaction {
    override fun execute(realm: Realm) {
        // A missing realm or no matching record gives null here, so a fresh OpenPathData is built.
        helper.dbHelper?.mRealm?.where(OpenPathData::class.java)?.equalTo("id", userId?.toString())?.findFirst().let {
            val cache = it ?: OpenPathData()
            if (cache.id.isNullOrEmpty()) {
                cache.id = userId?.toString()
                cache.userId  = "OpenPath User ID: $userId\n"
            }
            if (accountId.element.isNullOrEmpty().not()) {
                cache.provisionResponse = accountId.element!!
                provisionResponse?.user?.org?.let { org ->
                    cache.organisationId = "OpenPath Organisation ID is: ${org.id}\n"
                }
            }
            if (startResponse.element.isNullOrEmpty().not()) {
                cache.startResponse = startResponse.element!!
            }

            if (cache.isValid) {
                helper.dbHelper?.mRealm?.copyToRealmOrUpdate(cache)
            }
        }
    }
}
