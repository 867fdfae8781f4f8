/*
 * Contract for fetching material categories and unit exception prices and for saving a material on
 * a work order. Every call returns a Result rather than throwing.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse

interface IAddEditMaterialRepository {
    /**
     * Lists the selectable material categories.
     */
    suspend fun getMaterialCategoryList(): Result<MaterialCategoryList>
    /**
     * Looks up an exception price for the given unit, category and material.
     */
    suspend fun getMaterialUnitExceptionPrice(
        unitId: String?,
        materialCategoryId: String?,
        materialId: String?
    ): Result<UnitExceptionPriceResponse>

    /**
     * isEdit chooses between adding a new material and editing materialId on the work order.
     */
    suspend fun addEditMaterial(
        addEditMaterialRequest: AddEditMaterialRequest,
        workOrderId: String?,
        materialId: String?,
        isEdit: Boolean?
    ): Result<AddEditMaterialResponse>
}
