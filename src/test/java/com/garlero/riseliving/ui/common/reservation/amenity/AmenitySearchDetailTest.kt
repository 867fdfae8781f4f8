package com.garlero.riseliving.ui.common.reservation.amenity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * List, search and detail: a signed-in resident searches the amenity list by name: a name no
 * amenity has shows "No amenities found", and the match the backend finds opens its detail screen,
 * with the amenity's name and its booking button; a tap on one of its rooms (under their heading) shows the room's photo.
 * The list's answer, when it comes after the search opened, is kept aside for an emptied query, not shown as results.
 */
@RunWith(RobolectricTestRunner::class)
class AmenitySearchDetailTest {

    @Test
    fun residentSearchesAmenitiesAndOpensOne() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val amenities = AmenityListFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, amenities)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            // The search icon is on screen from the start.
            HostLogin.waitFor { ViewModelProvider(amenities)[AmenitiesListViewModel::class.java].getAmenityListLiveData().value is Result.Success }
            HostLogin.await { amenities.view?.findViewById<View>(R.id.ivSearch)?.takeIf { it.isShown } }.performClick()
            // A name no amenity has finds nothing, and the list says so.
            HostLogin.type(amenities.requireView(), R.id.etSearch, "Bowling")
            HostLogin.viewWithText({ amenities.view }, host.getString(R.string.reservation_amenities_no_results))
            HostLogin.type(amenities.requireView(), R.id.etSearch, "Yoga")
            HostLogin.viewWithText({ HostLogin.rows(amenities.view) }, "Yoga Studio").performClick()

            val fragment = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AmenityDetailsFragment>().firstOrNull() }
            val detail = HostLogin.await { fragment.view }
            HostLogin.waitFor { "Yoga Studio" in HostLogin.shownTexts(detail) }
            HostLogin.await { detail.findViewById<View>(R.id.btnBookNow)?.takeIf { it.isShown } }
            // A tap on one of its rooms shows the rooms' photos.
            HostLogin.viewWithText({ HostLogin.rows(detail.findViewById<View>(R.id.rvCustomLayout)) }, "Mat room").performClick()
            assertTrue(detail.findViewById<View>(R.id.tvCustomLayoutTitle).isShown)
            val photos = HostLogin.await { fragment.childFragmentManager.findFragmentByTag("LargePhotoListFragment") }
            assertEquals(listOf("uploads/amenities/yoga-mats.jpg"), photos.requireArguments().getStringArrayList("list"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun listArrivingAfterSearchOpened_staysOutOfTheResults() {
        val server = HostLogin.logIn()
        try {
            server.hold("GET /api/amenities/categories/ordered")
            val host = HostLogin.openHost() as ResidentHostActivity
            val amenities = AmenityListFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, amenities)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            val viewModel = HostLogin.await { amenities.view?.let { ViewModelProvider(amenities)[AmenitiesListViewModel::class.java] } }
            HostLogin.waitFor { viewModel.getAmenityLocalListLiveData().value.let { it != null && it !is Result.Loading } }
            HostLogin.await { amenities.view?.findViewById<View>(R.id.ivSearch)?.takeIf { it.isShown } }.performClick()
            server.release("GET /api/amenities/categories/ordered")
            val listed = HostLogin.await { (viewModel.getAmenityListLiveData().value as? Result.Success)?.data?.amenityListData?.amenityList?.map { it.id } }
            // Nothing typed yet: no rows; one letter brings back the list as it came.
            assertEquals(0, amenities.amenityList.size)
            HostLogin.type(amenities.requireView(), R.id.etSearch, "Y")
            assertEquals(listed, amenities.amenityList.map { it.id })
        } finally {
            server.stop()
        }
    }
}
