/*
 * Routes a click to a handler picked by classId, after casting target to that handler's type, and
 * a mismatched target throws ClassCastException. Cases 0, 1, 2 and the fallback navigate, either
 * by notification redirection or by a back press, while case 3 submits a payment screen. Case 3
 * checks the validation fields first, then requires a positive base total, then branches on the
 * PAY_FROM extra. For "rent" it starts a duplicate-payment check through the resident API with
 * retry. For any other value it parses a reservation from intent JSON and creates it through the
 * reservations helper, with results handed to DuplicatePaymentCallback or
 * AddReservationEventListener.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.view.View
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixBlindsManageFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.AddReservationEventListener
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.DuplicatePaymentCallback
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity

// Shared click listener; classId selects which handler runs for the given target.
class StaffHostClickListener1(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                val activity = target as StaffHostActivity
                activity.redirectionOnNotificationScreen(false)
            }
            1 -> {
                val fragment = target as SollarixBlindsManageFragment
                // activity is null once the fragment is detached, and the safe call makes a late
                // click do nothing.
                fragment.activity?.onBackPressed()
            }
            2 -> {
                val fragment = target as MindbodyHostFragment
                fragment.activity?.onBackPressed()
            }
            3 -> {
                val activity = target as SpecifyAmountActivity
                // This proceeds only if no field reports isValid false, and an empty
                // validationFields list also passes.
                if (!activity.validationFields.map { it.isValid }.contains(false)) {
                    if (activity.totalAmountBase > 0.0) {
                        if (activity.intent.getStringExtra("PAY_FROM") == "rent") {
                            activity.hideKeyboard()
                            // Progress is shown before the call is queued, and nothing in this
                            // handler hides it again.
                            activity.showProgress()
                            // The request carries the property id and uses totalAmountBase as
                            // chargeAmount.
                            val checkDuplicatePaymentRequest = DuplicatePaymentRequest().apply {
                                propertyId = activity.dataManager.propertyId
                                if (activity.intent.getStringExtra("PAY_FROM") == "rent") {
                                    chargeAmount = activity.totalAmountBase
                                } else {
                                    chargeAmount = 0.0
                                }
                            }

                            val call = App.serverResidentAPI.checkDuplicatePayment(
                                activity.dataManager.userId,
                                checkDuplicatePaymentRequest
                            )
                            // The response goes to DuplicatePaymentCallback, which holds a
                            // reference to this activity.
                            ApiHelper.enqueueWithRetry(call, DuplicatePaymentCallback(activity))
                        } else {
                            activity.showProgress()
                            // The reservation item is rebuilt from the JSON in the
                            // AVAILABLE_RESERVATION_OBJECT extra, and Gson returns null for a null
                            // string, so a missing extra yields a null item.
                            val availableReservationsItem = Gson().fromJson(
                                activity.intent.getStringExtra("AVAILABLE_RESERVATION_OBJECT"),
                                AvailableReservationsItem::class.java
                            )
                            // The database helper is set first so that the helper has
                            // activity.dbHelper when addReservations runs on the next line.
                            com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper.Companion.setDBHelper(activity.dbHelper)
                            // The amount is read from the total_amount extra, defaulting to 0.0,
                            // rather than from the totalAmountBase checked above, and the literal
                            // true and the selected card id are passed as given.
                            com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper.Companion.addReservations(
                                activity.baseContext,
                                activity.intent.getDoubleExtra("total_amount", 0.0),
                                activity.intent.getStringExtra("STAFF_NOTES"),
                                activity.intent.getStringExtra("TIME_FROM_SERVER"),
                                activity.intent.getStringExtra("TIME_TO_SERVER"),
                                activity.intent.getStringExtra("USERID"),
                                activity.intent.getStringExtra("UNIT_NUMBER"),
                                activity.intent.getStringExtra("UNITS_ID"),
                                true,
                                availableReservationsItem,
                                AddReservationEventListener(
                                    activity,
                                    availableReservationsItem
                                ),
                                activity.oneTimePaymentViewModel.selectedCardId
                            )
                        }
                    } else {
                        // A total of 0.0 or below ends here with an alert, for example a
                        // totalAmountBase of 0.0 shows the greater-than-zero message.
                        activity.showDialogAlert(activity.resources.getString(R.string.reservation_amount_due_greater_than_zero), activity.resources.getString(R.string.common_alert))
                    }
                } else {
                    // Find the first invalid field and show its error.
                    var invalidField: ValidationFieldItem? = null
                    // The scan follows list order, so when two fields fail, the error of the
                    // earlier one is shown.
                    val iterator = activity.validationFields.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val next = iterator.next()
                        if (!next.isValid) {
                            invalidField = next
                            break
                        }
                    }
                    val validationFieldItem = invalidField
                    // If no invalid field was found or it has no textError, no alert appears and
                    // the tap has no visible effect.
                    if (validationFieldItem != null) {
                        val textError = validationFieldItem.textError
                        if (textError != null) {
                            activity.showDialogAlert(
                                alertText = textError,
                                title = activity.resources.getString(R.string.common_alert)
                            )
                            return
                        }
                    }
                }
            }
            else -> {
                // Any classId other than 0 to 3 lands here and expects an ActivityDetailsActivity
                // as target.
                val activity = target as ActivityDetailsActivity
                activity.onBackPressed()
            }
        }
    }
}
