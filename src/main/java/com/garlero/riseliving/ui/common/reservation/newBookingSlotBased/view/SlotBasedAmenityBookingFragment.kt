/*
 * Shows a one-day slot picker for an amenity and starts a booking for the slot the user reserves.
 * A calendar controller drives date selection. Each month's date availability is fetched and
 * handed back to the controller, and each day's slots are fetched into slotsList, which the
 * adapter displays. Slot lists are cached per selected date, so going back to a date with a
 * non-empty cached list skips the network call. Tapping Reserve records the slot, requests its
 * cost price, and calls handleReservationBooking once a total cost arrives. onViewCreated must
 * build calendarOneDayController before fetchDatesAvailabilityList, which reads its selected day,
 * month and year.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSlotBookingBinding
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarOneDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces.ReserveClickListener
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import java.util.ArrayList
import java.util.HashMap

/**
 * Registered as the swipe layout's listener in onViewCreated, so a pull gesture calls onRefresh
 * and re-requests slots for currentSelectedDate.
 */
class SlotBasedAmenityBookingFragment : AmenityBookingBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView. Both response observers return early while it is null.
     */
    var fragmentSlotBookingBinding: FragmentSlotBookingBinding? = null
    private var amenityId: String? = null
    /**
     * The slot chosen by the last Reserve tap. It is reset to null on every date selection and
     * backs bookingSlot and the formatted start and end getters.
     */
    private var reserveSlotDetail: SlotDetail? = null
    /**
     * Reset to 0.0 on each Reserve tap and date selection. It is set only when a cost price
     * response carries a totalCost.
     */
    private var totalCost: Double = 0.0

    /**
     * This same list instance is handed to the adapter, so it is only ever changed in place with
     * clear and addAll, each followed by notifyDataSetChanged.
     */
    val slotsList: ArrayList<SlotDetail> = arrayListOf()
    /**
     * Assigned in onViewCreated only when both context and mcvCalendar are non-null. The
     * initCalendar call right after reads it unconditionally.
     */
    lateinit var calendarOneDayController: CalendarOneDayDynamicController
    /**
     * Empty until the first onDateSelected. It is the cache key and the day whose start and end
     * times go into slot requests.
     */
    private var currentSelectedDate: String = ""
    /**
     * Starts true, so an onContentLoadStart before the first dates response fetches dates again.
     * Each fetch sets it true and the dates observer sets it false.
     */
    private var isDatesAvailabilityRequestOngoing = true
    var slotAmenityAdapter: SlotAmenityAdapter? = null
    val slotAmenityViewModel: SlotAmenityViewModel by viewModels()

    override var availableReservationsItem: AvailableReservationsItem? = null

    /**
     * Keyed by the controller's selectedDate string. An empty list is stored for days without
     * slots, but onDateSelected treats an empty entry as a miss and fetches again.
     */
    val cacheSlotListMap: HashMap<String, ArrayList<SlotDetail>> = hashMapOf()
    /**
     * Hands the loaded month's availability to the calendar controller. loadedMonthYearString is
     * whatever fetchDatesAvailabilityList put in the request.
     */
    private val datesAvailabilityResponseObserver = Observer<AmenityDateAvailabilityResponse> {
        if (fragmentSlotBookingBinding == null || slotAmenityAdapter == null) {
            return@Observer
        }
        hideProgress()
        calendarOneDayController.setHolidaysAndBookings(it.loadedMonthYearString, it.dateAvailabilityList)
        isDatesAvailabilityRequestOngoing = false
    }

    /**
     * Handles a one-day slot response: it stops both loaders, then shows either the slot list or
     * the no-slot message and caches the result.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val slotAvailabilityResponseObserver =
        Observer<ListSlotAvailabilityResponse> { availabilityDateSlotPriceResponse ->
            if (fragmentSlotBookingBinding == null || slotAmenityAdapter == null) {
                return@Observer
            }

            fragmentSlotBookingBinding?.refreshLayout?.let {
                gone(it)
            }
            fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = false
            fragmentSlotBookingBinding?.pbLoader?.let {
                gone(it)
            }

            val calendarSlotDataListArray =
                availabilityDateSlotPriceResponse?.slotsList

            // A null response or null list matches neither branch, because null == 0 is false and
            // the else branch's let does nothing. Only the loaders are hidden in that case.
            if (calendarSlotDataListArray?.size == 0) {
                // Requiring a non-empty date keeps an empty string out of the cache keys.
                if (currentSelectedDate.isNotEmpty() && slotAmenityAdapter != null) {
                    slotsList.clear()
                    slotAmenityAdapter?.notifyDataSetChanged()
                    fragmentSlotBookingBinding?.tvNoAvailableSlot?.let {
                        visible(it)
                    }

                    cacheSlotListMap.let {
                        // This entry does not count as a hit later, because onDateSelected
                        // requires a non-empty cached list.
                        it[currentSelectedDate] = arrayListOf()
                    }
                }
            } else {
                calendarSlotDataListArray?.let { array ->
                    if (array.size > 0) {
                        // The request covers a single day (start to end of currentSelectedDate),
                        // so the list holds that day's slots.
                        calendarSlotDataListArray.let { slots ->
                            slotsList.clear()
                            slotsList.addAll(slots)
                            slotAmenityAdapter?.notifyDataSetChanged()
                            fragmentSlotBookingBinding?.tvNoAvailableSlot?.let {
                                gone(it)
                            }
                            cacheSlotListMap.let {
                                // The response's own list is cached rather than slotsList, so
                                // later clear calls on slotsList leave this entry intact.
                                it[currentSelectedDate] = slots
                            }
                        }
                    }
                }
            }
        }

    /**
     * Picks what to reload when content loading starts. Dates are fetched while no day has been
     * chosen or a dates request is still marked ongoing; otherwise the chosen day's slots are
     * refreshed.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        if (currentSelectedDate.isEmpty() || isDatesAvailabilityRequestOngoing) {
            fetchDatesAvailabilityList()
        } else if (currentSelectedDate.isNotEmpty()) {
            onRefresh()
        }
    }

    override val bookingSlot: SlotDetail?
        get() {
            return reserveSlotDetail
        }

    override val totalTime: String?
        get() {
            return null
        }

    /**
     * Always one day, since every slot request spans the start to the end of a single selected
     * date.
     */
    override val totalBookingDay: Int
        get() {
            return 1
        }

    override val bookingTotalCost: Double
        get() {
            return totalCost
        }

    /**
     * Null until a slot is reserved, and null again after any date change clears
     * reserveSlotDetail.
     */
    override val formattedStartDate: String?
        get() {
            return bookingSlot?.timeFrom
        }

    override val formattedEndDate: String?
        get() {
            return bookingSlot?.timeTo
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        fragmentSlotBookingBinding = FragmentSlotBookingBinding.inflate(inflater, container, false)
        return fragmentSlotBookingBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels whichever ViewModel request is in flight when the fragment is destroyed.
        slotAmenityViewModel.cancelRequest()
    }

    /**
     * Shows the pull spinner and re-requests slots. The slot observer hides the refresh layout and
     * stops the spinner again.
     */
    override fun onRefresh() {
        fragmentSlotBookingBinding?.refreshLayout?.let {
            visible(it)
        }
        fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = true
        checkSlotDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from the "service_id" argument and sent in all three request types. It stays null
        // if the argument is missing.
        amenityId = arguments?.getString("service_id")
        availableReservationsItem = reservationSharedViewModel.getAvailableReservationsItem()

        fragmentSlotBookingBinding?.run {

            ivBack?.setOnClickListener {
                activity?.onBackPressed()
            }
            // The tag string holds the toggle state that the click handler and
            // updateCalenderModeStatus compare against. It starts in week mode.
            tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
            tvSwitchCalenderMode?.bringToFront()

            rvSlot?.layoutManager = WrapContentLinearLayoutManager(context)
            // A zero change duration makes rows changed by notify calls redraw without a change
            // animation.
            rvSlot?.itemAnimator?.changeDuration = 0L

            context?.run {
                slotAmenityAdapter =
                    SlotAmenityAdapter(this,
                        slotsList,
                        object : ReserveClickListener {
                            override fun onReserveClick(position: Int) {
                                // The position is checked against slotsList, which a date switch
                                // may have cleared since the row was bound.
                                if (position >= 0 && position < slotsList.size) {
                                    totalCost = 0.0
                                    reserveSlotDetail = slotsList[position]
                                    availableReservationsItem?.slotId = reserveSlotDetail?.slotId

                                    // Cancels the ViewModel's in-flight request before starting
                                    // the price request.
                                    slotAmenityViewModel.cancelRequest()
                                    displayHidePriceCalculateLoader(true)
                                    slotAmenityViewModel.observeOnBookingCostPriceResponse(
                                        GetBookingCostPriceRequest().also {
                                            try {
                                                it.amenityId = amenityId
                                                it.slotId = reserveSlotDetail?.slotId
                                                it.timeFrom = bookingSlot?.timeFrom
                                                it.timeTo = bookingSlot?.timeTo
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        })
                                        ?.observe(this@SlotBasedAmenityBookingFragment) {
                                            displayHidePriceCalculateLoader(false)
                                            // A priced slot goes on to the booking (handleReservationBooking's slotwise default).
                                            it.costData?.totalCost?.let { cost -> totalCost = cost; handleReservationBooking() }
                                        }
                                }
                            }
                        })
                rvSlot?.adapter = slotAmenityAdapter
                refreshLayout?.setColorSchemeColors(ContextCompat.getColor(this, R.color.icon_color))
                refreshLayout?.setOnRefreshListener(this@SlotBasedAmenityBookingFragment)
            }

            // Toggles the calendar between week and month display
            tvSwitchCalenderMode?.setOnClickListener {
                // Example: with the tag at week, a tap sets it to month, commits
                // CalendarMode.MONTHS and relabels the button with the week string.
                val calendarMode = if (tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_WEEK") {
                    tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_MONTH"
                    CalendarMode.MONTHS
                } else {
                    tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
                    CalendarMode.WEEKS
                }
                mcvCalendar?.state()?.edit()?.setCalendarDisplayMode(calendarMode)?.commit()
                updateCalenderModeStatus()
            }
        }

        setObservers()

        // The controller is built only when both a context and the calendar view exist.
        context?.let { con ->
            fragmentSlotBookingBinding?.mcvCalendar?.let { calendarView ->
                calendarOneDayController = CalendarOneDayDynamicController(con, calendarView,
                    object : CalendarOneDayDynamicController.Listener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onDateSelected(date: CalendarDay) {
                            // Each date selection resets the toggle's tag and label to week mode.
                            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
                            updateCalenderModeStatus()
                            fragmentSlotBookingBinding?.refreshLayout?.let { swipeRefreshLayout ->
                                visible(swipeRefreshLayout)
                            }
                            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.bringToFront()
                            // Looked up by the controller's new selectedDate before
                            // currentSelectedDate is updated.
                            val slotList = cacheSlotListMap[calendarOneDayController.selectedDate]
                            // Clears the previous slot, its price and any pending price request,
                            // so a price from the old date cannot start a booking.
                            reserveSlotDetail = null
                            totalCost = 0.0
                            slotAmenityViewModel.cancelRequest()
                            displayHidePriceCalculateLoader(false)

                            // A cache hit needs a non-empty list. A missing or empty entry clears
                            // the list and fetches from the network.
                            if (cacheSlotListMap.isNotEmpty() &&
                                    !slotList.isNullOrEmpty()) {
                                currentSelectedDate = calendarOneDayController.selectedDate
                                fragmentSlotBookingBinding?.pbLoader?.let {
                                    gone(it)
                                }
                                fragmentSlotBookingBinding?.tvNoAvailableSlot?.let {
                                    gone(it)
                                }
                                slotsList.clear()
                                slotsList.addAll(slotList)
                                slotAmenityAdapter?.notifyDataSetChanged()

                            } else {
                                currentSelectedDate = calendarOneDayController.selectedDate
                                slotsList.clear()
                                slotAmenityAdapter?.notifyDataSetChanged()
                                // slotsList was just cleared, so checkSlotDetails shows the
                                // full-screen loader.
                                checkSlotDetails()
                            }
                        }

                        // When onlyUpdateDate is true only the label changes. Otherwise the newly
                        // shown month's date availability is fetched.
                        override fun onMonthChange(date: String, onlyUpdateDate: Boolean) {
                            fragmentSlotBookingBinding?.tvMonthYear?.text =
                                date

                            if (!onlyUpdateDate) {
                                fetchDatesAvailabilityList()
                            }
                        }
                    }
                )
            }
        }
        // The calendar's own top bar is hidden; tvMonthYear shows the month label instead and is
        // updated by onMonthChange.
        calendarOneDayController.initCalendar()
        calendarOneDayController.hideTopBar()
        fragmentSlotBookingBinding?.mcvCalendar?.setTopbarVisible(false)


        fragmentSlotBookingBinding?.run {

            tvMonthYear?.text = calendarOneDayController.getCurrentMonthString(
                    calendarOneDayController.selectedYear,
                    calendarOneDayController.selectedMonth,
                    calendarOneDayController.selectedDay
                )
        }

        // The first dates fetch runs here, after the controller exists, because the request reads
        // its selected day, month and year.
        fetchDatesAvailabilityList()
    }

    /**
     * Both next-day flags are false because a slot booking covers only the selected day.
     */
    override val isBookingStartingOnNextDay: Boolean
        get() {
            return false
        }

    override val isBookingEndingOnNextDay: Boolean
        get() {
            return false
        }

    /**
     * Logs the screen view under a resident or staff name, depending on the signed-in role.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentSlotBooking)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffSlotBooking)
        }
    }

    /**
     * Adds a 60dp bottom margin to the scroll view while the price loader shows and resets it to
     * 0dp when the loader hides.
     */
    fun displayHidePriceCalculateLoader(isShow: Boolean) {
        if (isShow) {
            fragmentSlotBookingBinding?.nestedScrollView?.setMargins(bottom = resources.getDimensionPixelSize(R.dimen.dimen_60dp))
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.bringToFront()
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.let {
                visible(it)
            }
        } else {
            fragmentSlotBookingBinding?.nestedScrollView?.setMargins(bottom = resources.getDimensionPixelSize(R.dimen.dimen_0dp))
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.let {
                gone(it)
            }
        }
    }

    /**
     * Requests the slots of currentSelectedDate. The full loader shows only when no slots are
     * listed, so a pull refresh over an existing list shows just the swipe spinner.
     */
    fun checkSlotDetails() {
        if (slotsList.isEmpty()) {
            fragmentSlotBookingBinding?.pbLoader?.let {
                visible(it)
            }
            fragmentSlotBookingBinding?.pbLoader?.bringToFront()
        } else {
            fragmentSlotBookingBinding?.pbLoader?.let {
                gone(it)
            }
        }

        fragmentSlotBookingBinding?.tvNoAvailableSlot?.let {
            gone(it)
        }

        // Availability response request
        slotAmenityViewModel.cancelRequest()
        slotAmenityViewModel.observeOnSlotAvailabilityResponse(
            GetSlotAvailabilityRequest().also {
                it.amenityId = amenityId
                try {
                    // Start and end are computed in the property time zone. If either conversion
                    // throws, the exception is printed and the request is still sent.
                    it.startDate = (
                        TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                            currentSelectedDate, dataManager.getPropertyTimezone()
                        )
                    )
                    it.endDate = (
                        TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                            currentSelectedDate, dataManager.getPropertyTimezone()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })?.observe(
            this,
            slotAvailabilityResponseObserver
        )
    }


    /**
     * Fetches date availability when online. Offline it shows a snackbar, sends no request and
     * leaves isDatesAvailabilityRequestOngoing unchanged.
     */
    fun fetchDatesAvailabilityList() {
        if (checkConnection(context)) {
            showProgress()
            isDatesAvailabilityRequestOngoing = true
            slotAmenityViewModel.observeOnDateAvailabilityResponse(
                GetSlotAvailabilityRequest().also {
                    it.amenityId = amenityId
                    try {
                        // Bounds come from the controller's selected day, month and year,
                        // converted in the property time zone.
                        it.startDate = (
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                                calendarOneDayController.selectedDay,
                                calendarOneDayController.selectedMonth,
                                calendarOneDayController.selectedYear,
                                dataManager.getPropertyTimezone()
                            )
                        )
                        it.endDate = (
                            TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                                calendarOneDayController.selectedDay,
                                calendarOneDayController.selectedMonth,
                                calendarOneDayController.selectedYear,
                                dataManager.getPropertyTimezone()
                            )
                        )
                        // Year and month joined by a hyphen. The dates observer passes this value
                        // back to setHolidaysAndBookings.
                        it.loadedMonthYearString = "${calendarOneDayController.selectedYear}-${calendarOneDayController.selectedMonth}"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * The label names the mode a tap would switch to: month mode shows the week string, and any
     * other tag shows the month string.
     */
    fun updateCalenderModeStatus() {
        if (fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH") {
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.text = resources.getString(R.string.common_week)
        } else {
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.text = resources.getString(R.string.common_month)
        }
    }

    companion object {
        /**
         * Callers should put the amenity id under "service_id" in args, because onViewCreated
         * reads it from there.
         */
        fun newInstance(args: Bundle): SlotBasedAmenityBookingFragment {
            return SlotBasedAmenityBookingFragment().also {
                it.arguments = args
            }
        }
    }
}
