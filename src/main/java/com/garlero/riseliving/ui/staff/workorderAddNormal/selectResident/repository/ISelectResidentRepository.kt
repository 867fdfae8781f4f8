/*
 * Contract for fetching a unit's residents, either from the network wrapped in a Result or
 * directly from the local database, where null means none.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse

interface ISelectResidentRepository {
    suspend fun getResidentList(propertyId : String?, unitId: String?): Result<AllUserContactsResponse>
    suspend fun getResidentListFromDB(unitId: String?): ArrayList<UserContact>?
}
