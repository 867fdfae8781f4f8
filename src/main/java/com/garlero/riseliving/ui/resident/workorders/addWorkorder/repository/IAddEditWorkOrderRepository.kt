/*
 * Defines the data contract for adding and editing work orders, in three kinds of call. Lookups
 * and submissions are suspend functions that return a nullable Result. Units, assignment groups,
 * settings, user and feature flags come from plain synchronous getters. The staff list arrives
 * only through a listener callback.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

interface IAddEditWorkOrderRepository {
    fun getDataManager(): DataManager
    /**
     * This returns Unit, so the staff list reaches the caller only through the listener and never
     * as a return value.
     */
    fun getStaffList(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener)
    /**
     * One method serves both create and edit, with isEdit selecting the mode. workOrderId is
     * nullable, so a create can pass null. Callers must handle a null return as well as whatever
     * failure the Result itself carries.
     */
    suspend fun addEditNormalWorkOrder(requestData: ArrayList<MultipartBody.Part>, workOrderId: String?, isEdit: Boolean): Result<AddEditWorkOrderResponse>?
    suspend fun addEditEmergencyWorkOrder(requestData: ArrayList<MultipartBody.Part>, workOrderId: String?, isEdit: Boolean): Result<AddEditWorkOrderResponse>?
    suspend fun getIssueList(queryMap: HashMap<String, Any>): Result<WorkOrderIssueResponse>?
    suspend fun getLocationList(queryMap: HashMap<String, Any>): Result<LocationListResponse>?
    suspend fun getEquipmentCategoryList(queryMap: HashMap<String, Any>): Result<EquipmentCategoryResponse>?
    suspend fun getCategoryList(url: String): Result<WorkOrderCategoryResponse>?
    suspend fun getWorkOrderProblemList(url: String): Result<WorkOrderProblemResponse>?
    suspend fun getSuites(propertyId : String?,
                          unitsId: String?,
                          searchItem: String): Result<SuitesListResponse>?

    suspend fun getEntrataLocation(problemId: String): Result<GetRiseLocationsResponse>?
    suspend fun getWorkOrderAssignee(queryMap: HashMap<String, Any>): Result<WorkOrderAssigneeResponse>?
    fun getUnitList(): ArrayList<UnitModel>?
    fun getAssignmentGroupsList(): ArrayList<AssignmentGroups>?
    fun tearData()
    /**
     * This and the next two getters are synchronous and nullable, so callers need a fallback when
     * no property, user or matching feature is available.
     */
    fun getPropertySettingData() : PropertyData?
    fun getUserData(): UsersData?
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun isEntrataEnabled(): Boolean
    /**
     * Like isEntrataEnabled, this returns a non-null Boolean and is not a suspend function, so it
     * can be checked outside a coroutine.
     */
    fun isBuildingEngineEnabled(): Boolean
    fun isWorkOrderManager(): Boolean

}
