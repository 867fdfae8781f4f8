/*
 * Declares what a work-order list's data source must provide: a suspending, paged remote fetch
 * wrapped in Result, plus non-suspending lookups of the user, property settings, a feature by
 * slug, and cached items filtered by an array of ints.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse

interface IWorkOrderListRepository {
    /**
     * Must be called from a coroutine; the response sits inside Result, so callers check it before
     * use, and workOrderType and itemWo may be null.
     */
    suspend fun getWorkOrderList(
        url: String,
        numberOfPages: Int,
        workOrderType: Int?,
        itemWo: Int?
    ): Result<WorkOrderListResponse>

    fun getUserData(): UsersData?

    fun getValidateSettingPropertyData(): PropertyData?

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?

    fun getListFromLocalCache(
        filterList: Array<Int>,
        workOrderType: Int?,
        itemWo: Int?
    ): ArrayList<WorkOrderItemData>
}
