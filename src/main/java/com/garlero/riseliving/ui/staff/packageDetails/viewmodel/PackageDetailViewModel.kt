/*
 * Loads a staff package's details and moves a package to a new location, both through a
 * PackageRepository that Hilt injects. Each call stores the repository's LiveData in a public
 * field and returns a transformed view of it, so the field holds the latest request's source. A
 * move triggers a second repository read once the update emits a message.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.ui.common.packageDetail.Resource
import com.garlero.riseliving.ui.common.packageDetail.RefreshResponse
import com.garlero.riseliving.ui.common.packageDetail.STATUS_SUCCESS
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.ui.staff.packagesList.repository.PackageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class PackageDetailViewModel @Inject constructor(private val packageRepository: PackageRepository) : ViewModel() {

    var mutablePackageDetailLiveData: MutableLiveData<PackageDetailsResponse>? = null
    var mutableUpdateLocationSuccessMessage: MutableLiveData<String>? = null

    fun getPackageDetail(packageId: String): LiveData<Resource<AdditionalPackageItem>>? {
        mutablePackageDetailLiveData = packageRepository.getPackageDetail(packageId)
        // The lifecycle map runs on the main thread for each emission, turning the raw response
        // into a Resource through the repository's toPackageItem.
        return mutablePackageDetailLiveData?.map { packageRepository.toPackageItem(it) }
    }

    /**
     * The result goes into its own field, so changing a location never reassigns
     * mutablePackageDetailLiveData. An empty message is the repository's failure; after a move
     * the package is read again, so observers get it with its new room.
     */
    fun changePackageLocation(
        packageServiceId: String,
        packageLocationUpdateRequest: PackageLocationUpdateRequest
    ): LiveData<Resource<RefreshResponse>>? {
        mutableUpdateLocationSuccessMessage = packageRepository.changePackageLocation(
            packageServiceId, packageLocationUpdateRequest
        )
        // switchMap drops the previous inner source when a new message arrives, so only the newest
        // reread reaches observers.
        return mutableUpdateLocationSuccessMessage?.switchMap { message ->
            if (message.isEmpty()) {
                // A LiveData built with an initial value emits this error at once, and it carries
                // no message.
                MutableLiveData<Resource<RefreshResponse>>(Resource.error(null))
            } else {
                packageRepository.getPackageItem(packageServiceId).map<Resource<AdditionalPackageItem>, Resource<RefreshResponse>> {
                    // A reread whose status is not STATUS_SUCCESS becomes an error carrying the
                    // update's message. On success, the item's data is wrapped in a
                    // RefreshResponse.
                    if (it.status == STATUS_SUCCESS) Resource.success(RefreshResponse(it.data)) else Resource.error(message)
                }
            }
        }
    }

}
