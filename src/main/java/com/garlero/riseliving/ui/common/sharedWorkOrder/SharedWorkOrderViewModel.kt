/*
 * Plain ViewModel shared by work-order screens to pass rows, flags and LiveData events between
 * them. Screens write the labor or material being edited and the updated flag.
 * fetchWorkOrderDetails then turns that flag into a one-shot true on
 * mutableStartWorkOrderDetailEvent. The reset methods swap LiveData fields for fresh, empty
 * instances so a new observer does not get the last value held, which means observers must
 * subscribe after the reset.
 */
package com.garlero.riseliving.ui.common.sharedWorkOrder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class SharedWorkOrderViewModel() : ViewModel() {

    companion object {
        const val TYPE_ACTION_WORKORDER = "type_action_workorder"
        const val START_WORKORDER = 1
        const val CLOSE_WORKORDER = 2
        const val REOPEN_WORKORDER = 3
    }

    @JvmField
    var isUpdated: Boolean = false
    /**
     * Alias for isUpdated: both names read and write one field.
     */
    var updated: Boolean
        get() = isUpdated
        set(value) { isUpdated = value }
    var materialData: Material? = null
    var laborData: Labor? = null

    /** The labor or material row opened for editing, read back by the add/edit screens. */
    @JvmName("putMaterialData")
    fun setMaterialData(material: Material?) { materialData = material }

    @JvmName("putLaborData")
    fun setLaborData(labor: Labor?) { laborData = labor }

    var workOrderListUpdate: MutableLiveData<Boolean> = MutableLiveData()
    var workOrderLaborUpdated: MutableLiveData<WorkOrderItemData> = MutableLiveData()

    var resetCommentFragmentEvent: MutableLiveData<Boolean> = MutableLiveData()
    var updatedAmountDue: MutableLiveData<Float> = MutableLiveData()
    var mutableWorkOrderItem: MutableLiveData<WorkOrderItemData> = MutableLiveData()
    var mutableEstimateWorkOrderItem: MutableLiveData<WorkOrderItemData> = MutableLiveData()

    var workOrderItemData: WorkOrderItemData? = null

    var mutableWorkOrderEstimateReport: MutableLiveData<Estimation> = MutableLiveData()
    var mutableStartWorkOrderDetailEvent: MutableLiveData<Boolean> = MutableLiveData(false)





    fun resetPreviousInstances() {
        workOrderListUpdate = MutableLiveData()
        resetCommentFragmentEvent = MutableLiveData()
    }

    fun resetWorkOrderDetailPreviousInstances() {
        mutableWorkOrderItem = MutableLiveData()
        mutableEstimateWorkOrderItem = MutableLiveData()
        updatedAmountDue = MutableLiveData()
    }

    fun resetWorkOrderEstimateReportInstances() {
        mutableWorkOrderEstimateReport = MutableLiveData()
    }

    fun resetWorkOrderLaborUpdatePreviousInstances() {
        workOrderLaborUpdated = MutableLiveData()
    }



    /**
     * Must run on the main thread, because it sets value. With isUpdated true, active observers
     * receive true and then false; otherwise they receive only false. Either way isUpdated ends
     * false, so a second call emits only false.
     */
    fun fetchWorkOrderDetails() {
        try {
            if (isUpdated) {
                mutableStartWorkOrderDetailEvent.value = true
            }
        } finally {

            isUpdated = false
            mutableStartWorkOrderDetailEvent.value = false
        }
    }
}
