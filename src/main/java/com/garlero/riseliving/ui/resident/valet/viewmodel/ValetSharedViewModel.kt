/*
 * Holds an item-update flag, and resetPreviousInstances swaps in a fresh LiveData so a stale true
 * is not sent again to new observers.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ValetSharedViewModel : ViewModel() {

    var mutableOnItemUpdateLiveData: MutableLiveData<Boolean>? = MutableLiveData()

    fun onItemUpdate() {
        mutableOnItemUpdateLiveData?.value = true
    }

    /**
     * Returns whatever instance the field holds now, so observers attached before a reset get no
     * later updates.
     */
    val onItemUpdate: MutableLiveData<Boolean>?
        get() = mutableOnItemUpdateLiveData

    fun resetPreviousInstances() {
        mutableOnItemUpdateLiveData = MutableLiveData()
    }
}
