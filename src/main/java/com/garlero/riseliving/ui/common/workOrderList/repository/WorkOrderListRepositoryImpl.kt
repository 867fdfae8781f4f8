/*
 * Fetches work orders from the server, tags each item with a creation time in milliseconds, an
 * item type, an assignee label and a woType, and saves the first page to Realm through DBHelper
 * for later offline reads. getWorkOrderList runs on the IO dispatcher and wraps the outcome in
 * Result. getListFromLocalCache builds the same itemType and woType keys to query that cache, so
 * the tagging in manageWorkOrderListData and these query keys must stay in step. The remaining
 * overrides pass straight through to DBHelper.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkOrderListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IWorkOrderListRepository {

    /**
     * Any exception, from the network call or from tagging items, becomes a Failure rather than
     * being thrown, so callers only inspect the Result.
     */
    override suspend fun getWorkOrderList(url: String, numberOfPages: Int, workOrderType:Int?, itemWo:Int?): Result<WorkOrderListResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getWorkOrderList(url))

            // the items are updated in place, the returned list is not kept
            response.workOrderListResponseData?.workOrderItemDataList?.let { workOrderList ->
                manageWorkOrderListData(workOrderList, workOrderType,itemWo)
            }
            // Only the first page is written to Realm, and the save is started from the main
            // thread; later pages are returned but not cached.
            if (numberOfPages == 1) {
                withContext(Dispatchers.Main) {
                    //save the first page of work orders to realm
                    dbHelper.saveArrayToDBAsync(response.workOrderListResponseData?.workOrderItemDataList)
                }
            }
             Result.Success(response)
        } catch (e: Exception) {
            // A blank exception message falls back to the generic localized error text.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.getValidateSettingPropertyData()
    }

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    override fun getUserData(): UsersData? {
        return dbHelper.getUserData()
    }

    override fun getListFromLocalCache(
        filterList: Array<Int>,
        workOrderType: Int?,
        itemWo: Int?
    ): ArrayList<WorkOrderItemData> {
        val workOrderItemList: ArrayList<WorkOrderItemData> = ArrayList()
        val woQueryMap: HashMap<String, String> = HashMap()
        // Must match the tag written in manageWorkOrderListData: workOrderType 3 gives
        // "workorder_type3", and null gives "workorder_typenull".
        woQueryMap["itemType"] = "workorder_type$workOrderType"


        val dataManager = dataManager
        val dbHelper = dbHelper

        // itemWo 2 selects unassigned work orders. itemWo 1, or a user whose isSuperStaff is false
        // and who lacks the "wom" feature, selects the user id. Otherwise no woType key is set,
        // and the query is not narrowed by it. An isSuperStaff of null does not count as false
        // here.
        if (itemWo != null && itemWo == 2) {
            woQueryMap["woType"] = "unassigned_wo"
        } else if ((dataManager.isSuperStaff == false && dbHelper.getFeatureBySlugFromDB("wom") == null)
            || (itemWo != null && itemWo == 1)
        ) {
            woQueryMap["woType"] = dataManager.userId.toString()
        }

        // The listener runs before this call returns, so the returned list holds the cached items.
        dbHelper.getWOListByClassAndParameter(
            woQueryMap,
            filterList,
            WorkOrderItemData(),
            object : OnDBDataLoadedListener {
                // copyFromRealm returns unmanaged copies, so the returned items can be used
                // outside the Realm. If the cast to ArrayList fails, nothing is added.
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    // null when the results hold anything other than work orders
                    val workOrderItemArrayList: ArrayList<WorkOrderItemData>? =
                        realmObject.filterIsInstanceTo(ArrayList<WorkOrderItemData>())
                            .takeIf { it.size == realmObject.size }
                    workOrderItemArrayList?.let { items ->
                        val copyWOList = dbHelper.mRealm
                            .copyFromRealm(items) as? ArrayList<WorkOrderItemData>
                        copyWOList?.let { copied ->
                            val sortedList = copied.sortedByDescending { it.createdMs }

                            // The itemType is filtered again in memory on top of the database
                            // query.
                            val list: List<WorkOrderItemData> = sortedList.filter {
                                it.itemType == "workorder_type$workOrderType"
                            }
                            workOrderItemList.addAll(list)
                        }
                    }
                }
            })

        return workOrderItemList

    }

    /**
     * Mutates each item in place, so the caller's list already holds the tagged items; the
     * returned list holds the same objects.
     */
    private suspend fun manageWorkOrderListData(workOrderList: ArrayList<WorkOrderItemData>, workOrderType:Int?, itemWo:Int?) : ArrayList<WorkOrderItemData> {
        val managedList = arrayListOf<WorkOrderItemData>()
        workOrderList.forEach {itemData->

            itemData.created?.let {
                itemData.createdMs = TimeUtil.getTimeMsFromServerTime(it)
            }
            itemData.itemType = "workorder_type$workOrderType"
            var name = ""
            // An assigned user wins over a group. A group "Plumbing" gives "Plumbing" followed by
            // the group indicator string. With neither, the label is empty.
            if (!itemData.assignedUser?.id.isNullOrEmpty()) {
                name = itemData.assignedUser?.userDisplayName ?: ""
            } else if (!itemData.assignedGroup?.id.isNullOrEmpty()) {
                name = itemData.assignedGroup?.name + context.resources.getString(R.string.common_group_indicator)
            }

            itemData.assignedToUserName = name
            // Uses the same woType rule as getListFromLocalCache. The feature lookup runs on the
            // main thread and only when the user is not super staff.
            if (itemWo == 2) {
                itemData.woType = "unassigned_wo"
            } else if ((dataManager.isSuperStaff == false && withContext(Dispatchers.Main) { dbHelper.getFeatureBySlugFromDB("wom") } == null)
            ) {
                itemData.woType = dataManager.userId.toString()
            } else if (itemWo == 1) {
                itemData.woType = dataManager.userId.toString()
            }
            managedList.add(itemData)
        }
        return managedList
    }

}
