/*
 * Books a concierge vendor service by whole days on a range-selection calendar. onCreate loads the
 * service from the local database by the intent's "service_id" and fetches its reservations from
 * today to five years ahead. It passes the days of pending reservations to a calendar decorator
 * and collects each non-holiday business-specific date range into
 * specificWorkingDaysWithBusinessSpecDay. Both calendar listeners read that list to reject
 * selections. An accepted range sets dateFrom, dateTo and countSelectedDays, then calculatePrice
 * sets totalPrice and enables or disables the button. Book now opens a confirmation dialog, whose
 * OK calls addReservations; the success alert then opens either the payment step or the
 * reservation details.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNewBookingServiceVendorBinding
import com.garlero.riseliving.databinding.DialogConfirmationReservationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.BookedDayBlockDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlin.Pair
import retrofit2.Call

/**
 * Open so subclasses can override addReservations and showConfirmBookingDialog; the nested
 * listener classes hold a reference to this activity and read or write its public fields directly.
 */
open class BookingVendorServiceDailyActivity : BaseActivity() {

    /**
     * Set once in onCreate; the safe cast leaves it null when the stored object is missing or of
     * another type, and later code then falls back through its null-safe chains.
     */
    var vendorService: VendorService? = null
    lateinit var binding: ActivityNewBookingServiceVendorBinding
    private var isScreenNameSet = false
    /**
     * dateFrom and dateTo hold "yyyy-MM-dd" strings written by RangeSelectedListener and stay
     * empty until a range is accepted; addReservations appends the start-of-day and end-of-day
     * time parts to them.
     */
    var dateFrom = ""
    var dateTo = ""

    /**
     * Written only by calculatePrice, and true only when more than one day is selected.
     */
    private var isAvailableBooking = false
    var costPerHour = 0.0
    /**
     * costPerDay multiplied by countSelectedDays; when costPerDay is null the previous value is
     * kept, and that value is what the request sends as cost.
     */
    var totalPrice = 0.0
    var countSelectedDays = 0
    var additionalFlatPrice = 0.0

    /**
     * Appended to for every day of every pending reservation in the reservations response,
     * alongside the local daysInPending list.
     */
    val bookedDays = ArrayList<CalendarDay>()

    /**
     * Each entry pairs a non-holiday business-specific date with the calendar days it spans; a
     * single day when it has no end date.
     */
    val specificWorkingDaysWithBusinessSpecDay: ArrayList<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>> = arrayListOf()
    val specificWorkingDays = ArrayList<CalendarDay>()

    var holidays = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBookingServiceVendorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The same "service_id" extra is also used in the reservations path below.
        vendorService = (dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService())) as? VendorService
        costPerHour = vendorService?.costPerHour?.toDouble() ?: 0.0
        initUi()

        // Without a connection only a toast is shown, so none of the reservation or holiday
        // decorators are added.
        if (checkConnection()) {
            showProgress()

            // The path queries the vendor's reservations for this service from today through today
            // plus five years, both formatted as "yyyy-MM-dd".
            val call = App.serverResidentAPI.getConciergeReservations(
                "Bearer " + dataManager.authToken,
                "/api/concierges/" + vendorService?.conciergeVendorId + "/" + intent.getStringExtra("service_id") + "/reservations?time_from=" + TimeUtil.getTodayByFormat("yyyy-MM-dd") + "&time_to=" + DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5)),
            )

            ApiHelper.enqueueWithRetry(call, object: OnCallbackListener<java.util.ArrayList<VendorServiceReservation>> {
                override fun onFailure(call: Call<java.util.ArrayList<VendorServiceReservation>>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(data: java.util.ArrayList<VendorServiceReservation>?) {
                    hideProgress()
                    val daysInPending = ArrayList<CalendarDay>()
                    // Only reservations whose status is exactly "pending" block days here.
                    data?.toList()?.let { resList ->
                        resList.filter { it.status == "pending" }.also { resList ->
                            for (item in resList) {
                                // The timestamps are ISO strings with a literal Z, so they are
                                // parsed as UTC instants.
                                val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                                utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                                // A reservation without a start or end time is skipped entirely.
                                val timeFrom = item.timeFrom ?: continue
                                val date = utcFormat.parse(timeFrom)
                                // Re-reads the UTC times as wall-clock times of the vendor's timezone
                                val localFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                                vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }?.let {
                                    localFormat.timeZone = it
                                }
                                if (date == null) continue
                                // Formatting in the vendor's zone and parsing back as UTC yields a
                                // Date whose UTC fields equal the vendor's wall clock. For
                                // example, 02:00 UTC with a vendor at UTC−5 becomes 21:00 of the
                                // previous day, so that earlier day is blocked. Without a vendor
                                // timezone, localFormat keeps the device's default zone.
                                val dateFromProperty = utcFormat.parse(localFormat.format(date)) ?: continue

                                val timeTo = item.timeTo ?: continue
                                val dateTo = utcFormat.parse(timeTo) ?: continue
                                val dateToProperty = utcFormat.parse(localFormat.format(dateTo))

                                // The range's days come from the helper, and the end day is added
                                // explicitly after the loop.
                                val daysList = TimeUtil.getDaysBetweenDates(dateFromProperty, dateToProperty)
                                daysList?.forEach {
                                    daysInPending.add(CalendarDay.from(it))
                                    bookedDays.add(CalendarDay.from(it))
                                }
                                daysInPending.add(CalendarDay.from(dateToProperty))
                                bookedDays.add(CalendarDay.from(dateToProperty))
                            }
                        }
                    }

                    // Added only after the response arrives, so these days are decorated once the
                    // fetch completes.
                    binding.mcvCalendar.addDecorator(BookedDayBlockDecorator(daysInPending, applicationContext))
                    // Also added only in the response callback, together with the booked-day
                    // decorator.
                    binding.mcvCalendar.addDecorator(PassedDayDecorator(applicationContext))

                    // specific working days
                    vendorService?.businessSpecificDates?.forEach { businessSpecificDate ->
                        if (businessSpecificDate.isHoliday == false) {
                            val specificWorkingList = ArrayList<CalendarDay>()

                            // Both bounds are parsed from the same ISO pattern; an entry without
                            // endDate contributes only its start day.
                            val dateFrom = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecificDate.date)
                            if (businessSpecificDate.endDate != null) {
                                val dateTo = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecificDate.endDate)
                                TimeUtil.getDaysBetweenDates(dateFrom, dateTo)?.forEach {
                                    specificWorkingList.add(CalendarDay.from(it))
                                }
                                specificWorkingDaysWithBusinessSpecDay.add(Pair(businessSpecificDate, specificWorkingList))
                            } else {
                                specificWorkingList.add(CalendarDay.from(dateFrom))
                                specificWorkingDaysWithBusinessSpecDay.add(Pair(businessSpecificDate, specificWorkingList))
                            }
                        }

                    }

                    // specific holidays
                    binding.mcvCalendar.addDecorator(SpecificHolidaysDecorator(vendorService, this@BookingVendorServiceDailyActivity))
                }
            })

        } else {
            toast(resources.getString(R.string.common_enable_internet))
        }

        // The note field is hidden on this daily booking screen.
        binding.etNoteToStaff.gone()
    }

    override fun onResume() {
        super.onResume()
        // The flag makes the analytics screen view fire once per activity instance, and only after
        // the service has a name; until then each resume retries.
        if (!isScreenNameSet) {
            vendorService?.name?.let {
                sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name, analyticsNames.conciergeServicePrefix, analyticsNames.newBooking))
                isScreenNameSet = true
            }
        }
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The time grid, the booking summary and the max-time label are not used for day bookings;
        // the summary is shown later by calculatePrice.
        binding.gvTime.gone()
        binding.llBookingView.gone()
        binding.tvMaxTime.gone()

        binding.mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        binding.mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))
        binding.mcvCalendar.addDecorator(SelectorDecorator(applicationContext))
        val rangeDecorator = RangeDayDecorator(this)
        binding.mcvCalendar.addDecorator(rangeDecorator)
        // In range mode a single tap reaches DateSelectedListener and a completed range reaches
        // RangeSelectedListener.
        binding.mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        // Weeks start on Sunday.
        binding.mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()
        binding.mcvCalendar.setOnDateChangedListener(DateSelectedListener(this))
        binding.mcvCalendar.setOnRangeSelectedListener(RangeSelectedListener(this, rangeDecorator))

        binding.progressBar.invisible()

        binding.btnBookNow.setOnClickListener(BookNowClickListener(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Builds the request from the stored session ids and the selected dates, then posts it.
     */
    open fun addReservations() {
        val request = CreateReservationForConciergeServiceRequest()
        request.propertId = dataManager.propertyId
        request.usersId = dataManager.userId
        request.unitsId = dataManager.unitsId
        request.createdBy = dataManager.userId
        // The start is midnight of dateFrom in the vendor's zone, converted to UTC. For a vendor
        // at UTC+2, 00:00 becomes 22:00 UTC of the previous day.
        request.timeFrom = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateFrom + "T00:00:00.000Z",
            if (vendorService?.timezone?.name != null) { TimeZone.getTimeZone(vendorService?.timezone?.name) } else { null },
            TimeZone.getTimeZone("UTC"))
        // The end is 23:59 of dateTo in the vendor's zone, converted the same way.
        request.timeTo = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTo + "T23:59:00.000Z",
            if (vendorService?.timezone?.name != null) { TimeZone.getTimeZone(vendorService?.timezone?.name) } else { null },
            TimeZone.getTimeZone("UTC"))
        // The client-side total from calculatePrice is sent as the cost.
        request.cost = totalPrice
        showProgress()
        val call = App.serverResidentAPI.createReservationForConciergeService(
            "Bearer " + dataManager.authToken, vendorService?.conciergeVendorId, vendorService?.id, request
        )

        ApiHelper.enqueueWithRetry(call, object: OnCallbackListener<VendorServiceReservation> {
            override fun onFailure(call: Call<VendorServiceReservation>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }

            override fun onResponse(data: VendorServiceReservation?) {
                // The created reservation is stored locally before the alert is shown.
                dbHelper.saveObjectToDB(data)
                showDialogAlert(resources.getString(R.string.concierge_reservation_created), resources.getString(R.string.common_alert), data?.id, data?.cost)
                hideProgress()
            }
        })
    }

    /**
     * Does nothing once the activity is finishing. The OK action only navigates when alertText is
     * the reservation-created string. A positive, non-NaN cost opens the payment step with the
     * reservation id. Otherwise it opens the details screen, which takes the service id under the
     * key "vendor_service_id" instead of "service_id". Either way this activity then finishes.
     */
    fun showDialogAlert(alertText: String, title: String, id: String?, cost: Double?) {
        if (!isFinishing) {
            Utils.showAlertDialog(
                this,
                title,
                alertText,
                resources.getString(R.string.common_ok),
                null,
                {if (alertText == resources.getString(R.string.concierge_reservation_created)) {
                    if (cost != null && !cost.isNaN() && cost > 0) {
                        val intent = Intent(this, VendorServiceBookingDetailsStep3::class.java)
                        intent.putExtra("service_id", vendorService?.id)
                        intent.putExtra("vendor_service_reservation_id", id)
                        // Forwards the flag this activity received, defaulting to false.
                        intent.putExtra("is_reservations_for_all_services", this@BookingVendorServiceDailyActivity.intent.getBooleanExtra("is_reservations_for_all_services", false))
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, VendorServiceDetails::class.java)
                        intent.putExtra("vendor_service_id", vendorService?.id)
                        intent.putExtra("vendor_service_reservation_id", id)
                        startActivity(intent)
                    }
                    finish()
                }},
                null,false,false
            )
        }
    }

    /**
     * Opens the confirmation dialog unless the activity is finishing; the button's enabled state
     * is managed in calculatePrice.
     */
    private class BookNowClickListener(private val activity: BookingVendorServiceDailyActivity): View.OnClickListener {
        override fun onClick(v: View?) {
            if (!activity.isFinishing) {
                activity.showConfirmBookingDialog()
            }
        }
    }

    private class CancelClickListener(private val dialog: Dialog): View.OnClickListener {
        override fun onClick(v: View?) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * The request is sent only while the dialog is showing, and the dialog is dismissed
     * afterwards, so a tap that arrives after dismissal sends nothing.
     */
    private class ConfirmClickListener(private val dialog: Dialog, private val activity: BookingVendorServiceDailyActivity): View.OnClickListener {
        override fun onClick(v: View?) {
            if (dialog.isShowing) {
                activity.addReservations()
                dialog.dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    open fun showConfirmBookingDialog() {
        val builder = AlertDialog.Builder(this)
        val binding = DialogConfirmationReservationsBinding.inflate(LayoutInflater.from(this))
        builder.setView(binding.root)
        val dialog = builder.create()
        binding.tvDescription.text = String.format(resources.getString(R.string.concierge_service_booking_confirmation),
            vendorService?.name,
            TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", dateFrom),
            TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", dateTo),
            MathUtil.roundAndShowDouble(totalPrice, 2)
        )

        binding.btnCancel.setOnClickListener(CancelClickListener(dialog))
        binding.btnOk.setOnClickListener(ConfirmClickListener(dialog, this))

        // The transparent window background lets the layout's own background and shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Validates a completed range, stores its bounds, counts its days and recalculates the price.
     */
    private class RangeSelectedListener(private val activity: BookingVendorServiceDailyActivity, private val rangeDecorator: RangeDayDecorator): OnRangeSelectedListener {
        override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
            // The first and last elements of the list are taken as the range's start and end.
            dates.getOrNull(0)?.let {dateFrom ->
                dates.getOrNull(dates.size - 1)?.let { dateTo ->

                    /** Not available when range selected partially overlaps available range
                     */
                    run for_label@{
                        // Rejects when a specific-working-day entry overlaps one end of the range.
                        // For an entry spanning days 10–12, a range 11–15 is rejected (10 ≤ 11, 12
                        // ≤ 15, 12 ≥ 11). A range 5–20 that contains the whole entry passes both
                        // tests.
                        activity.specificWorkingDaysWithBusinessSpecDay.find {
                            it.first.isHoliday == false &&
                                    ((it.second.getOrNull(0)?.date?.time ?: 0) <= (dateFrom.date.time) &&
                                            (it.second.getOrNull(it.second.size - 1)?.date?.time ?: 0) <= (dateTo.date.time) &&
                                            (it.second.getOrNull(it.second.size - 1)?.date?.time ?: 0) >= (dateFrom.date.time)) ||
                                    ((it.second.getOrNull(0)?.date?.time ?: 0) >= (dateFrom.date.time) &&
                                            (it.second.getOrNull(it.second.size - 1)?.date?.time ?: 0) >= (dateTo.date.time) &&
                                            (it.second.getOrNull(0)?.date?.time ?: 0) <= (dateTo.date.time))
                        }?.let {
                            activity.toast(activity.resources.getString(R.string.property_date_not_available), 1)
                            activity.binding.mcvCalendar.clearSelection()
                            // This return leaves onRangeSelected itself, so a rejected range
                            // changes no dates, count or price.
                            return
                        }
                    }

                    activity.dateFrom = DateUtils.getDateToFormat("yyyy-MM-dd", dateFrom.date)
                    activity.dateTo = DateUtils.getDateToFormat("yyyy-MM-dd", dateTo.date)

                    val list = ArrayList<CalendarDay>()
                    // Gives the range decorator the selected range's first and last days.
                    rangeDecorator.addFirstAndLast(dates.first(), dates.last())

                    // A one-element range counts as one day; otherwise DateUtils computes the
                    // count from the two strings, with 0 when it returns null.
                    activity.countSelectedDays = when (dates.size) {
                        1 -> 1
                        else -> DateUtils.daysBetweenDays(activity.dateFrom, activity.dateTo) ?: 0
                    }

                    activity.calculatePrice()
                    return@let
                }
            }
        }
    }

    /**
     * Runs on single-day taps and deselects any day that belongs to a specific-working-day entry,
     * showing the same not-available toast.
     */
    private class DateSelectedListener(private val activity: BookingVendorServiceDailyActivity): OnDateSelectedListener {
        override fun onDateSelected(
            widget: MaterialCalendarView,
            date: CalendarDay,
            selected: Boolean,
        ) {
            // Matches on the full date, so only an entry with the same day, month and year
            // triggers the unselect.
            activity.specificWorkingDaysWithBusinessSpecDay.find {
                // Only non-holiday entries are considered here.
                it.first.isHoliday == false && (it.second.find { dates ->  dates == date} != null)
            }?.let {
                widget.setDateSelected(date, false)
                activity.toast(activity.resources.getString(R.string.property_date_not_available), 1)
            }
        }
    }

    /**
     * Booking requires more than one day; a count of 0 or 1 hides the summary and disables the
     * button. For example, costPerDay 50 and a count of 3 give a total of 150.0, and the
     * time-range text receives 3 and 2.
     */
    fun calculatePrice() {
        isAvailableBooking = countSelectedDays > 1
        if (countSelectedDays > 1) {
            binding.tvBookingTimeRange.text = String.format(resources.getString(R.string.concierge_booking_time), countSelectedDays, countSelectedDays.minus(1))

            vendorService?.costPerDay?.toDouble()?.let {
                totalPrice = it.times(countSelectedDays)
            }


            // The amount is rounded to two decimals and prefixed with a dollar sign.
            binding.tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(totalPrice, 2)
            AnimUtil.showUpView(binding.llBookingView, applicationContext)
            ViewUtil.setColorIconMenuItem(R.color.white, null, applicationContext)
        } else {
            ViewUtil.setColorIconMenuItem(R.color.grey, null, applicationContext)
            AnimUtil.hideDownView(binding.llBookingView, applicationContext)
        }
        // A disabled button is also made non-clickable and dimmed to 0.6 alpha.
        isAvailableBooking.let { enable ->
            binding.btnBookNow.isEnabled = enable
            binding.btnBookNow.isClickable = enable
            binding.btnBookNow.alpha = if (enable) 1f else 0.6f
        }
    }
}
