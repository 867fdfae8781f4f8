package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
     * request's LiveData; it stays null until the first call.
     */
    fun getAdditionalPackageList(url: String): MutableLiveData<AdditionalPackageResponse>? {
        mutableAdditionalPackageLiveData = packageRepository.getPackageList(url)
        return mutableAdditionalPackageLiveData
    }

}
