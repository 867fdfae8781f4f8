/*
 * Handles a click in one of two modes picked by clickAction: 0 drives an AmenityDetailsFragment's
 * reservation flow, and any other value starts a message to a Guest's email. In mode 0, user type
 * "3" fills the fragment's dataBundle with toolbar settings and the "type" argument, then pushes
 * SelectUnitReservationsFragment onto the active menu's back stack. Other users may start a ledger
 * balance fetch that writes into the shared reservation view model, then either choose a booking
 * type or go straight to showDisclaimer.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import timber.log.Timber

class AmenityDetailsClickListener(
    private val target: Any,
    private val context: Context,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                // Mode 0 requires target to be an AmenityDetailsFragment; the cast throws
                // ClassCastException for anything else.
                val fragment = target as AmenityDetailsFragment
                when (fragment.dataManager.userType) {
                    "3" -> {
                        fragment.dataBundle.putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        fragment.dataBundle.putString(
                            "title",
                            BaseUtil.getUnitsString(context)
                        )
                        fragment.dataBundle.putString(
                            "toolbarCloseText",
                            fragment.resources.getString(R.string.common_next)
                        )
                        fragment.dataBundle.putBoolean(
                            "isDefaultToolbarVisible",
                            true
                        )
                        fragment.dataBundle.putBoolean(
                            "isDisplayCloseText",
                            true
                        )
                        fragment.dataBundle.putBoolean(
                            "isVisibleBottomTabs",
                            false
                        )
                        // Copied only when arguments exist; getInt gives 0 if the key is missing,
                        // so the next screen then sees type 0.
                        fragment.arguments?.run {
                            val type = getInt("type")
                            fragment.dataBundle.putInt("type", type)
                        }
                        // The pushed fragment receives the whole dataBundle, so the toolbar keys
                        // above travel together with any keys the bundle already held.
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.getActiveMenu(),
                            SelectUnitReservationsFragment.newInstance(
                                fragment.dataBundle
                            )
                        )
                    }

                    else -> {
                        // Fetch the ledger balance for reservations with payment on (residents with the pay feature only)
                        if (fragment.dataManager.isResident && fragment.dbHelper?.getFeatureBySlugFromDB("pay") != null) {
                            // The fetch runs asynchronously and is not awaited: the booking type
                            // or disclaimer step below starts right away, and ledgerBalanceFetched
                            // tells later readers whether a balance has arrived.
                            val availableReservationsItem = fragment.availableReservationsItem
                            if (availableReservationsItem != null && availableReservationsItem.isReservationPaymentOn) {
                                // Reset so a balance from an earlier click is not taken as current
                                // until this round succeeds.
                                fragment.reservationSharedViewModel.ledgerBalanceFetched = false
                                // Guards against replay: observe hands a new observer the last
                                // stored value at once while the owner is started, which happens
                                // before this flag turns true, so a stale result is skipped.
                                var ledgerBalanceRequested = false
                                // Drops every observer this view lifecycle owner holds on the
                                // LiveData, so repeated clicks leave only one handler running.
                                fragment.amenityDetailsViewModel.ledgerBalanceLiveData.removeObservers(fragment.viewLifecycleOwner)
                                fragment.amenityDetailsViewModel.ledgerBalanceLiveData.observe(fragment.viewLifecycleOwner) { response ->
                                    if (!ledgerBalanceRequested) return@observe
                                    when (response) {
                                        is Result.Success -> {
                                            fragment.hideProgress()
                                            val ledgerBalanceResponse = response.data
                                            Timber.d("AmenityDetailsFragment - getLedgerBalance - ledgerBalanceResponse: ${ledgerBalanceResponse.data?.ledgerBalance}")
                                            fragment.reservationSharedViewModel.ledgerBalanceFetched = true
                                            // If data or ledgerBalance is null, toString stores
                                            // the text "null" rather than a null value.
                                            fragment.reservationSharedViewModel.ledgerBalance = response.data.data?.ledgerBalance.toString()
                                        }
                                        is Result.Loading -> {
                                            fragment.showProgress()
                                        }
                                        is Result.Failure -> {
                                            fragment.hideProgress()
                                            SnackbarUtil.displaySnackbar(
                                                fragment.fragmentAmenityDetailsBinding?.root,
                                                response.exception.message
                                            )
                                        }
                                    }
                                }
                                // Set after observe and before the request, so the Loading state
                                // and final result of this call are handled.
                                ledgerBalanceRequested = true
                                fragment.amenityDetailsViewModel.getLedgerBalance()
                            }
                        }

                        // Type 2 bookings that aren't slotwise pick a booking type first
                        if (fragment.arguments?.getInt("type") == 2
                            && fragment.availableReservationsItem?.bookingType != "slotwise"
                        ) {
                            // Reached when the "type" argument is 2 and bookingType is anything
                            // but "slotwise", a missing item included; either choice records
                            // IS_FULL_DAY_HOURLY in dataBundle before showDisclaimer, so the
                            // disclaimer waits for the user's pick.
                            val pickerFragment = BookingTypePickerFragment()
                            pickerFragment.mListener = object : BookingTypePickerFragment.Listener {
                                override fun onClickSingle() {
                                    fragment.dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                                    fragment.showDisclaimer()
                                }

                                override fun onClickMulti() {
                                    fragment.dataBundle.putBoolean("IS_FULL_DAY_HOURLY", true)
                                    fragment.showDisclaimer()
                                }
                            }
                            pickerFragment.show(fragment.childFragmentManager, "booking_type_picker")
                        } else {
                            fragment.showDisclaimer()
                        }
                    }
                }
            }
            else -> {
                // Any clickAction other than 0 requires target to be a Guest; the two middle
                // arguments are passed as empty strings.
                val guest = target as Guest
                CommunicateUtil.sendMessage(guest.email, "", "", context)
            }
        }
    }
}
