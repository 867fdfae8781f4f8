/*
 * Shows a calendar where the user picks one day or a range of days, and sends the chosen span back
 * through the activity-scoped ReservationSharedViewModel. Arguments read in onCreate restore a
 * previous selection, and initUi builds the CalendarMultiDayController and draws that selection.
 * Each tap on the calendar recomputes startDate and endDate as timestamps in the property time
 * zone. The Apply button starts disabled and is enabled only from the controller's onDateSelected
 * callback; pressing it posts the start, end and multi-day flag and then closes the screen.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDateFilterBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.common.reservation.amenity.DateChooserResultModel
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil

/**
 * Argument keys. onCreate here and StaffReservationFilterFragment use the same text as literals,
 * so renaming one side breaks the hand-off.
 */
const val START_DATE = "start_date"
const val END_DATE = "end_date"
const val IS_MULTIPLE_DATE_SELECTED = "is_multiple_date"

class DateFilterFragment: BaseFragment() {

    private var fragmentDateFilterFragmentBinding: FragmentDateFilterBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    lateinit var calendarMultiDayController: CalendarMultiDayController
    var listener: DateSelectListener? = null

    /**
     * startDate and endDate hold the timestamp strings that are sent back and later parsed with
     * getDateFromServerTypeWithTimezone, while dateFromValue and dateToValue hold the raw days
     * reported by the controller.
     */
    var startDate = ""
    var endDate = ""
    var dateFromValue = ""
    var dateToValue = ""
    var isMultipleDates = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("start_date")?.let {
            startDate = it
        }

        arguments?.getString("end_date")?.let {
            endDate = it
        }

        // getBoolean yields false when the key is missing, so a bundle without the flag restores a
        // single-day selection.
        arguments?.getBoolean("is_multiple_date")?.let {
            isMultipleDates = it
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentDateFilterFragmentBinding = FragmentDateFilterBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentDateFilterFragmentBinding?.root
        }
        return fragmentDateFilterFragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDateFilter)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDateFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        fragmentDateFilterFragmentBinding?.ivBack?.setOnClickListener{
            activity?.onBackPressed()
        }
        fragmentDateFilterFragmentBinding?.apply {
            // The listener below is where each calendar selection is turned into the filter
            // values.
            calendarMultiDayController = CalendarMultiDayController(
                mcvDateCalendar,
                root.context,
                null,
                object : CalendarMultiDayController.Listener {
                    override fun onDateSelected() {
                        // All four values are cleared first, so nothing from the earlier selection
                        // survives if a later step leaves one unset.
                        startDate = ""
                        endDate = ""
                        dateToValue = ""
                        dateFromValue = ""

                        fragmentDateFilterFragmentBinding?.tvDateSummary?.text = ""
                        dateFromValue = calendarMultiDayController.dateFrom

                        // Selecting today starts the range at the current time instead of the start of the day
                        startDate = if (DateUtils.isCurrentDate(dateFromValue))
                            TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
                        else
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(dateFromValue, dataManager.propertyTimezone)

                        dateToValue = calendarMultiDayController.dateTo
                        // The end always runs to the end of the last chosen day, so a single day
                        // spans from its start (or from now, if it is today) to its end.
                        endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(dateToValue, dataManager.propertyTimezone)

                        ViewUtil.setClickableButton(fragmentDateFilterFragmentBinding?.btnApply, true)

                        // countSelectedDays decides the mode: 1 shows one formatted date, and any
                        // other count shows a "start - end" summary and marks the result as a
                        // range.
                        if (calendarMultiDayController.countSelectedDays == 1) {
                            isMultipleDates = false

                            fragmentDateFilterFragmentBinding?.tvDateSummary?.text =
                                TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context)
                        } else {
                            isMultipleDates = true

                            fragmentDateFilterFragmentBinding?.tvDateSummary?.text =
                                TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context) +
                                        " - " +
                                        TimeUtil.getDateByFormat("MMM dd, yyyy", endDate, context)
                        }
                    }

                    override fun onInvalidDateSelected() {
                    }
                },
                false
            )
            calendarMultiDayController.initCalendar(root.context, "PACKAGE")
            calendarMultiDayController.setEventDatesDecorator()
        }
        context?.let { fragmentDateFilterFragmentBinding?.mcvDateCalendar?.setSelectionColor(ContextCompat.getColor(it, R.color.headerTextColor)) }
        // The decorator greys the labels of days before today; it changes only the text color.
        context?.let { fragmentDateFilterFragmentBinding?.mcvDateCalendar?.addDecorator(PassedDayEnableDayDecorator(it)) }
        // A previous selection is redrawn only when both ends are known, and the multi-day flag
        // chooses between a single selected date and a range.
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            if (!isMultipleDates) {
                fragmentDateFilterFragmentBinding?.mcvDateCalendar?.setSelectedDate(CalendarDay.from(context?.let { TimeUtil.getDateFromServerTypeWithTimezone(startDate, it) }))
                fragmentDateFilterFragmentBinding?.tvDateSummary?.text = TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context)
            } else {
                fragmentDateFilterFragmentBinding?.mcvDateCalendar?.selectRange(
                    CalendarDay.from(context?.let { TimeUtil.getDateFromServerTypeWithTimezone(startDate, it) }),
                    CalendarDay.from(context?.let { TimeUtil.getDateFromServerTypeWithTimezone(endDate, it) })
                )
            }
        }
        // Apply is disabled even when a previous selection was just redrawn, so the user must tap
        // a date before Apply works again.
        ViewUtil.setClickableButton(fragmentDateFilterFragmentBinding?.btnApply, false)
        fragmentDateFilterFragmentBinding?.btnApply?.setOnClickListener {
            // The model carries the values from the last onDateSelected call, and postValue
            // delivers it to observers on the main thread after this handler returns.
            reservationSharedViewModel.getApplyDateFilterLiveData().postValue(
                DateChooserResultModel(
                    startDate,
                    endDate,
                    isMultipleDates,
                )
            )
            activity?.onBackPressed()
        }
    }

    companion object {

        const val TAG = "DateChooseFragment"

        /**
         * Callers pass a bundle keyed by the constants above.
         */
        fun newInstance(bundle: Bundle) =
            DateFilterFragment().apply {
                this.arguments = bundle
            }
    }
}
