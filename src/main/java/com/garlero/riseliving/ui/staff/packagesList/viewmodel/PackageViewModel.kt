package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.common.packageDetail.Resource
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
 * ViewModel which inform and bind all the data to the UI from Repository
 * */
@HiltViewModel
open class PackageViewModel @Inject constructor(
    private val packageRepository: PackageRepository,
) : ViewModel() {

    var mutablePackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null
    var mutableResidentPackageLiveData: MutableLiveData<AdditionalPackageResponse>? = null
    var mutableMarkPackageSuccess: MutableLiveData<PackagePickedUnPickedResponse>? = null
    var mutableUnMarkPackageSuccess: MutableLiveData<PackagePickedUnPickedResponse>? = null
    var mutableChangeSelectAllState = MutableLiveData <Boolean>()
    var mutableShowHideSelectAll = MutableLiveData <Boolean>()
    var mutableIsSelectAllCheck = MutableLiveData <Boolean>()
    var mutablePackageLoadLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var mutableRefreshPackageListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val mutableUpdatedPackageLiveData = MutableLiveData<AdditionalPackageItem?>()


    /* method to change the state of Package status to 'PICKED' and return the
    *  package model as LiveData
    * */
    fun changePackageStatusPicked(addSignatureRequest: AddSignatureRequest): LiveData<Resource<AdditionalPackageItem>>? {
        // Picked and unpicked go through the same repository call, so the request contents decide
        // the new status. The two fields only keep each result's LiveData apart.
        mutableMarkPackageSuccess = packageRepository.changePackageStatusPickedOrUnpicked(addSignatureRequest)
        return mutableMarkPackageSuccess?.let { packageAfterChange(it, addSignatureRequest) }
    }

    /* method to change the state of Package status to 'UNPICKED' and return the
    *  package model as LiveData
    * */
    fun changePackageStatusUnPicked(addSignatureRequest: AddSignatureRequest): LiveData<Resource<AdditionalPackageItem>>? {
        mutableUnMarkPackageSuccess = packageRepository.changePackageStatusPickedOrUnpicked(addSignatureRequest)
        return mutableUnMarkPackageSuccess?.let { packageAfterChange(it, addSignatureRequest) }
    }

    /**
     * A status change succeeds when the response has a messageKey. The first package of the
     * request is then read again, so observers get it with its new status; otherwise they get a
     * Failure with the server's message.
     */
    private fun packageAfterChange(
        result: LiveData<PackagePickedUnPickedResponse>,
        addSignatureRequest: AddSignatureRequest,
    ): LiveData<Resource<AdditionalPackageItem>> = result.switchMap { response ->
        val packageId = addSignatureRequest.packageId.firstOrNull()
        if (response.messageKey == null || packageId == null) {
            MutableLiveData<Resource<AdditionalPackageItem>>(Resource.error(response.errorMessage))
        } else {
            packageRepository.getPackageItem(packageId)
        }
    }

    /**
     * The detail screen hands back a package it changed, for the list screens of this activity.
     */
    fun updatePackageLiveData(packageItem: AdditionalPackageItem?) {
        mutableUpdatedPackageLiveData.postValue(packageItem)
    }

    /* Method to fetch the package list from the given url and return it as LiveData
   * */
    fun getPackageList(url: String): MutableLiveData<AdditionalPackageResponse>? {
        // Each call replaces the field, so an observer attached for an earlier url stays on that
        // url's LiveData.
        mutablePackageLiveData = packageRepository.getPackageList(url)
        return mutablePackageLiveData
    }

    /*
    * Reset all mutable live data with new instances.
    * */
    fun resetPreviousInstances(){
        // Only the flag LiveData are renewed here; the repository-backed fields keep their current
        // instances. New instances start without a value, and observers registered earlier no
        // longer receive updates until they observe again.
        mutableChangeSelectAllState = MutableLiveData()
        mutableShowHideSelectAll = MutableLiveData()
        mutableIsSelectAllCheck = MutableLiveData()
        mutablePackageLoadLiveData = MutableLiveData()
        mutableRefreshPackageListLiveData = MutableLiveData()
    }
}
