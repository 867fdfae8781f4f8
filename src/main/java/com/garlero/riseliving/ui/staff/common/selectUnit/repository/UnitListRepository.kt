/*
 * Supplies unit lists as LiveData. The units are read from the local Realm store once the data
 * manager reports them loaded, or otherwise fetched from the server for one property. Both paths
 * wrap the units in a UnitListResponse, and failures produce a response that carries only a
 * message, built by setErrorDataValue. Each call creates a new LiveData: the database path fills
 * it before returning, and the network path fills it later from its callback.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.Realm
import retrofit2.Call
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject

open class UnitListRepository @Inject constructor(
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val realm: Realm,
) {
    /**
     * When units are not loaded and propertyId is null or empty, no request is made and the
     * returned LiveData never receives a value.
     */
    open fun getUnitList(propertyId: String?): MutableLiveData<UnitListResponse> {
        Timber.d("UnitListRepository: getUnitList, propertyId: $propertyId, dataManager.isUnitListLoaded: ${dataManager.isUnitListLoaded}")
        val unitListData = MutableLiveData<UnitListResponse>()

        if (dataManager.isUnitListLoaded) {
            getUnitListFromDB(unitListData, propertyId)
        } else if (!propertyId.isNullOrEmpty()) {
            val queryMap = hashMapOf<String, Any>().apply {
                put("skip_pagination", true)
            }
            val propertyIds = arrayListOf(propertyId)

            ApiHelper.enqueueWithRetry(serverAPI.getUnitList(queryMap, propertyIds), object :
                OnCallbackListener<UnitListResponse?> {
                override fun onFailure(
                    call: Call<UnitListResponse?>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    setErrorDataValue(unitListData, errorModel?.msg)
                }

                override fun onResponse(response: UnitListResponse?) {
                    // Success requires a non-null result list; anything else posts the generic
                    // error message.
                    if (response?.unitListData?.result != null) {
                        unitListData.value = response
                    } else {
                        setErrorDataValue(unitListData)
                    }
                }

            })
        }

        return unitListData
    }

    /**
     * Passes a null property id, so the read is never filtered by property.
     */
    open val unitListCache: MutableLiveData<UnitListResponse> get() {
        val unitListData = MutableLiveData<UnitListResponse>()
        getUnitListFromDB(unitListData, null)
        return unitListData
    }

    private fun getUnitListFromDB(
        unitListData: MutableLiveData<UnitListResponse>,
        propertyId: String?
    ) {
        // Only super staff with a non-null id get the property filter; everyone else gets every
        // stored UnitModel.
        val realmUnits = if (dataManager.isSuperStaff == true && propertyId != null) {
            dbHelper.getObjectListByClassAndField("propertyId", propertyId, UnitModel())
        } else {
            dbHelper.getObjectListByClass(UnitModel())
        }
        var units = realmUnits?.filterIsInstance<UnitModel>()
        // Discard the list when some stored objects are not units
        if (units?.size != realmUnits?.size) {
            units = null
        }

        // If the query returned null or the type check failed, nothing is posted and the LiveData
        // stays empty.
        if (units != null) {
            // copyFromRealm yields unmanaged copies detached from the Realm; if the copy is not an
            // ArrayList the cast gives null, leaving both result and count null.
            val unWrappedUnits = realm.copyFromRealm(units) as? ArrayList<UnitModel>

            val unitListResponse =
                UnitListResponse().apply {
                    this.unitListData = this.UnitListData().apply {
                        result = unWrappedUnits
                        count = unWrappedUnits?.size
                    }
                }
            unitListData.value = unitListResponse
        }
    }

    fun setErrorDataValue(unitListData: MutableLiveData<UnitListResponse>, msg: String? = null) {
        unitListData.value = UnitListResponse().apply {
            // Falls back to the common unexpected-error string, and every error response leaves
            // unitListData unset.
            this.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }
}
