package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class PackageDetailViewModel @Inject constructor(private val packageRepository: PackageRepository) : ViewModel() {

    /**
     * Both fields stay null until their method runs, and every call replaces them.
     */
    var mutablePackageDetailLiveData: MutableLiveData<PackageDetailsResponse>? = null
    var mutableUpdateLocationSuccessMessage: MutableLiveData<String>? = null

    fun getPackageDetail(packageId: String): MutableLiveData<PackageDetailsResponse>? {
        mutablePackageDetailLiveData = packageRepository.getPackageDetail(packageId)
        return mutablePackageDetailLiveData
    }

    /**
     * The result goes into its own field, so changing a location never reassigns
     * mutablePackageDetailLiveData.
     */
    fun changePackageLocation(
        packageServiceId: String,
        packageLocationUpdateRequest: PackageLocationUpdateRequest
    ): MutableLiveData<String>? {
        mutableUpdateLocationSuccessMessage = packageRepository.changePackageLocation(
            packageServiceId, packageLocationUpdateRequest
        )
        return mutableUpdateLocationSuccessMessage
    }

}
