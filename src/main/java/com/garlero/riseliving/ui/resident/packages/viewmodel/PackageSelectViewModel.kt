package com.garlero.riseliving.ui.resident.packages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber

class PackageSelectViewModel : ViewModel() {
    var selectedUnpickedPackages = ArrayList<String>()
    var selectedPickedPackages = ArrayList<String>()
    var mutableButtonMarkedSignOffVisible = MutableLiveData<Boolean>()
    var mutableButtonMarkedSignOffVisibleOnDetail = MutableLiveData<Boolean>()

    var selectedUnpickedDetailPackages = ArrayList<String>()
    var mutableIsAllPackageSelected = MutableLiveData<Boolean>()
    var mutableIsAllPackageSelectedOnDetail = MutableLiveData<Boolean>()

    /**
     * The packages ticked in a detail screen's additional list.
     */
    val selectedDetailPackages: ArrayList<String>
        get() = selectedUnpickedDetailPackages

    /**
     * Flips the detail screen's select-all state; its observers relabel the select-all text.
     */
    fun setSelectAllPackageOnDetail() {
        mutableIsAllPackageSelectedOnDetail.postValue(mutableIsAllPackageSelectedOnDetail.value != true)
    }

    /**
     * A package on the detail screen changed (status or room). The ticked additional packages
     * were sent with it, so the selection starts again.
     */
    fun setMarkPackageObserverOnDetail(change: String) {
        Timber.d("PackageSelectViewModel - $change")
        selectedUnpickedDetailPackages.clear()
    }

    /**
     * The lists are cleared in place, but the LiveData objects are replaced. Observers attached
     * before a reset stop receiving values and must subscribe again.
     */
    fun resetPreviousInstances() {
        selectedUnpickedPackages.clear()
        selectedPickedPackages.clear()
        selectedUnpickedDetailPackages.clear()
        mutableButtonMarkedSignOffVisible = MutableLiveData<Boolean>()
        mutableButtonMarkedSignOffVisibleOnDetail = MutableLiveData<Boolean>()
        mutableIsAllPackageSelected = MutableLiveData<Boolean>()
        mutableIsAllPackageSelectedOnDetail = MutableLiveData<Boolean>()
    }
}
