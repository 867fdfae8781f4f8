/*
 * Routes a click to one of several screen actions, chosen by classId and run against target, which
 * must have the type that classId expects or the cast throws ClassCastException. Ids 0 to 5 each
 * cast target to one screen class. Any other id is treated as the staff reservation filter. Each
 * branch works on the target's own fields and methods inside apply, so the listener keeps no state
 * beyond target and classId.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixBlindsManageFragment
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostFragment
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil

// Shared click listener; classId selects which screen's handler runs on target.
class StaffHostActivityFirstClickListener(val target: Any, val classId:Int): View.OnClickListener {
    /**
     * The clicked view v is ignored; the outcome depends only on the constructor arguments.
     */
    override fun onClick(v: View?) {
        when(classId) {
            0 -> (target as StaffHostActivity).apply {
                // Only these three list fragments react; any other visible fragment makes the
                // click a no-op.
                when(currentVisibleFragment) {
                    is WorkOrderFragment -> {
                        (currentVisibleFragment as WorkOrderFragment).displaySearchForm()
                    }
                    is TasksFragment -> {
                        (currentVisibleFragment as TasksFragment).displaySearchForm()
                    }
                    is AssignmentsListFragment -> {
                        (currentVisibleFragment as AssignmentsListFragment).displaySearchForm()
                    }
                }
            }
            1-> (target as SollarixBlindsManageFragment).apply {
                // Skips the update when the blinds already report 100, so repeated clicks send
                // nothing.
                if (blindsLevel != 100) {
                    // The seek bar is moved before the update, so the control already shows 100
                    // when updateBlindLevel runs.
                    fragmentBinding?.sbRange?.progress = 100
                    updateBlindLevel(100)
                }
            }
            2-> (target as MindbodyHostFragment).apply {
                registerUser()
            }
            3-> (target as SpecifyAmountActivity).apply {
                // If any field is invalid, the first invalid one's textError is shown as an alert;
                // a field with no textError shows nothing, and the payment still does not start.
                if (validationFields.any { !it.isValid }) {
                    validationFields.filter { !it.isValid }.find { !it.isValid }?.let { valItem ->
                        valItem.textError?.let {
                            showDialogAlert(it, resources.getString(R.string.common_alert))
                        }
                    }
                } else {
                    // The fee is the sum of both percentages of the base, each converted with
                    // toInt() first, e.g. base 200 with commission 3 and property fee 2 gives 6.0
                    // + 4.0 = 10.0.
                    paymentsPropertySettings.apply {
                        adminCommissionRatePercentage?.let {
                            propertyFeePercentage?.let { ip ->
                                processingFee =
                                    (totalAmountBase * (it.toInt())) / 100.0 + (totalAmountBase * (ip.toInt())) / 100.0
                            }
                        }
                    }
                    // If either percentage is null, processingFee keeps whatever value it held
                    // before this click, and the total is built on that.
                    totalAmount = totalAmountBase + processingFee
                    // Payment type 1 is recorded on both the view model and the activity and
                    // matches request code 1 below, marking the card path.
                    oneTimePaymentViewModel.activityResultPaymentType = 1
                    paymentType = 1
                    val intentCardsList = Intent(this, CardsListActivity::class.java).apply {
                        putExtra("isChoice", false)
                    }
                    startActivityForResult(intentCardsList, 1)
                }
            }
            4-> (target as ValidGuestsActivity).apply {
                // With no valid and no invalid guests, only a snackbar anchored to the schedule
                // button is shown and no screen opens.
                if ((validList.isEmpty()) && (invalidList.isEmpty())) {
                    SnackbarUtil.displaySnackbar(
                        binding.btnAddShedule,
                        resources.getString(
                            R.string.visitor_no_records_error_message
                        )
                    )
                } else {
                    val bundle = Bundle()
                    // The guest lists travel through DBGuestsHelper instead of the bundle, so they
                    // must be stored before the next screen starts.
                    DBGuestsHelper.setValidGuestList(validList)
                    DBGuestsHelper.setInValidGuestList(invalidList)
                    // Unit and resident extras are copied from this activity's own intent and are
                    // null where that intent lacks them.
                    bundle.putString("unit_id_extra", intent.getStringExtra("unit_id_extra"))
                    bundle.putString("unit_number_extra", intent.getStringExtra("unit_number_extra"))
                    bundle.putString("resident_id", intent.getStringExtra("resident_id"))
                    bundle.putBoolean(
                        "is_bulk_guests",
                        true
                    )
                    // Started from applicationContext rather than the activity itself.
                    BaseUtil.startActivity(
                        applicationContext,
                        GuestDetailsScheduleActivity::class.java,
                        bundle
                    )
                }
            }
            5 -> (target as ActivityDetailsActivity).apply {
                // ACTION_SEND_MULTIPLE with type image/jpeg lets the share carry several image
                // URIs along with the text.
                val intentShare = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    type = "image/jpeg"
                }
                // Text order is the description and a blank line, then one labelled line each for
                // category, title, unit, location, creation date, corrective action and unsafe
                // condition.
                var textToShare = ""
                val description = "${binding.tvDescription.text} \n\n"
                textToShare += description
                val category =
                    "${Utils.getStringLabelWithColon(this, R.string.common_category)} ${binding.tvCategory.text} \n"
                textToShare += category
                val title =
                    "${Utils.getStringLabelWithColon(this, R.string.common_title)} ${binding.tvTitle.text} \n"
                textToShare += title
                val unit =
                    "${BaseUtil.getUnitString(this)}: ${binding.tvUnit.text} \n"
                textToShare += unit
                val location =
                    "${Utils.getStringLabelWithColon(this, R.string.common_location)} ${binding.tvLocation.text} \n"
                textToShare += location
                val createdAt =
                    "${Utils.getStringLabelWithColon(this, R.string.common_created_at)} ${binding.tvDateActivity.text} \n"
                textToShare += createdAt
                val correctiveAction =
                    "${Utils.getStringLabelWithColon(this, R.string.activity_corrective_action)} ${binding.tvCorrectiveAction.text} \n"
                textToShare += correctiveAction
                val unsafeCondition =
                    "${Utils.getStringLabelWithColon(this, R.string.activity_unsafe_condition)} ${binding.tvUnsafe.text} \n"
                textToShare += unsafeCondition
                var comments = ""
                commentsController?.let {
                    // Comments are numbered from 1, e.g. the third list entry becomes "Comment 3".
                    for(i in 0 until it.commentList.size) {
                        comments += "${resources.getString(R.string.common_comment)} ${(i+1)} ${(it.commentList[i] as Message)?.message}\n"
                        (it.commentList[i] as Message)?.imageList?.let {
                            var imageUrl: String? = null
                            for (index in it.indices) {
                                // Each image path is prefixed with baseUrl and requested at a
                                // 200dp square, with
                                // ActivityDetailsActivity.GenerateEmailBitmapListener as the
                                // listener.
                                imageUrl = "$baseUrl${it[index]}"
                                ImageLoader.loadBitmapWithListener(
                                    imageUrl,
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    true,
                                    ActivityDetailsActivity.GenerateEmailBitmapListener(this)
                                )
                            }
                        }
                    }
                }
                // Comments follow two line breaks; when commentsController is null this appends
                // only the breaks.
                textToShare += "\n \n${comments}"
                intentShare.putExtra(
                    Intent.EXTRA_TEXT,
                    textToShare
                )
                // EXTRA_STREAM takes urisImages as it stands at this moment in the click.
                intentShare.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisImages)
                startActivity(intentShare)
            }
            else-> {
                (target as StaffReservationFilterFragment).apply {
                    // postValue hands the five current filter values to observers of the shared
                    // view model; delivery happens later on the main thread, not inside this call.
                    reservationSharedViewModel.applyAllFilterLiveData.postValue(
                        StaffReservationFilterModel(
                            startDate,
                            endDate,
                            isMultipleDateSelected,
                            selectedAmenityList,
                            selectedStatusList
                        )
                    )
                    // Leaves the filter screen after posting; if the fragment has no activity,
                    // nothing navigates.
                    activity?.onBackPressed()
                }
                }
        }
    }
}
