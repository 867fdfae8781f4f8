/*
 * Handles one page of the server's unit list by logging its counts, clearing stored units for a
 * first page without a timeStamp, and, only while the data manager reports active, saving the page
 * to the database. A page of exactly 1000 units whose reported count exceeds the units fetched so
 * far moves the stored page number on and requests the next page. Any other active page marks the
 * list loaded and no longer loading. A non-null timeStamp is stored last.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import timber.log.Timber

class UnitListCallback(
    private val currentPage: Int,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val serverDataHelper: BaseServerDataHelper,
    private val context: Context
) : OnCallbackListener<UnitListResponse> {

    override fun onResponse(response: UnitListResponse?) {
        // A null response or null result changes no flags, so the loading flag stays set.
        response?.let { unitListResponse ->
            unitListResponse.unitListData?.result?.let { result ->
                Timber.d(
                    "getUnitList, Total Unit: ${unitListResponse.unitListData?.count}, " +
                            "Received Unit: ${result.size}, timeStamp: ${unitListResponse.unitListData?.timeStamp}"
                )

                // A first page without a timeStamp replaces all stored units
                if (currentPage == 1 && unitListResponse.unitListData?.timeStamp == null) {
                    // This runs before the active check, so stored units are cleared even when the
                    // page is not saved.
                    dbHelper.removeAllObjectsByClass(UnitModel())
                }

                if (dataManager.isActive() == true) {

                    // The save is launched without waiting, so paging and flag updates go on
                    // before it finishes.
                    CoroutineScope(Dispatchers.Main).launch {
                        dbHelper.saveUnitListToDBAsync(result)
                    }

                    val totalItemSize = unitListResponse.unitListData?.result?.size ?: 0

                    // if total item size is 1000 then might be this list contains more than 1000 items
                    if (totalItemSize == 1000) {
                        val totalNumberOfUnits = unitListResponse.unitListData?.count ?: 0
                        // total item fetched = currentPage * (1000 = maxItemsPerPage)
                        val totalItemFetched = currentPage * 1000
                        // With count 2500 on page 2, 2000 are fetched and page 3 is requested; its
                        // 500 units end the paging.
                        val hasMoreItems = totalNumberOfUnits > totalItemFetched
                        if (hasMoreItems) {
                            dataManager.setCurrentUnitListPage(currentPage + 1)
                            // The page number is set first because the next request is made after
                            // it.
                            serverDataHelper.getUnitList(context, dataManager, dbHelper)
                        } else {
                            dataManager.setUnitListLoaded(true)
                            dataManager.setUnitListLoading(false)
                        }
                    } else {
                        dataManager.setUnitListLoaded(true)
                        dataManager.setUnitListLoading(false)
                    }
                    unitListResponse.unitListData?.let { unitListData ->
                        unitListData.timeStamp?.let { timeStamp ->
                            dataManager.setUnitListApiTimeStamp(timeStamp)
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<UnitListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        dataManager.setUnitListLoading(false)
    }
}
