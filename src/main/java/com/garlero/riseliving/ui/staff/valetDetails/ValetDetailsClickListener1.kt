/*
 * Counterpart shared click listener that takes any target and casts it according to classId.
 * Branch 0 asks the server to remove a valet request, marks the cached notification as signed,
 * returns RESULT_OK and hides the pick-up button. The other branches switch a PaymentController to
 * cards, open the image source dialog, email a visitor invite, or confirm guest entry with false.
 * The target must match classId, or the cast throws on click.
 */
package com.garlero.riseliving.ui.staff.valetDetails

import android.app.Activity
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.RemoveValetRequest
import com.garlero.riseliving.models.staff.RemoveValetResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.PaymentController
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import retrofit2.Call

// Shared click handler; classId selects the screen and its action.
class ValetDetailsClickListener1(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId){
            0 -> {
                val activity = target as ValetDetailsActivity
                // The bar is shown before the call and hidden again in both callbacks.
                activity.binding.progressBar.visible()
                val removeValetRequest = RemoveValetRequest()
                // The valet id sent is the same "service_id" extra the details screen loaded,
                // paired with the property from the activity's dataManager.
                val call = App.appResidentComponent.getServerResidentAPI().removeValetResponse(removeValetRequest.also {
                    it.propertyId = activity.dataManager.propertyId
                    it.valetId = activity.intent.getStringExtra("service_id")
                })

                ApiHelper.enqueueWithRetry(call, object :
                    OnCallbackListener<RemoveValetResponse?> {
                    override fun onFailure(
                        call: Call<RemoveValetResponse?>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {

                        // Hiding the bar is wrapped in try, so a throw there cannot end the
                        // callback.
                        try {
                            activity.binding.progressBar.invisible()
                        }catch (e: Exception){}
                    }

                    override fun onResponse(response: RemoveValetResponse?) {
                  try {
                            activity.binding.progressBar.invisible()
                  }catch (e: Exception){}
                        if (response != null) {
                            // On code 200 the cached item gets isSigned = true, which keeps the
                            // stored notification in step with the server. A non-200 code shows
                            // the message as a snackbar, and a null response only hides the bar.
                            if (response.code == 200) {
                                // Mark the cached notification as picked up
                                val item = activity.dbHelper.getObjectById(activity.intent.getStringExtra("service_id"), NotificationsStaffItem()) as? NotificationsStaffItem
                                item?.isSigned = true
                                item?.let { activity.dbHelper.saveObjectToDB(it) }
                                // RESULT_OK is set without finishing, so the caller receives it
                                // only when the activity closes.
                                activity.setResult(Activity.RESULT_OK)
                               activity.binding.btnPickedUp.gone()
                                if (response.message != null) {
                                    // "Alert" is passed as a literal title, and the dialog appears
                                    // only when the server sent a message.
                                    activity.showDialogAlert(response.message!!, "Alert")
                                }
                                return
                            } else
                                response.message?.let {
                                    activity.showSnackBarMessage(it)
                                }

                        }
                    }
                })
            }
            1 ->   {
                val controller = target as PaymentController
                // Every bank account is deselected before the adapter is told the whole set
                // changed, so no account stays highlighted once cards are shown.
                controller.bankAccountList.forEach {
                    it.isSelected = false
                }
                controller.adapterAccounts?.notifyDataSetChanged()
                controller.binding.rvCards.visible()
                controller.binding.rvBankAccounts.gone()
                controller.binding.tvInfoAboutCardsAccounts.gone()
                controller.paymentType = "credit_debit_card"
                // paymentType is set before checkCardsListToEmpty runs, and the view is then told
                // that no card or account is selected.
                controller.checkCardsListToEmpty()
                controller.view?.paymentCardAccountSelected(false)
            }
            2 ->  (target as NewEventActivity).showDialogSourceImage()

            3 ->  {
                val activity = target as GuestDetailsActivity
                // The address is read from the tvEmail text, and the pass messages and visits are
                // null when guestDetailsResponse has not loaded.
                BaseUtil.sendVisitorInviteMail(
                    activity,
                    activity.binding.tvEmail.text.toString(),
                    activity.firstName,
                    activity.profileLink, (activity.guestDetailsResponse)?.results?.propertyVisitorPassMessage,
                    (activity.guestDetailsResponse)?.results?.unitVisitorPassMessage, (activity.guestDetailsResponse)?.results?.visits
                )
            }
            else -> {
                val activity = target as VisitorsDetailsActivity
                // Any unmatched classId confirms with false, where the first listener's fallback
                // passes true.
                activity.confirmGuestEntryByResident(false)
            }
        }
    }
}
