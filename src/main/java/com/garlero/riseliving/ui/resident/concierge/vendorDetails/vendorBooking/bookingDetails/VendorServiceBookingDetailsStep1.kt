/*
 * Activity that shows one vendor service's price, time limits, weekly availability, images and
 * description, with a bottom booking bar. onCreate looks the service up in the local database by
 * the "service_id" extra. If it is not there, onCreate shows a spinner and hands a server request
 * to a callback object built with this activity. setServiceDetails then picks one of three layouts
 * from the service's fields: per-day price, a fixed slot where minimum, maximum and slot increment
 * are equal, or an hourly range. Book-now goes through checkForDisclaimer, then callOnBookNow,
 * which opens the next booking activity for result 1003 or shows a confirmation dialog. Scrolling
 * fades the toolbar from transparent to the theme color.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingDetailsStep1Binding
import com.garlero.riseliving.databinding.DialogConfirmationReservationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType.DaysWithTimePickerAdapter
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.RealmList
import io.realm.RealmObject

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone


import timber.log.Timber

class VendorServiceBookingDetailsStep1 : BaseActivity(), ObservableScrollViewCallbacks {

    /**
     * Assigned in onCreate before any other member runs; every view access in this class goes
     * through it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVendorServicesForBookingDetailsStep1Binding
    /**
     * Stays null unless the database lookup in onCreate finds a VendorService; most reads below
     * use safe calls for that reason.
     */
    var vendorService: VendorService? = null
    /**
     * Passed by reference to slotAdapter, so the adapter sees whatever is added to it;
     * setServiceDetails requests reservations only while it is empty.
     */
    val timeSlotList: ArrayList<VendorService> = arrayListOf()
    /**
     * Only written in onTimeSlotClicked, from the chosen slot length, hourly rate and flat price.
     */
    var totalCost: Double = 0.0
    /**
     * bookingDate, dateTimeStart and dateTimeEnd describe the slot last picked in
     * onTimeSlotClicked and keep their old values if a later pick fails to parse.
     */
    var bookingDate: String? = null
    var dateTimeStart: Date? = null
    var dateTimeEnd: Date? = null
    var slotAdapter: DaysWithTimePickerAdapter? = null
    /**
     * Scroll distance over which the toolbar goes from transparent to opaque; it is divided into
     * scrollY directly, so it is in pixels, not dp.
     */
    private val parallaxImageHeight: Int = 270
    /**
     * Left empty when the extra is missing, and the empty value is still sent in the server
     * request.
     */
    var vendorId: String = ""
    var isDeepLinkRedirected: Boolean = false
    /**
     * Filled with the scroll view's hit rect in initUi, then overwritten by each
     * getLocalVisibleRect call in setToolBarTitle.
     */
    private val scrollBounds = Rect()
    /**
     * Keeps the analytics screen view to one send per activity instance.
     */
    var isScreenNameSet: Boolean = false
    /**
     * Same object as the book-now button's layout params, so changing its weight here changes the
     * button: 2 by default, 1 when the fixed-slot amount box shares the row.
     */
    var paramBookNow: LinearLayout.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesForBookingDetailsStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The id is optional here; only the service id is required below.
        if (intent != null && intent.getStringExtra("VENDOR_ID") != null) {
            vendorId = intent.getStringExtra("VENDOR_ID").toString()
        }
        // finish() does not end this method, so the lookup and setup below still run with a null
        // id.
        if (intent.getStringExtra("service_id") == null) {
            BaseUtil.showContentNotFoundToast(this)
            finish()
        }
        // A VendorService instance is passed as the second argument, and the result is
        // type-checked before use.
        val currentService: RealmObject? = dbHelper.getObjectById(
            intent.getStringExtra("service_id"),
            VendorService()
        )
        if (currentService != null && currentService is VendorService) {
            vendorService = currentService
        }
        // The flag is copied only when the extra is present and true, so it is false in every
        // other case.
        if (intent.hasExtra("DEEP_LINK_REDIRECTED") && intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
            isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }
        // Runs before details are known; views filled from vendorService here stay blank when the
        // service must be fetched.
        initUi()
        // A local copy fills the screen at once. Otherwise the content is hidden behind a spinner
        // while the request is queued with retries.
        if (vendorService != null) {
            setServiceDetails()
        } else {
            binding.pbContentLoading.visible()
            binding.pbContentLoading.bringToFront()
            binding.layout.gone()
            val call = App.serverResidentAPI.getServiceDetail(
                "Bearer " + dataManager.getAuthToken(),
                vendorId,
                intent.getStringExtra("service_id")
            )
            ApiHelper.enqueueWithRetry(call, VendorServiceBookingDetailsStep1ServiceDetailsCallback(this))
        }
    }

    override fun initUi() {
        super.initUi()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Untitled at first: the activity's title, which the action bar puts back over the toolbar's.
        title = ""
        // Alpha 0 makes the toolbar fully transparent over the header image at start;
        // onScrollChanged raises the alpha as the user scrolls.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColor).run { ScrollUtils.getColorWithAlpha(0f, this) })
        binding.tvReservations.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The cast throws ClassCastException if the button's parent is not a LinearLayout.
        paramBookNow = binding.btnBookNow.layoutParams as LinearLayout.LayoutParams
        paramBookNow?.weight = 2f
        binding.tvServiceTitle.text = vendorService?.name
        val hourIcon = ContextCompat.getDrawable(this, R.drawable.ic_hours_icon)
        // mutate gives this icon its own drawable state, so changes to it do not reach other users
        // of the same resource.
        hourIcon?.mutate()
        // Explicit bounds are required because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with the drawable's current bounds.
        hourIcon?.setBounds(
            0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp),
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        binding.vendorHourLayout.tvTitle.setCompoundDrawables(hourIcon, null, null, null)
        binding.vendorHourLayout.tvTitle.text = resources.getString(R.string.common_availability)
        binding.vendorHourLayout.ivArrow.gone()

        // The availability panel starts expanded, and its arrow is hidden.
        AnimUtil.expand(binding.vendorHourLayout.clContent)
        binding.tvReservations.setOnClickListener { onBackPressed() }
        slotAdapter = DaysWithTimePickerAdapter(timeSlotList, this, this, dbHelper)
        val layoutManger = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = slotAdapter
        binding.rvData.layoutManager = layoutManger
        // With nested scrolling off, the slot list moves with the outer scroll view instead of
        // scrolling by itself.
        binding.rvData.isNestedScrollingEnabled = false
        binding.nestedScroll.setScrollViewCallbacks(this)
        binding.nestedScroll.getHitRect(scrollBounds)
        // Keeps the toolbar drawn above the scroll content it overlaps.
        binding.toolbar.bringToFront()

        binding.tvMaxTimeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_maximum_time_allowed)
        binding.tvMinimunLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_minimum_time_allowed)
        binding.tvRateView.text = Utils.getStringLabelWithColon(this, R.string.reservation_hourly_price)
        binding.tvAdditionalFlatPriceLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        // The flat fee and price labels start as the flat-price label; setServiceDetails relabels
        // tvPriceView when an hourly cost exists.
        binding.tvFlatFeeLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        binding.tvPriceView.text = Utils.getStringLabelWithColon(this, R.string.reservation_additional_flat_price)
        binding.tvServiceTimezoneLabel.text = Utils.getStringLabelWithColon(this, R.string.concierge_service_timezone)
        binding.tvDurationLabel.text = Utils.getStringLabelWithColon(this, R.string.common_duration)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetTimeSlot() {
        // Redraws every slot row after 500 ms on the current thread's looper rather than at once.
        Handler().postDelayed({ slotAdapter?.notifyDataSetChanged() }, 500L)
    }

    /**
     * Fills the weekday rows from businessHours and decides whether the booking bar is shown for
     * the coming week.
     */
    private fun initWorkTime(businessHours: RealmList<BusinessHour>?, businessSpecificDates: RealmList<BusinessSpecificDate>?) {
        var countOfHolidays = 0
        businessHours?.let { hours ->
            if (hours.isNotEmpty()) {
                val calendar: Calendar = Calendar.getInstance()
                val day = TimeUtil.getCurrentDayOfWeek(applicationContext, calendar.get(Calendar.DAY_OF_WEEK))
                // Rows are matched to hours by index: row i shows hours[i]. Each row is a
                // ViewGroup whose child 0 is the day label and child 1 the time. If hours has
                // fewer entries than there are rows, the lookup throws, and the try around the
                // call in setServiceDetails absorbs it.
                for (i in 0 until binding.vendorHourLayout.clWorkingTime.childCount) {
                    val viewChild =
                        (binding.vendorHourLayout.clWorkingTime.getChildAt(i) as? ViewGroup)?.getChildAt(
                            0
                        ) as? TextView
                    val workTime =
                        (binding.vendorHourLayout.clWorkingTime.getChildAt(i) as? ViewGroup)?.getChildAt(
                            1
                        ) as? TextView
                    // Today's row is found by comparing the row label text with the day name
                    // TimeUtil returns, then set in bold.
                    if (viewChild?.text == day) {
                        viewChild?.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_bold.otf")
                        workTime?.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_bold.otf")
                    }
                    // Closed days show the uppercased closed string and are counted for the bar
                    // decision below.
                    if (hours[i]?.isHoliday == true) {
                        workTime?.text = resources.getString(R.string.common_closed).uppercase(LocaleHelper.appLocale)
                        countOfHolidays++
                    } else {
                        // Both times are parsed and formatted in UTC, so the stored clock time is
                        // shown unchanged in the app's time pattern. Start and end are joined with
                        // " - ", and a day with either time missing keeps its old text.
                        hours[i]?.timefrom?.let { timeFrom ->
                            hours[i]?.timeto?.let { timeTo ->
                                val timeString =
                                    (TimeUtil.convertFormatToFormatWithTimezone(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        TimeUtil.getTimePostfix(applicationContext), timeFrom,
                                        TimeZone.getTimeZone("UTC"), TimeZone.getTimeZone("UTC")
                                    ) +
                                            " - " +
                                            TimeUtil.convertFormatToFormatWithTimezone(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                TimeUtil.getTimePostfix(applicationContext), timeTo,
                                                TimeZone.getTimeZone("UTC"), TimeZone.getTimeZone("UTC")
                                            ))
                                workTime?.text = timeString.lowercase(LocaleHelper.appLocale)
                            }
                        }
                    }
                }
            } else {
                // With no weekly hours at all, the whole availability panel is hidden.
                binding.vendorHourLayout.clTitle.gone()
                binding.vendorHourLayout.clContent.gone()
            }
        }
        // Becomes true when any of the seven days from today onward falls on a specific date that
        // is not a holiday.
        var showBookingContainer = false
        businessSpecificDates?.let {
            for (i in 0..6) {
                val date = DateUtils.addDays(
                    DateUtils.getTodayDate(),
                    i
                )
                // The parameter only decides whether this loop runs; the dates checked come from
                // vendorService's own list.
                vendorService?.businessSpecificDates?.let {
                    for (specificDate in it) {
                        val startDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", specificDate.date)
                        val endDateString = specificDate.endDate
                        if (endDateString != null) {
                            val endDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endDateString)
                            // A date range is expanded to each day in it, and each day is compared
                            // with the candidate day ignoring the time.
                            val list = TimeUtil.getDaysBetweenDates(startDate, endDate)
                            list?.forEach { day ->
                                if (DateUtils.isEqualsTwoDatesWithoutTimes(day, date) && specificDate.isHoliday != true) {
                                    showBookingContainer = true
                                }
                            }
                        } else if (DateUtils.isEqualsTwoDatesWithoutTimes(startDate, date) && specificDate.isHoliday != true) {
                            showBookingContainer = true
                        }
                    }
                }
            }
        }
        // The bar is hidden only when no open specific date falls in the week and either at least
        // 7 weekdays are closed or isDisabled is not false; a null isDisabled counts as disabled.
        // Example: isDisabled false with 2 closed days shows the bar.
        if (!showBookingContainer && (countOfHolidays >= 7 || vendorService?.isDisabled != false)) {
            // Bottom padding of 10dp with no bar, or 70dp when the bar is shown, so content is not
            // hidden under it.
            binding.nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_10dp))
            binding.llBookingView.gone()
        } else {
            AnimUtil.showUpView(binding.llBookingView, this)
            binding.nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
        }
    }

    /**
     * Switches the toolbar between the over-image look (no title, white icons) and the plain look
     * (service name, primary text color), based on whether any of viewBg is on screen.
     */
    private fun setToolBarTitle(){
        if (binding.viewBg.getLocalVisibleRect(scrollBounds)) {
            // Any portion of the imageView, even a single pixel, is within the visible window
            binding.toolbar.title = ""
            binding.toolbar.navigationIcon?.let { Utils.setDrawableColorFilter(this, it, R.color.white) }
            binding.tvReservations.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            // The background view is scrolled completely out of the visible window
            binding.toolbar.title = vendorService?.name
            binding.toolbar.navigationIcon?.let { Utils.setDrawableColorFilter(this, it, R.color.textColorPrimary) }
            binding.tvReservations.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        }
    }

    /**
     * Shows the no-available-dates message in place of the slot list.
     */
    fun hideTimeSlots(){
        binding.tvNoAvailableDates.visible()
        binding.rvData.gone()
    }

    /**
     * Builds the detail layout for whichever of the three pricing cases applies, then fills
     * description, images, title and hours.
     */
    fun setServiceDetails() {
        binding.toolbar.title = vendorService?.name
        binding.layout.visible()
        // The separate flat-fee row is hidden by default and shown again only in the fixed-slot
        // case with both prices present.
        binding.llFlatFee.gone()
        // The additional flat price row appears whenever that price is non-null. For FLAT_FEE it
        // moves up 20dp to take the hidden hourly row's place.
        vendorService?.additionalFlatPrice?.let {
            val flatFee = "$" + MathUtil.roundAndShowDouble(it, 2)
            binding.tvAdditionalFlatPrice.text = flatFee
            binding.llAdditionalFlatPrice.visible()

            if (vendorService?.priceType == "FLAT_FEE") {
                // here hide the hourly rate view if price type is FLAT_FEE
                binding.llHourlyRate.gone()
                val params: ConstraintLayout.LayoutParams = binding.llAdditionalFlatPrice.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            }
        }

        // Per-day pricing shows the price with a lowercased "/day" unit, hides the min and max
        // limits, and books through the daily activity after the disclaimer check.
        if(vendorService?.priceType == "PRICE_PER_DAY"){
            binding.tvRateView.text = Utils.getStringLabelWithColon(this, R.string.concierge_daily_price).toString()
            vendorService?.costPerDay?.let {
                val daily = MathUtil.roundAndShowDouble(it, 2)
                val dailyString = "$$daily/${resources.getString(R.string.common_day).lowercase(LocaleHelper.appLocale)}"
                binding.tvRate.text = dailyString
            }
            binding.llMaximumTime.gone()
            binding.llMinimum.gone()
            binding.btnBookNow.setOnClickListener { checkForDisclaimer(BookingVendorServiceDailyActivity::class.java.name) }
        }else {
            val maxTime = vendorService?.maxTimeAllowed
            val minTime = vendorService?.minTimeAllowed
            val timeSlotIncrement = vendorService?.timeSlotIncrement
            // Fixed-slot case: all three values are non-null and equal, for example 60/60/60, so
            // each booking is exactly one slot. The amount box, duration and slot picker are
            // shown, and the limit rows are hidden.
            if (minTime == maxTime && maxTime == timeSlotIncrement && minTime != null && maxTime != null && timeSlotIncrement != null) {
                binding.clBookingAmount.visible()
                paramBookNow?.weight = 1f
                binding.llHourlyRate.gone()
                binding.llAdditionalFlatPrice.gone()
                binding.llMaximumTime.gone()
                binding.llMinimum.gone()
                binding.llTimezone.gone()
                binding.llPriceView.visible()
                binding.llDuration.visible()
                binding.tvSelectSlot.visible()
                // With an hourly cost, it is shown as the price without scaling by duration, and a
                // non-NaN flat price gets its own row. Without one, the flat price is shown as the
                // price.
                if (vendorService?.costPerHour != null && vendorService?.costPerHour?.isNaN() == false) {
                    binding.tvPriceView.text = Utils.getStringLabelWithColon(this, R.string.common_price)
                    binding.tvPrice.text = "$" + vendorService?.costPerHour?.let { MathUtil.roundAndShowDouble(it, 2) }
                    if (vendorService?.additionalFlatPrice?.isNaN() == false) {
                        binding.llFlatFee.visible()
                        binding.tvFlatFee.text = "$" + vendorService?.additionalFlatPrice?.let { MathUtil.roundAndShowDouble(it, 2) }
                    }
                } else if (vendorService?.additionalFlatPrice?.isNaN() == false) {
                    binding.tvPrice.text = "$" + vendorService?.additionalFlatPrice?.let { MathUtil.roundAndShowDouble(it, 2) }
                }
                // The slot length is shown in hours or in minutes, depending on
                // displayTimeInHours.
                vendorService?.run { timeSlotIncrement?.let {
                    if(vendorService!!.displayTimeInHours)
                        binding.tvDuration.text = getTimeInHours(it)
                    else binding.tvDuration.text = getTimeInMinutes(it)
                } }
                // Reservations are requested only while the list is empty, so a repeat call does
                // not fetch again. The window runs from today to five years ahead, as dates
                // without times, and the path uses the vendor id and the service's own id.
                if (timeSlotList.isEmpty()) {
                    binding.pbLoading.visible()
                    vendorService?.let {
                        val conciergeVendorId = it.conciergeVendorId
                        val propertyId = it.id
                        var currentDate = DateUtils.getTodayDate()
                        val urlAddon =
                            "/api/concierges/" +
                                    conciergeVendorId +
                                    "/" +
                                    propertyId +
                                    "/reservations" +
                                    "?time_from=" +
                                    TimeUtil.getTodayByFormat("yyyy-MM-dd") +
                                    "&time_to=" +
                                    DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(currentDate, 5))
                        val response = App.serverResidentAPI.getConciergeReservations("Bearer ${dataManager.getAuthToken()}", urlAddon)
                        ApiHelper.enqueueWithRetry(response, VendorServiceBookingDetailsStep1TimeSlotCallback(this, vendorService))
                    }
                }
                // A null class name makes callOnBookNow show the confirmation dialog instead of
                // opening another activity.
                binding.btnBookNow.setOnClickListener { checkForDisclaimer(null) }
            } else {
                // Hourly-range case: the rate is followed by "/hr", and min and max are shown in
                // hours or minutes; book-now goes to the hourly activity.
                binding.tvRateView.text = Utils.getStringLabelWithColon(this, R.string.reservation_hourly_price)
                vendorService?.costPerHour?.let {
                    val rate = "$" + MathUtil.roundAndShowDouble(it, 2) + "/hr"
                    binding.tvRate.text = rate
                }
                vendorService?.maxTimeAllowed?.let {
                    if (vendorService!!.displayTimeInHours) {
                        binding.tvMaxTime.text = getTimeInHours(it)
                    } else {
                        binding.tvMaxTime.text = getTimeInMinutes(it)
                    }
                }
                vendorService?.minTimeAllowed?.let {
                    if (vendorService!!.displayTimeInHours) {
                        binding.tvMinimum.text = getTimeInHours(it)
                    } else {
                        binding.tvMinimum.text = getTimeInMinutes(it)
                    }
                }
                binding.btnBookNow.setOnClickListener { checkForDisclaimer(BookingVendorServiceHourlyActivity::class.java.name) }
            }
        }

        // The description view stays in its layout state unless the text is non-empty.
        if (!vendorService?.description.isNullOrEmpty()) {
            binding.tvDescription.visible()
            binding.tvDescription.displayExpandableText(vendorService?.description)
        }
        binding.tvServiceTimezone.text = vendorService?.timezone?.name
        // Each media item becomes an Image whose url is the media path. Items without a path are
        // still added, with the default url.
        val mediaList = RealmList<Image>()
        vendorService?.media?.let {
            for (media in it) {
                val mediaGeneric = Image()
                media.media?.path?.let { mediaGeneric.url = it }
                Timber.d("image.url " + mediaGeneric.url)
                mediaList.add(mediaGeneric)
            }
        }
        // The placeholder image is shown only when there is no media for the pager.
        if(mediaList.isEmpty())
        binding.ivService.visible()
        else binding.ivService.gone()

        try{
            // Any exception from building the image pager is caught and ignored.
            ViewUtil.showImagesInViewPager(binding.vpImages, binding.indicator, mediaList, applicationContext, supportFragmentManager)

        }catch (ex: Exception){}

        binding.tvServiceTitle.text = vendorService?.name
        // Brings the toolbar in line with the current scroll position once content is in place.
        setToolBarTitle()

        try {
            // tvSelectSlot is made visible only in the fixed-slot branch above, so weekly hours
            // appear only in the other layouts. An exception inside initWorkTime leaves the panel
            // partly filled.
            if (!binding.tvSelectSlot.isVisible) {
                binding.layoutHours.visible()
                initWorkTime(vendorService?.businessHours, vendorService?.businessSpecificDates)
            }
        } catch (ex: Exception){}
    }

    private fun getTimeInMinutes(min: Int): String {
        // The count selects the plural form and is also the formatted number.
        return this.resources.getQuantityString(R.plurals.common_minutes_count, min, min)
    }

    private fun getTimeInHours(min: Int): String {
        // Integer division drops leftover minutes: 90 gives 1 hour and 30 gives 0 hours.
        val hour = min / 60
        return this.resources.getQuantityString(R.plurals.common_hours_count, hour, hour)
    }

    /**
     * A non-empty name is loaded with Class.forName, which throws if no such class exists. The
     * service id is passed on, and the result comes back under request code 1003.
     */
    fun callOnBookNow(className: String?) {
        if (className != null && className.isNotEmpty()) {
            val intent = Intent(applicationContext, Class.forName(className))
            intent.putExtra("service_id", getIntent().getStringExtra("service_id"))
            startActivityForResult(
                intent,
                1003
            )
        } else {
            // A null or empty class name shows a confirmation dialog: cancel dismisses it, confirm
            // books the chosen time.
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogBinding = DialogConfirmationReservationsBinding.inflate(LayoutInflater.from(this))
            dialogBuilder.setView(dialogBinding.root)
            val dialog = dialogBuilder.create()
            dialogBinding.btnOk.text = resources.getString(R.string.common_confirm)
            dialogBinding.tvDescription.text = resources.getString(R.string.concierge_service_booking_confirmation_message)
            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            // Confirm is handled by a listener that holds both the dialog and this activity.
            dialogBinding.btnOk.setOnClickListener(VendorServiceBookingDetailsStep1ClickListener(dialog, this))
            // A transparent window lets the dialog layout's own background and shape show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }

    /**
     * onTimeSlotClicked triggered when time slot selected from calendar list
     */
    fun onTimeSlotClicked(bundle: Bundle?) {
        // A null bundle means no slot is chosen, so the booking bar is hidden and the padding
        // shrinks.
        if (bundle != null) {
            // The bar is shown again only when isDisabled is exactly false.
            if (vendorService?.isDisabled == false) {
                AnimUtil.showUpView(binding.llBookingView, this)
                binding.nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
            }
            bookingDate = bundle.getString("booking_date")
            val timeString = bundle.getString("booking_time")
            // The slot time is parsed with the app's time pattern; the date stays a separate
            // string in bookingDate.
            dateTimeStart = DateUtils.getDateByFormat(TimeUtil.getTimePostfix(applicationContext), timeString)

            // The end is the start plus minTimeAllowed minutes, which equals the slot length in
            // the fixed-slot case. With a 12-hour pattern, 10:00 AM and 60 gives "10:00 am - 11:00
            // am". If minTimeAllowed is null, the end, range and total are not updated.
            vendorService?.minTimeAllowed?.let {
                try {
                    // A failure here leaves dateTimeEnd at its previous value.
                    dateTimeEnd = DateUtils.addMinutes(dateTimeStart, it)
                }catch (ex: Exception){}
                val startDate = DateUtils.getDateByFormat(
                    TimeUtil.getTimePostfix(applicationContext),
                    timeString
                )
                val endDate = DateUtils.addMinutes(startDate, it)
                val startString =
                    DateUtils.getDateToFormat(TimeUtil.getTimePostfix(applicationContext), startDate)
                val endString =
                    DateUtils.getDateToFormat(TimeUtil.getTimePostfix(applicationContext), endDate)
                binding.tvBookingTimeRange.text =
                    "$startString - $endString".lowercase(LocaleHelper.appLocale)
                // totalCost is recomputed whenever the hourly price is set; a missing flat price
                // counts as zero. Example: 90 minutes at 20/hour
                // plus a flat 5 gives 1.5 * 20 + 5 = 35.
                vendorService?.run { costPerHour?.let { hourlyRate ->
                    (additionalFlatPrice ?: 0.0).let { flatRate ->
                        totalCost = (it / 60.0) * hourlyRate + flatRate
                    }
                    // The amount text is updated only when costPerHour is non-null; otherwise the
                    // previous amount stays.
                    binding.tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(totalCost, 2)
                } }
            }
        } else {
            binding.nestedScroll.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_10dp))
            binding.llBookingView.gone()
        }
    }

    /**
     * With a disclaimer, a file path takes priority: a generic message plus the file. Otherwise
     * the disclaimer text itself becomes the message. If hasDisclaimer is true but neither is set,
     * no dialog opens and booking does not continue.
     */
    fun checkForDisclaimer(className: String?) {
        if (vendorService?.hasDisclaimer == true) {
            if (!vendorService?.disclaimerFilePath.isNullOrEmpty() || (!vendorService?.disclaimer.isNullOrEmpty() && vendorService?.disclaimer?.isNotEmpty() == true)) {
                val description: String
                val filePath: String?
                if (!vendorService?.disclaimerFilePath.isNullOrEmpty()) {
                    description =
                        resources.getString(R.string.concierge_service_has_disclaimer)
                    filePath = vendorService?.disclaimerFilePath
                } else {
                    description = vendorService?.disclaimer ?: return
                    filePath = null
                }
                showDialogAlertDisclaimer(description, resources.getString(R.string.common_disclaimer), filePath, className)
            }
        } else callOnBookNow(className)
    }

    private fun showDialogAlertDisclaimer(
        message: String,
        title: String,
        url: String?,
        className: String?
    ) {
        // With a url, the positive button ("read disclaimer") goes to the disclaimer action and
        // the negative button ("continue") books. Without a url, there is one "continue" button
        // handled by the action, and no negative button.
        Utils.showAlertDialog(
            this,
            title,
            message,
            resources.getString(if(url != null)  R.string.reservation_read_disclaimer else R.string.common_continue), if(url != null)  resources.getString(if(url != null)  R.string.common_continue else R.string.common_cancel) else null,
            VendorServiceBookingDetailsStep1DisclaimerAction(message, this, url, className),
            { if (url != null) callOnBookNow(className) })
    }

    fun showDialogAlert(alertText: String, title: String, id: String, hourlyCost: Double?) {
        try {
            // Pressing OK sets RESULT_OK and closes the screen; any failure to show the dialog is
            // logged.
            Utils.showAlertDialog(
                this,
                title,
                alertText,
                resources.getString(R.string.common_ok),
                null,
                {
                    setResult(Activity.RESULT_OK)
                    finish()
                }, null, false)
        } catch (ex: Exception) {
            Timber.d("error show dialog ${ex.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, but setFirebaseScreenName sends only once, and only after the
        // service name is known.
        setFirebaseScreenName()
    }

    fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            vendorService?.name?.let {
                // Sends the service name as the screen name, truncated by
                // getTruncatedAnalyticsName with the step-one name and the details suffix.
                sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name, analyticsNames.residentVendorServiceBookStep1, analyticsNames.detailssuffix))
                isScreenNameSet = true
            }
        }
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        var baseColor = ContextCompat.getColor(this, R.color.themeBackgroundColor)
        // Alpha grows with scroll and is capped at 1: scrollY 135 gives 0.5, and 270 or more gives
        // a fully opaque toolbar.
        val alpha = Math.min(1f, scrollY.toFloat() / parallaxImageHeight)
        binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor))
        setToolBarTitle()
    }

    override fun onDownMotionEvent() {
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("$requestCode$resultCode onActivityResult: $requestCode  $resultCode $data")
        when (requestCode) {
             // A successful booking from the next screen is passed up and this screen closes; any
             // other result keeps it open.
             1003 -> {
                 if(resultCode == Activity.RESULT_OK) {
                     setResult(Activity.RESULT_OK)
                     finish()
                 }
            }
        }
    }
}
