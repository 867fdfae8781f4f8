/*
 * Shows the details of one reservable amenity and sends the user on to the matching booking
 * screen. The amenity is taken from the activity-scoped ReservationSharedViewModel when it already
 * holds one; otherwise it is requested by service id through AmenityDetailsViewModel, whose
 * LiveData is observed by AmenityDetailsObserver. setAmenityDetails fills in images, prices, time
 * limits, layouts and the description, branching on the "type" argument and the amenity's booking
 * type. showDisclaimer and the disclaimer-accepted observer share one routing: unit selection when
 * the user type is "3", slot-based or hourly booking when "type" is 2, and full-day booking
 * otherwise, each built from the shared dataBundle.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAmenityDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Day
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.RangePriceAdapter
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber
import java.util.Calendar

class AmenityDetailsFragment : BaseFragment(), ObservableScrollViewCallbacks {
    /**
     * Nullable binding, set in onCreateView; every access goes through ?. so calls made without a
     * view do nothing.
     */
    var fragmentAmenityDetailsBinding: FragmentAmenityDetailsBinding?= null
    val amenityDetailsViewModel: AmenityDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the cached amenity and the close/disclaimer LiveData are shared with the
     * screens this fragment opens.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Activity-scoped carousel state; images posted here by setAmenityDetails are read outside
     * this class, and resetPreviousInstance clears it on each view creation.
     */
    private val carouselViewModel: CarouselViewModel by activityViewModels()
    var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Arguments for the next booking screen, recreated in initUi with only "service_id", then
     * extended with toolbar keys by whichever navigation helper runs.
     */
    var dataBundle: Bundle= Bundle()
    /**
     * Tracks whether the availability-hours block is collapsed; initUi sets it to true to match
     * the collapse it performs.
     */
    private var hoursCollapsed = true
    /**
     * Filled by setAmenityDetails; an empty string means no PDF disclaimer, and showDisclaimer
     * tests its length.
     */
    private var disclaimerPdfPath: String= ""
    /**
     * Text disclaimer, filled by setAmenityDetails; takes priority over the PDF disclaimer in
     * showDisclaimer.
     */
    private var disclaimer: String= ""
    var dataExistInDB: Boolean= false

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started. Only RESULT_OK continues to the full-day booking screen; any other
     * result leaves this screen as it is.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            openNewBookingFullDailyFragment()
        }
    }

    companion object {
        /**
         * Attaches the given bundle as arguments; onViewCreated needs a "service_id" in it, and
         * "type" chooses between the hourly/slot layout and the daily layout.
         */
        fun newInstance(args: Bundle): AmenityDetailsFragment {
            val fragment = AmenityDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Marks the next screen for a back-icon toolbar with no default toolbar and no bottom tabs,
     * then hands it to HandleBackStack under the active menu. These keys are written into the
     * shared dataBundle, so they stay in it for later navigations.
     */
    private fun goToSlotBasedAmenityBooking(dataBundle: Bundle) {
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putBoolean("isDefaultToolbarVisible", false)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), SlotBasedAmenityBookingFragment.newInstance(dataBundle))
    }

    /**
     * Same toolbar setup as the slot-based helper, but opens the hourly booking screen. The
     * routing code picks this one for every "type" 2 amenity whose bookingType is not "slotwise",
     * including a null bookingType.
     */
    private fun gotoHourlyAmenityBooking(dataBundle: Bundle) {
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putBoolean("isDefaultToolbarVisible", false)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), HourlyAmenityBookingFragment.newInstance(dataBundle))
    }

    /**
     * Builds a fresh bundle, so none of dataBundle's keys reach the disclaimer screen. "pdf_path"
     * is added only for a non-null path, and showDisclaimer passes null for text disclaimers.
     * Accepting the disclaimer is reported back through
     * reservationSharedViewModel.disclaimerOkButtonPressed, which setObservers handles.
     */
    fun showDialogAlertDisclaimer(message: String, title: String, pdfPath: String?) {
        val dataBundle = Bundle()
        dataBundle.putString("title", title)
        dataBundle.putString("body", message)
        if (pdfPath != null) {
            dataBundle.putString("pdf_path", pdfPath)
        }
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putBoolean("isDefaultToolbarVisible", false)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), ReservationDisclaimerFragment.newInstance(dataBundle))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAmenityDetailsBinding = FragmentAmenityDetailsBinding.inflate(inflater, container, false)
        return fragmentAmenityDetailsBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // checkPaymentInReservation runs first; the amenityType 3 check after it hides Book Now
        // again, so the button stays hidden on every resume whatever that call did to it.
        fragmentAmenityDetailsBinding?.btnBookNow?.let { checkPaymentInReservation(it, availableReservationsItem) }
        if(availableReservationsItem?.amenityType == 3) {
            fragmentAmenityDetailsBinding?.btnBookNow?.gone()
        }
        // Logs a different screen-view name for residents and for staff.
        if(dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationsAvailableDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationsAvailableDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears carousel state left by an earlier instance before the new carousel child fragment
        // is added in initUi.
        carouselViewModel.resetPreviousInstance()
        initUi()
        // Observers are registered before any data is requested, so the LiveData result of
        // getAmenityDetails is received.
        setObservers()

        val bundle = arguments
        // With no arguments or no "service_id" the screen keeps only what initUi set up, and no
        // details are loaded.
        if (bundle == null) {
            return
        }
        val serviceId = bundle.getString("service_id")
        if (serviceId == null) {
            return
        }
        val data = reservationSharedViewModel.availableReservationsItem
        // The cached amenity's booking questions are cut down to the allowed ones before use, and
        // the filtered object is stored back in the shared view model.
        if (data != null) {
            data.customBookingQuestions = reservationSharedViewModel.getOnlyAllowedItems(data.customBookingQuestions)
        }
        reservationSharedViewModel.availableReservationsItem = data
        // A cached amenity is shown at once with no network call. Only without one is the request
        // made; its result goes through AmenityDetailsObserver.
        if (data != null) {
            this.availableReservationsItem = data
            setAmenityDetails()
            return
        }
        amenityDetailsViewModel.getAmenityDetails(serviceId)
    }

    /**
     * Initializing screen UI elements.
     */
    fun initUi() {
        // The back arrow behaves like the system back button.
        fragmentAmenityDetailsBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        val ivThumbnailSize = resources.getDimensionPixelSize(R.dimen.dimen_270dp)
        // Thumbnail height comes from a 270dp dimension, with a default drawable; the carousel
        // fills in once images are posted to carouselViewModel.
        val imageCarouselFragment: ImageCarouselFragment = ImageCarouselFragment.newInstance(
            ivThumbnailSize,
            R.drawable.concierge_default_image
        )
        // A new carousel child fragment is added on each call, i.e. on each onViewCreated.
        val childFragmentManager: FragmentManager? = childFragmentManager
        val beginTransaction =   childFragmentManager!!.beginTransaction()
        beginTransaction.add(
            R.id.flCarouselImage,
            imageCarouselFragment,
            ImageCarouselFragment::class.java.simpleName
        )
        beginTransaction.commit()

        // Resets the booking arguments so keys added by earlier navigations do not carry over into
        // a new view.
        dataBundle = Bundle()
        dataBundle.putString("service_id", arguments?.getString("service_id"))

        val context = context
        // Listeners and labels are set only while the fragment is attached to a context; without
        // one the screen keeps its layout defaults.
        if(context != null) {
            // AmenityDetailsClickListener receives this fragment, the context and 0.
            fragmentAmenityDetailsBinding?.btnBookNow?.setOnClickListener(AmenityDetailsClickListener(this, context, 0))

            hoursCollapsed = true
            // The hours block starts collapsed, matching hoursCollapsed = true above.
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let { AnimUtil.collapse(it) }
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clTitle?.setOnClickListener {
                // Toggles the availability hours block
                fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clContent?.let {
                    if (hoursCollapsed) {
                        AnimUtil.expand(it)
                    } else {
                        AnimUtil.collapse(it)
                    }
                }
                // The flag is flipped after the animation call so the next tap does the opposite.
                // If clContent is null the flag still flips.
                hoursCollapsed = !hoursCollapsed
            }

            // Each label gets its string resource plus a colon through
            // Utils.getStringLabelWithColon.
            fragmentAmenityDetailsBinding?.tvMaxTimeLabel?.text =
                Utils.getStringLabelWithColon(context, R.string.reservation_maximum_time_allowed)
            fragmentAmenityDetailsBinding?.tvMinTimeLabel?.text =
                Utils.getStringLabelWithColon(context, R.string.reservation_minimum_time_allowed)
            fragmentAmenityDetailsBinding?.tvHourlyRateLabel?.text =
                Utils.getStringLabelWithColon(context, R.string.reservation_hourly_price)
            fragmentAmenityDetailsBinding?.tvPriceLabel?.text =
                Utils.getStringLabelWithColon(
                    context,
                    R.string.reservation_additional_flat_price
                )
            fragmentAmenityDetailsBinding?.tvSurchargeLabel?.text =    Utils.getStringLabelWithColon(
                context,
                R.string.reservation_additional_surcharge_for_non_tenant
            )
        }
    }

    /*
    Showing availability hours of amenity
    * */
    fun initWorkTime() {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the row
        // loop below compares it with index + 1.
        val currentDayOfWeek = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        try {
            // A null days list leaves the whole availability block hidden, since setAmenityDetails
            // hides rootLayoutAvailable before calling here. An empty list still shows the block
            // but fills no hours.
            val days = availableReservationsItem?.days
            if (days != null) {
                val rowDays: ArrayList<Day> = ArrayList()
                // Moves the last entry to the front, so [A,B,C,D,E,F,G] becomes [G,A,B,C,D,E,F].
                // Entry i of the rotated list then fills row i.
                if (!days.isEmpty()) {
                    rowDays.addAll(days)
                    val day: Day = rowDays[rowDays.size - 1]
                    rowDays.removeAt(rowDays.size - 1)
                    rowDays.add(0, day)
                }
               fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.rootLayoutAvailable?.visible()
                fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clTitle?.visible()
                fragmentAmenityDetailsBinding?.layoutDivider?.visible()
                // Each child of clWorkingTime is taken as one day row: child 0 is the day label
                // and child 1 the hours label. Children that are not ViewGroups, or labels that
                // are not TextViews, are skipped by the safe casts.
                fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.clWorkingTime?.let {
                    val childCount: Int = it.getChildCount()
                    for (index in 0 until childCount) {
                        val dayRow   = it.getChildAt(index) as? ViewGroup
                        val hoursTv: TextView? = dayRow?.getChildAt(1) as? TextView
                        val dayTv: TextView? = dayRow?.getChildAt(0) as? TextView
                        // Bolds the row whose index + 1 equals today's DAY_OF_WEEK. On a Tuesday
                        // (3) row 2 is bold, and on a Sunday (1) row 0 is bold.
                        if (index + 1 == currentDayOfWeek) {
                            getContext()?.let { context ->
                                hoursTv?.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                                dayTv?.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                            }
                        }
                        // Rows beyond the number of days keep their layout text. A holiday shows
                        // the closed string, and a day needs both timefrom and timeto to show
                        // hours.
                        if (index in 0 until rowDays.size) {
                            if (rowDays.get(index).isHoliday == true) {
                                hoursTv?.text = resources.getString(R.string.common_closed)
                            } else {
                                val timefrom: String? = (rowDays.get(index)).timefrom
                                if (timefrom != null) {
                                    val timeto: String? = (rowDays.get(index)).timeto
                                    if (timeto != null) {
                                        getContext()?.let { context ->
                                            val timeString =
                                                TimeUtil.getTimeFromServerTime(timefrom, context) + " - " + TimeUtil.getTimeFromServerTime(
                                                    timeto,
                                                    context
                                                )
                                            if (hoursTv != null) {
                                                // Hours show as "from - to", with both ends
                                                // formatted by TimeUtil and the result lowercased in
                                                // the app locale.
                                                hoursTv.setText(timeString.lowercase(LocaleHelper.getAppLocale()))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("AmenityDetailsFragment - initWorkTime - errMessage: " + e.message)
        }
    }

    /**
     * Initializing observers.
     */
    private fun setObservers() {
        amenityDetailsViewModel.amenityDetailLiveData.observe(viewLifecycleOwner, AmenityDetailsObserver(this))
        // A new MutableLiveData holds no value, so the observer does not fire at once with a value
        // posted while an earlier screen was open. A later post, from this screen or one it
        // opened, closes this screen through a back press.
        reservationSharedViewModel.closeAmenityDetailsScreen = MutableLiveData()
        reservationSharedViewModel.closeAmenityDetailsScreen?.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }
        // Also replaced with a fresh LiveData, so a disclaimer accepted on an earlier visit does
        // not start booking here.
        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        reservationSharedViewModel.disclaimerOkButtonPressed?.observe(viewLifecycleOwner) {
            // Continues the booking once the disclaimer is accepted
            if (dataManager.getUserType() == "3") {
                callOnBookNow()
            } else if (arguments?.getInt("type") == 2) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    goToSlotBasedAmenityBooking(dataBundle)
                } else {
                    gotoHourlyAmenityBooking(dataBundle)
                }
            } else {
                openNewBookingFullDailyFragment()
            }
        }
    }

    /**
     * Setting details of the amenity.
     */
    fun setAmenityDetails() {
        // Does nothing when no amenity is set. The availability block is hidden first and shown
        // again only by initWorkTime on the "type" 2 path.
        availableReservationsItem?.let { amenity ->
            fragmentAmenityDetailsBinding?.llAvailablilityBlocks?.rootLayoutAvailable?.gone()
            fragmentAmenityDetailsBinding?.tvTitle?.text = amenity.name
            fragmentAmenityDetailsBinding?.tvReservationTitle?.text = amenity.name
            // A non-null status enables or disables Book Now through ViewUtil and sets its text
            // colour to white or the disabled-slot colour. A null status leaves the button
            // unchanged.
            amenity.status?.let { isClickable ->
                ViewUtil.setClickableButton(fragmentAmenityDetailsBinding?.btnBookNow,
                    isClickable,
                    false
                )
                context?.let {
                    if (isClickable) {
                        fragmentAmenityDetailsBinding?.btnBookNow?.setTextColor(ContextCompat.getColor(it, R.color.white))
                    } else {
                        fragmentAmenityDetailsBinding?.btnBookNow?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText))
                    }
                }
            }


            val imageList: ArrayList<CarouselImage> = ArrayList<CarouselImage>()
            // Images with a null url are skipped. With no usable image the static profile image is
            // shown instead of the carousel.
            amenity.amenityImg?.forEach {image ->
                image.url?.let { CarouselImage(it) }?.let { imageList.add(it) }
            }

            if (imageList.isEmpty()) {
                fragmentAmenityDetailsBinding?.ivAmenityProfile?.visible()
            } else {
                fragmentAmenityDetailsBinding?.ivAmenityProfile?.gone()
                try {
                    // postValue hands the list to the shared carousel state asynchronously; the
                    // carousel frame is made visible at once.
                    carouselViewModel.mutableCarouselImage.postValue(imageList)
                    fragmentAmenityDetailsBinding?.flCarouselImage?.visible()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A "type" argument of 2 selects the hourly/slot details. Any other value, including a
            // missing one, which getInt reads as 0, selects the daily details below.
            if (arguments?.getInt("type") == 2) {
                initWorkTime()
                amenity.costPerHour?.let {
                    val costPerHour = it.toDouble()
                    // A positive rate shows as "$" plus the value rounded to 2 places; zero or
                    // negative shows the free text. The row is shown in both cases, but only when
                    // costPerHour is non-null.
                    val amenityCost: String = if (costPerHour > 0) {
                        "\$" + MathUtil.roundAndShowDouble(costPerHour, 2)
                    } else {
                        resources.getString(R.string.reservation_text_free)
                    }
                    fragmentAmenityDetailsBinding?.tvHourlyRate?.text = amenityCost
                    fragmentAmenityDetailsBinding?.clHourlyRate?.visible()
                }
                // The value is passed to getHoursAndMinutesFromMinutes, so it is read as minutes.
                // Slot-wise amenities hide the row. Without a context the text is set to null.
                amenity.maxTimeAllowed?.let { maxTimeAllowed ->
                    val hours = maxTimeAllowed.toInt()
                    if(amenity.bookingType != "slotwise") {
                        fragmentAmenityDetailsBinding?.tvMaxTime?.let {
                            context?.let { context ->
                                TimeUtil.getHoursAndMinutesFromMinutes(context, hours)
                            }.also { binding -> it.text = binding }
                        }
                        fragmentAmenityDetailsBinding?.clMaximumTime?.visible()
                    } else {
                        fragmentAmenityDetailsBinding?.clMaximumTime?.gone()
                    }
                }
                // Same handling as the maximum time: minutes, hidden for slot-wise amenities, and
                // null text without a context.
                amenity.minTimeAllowed?.let { minTimeAllowed ->
                    val hours= minTimeAllowed.toInt()
                    if(amenity.bookingType != "slotwise") {
                        fragmentAmenityDetailsBinding?.clMinimumTime?.visible()
                        fragmentAmenityDetailsBinding?.tvMinTime?.let {
                            context?.let { context ->
                                TimeUtil.getHoursAndMinutesFromMinutes(context, hours)
                            }.also { binding -> it.text = binding }
                        }
                    } else {
                        fragmentAmenityDetailsBinding?.clMinimumTime?.gone()
                    }
                }
                // Capacity is shown only for slot-wise amenities with a nonzero value. A null
                // maxCapacity leaves the row as it was.
                amenity.maxCapacity?.let {maxCapacity ->
                    val totalCapacity= maxCapacity.toInt()
                    if (amenity.bookingType == "slotwise" && totalCapacity != 0) {
                        fragmentAmenityDetailsBinding?.clMaxCapacity?.visible()
                        fragmentAmenityDetailsBinding?.tvMaxCapacity?.text = totalCapacity.toString()
                    } else {
                        fragmentAmenityDetailsBinding?.clMaxCapacity?.gone()
                    }
                }

                // Reads clPrice's visibility as it stands now, before the additional-flat-price
                // step further down sets it in this same call.
                val isClMaxCapacityGone: Boolean =
                    (amenity.bookingType == "slotwise") &&
                            (fragmentAmenityDetailsBinding?.clMaxCapacity?.visibility == View.GONE) &&
                            (fragmentAmenityDetailsBinding?.clPrice?.visibility == View.GONE)

                // For a slot-wise amenity with neither capacity nor price visible, the details
                // heading and divider are hidden.
                if(isClMaxCapacityGone) {
                    fragmentAmenityDetailsBinding?.tvDetailTitle?.gone()
                    fragmentAmenityDetailsBinding?.descriptionDivider?.gone()
                } else {
                    fragmentAmenityDetailsBinding?.tvDetailTitle?.visible()
                    fragmentAmenityDetailsBinding?.descriptionDivider?.visible()
                }

                // Range Price
                amenity.isRangeBasedPrice?.let { isRangeBasedPrice ->
                    if (isRangeBasedPrice) {
                        amenity.rangePrice?.let { rangePrice ->
                            if (rangePrice.isNotEmpty()) {
                                fragmentAmenityDetailsBinding?.clMinimumTime?.gone()
                                fragmentAmenityDetailsBinding?.clMaximumTime?.gone()
                                fragmentAmenityDetailsBinding?.clHourlyRate?.gone()
                                fragmentAmenityDetailsBinding?.clPrice?.gone()
                                val rangePriceList = rangePrice.filter { !it.isHidden }
                                if (rangePriceList.isNotEmpty()) {
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.visible()
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                    val rangePriceAdapter = RangePriceAdapter(rangePriceList)
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.adapter = rangePriceAdapter
                                    val rvRangePrice = fragmentAmenityDetailsBinding?.rvRangePrice
                                    var layoutParams = rvRangePrice?.layoutParams
                                    // The list's height is fixed to one 40dp row per entry, so 3
                                    // visible ranges take 120dp in pixels. If every entry is
                                    // hidden, the list is hidden instead.
                                    layoutParams?.height = rangePriceList.size * resources.getDimensionPixelSize(R.dimen.dimen_40dp)
                                    rvRangePrice?.layoutParams = layoutParams
                                } else {
                                    fragmentAmenityDetailsBinding?.rvRangePrice?.gone()
                                }
                            }
                        }
                    }
                }

                amenity.surchargePriceNonResident?.let {
                    val surchargePrice = it.toDouble()
                    // Sets only the text, with 2-place rounding and no "$" prefix; visibility is
                    // left to the layout.
                    fragmentAmenityDetailsBinding?.tvSurcharge?.text=MathUtil.roundAndShowDouble(surchargePrice, 2)
                }

                amenity.layouts?.let { modelAmenityLayoutList ->
                    if (modelAmenityLayoutList.isNotEmpty()) {
                        // Only layouts with isDeleted == false are kept, so entries with a null
                        // isDeleted are dropped as well. The title, list and divider show only
                        // when some layout remains.
                        amenity.layouts?.filter { it.isDeleted == false }?.let { layouts ->
                            if (layouts.isNotEmpty()) {
                                fragmentAmenityDetailsBinding?.tvCustomLayoutTitle?.visible()
                                fragmentAmenityDetailsBinding?.rvCustomLayout?.visible()
                                fragmentAmenityDetailsBinding?.divider?.visible()
                            } else {
                                fragmentAmenityDetailsBinding?.tvCustomLayoutTitle?.gone()
                                fragmentAmenityDetailsBinding?.rvCustomLayout?.gone()
                                fragmentAmenityDetailsBinding?.divider?.gone()
                            }
                            fragmentAmenityDetailsBinding?.rvCustomLayout?.setHasFixedSize(true)
                            fragmentAmenityDetailsBinding?.rvCustomLayout?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            // A tap on a layout shows the layouts' photos.
                            val amenityLayoutAdapter = AmenityLayoutAdapter(layouts, this.childFragmentManager, AmenityPhotoClickListener(ArrayList(layouts), this))
                            fragmentAmenityDetailsBinding?.rvCustomLayout?.adapter = amenityLayoutAdapter
                            val rvCustomLayout = fragmentAmenityDetailsBinding?.rvCustomLayout
                            var layoutParams = rvCustomLayout?.layoutParams
                            layoutParams?.height = layouts.size * resources.getDimensionPixelSize(R.dimen.dimen_40dp)
                            rvCustomLayout?.layoutParams = layoutParams
                        }

                    }
                }

            } else {
                // amenityType 3 hides Book Now, the check-in/out rows, the reservation title, the
                // divider and the description web view. The description step below can show
                // content again when a description exists.
                if(amenity.amenityType == 3) {
                    fragmentAmenityDetailsBinding?.btnBookNow?.gone()
                    fragmentAmenityDetailsBinding?.clCheckOut?.gone()
                    fragmentAmenityDetailsBinding?.clCheckIn?.gone()
                    fragmentAmenityDetailsBinding?.tvReservationTitle?.gone()
                    fragmentAmenityDetailsBinding?.layoutDivider?.gone()
                    fragmentAmenityDetailsBinding?.webViewContent?.gone()
                } else {
                    // A full-day booking shows only the whole-day message. Otherwise the
                    // availability message is shown with check-in and check-out times formatted
                    // from server time, and each time is filled only when both it and the context
                    // are present.
                    if (amenity.isFulldayBooking == true) {
                        fragmentAmenityDetailsBinding?.tvReservationTitle?.text =getString(R.string.reservation_whole_day_booking)
                    } else {
                        fragmentAmenityDetailsBinding?.tvReservationTitle?.text = getString(R.string.reservation_availability_message)
                        fragmentAmenityDetailsBinding?.clCheckIn?.visible()
                        fragmentAmenityDetailsBinding?.clCheckOut?.visible()
                        val context = context
                        amenity.checkinTime?.let { checkinTime ->
                            if (context != null) {
                                fragmentAmenityDetailsBinding?.tvCheckIn?.text =  TimeUtil.getTimeFromServerTime(checkinTime, context)
                            }
                        }
                        amenity.checkoutTime?.let { checkOutTime->
                            if (context != null) {
                                fragmentAmenityDetailsBinding?.tvCheckOut?.text= TimeUtil.getTimeFromServerTime(checkOutTime, context)
                            }
                        }
                    }
                }


                // A non-null daily rate always shows the row: "$" plus the rounded value, or the
                // free text for exactly 0.0.
                amenity.costPerDay?.let {
                    fragmentAmenityDetailsBinding?.clPerDayRate?.visible()
                    if (it.toDouble() != 0.0) {
                        fragmentAmenityDetailsBinding?.tvPerDayRate?.text = "\$".plus(MathUtil.roundAndShowDouble(it.toDouble(), 2))
                    } else {
                        fragmentAmenityDetailsBinding?.tvPerDayRate?.text = getString(R.string.reservation_text_free)
                    }
                }
            }

            // Runs for both "type" branches. A positive flat price shows the price row, and zero
            // or negative hides it; a null value leaves it unchanged.
            amenity.additionalFlatPrice?.let {
                val costPerHour = it.toDouble()
                if (costPerHour > 0) {
                    fragmentAmenityDetailsBinding?.tvPrice?.text =   "\$".plus(MathUtil.roundAndShowDouble(costPerHour, 2))
                    fragmentAmenityDetailsBinding?.clPrice?.visible()
                } else {
                    fragmentAmenityDetailsBinding?.clPrice?.gone()
                }
            }

            // Non-empty HTML goes to BaseUtil.setWebViewHtmlContent. Without a description both
            // the web view and the description divider are hidden, even if the "type" 2 branch
            // made the divider visible.
            if(!amenity.description.isNullOrEmpty()) {
                BaseUtil.setWebViewHtmlContent(context, amenity.description, fragmentAmenityDetailsBinding?.webViewContent, dataManager)
            } else {
                fragmentAmenityDetailsBinding?.webViewContent?.gone()
                fragmentAmenityDetailsBinding?.descriptionDivider?.gone()
            }

            // Each disclaimer field is overwritten only when the amenity has a value, so a null
            // leaves the value from an earlier call in place.
            amenity.disclaimerPdfPath?.let {
                disclaimerPdfPath = amenity.disclaimerPdfPath.toString()
            }
            amenity.disclaimer?.let {
                disclaimer = amenity.disclaimer.toString()
            }
        }
    }

    /**
     * Public so resultLauncher and the routing code can open the full-day booking screen with the
     * shared dataBundle.
     */
    fun openNewBookingFullDailyFragment() {
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putBoolean("isDefaultToolbarVisible", false)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), FullDayAmenityBookingFragment.newInstance(dataBundle))
    }

    /**
     * Opens unit selection with the default toolbar visible, titled with the units string and a
     * "next" close text. The extra keys stay in dataBundle for any later navigation from this
     * screen.
     */
    private fun callOnBookNow() {
        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
        dataBundle.putString("title", BaseUtil.getUnitsString(getContext()))
        dataBundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
        dataBundle.putBoolean("isDefaultToolbarVisible", true)
        dataBundle.putBoolean("isDisplayCloseText", true)
        dataBundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), SelectUnitReservationsFragment.newInstance(dataBundle))
    }

    fun showDisclaimer() {
        // Priority order: a text disclaimer, then a PDF disclaimer, both only for residents; then
        // unit selection for user type "3"; then the booking screen for the "type" argument and
        // booking type. When a disclaimer is shown, booking continues only after
        // disclaimerOkButtonPressed fires.
        if (disclaimer.length > 0 == true && dataManager.isResident()) {
            showDialogAlertDisclaimer(disclaimer, resources.getString(R.string.common_disclaimer), null)
        } else if(disclaimerPdfPath.length>0 == true && dataManager.isResident()) {
            // For a PDF disclaimer the body is a fixed message, and the file path goes to the
            // disclaimer screen as "pdf_path".
            showDialogAlertDisclaimer(resources.getString(R.string.reservation_pdf_amenity_has_disclaimer), resources.getString(R.string.common_disclaimer), disclaimerPdfPath)
        } else if (dataManager.getUserType() == "3") {
            callOnBookNow()
        } else {
            if (arguments?.getInt("type") == 2) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    goToSlotBasedAmenityBooking(dataBundle)
                } else {
                    gotoHourlyAmenityBooking(dataBundle)
                }
            } else {
                openNewBookingFullDailyFragment()
            }
        }
    }

}
