/*
 * Takes the resident chosen in the inherited search results, together with a unit and amenity
 * passed in the arguments, and routes to the booking screen that fits the amenity. The toolbar
 * action copies the unit, resident and service into the shared dataBundle. It then asks for
 * confirmation, books a non-calendar item at once, or opens a slot, hourly or full-day booking
 * fragment through HandleBackStack. setObservers wires the shared view model's disclaimer and
 * close signals and the booking result, which shows an error, closes the screen or opens the new
 * booking's details.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_RESERVATIONS_FULL_DAY
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_RESERVATIONS_NON_CALENDAR
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

import timber.log.Timber

/**
 * searchResult, availableReservationsItem, confirmReservationViewModel, dataManager and the
 * progress, error and dialog helpers used below all come from SelectResidentFragment.
 */
class SelectResidentReservationsFragment : SelectResidentFragment() {

    /**
     * Scoped to the activity, so any fragment in the same activity that asks for this view model
     * gets this instance. That is how the signals observed in setObservers can arrive from other
     * screens.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * One Bundle kept for the fragment's life and handed to every booking fragment opened here.
     * Keys are added on each toolbar click and never removed, so a value such as
     * IS_FULL_DAY_HOURLY set by an earlier pick stays until it is overwritten.
     */
    val dataBundle = Bundle()

    companion object {
        // The given Bundle becomes the arguments as is, so every key read later (unit_id_extra,
        // unit_number_extra, service_id, service_type, type, amenity_non_calendar_sub_item_id)
        // must come from it. Null args leaves arguments null, so those reads yield null or fall
        // into the default branches.
        fun newInstance(args: Bundle?): SelectResidentReservationsFragment {
            val createReservationFragment = SelectResidentReservationsFragment()
            createReservationFragment.arguments = args
            return createReservationFragment
        }
    }

    /**
     * Has two routes for a non-calendar amenity. When the loaded item carries custom booking
     * questions, it opens the create-reservation form to collect answers. Otherwise it sends the
     * booking request at once and leaves the reply to the bookAmenityItemLiveData observer in
     * setObservers.
     */
    fun bookNonCalendarAmenity() {
        if (!availableReservationsItem?.customBookingQuestions.isNullOrEmpty()) {
            val bundle = Bundle()
            // The form reads different key names than this screen's arguments, so each value is
            // copied under its new key: service_id becomes amenityId, unit_id_extra becomes
            // unitId, unit_number_extra becomes UNIT_NUMBER.
            bundle.putString("amenityId", arguments?.getString("service_id"))
            bundle.putString(
                "amenity_non_calendar_sub_item_id",
                arguments?.getString("amenity_non_calendar_sub_item_id")
            )
            bundle.putBoolean("NON_CALENDAR_AMENITY", true)
            bundle.putString("unitId", arguments?.getString("unit_id_extra"))
            bundle.putString("UNIT_NUMBER", arguments?.getString("unit_number_extra"))
            // The first selected search result is the resident to notify; with nobody selected
            // this stores null.
            bundle.putString("NOTIFY_USER_ID", searchResult.find { it.isSelected }?.id)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            val fragment = CreateReservationFragment.newInstance(bundle)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
            return
        }
        // The request is made in the name of the signed-in user from dataManager. notifyId points
        // at the selected resident, and the unit and item come from the arguments.
        confirmReservationViewModel.bookAmenityItem(
            BookingItemRequest().apply {
                firstname = dataManager.getFirstName()
                lastname = dataManager.getLastName()
                usersId = dataManager.getUserId()
                propertyId = dataManager.getPropertyId()
                unitNumber = arguments?.getString("unit_number_extra")
                unitsId = arguments?.getString("unit_id_extra")
                notifyId = searchResult.find { it.isSelected }?.id
                amenityId = arguments?.getString("service_id")
                itemId = arguments?.getString("amenity_non_calendar_sub_item_id")
            }
        )
    }


    /**
     * The type argument, not the booking type, decides between timed and full-day booking. With
     * type 2, a slotwise item opens the slot screen and anything else opens the hourly one. Any
     * other type, a missing key (getInt gives 0) or null arguments opens the full-day screen.
     * Example: bookingType daywise with type 2 opens the hourly screen.
     */
    fun redirectOnBookAmenity() {
        if (arguments?.getInt("type") == 2) {
            if (availableReservationsItem?.bookingType == "slotwise") {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                val fragment = SlotBasedAmenityBookingFragment.newInstance(dataBundle)
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
            } else {
                // This branch adds no toolbar keys itself, so the hourly screen gets whatever
                // toolbar values the caller already put into dataBundle.
                val fragment = HourlyAmenityBookingFragment.newInstance(dataBundle)
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
            }
        } else {
            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
            dataBundle.putBoolean("isDefaultToolbarVisible", false)
            dataBundle.putBoolean("isVisibleBottomTabs", false)
            val fragment = FullDayAmenityBookingFragment.newInstance(dataBundle)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it stops receiving values once this
     * fragment's view is destroyed.
     */
    override fun setObservers() {

        // A fresh LiveData replaces the shared one before observing, because LiveData hands its
        // last value to a new observer. Reusing the old instance would re-run the navigation below
        // for a disclaimer pressed earlier.
        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        // Does the same routing as redirectOnBookAmenity whenever a disclaimer press is posted,
        // using whatever dataBundle holds at that moment.
        reservationSharedViewModel.disclaimerOkButtonPressed.observe(viewLifecycleOwner) {
            if (arguments?.getInt("type") == 2) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                    dataBundle.putBoolean("isDefaultToolbarVisible", false)
                    dataBundle.putBoolean("isVisibleBottomTabs", false)
                    val fragment = SlotBasedAmenityBookingFragment.newInstance(dataBundle)
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
                } else {
                    val fragment = HourlyAmenityBookingFragment.newInstance(dataBundle)
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
                }
            } else {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                val fragment = FullDayAmenityBookingFragment.newInstance(dataBundle)
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
            }
        }

        // Replaced for the same reason, so a close request posted earlier cannot pop this screen
        // as soon as it is observed.
        reservationSharedViewModel.closeSelectResidentFragment = MutableLiveData()
        reservationSharedViewModel.closeSelectResidentFragment.observe(viewLifecycleOwner) {
            // The unit-selection signal is posted before popping. postValue delivers on a later
            // main-thread pass, so its observers receive it after this back press has run.
            reservationSharedViewModel.closeSelectUnitFragment.postValue("")
            activity?.onBackPressed()
        }

        // Carries the reply to the direct booking request sent by bookNonCalendarAmenity.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner) {
            when (it) {

                is Result.Loading -> showProgress(false)

                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }

                is Result.Success -> {
                    hideProgress()
                    // A success with a null message does nothing beyond hiding progress. A
                    // non-null message with any code other than 200 is shown as an error, and only
                    // code 200 shows the confirmation dialog.
                    if (it.data.message != null) {
                        if (it.data.code != 200) {
                            displayError(it.data.message!!)
                        } else {
                            // If actionReservationAlertDialog is null, no dialog appears and the
                            // user stays on this screen.
                            val dialog = actionReservationAlertDialog
                            dialog?.show(object : ActionAlertDialog.OnActionClickListener {

                                override fun onCancelClick() {
                                    // Goes through the close observer above, which also posts the
                                    // unit-selection signal and goes back.
                                    reservationSharedViewModel.closeSelectResidentFragment.postValue("")
                                }

                                override fun onActionClick() {
                                    // Opens the created booking's details, passing the returned id
                                    // as service_id; when the response has no id, the click does
                                    // nothing.
                                    it.data.data?.id?.let {
                                        val serviceId = it
                                        val bundle = Bundle()
                                        bundle.putString("service_id", serviceId)
                                        bundle.putBoolean("is_create", true)
                                        bundle.putBoolean("NON_CALENDAR_AMENITY", true)
                                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                                        bundle.putBoolean("isDefaultToolbarVisible", false)
                                        bundle.putBoolean("isVisibleBottomTabs", false)
                                        val fragInfo = ReservationsBookingDetailsFragment.newInstance(bundle)
                                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragInfo)

                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a one-button alert, and only when id is given does OK post it to
     * openReservationDetails and go back. A null context shows nothing, and any exception while
     * building the dialog is logged rather than thrown.
     */
    fun showDialogAlert(alertText: String, title: String, id: String? = null) {
        try {
            context?.run {
                Utils.showAlertDialog(
                    this,
                    title,
                    alertText,
                    resources.getString(R.string.common_ok),
                    function = {
                        if (null != id) {
                            reservationSharedViewModel.openReservationDetails.postValue(id)
                            activity?.onBackPressed()
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errMessage = e.message
            Timber.e("SelectResidentReservationsFragment - showDialogAlert - errMessage: $errMessage")
        }
    }

    /**
     * The unit, resident and service are written into dataBundle first, so every route below reads
     * the same values, including the dialog callbacks that run later.
     */
    override fun toolbarActionButtonClickEvent() {

        dataBundle.putString("unit_id_extra", arguments?.getString("unit_id_extra"))
        dataBundle.putString("unit_number_extra", arguments?.getString("unit_number_extra"))
        // Holds the selected resident's id, or null when nobody is selected; that null later
        // selects the select-a-resident alert.
        dataBundle.putString("resident_id", searchResult.find { it.isSelected }?.id)
        dataBundle.putString("service_id", arguments?.getString("service_id"))

        // Nobody selected and no amenity item loaded: ask before continuing
        if (searchResult.none { it.isSelected }) {
            // The confirmation dialog appears only when no resident is selected and no amenity
            // item is loaded. With an item loaded, the code falls through to the alert at the end
            // instead.
            if (availableReservationsItem == null) {
                context?.let { ctx ->
                    val unitText = String.format(ctx.getString(R.string.common_user_facing), BaseUtil.getResidentString(context))
                    Utils.showAlertDialog(
                        ctx,
                        unitText,
                        String.format(
                            ctx.getString(R.string.common_user_facing_message),
                            BaseUtil.getResidentString(context),
                            BaseUtil.getResidentString(context)
                        ),
                        ctx.resources.getString(R.string.common_yes),
                        ctx.resources.getString(R.string.common_no),
                        function = {
                            when (arguments?.getInt("service_type", 0)) {
                                // Yes routes by service_type (0 when absent). Calendar opens the
                                // hourly screen with IS_FULL_DAY_HOURLY false, non-calendar books
                                // via bookNonCalendarAmenity, full day opens the full-day screen,
                                // and any other value does nothing.
                                SelectResidentFragment.SERVICE_RESERVATIONS_CALENDAR -> {
                                    dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                                    dataBundle.putBoolean("isDefaultToolbarVisible", false)
                                    dataBundle.putBoolean("isVisibleBottomTabs", false)
                                    dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                                    val fragment = HourlyAmenityBookingFragment.newInstance(dataBundle)
                                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
                                }
                                SERVICE_RESERVATIONS_NON_CALENDAR -> {
                                    // Here notifyId is null, since nobody is selected.
                                    bookNonCalendarAmenity()
                                }
                                SERVICE_RESERVATIONS_FULL_DAY -> {
                                    dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                                    dataBundle.putBoolean("isDefaultToolbarVisible", false)
                                    dataBundle.putBoolean("isVisibleBottomTabs", false)
                                    val fragment = FullDayAmenityBookingFragment.newInstance(dataBundle)
                                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), fragment)
                                }
                            }
                        },
                        cancelFunction = {
                        }
                    )
                }
                // Returns whether or not a context was there to show the dialog; choosing No
                // leaves the screen as it is.
                return
            }
        }

        // A null resident_id means no selected resident with an id, which leads to the
        // select-a-resident alert.
        if (dataBundle.getString("resident_id") != null) {

            // The containsKey check keeps a missing service_type from being read as 0 and
            // compared. Non-calendar amenities skip the booking-type logic and book directly.
            if (arguments?.let { it.containsKey("service_type") } == true && arguments?.getInt("service_type", 0) == SERVICE_RESERVATIONS_NON_CALENDAR) {
                bookNonCalendarAmenity()
                return
            }

            // Daywise and slotwise items skip the picker, and redirectOnBookAmenity then chooses
            // the screen by the type argument. IS_FULL_DAY_HOURLY is not reset here, so it keeps
            // any value from an earlier picker choice.
            if (availableReservationsItem?.bookingType == "daywise") {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                redirectOnBookAmenity()
            } else if (availableReservationsItem?.bookingType == "slotwise") {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                redirectOnBookAmenity()
            } else {
                // For any other booking type, including a null item, the user picks single or
                // multiple booking first. The choice is stored as IS_FULL_DAY_HOURLY (multi true,
                // single false) before redirecting.
                BookingTypePickerFragment().apply {
                    setListener(object : BookingTypePickerFragment.Listener {
                        override fun onClickMulti() {
                            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                            dataBundle.putBoolean("isDefaultToolbarVisible", false)
                            dataBundle.putBoolean("isVisibleBottomTabs", false)
                            dataBundle.putBoolean("IS_FULL_DAY_HOURLY", true)
                            redirectOnBookAmenity()
                        }

                        override fun onClickSingle() {
                            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                            dataBundle.putBoolean("isDefaultToolbarVisible", false)
                            dataBundle.putBoolean("isVisibleBottomTabs", false)
                            dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                            redirectOnBookAmenity()
                        }
                    })
                }.show(childFragmentManager, "booking_type_picker")
            }
        } else {
            // Fills the select-first message with the lowercased resident label and shows it
            // without an id, so OK only dismisses the alert.
            val selectResident = String.format(
                resources.getString(R.string.common_select_resident_first),
                BaseUtil.getResidentString(context).lowercase()
            )
            showDialogAlert(
                selectResident,
                title = resources.getString(R.string.common_alert)
            )
        }
    }
}
