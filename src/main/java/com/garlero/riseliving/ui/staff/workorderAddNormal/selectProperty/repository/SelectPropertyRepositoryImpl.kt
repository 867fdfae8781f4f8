/*
 * Reads the stored user's associated properties from Realm and returns detached copies as a
 * Result. A missing user, a missing list or a thrown exception each becomes a Failure.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

class SelectPropertyRepositoryImpl @Inject constructor(
    private val context: Context,
    private val dbHelper: DBHelper
) : ISelectPropertyRepository {

    override fun getPropertyList(): Result<ArrayList<AssociatedProperty>> {
        return try {
            val user = dbHelper.userData
            // copyFromRealm gives unmanaged copies, so the list stays usable apart from the Realm
            // instance. A null user or list skips the copy and leads to the generic-message
            // Failure below.
            val properties = user?.associatedProperties?.let {
                dbHelper.mRealm.copyFromRealm(it)
            } as? ArrayList<AssociatedProperty>

            if (properties != null) {
                Result.Success(properties)
            } else {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
