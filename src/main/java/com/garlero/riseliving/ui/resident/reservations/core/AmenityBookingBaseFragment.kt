/*
 * Base fragment for amenity booking screens, where subclasses supply the chosen slot, cost, dates,
 * next-day flags and duration. handleReservationBooking builds an AddReservationsRequest from
 * these values, filling it by booking type and user role, and hands it to ReservationsAPIHelper.
 * It then moves on to either the confirmation screen or the create-reservation screen.
 * setObservers links the activity-scoped shared view model so that a close signal from a later
 * screen closes the earlier pickers and pops this fragment.
 */
package com.garlero.riseliving.ui.resident.reservations.core

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

abstract class AmenityBookingBaseFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it outlives this fragment and is shared with any fragment of the
     * same activity that requests it.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    abstract val bookingSlot: SlotDetail?
    abstract val bookingTotalCost: Double
    abstract val formattedStartDate: String?
    abstract val formattedEndDate: String?
    abstract val isBookingStartingOnNextDay: Boolean
    abstract val isBookingEndingOnNextDay: Boolean
    abstract val totalBookingDay: Int
    abstract val totalTime: String?
    abstract val availableReservationsItem: AvailableReservationsItem?
    fun handleReservationBooking(bookingType: String = "slotwise"){
        val addReservationsRequest: AddReservationsRequest = App.appResidentComponent.getAddReservationsRequestResident()

        when (bookingType) {
            "FullDayHourly" -> {
                addReservationsRequest.totalTime = totalTime
                addReservationsRequest.isFulldayBooking = availableReservationsItem?.isFulldayBooking
            }
            "FullDayDaily" -> {
                addReservationsRequest.totalTime = totalTime
                addReservationsRequest.isFulldayBooking = availableReservationsItem?.isFulldayBooking
            }
            "HourlyBooking" -> {
                addReservationsRequest.totalTime = totalTime
                addReservationsRequest.isFulldayBooking = availableReservationsItem?.isFulldayBooking
            }
            "slotwise" -> {
                addReservationsRequest.slotId = bookingSlot?.slotId
            }
        }
        addReservationsRequest.amenityId = availableReservationsItem?.id
        addReservationsRequest.timezone = dataManager.propertyTimezone
        addReservationsRequest.isStartingOnNextDay = isBookingStartingOnNextDay
        addReservationsRequest.isEndingOnNextDay = isBookingEndingOnNextDay
        // Residents book for themselves from stored session data. Otherwise the unit and the
        // resident to notify come from the fragment arguments, and these are null if they were not
        // passed.
        if (dataManager.isResident) {
            addReservationsRequest.notifyId =
                dataManager.userId
            addReservationsRequest.unitNumber =
                dataManager.unitNumber
            addReservationsRequest.unitsId =
                dataManager.unitsId
        } else {
            addReservationsRequest.unitNumber =
                arguments?.getString("unit_number_extra")
            addReservationsRequest.unitsId =
                arguments?.getString("unit_id_extra")
            addReservationsRequest.notifyId =
                arguments?.getString("resident_id")
        }
        addReservationsRequest.bookingType = availableReservationsItem?.bookingType
        addReservationsRequest.totalPrice = bookingTotalCost
        addReservationsRequest.timefrom = formattedStartDate
        addReservationsRequest.timeto = formattedEndDate
        addReservationsRequest.totalDays = totalBookingDay
        // The bundle below carries only ids, price and flags, so the full request reaches later
        // steps through this helper.
        ReservationsAPIHelper.setReservationRequest(addReservationsRequest)
        val bundle = Bundle()
        // Slot id and slot time are sent only for slotwise bookings, and the slot time is
        // formatted with the current context.
        if (bookingType == "slotwise") {
            bundle.putString("RESERVATION_SLOT_ID", bookingSlot?.slotId)
            bundle.putString("RESERVATION_SLOT_TIME", bookingSlot?.getSlotTime(context))
        }
        bundle.putDouble("totalPrice", bookingTotalCost)
        bundle.putString("amenityId", availableReservationsItem?.id)
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putBoolean("RESERVATION_BOOKING_STARTING_ON_NEXT_DAY", isBookingStartingOnNextDay)
        bundle.putBoolean("RESERVATION_BOOKING_ENDING_ON_NEXT_DAY", isBookingEndingOnNextDay)

        // If there are no add-ons, no layouts and no custom questions, nothing more needs asking,
        // so the flow goes straight to confirmation. If any one of them exists, it goes to the
        // create-reservation screen instead. Both paths hide the default toolbar and the bottom
        // tabs.
        if(!ReservationsAPIHelper.isAddOnAmenityAvailable(availableReservationsItem) &&
            !ReservationsAPIHelper.isLayoutsAvailable(availableReservationsItem) &&
            availableReservationsItem?.customBookingQuestions.isNullOrEmpty()) {
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                ReservationConfirmationFragment.newInstance(bundle),
            )
        } else {
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                CreateReservationFragment.newInstance(bundle),
            )
        }
    }

    /**
     * Must be called once the view exists, because it observes with viewLifecycleOwner. A fresh
     * MutableLiveData is set first, so a close value posted before this screen was shown is not
     * replayed to the new observer.
     */
    fun setObservers() {
        reservationSharedViewModel.closeAmenityBookingScreen = MutableLiveData()
        reservationSharedViewModel.closeAmenityBookingScreen.observe(viewLifecycleOwner) {
            // Residents close the amenity details screen. Otherwise the unit and resident pickers
            // are closed, using an empty string as the signal. In both cases this fragment is then
            // popped by a back press.
            if (dataManager.isResident) {
                reservationSharedViewModel.closeAmenityDetailsScreen.postValue(true)
            } else {
                reservationSharedViewModel.closeSelectUnitFragment.postValue("")
                reservationSharedViewModel.closeSelectResidentFragment.postValue("")
            }
            activity?.onBackPressed()
        }
    }
}
