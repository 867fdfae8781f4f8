/*
 * Declares a unit-list contract keyed by property id: a suspending fetch wrapped in Result, a
 * suspending read returning a plain UnitListResponse, and a non-suspending update call.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse

interface IUnitListRepositoryImpl {
    suspend fun getUnitList(propertyId: String): Result<UnitListResponse>
    suspend fun getUnitListFromDB(propertyId: String?): UnitListResponse
    fun verifyAndUpdateDBList(propertyId: String?)
}
