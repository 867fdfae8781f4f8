/*
 * Declares the estimate-report operations for a work order: saving a report by add or edit, and
 * uploading attachment changes. Both suspend and report their outcome as a Result holding a
 * WorkOrderDetailsResponse.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository

import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import io.realm.RealmList

interface IEstimateReportRepository {
    suspend fun addEditEstimateReport(
        workOrderId: String?,
        addEstimateReportRequest: AddEstimateReportRequest,
        isEdit: Boolean?
    ): Result<WorkOrderDetailsResponse>

    suspend fun editEstimateAttachment(
        workOrderId: String?,
        selectedAttachment: RealmList<Image>?,
        editEstimateReportAttachment: EditEstimateReportAttachment
    ): Result<WorkOrderDetailsResponse>
}
