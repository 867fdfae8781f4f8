package com.garlero.riseliving.ui.resident.packages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PackageSelectViewModel : ViewModel() {
    var selectedUnpickedPackages = ArrayList<String>()
    var selectedPickedPackages = ArrayList<String>()
    var mutableButtonMarkedSignOffVisible = MutableLiveData<Boolean>()
    var mutableButtonMarkedSignOffVisibleOnDetail = MutableLiveData<Boolean>()

    var selectedUnpickedDetailPackages = ArrayList<String>()
    var mutableIsAllPackageSelected = MutableLiveData<Boolean>()
    var mutableIsAllPackageSelectedOnDetail = MutableLiveData<Boolean>()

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
