/*
 * Exposes one integer LiveData, and the observer accessor returns that same mutable instance, so
 * callers can both set it and observe it.
 */
package com.garlero.riseliving.ui.staff.packagesScan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PackageImageViewModel: ViewModel() {

    var mutablePackageImage: MutableLiveData<Int> = MutableLiveData()

    fun observeOnPackageImage():MutableLiveData<Int> {
        return mutablePackageImage
    }

}
