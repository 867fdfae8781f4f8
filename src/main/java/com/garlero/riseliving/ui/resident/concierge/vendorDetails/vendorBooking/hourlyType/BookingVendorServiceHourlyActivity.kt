/*
 * Lets a resident book an hourly vendor service by choosing a day on a calendar and then a time
 * range, pricing the range, confirming it and creating the reservation on the server. onCreate
 * loads the service from the local database, fetches existing reservations and decorates the
 * calendar with pending, past and holiday days. Picking a day passes the reservations and
 * non-holiday specific dates to the TimePickerController, whose pick callback runs calculatePrice
 * to update the price, the limit messages and the book button. The button opens a confirmation
 * dialog, then addReservations posts the request and a success alert opens the payment or details
 * screen. The fields bookingListResponse, specificWorkingDaysWithBusinessSpecDay, totalPrice and
 * dateView carry state between these steps, so each is read only after an earlier step has filled
 * it.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.prolificinteractive.materialcalendarview.CalendarDay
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
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.TimePickerController
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelperDateSelectionHandler
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import retrofit2.Call
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

open class BookingVendorServiceHourlyActivity : BaseActivity() {

    /**
     * Looked up by the "service_id" extra in onCreate; stays null when the lookup does not return
     * a VendorService, and every use below null-checks it.
     */
    var vendorService: VendorService? = null
    /**
     * Non-holiday business-specific dates, each paired with every calendar day it covers; filled
     * only once the reservations response arrives and handed to the time picker on each date
     * selection.
     */
    val specificWorkingDaysWithBusinessSpecDay = arrayListOf<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>>()

    /**
     * Makes sure the analytics screen view is sent at most once per activity instance.
     */
    var isScreenNameSet: Boolean = false

    /**
     * Hour limits compared against the selected slot count in calculatePrice; maxHours is derived
     * from the service's maxTimeAllowed in onCreate.
     */
    var minHours: Double = 0.0
    var maxHours: Double = 0.0
    var costPerHour: Double = 0.0
    var additionalFlatPrice: Double = 0.0
    /**
     * Last computed price, reused by the confirmation text and sent as the request cost, so it
     * must be current before booking.
     */
    var totalPrice: Double = 0.0

    lateinit var timePickerController: TimePickerController
    lateinit var binding: ActivityNewBookingServiceVendorBinding

    /**
     * Reservations fetched in onCreate; null until the response arrives and replaced with an empty
     * list on first date selection if still null.
     */
    var bookingListResponse: ArrayList<VendorServiceReservation>? = null
    private var isAvailableBooking: Boolean = true
    /**
     * Formatted text of the last selected calendar date, shown in the confirmation dialog.
     */
    var dateView: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewBookingServiceVendorBinding.inflate(layoutInflater)
        setContentView(binding.root)


        vendorService = dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService

        // Built before initUi because the calendar's date listener set up there calls reset and
        // setData on it; its pick callback drives all price and limit updates.
        timePickerController = TimePickerController(this, binding.gvTime, vendorService, object : TimePickerController.TimePickerControllerListener {
            override fun onTimeTimePicked() {
                calculatePrice()
            }
        })

        if (vendorService?.costPerHour != null) {
            costPerHour = vendorService?.costPerHour!!
        }

        // The limit is in minutes. With no maximum set, any range is allowed.
        maxHours = vendorService?.maxTimeAllowed?.let { it / 60.0 } ?: Double.MAX_VALUE

        // Sets up the toolbar, calendar and labels before the network call so the screen is usable
        // while reservations load.
        initUi()

        if (checkConnection()) {
            showProgress()

            val conciergeVendorId = vendorService?.conciergeVendorId
            val conciergeVendorServiceId = intent.getStringExtra("service_id")

            val todayDate = TimeUtil.getTodayByFormat("yyyy-MM-dd")

            // The fetch window runs from today to five years ahead, formatted to match the
            // yyyy-MM-dd query parameters.
            val oneYearFromNow = DateUtils.addYear(DateUtils.getTodayDate(), 5)
            val oneYearFromNowStr = DateUtils.getDateToFormat("yyyy-MM-dd", oneYearFromNow)

            val conciergeServiceRequest =
                "/api/concierges/${conciergeVendorId}/${conciergeVendorServiceId}/reservations?time_from=${todayDate}&time_to=${oneYearFromNowStr}"

            val serverCommonAPI = App.serverResidentAPI
            val call = serverCommonAPI.getConciergeReservations(
                "Bearer " + dataManager.authToken,
                conciergeServiceRequest
            )

            // On failure only the error is shown; none of the pending, past-day or holiday
            // decorators are added and the specific-date list stays empty.
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
                public override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, errorModel: ErrorModel?, isRetryOption: Boolean) {

                    displayErrorFromErrorModel(errorModel)
                    hideProgress()
                }

                public override fun onResponse(responseList: ArrayList<VendorServiceReservation>?) {
                    hideProgress()

                    bookingListResponse = responseList

                    val pendingDatesArray = ArrayList<CalendarDay>()
                    if (responseList != null) {
                        for (reservation in responseList) {
                            // Only reservations with status "pending" are marked on the calendar;
                            // other statuses still reach the time picker through
                            // bookingListResponse.
                            if (reservation.status == "pending") {
                                // The server sends UTC timestamps; this parser is fixed to UTC so
                                // the trailing literal Z is read as UTC.
                                val dateFormatDefaultServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
                                dateFormatDefaultServer.timeZone = TimeZone.getTimeZone("UTC")

                                val timeFrom = reservation.timeFrom
                                if (timeFrom != null) {
                                    val date: Date? = dateFormatDefaultServer.parse(timeFrom)
                                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)

                                    // An unrecognised zone name makes TimeZone.getTimeZone return
                                    // GMT, so the formatter then behaves like the UTC parser and
                                    // no shift happens.
                                    TimeZone.getTimeZone(vendorService?.timezone?.name)?.let { formatter.timeZone = it }

                                    date?.let { nonNullDate ->
                                        val vendorStartDate: Date? = dateFormatDefaultServer.parse(formatter.format(nonNullDate))
                                        val timeTo = reservation.timeTo
                                        if (vendorStartDate != null && timeTo != null) {
                                            dateFormatDefaultServer.parse(timeTo)?.let { endDate ->
                                                val vendorEndDate = dateFormatDefaultServer.parse(formatter.format(endDate))

                                                // Same shift is applied to the end time so both ends
                                                // are expressed in vendor local time before the days
                                                // are listed.
                                                val daysBetweenDates = TimeUtil.getDaysBetweenDates(vendorStartDate, vendorEndDate)

                                                daysBetweenDates?.forEach { day ->
                                                    pendingDatesArray.add(CalendarDay.from(day))
                                                }

                                                // The end day is added on its own after the days
                                                // returned between the two dates, so a reservation
                                                // ending on a later day marks that day as well.
                                                pendingDatesArray.add(CalendarDay.from(vendorEndDate))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Decorators are added in this order after the response: pending days, then
                    // past days, then holidays, on top of the selector added in initUi.
                    val pendingDayDecorator = BookedDayDecorator(pendingDatesArray, this@BookingVendorServiceHourlyActivity)
                    binding.mcvCalendar.addDecorator(pendingDayDecorator)

                    // make all passed dates disabled
                    val passedDayDecorator = PassedDayDecorator(this@BookingVendorServiceHourlyActivity)
                    binding.mcvCalendar.addDecorator(passedDayDecorator)


                    // Collects working-day exceptions; an entry whose isHoliday is null or true is
                    // skipped here and is left to the holiday decorator.
                    if (vendorService is VendorService) {
                        vendorService?.businessSpecificDates?.forEach { bSD ->
                            if (bSD.isHoliday == false) {
                                val dates = ArrayList<CalendarDay>()
                                Timber.d("is not Holiday")
                                val dateFrom = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", bSD.date)
                                // A ranged entry is expanded into each day between date and
                                // endDate; a single-date entry contributes just its start day.
                                if (bSD.endDate != null) {
                                    val dateTo = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", bSD.endDate)
                                    val daysArray = TimeUtil.getDaysBetweenDates(dateFrom, dateTo)
                                    if (daysArray != null) {
                                        for (dayAtTheMonth in daysArray) {
                                            dates.add(CalendarDay.from(dayAtTheMonth))
                                        }
                                    }
                                    specificWorkingDaysWithBusinessSpecDay.add(Pair(bSD, dates))
                                } else {
                                    dates.add(CalendarDay.from(dateFrom))
                                    specificWorkingDaysWithBusinessSpecDay.add(Pair(bSD, dates))
                                }
                            }
                        }
                    }

                    val specificHolidaysDayDecorator = SpecificHolidaysDecorator(vendorService, this@BookingVendorServiceHourlyActivity)
                    binding.mcvCalendar.addDecorator(specificHolidaysDayDecorator)

                }
            })
        } else {
            toast(getString(R.string.common_enable_internet))
        }

        // The note field is hidden for this booking type regardless of the network outcome.
        binding.etNoteToStaff.gone()

    }

    override fun initUi() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The time grid, price panel and limit message start hidden and appear only after a date
        // and a range are picked.
        binding.gvTime.gone()
        binding.llBookingView.gone()
        binding.tvMaxTime.gone()

        binding.mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        binding.mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))

        val selectorDecorator = SelectorDecorator(this)
        binding.mcvCalendar.addDecorator(selectorDecorator)

        // Weeks on the calendar start on Sunday.
        binding.mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()

        // Each date selection clears the previous time range and hides the price panel before
        // loading the picker for the new day, so a stale range cannot be booked on a different
        // date.
        binding.mcvCalendar.setOnDateChangedListener { widget, date, selected ->
            DBHelperDateSelectionHandler(this).onDateSelected(widget, date, selected)

            timePickerController.reset()
            binding.tvMaxTime.gone()
            AnimUtil.hideDownView(binding.llBookingView, applicationContext)

            if (bookingListResponse == null) {
                bookingListResponse = ArrayList()
            }

            // The list is non-null here; if the user taps a day before reservations load, the
            // picker gets an empty list and no specific working days.
            timePickerController.setData(vendorService, date, specificWorkingDaysWithBusinessSpecDay, bookingListResponse!!)

            dateView = Utils.formatDateValues(date.date)
        }

        binding.progressBar?.invisible()

        binding.tvMaxTimeAllowedLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_maximum_time_allowed)
        binding.tvMinimumAllowedLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_minimum_time_allowed)

        // A null or false displayTimeInHours shows minutes; hours use integer division, so 90
        // minutes shows as 1 hour.
        vendorService?.maxTimeAllowed?.let { maxTimeAllowed ->
            if (vendorService?.displayTimeInHours != null && vendorService?.displayTimeInHours == true) {
                val hours = maxTimeAllowed / 60
                binding.tvMaxTimeAllowed.text = resources.getQuantityString(R.plurals.common_hours_count, hours, hours)
            } else {
                binding.tvMaxTimeAllowed.text = resources.getQuantityString(R.plurals.common_minutes_count, maxTimeAllowed, maxTimeAllowed)
            }
        }

        vendorService?.minTimeAllowed?.let { minTimeAllowed ->
            if (vendorService?.displayTimeInHours != null && vendorService?.displayTimeInHours == true) {
                val minHours = minTimeAllowed / 60
                binding.tvMinimumAllowed.text = resources.getQuantityString(R.plurals.common_hours_count, minHours, minHours)
            } else {
                binding.tvMinimumAllowed.text = resources.getQuantityString(R.plurals.common_minutes_count, minTimeAllowed, minTimeAllowed)
            }
        }

        binding.btnBookNow.setOnClickListener {
            showConfirmBookingDialog()
        }

    }

    /**
     * Runs on every time pick: validates the range against the limits, recomputes totalPrice and
     * enables or disables the book button.
     */
    fun calculatePrice() {

        // When either picker position holds 255, the booking is marked unavailable and the price
        // panel and limit message are hidden.
        if (timePickerController.startTimePosition == 255 || timePickerController.endTimePosition == 255) {
            isAvailableBooking = false
            ViewUtil.setColorIconMenuItem(R.color.grey, null, this)
            AnimUtil.hideDownView(binding.llBookingView, applicationContext)
            binding.tvMaxTime.gone()
        } else {
            // The range length is counted in time slots, the difference of the two picker
            // positions.
            val timeSelected: Int = timePickerController.endTimePosition - timePickerController.startTimePosition

            // number of time slots in one hour
            val timeUnitsPerHour: Double = vendorService?.timeSlotIncrement?.let { 60.0 / it } ?: 4.0
            val priceForTimeUnit: Double = costPerHour / timeUnitsPerHour

            // Example: costPerHour 40 with 4 slots per hour gives 10 per slot; 6 slots cost 60,
            // and a flat price of 5 brings totalPrice to 65.
            totalPrice = priceForTimeUnit * timeSelected

            if (vendorService?.additionalFlatPrice != null) {
                totalPrice += vendorService?.additionalFlatPrice!!
            }

            // The amount label is only refreshed for a positive range, though totalPrice itself is
            // always recomputed.
            if (timeSelected > 0) {
                binding.tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(totalPrice, 2)
            }

            if (vendorService?.timeSlotIncrement != null) {
                // The duration shown is slots times increment in minutes, for example 6 slots at
                // 15 minutes gives 90 minutes.
                binding.tvBookingTimeRange.text =
                    TimeUtil.getHoursAndMinutesFromMinutes(baseContext, timeSelected * vendorService?.timeSlotIncrement!!).toString()
            }

            // Limits are converted into slot counts; maxTimeAllowed 120 minutes gives 2 hours,
            // which at 4 slots per hour allows 8 slots, so a 10-slot range shows the maximum
            // message.
            val timeSelectedMaxHours: Double = maxHours * timeUnitsPerHour
            val timeSelectedMinHours: Double = minHours * timeUnitsPerHour

            // Exceeding the maximum is checked first, so only one limit message shows even though
            // both branches write to tvMaxTime.
            if (timeSelectedMaxHours < timeSelected) {
                vendorService?.maxTimeAllowed?.let { maxTimeAllowed ->
                    binding.tvMaxTime.text = resources.getString(R.string.reservation_max_time) + " " +
                            TimeUtil.getHoursAndMinutesFromMinutes(baseContext, maxTimeAllowed)
                }
                AnimUtil.showUpView(binding.tvMaxTime, applicationContext)
                isAvailableBooking = false
                ViewUtil.setColorIconMenuItem(R.color.grey, null, this)
            } else if (timeSelectedMinHours > timeSelected) {

                vendorService?.minTimeAllowed?.let { minTimeAllowed ->
                    binding.tvMaxTime.text = resources.getString(R.string.reservation_min_time) + " " +
                            TimeUtil.getHoursAndMinutesFromMinutes(baseContext, minTimeAllowed)
                }
                AnimUtil.showUpView(binding.tvMaxTime, applicationContext)
                isAvailableBooking = false
                ViewUtil.setColorIconMenuItem(R.color.grey, null, this)
            } else {
                binding.tvMaxTime.gone()
                isAvailableBooking = true
                ViewUtil.setColorIconMenuItem(R.color.white, null, this)
            }
            // The price panel is shown whether or not the range is within limits; only the button
            // state differs.
            AnimUtil.showUpView(binding.llBookingView, applicationContext)
        }

        // Dims the button to 60% opacity when booking is not allowed, in addition to disabling it.
        binding.btnBookNow.isEnabled = isAvailableBooking
        binding.btnBookNow.isClickable = isAvailableBooking
        binding.btnBookNow.alpha = if (isAvailableBooking) 1f else 0.6f
    }

    public override fun onResume() {
        super.onResume()
        // If the service name is still null, the flag stays false and the screen view is retried
        // on the next resume.
        if (!isScreenNameSet && vendorService?.name != null) {
            sendFirebaseAnalyticsScreenView(
                getTruncatedAnalyticsName(
                    vendorService?.name,
                    analyticsNames.conciergeServicePrefix,
                    analyticsNames.newBooking
                )
            )
            isScreenNameSet = true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Shows the service name, selected date, start and end times and the current totalPrice;
     * confirming creates the reservation and closes the dialog.
     */
    private fun showConfirmBookingDialog() {

        val builder = AlertDialog.Builder(this)
        val dialogConfirmationBookingsBinding = DialogConfirmationReservationsBinding
            .inflate(LayoutInflater.from(this))
        builder.setView(dialogConfirmationBookingsBinding.root)

        val dialog = builder.create()

        dialogConfirmationBookingsBinding.tvDescription.text = String.format(
            resources.getString(R.string.concierge_booking_confirmation),
            vendorService?.name,
            dateView,
            timePickerController.startTimeView,
            timePickerController.endTimeView,
            MathUtil.roundAndShowDouble(totalPrice, 2)
        )

        dialogConfirmationBookingsBinding.btnCancel.setOnClickListener { view: View? -> dialog.dismiss() }

        dialogConfirmationBookingsBinding.btnOk.setOnClickListener { view: View? ->
            addReservations()
            dialog.dismiss()
        }

        val window = dialog.window
        // A transparent window background lets the inflated layout's own background define the
        // dialog's shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

    }

    /**
     * Builds the reservation from the signed-in user's property, user and unit, with the user also
     * recorded as creator, plus the picker's server-formatted times and the last computed price.
     */
    private fun addReservations() {

        val request = CreateReservationForConciergeServiceRequest()

        dataManager.let {
            request.propertId = it.propertyId
            request.usersId = it.userId
            request.unitsId = it.unitsId
            request.createdBy = it.userId
        }

        request.timeFrom = timePickerController.timeFromServer
        request.timeTo = timePickerController.timeToServer

        request.cost = totalPrice

        showProgress()

        val serverCommonAPI = App.serverResidentAPI
        val call = serverCommonAPI.createReservationForConciergeService(
            "Bearer " + dataManager.authToken, vendorService?.conciergeVendorId, vendorService?.id, request
        )
        // Progress stays visible until one of these callbacks hides it.
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorServiceReservation> {
            public override fun onFailure(call: Call<VendorServiceReservation>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }

            public override fun onResponse(response: VendorServiceReservation?) {
                // The response is handed to the local database before the id check, so the save
                // runs even when no alert follows.
                dbHelper.saveObjectToDB(response)

                // The success alert, and the navigation it leads to, appear only when the server
                // returns a reservation with an id.
                if (response != null && response.id != null) {
                    val alertDescription = getString(R.string.concierge_reservation_created)
                    val alertTitle = getString(R.string.common_alert)
                    showDialogAlert(alertDescription, alertTitle, response.id!!, response.cost)
                }
                hideProgress()
            }
        })
    }

    /**
     * Skipped while the activity is finishing so no dialog is attached to a closing window.
     */
    fun showDialogAlert(alertText: String, title: String, id: String, cost: Double?) {
        if (!isFinishing) {
            Utils.showAlertDialog(
                this,
                title,
                alertText,
                resources.getString(R.string.common_ok),
                null,
                {
                    // Only the reservation-created message triggers navigation, matched by
                    // comparing the alert text with that string resource.
                    if (alertText == getString(R.string.concierge_reservation_created)) {
                        // A positive, non-NaN cost opens the step-three booking screen; a null,
                        // zero or NaN cost opens the service details screen instead, which uses
                        // the "vendor_service_id" extra key.
                        if (cost != null && !cost.isNaN() && cost > 0) {
                            val intent = Intent(this, VendorServiceBookingDetailsStep3::class.java)
                            intent.putExtra("service_id", vendorService?.id)
                            intent.putExtra("vendor_service_reservation_id", id)
                            intent.putExtra(
                                "is_reservations_for_all_services",
                                getIntent().getBooleanExtra("is_reservations_for_all_services", false)
                            )
                            // Both destinations use request code 1003 and pass along the caller's
                            // "is_reservations_for_all_services" flag.
                            startActivityForResult(intent, 1003)
                        } else {
                            val intent = Intent(this, VendorServiceDetails::class.java)
                            intent.putExtra("vendor_service_id", vendorService?.id)
                            intent.putExtra("vendor_service_reservation_id", id)
                            intent.putExtra(
                                "is_reservations_for_all_services",
                                getIntent().getBooleanExtra("is_reservations_for_all_services", false)
                            )
                            startActivityForResult(intent, 1003)
                        }
                    }
                },
                null, false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        // A successful result from either follow-up screen is passed back to this activity's own
        // caller before it closes; other results leave this screen open.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
