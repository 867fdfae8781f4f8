/*
 * Declares three suspend labor operations, each returning a Result that carries either its
 * response type or a Failure, instead of throwing.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse

interface IAddEditLaborRepository {
    /**
     * isEdit selects between adding and editing; only the edit path uses workOrderLaborId.
     */
    suspend fun addEditLabor(addEditLaborRequest: AddLaborRequest, workOrderId: String?, workOrderLaborId: String?, isEdit: Boolean?): Result<AddEditLaborResponse>
    suspend fun getLaborList(): Result<LaborListResponse>
    /**
     * Looks up the labor price that applies to a given unit and labor.
     */
    suspend fun getLaborUnitExceptionPrice(unitId: String?, laborId: String?): Result<UnitExceptionPriceResponse>
}
