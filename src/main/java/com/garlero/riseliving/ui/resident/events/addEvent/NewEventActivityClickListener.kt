/*
 * One View.OnClickListener serves several unrelated screens: the integer given at construction
 * picks a branch, and that branch casts the stored target to the type it expects before calling
 * into it. Each id must be paired with a target of the matching type, or the cast throws
 * ClassCastException on the first click. Ids 0 to 5 have their own branches, and any other value
 * falls through to the reservation-list branch.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.garlero.riseliving.gone
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.PaymentController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

/**
 * Shared click listener: [classId] selects which screen's click handler runs for [target].
 */
class NewEventActivityClickListener(
    private val target: Any, private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(classId){
            0 -> {
                val activity = target as NewEventActivity
                // The safe call makes the click do nothing when the activity's picker controller
                // is null.
                activity.timeDatePickerController?.setStartDateTimePicker()
            }

            1 -> {
                (target as AlertDialog).dismiss()
            }

            2 -> {
                val controller = target as PaymentController

                val cardsList = controller.cartList
                // Every card is deselected before switching to bank accounts, so no card stays
                // marked as selected while the card list is hidden.
                for (card in cardsList) {
                    card.isSelected = false
                }
                controller.adapterCards?.notifyDataSetChanged()

                val binding = controller.binding
                // The card list is hidden and the bank account list is shown.
                binding.rvCards.gone()
                binding.rvBankAccounts.visible()
                binding.tvInfoAboutCardsAccounts.gone()

                // The payment type is set before the empty-list check runs, so that check sees
                // bank-account mode.
                controller.paymentType = "bank_account"
                controller.checkAccountsListToEmpty()

                // Passing false tells the view that no card or account is selected after the
                // switch.
                controller.view?.paymentCardAccountSelected(false)
            }

            3 -> {
                val activity = target as GuestDetailsActivity

                // An smsto: URI with ACTION_SENDTO opens an SMS app addressed to the guest's
                // phone. The invite text goes in sms_body, and the safe-call chains pass null for
                // each message field when the response or its results are missing.
                var uri = Uri.parse("smsto:${activity.phone}")
                var intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra(
                    "sms_body",
                    BaseUtil.getNewVisitorInviteMailDescription(
                        activity,
                        activity.firstName,
                        activity.profileLink,
                        activity.guestDetailsResponse?.results?.propertyVisitorPassMessage,
                        activity.guestDetailsResponse?.results?.unitVisitorPassMessage,
                        activity.guestDetailsResponse?.results?.visits
                    )
                )
                activity.startActivity(intent)
            }

            4 -> {
                val activity = target as VisitorsDetailsActivity
                // The lift-code request is only made when there is a connection; otherwise the
                // loading state ends without any call.
                if (activity.checkConnection()) {
                    activity.binding.progressBar.visible()
                    activity.liftCodeAPICall(true)
                } else {
                    activity.onContentLoadEnd()
                }
            }

            5 -> {
                val fragment = target as SearchCriteriaActivitiesFragment

                // If the unit dropdown is already open, the tap is ignored instead of showing it
                // again.
                if ((fragment.binding?.etUnitNumber?.isPopupShowing == true)) {
                    return
                }
                fragment.binding?.etUnitNumber?.showDropDown()
                // The keyboard is hidden after the dropdown opens so it does not cover the list.
                fragment.context?.hideKeyboard(fragment.view)
            }

            else -> {
                // This default branch handles every id not matched above.
                val fragment = target as StaffReservationListFragment
                fragment.redirectToFilterScreen()
            }
        }
    }
}
