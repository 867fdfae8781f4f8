/*
 * Carries one Material and one Labor item through LiveData. resetPreviousInstance swaps in new
 * LiveData objects, so anything still observing the old ones gets no later values.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

class SharedEstimateViewModel : ViewModel() {
    var mutableMaterialItem = MutableLiveData<Material>()
    var mutableLaborItem = MutableLiveData<Labor>()

    fun resetPreviousInstance(){
        mutableMaterialItem = MutableLiveData<Material>()
        mutableLaborItem = MutableLiveData<Labor>()
    }
}
