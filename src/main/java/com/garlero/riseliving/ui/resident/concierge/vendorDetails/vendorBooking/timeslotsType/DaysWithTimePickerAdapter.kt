/*
 * Lists one row per day, with the row at position p standing for today plus p days and backed by
 * data[p]. Each row first decides whether its day is closed: the weekly business hours may mark it
 * as a holiday, and a matching non-holiday specific date can reopen it. An open day takes its
 * opening hours from a matching specific date, or otherwise from the weekly hours. It is then
 * split into slots of service.minTimeAllowed minutes, and any slot with a pending reservation
 * stored in DBHelper is dropped. Closed rows collapse, and their positions are gathered so the
 * host screen can hide the time slots once every day is closed; each row's nested
 * TimePickerAdapter is tracked so selections can be cleared across all days.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import java.util.TimeZone
import timber.log.Timber

/**
 * The row position does two jobs: it indexes data and it is the day offset from today, so data
 * must be ordered to match consecutive days.
 */
class DaysWithTimePickerAdapter(
    val data: ArrayList<VendorService>, val context: Context, val activity: BaseActivity, val dbHelper: DBHelper
) : RecyclerView.Adapter<DaysWithTimePickerAdapter.ViewHolder>() {

    /**
     * Positions of rows found closed. The contains check keeps each position once, so the size can
     * be compared with data.size.
     */
    private val positionArrayList = arrayListOf<Int>()
    /**
     * Nested slot adapters now attached to rows. A row that is rebound swaps its old adapter out,
     * so this list follows the adapters on screen.
     */
    private val timePickerAdapterList = arrayListOf<TimePickerAdapter>()

    override fun getItemCount(): Int = data.size

    /**
     * Builds the slot items for one day from an ISO UTC start and end. Both strings must parse,
     * because the !! after parsing throws otherwise. The index identifies the weekday and is
     * stored on each item, and dayIsHoliday is passed through unchanged.
     */
    fun getTimePickerItemList(
        index: Int, timefrom: String?, timeTo: String?, service: VendorService, position: Int, dayIsHoliday: Boolean?
    ): ArrayList<TimePickerItem> {

        val startTime = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timefrom)
        val endTime = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeTo)
        val minutes = TimeUtil.getDifferenceMsBetweenToDate(endTime!!, startTime!!) / (1000 * 60)
        // Integer division drops any partial slot. For example, 09:00 to 17:00 is 480 minutes: a
        // 60-minute slot gives 8 slots and a 45-minute slot gives 10, leaving 30 minutes unused. A
        // null or zero minTimeAllowed gives 0 slots and an empty list.
        val countTimeSlots = service.minTimeAllowed?.toInt()?.let { if (it != 0) minutes / it else 0L } ?: 0L
        val columnsTimePickerArrayList: ArrayList<TimePickerItem> = arrayListOf()

        val date = DateUtils.addDays(DateUtils.getTodayDate(), position)
        // The yyyy-MM-dd label for this row's day is joined with each slot time below and stored
        // on each item.
        val dateLabel = DateUtils.getDateToFormat("yyyy-MM-dd", date)

        val vendorServiceReservation = VendorServiceReservation()
        val listOfVendorServiceReservation = dbHelper.getObjectListByClass(vendorServiceReservation)
        var vendorServiceReservations: List<VendorServiceReservation>? =
            listOfVendorServiceReservation?.filterIsInstance<VendorServiceReservation>()

        if (vendorServiceReservations?.size != listOfVendorServiceReservation?.size)
            vendorServiceReservations = null

        for (i in 0 until countTimeSlots) {

            timefrom?.let { timeFrom ->
                val startTimeUtc = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    timeFrom,
                    TimeZone.getTimeZone("UTC"),
                    TimeZone.getTimeZone("UTC")
                )
                // Slot 0 is the start time itself. Slot i is the start plus i × minTimeAllowed
                // minutes, so with a 09:00 start and 30-minute slots, i = 3 gives 10:30. Both are
                // formatted with the pattern from TimeUtil.getTimePostfix.
                val time = if (i.toLong() == 0L) {
                    DateUtils.getDateToFormat(
                        TimeUtil.getTimePostfix(context),
                        DateUtils.getDateByFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            startTimeUtc
                        )
                    )
                } else {
                    val minTimeAllowed = service.minTimeAllowed
                    if (minTimeAllowed != null) {

                        DateUtils.getDateToFormat(
                            TimeUtil.getTimePostfix(context),
                            DateUtils.addMinutes(
                                DateUtils.getDateByFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    startTimeUtc
                                ), (i * minTimeAllowed).toInt()
                            )
                        )
                    } else {
                        ""
                    }
                }

                // The formatted time is put back together with the row's date and read in the
                // service's own time zone. It is then written out as an ISO UTC string, which is
                // the form compared by exact string equality with each reservation's timeFrom.
                val timeFormat = "yyyy-MM-dd ${TimeUtil.getTimePostfix(context)}"
                val timeFromToConvert = "$dateLabel $time"
                val serviceTimeZone = if (service.timezone?.name != null) TimeZone.getTimeZone(service.timezone?.name) else null
                val timeFromUtc = TimeUtil.convertFormatToFormatWithTimezone(
                    timeFormat,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    timeFromToConvert,
                    serviceTimeZone,
                    TimeZone.getTimeZone("UTC")
                )
                // a pending reservation at the same start time takes the slot
                val beReservedPending = vendorServiceReservations?.any { it.timeFrom == timeFromUtc && it.status == "pending" }
                Timber.d("time in listView $timeFromUtc")
                // Only an explicit false adds the slot. A pending match (true) and a missing
                // reservation list (null) both skip it.
                if (beReservedPending == false) {
                    // A slot is added only when minTimeAllowed and service.id are both non-null,
                    // and time must have been formatted, or the !! throws.
                    service.minTimeAllowed?.toInt()?.let { slotDurationTimeInMinutes ->
                        service.id?.let { vendorServiceID ->
                            columnsTimePickerArrayList.add(
                                TimePickerItem(
                                    time!!, index, service.businessHours, slotDurationTimeInMinutes, vendorServiceID, dateLabel!!, beReservedPending, dayIsHoliday
                                )
                            )
                        }
                    }
                }
            }

        }
        return columnsTimePickerArrayList
    }

    /**
     * Clears the selection in every tracked nested adapter. Each nested adapter is built with this
     * adapter as an argument, which gives it a way back to this call.
     */
    fun onTimeSlotSelected() {
        timePickerAdapterList.forEach {
            it.resetSelectedItems()
        }
    }

    /**
     * Works out closed or open for the row's day, stores the result on the shared VendorService,
     * and then either collapses the row or fills it with slots.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { service ->


            // check for holiday
            val date = DateUtils.addDays(DateUtils.getTodayDate(), position)
            val dayName = DateUtils.getDateToFormat("EEEE", date)!!

            // The full day name is matched against the weekly business hours, ignoring case. A
            // missing entry, or a null flag, counts as open.
            var isHoliday = service.businessHours?.find { it.day.equals(dayName, true) }?.isHoliday ?: false

            if (isHoliday) {

                var isReopened = false
                // Any specific date marked not-holiday that covers this day, either as a single
                // date or as a day in its start-to-end range, cancels the weekly holiday.
                service.businessSpecificDates?.let {
                    for (businessSpecificDate in it) {
                        val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecificDate.date)
                        if(businessSpecificDate.endDate != null) {
                            val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecificDate.endDate)

                            val dateList = TimeUtil.getDaysBetweenDates(startDate, endDate)

                            if (dateList != null) {
                                for (dayInRange in dateList) {
                                    if (DateUtils.isEqualsTwoDatesWithoutTimes(dayInRange , date) && businessSpecificDate.isHoliday != true)
                                        isReopened = true
                                }
                            }
                        }else{
                            if (DateUtils.isEqualsTwoDatesWithoutTimes(startDate , date) && businessSpecificDate.isHoliday != true)
                                isReopened = true
                        }

                    }
                }

                isHoliday = !isReopened
                // The result is written onto the VendorService object itself, and the branch below
                // reads it from there.
                service.isHoliday = isHoliday
            }else{
                service.isHoliday = false
            }


            if (service.isHoliday == true) {
                // Height 0 hides the row but keeps it in the list, so positions still line up with
                // days.
                holder.layoutDateTime?.layoutParams?.height = 0
                if (!positionArrayList.contains(position))
                    positionArrayList.add(position)
            } else {
                holder.layoutDateTime?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

                var dateTimeFrom = ""
                var dateTimeTo = ""
                var isHolidayOnSpecDay = false

                // Two passes run over the specific dates: the non-holiday entries first, then the
                // holiday entries. Because holiday entries are applied second, their times
                // overwrite any non-holiday match for the same day. Within one pass, a later
                // matching entry overwrites an earlier one.
                service.businessSpecificDates?.let {
                    for (date1 in it) {
                        if(date1.isHoliday != true) {
                            val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date1.date)

                            if(date1.endDate != null){

                                val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date1.endDate)

                                val startEndDateList = TimeUtil.getDaysBetweenDates(startDate, endDate)

                                if (startEndDateList != null) {
                                    for (startEndDate in startEndDateList) {
                                        if (DateUtils.isEqualsTwoDatesWithoutTimes(startEndDate, date)) {

                                            date1.timefrom?.let { value ->
                                                dateTimeFrom = value
                                            }
                                            date1.timeto?.let { value ->
                                                dateTimeTo = value
                                            }
                                        }
                                    }
                                }
                            }else {
                                if (DateUtils.isEqualsTwoDatesWithoutTimes(startDate, date)) {

                                    date1.timefrom?.let { value ->
                                        dateTimeFrom = value
                                    }
                                    date1.timeto?.let { value ->
                                        dateTimeTo = value
                                    }
                                }
                            }
                        }

                    }
                    for (date1 in it) {
                        if(date1.isHoliday == true) {
                            val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date1.date)

                            if(date1.endDate != null) {
                                val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date1.endDate)

                                val startEndDateList = TimeUtil.getDaysBetweenDates(startDate, endDate)

                                if (startEndDateList != null) {
                                    for (startEndDate in startEndDateList) {
                                        if (DateUtils.isEqualsTwoDatesWithoutTimes(startEndDate, date)) {

                                            date1.timefrom?.let { value ->
                                                dateTimeFrom = value
                                            }
                                            date1.timeto?.let { value ->
                                                dateTimeTo = value
                                            }
                                            // Only a matching holiday-specific date sets this
                                            // flag, and it is passed on as dayIsHoliday for the
                                            // slots.
                                            isHolidayOnSpecDay = true
                                        }
                                    }
                                }
                            }else {
                                if (DateUtils.isEqualsTwoDatesWithoutTimes(startDate, date)) {

                                    date1.timefrom?.let { value ->
                                        dateTimeFrom = value
                                    }
                                    date1.timeto?.let { value ->
                                        dateTimeTo = value
                                    }
                                    isHolidayOnSpecDay = true
                                }
                            }
                        }
                    }
                }

                // Shows the day heading, for example "Mon, June 3".
                holder.tvDay?.text = DateUtils.getDateToFormat("EEE, MMMM d", date)

                // Together with the wrap steps below, this gives index = n − 1 for n from 1 to 7.
                // For example, n = 1 becomes −1, then 6, then wraps to 0, and n = 7 becomes 5,
                // then 6. That index is then used as a position in businessHours.
                var index = DateUtils.getNumberDayOfWeek(DateUtils.addDays(DateUtils.getTodayDate(), position)) - 2
                if (index < 0) {
                    index = 6
                }

                if (index + 1 == 7) {
                    index = 0
                }else{
                    index += 1
                }


                // Times from a specific date win only when both start and end were found.
                // Otherwise the weekly entry at index is used, so businessHours needs at least
                // index + 1 entries or get throws.
                val timePickerItemList: ArrayList<TimePickerItem> = if (dateTimeFrom.isNotEmpty() && dateTimeTo.isNotEmpty()) {
                    getTimePickerItemList(index, dateTimeFrom, dateTimeTo, service, position, isHolidayOnSpecDay)
                } else {
                    getTimePickerItemList(
                        index,
                        service.businessHours?.get(index)?.timefrom,
                        service.businessHours?.get(index)?.timeto,
                        service,
                        position,
                        service.businessHours?.get(index)?.isHoliday
                    )
                }
                // An open day with no usable slots shows the no-availability text instead of an
                // empty strip.
                if (timePickerItemList.isEmpty()) {
                    holder.rvData?.gone()
                    holder.tvNoAvailableSlot?.visible()
                } else {
                    holder.tvNoAvailableSlot?.gone()
                    holder.rvData?.visible()
                    // A fresh nested adapter is built on every bind, using the service at the
                    // holder's current adapter position.
                    val timeSlotsRecyclerView = TimePickerAdapter(timePickerItemList, data[holder.adapterPosition], context, activity, this@DaysWithTimePickerAdapter)
                    val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    (holder.rvData?.adapter as? TimePickerAdapter)?.let { timePickerAdapterList.remove(it) }
                    holder.rvData?.adapter = timeSlotsRecyclerView
                    holder.rvData?.layoutManager = layoutManager
                    timePickerAdapterList.add(timeSlotsRecyclerView)

                }
            }

            // The host hides the time slots only when the last row is being bound, every position
            // has been recorded as closed, and the context is the booking step screen.
            if (position == data.size - 1 && positionArrayList.size == data.size && context is VendorServiceBookingDetailsStep1) {
                context.hideTimeSlots()
            }

        }
    }

    /**
     * Every row inflates the same layout, with no view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_day_with_time_picker, false))

    /**
     * Each view is found with a safe cast, so a missing or differently typed view becomes null and
     * the calls on it are skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutDateTime: ConstraintLayout? = itemView.findViewById<View>(R.id.layoutDateTime) as? ConstraintLayout
        val tvDay: TextView? = itemView.findViewById<View>(R.id.tvDay) as? TextView
        val tvNoAvailableSlot: TextView? = itemView.findViewById<View>(R.id.tvNoAvailableSlot) as? TextView
        val rvData: RecyclerView? = itemView.findViewById<View>(R.id.rvData) as? RecyclerView
    }

}
