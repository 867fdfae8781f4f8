/*
 * Exposes elevator-service data to the screen by passing each request to the injected repository
 * and keeping the LiveData it returns in a public nullable field. Each fetch method overwrites its
 * field on every call, so a field always points at the LiveData from the latest request. The two
 * computed properties at the end start a new terminal or recent-trip fetch on every read and
 * narrow the response down to its list.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResult
import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Hilt builds this with the repository injected, and the class is open so it can be subclassed.
 */
@HiltViewModel
open class SchindlerViewModel @Inject constructor(private val schindlerRepository: SchindlerRepository): ViewModel() {

    /**
     * Each field is null until its fetch method first runs, and then holds whatever the repository
     * returned for the latest call.
     */
    var mutableCallElevatorLiveData: MutableLiveData<CallElevatorResponse>? = null
    var mutableTerminalLiveData: MutableLiveData<TerminalResponse>? = null
    var mutableTerminalDetailLiveData: MutableLiveData<TerminalDetailResponse>? = null
    var mutableOnGoinngFloorLiveData: MutableLiveData<FloorResponse>? = null
    var mutableRecentElevatorLiveData: MutableLiveData<RecentElevatorResponse>? = null

    /**
     * Returns the repository's LiveData for this request and also stores it; observers of an
     * earlier call's LiveData are not moved to the new one.
     */
    fun callElevatorRequest(callElevatorRequest: CallElevatorRequest): MutableLiveData<CallElevatorResponse>?{
        mutableCallElevatorLiveData =  schindlerRepository.callElevator(callElevatorRequest)
        return mutableCallElevatorLiveData
    }

    fun getTerminalList(): MutableLiveData<TerminalResponse>? {
        mutableTerminalLiveData = schindlerRepository.getTerminalList()
        return mutableTerminalLiveData
    }
    /**
     * The id goes to the repository unchanged, and a call with another id replaces the stored
     * detail LiveData.
     */
    fun getTerminalDetail(terminalId: String): MutableLiveData<TerminalDetailResponse>? {
        mutableTerminalDetailLiveData = schindlerRepository.getTerminalDetail(terminalId)
        return mutableTerminalDetailLiveData
    }

    fun getOnGoingFloorList(terminalId : String): MutableLiveData<FloorResponse>? {
        mutableOnGoinngFloorLiveData = schindlerRepository.getOnGoingFloorList(terminalId)
        return mutableOnGoinngFloorLiveData
    }

    fun getRecentElevatorRequestList() : MutableLiveData<RecentElevatorResponse>? {
        mutableRecentElevatorLiveData = schindlerRepository.getRecentElevatorRequest()
        return mutableRecentElevatorLiveData
    }

    /**
     * Each read fetches the terminals again; observers get the list, or null when the call failed.
     */
    val terminalList: LiveData<List<TerminalResult>?>?
        get() = getTerminalList()?.map { it.data?.terminalList }

    /**
     * Each read fetches the recent trips again; observers get the list, or null when the call failed.
     */
    val recentElevatorRequestList: LiveData<List<RecentElevatorItem>?>?
        get() = getRecentElevatorRequestList()?.map { it.data }
}
