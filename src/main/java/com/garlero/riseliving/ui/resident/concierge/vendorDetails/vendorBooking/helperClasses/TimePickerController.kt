/*
 * Builds and draws a grid of bookable time slots for one picked day of a vendor service. setData
 * picks the hours, either from a specific date that lists the day or from the weekday's business
 * hours. It steps from the opening time to the closing time by the service's slot increment to
 * fill timeList, then marks slots covered by reservations that are not declined. The inner adapter
 * draws every slot from timeList, and it colours the range between startTimePosition and
 * endTimePosition, which are set outside this class and cleared by reset. The adapter reads the
 * same list instance the fill methods clear and refill, so each change ends with
 * notifyDataSetChanged.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.LocationOrTimeItemClickListener
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class TimePickerController(
        var context: Context,
        gvTime: GridView,
        vendorService: VendorService?,
        listener: TimePickerControllerListener,
) {
    /**
     * Backs the adapter directly, since the same instance is passed to TimePickerAdapter, so it
     * must be mutated in place and never reassigned.
     */
    val timeList = arrayListOf<Time>()
    /**
     * Formatted slot labels, rebuilt on each fill; timeList entries are created from these in the
     * same order.
     */
    var times = arrayListOf<String>()
    var timeFromServer: String = ""
    var timeToServer: String = ""
    var startTimeView = ""
    var endTimeView = ""
    /**
     * The picked day as yyyy-MM-dd; fillTimeBookedList keeps only reservations whose start date
     * string equals it.
     */
    var dateServer = ""
    val mVendorService: VendorService? = vendorService
    var mListener: TimePickerControllerListener = listener

    var timePickerAdapter: TimePickerAdapter? = null
    /**
     * 255 means no slot picked; the adapter compares these with Time.position, which is 1-based.
     */
    var startTimePosition: Int = 255
    var endTimePosition: Int = 255

    init {
        this.timePickerAdapter = TimePickerAdapter(context, timeList)
        gvTime.adapter = timePickerAdapter
        gvTime.numColumns = 4
        gvTime.isNestedScrollingEnabled = true
        // Grid taps are handed to the shared click listener together with this controller.
        gvTime.onItemClickListener = LocationOrTimeItemClickListener(this, 1)
    }

    /**
     * Clears the picked start and end times.
     */
    fun reset() {
        startTimePosition = 255
        endTimePosition = 255
        timeFromServer = ""
        timeToServer = ""
        startTimeView = ""
        endTimeView = ""
        timePickerAdapter?.notifyDataSetChanged()
    }

    /**
     * Fills the slots of the picked day: the hours of a specific date that lists the day, else the
     * weekday's business hours; then marks the day's reservations as booked.
     */
    @Throws(ParseException::class)
    fun setData(
        vendorService: VendorService?,
        date: CalendarDay,
        specificDays: List<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>>,
        bookingListResponse: ArrayList<VendorServiceReservation>
    ) {
        dateServer = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).format(date.date)
        val specificDate = specificDays.firstOrNull { it.second.contains(date) }?.first
        // A specific date wins over business hours, and the first pair whose day list contains the
        // date is used; the slots must exist before booked marking, which indexes into timeList.
        if (specificDate != null) fillTimeListForSpecificDate(specificDate) else fillTimeList(date, vendorService)
        fillTimeBookedList(bookingListResponse, vendorService)
        timePickerAdapter?.notifyDataSetChanged()
    }

    fun fillTimeBookedList(bookingListResponse: ArrayList<VendorServiceReservation>?, vendorService: VendorService?) {
        bookingListResponse?.let {
            for (bookedDate in bookingListResponse) {
                // Declined reservations leave their slots free; the status match ignores case.
                if (!bookedDate.status.equals("declined", false)) {
                    if (bookedDate.timeFrom != null && bookedDate.timeTo != null) {
                        // Reservations starting on another day than dateServer are skipped.
                        if (TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", bookedDate.timeFrom?.toString()) == dateServer) {

                            // Converted from UTC into the vendor's timezone when it has a name,
                            // and passed null otherwise, so the label can be matched against the
                            // slot labels.
                            val startLabel = TimeUtil.convertFormatToFormatWithTimezone(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    TimeUtil.getTimePostfix(context),
                                    bookedDate.timeFrom?.toString(),
                                    TimeZone.getTimeZone("UTC"),
                                    vendorService?.timezone?.let {
                                        if (vendorService != null && vendorService.timezone != null && vendorService.timezone?.name != null) {
                                            vendorService?.let {
                                                TimeZone.getTimeZone(vendorService.timezone?.name)
                                            }
                                        } else {
                                            null
                                        }
                                    }
                            )

                            val endLabel = TimeUtil.convertFormatToFormatWithTimezone(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        TimeUtil.getTimePostfix(context),
                                        bookedDate.timeTo?.toString(),
                                        TimeZone.getTimeZone("UTC"),
                                        vendorService?.timezone?.let {
                                            if (vendorService != null && vendorService.timezone != null && vendorService.timezone?.name != null) {
                                                vendorService?.let {
                                                    TimeZone.getTimeZone(vendorService.timezone?.name)
                                                }
                                            } else {
                                                null
                                            }
                                        }
                                    )

                            val startLabelIndex = timeList.indexOfFirst {
                                it.value == startLabel
                            }

                            val endLabelIndex = timeList.indexOfFirst {
                                it.value == endLabel
                            }
                            // The slot where the booking ends stays free
                            // A start that matches no slot label falls back to the slot it falls in,
                            // an end to the first slot at or after it.
                            val fromIndex = startLabelIndex.takeIf { it != -1 } ?: firstSlotFrom(startLabel)?.let { maxOf(it - 1, 0) } ?: timeList.size
                            // An unreadable end gives 0 - 1 = -1, an empty range; an end past
                            // every slot gives timeList.size - 1, the last slot.
                            val toIndex = (endLabelIndex.takeIf { it != -1 } ?: firstSlotFrom(endLabel) ?: 0) - 1

                            // The range is inclusive at both ends and can only set isBooked, never
                            // clear it, so several reservations add up.
                            timeList.forEachIndexed { index, _ ->
                                if (index in fromIndex..toIndex) {
                                    timeList[index].isBooked = true
                                }
                            }
                            timePickerAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Index of the first slot at or after the given time label, timeList.size when none is, or
     * null when the label cannot be read.
     */
    private fun firstSlotFrom(label: String?): Int? {
        // Labels hold only a time of day, so both sides parse onto the same base date and compare
        // by time alone.
        val format = SimpleDateFormat(TimeUtil.getTimePostfix(context), LocaleHelper.appLocale)
        val target = try { label?.let { format.parse(it) } } catch (e: ParseException) { null } ?: return null
        val index = timeList.indexOfFirst {
            // Slot labels that cannot be parsed never match.
            try { format.parse(it.value)?.let { slot -> slot >= target } ?: false } catch (e: ParseException) { false }
        }
        // Example: for the label 11:00 with the last slot at 10:30, no slot matches and the result
        // is timeList.size, 4.
        return if (index == -1) timeList.size else index
    }

    @Throws(ParseException::class)
    fun fillTimeList(date: CalendarDay, vendorService: VendorService?) {
        timeList.clear()
        times.clear()
        val calendar = date.calendar
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so after subtracting 1, businessHours
        // is read with Sunday at index 0.
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        dayOfWeek -= 1
        if (dayOfWeek < 0) {
            dayOfWeek = 6
        }

        // A missing day entry or missing hours leaves the grid empty, because the lists were
        // already cleared.
        val to = vendorService?.businessHours?.get(dayOfWeek)?.timeto ?: return
        val from = vendorService?.businessHours?.get(dayOfWeek)?.timefrom ?: return

        val dateFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale).parse(from)
        val dateTo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale).parse(to)

        var tempDate = dateFrom

        // do-while always adds the opening time, even when it is after the closing time; the
        // closing time is included when the steps land on it. Example: 09:00 to 10:00 by 30 gives
        // 09:00, 09:30, 10:00.
        do {
            times.add(
                DateUtils.getDateToFormat(
                    TimeUtil.getTimePostfix(context),
                    tempDate
                )
            )

            // Without a slot increment the loop stops after the first slot.
            vendorService?.timeSlotIncrement?.let {
                tempDate = DateUtils.addMinutes(tempDate, it.toInt())
            } ?: break
        } while (tempDate <= dateTo)

        for (timeIndex in 0 until times.size) {
            val time = times[timeIndex]
            // position is 1-based, matching what startTimePosition and endTimePosition are
            // compared with, while positionInBaseArray is the 0-based index into times.
            val index = timeList.size + 1

            timeList.add(Time(time, false, position = index, positionInBaseArray = timeIndex, isBooked = false))

        }
        timePickerAdapter?.notifyDataSetChanged()
    }

    @Throws(ParseException::class)
    fun fillTimeListForSpecificDate(businessSpecificDate: BusinessSpecificDate?) {
        times.clear()
        timeList.clear()
        // A null specific date leaves both lists empty.
        if (businessSpecificDate != null) {
            val to = businessSpecificDate.timeto ?: return
            val from = businessSpecificDate.timefrom ?: return

            val dateFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale).parse(from)
            val dateTo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale).parse(to)

            var tempDate = dateFrom

            do {
                times.add(DateUtils.getDateToFormat(TimeUtil.getTimePostfix(context ), tempDate))

                // The increment comes from the service given at construction, not from the service
                // passed to setData.
                mVendorService?.timeSlotIncrement?.let {
                    tempDate = DateUtils.addMinutes(tempDate, it.toInt())
                } ?: break
            } while (tempDate <= dateTo)

            for (timeIndex in 0 until times.size) {
                val time = times[timeIndex]
                val index = timeList.size + 1

                timeList.add(Time(time, false, index, isBooked = false, positionInBaseArray = timeIndex))

            }
            timePickerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Holds the row's child views in the view's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        var text: TextView? = null
        var ivStart: ImageView? = null
        var ivEnd: ImageView? = null
        var layout: RelativeLayout? = null
    }

    inner class TimePickerAdapter(val context: Context, val list: ArrayList<Time>) : BaseAdapter() {

        private val mInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount() = list.size

        /**
         * Returns the position itself rather than the Time at it.
         */
        override fun getItem(position: Int) = position

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
            val holder: ViewHolder
            var view = view
            val time = list[position]
            if (view == null) {
                view = mInflater.inflate(R.layout.item_booking_time, parent, false)

                holder = ViewHolder()
                view?.let {
                    holder.text = it.findViewById(R.id.tvText)
                    holder.layout = it.findViewById(R.id.layout)
                    holder.ivStart = it.findViewById(R.id.ivStart)
                    holder.ivEnd = it.findViewById(R.id.ivEnd)
                }
                view?.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }

            // Recycled views are reset fully below, with colour, icons and background, before the
            // selection styling is applied, so no state leaks from the slot a view showed before.
            holder.text?.text = time.value

            if (time.isBooked) {
                // Booked slots are shown only by text colour; nothing here stops them from being
                // picked.
                holder.text?.setTextColor(ContextCompat.getColor(context, R.color.residentTomatoTwo))
            } else {
                holder.text?.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
            }

            holder.ivStart?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            holder.ivEnd?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))

            holder.ivStart?.gone()
            holder.ivEnd?.gone()

            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_background)

            // The range background needs both ends picked; with only a start picked, just the
            // start slot is styled below.
            if (startTimePosition != 255 && endTimePosition != 255) {
                if (startTimePosition <= time.position && time.position <= endTimePosition) {
                    holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
                }
            }

            // Marker icons go on the slot right after the start and the slot right before the end.
            // In a range of two adjacent slots, each marker falls on the other end.
            if (time.position == startTimePosition + 1 && endTimePosition != 255) {
                holder.ivStart?.visible()
            }
            if (time.position == endTimePosition - 1 && startTimePosition != 255) {
                holder.ivEnd?.visible()
            }
            // The end-slot background is applied after the range background, so the two picked
            // slots override it.
            if (time.position == startTimePosition && startTimePosition != 255) {
                holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
            }

            if (time.position == endTimePosition && endTimePosition != 255) {
                holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
            }
            return view
        }
    }

    companion object {
        const val LOG_TAG = "TimePickerController"
    }

    interface TimePickerControllerListener {
        fun onTimeTimePicked()
    }
}
