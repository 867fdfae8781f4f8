/*
 * Gives the UI unit resident data by asking the injected repository for a LiveData and keeping the
 * latest result in a public field.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UnitResidentViewModel @Inject constructor(
    private val unitResidentRepository: UnitResidentRepository
) : ViewModel() {

    var mutableUnitResidentLiveData: MutableLiveData<UnitResidentResponse>? = null

    /**
     * Each call replaces the stored reference with whatever the repository returns, so observers
     * of an earlier result are not moved over; unitId defaults to null and is passed through as
     * is.
     */
    fun getUnitResident(unitId: String? = null) : MutableLiveData<UnitResidentResponse>? {
        mutableUnitResidentLiveData = unitResidentRepository.getUnitResident(unitId)
        return mutableUnitResidentLiveData
    }
}
