/*
 * Handles callbacks from the package location picker: dismissal drops the fragment's picker
 * reference, and selection sends a location update for the chosen room and observes the result
 * with updatePackageLocationObserver.
 */
package com.garlero.riseliving.ui.common.packageDetail

import com.garlero.riseliving.visible
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment

class PackageLocationListener(
    val fragment: PackageDetailFragment
) : PackageLocationByFragment.Listener {
    override fun onDismissFragment() {
        // Once this is null, onPackageSelect finds no picker and does nothing.
        fragment.packageLocationByFragment = null
    }

    override fun onPackageSelect() {
        fragment.apply {
            packageLocationByFragment?.let { locationFragment ->
                val packageRoomList = locationFragment.packageRoomList?.filter { it.isSelectedRoom }

                // map is run only for its effects. The picker leaves only the tapped room selected,
                // so it alone sends a request and sets the label and packageRoomId.
                packageRoomList?.map {
                    val request = PackageLocationUpdateRequest()
                    request.propertyId = dataManager.propertyId
                    request.userId = dataManager.userId
                    // True when id is null or non-empty, so only an empty id skips setting roomId.
                    if (it.id?.isEmpty() != true) {
                        request.roomId = it.id
                    }
                    it.name?.let {
                        fragmentPackageDetailBinding.tvPackageLocation.text = it
                    }
                    it.id?.let {
                        packageRoomId = it
                    }
                    fragmentPackageDetailBinding.progressBar.visible()
                    this@apply.apply {
                        // If changePackageLocation returns null, nothing is observed and the
                        // progress bar shown above stays visible.
                        packageDetailViewModel.changePackageLocation(serviceId, request)
                            ?.observe(viewLifecycleOwner, updatePackageLocationObserver)
                    }
                }
            }
        }
    }
}
