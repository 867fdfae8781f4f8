/*
 * Builds the work-order list request, loads it, and exposes the result to the UI as LiveData.
 * getWorkOrderList adds status and property filters to the caller's RequestHelper. It then
 * launches a coroutine that writes Loading, then the repository result, into mutableWorkOrderList,
 * which observers read through workOrderListEvent. getListFromLocalCache turns the same filter
 * chips into status codes and reads the repository's cache directly, without LiveData. The other
 * two methods pass straight through to the repository.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.postError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class WorkOrderListViewModel @Inject constructor(
    private val repo: IWorkOrderListRepository
) : ViewModel() {

    /**
     * Only getWorkOrderList writes this; the UI sees it only through the read-only
     * workOrderListEvent.
     */
    private val mutableWorkOrderList = MutableLiveData<Result<WorkOrderListResponse>>()

    fun getValidateSettingPropertyData(): PropertyData? {
        return repo.getValidateSettingPropertyData()
    }

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return repo.getFeatureBySlugFromDB(slug)
    }

    /**
     * Filters are added to the requestHelper passed in, so the caller's instance is changed in
     * place before its url is read.
     */
    fun getWorkOrderList(
        requestHelper: RequestHelper,
        filterList: ArrayList<FilterDateItem>,
        isSearchFragmentShown: Boolean,
        numberOfPages: Int,
        userType: Int,
        workOrderType: Int?,
        itemWo: Int?
    ) {

        // While the search fragment is shown, no filters are added here and the url goes out as
        // the caller built it.
        if (isSearchFragmentShown.not()) {
            // With userType 3 the statuses come from the selected chips. Any other value sends a
            // fixed set and ignores filterList.
            if (userType == 3) {
                // Example: WO_OPEN and WO_CLOSED are selected and workOrderType is 1, so the
                // values 1, 2, 0, 6 and 3 are added under the same key. If no chip is selected, no
                // status value is added.
                filterList.forEach {
                    if (it.isSelected) {
                        when (it.filterType) {
                            "WO_OPEN" -> {
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 1)
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 2)
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 0)
                                if (workOrderType == 1)
                                    requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 6)
                            }

                            "WO_COMPLETED" -> {
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 4)
                            }

                            "WO_CLOSED" -> {
                                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 3)
                            }
                        }
                    }
                }
            } else {
                // Statuses 1, 2, 0, 4, 3 and 5 are always sent here, and 6 is added only when
                // workOrderType is 1.
                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 1)
                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 2)
                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 0)
                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 4)
                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 3)
                requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 5)
                if (workOrderType == 1)
                    requestHelper.setParam("filters%5Bwork_order_status%5D%5B%5D", 6)
            }

            // Adds one property_id value for each associated property whose id is non-null. The
            // step is skipped entirely when getUserData returns null.
            repo.getUserData()?.let {
                it.associatedProperties?.forEach { property ->
                    property.propertyId?.let { propertyId ->
                        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
                    }
                }
            }
        }

        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared,
        // so a stale request stops publishing once the screen is gone.
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call so observers can show progress; the
                // result assigned below replaces it.
                mutableWorkOrderList.value = Result.Loading
                // The url is read only after every filter above has been added, so all of them are
                // part of the request.
                val result = repo.getWorkOrderList(requestHelper.url, numberOfPages, workOrderType, itemWo)
                mutableWorkOrderList.value = result
            } catch (ex: Exception) {
                // Any exception from the repository call ends up here instead of propagating out
                // of the coroutine.
                mutableWorkOrderList.postError(ex)
            }
        }
    }

    val workOrderListEvent: LiveData<Result<WorkOrderListResponse>>
        get() = mutableWorkOrderList

    /**
     * Runs synchronously and returns the cached items directly.
     */
    fun getListFromLocalCache(
        filterList: ArrayList<FilterDateItem>,
        workOrderType: Int?,
        itemWo: Int?
    ): ArrayList<WorkOrderItemData> {
        val typeList = mutableListOf<Int>()

        filterList.forEach {
            if (it.isSelected) {
                when (it.filterType) {
                    "WO_OPEN" -> {
                        // Unlike the network path, status 6 is always included for WO_OPEN here,
                        // whatever workOrderType is. Example: only WO_COMPLETED selected gives
                        // [4]; nothing selected passes an empty array.
                        typeList.add(1)
                        typeList.add(2)
                        typeList.add(0)
                        typeList.add(6)
                    }
                    "WO_COMPLETED" -> typeList.add(4)
                    "WO_CLOSED" -> typeList.add(3)
                }
            }
        }

        // workOrderType and itemWo are forwarded unchanged.
        return repo.getListFromLocalCache(typeList.toTypedArray(), workOrderType, itemWo)
    }
}
