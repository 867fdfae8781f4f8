/*
 * Shares a selected device id and a SollarixRoom LiveData between screens that use this view
 * model.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SollarixSmartHomeSharedViewModel @Inject constructor(val context: Application,
                                                        val repo: ISmartHomeRepository
): AndroidViewModel(context) {
    var smartDeviceId: String? = null
    var smartHomeDeviceLiveData = MutableLiveData<SollarixRoom>()

    fun resetPreviousInstance() {
        // Swaps in a fresh LiveData, so observers of the old one get no further values and must
        // observe again.
        smartHomeDeviceLiveData =  MutableLiveData()
    }

}
