/*
 * Reads the first stored Mindbody configuration from Realm and returns a detached copy as
 * Result.Success. If nothing is stored, the object is invalid, or the query throws, it returns
 * Result.Failure with a generic localized message.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.data.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject
import timber.log.Timber

class MindbodyInformationRepositoryImpl @Inject constructor(
    val context: Context,
    val dbHelper: DBHelper
) : IMindbodyInformationRepository {
    override fun fetchMindbodyInformation(): Result<MindbodyConfigurationData> {
        return try {
            var mindbodyInformation: MindbodyConfigurationData? = null
            // The inner catch logs query errors and lets them fall through to the generic failure
            // instead of surfacing the original exception.
            try {
                // Read the first stored configuration and detach it from Realm
                val realmObject = dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()
                // Skipping invalid objects avoids copying a record that is no longer usable.
                if (realmObject != null && realmObject.isValid) {
                    mindbodyInformation = dbHelper.mRealm.copyFromRealm(realmObject)
                }
            } catch (e: Exception) {
                Timber.d("getObjectByClass Exception " + e.message)
            }
            if (mindbodyInformation != null) {
                Result.Success(mindbodyInformation)
            } else {
                // An empty table and a failed query both end here with the same message.
                Result.Failure(exception = Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (exc: Exception) {
            // Only reached by errors outside the inner try, such as the string resource lookup
            // failing.
            Result.Failure(exception = exc)
        }
    }
}
