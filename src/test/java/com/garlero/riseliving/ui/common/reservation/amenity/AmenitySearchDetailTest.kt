package com.garlero.riseliving.ui.common.reservation.amenity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J38 (list, search and detail): a signed-in resident searches the amenity list by name, and the
 * match the backend finds opens its detail screen, with the amenity's name and its booking button.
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
            // The search icon is on screen from the start; the list's answer, if it comes after the search opened,
            // is mixed into the search's rows.
            HostLogin.waitFor { ViewModelProvider(amenities)[AmenitiesListViewModel::class.java].getAmenityListLiveData().value is Result.Success }
            HostLogin.await { amenities.view?.findViewById<View>(R.id.ivSearch)?.takeIf { it.isShown } }.performClick()
            HostLogin.type(amenities.requireView(), R.id.etSearch, "Guest")
            HostLogin.viewWithText({ HostLogin.rows(amenities.view) }, "Guest Suite").performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AmenityDetailsFragment>().firstOrNull()?.view }
            HostLogin.waitFor { "Guest Suite" in HostLogin.shownTexts(detail) }
            HostLogin.await { detail.findViewById<View>(R.id.btnBookNow)?.takeIf { it.isShown } }
        } finally {
            server.stop()
        }
    }
}
