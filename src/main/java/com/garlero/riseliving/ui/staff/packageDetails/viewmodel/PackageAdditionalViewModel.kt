package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garlero.riseliving.ui.common.packageDetail.Resource
import com.garlero.riseliving.ui.common.packageDetail.PackagesResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class PackageAdditionalViewModel @Inject constructor(private val packageRepository: PackageRepository) :
    ViewModel() {

    var mutableAdditionalPackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null

    /**
     * Each call overwrites the field with the repository's result, so it refers to the latest
     * request's LiveData; it stays null until the first call. Observers get the page as a
     * Resource: the server's total with the rows, or a Failure with the error message.
     */
    fun getAdditionalPackageList(url: String): LiveData<Resource<PackagesResponse>>? {
        mutableAdditionalPackageLiveData = packageRepository.getPackageList(url)
        return mutableAdditionalPackageLiveData?.map<AdditionalPackageResponse, Resource<PackagesResponse>> { response ->
            if (response.errorMessage.isNullOrEmpty()) {
                Resource.success(PackagesResponse(response.listCount ?: 0, response.results))
            } else {
                Resource.error(response.errorMessage)
            }
        }
    }

}
