/*
 * Fetches a unit's resident data and exposes it as LiveData. getUnitResident makes a new LiveData
 * on each call, queues the request through ApiHelper.enqueueWithRetry and returns at once. The
 * value arrives later from UnitResidentCallback, which calls setUnitResidentErrorDataValue here
 * when the request fails.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

open class UnitResidentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI,
) {
    open fun getUnitResident(unitId: String? = null): MutableLiveData<UnitResidentResponse> {
        val data = MutableLiveData<UnitResidentResponse>()
        // A null argument falls back to the unit id held by DataManager.
        val id = unitId ?: dataManager.unitsId
        val call = serverResidentAPI.getUnitResident(id)
        ApiHelper.enqueueWithRetry(call, UnitResidentCallback(data, this))
        return data
    }

    fun setUnitResidentErrorDataValue(
        data: MutableLiveData<UnitResidentResponse>,
        msg: String? = null
    ) {
        val unitResidentResponse = UnitResidentResponse()
        // Uses the given msg, or the generic unexpected-error text when there is none; the
        // callback never passes one.
        unitResidentResponse.errorMessage = msg ?: context.getString(R.string.common_unexpected_error)
        // setValue must be called on the main thread, unlike the postValue used on the success
        // path.
        data.value = unitResidentResponse
    }
}
