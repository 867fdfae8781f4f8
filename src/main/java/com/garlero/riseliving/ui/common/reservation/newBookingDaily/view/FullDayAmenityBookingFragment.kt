/*
 * Lets the user pick one or more days for an amenity on a multi-day calendar, marks each month's
 * holidays and bookings on it, and prices every new selection before booking is allowed.
 * onViewCreated reads the amenity id and the shared reservation item, then builds the calendar
 * controller, whose listener drives the flow. Month changes reload availability into the
 * controller. Date changes reset the price and request a new quote. A valid quote fills in the
 * amount and dates and enables Book, which calls handleReservationBooking with "FullDayDaily". The
 * base-class overrides report the chosen start and end strings, the day count and the quoted cost.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFulldayBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.visible

/**
 * A simple [Fragment] subclass.
 * Use the [FullDayAmenityBookingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FullDayAmenityBookingFragment : AmenityBookingBaseFragment() {

    /**
     * Fragment-scoped view model that supplies the availability and cost-price LiveData and can
     * cancel the pending request.
     */
    private val dailyAmenityViewModel by viewModels<DailyAmenityViewModel>()
    /**
     * Reset to 0.0 on every selection change and set only from a valid cost response, so
     * bookingTotalCost is 0.0 until a quote arrives.
     */
    private var totalPrice = 0.toDouble()

    /**
     * Set to null in onDestroyView, and every access is null-safe, so callbacks that arrive after
     * the view is destroyed change nothing.
     */
    private var fragmentNewBookingBinding: FragmentFulldayBookingBinding? = null

    private var calendarController: CalendarMultiDayDynamicController? = null
    /**
     * Taken from the "service_id" argument and sent with both the availability request and the
     * cost request.
     */
    private var amenityId: String? = null
    /**
     * Written while building a cost request and read by formattedStartDate and formattedEndDate
     * and by the date and time labels.
     */
    private var timeFrom: String? = null
    private var timeTo: String? = null
    /**
     * These stay 0 unless the shared item exists and is not full-day. A null item leaves them 0
     * but still takes the timed branch in enableDisableBooking, which gives midnight times.
     */
    private var checkInHours = 0
    private var checkInMinutes = 0
    private var checkOutHours = 0
    private var checkOutMinutes = 0

    override val bookingSlot: SlotDetail?
        get() = null
    /**
     * Daily bookings have no single slot, no total-time text and no next-day start or end.
     */
    override val totalTime: String? = null
    override var availableReservationsItem : AvailableReservationsItem? = null
    override val isBookingStartingOnNextDay = false
    override val isBookingEndingOnNextDay = false
    override val bookingTotalCost: Double
        get() = totalPrice

    /**
     * The number of dates selected on the calendar, or 0 once the binding is gone. A value above 1
     * makes the date label show a range.
     */
    override val totalBookingDay: Int
        get() = fragmentNewBookingBinding?.mcvCalendar?.selectedDates?.size ?: 0

    override val formattedStartDate: String?
        get() {
            return timeFrom
        }

    override val formattedEndDate: String?
        get() {
            return timeTo
        }

    /**
     * Reloads the month's availability whenever the base class starts loading content.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        fetchDatesAvailabilityList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNewBookingBinding =
            FragmentFulldayBookingBinding.inflate(inflater, container, false)

        return fragmentNewBookingBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the controller together with the binding, because the controller holds the
        // calendar view.
        calendarController = null
        fragmentNewBookingBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The screen name sent to analytics depends on whether the user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingFullDayDaily)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingFullDayDaily)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amenityId = arguments?.getString("service_id")
        availableReservationsItem = reservationSharedViewModel.getAvailableReservationsItem()
        // Comparing with false means a null item skips this block, so the check-in and check-out
        // fields keep 0.
        if (availableReservationsItem?.isFulldayBooking == false){
            checkInHours = TimeUtil.getHourFromDate(availableReservationsItem?.checkinTime, dataManager)
            checkInMinutes = TimeUtil.getMinuteFromDate(availableReservationsItem?.checkinTime, dataManager)
            checkOutHours = TimeUtil.getHourFromDate(availableReservationsItem?.checkoutTime, dataManager)
            checkOutMinutes = TimeUtil.getMinuteFromDate(availableReservationsItem?.checkoutTime, dataManager)
        }

        fragmentNewBookingBinding?.ivBack?.setOnClickListener { _ ->
            activity?.onBackPressed()
        }
        fragmentNewBookingBinding?.tvBook?.setOnClickListener {
            handleReservationBooking("FullDayDaily")
        }
        // Hide switch view
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.gone()


        // A full-day item with a nonzero costPerDay shows "continue to payment" and a zero cost
        // shows "confirm". A null costPerDay leaves the layout's text unchanged. Items that are
        // not full-day always show "confirm".
        if (availableReservationsItem?.isFulldayBooking == true){
                availableReservationsItem?.costPerDay?.let {
                    if(it.toDouble() != 0.toDouble()){
                        fragmentNewBookingBinding?.tvBook?.text = context?.resources?.getString(R.string.reservation_continue_to_payment)
                    }else{
                        fragmentNewBookingBinding?.tvBook?.text = context?.resources?.getString(R.string.common_confirm)
                    }
                }
        }else{
            fragmentNewBookingBinding?.tvBook?.text = context?.resources?.getString(R.string.common_confirm)
        }
        // Book starts disabled with greyed text. Only a successful price quote enables it.
        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, false, false)
        context?.let {
            fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText))
        }

        setObservers()

        // The controller is built only when both the context and the calendar view exist. The
        // second argument is true for items that are not full-day.
        calendarController = if (context != null && fragmentNewBookingBinding?.mcvCalendar != null) {
        CalendarMultiDayDynamicController(
            context!!,
            availableReservationsItem?.isFulldayBooking == false,
            true,
            fragmentNewBookingBinding?.mcvCalendar!!,
            object : CalendarMultiDayDynamicController.Listener {
                // Any change in the selection clears the price and cancels the pending request,
                // then either requests a new quote or leaves the panel hidden.
                override fun onDateSelected(isDateSelected: Boolean, isRangeSelected: Boolean) {
                    totalPrice = 0.0
                    dailyAmenityViewModel.cancelRequest()
                    enableDisableBooking(isDateSelected)
                }

                // Selecting the same date again reruns the selection only while the price view is
                // hidden, so a quote that is already shown is not reloaded.
                override fun onSameDateSelected() {
                    if (fragmentNewBookingBinding?.clPriceView?.isGone == true) {
                        // method for toggling the date selection
                        onDateSelected(isDateSelected = true, isRangeSelected = true)
                    }
                }

                override fun onMonthChange(date: String, onlyUpdateDate: Boolean) {
                    fragmentNewBookingBinding?.tvMonthYear?.text = date
                    // onlyUpdateDate set to true refreshes only the month title and does not fetch
                    // availability.
                    if (onlyUpdateDate.not()) {
                        fetchDatesAvailabilityList()
                    }
                }
            }
        )
        } else {
        null
        }
        calendarController?.initCalendar()
        fragmentNewBookingBinding?.mcvCalendar?.setTopbarVisible(false)

        // The initial title comes from the controller's selected year, month and day.
        fragmentNewBookingBinding?.tvMonthYear?.text = calendarController?.run {
            getCurrentMonthString(selectedYear, selectedMonth, selectedDay)
        }
        fetchDatesAvailabilityList()
    }

    /**
     * Without a connection this only shows a snackbar. Otherwise it requests availability for the
     * start and end of the controller's selected day in the property time zone.
     */
    private fun fetchDatesAvailabilityList() {
        if (checkConnection(context)) {

            showProgress()
            val reservationDatesRequest = GetSlotAvailabilityRequest()

            reservationDatesRequest.amenityId = amenityId

            // If a conversion throws, the request is still sent with whatever fields were already
            // set.
            try {
                calendarController?.run {
                    reservationDatesRequest.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                        selectedDay, selectedMonth, selectedYear, dataManager.propertyTimezone
                    )
                    reservationDatesRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                        selectedDay, selectedMonth, selectedYear, dataManager.propertyTimezone
                    )
                    // The key is the year and month joined by a hyphen, with no padding. The
                    // response returns it so the controller can match results to the month they
                    // belong to.
                    reservationDatesRequest.loadedMonthYearString = "$selectedYear-$selectedMonth"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            //observe response
            dailyAmenityViewModel.observeOnDateAvailabilityResponse(reservationDatesRequest)
                ?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(
                resources.getString(
                    R.string.common_enable_internet
                )
            )
        }
    }

    //handling the response for selected date details
    private val datesAvailabilityResponseObserver =
        Observer<AmenityDateAvailabilityResponse> { availabilityDetails ->
            hideProgress()
            // The response's month key and date list go straight to the controller, which marks
            // holidays and bookings.
            calendarController?.setHolidaysAndBookings(availabilityDetails.loadedMonthYearString, availabilityDetails.dateAvailabilityList)
        }

    /**
     * Always disables Book and hides the amount, separator and time rows first, so a stale quote
     * is never shown next to a new selection.
     */
    private fun enableDisableBooking(isEnabled: Boolean){
        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, false, false)
        context?.let {
            fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText))
        }
        fragmentNewBookingBinding?.run {
            clDateAmount.gone()
            viewSaprator.gone()
            clDateCheckin.gone()
            clDateCheckout.gone()
        }
        if (isEnabled){
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.visible()
            val getBookingCostPriceRequest = GetBookingCostPriceRequest()
            try {
                getBookingCostPriceRequest.amenityId = amenityId
                // Full-day items span from the start of dateFrom to the end of dateTo. Other items
                // span from dateFrom at the check-in time to dateTo at the check-out time.
                if (availableReservationsItem?.isFulldayBooking == true) {
                    getBookingCostPriceRequest.timeFrom = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                        calendarController?.dateFrom,dataManager.propertyTimezone)
                    getBookingCostPriceRequest.timeTo = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                        calendarController?.dateTo,dataManager.propertyTimezone)
                } else {
                    getBookingCostPriceRequest.timeFrom =
                        TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateFrom, checkInHours, checkInMinutes, dataManager.propertyTimezone)
                    getBookingCostPriceRequest.timeTo =
                        TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateTo, checkOutHours, checkOutMinutes, dataManager.propertyTimezone)
                }
                // If a conversion above throws, these lines are skipped and timeFrom and timeTo
                // keep their previous values.
                timeFrom = getBookingCostPriceRequest.timeFrom
                timeTo = getBookingCostPriceRequest.timeTo
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            dailyAmenityViewModel.observeOnBookingCostPriceResponse(getBookingCostPriceRequest)
                ?.observe(this) {
                    fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
                    // Only a total that is neither null nor NaN fills in the price and enables
                    // Book. Any other response shows the response message as an error.
                    if (it.costData?.totalCost != null && it.costData?.totalCost?.isNaN() == false){
                        totalPrice = it.costData?.totalCost ?: return@observe
                        fragmentNewBookingBinding?.clDateAmount?.visible()
                        fragmentNewBookingBinding?.viewSaprator?.visible()
                        // A total of 0.0 shows the "free" text. Any other total shows "$" followed
                        // by the value rounded by MathUtil to two decimals.
                        fragmentNewBookingBinding?.tvAmounts?.text = if (totalPrice == 0.0) resources.getString(R.string.reservation_text_free)
                            else "$${MathUtil.roundAndShowDouble(totalPrice,2)}"
                        // The start date is shown as "MMM dd, yyyy". The end date is added after "
                        // - " only when more than one day is selected.
                        val date = "${TimeUtil.convertFormatToFormatWithTimezone(
                            null,
                            "MMM dd, yyyy",
                            timeFrom ?:"")}${
                            if (totalBookingDay > 1) " - ${
                                TimeUtil.convertFormatToFormatWithTimezone(
                                    null,
                                    "MMM dd, yyyy",
                                    timeTo ?:""
                                )}" else ""
                            }"
                        fragmentNewBookingBinding?.tvDates?.text = date
                        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, true, false)
                        context?.let {
                            fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(it, R.color.white))
                        }
                    }else{
                        displayError(it.message)
                    }
                }

            //Check if full day flag is enable then it will show time or not
            if(availableReservationsItem?.isFulldayBooking == true){
                fragmentNewBookingBinding?.clDateCheckin?.gone()
                fragmentNewBookingBinding?.clDateCheckout?.gone()
            }else{
                fragmentNewBookingBinding?.clDateCheckin?.visible()
                fragmentNewBookingBinding?.clDateCheckout?.visible()
                fragmentNewBookingBinding?.tvCheckinTime?.text = TimeUtil.convertFormatToFormatWithTimezone(
                    null,
                    "hh:mm a",
                    timeFrom.orEmpty()
                )
                fragmentNewBookingBinding?.tvCheckoutTime?.text = TimeUtil.convertFormatToFormatWithTimezone(
                    null,
                    "hh:mm a",
                    timeTo.orEmpty()
                )
            }
        }else{
            // When nothing is selected, only the loader is hidden. The rows hidden above stay
            // hidden.
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param args the fragment arguments.
         * @return A new instance of fragment FullDayAmenityBookingFragment.
         */
        fun newInstance(args: Bundle): FullDayAmenityBookingFragment {
            // The arguments bundle should carry "service_id", which onViewCreated reads as the
            // amenity id.
            val fragment = FullDayAmenityBookingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
