/*
 * Screen where the user picks a date range on a calendar and gets it back as start and end
 * timestamps in the property's time zone. The calendar controller calls back on each selection,
 * which rebuilds both dates and enables submit. Submit hands the pair to the listener and then
 * pops the whole back stack. If no listener was set through setDateSelectListener or the field,
 * the chosen range is not delivered anywhere.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.databinding.ChooseDateFragmentBinding
import com.garlero.riseliving.setButtonClickableState
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone

class DateChooseFragment : BaseFragment() {

    private lateinit var binding: ChooseDateFragmentBinding
    /**
     * Created in onViewCreated and read back inside its own selection callback to get the chosen
     * range.
     */
    lateinit var calendarMultiDayController: CalendarMultiDayController
    var listener: DateSelectListener? = null
    /**
     * Both stay empty until a range is picked, and submit is disabled until then.
     */
    var startDate = ""
    var endDate = ""

    companion object {
        const val TAG = "DateChooseFragment"
        fun newInstance(args: Bundle): DateChooseFragment {
            val dateChooseFragment = DateChooseFragment()
            dateChooseFragment.arguments = args
            return dateChooseFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ChooseDateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventDateFilter)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffEventDateFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            // A null name with the inclusive flag pops every back stack entry, not just this
            // screen.
            requireFragmentManager().popBackStack(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        // Disabled until onDateSelected has produced both dates.
        binding.btnSubmitDate.setButtonClickableState(false)
        binding.btnSubmitDate.setOnClickListener {
            listener?.onClickConfirm(startDate, endDate)
            requireFragmentManager().popBackStack(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        calendarMultiDayController = CalendarMultiDayController(
            binding.mcvDateCalendar,
            view.context,
            null,
            object : CalendarMultiDayController.Listener {
                override fun onDateSelected() {
                    // Cleared first so that a failure below cannot leave half of an older range in
                    // place.
                    startDate = ""
                    endDate = ""
                    val dateFrom = calendarMultiDayController.dateFrom
                    // A range that starts today begins at the current moment rather than at the
                    // start of the day.
                    startDate =
                        if (DateUtils.isCurrentDate(dateFrom)) {
                            TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
                        } else {
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(dateFrom,
                                dataManager.propertyTimezone)
                        }
                    // The end is the last moment of the final picked day, in the property's time
                    // zone.
                    endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarMultiDayController.dateTo,
                        dataManager.propertyTimezone)
                    binding.btnSubmitDate.setButtonClickableState(true)
                }

                // An invalid pick leaves the previous dates and the button state as they were.
                override fun onInvalidDateSelected() {}
            },
            false)

        calendarMultiDayController.initCalendar(view.context, "PACKAGE")
        calendarMultiDayController.setEventDatesDecorator()
    }

    fun setDateSelectListener(listener: DateSelectListener) {
        this.listener = listener
    }
}
