/*
 * Holds the staff package filter and its search and reset flags as LiveData that screens can
 * share, and resetPreviousInstances replaces all four with fresh, empty instances.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.staff.packages.PackageFilter

/*
 * ViewModel which hold and observer package filter list
 * */
class PackageFilterViewModel : ViewModel(){

    var mutablePackageFilter: MutableLiveData<PackageFilter> = MutableLiveData()
    var mutableIsSearchApply: MutableLiveData<Boolean> = MutableLiveData()
    var mutableIsPackageFilterReset: MutableLiveData<Boolean> = MutableLiveData()
    var mutableIsPackageSearchOnApply: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Observers attached to the old instances no longer get updates, so callers must read the
     * fields again and re-observe after this call.
     */
    fun resetPreviousInstances(){
        mutablePackageFilter = MutableLiveData()
        mutableIsSearchApply = MutableLiveData()
        mutableIsPackageFilterReset = MutableLiveData()
        mutableIsPackageSearchOnApply = MutableLiveData()
    }
}
