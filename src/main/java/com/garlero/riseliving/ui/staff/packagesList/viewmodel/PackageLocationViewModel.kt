package com.garlero.riseliving.ui.staff.packagesList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
 * ViewModel which inform and bind all the data to the UI from Repository
 * */
@HiltViewModel
open class PackageLocationViewModel @Inject constructor(
    private val packageRepository: PackageRepository,
) : ViewModel() {

    /**
     * Stays null until getPackageLocations runs. Each call replaces it with the repository's
     * LiveData.
     */
    var mutablePackageLocationLiveData: MutableLiveData<PackageRoomResponse>? = null
    var mutableErrorLiveData: MutableLiveData<NewPackageRequest>? = null

    /*
    * Method to create a new package through the repository and return the result as LiveData
    * */
    fun createNewPackage(newPackageRequest: NewPackageRequest): MutableLiveData<NewPackageRequest>? {
        // Each call replaces the field, so observers of an earlier call keep the previous
        // LiveData. Observe the returned instance rather than reading the field beforehand.
        mutableErrorLiveData = packageRepository.createNewPackage(newPackageRequest)
        return mutableErrorLiveData
    }

    /*
    * Method to fetch the package locations of a property and return them as LiveData
    * */
    fun getPackageLocations(propertyId: String): MutableLiveData<PackageRoomResponse>? {
        mutablePackageLocationLiveData = packageRepository.getPackageLocations(propertyId)
        return mutablePackageLocationLiveData
    }
}
