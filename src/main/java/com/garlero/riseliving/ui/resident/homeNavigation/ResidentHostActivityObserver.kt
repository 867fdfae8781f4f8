/*
 * Routes LiveData results to one of two screens, chosen by the classId given at construction. A
 * classId of 0 handles a door-open response for ResidentHostActivity, and any other value handles
 * a discover-links response for HomeDiscoverLinkFragment. Both target and value are cast without
 * checks, so a mismatched classId, target or emitted type throws ClassCastException inside
 * onChanged.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment

internal class ResidentHostActivityObserver(private val target: Any, private val classId: Int) :
    Observer<Any> {

    @Suppress("unchecked_cast")
    override fun onChanged(value: Any) {
        when (classId) {
            0 -> {
                val residentHostActivity = target as ResidentHostActivity
                val openResidentAuthenticatedDoorResponse = value as OpenAuthenticatedDoorResponse
                // The progress indicator is hidden before the outcome is checked, so it is cleared
                // on both success and error.
                residentHostActivity.hideProgress()
                if (!openResidentAuthenticatedDoorResponse.errorMessage.isNullOrEmpty()) {
                    residentHostActivity.displayErrorSnackBar(
                        openResidentAuthenticatedDoorResponse.errorMessage
                    )
                }
                // Success is logged as true only when errorMessage is null or empty, which is the
                // same test that skips the snackbar.
                residentHostActivity.analyticsNames.nfcDoorAccessEventLog(
                    openResidentAuthenticatedDoorResponse.errorMessage.isNullOrEmpty(),
                    residentHostActivity.dataManager
                )
            }
            else -> {
                val homeDiscoverLinkFragment = target as HomeDiscoverLinkFragment
                val discoverLinksResponse = value as DiscoverLinksResponse
                if (!discoverLinksResponse.errorMessage.isNullOrEmpty()) {
                    // On error the existing list is kept and its current size is posted again, so
                    // observers of the count still get a signal.
                    homeDiscoverLinkFragment.discoverViewModel.mutableDiscoverLinks.postValue(
                        homeDiscoverLinkFragment.discoverList.size
                    )
                } else {
                    homeDiscoverLinkFragment.isServerDataLoaded = true
                    val discoverList = discoverLinksResponse.discoverLinkList
                    val discoverLinkList = homeDiscoverLinkFragment.discoverList
                    // The list is cleared before it is refilled, so a null discoverLinkList leaves
                    // it empty and 0 is posted.
                    discoverLinkList.clear()

                    // Only the first six links are shown on the home screen
                    discoverList?.apply {
                        // For example, 9 links keep indices 0 to 5, while 4 links are all kept.
                        if (discoverList.size > 6) {
                            discoverLinkList.addAll(discoverList.subList(0, 6))
                        } else {
                            discoverLinkList.addAll(discoverList)
                        }
                    }
                    homeDiscoverLinkFragment.discoverViewModel.mutableDiscoverLinks.postValue(discoverLinkList.size)

                    homeDiscoverLinkFragment.recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
