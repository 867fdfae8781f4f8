/*
 * Holds the state of the guest schedule screen. It sends one-shot visit-state events and stores
 * the floor and suite lists and selections that are shared with the floor and suite picker
 * dialogs.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo

import java.util.ArrayList

class GuestDetailScheduleViewModel : ViewModel() {

    var adapterPosition: Int? = null
    var visitInfo: VisitInfo? = null
    private val mutableVisitStateEvent = MutableLiveData<VisitState<VisitInfo>>()
    val visitStateEvent: LiveData<VisitState<VisitInfo>> get() = mutableVisitStateEvent

    fun onEvent(visitState: VisitState<VisitInfo>) {
        // Setting the value and then resetting it to Idle delivers visitState once to active
        // observers. An observer that attaches later sees Idle and not a stale event, and the
        // finally block resets the value even if an observer throws.
        val currentEvent = mutableVisitStateEvent
        try {
            // setValue has to be called on the main thread, so onEvent must be called from there.
            currentEvent.value = visitState
        } finally {
            currentEvent.value = VisitState.Idle
        }
    }

    var visitorFloorListLiveData = MutableLiveData<ArrayList<VisitorFloorInfo>>()
    var visitorSuiteListLiveData = MutableLiveData<ArrayList<VisitorSuiteInfo>>()

    var visitorSelectedFloorLiveData = MutableLiveData<VisitorFloorInfo>()
    var visitorSelectedSuiteLiveData = MutableLiveData<VisitorSuiteInfo>()
    
    fun resetFloorLiveData() {
        // New LiveData instances are created here instead of clearing the values, so any observer
        // still attached to the old instances gets no further updates and must observe again after
        // a reset.
        visitorFloorListLiveData = MutableLiveData<ArrayList<VisitorFloorInfo>>()
        visitorSuiteListLiveData = MutableLiveData<ArrayList<VisitorSuiteInfo>>()

        visitorSelectedFloorLiveData = MutableLiveData<VisitorFloorInfo>()
        visitorSelectedSuiteLiveData = MutableLiveData<VisitorSuiteInfo>()
    }

    /**
     * Hands the floors to the floor dialog, which lists them and reports the pick through
     * visitorSelectedFloorLiveData.
     */
    fun openFloorSelection(fragmentManager: FragmentManager, floorList: ArrayList<VisitorFloorInfo>) {
        // The list is stored before the dialog is shown, so the list is already there when the
        // dialog starts and reads it.
        visitorFloorListLiveData.value = floorList
        VisitorFloorFragment().show(fragmentManager, VisitorFloorFragment::class.java.name)
    }

    /**
     * The same for the suites of the chosen floor.
     */
    fun openSuiteSelection(fragmentManager: FragmentManager, suiteList: ArrayList<VisitorSuiteInfo>) {
        visitorSuiteListLiveData.value = suiteList
        // The class name is used as the fragment tag, so the fragment manager can find the shown
        // dialog by that tag.
        VisitorSuiteFragment().show(fragmentManager, VisitorSuiteFragment::class.java.name)
    }
}
