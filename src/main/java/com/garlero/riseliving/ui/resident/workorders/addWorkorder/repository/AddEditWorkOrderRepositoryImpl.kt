/*
 * Builds the data layer for the resident add and edit work order screens. Its suspend methods run
 * a ServerAPI call through processNetworkCall on the IO dispatcher and return the typed body as
 * Result.Success, or any exception as Result.Failure. Category and equipment results are also
 * saved through dbHelper on the main dispatcher, and the plain getters read cached Realm data,
 * returning detached copies for lists. Staff loading ties DataManager flags, an EventBus
 * subscription and an assignment-groups fetch together before reading contacts from the database,
 * and tearData ends that subscription.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import android.content.Context

import com.garlero.riseliving.App
import com.garlero.riseliving.R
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
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import retrofit2.Call

/**
 * Context is passed to processNetworkCall and also supplies the fallback error text. The other
 * three dependencies come from injection and are shared with the caller's scope.
 */
class AddEditWorkOrderRepositoryImpl @Inject constructor(
    val context: Context,
    private val serverAPI: ServerAPI,
    val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IAddEditWorkOrderRepository {

    override fun getDataManager(): DataManager = dataManager

    /**
     * Holds the one EventBus subscription made by getStaffList. It stays null until staff loading
     * has to wait for the contacts event.
     */
    private var disposable: Disposable? = null

    override suspend fun addEditEmergencyWorkOrder(
        requestData: ArrayList<MultipartBody.Part>,
        workOrderId: String?,
        isEdit: Boolean
    ): Result<AddEditWorkOrderResponse> {
        // The blocking network call runs on the IO dispatcher. The suspended caller resumes with
        // the Result on its own dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // The create call is only used when not editing; otherwise the edit call is sent
                val call: Call<AddEditWorkOrderResponse> =
                    serverAPI.createEmergencyWorkOrder(requestData).takeIf { !isEdit }
                        ?: serverAPI.editEmergencyWorkOrder(workOrderId, requestData)

                // Both Call objects are built, but only the selected one reaches
                // processNetworkCall. If the cast to AddEditWorkOrderResponse fails, the
                // ClassCastException is caught below like any network error.
                val response = processNetworkCall(context, call) as AddEditWorkOrderResponse
                Result.Success(response)
            } catch (e: Exception) {
                // Only the message survives, wrapped in a new plain Exception. A message-less
                // exception becomes the localized generic error string.
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun addEditNormalWorkOrder(
        requestData: ArrayList<MultipartBody.Part>,
        workOrderId: String?,
        isEdit: Boolean
    ): Result<AddEditWorkOrderResponse> {
        // Same create-or-edit flow as the emergency variant, using the normal work order
        // endpoints.
        return withContext(Dispatchers.IO) {
            try {
                // The create call is only used when not editing; otherwise the edit call is sent
                val call: Call<AddEditWorkOrderResponse> =
                    serverAPI.createNormalWorkOrder(requestData).takeIf { !isEdit }
                        ?: serverAPI.editNormalWorkOrder(workOrderId, requestData)

                val response = processNetworkCall(context, call) as AddEditWorkOrderResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override fun getAssignmentGroupsList(): ArrayList<AssignmentGroups>? {
        // A null list from the database returns null at once, so callers must handle both null and
        // empty.
        val list = dbHelper.getObjectListByClass(AssignmentGroups()) ?: return null
        // copyFromRealm returns unmanaged copies that stay usable after the Realm changes or
        // closes. The safe cast gives null instead of throwing if the copy is not an ArrayList.
        return dbHelper.mRealm.copyFromRealm(list) as? ArrayList<AssignmentGroups>
    }

    override suspend fun getCategoryList(url: String): Result<WorkOrderCategoryResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getCategoryList(url)
                ) as WorkOrderCategoryResponse
                // The saves run on the main dispatcher while the request stayed on IO. The Result
                // is still returned from the IO block, and a failed save also becomes a Failure
                // because it sits inside the try.
                withContext(Dispatchers.Main) {
                    response.workOrderCategoryData?.workOrderCategoryList?.forEach {
                        // A category is stored only when its problems list is present and
                        // non-empty, since `== true` treats a null list as false. For example, a
                        // category with an empty problems list is returned to the caller but never
                        // saved.
                        if (it.problems?.isNotEmpty() == true) dbHelper.saveObjectToDB(it)
                    }
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getEntrataLocation(problemId: String): Result<GetRiseLocationsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getEntrataLocation(problemId)
                ) as GetRiseLocationsResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getEquipmentCategoryList(queryMap: HashMap<String, Any>): Result<EquipmentCategoryResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getEquipmentCategoryList(queryMap)
                ) as EquipmentCategoryResponse
                withContext(Dispatchers.Main) {
                    // Unlike categories, every equipment category is saved with no filter. A null
                    // data object or list simply skips saving.
                    response.equipmentCategoryData?.equipmentCategoryList?.forEach {
                        dbHelper.saveObjectToDB(it)
                    }
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Reads cached feature data only, with no network request.
     */
    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * The query map goes to the API unchanged, and the result is not cached.
     */
    override suspend fun getIssueList(queryMap: HashMap<String, Any>): Result<WorkOrderIssueResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getIssueList(queryMap)
                ) as WorkOrderIssueResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * The query map goes to the API unchanged, and nothing is stored locally.
     */
    override suspend fun getLocationList(queryMap: HashMap<String, Any>): Result<LocationListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getLocationList(queryMap)
                ) as LocationListResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override fun getPropertySettingData(): PropertyData? = dbHelper.validateSettingPropertyData

    override fun getStaffList(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        // A fetch of the current page starts only when none is running and none has finished.
        // Calling this again during a load does not start a second request.
        if (!dataManager.isWOStaffUsersLoading && !dataManager.isWOStaffUsersLoaded) {
            App.baseServerDataHelper.getAllWorkOrderStaffContacts(dataManager.wosStaffLoadingCurrentPage)
        }
        // If the contacts are already loaded, assignment groups and contacts load right away.
        // Otherwise the method waits for the bus event.
        if (dataManager.isWOStaffUsersLoaded) {
            loadContacts(staffUserDataListener)
        } else {
            // Wait until the staff contacts have been loaded before fetching the assignment groups
            disposable?.dispose()
            // The subscription stays open after the first match. Each later
            // "wo_staff_contact_loaded" event calls loadContacts again, until tearData or the next
            // getStaffList disposes it.
            disposable = EventBus.events.subscribe {
                if ((it as Event).event == "wo_staff_contact_loaded") {
                    loadContacts(staffUserDataListener)
                }
            }
        }
    }

    /**
     * A fresh BaseServerDataHelper fetches the assignment groups, passing null as its first
     * argument and the shared DataManager as its last.
     */
    private fun loadContacts(listener: BaseServerDataHelper.StaffUsersDataListener) {
        BaseServerDataHelper(context).getAssignmentGroups(
            null,
            object : BaseServerDataHelper.AssignmentGroupsListener {
                override fun onAssignmentGroupsFailed() {
                    // A failed groups fetch still reads contacts from the database, so the
                    // listener gets whatever is stored.
                    loadWOStaffContactsFromDB(listener)
                }

                override fun onAssignmentGroupsLoaded() {
                    // On success, the same database read runs after the groups are refreshed.
                    loadWOStaffContactsFromDB(listener)
                }
            },
            dataManager
        )
    }

    private fun loadWOStaffContactsFromDB(listener: BaseServerDataHelper.StaffUsersDataListener) {
        // dbHelper delivers the staff contacts to the listener itself, so this method returns
        // nothing.
        dbHelper.getWOStaffContactList(listener)
    }

    /**
     * propertyId and unitsId may be null and go to getSuits as they are. searchItem narrows the
     * suites list on the server.
     */
    override suspend fun getSuites(propertyId: String?, unitsId: String?, searchItem: String): Result<SuitesListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getSuits(propertyId, unitsId, searchItem)
                ) as SuitesListResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override fun getUnitList(): ArrayList<UnitModel>? {
        // Same null-then-copy pattern as getAssignmentGroupsList, here for cached units.
        val list = dbHelper.getObjectListByClass(UnitModel()) ?: return null
        return dbHelper.mRealm.copyFromRealm(list) as? ArrayList<UnitModel>
    }

    override fun getUserData(): UsersData? = dbHelper.userData

    /**
     * Assignee lookups always go to the server, with the query map unchanged.
     */
    override suspend fun getWorkOrderAssignee(queryMap: HashMap<String, Any>): Result<WorkOrderAssigneeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getWorkOrderAssignee(queryMap)
                ) as WorkOrderAssigneeResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * The URL is passed as given, and the problem list is returned without being saved.
     */
    override suspend fun getWorkOrderProblemList(url: String): Result<WorkOrderProblemResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getWorkOrderProblemList(url)
                ) as WorkOrderProblemResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override fun isBuildingEngineEnabled(): Boolean = dbHelper.isBuildingEngineEnabled()

    override fun isEntrataEnabled(): Boolean = dbHelper.isEntrataEnabled()

    override fun isWorkOrderManager(): Boolean {
        // Both conditions must hold: a non-resident user whose database holds the "wom" feature. A
        // resident with that feature still gets false.
        return !dataManager.isResident && dbHelper.getFeatureBySlugFromDB("wom") != null
    }

    override fun tearData() {
        // Disposing ends the EventBus subscription from getStaffList, so no further loadContacts
        // calls reach the old listener. The field keeps its reference, and disposing an RxJava
        // Disposable a second time has no effect.
        disposable?.dispose()
    }
}
