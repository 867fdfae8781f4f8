/*
 * Handles the reply to the unit resident request. A non-null response with code 200 is posted to
 * the LiveData after the first unit's default visitor floor is moved to the front of its floor
 * list. A failure, or any other code, goes to the repository, which sets an error response on the
 * same LiveData.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class UnitResidentCallback(
    private val mutableUnitResidentLiveData: MutableLiveData<UnitResidentResponse>,
    private val repository: UnitResidentRepository
) : OnCallbackListener<UnitResidentResponse> {
    override fun onFailure(
        call: Call<UnitResidentResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        repository.setUnitResidentErrorDataValue(mutableUnitResidentLiveData)
    }

    override fun onResponse(response: UnitResidentResponse?) {
        if (response != null && response.code == 200) {
            // Move the default visitor floor to the top of the floor list
            val defaultUnitPickedId = response.unitData?.takeIf { it.isNotEmpty() }?.get(0)?.visitorDefaultFloor
            defaultUnitPickedId?.let {
                // Removing by id first keeps the default from showing twice; for example, floors
                // [A, B, C] with default B become [B, A, C].
                response.unitData?.get(0)?.visitorFloorList?.removeAll { floor ->
                    floor.id == defaultUnitPickedId.id
                }
                response.unitData?.get(0)?.visitorFloorList?.add(0, defaultUnitPickedId)
            }
            mutableUnitResidentLiveData.postValue(response)
        } else {
            repository.setUnitResidentErrorDataValue(mutableUnitResidentLiveData)
        }
    }

}
