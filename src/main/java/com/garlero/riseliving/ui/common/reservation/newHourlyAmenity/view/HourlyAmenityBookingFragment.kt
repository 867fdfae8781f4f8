/*
 * Lets a user pick a date range on a calendar, load the hourly slots for it, choose start and end
 * slots, get a price and then book. onViewCreated wires the views and builds the slot adapter and
 * the calendar controller. Their callbacks go to TimeSlotSelectionListener and
 * HourlyCalendarListener, which receive this fragment. It then asks for date availability, handled
 * by HourlyAmenityBookingObserver0. getTimeSlot loads slots into hourlySlotsList, which the
 * adapter shares. getReservationCost fills timeFrom and timeTo, which the book button requires and
 * the base-class getters at the end expose.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentGridLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Argument key that turns on full-day hourly mode; onResume and the adapter and controller setup
 * read the same key through an equal string literal.
 */
const val IS_FULL_DAY_HOURLY = "IS_FULL_DAY_HOURLY"

class HourlyAmenityBookingFragment : AmenityBookingBaseFragment() {

    /**
     * Read from the "service_id" argument in onViewCreated and sent as amenityId on every
     * availability and cost request.
     */
    private var amenityId: String? = null

    /**
     * Both flags are set from slot minutes in getReservationCost and copied into the cost request.
     */
    override var isBookingStartingOnNextDay = false
    override var isBookingEndingOnNextDay = false

    /**
     * timeFrom and timeTo are assigned only in getReservationCost; the book button refuses to
     * proceed while either is null or empty.
     */
    var timeFrom: String? = null
    var timeTo: String? = null
    /**
     * Returned by bookingTotalCost; starts at 0.0.
     */
    var totalPrice = 0.0

    /**
     * The adapter holds this same list, so the slot observer clears and refills it in place and
     * then notifies the adapter. Whether it is empty also decides slot grid visibility and span
     * size.
     */
    val hourlySlotsList: ArrayList<SlotDetail> = arrayListOf()
    val hourlyAmenityViewModel by viewModels<HourlyAmenityViewModel>()

    var hourlySlotAdapter: HourlySlotAdapter? = null
    /**
     * Nullable binding; every view access goes through safe calls, so when the binding is null
     * those calls do nothing.
     */
    var fragmentNewBookingBinding: FragmentNewBookingBinding? = null

    /**
     * Built in onViewCreated only when a context and the full-day argument lookup are both
     * non-null. It supplies the selected day, month and year and dateFrom/dateTo for the requests.
     */
    var calendarController: CalendarMultiDayDynamicController? = null
    override var availableReservationsItem: AvailableReservationsItem? = null

    companion object {
        /**
         * The bundle is expected to carry "service_id" and IS_FULL_DAY_HOURLY, both read in
         * onViewCreated.
         */
        fun newInstance(args: Bundle): HourlyAmenityBookingFragment {
            val newBookingFragment = HourlyAmenityBookingFragment()
            newBookingFragment.arguments = args
            return newBookingFragment
        }
    }

    /**
     * If either end of the date range is missing, day availability is reloaded. Otherwise the
     * slots for the chosen range are fetched again.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()

        if (calendarController?.dateFrom.isNullOrEmpty() || calendarController?.dateTo.isNullOrEmpty()) {
            fetchDatesAvailabilityList()
        } else {
            getTimeSlot()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentNewBookingBinding = FragmentNewBookingBinding.inflate(inflater, container, false)

        return fragmentNewBookingBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Picks one of four screen names from two flags. For example, a full-day booking by a
        // non-resident reports staffNewBookingFullDayHourly. Missing arguments count as not
        // full-day.
        if (arguments != null && arguments?.getBoolean("IS_FULL_DAY_HOURLY", false) == true) {
            if (dataManager.isResident) {
                sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingFullDayHourly)
            } else {
                sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingFullDayHourly)
            }
        }else if (dataManager.isResident){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingHourly)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingHourly)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amenityId = arguments?.getString("service_id")
        // Copied from the shared reservation view model each time the view is created.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        fragmentNewBookingBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        fragmentNewBookingBinding?.tvError?.gone()

        // The mode string passed on is "FullDayHourly" or "HourlyBooking", chosen by the same
        // argument. Without times, the error text animates in instead.
        fragmentNewBookingBinding?.tvBook?.setOnClickListener {
            if (timeFrom.isNullOrEmpty() || timeTo.isNullOrEmpty()) {
                fragmentNewBookingBinding?.tvError?.let { tvError ->
                    context?.let { AnimUtil.showUpTextView(tvError, getString(R.string.common_please_select_time_from_calendar), it) }
                }
            } else {
                handleReservationBooking(if (arguments?.getBoolean(IS_FULL_DAY_HOURLY, false) == true) "FullDayHourly" else "HourlyBooking")
            }
        }

        // Switching Month to Week Mode and vice versa
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_MONTH"
        // The tag holds the current mode, while the text names the mode a tap switches to. In
        // month mode the slot grid is hidden. In week mode it appears only if slots are loaded.
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.bringToFront()
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.setOnClickListener {
            if (fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_WEEK") {
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                    "TAG_CURRENT_MODE_MONTH"
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.text =
                    resources.getString(R.string.common_week)
                fragmentNewBookingBinding?.rvSlot?.gone()
            } else {
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                    "TAG_CURRENT_MODE_WEEK"
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.text =
                    resources.getString(R.string.common_month)

                if (hourlySlotsList.isNotEmpty()) {
                    fragmentNewBookingBinding?.rvSlot?.visible()
                }
            }
            // Reapplies the same text and visibility rules that the slot observer uses.
            updateCalenderModeStatus()
        }

        val gridLayoutManager = WrapContentGridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // With slots loaded, each item spans all 4 columns, so slots show one per row.
                // With no slots, an item takes 1 column.
                override fun getSpanSize(i: Int): Int {
                    return if (hourlySlotsList.isNotEmpty()) {
                        gridLayoutManager.spanCount
                    }else{
                        1
                    }
                }
            }
        fragmentNewBookingBinding?.rvSlot?.layoutManager = gridLayoutManager

        // A change duration of 0 makes item change animations instant when slots are rebound.
        fragmentNewBookingBinding?.rvSlot?.itemAnimator?.changeDuration = 0

        context?.run {
            // getBoolean on a non-null Bundle returns false when the key is absent, so an adapter
            // is built whenever arguments exist. With null arguments it stays null and no slots
            // can show.
            hourlySlotAdapter =
                arguments?.getBoolean("IS_FULL_DAY_HOURLY")?.let { isFullDay ->
                    HourlySlotAdapter(this,
                        hourlySlotsList, isFullDay,
                        TimeSlotSelectionListener(this@HourlyAmenityBookingFragment, this))
                }
        }

        fragmentNewBookingBinding?.rvSlot?.adapter = hourlySlotAdapter

        setObservers()

        context?.run {
            calendarController = arguments?.getBoolean("IS_FULL_DAY_HOURLY")?.let { isFullDay ->
                fragmentNewBookingBinding?.mcvCalendar?.let { materialCalendarView ->
                    CalendarMultiDayDynamicController(this, false, isFullDay,
                        materialCalendarView, HourlyCalendarListener(this@HourlyAmenityBookingFragment, this))
                }
            }
        }

        // The calendar must be initialised before its selected year, month and day are used for
        // the header text.
        calendarController?.initCalendar()

        fragmentNewBookingBinding?.mcvCalendar?.setTopbarVisible(false)

        fragmentNewBookingBinding?.tvMonthYear?.text = calendarController?.getCurrentMonthString(calendarController?.selectedYear,
            calendarController?.selectedMonth, calendarController?.selectedDay)

        // The first load always starts from the day availability of the selected date.
        fetchDatesAvailabilityList()
    }

    /**
     * Shows the price loader and builds the cost request. Slot minutes are turned into timestamps
     * on dateFrom and dateTo in the property timezone, and a null slot counts as minute 0. The
     * response goes to ReservationCostHandler with both slots.
     */
    fun getReservationCost(startSlot: SlotDetail?, endSlot: SlotDetail?) {
        fragmentNewBookingBinding?.pbPriceCalculateLoader?.visible()

        val startTimeInMinutes = startSlot?.timeInMinutes
        val endTimeInMinutes = endSlot?.timeInMinutes

        val bookingCostPriceRequest = GetBookingCostPriceRequest()

        // If anything here throws, the request is still sent with whatever fields were set before
        // the failure.
        try {
            bookingCostPriceRequest.amenityId = amenityId

            // Slot minutes of 1440 and more belong to the following day
            isBookingStartingOnNextDay = (startTimeInMinutes ?: 0) >= 1440
            isBookingEndingOnNextDay = (endTimeInMinutes ?: 0) >= 1440

            bookingCostPriceRequest.timeFrom = TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateFrom,
                startTimeInMinutes ?: 0, dataManager.propertyTimezone)
            bookingCostPriceRequest.timeTo = TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateTo,
                endTimeInMinutes ?: 0, dataManager.propertyTimezone)

            // Storing these is what later unlocks the book button.
            timeFrom = bookingCostPriceRequest.timeFrom
            timeTo = bookingCostPriceRequest.timeTo

            context?.let {
                // Debug logging only. The values are not used further.
                Timber.d("Time From: ${TimeUtil.getDateByFormat("EEEE, MMM d", timeFrom, it)}")
                Timber.d("Time To: ${TimeUtil.getDateByFormat("EEEE, MMM d", timeTo, it)}")
            }

            Timber.d("Time From convertFormatToFormatWithoutAnyTimezones: ${
                TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, MMM d", timeFrom)
            }")
            Timber.d("Time To convertFormatToFormatWithoutAnyTimezones: ${
                TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, MMM d", timeTo)
            }")

            bookingCostPriceRequest.isStartingOnNextDay = isBookingStartingOnNextDay
            bookingCostPriceRequest.isEndingOnNextDay = isBookingEndingOnNextDay
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        hourlyAmenityViewModel.observeOnBookingCostPriceResponse(bookingCostPriceRequest)
            ?.observe(this) {
                ReservationCostHandler(this, startSlot, endSlot).invoke(it)
            }
    }

    /**
     * Runs only with a connection; otherwise a snackbar asks the user to enable internet. The
     * request covers the start to end of the selected day in the property timezone. It also
     * carries "year-month" built from the raw numbers without zero padding.
     */
    fun fetchDatesAvailabilityList() {
        if (checkConnection(context)) {
            showProgress()

            val getAvailabilityRequest = GetSlotAvailabilityRequest()
            getAvailabilityRequest.amenityId = amenityId

            try {
                // With no calendar controller, the request is sent with only amenityId set.
                calendarController?.run {
                    getAvailabilityRequest.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(selectedDay,
                        selectedMonth, selectedYear, dataManager.propertyTimezone)

                    getAvailabilityRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(selectedDay,
                        selectedMonth, selectedYear, dataManager.propertyTimezone)

                    getAvailabilityRequest.loadedMonthYearString = "$selectedYear-$selectedMonth"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            hourlyAmenityViewModel.observeOnDateAvailabilityResponse(getAvailabilityRequest)
                ?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * Kept in a field so the same observer instance is passed on every fetch.
     */
    private val datesAvailabilityResponseObserver = HourlyAmenityBookingObserver0(this, 0)

    /**
     * Marks the request as hourly and spans from the start of dateFrom to the end of dateTo.
     * dateForOvernight is set one day after dateTo.
     */
    fun getTimeSlot() {
        fragmentNewBookingBinding?.pbLoader?.visible()

        val getAvailabilityRequest = GetSlotAvailabilityRequest()
        getAvailabilityRequest.amenityId = amenityId
        getAvailabilityRequest.isHourlyTimeSlotRequest = true

        try {
            getAvailabilityRequest.dateForOvernight = TimeUtil.addDaysToDate(calendarController?.dateTo, 1)

            getAvailabilityRequest.startDate =
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(calendarController?.dateFrom, dataManager.propertyTimezone)

            getAvailabilityRequest.endDate =
                TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarController?.dateTo, dataManager.propertyTimezone)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        hourlyAmenityViewModel.observeOnHourlySlotAvailabilityResponse(getAvailabilityRequest)
            ?.observe(this, slotAvailabilityResponseObserver)
    }

    /**
     * On an empty or null slot list, this clears the calendar selection and the slots, hides the
     * grid and shows "No slots available". Otherwise it replaces the list and reapplies the mode
     * rules, so slots appear only in week mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val slotAvailabilityResponseObserver =
        Observer<ListSlotAvailabilityResponse> {
            hideProgress()

            fragmentNewBookingBinding?.pbLoader?.gone()
            if (it.slotsList.isNullOrEmpty()) {
                fragmentNewBookingBinding?.mcvCalendar?.clearSelection()
                hourlySlotsList.clear()
                hourlySlotAdapter?.notifyDataSetChanged()
                fragmentNewBookingBinding?.rvSlot?.gone()
                fragmentNewBookingBinding?.tvError?.text = "No slots available"
                fragmentNewBookingBinding?.tvError?.visible()

            } else {
                fragmentNewBookingBinding?.tvError?.gone()
                it.slotsList?.let { item ->
                    hourlySlotsList.clear()
                    hourlySlotsList.addAll(item)

                    updateCalenderModeStatus()

                    hourlySlotAdapter?.notifyDataSetChanged()
                }
            }
        }

    /**
     * Taken from the displayed text of the booking time range, so it is null without a view.
     */
    override val totalTime: String? get() {
        return fragmentNewBookingBinding?.tvBookingTimeRange?.text?.toString()
    }

    /**
     * Counts the dates currently selected on the calendar, or 0 without a view.
     */
    override val totalBookingDay: Int get() {
        return fragmentNewBookingBinding?.mcvCalendar?.selectedDates?.size ?: 0
    }

    /**
     * Always null here; the booking range is carried by formattedStartDate and formattedEndDate
     * instead.
     */
    override val bookingSlot: SlotDetail? get() {
        return null
    }

    override val bookingTotalCost: Double get() {
        return totalPrice
    }

    override val formattedStartDate: String? get() {
        return timeFrom
    }

    override val formattedEndDate: String? get() {
        return timeTo
    }

    /**
     * Month mode hides the slot grid. Week mode shows it only when hourlySlotsList has items. The
     * button text always names the other mode.
     */
    fun updateCalenderModeStatus() {
        if (fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH") {
            fragmentNewBookingBinding?.tvSwitchCalenderMode?.text =
                resources.getString(R.string.common_week)
            fragmentNewBookingBinding?.rvSlot?.gone()
        } else {
            fragmentNewBookingBinding?.tvSwitchCalenderMode?.text =
                resources.getString(R.string.common_month)

            if (hourlySlotsList.isNotEmpty()) {
                fragmentNewBookingBinding?.rvSlot?.visible()
            }
        }
    }
}
