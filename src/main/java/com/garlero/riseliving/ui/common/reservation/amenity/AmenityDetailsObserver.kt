/*
 * Reacts to amenity detail results for AmenityDetailsFragment. Loading swaps the content for a
 * spinner unless cached data is already shown, and Failure reports the error. Success filters the
 * custom booking questions, stores the item in the shared reservation view model, saves it to the
 * local database and applies it to the fragment only once that save completes. The fragment's
 * dataExistInDB flag, set after a successful save, keeps later loads from blanking content already
 * on screen.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.visible

class AmenityDetailsObserver(
    private val fragment: AmenityDetailsFragment
) : Observer<Result<AmenityDetailResponse>> {

    override fun onChanged(amenityDetailsResponse: Result<AmenityDetailResponse>) {
        when (amenityDetailsResponse) {
            is Result.Success -> {
                fragment.fragmentAmenityDetailsBinding?.nestedScrollView?.visible()
                fragment.fragmentAmenityDetailsBinding?.pbContentLoading?.gone()
                val availableReservationsItem =
                    amenityDetailsResponse.data.availableReservationsItem
                // Filtering happens before storage, so the shared view model, the database copy
                // and the fragment all hold only the allowed questions.
                availableReservationsItem?.let {
                    it.customBookingQuestions =
                        fragment.reservationSharedViewModel.getOnlyAllowedItems(
                            it.customBookingQuestions
                        )
                }
                // Assigned even when null, which clears any item kept from an earlier response.
                fragment.reservationSharedViewModel.availableReservationsItem =
                    availableReservationsItem
                availableReservationsItem?.let {
                    val itemsArrayList = ArrayList<AvailableReservationsItem>()
                    itemsArrayList.add(it)
                    fragment.dbHelper.saveAmenityListToDBAsync(
                        itemsArrayList,
                        object : OnDBDataLoadedListener {
                            override fun onDBDataSaved() {
                                // The save completes asynchronously, so the fragment may have been
                                // detached by then; in that case its views and fields are left
                                // untouched.
                                if (fragment.isAdded) {
                                    fragment.availableReservationsItem =
                                        availableReservationsItem
                                    fragment.setAmenityDetails()
                                    // Set after setAmenityDetails so later Loading states keep the
                                    // shown content visible.
                                    fragment.dataExistInDB = true
                                }
                            }
                        })
                }
            }

            is Result.Failure -> {
                // With cached data on screen, Loading never showed the spinner, so only the
                // uncached case needs it hidden; the error is displayed either way.
                if (!fragment.dataExistInDB)
                    fragment.fragmentAmenityDetailsBinding?.pbContentLoading?.gone()
                fragment.displayError(amenityDetailsResponse.exception.message)
            }

            is Result.Loading -> {
                if (!fragment.dataExistInDB) {
                    fragment.fragmentAmenityDetailsBinding?.nestedScrollView?.gone()
                    fragment.fragmentAmenityDetailsBinding?.pbContentLoading?.visible()
                }
            }

            else -> {}
        }
    }
}
