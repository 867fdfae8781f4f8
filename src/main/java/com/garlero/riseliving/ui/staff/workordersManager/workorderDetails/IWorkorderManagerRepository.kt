/*
 * Declares suspend calls that remove a labor entry or a material entry from a work order, with
 * each outcome wrapped in a Result.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result

interface IWorkorderManagerRepository {
    suspend fun deleteLabor(workOrderId: String?, workOrderLaborId: String?): Result<DeleteLaborResponse>
    suspend fun deleteMaterial(workOrderId: String?, workOrderMaterialId: String?): Result<DeleteMaterialResponse>
}
