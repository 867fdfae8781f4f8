/*
 * Shows the final summary of an amenity reservation that earlier screens have built. It reads the
 * pending request from ReservationsAPIHelper and the chosen amenity from an activity-scoped shared
 * view model, then fills the contact, date, layout and itemised price rows. Where reservation
 * payment is on, it can subtract a fetched ledger credit from the total. The reserve button stays
 * disabled until any needed ledger fetch has finished and, for amenities with a disclaimer, until
 * the terms box is ticked. Pressing it either books directly through ConfirmReservationViewModel
 * or launches SpecifyAmountActivity to take payment. ReservationSharedViewModel carries state
 * across screens: the disclaimer check, the ledger balance and the signals that close the booking
 * flow.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationConfirmationBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.resident.reservations.confirm.model.AmenityPrice
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.ui.util.MathUtil.Companion.roundAndShowDouble
import com.garlero.riseliving.utils.TimeUtil.Companion.convertFormatToFormatWithTimezone
import com.garlero.riseliving.utils.TimeUtil.Companion.getTimeFromServerTime
import com.garlero.riseliving.utils.TimeUtil.Companion.isSameDate
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty

import retrofit2.Response

/**
 * Displays the reservation summary - services chosen, services costs and reservation total cost
 *
 */
class ReservationConfirmationFragment : BaseFragment() {

    /**
     * Activity-scoped, so it holds the same amenity selection, disclaimer flag, ledger balance and
     * close signals that the other reservation screens in this activity read and write.
     */
    val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    /**
     * Set in onCreateView, and every access goes through a safe call, so view updates are skipped
     * whenever it is null.
     */
    private var bindings: FragmentReservationConfirmationBinding? = null
    private val confirmReservationViewModel by viewModels<ConfirmReservationViewModel>()
    private var actionAlertDialog: ActionAlertDialog? = null
    private val paymentViewModel by viewModels<PaymentViewModel>()

    /**
     * Copied from the shared view model in onViewCreated; for slotwise bookings its slotId may
     * then be replaced by the slot id passed in the arguments.
     */
    var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * The pending request from ReservationsAPIHelper; bookAmenity writes the charge flag, total,
     * user type and note into it before sending it.
     */
    var addReservationsRequest: AddReservationsRequest? = null
    /**
     * Taken from the request's totalPrice and left at 0.0 when that is null; a zero total with no
     * add-ons hides the booking amount section.
     */
    private var totalPrice = 0.0

    /**
     * Gate for the reserve button: getLedgerBalance sets it false while a fetch is in flight, and
     * checkBookingOptionEnable keeps the button disabled until the observer sets it back.
     */
    var isLedgerFetchedIfRequired: Boolean = true
    /**
     * Amount still owed after ledger credit. It starts equal to totalPrice for users whose type is
     * not "3", and applyLedger lowers it, e.g. total 50 with ledger -20 gives 30. It decides the
     * button label and whether payment is launched.
     */
    private var amountToPay: Double = 0.0
    /**
     * Backing list of the price adapter; it is changed in place, so the adapter has to be notified
     * after each change.
     */
    private val amenitiesPriceList = arrayListOf<AmenityPrice>()
    private var amenityPriceAdapter: AmenityPriceAdapter? = null

    companion object {
        fun newInstance(args: Bundle): ReservationConfirmationFragment {
            val fragment = ReservationConfirmationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Adds the toolbar and tab flags to the caller's bundle, then pushes the booking details
     * fragment onto the active menu's back stack.
     */
    private fun redirectToDetailsScreen(bundle: Bundle) {
        bundle.apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            ReservationsBookingDetailsFragment.newInstance(bundle = bundle)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindings = FragmentReservationConfirmationBinding.inflate(inflater, container, false)
        return bindings?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be loaded before initUi, which reads them throughout.
        addReservationsRequest = ReservationsAPIHelper.getReservationRequest()
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        // For slotwise bookings a non-empty RESERVATION_SLOT_ID argument overrides the item's slot
        // id; a missing or empty argument keeps the existing one.
        if (availableReservationsItem?.bookingType == "slotwise") {
            if (!arguments?.getString("RESERVATION_SLOT_ID").isNullOrEmpty()) {
                availableReservationsItem?.slotId = arguments?.getString("RESERVATION_SLOT_ID")
            }
        }
        initUi()
        // A new LiveData holds no value, so the observer below only sees check states set after
        // this view was created.
        reservationSharedViewModel.disclaimerChecked = MutableLiveData()
        reservationSharedViewModel.disclaimerChecked.observe(
            viewLifecycleOwner,
            disclaimerCheckedObserver
        )
        // Reports payment-source loading through the progress indicator and failures through an
        // error message.
        paymentViewModel.getPaymentSourceLiveData().observe(
            viewLifecycleOwner,
            paymentSourcesObserver
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen-view analytics event differs by role.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentTotalAmountBooking)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffTotalAmountBooking)
        }
    }

    /**
     * The ledger fetch starts when BaseFragment signals content loading; getLedgerBalance does
     * nothing if the shared view model already has the balance.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getLedgerBalance()
    }

    private fun initUi() {
        context?.let { mContext ->
            val termsAndConditions =
                mContext.resources.getString(R.string.common_agree_with_terms_and_conditions)
            val spanText =
                mContext.resources.getString(R.string.common_terms_conditions)
            val termsConditionSpannable = SpannableString(termsAndConditions)
            // Colours only the tail of the agreement text, one character for each character of the
            // link text. For example, a 40-character sentence with a 20-character link colours
            // 20–40. The link text must therefore end the sentence and be no longer than it.
            termsConditionSpannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.dark_sky_blue
                    )
                ),
                termsAndConditions.length - spanText.length, termsAndConditions.length, 0
            )
            bindings?.tvTerms?.text = termsConditionSpannable
        }
        // Leaves the whole booking flow, not just this screen.
        bindings?.ivBack?.setOnClickListener {
            redirectToAmenityListing()
        }

        // Built once with the amenity display name and shown by bookAmenity after a successful
        // booking; it cannot be dismissed by back or an outside tap, so the user must pick Close
        // or View Details.
        actionAlertDialog = context?.let { mContext ->
            ActionAlertDialog.Builder(mContext).setTitle(R.string.reservation_booking_successful_label).setMessage(
                availableReservationsItem?.amenityDisplayName
            ).setCancelBtnLabel(R.string.common_close).setActionBtnLabel(
                R.string.common_view_details
            ).setActionBtnColor(R.color.blueTheme).setCancelable(false).setCancelableTouchOutSide(
                false
            ).build()
        }

        if (!availableReservationsItem?.name.isNullOrEmpty()) {
            bindings?.tvAmenityName?.text = availableReservationsItem?.amenityDisplayName
        }

        // The note field is shown only to residents, matching bookAmenity, which reads the note
        // only for residents.
        bindings?.clNoteToStaff?.apply { if (dataManager.isResident()) visible() else gone() }
        // Any tick change re-runs the enable rule for the reserve button.
        bindings?.cbTerms?.setOnCheckedChangeListener { _, _ ->
            run {
                checkBookingOptionEnable()
            }
        }
        // Passes the current tick state to the disclaimer screen; a changed state comes back
        // through disclaimerChecked.
        bindings?.tvTerms?.setOnClickListener {
            redirectToDisclaimerScreen(
                availableReservationsItem?.disclaimer,
                resources.getString(R.string.reservation_amenity_disclaimer_detail),
                availableReservationsItem?.disclaimerPdfPath
            )
        }

        var fullName = ""
        var email = ""
        var company = ""
        var phone = ""

        val notifyId = addReservationsRequest?.notifyId
        // For staff booking on behalf of a contact (notifyId set), the contact's details come from
        // the local database, with the contact's unit number as company. Otherwise the signed-in
        // user's details are used, with the unit number as company, replaced by the property name
        // for staff when one exists.
        if (!dataManager.isResident() && !notifyId.isNullOrEmpty()) {

            val userContactGet = dbHelper.getUserContactIdById(addReservationsRequest?.notifyId)
            if (userContactGet != null) {
                fullName = userContactGet.userDisplayName
                email = userContactGet.email ?: ""
                phone = userContactGet.phoneNo ?: ""
                company = userContactGet.unit?.unitNumber ?: ""
            }
        } else {

            dbHelper.userData?.let {
                fullName = it.getUserDisplayName()
                email = it.email ?: ""
                phone = it.phoneNo ?: ""
            }

            company = dataManager.getUnitNumber() ?: ""

            if (!dataManager.isResident()) {
                dataManager.getPropertyName()?.let {
                    company = it
                }
            }
        }

        // Empty values leave the layout's default text, and the company and phone rows become
        // visible only when their value is non-empty.
        if (fullName.isNotEmpty()) {
            bindings?.tvFullName?.text = fullName
        }

        if (email.isNotEmpty()) {
            bindings?.tvEmail?.text = email
        }

        if (company.isNotEmpty()) {
            bindings?.clCompany?.visible()
            bindings?.tvCompany?.text = company
        }

        if (phone.isNotEmpty()) {
            bindings?.clPhone?.visible()
            bindings?.tvPhone?.text = phone
        }

        // Repeats the slot override from onViewCreated, but here only when the slot time argument
        // is also present.
        if (availableReservationsItem?.bookingType == "slotwise") {
            if (!arguments?.getString("RESERVATION_SLOT_ID").isNullOrEmpty()) {
                if (!arguments?.getString("RESERVATION_SLOT_TIME").isNullOrEmpty()) {
                    availableReservationsItem?.slotId = arguments?.getString("RESERVATION_SLOT_ID")
                }
            }
        }
        val timeFrom = addReservationsRequest?.timefrom
        val timeTo = addReservationsRequest?.timeto
        // If either bound is missing, the date row keeps its default text.
        if (timeFrom != null && timeTo != null) {
            bindings?.tvDate?.let {
                // Same-day full-day daywise bookings show only "EEEE MMMM d". Other same-day
                // bookings add a start–end time range. For different days, full-day daywise shows
                // a date range, and hourly with totalDays above 1 shows a date range followed by a
                // time range. Every other case shows each end as its own date and time.
                it.text = if (isSameDate(context, timeFrom, timeTo)) {
                    val formattedDate = convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeFrom
                    )
                    if (availableReservationsItem?.bookingType == "daywise" && availableReservationsItem?.isFulldayBooking == true) {
                        //Show date only
                        "$formattedDate"
                    } else {
                        //Show timings along with date
                        "$formattedDate, ${context?.let { ctx -> getTimeFromServerTime(timeFrom, ctx) }} - ${
                            context?.let { ctx -> getTimeFromServerTime(timeTo, ctx) }
                        }"
                    }
                } else {
                    if (availableReservationsItem?.bookingType == "daywise" && availableReservationsItem?.isFulldayBooking == true) {
                        "${
                            convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeFrom
                            )
                        } - ${
                            convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeTo
                            )
                        }"
                    } else if (availableReservationsItem?.bookingType == "hourly" && (addReservationsRequest?.totalDays ?: 0) > 1) {
                        "${
                            convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeFrom
                            )
                        } - ${
                            convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeTo
                            )
                        }, ${context?.let { ctx -> getTimeFromServerTime(timeFrom, ctx) }} - ${
                            context?.let { ctx -> getTimeFromServerTime(timeTo, ctx) }
                        }"
                    } else {
                        "${
                            convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeFrom
                            )
                        }, ${context?.let { ctx -> getTimeFromServerTime(timeFrom, ctx) }} - ${
                            convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeTo
                            )
                        }, ${context?.let { ctx -> getTimeFromServerTime(timeTo, ctx) }}"
                    }
                }
            }
        }

        val layouts = availableReservationsItem?.layouts

        // The layout is matched by id to the request's idLayout and shown only when the match has
        // both a name and a capacity. Capacity is truncated by toInt, so 12.0 shows as "name (12
        // people max)".
        if (layouts.isNullOrEmpty().not()) {
            val layout =
                layouts?.firstOrNull { it.id == addReservationsRequest?.idLayout }

            if (layout != null) {
                if (layout.name != null && layout.capacity != null) {
                    bindings?.tvLayout?.text =
                        "${layout.name} (${layout.capacity?.toInt()} people max)"
                    bindings?.tvLayout?.visible()
                }
            }
        }

        // Cleared because initUi runs each time the view is created, while the fragment and this
        // list can outlive a view.
        amenitiesPriceList.clear()
        bindings?.rvPrice?.layoutManager = WrapContentLinearLayoutManager(context = context)
        amenityPriceAdapter = AmenityPriceAdapter(amenitiesPriceList)
        bindings?.rvPrice?.adapter = amenityPriceAdapter

        var amenityPrice = AmenityPrice()
        // The base price row comes from the "totalPrice" argument, default 0.0, which is separate
        // from the request's totalPrice used for the total row.
        amenityPrice.amenityPrice = arguments?.getDouble("totalPrice", 0.0)
        amenityPrice.amenityTitle = resources.getString(R.string.common_base_price)
        amenitiesPriceList.add(amenityPrice)

        // Each selected add-on is looked up among the amenity's available add-ons by id, and one
        // with no match gets no price row.
        val selectedAddonAmenities = addReservationsRequest?.addonAmenities
        if ((
                selectedAddonAmenities != null && selectedAddonAmenities.isNotEmpty()
                    && availableReservationsItem != null
                )
        ) {
            for (amenity in selectedAddonAmenities) {
                val addonAmenityAvailableResponse =
                    availableReservationsItem?.addonAmenityAvailable?.firstOrNull { addonItem ->
                        addonItem.addonAmenityId?.id == amenity.addonAmenityId
                    }
                if (addonAmenityAvailableResponse != null) {
                    amenityPrice = AmenityPrice()
                    amenityPrice.amenityTitle =
                        addonAmenityAvailableResponse.addonAmenityId?.addonAmenityTitle
                    // Starts at the flat price, or 0.0 when that is null; a nonzero quantity
                    // replaces it below.
                    amenityPrice.amenityPrice = addonAmenityAvailableResponse.flatPrice ?: 0.0
                    // With a non-null, nonzero quantity the price becomes quantity × flat price ×
                    // totalDays, e.g. 2 × 15.0 × 3 = 90.0. A null totalDays makes it 0.
                    if ((amenity.quantity == null || amenity.quantity?.toInt() == 0).not()) {
                        if (amenity.quantity != null) {
                            val qty = amenity.quantity?.toInt() ?: 0
                            val pricePerQuantity = addonAmenityAvailableResponse.flatPrice?.toDouble()
                            if (pricePerQuantity != null && addReservationsRequest != null) {
                                amenityPrice.amenityPrice =
                                    (qty * pricePerQuantity) * (addReservationsRequest?.totalDays ?: 0)
                                amenityPrice.amenityQuantity = qty
                            }
                        }
                    }

                    amenitiesPriceList.add(amenityPrice)
                }
            }
        }

        // User type "3" sees the full total, and no ledger is ever applied. Other users start
        // amountToPay at the total; when reservation payment is on, applyLedger either shows the
        // adjusted amount or starts the fetch that later calls it again.
        addReservationsRequest?.totalPrice?.let {
            totalPrice = it.toDouble()
            bindings?.tvTotalPrice?.visible()
            if (dataManager.getUserType() == "3") {
                bindings?.tvTotalPrice?.text =
                    "$${roundAndShowDouble(totalPrice, places = 2)}"
            } else {
                amountToPay = totalPrice
                if (availableReservationsItem?.isReservationPaymentOn == true) {
                    applyLedger()
                } else {
                    bindings?.tvTotalPrice?.text =
                        "$${roundAndShowDouble(amountToPay, places = 2)}"
                }
            }
            checkBookingOptionEnable()
        }

        // The amount section is hidden only when the total is zero or NaN and no add-ons are
        // selected.
        if ((totalPrice.isNaN() || totalPrice == 0.0) && isNullOrEmpty(addReservationsRequest?.addonAmenities)) {
            bindings?.clBookingAmount?.gone()
        } else {
            bindings?.clBookingAmount?.visible()
        }

        // Only an explicit false hides the terms section; a null hasDisclaimer still shows it and
        // requires the tick.
        if (availableReservationsItem?.hasDisclaimer == false) {
            bindings?.clTermConditions?.gone()
        } else {
            bindings?.clTermConditions?.visible()
        }
        checkBookingOptionEnable()

        bindings?.btnReserve?.setOnClickListener {
            checkReservationPaymentOption()
        }
        bindings?.etNoteToStaff?.hint = Utils.getStringWithEllipsize(context, R.string.common_notes)

        // A new LiveData for each view. A post closes the earlier booking screens and this one,
        // the same steps as redirectToAmenityListing.
        reservationSharedViewModel.closeReservationConfirmationFragment = MutableLiveData()
        reservationSharedViewModel.closeReservationConfirmationFragment.observe(
            viewLifecycleOwner
        ) {
            reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
            reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
            activity?.onBackPressed()
        }
    }

    /**
     * checkReservationPaymentOption passes true whenever reservation payment is on and the booking
     * goes ahead without paying here, and false when payment is off.
     */
    fun bookAmenity(bookWithCharge: Boolean) {
        addReservationsRequest?.isAddChargeRequired = bookWithCharge
        // Sends the full total, not the ledger-reduced amountToPay.
        addReservationsRequest?.totalPrice = totalPrice
        addReservationsRequest?.userTypeId = dataManager.getUserType()?.toInt()
        if (dataManager.isResident()) {
            val note = bindings?.etNoteToStaff?.text
            if (!note.isNullOrEmpty()) {
                addReservationsRequest?.reservationNote = note.toString().trim()
            }
        }

        // Repeat taps call this again; the observer check stops a second observer from showing the
        // success dialog twice.
        if (!confirmReservationViewModel.addReservationLiveData.hasObservers()) {
            confirmReservationViewModel.addReservationLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Loading -> {
                        showProgress(false)
                    }
                    is Result.Success -> {
                        hideProgress()
                        // Assumes a successful payload is always an AddReservationsResponse; a
                        // response without an id just hides progress.
                        val response = it.data as AddReservationsResponse
                        response.data?.id?.let { id ->
                            actionAlertDialog?.show(BookAmenityActionListener(this, id))
                        }
                    }
                    is Result.Failure -> {
                        hideProgress()
                        displayError(it.exception.message)
                    }
                }
            }
        }

        addReservationsRequest?.let {
            confirmReservationViewModel.addReservationOnCalendar(it)
        }
    }

    /**
     * The button is enabled only after the ledger gate opens, and then only if the disclaimer is
     * explicitly absent or the terms box is ticked. The label is worked out separately below.
     */
    fun checkBookingOptionEnable() {
        if (isLedgerFetchedIfRequired.not()) {
            ViewUtil.setClickableButton(bindings?.btnReserve, false)
        } else {
            if (availableReservationsItem?.hasDisclaimer == false) {
                ViewUtil.setClickableButton(bindings?.btnReserve, true)
            } else {
                ViewUtil.setClickableButton(
                    bindings?.btnReserve,
                    bindings?.cbTerms?.isChecked == true
                )
            }
        }

        // The payment label appears only for residents with payment on and a nonzero amount.
        // checkReservationPaymentOption picks the actual path without checking the role.
        if (dataManager.isResident()) {
            if (availableReservationsItem?.isReservationPaymentOn == true && amountToPay.isNaN()
                .not() && amountToPay != 0.0
            ) {
                bindings?.btnReserve?.text =
                    resources.getString(R.string.reservation_continue_to_payment)
            } else {
                bindings?.btnReserve?.text = resources.getString(R.string.common_confirm)
            }
        } else {
            bindings?.btnReserve?.text = resources.getString(R.string.common_confirm)
        }

    }

    //For Payment Option BottomSheet
    fun checkReservationPaymentOption() {
        // When payment is optional and on, a positive amount opens a sheet where "PAY_NOW" pays
        // and any other choice books with charge; a zero amount books with charge. When payment is
        // required and on, a positive amount pays, otherwise it books with charge. Every other
        // case, including null flags, books without charge.
        if ((availableReservationsItem?.isReservationPaymentRequired == false && availableReservationsItem?.isReservationPaymentOn == true)) {
            if (amountToPay > 0) {
                val reservationPaymentOptionBottomSheetFragment =
                    ReservationPaymentOptionBottomSheetFragment {
                        if (it == "PAY_NOW") {
                            doReservationPayment()
                        } else {
                            bookAmenity(bookWithCharge = true)
                        }
                    }
                reservationPaymentOptionBottomSheetFragment.show(
                    childFragmentManager,
                    "ReservationPaymentOptionBottomSheetFragment"
                )
            } else {
                bookAmenity(bookWithCharge = true)
            }
        } else if ((availableReservationsItem?.isReservationPaymentRequired == true && availableReservationsItem?.isReservationPaymentOn == true)) {
            if (amountToPay > 0) doReservationPayment() else bookAmenity(bookWithCharge = true)
        } else {
            bookAmenity(bookWithCharge = false)
        }
    }

    //Reservation Payment section
    private fun doReservationPayment() {
        // The whole amenity item goes to the payment activity as a Gson JSON string.
        val reservationAmenityObjectString: String = Gson().toJson(availableReservationsItem)
        val chargeIntent = Intent(context, SpecifyAmountActivity::class.java).apply {
            putExtra(
                "STAFF_NOTES", addReservationsRequest?.reservationNote
            )
            putExtra("TIME_FROM_SERVER", addReservationsRequest?.timefrom)
            putExtra("TIME_TO_SERVER", addReservationsRequest?.timeto)
            putExtra("USERID", dataManager.userId)
            putExtra("UNIT_NUMBER", dataManager.getUnitNumber())
            putExtra("UNITS_ID", dataManager.getUnitsId())
            putExtra("AVAILABLE_RESERVATION_OBJECT", reservationAmenityObjectString)

            // Both the full total and the ledger-reduced amount are passed, so the payment screen
            // gets both figures.
            putExtra("total_amount", totalPrice)
            putExtra("paid_amount", amountToPay)
            putExtra(
                "PAY_FROM",
                "reservation"
            )
            putExtra("RESERVATION_SLOT_ID", arguments?.getString("RESERVATION_SLOT_ID"))
            putExtra("RESERVATION_SLOT_TIME", arguments?.getString("RESERVATION_SLOT_TIME"))
        }
        resultLauncher.launch(chargeIntent)
    }

    /**
     * integrate resultLauncher for Navigation to [SpecifyAmountActivity].
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 205 && result.data != null) {
                redirectToDetailsScreen(
                    bundle = Bundle().apply {
                        putString("schedule_id", result.data?.getStringExtra("schedule_id"))
                        putBoolean("show_payment_failed_success_screen", true)
                    }
                )
            } else {
                redirectToAmenityListing()
            }
        }

    //Observer for Payment Source
    private val paymentSourcesObserver = Observer<Result<*>> {
        when (it) {
            is Result.Success -> {
                hideProgress()
            }
            is Result.Failure -> {
                hideProgress()
                // The error is shown and the screen stays as it is.
                displayError(it.exception.message)
            }
            is Result.Loading -> {
                showProgress(true)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applyLedger() {
        if (reservationSharedViewModel.isLedgerBalanceFetched.not()) {
            getLedgerBalance()
        } else if (reservationSharedViewModel.ledgerBalance.isNullOrEmpty().not()) {
            val ledger = reservationSharedViewModel.ledgerBalance?.toDouble() ?: 0.0
            if (ledger < 0) {
                // Total 50 with ledger -80 gives -30 ≤ 0, so amountToPay is 0 and the row shows
                // "-$50.00", capped at the total. Total 50 with ledger -20 leaves 30 and shows
                // "-$20.00".
                if (totalPrice + ledger <= 0) {
                    // Ledger credit covers the whole total amount
                    amountToPay = 0.0
                    val amenityPrice = AmenityPrice()
                    amenityPrice.amenityTitle =
                        resources.getString(R.string.reservation_credit_from_ledger)
                    amenityPrice.amenityDisplayablePrice =
                        "-$${roundAndShowDouble(totalPrice, places = 2)}"
                    amenitiesPriceList.add(amenityPrice)
                    amenityPriceAdapter?.notifyDataSetChanged()
                } else {
                    // Ledger credit covers part of the total amount
                    amountToPay = totalPrice + ledger
                    val amenityPrice = AmenityPrice()
                    amenityPrice.amenityTitle =
                        resources.getString(R.string.reservation_credit_from_ledger)
                    amenityPrice.amenityDisplayablePrice =
                        "-$${roundAndShowDouble(-ledger, places = 2)}"
                    amenitiesPriceList.add(amenityPrice)
                    amenityPriceAdapter?.notifyDataSetChanged()
                }
            }
            // Runs for any fetched balance, so the total row always shows amountToPay afterwards.
            bindings?.tvTotalPrice?.text = "$${roundAndShowDouble(amountToPay, places = 2)}"
        }
    }

    /**
     * Skipped once the shared view model marks the balance fetched, so returning to this screen in
     * the same activity reuses the stored value.
     */
    private fun getLedgerBalance() {
        if (reservationSharedViewModel.isLedgerBalanceFetched.not()) {
            confirmReservationViewModel.ledgerBalanceLiveData.observe(
                viewLifecycleOwner,
                ledgerBalanceObserver
            )
            // This keeps the reserve button disabled until the balance response arrives (set back
            // to true in the observer). A failed fetch leaves it false when reservation payment
            // is on, so the button stays disabled.
            isLedgerFetchedIfRequired = false
            confirmReservationViewModel.getLedgerBalance()
        }
    }

    /**
     * A successful result whose data is not a LedgerBalanceResponse is ignored, which leaves the
     * ledger gate closed.
     */
    private val ledgerBalanceObserver = Observer<Result<*>> {
        when (it) {
            is Result.Loading -> {
            }
            is Result.Success -> {
                when (it.data) {
                    is LedgerBalanceResponse -> {
                        hideProgress()
                        // Staff other than user type 3 store the balance. Residents other than type 3
                        // store it only when reservation payment is on, so otherwise
                        // isLedgerBalanceFetched stays false.
                        if ((dataManager.isResident()
                                .not() || availableReservationsItem?.isReservationPaymentOn == true) && dataManager.getUserType() != "3"
                        ) {
                            reservationSharedViewModel.isLedgerBalanceFetched = true
                            reservationSharedViewModel.ledgerBalance =
                                (it.data as LedgerBalanceResponse).data?.ledgerBalance?.toString()
                            applyLedger()
                        }
                        // Same label rule as in checkBookingOptionEnable, now using the amount
                        // that applyLedger may just have lowered.
                        if (dataManager.isResident() && availableReservationsItem?.isReservationPaymentOn == true && amountToPay.isNaN()
                            .not() && amountToPay != 0.0
                        ) {
                            bindings?.btnReserve?.text =
                                resources.getString(R.string.reservation_continue_to_payment)
                        } else {
                            bindings?.btnReserve?.text =
                                resources.getString(R.string.common_confirm)
                        }
                        // The gate reopens after any balance response, whether or not the balance
                        // was stored.
                        isLedgerFetchedIfRequired = true
                        checkBookingOptionEnable()
                    }
                }
            }
            is Result.Failure -> {
                hideProgress()
                displayError(it.exception.message)
                if (availableReservationsItem?.isReservationPaymentOn != true) {
                    isLedgerFetchedIfRequired = true
                    checkBookingOptionEnable()
                }
            }
        }
    }

    /**
     * Mirrors the disclaimer screen's tick into the checkbox; a changed value fires its listener,
     * which re-checks the reserve button.
     */
    private val disclaimerCheckedObserver = Observer<Boolean> {
        bindings?.cbTerms?.isChecked = it
    }

    /**
     * Posts to two shared signals so the earlier booking screens close, then back-press removes
     * this one; postValue delivers on a later main-thread pass.
     */
    fun redirectToAmenityListing() {
        reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
        reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
        activity?.onBackPressed()
    }

    /**
     * Opens booking details for a newly created booking id, marked with is_create.
     */
    fun redirectToBookingDetails(id: String) {
        val bundle = Bundle().apply {
            putString("service_id", id)
            putBoolean("is_create", true)
        }
        redirectToDetailsScreen(bundle)
    }

    fun redirectToDisclaimerScreen(
        body: String?,
        title: String?,
        pdfPath: String?
    ) {
        // pdf_path is added only when non-null, and the current tick state goes along so the
        // disclaimer screen can start from it.
        val bundle = Bundle().apply {
            putString("title", title)
            putString("body", body)
            if (pdfPath != null) {
                putString("pdf_path", pdfPath)
            }
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("IS_DISCLAIMER_CHECKED", bindings?.cbTerms?.isChecked == true)
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
        }
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            ReservationDisclaimerFragment.newInstance(bundle)
        )
    }
}
