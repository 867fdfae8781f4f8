/*
 * Runs the last step of booking a concierge vendor service. It loads the service and its
 * reservation, shows the booked time and a locally computed total, lets the resident pick a saved
 * card or a verified bank account, and submits the payment. onCreate loads the data and calls
 * initUi, which wires the payment-method tabs and the selectable lists. onResume then calls
 * onContentLoadStart, which refills the two shared lists and requests the fee breakdown.
 * paymentType, the isSelected flags on list items and the terms checkbox decide whether the pay
 * button is enabled and what makePayment sends.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingDetailsStep3Binding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesData
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.showSelectableRows
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.bankAccounts.DISPLAY_ACCOUNT_TYPE
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import retrofit2.Call
import timber.log.Timber
import java.util.Date
import java.util.TimeZone

class VendorServiceBookingDetailsStep3 : BaseActivityToolbarWithBackground() {

    /**
     * Makes onResume send the analytics screen view at most once, and only after the service has a
     * non-null name; while the name is null it is retried on each resume.
     */
    var isScreenNameSet : Boolean = false

    private lateinit var binding: ActivityVendorServicesForBookingDetailsStep3Binding

    /**
     * Saved cards shown in rvCards. The card adapter is built over this same instance, so reloads
     * must clear and refill it in place. makePayment reads the first item whose isSelected is
     * true.
     */
    private val cartList = ArrayList<Card>()

    private var adapterCards: CartsAutoPaymentsAdapter? = null

    /**
     * Verified bank accounts shown in rvBankAccounts, shared with the accounts adapter in the same
     * way as cartList.
     */
    private val bankAccountList = ArrayList<BankAccounts>()

    private var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null

    private var bankAccountViewModel: BankAccountViewModel? = null

    /**
     * Data from the last bank-account load and the source of both terms texts; until the first
     * load it is null, so setPaymentTermsAndConditions passes null.
     */
    private var accountsData: BankAccountList.Data? = null


    var vendorService: VendorService? = null

    private var vendorServiceReservation: VendorServiceReservation? = null

    /**
     * Amount including processing fees from the last successful fee calculation; it stays 0.0
     * until one succeeds and is the amount makePayment sends.
     */
    private var paymentAmount: Double = 0.0

    /**
     * Half of the pay-button condition; the other half is the terms checkbox. It is set only
     * through paymentCardAccountSelected.
     */
    private var isAccountSelected = false

    /**
     * Either "credit_debit_card" or "bank_account", starting as card. It chooses the fee
     * calculation, the terms text, which empty-list check runs and the payment type sent.
     */
    private var paymentType = "credit_debit_card"

    /**
     * Set in onCreate from the price type; it stays 0.0 for FLAT_FEE, for unknown types and when a
     * required price is missing.
     */
    var totalCost: Double = 0.0

    private var calculateCostWithAmountFeesData: CalculateCostWithAmountFeesData? = null

    /**
     * Builds the request from the current screen state. Both a card id and a bank id are filled,
     * each from the first selected item in its list or null if none, whatever paymentType is. The
     * amount is paymentAmount from the fee calculation, not totalCost.
     */
    private fun makePayment() {
        val makeServiceReservationsBookingPaymentRequest = MakeServiceReservationsBookingPaymentRequest().apply {
            reservationId = vendorServiceReservation?.id
            this.paymentType = this@VendorServiceBookingDetailsStep3.paymentType
            this.selectedCardId = cartList.firstOrNull { it.isSelected }?.id
            this.selectedBankId = bankAccountList.firstOrNull { it.isSelected }?.id
            amountWithProcessingFees = paymentAmount
            propertyId = dataManager.propertyId
            usersId = dataManager.userId
            unitsId = dataManager.unitsId
        }

        showProgress()
        // The vendor id goes in as a separate argument next to the request body; a null service
        // passes null there.
        val call = App.serverResidentAPI.makeServiceReservationsBookingPayment("Bearer " + dataManager.authToken, vendorService?.conciergeVendorId, makeServiceReservationsBookingPaymentRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ReservationServicePaymentResponse> {

            @SuppressLint("SetTextI18n")
            override fun onResponse(response: ReservationServicePaymentResponse?) {
                // On success the booking and payment panels are replaced by a confirmation alert.
                binding.ivAlert.setImageDrawable(
                    ContextCompat.getDrawable(applicationContext, R.drawable.ic_done_booking)
                )
                binding.tvAlert.text = resources.getString(R.string.concierge_reservation_confirmed)
                binding.tvAlertDescription.gone()
                binding.btnAlert.setOnClickListener {
                    val intent = Intent(
                        this@VendorServiceBookingDetailsStep3,
                        VendorServiceDetails::class.java
                    )
                    // Request code 1003 is what onActivityResult waits for to close this screen
                    // too.
                    intent.putExtra("vendor_service_reservation_id", vendorServiceReservation?.id)
                    startActivityForResult(intent, 1003)
                }
                binding.alertLayout.visible()

                binding.clBookingView.gone()
                binding.clPaymentLayout.gone()

                // Stores the acceptance so cbTermsConditions starts checked on the next payment
                // screen.
                App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                hideProgress()
                // Refreshes the cart product count after the booking is paid.
                CartManager(this@VendorServiceBookingDetailsStep3, dataManager).getCountOfProducts()
            }

            // On failure the same alert panel shows an error icon and text, and its button only
            // closes this screen.
            override fun onFailure(call: Call<ReservationServicePaymentResponse>?, error: ErrorModel?, isRetryOption: Boolean) {
                binding.ivAlert.setImageDrawable(
                    ContextCompat.getDrawable(applicationContext, R.drawable.ic_fail_booking)
                )
                binding.tvAlert.text = resources.getString(R.string.payments_payment_error)
                binding.tvAlertDescription.gone()
                binding.btnAlert.setOnClickListener {
                   finish()
                }
                binding.alertLayout.visible()

                binding.clPaymentLayout.gone()
                binding.clBookingView.gone()
                hideProgress()

                // Sends the server message and the request URL to DataDog; either may read null
                // when absent.
                DataDogLogger.sendIssue(
                    "Concierge Service Payment Failed",
                    "Message: ${error?.msg}\nRequest Url: ${call?.request()?.url}",
                    "ConciergeServicePayment"
                )
            }
        })
    }

    /**
     * ACH terms apply only to "bank_account"; any other paymentType gets the card terms.
     */
    private fun setPaymentTermsAndConditions() {
        val tncText = if (paymentType == "bank_account") {
            accountsData?.achTermsAndConditions
        } else {
            accountsData?.cardTermsAndConditions
        }
        binding.tvTermsConditions.displayExpandableText(tncText)
    }

    /**
     * Asks the server for the fee split for the current reservation and paymentType. The cost
     * block stays hidden until a response arrives. Each amount is written only when its field is
     * present, so a missing field keeps the previous text.
     */
    private fun calculateCostWithAmountFees() {
        showProgress()
        val calculateCostWithAmountFeesRequest = CalculateCostWithAmountFeesRequest().apply {
            reservationId = vendorServiceReservation?.id
            paymentType = this@VendorServiceBookingDetailsStep3.paymentType
        }

        showProgress()

        binding.clCostsInfo.gone()
        val call = App.serverResidentAPI.calculateCostWithAmountFees("Bearer " + dataManager.authToken,
            vendorService?.conciergeVendorId, calculateCostWithAmountFeesRequest
        )

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CalculateCostWithAmountFeesData> {
            override fun onResponse(response: CalculateCostWithAmountFeesData?) {
                binding.clCostsInfo.visible()

                calculateCostWithAmountFeesData = response

                calculateCostWithAmountFeesData?.amountWithoutFees?.toDouble()?.let {
                    binding.tvPriceWithoutFees.text =
                        "\$" + MathUtil.roundAndShowDouble(it, 2)
                }

                calculateCostWithAmountFeesData?.processingFees?.toDouble()?.let {
                    // The fee row is hidden when the fee is exactly 0.0 and shown otherwise.
                    binding.clFeeBlock.setVisible(it != 0.0)
                    binding.tvFees.text =
                        "\$" + MathUtil.roundAndShowDouble(it, 2)
                }


                // For example, an amountWithProcessingFees of 52.5 sets paymentAmount to 52.5, and
                // makePayment then sends that value.
                calculateCostWithAmountFeesData?.amountWithProcessingFees?.toDouble()?.let {
                    paymentAmount = it
                    binding.tvAmount.text =
                        "\$" + MathUtil.roundAndShowDouble(paymentAmount, 2)
                }

                hideProgress()
            }

            override fun onFailure(
                call: Call<CalculateCostWithAmountFeesData>?,
                error: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // On failure only the progress indicator is cleared; the cost block stays hidden
                // and paymentAmount keeps its earlier value.
                hideProgress()
            }

        })
    }


    /**
     * Called from onCreate after vendorService is loaded, because the title and media come from
     * it.
     */
    override fun initUi() {
        setToolbar(binding.toolbar)

        binding.tvServiceTitle.text = vendorService?.name
        binding.toolbar.title = vendorService?.name
        title = vendorService?.name

        // The toolbar starts with alpha 0, so it is fully transparent over the images.
        binding.toolbar.setBackgroundColor(
            ScrollUtils.getColorWithAlpha(
                0F,
                ContextCompat.getColor(this, R.color.toolbar_collapsed_color)
            )
        )

        // Each media entry becomes an Image; an entry with a null path is still added, just
        // without a url.
        val imageList = RealmList<Image>()

        vendorService?.media?.forEach {
            val item = Image()
            it.media?.path?.let { path -> item.url = path }
            imageList.add(item)
        }

        // The static service image is shown only when there is no media to page through.
        if (imageList.isEmpty()) binding.ivService.visible() else binding.ivService.gone()

        try {
            ViewUtil.showImagesInViewPager(
                binding.vpImages,
                binding.indicator,
                imageList,
                applicationContext,
                supportFragmentManager
            )
        } catch (e: Exception) {
        }

        // Switching to cards disables the card tab so it cannot be tapped again and dims the bank
        // list to 0.8. It then re-checks the empty state, the selection, the terms text and the
        // fees for the new type.
        binding.btnPayCarts.setOnClickListener {
            paymentType = "credit_debit_card"
            binding.btnPayCarts.isEnabled = false
            binding.rvCards.alpha = 1F
            binding.btnPayCarts.setTextColor(ContextCompat.getColor(this@VendorServiceBookingDetailsStep3, R.color.black_text_color))
            binding.btnPayCarts.typeface = Typeface.createFromAsset(assets, "fonts/sfui_display_medium.otf")

            binding.btnPayBankAccount.isEnabled = true
            binding.rvBankAccounts.alpha = 0.8F
            binding.btnPayBankAccount.setTextColor(ContextCompat.getColor(this@VendorServiceBookingDetailsStep3, R.color.grey_text_color))

            binding.clAddPayment.gone()
            binding.tvInfoAboutCardsAccounts.gone()
            checkCardsListToEmpty()
            // The pay button follows whether a card was already selected before the switch.
            paymentCardAccountSelected(cartList.any { it.isSelected })
            setPaymentTermsAndConditions()
            calculateCostWithAmountFees()
        }

        // Mirrors the card tab for bank accounts, re-checking against bankAccountList.
        binding.btnPayBankAccount.setOnClickListener {
            paymentType = "bank_account"
            binding.btnPayBankAccount.isEnabled = false
            binding.rvBankAccounts.alpha = 1F
            binding.btnPayBankAccount.setTextColor(ContextCompat.getColor(this@VendorServiceBookingDetailsStep3, R.color.black_text_color))
            binding.btnPayBankAccount.typeface = Typeface.createFromAsset(assets, "fonts/sfui_display_medium.otf")

            binding.btnPayCarts.isEnabled = true
            binding.rvCards.alpha = 0.8F
            binding.btnPayCarts.setTextColor(ContextCompat.getColor(this@VendorServiceBookingDetailsStep3, R.color.grey_text_color))

            binding.clAddPayment.gone()
            binding.tvInfoAboutCardsAccounts.gone()
            checkAccountsListToEmpty()
            paymentCardAccountSelected(bankAccountList.any { it.isSelected })
            setPaymentTermsAndConditions()
            calculateCostWithAmountFees()
        }

        // Opens the management screen for the current type, with the bank list using the
        // "account_concierge" display type. When the user returns, onResume reloads both lists.
        binding.clAddPayment.setOnClickListener {
            when (paymentType) {
                "bank_account" -> {
                    startActivity(
                        Intent(this, BankAccountListActivity::class.java).putExtra(DISPLAY_ACCOUNT_TYPE, "account_concierge")
                    )
                }
                "credit_debit_card" -> {
                    startActivity(Intent(this, CardsListActivity::class.java))
                }
            }
        }

        // A tap on a saved card or bank account row selects it, as AutoPaymentActivity does.
        adapterCards = CartsAutoPaymentsAdapter(cartList, this).also {
            // The row callback only passes true, so a tap can enable payment. isAccountSelected
            // goes back to false only on a list reload, on the initial call below, or on a tab
            // switch with nothing selected.
            showSelectableRows(binding.rvCards, it, cartList, { card, selected -> card.isSelected = selected }) { paymentCardAccountSelected(true) }
        }
        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, this).also {
            showSelectableRows(binding.rvBankAccounts, it, bankAccountList, { account, selected -> account.isSelected = selected }) { paymentCardAccountSelected(true) }
        }

        // The pay button starts disabled until a card or account is chosen.
        paymentCardAccountSelected(false)

        binding.tvTermsConditions.let { initTermsConditionsInfo(it) }

        // Registered before the saved state is applied, so restoring a checked box also re-runs
        // the button check.
        binding.cbTermsConditions.setOnCheckedChangeListener { _, _ ->
            enableMakePaymentButton()
        }

        // A null stored flag counts as not accepted.
        binding.cbTermsConditions.isChecked = App.dataManager.isPaymentTermsAndConditionsAccepted() ?: false
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initUi and the price branches below, since both write to
        // its views.
        binding = ActivityVendorServicesForBookingDetailsStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]

        // The service comes from a JSON extra when present, or else from the local database by
        // "service_id". The reservation always comes from the database, and a failed cast leaves
        // either one null.
        if (intent.hasExtra("VENDOR_SERVICE")){
            vendorService =
                Gson().fromJson(intent.getStringExtra("VENDOR_SERVICE"), VendorService::class.java)
        } else {
            vendorService =
                dbHelper.getObjectById(
                    intent.getStringExtra("service_id"),
                    VendorService()
                ) as? VendorService
        }
        vendorServiceReservation =
            dbHelper.getObjectById(
                intent.getStringExtra(
                    "vendor_service_reservation_id"
                ), VendorServiceReservation()
            ) as? VendorServiceReservation
        // Must follow the loads above, because initUi reads vendorService.
        initUi()

        // show booked time and cost depending on the price type
        when (vendorService?.priceType) {
            "PRICE_PER_HOUR" -> {
                // Hourly cost is computed from whole minutes. For example, a difference of
                // 5,400,000 ms gives 90 minutes, and with costPerHour 40 and a flat price of 10
                // the total is 90 / 60 * 40 + 10 = 70.0.
                val dateTo: Date?
                val dateFrom: Date?

                if (vendorServiceReservation?.timeFrom != null && vendorServiceReservation?.timeTo != null) {
                    // Timestamps are parsed with a pattern that has a literal 'Z', the same
                    // pattern getBookingTime treats as UTC.
                    dateFrom = DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        vendorServiceReservation?.timeFrom
                    )

                    dateTo = DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        vendorServiceReservation?.timeTo
                    )

                    val countBookedMinutes =
                        TimeUtil.getDifferenceMsBetweenToDate(dateTo!!, dateFrom!!) / 60000

                    val costPerHour = vendorService?.costPerHour
                    // A missing flat price counts as zero.
                    val additionalFlatPrice = vendorService?.additionalFlatPrice ?: 0.0

                    // Without an hourly rate totalCost is left as it was.
                    if (costPerHour != null) {
                        totalCost = countBookedMinutes.toDouble() / 60 * costPerHour.toDouble() + additionalFlatPrice.toDouble()
                    }
                }

                // The slot text is shown even when no cost could be computed.
                displaySlotTime()
            }

            "PRICE_PER_DAY" -> {
                // Daily cost uses whole days from integer division. For example, 172,800,000 ms
                // gives 2 days, and with costPerDay 100 and a flat price of 25 the total is 225.0,
                // while a 36-hour span counts as 1 day.
                val dateTo: Date?
                val dateFrom: Date?

                dateFrom = DateUtils.getDateByFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    vendorServiceReservation?.timeFrom
                )

                dateTo = DateUtils.getDateByFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    vendorServiceReservation?.timeTo
                )

                val countBookedDays =
                    TimeUtil.getDifferenceMsBetweenToDate(dateTo!!, dateFrom!!) / 86400000

                Timber.d("countBookedDays $countBookedDays")

                val costPerDay = vendorService?.costPerDay
                val additionalFlatPrice = vendorService?.additionalFlatPrice

                // Unlike the hourly branch, a missing flat price here leaves totalCost unset.
                if (costPerDay != null && additionalFlatPrice != null) {
                    totalCost = costPerDay.toDouble() * countBookedDays.toFloat() + additionalFlatPrice.toDouble()
                }

                Timber.d("vendorService?.costPerDay ${vendorService?.costPerDay}")
                Timber.d("vendorService?.isFixedSalesTax ${vendorService?.isFixedSalesTax}")
                Timber.d("totalCost $totalCost")


                // Daily bookings show only the start and end dates, each as weekday, month name
                // and day in the service timezone, joined by "->".
                if (vendorServiceReservation?.timeFrom != null && vendorServiceReservation?.timeTo != null) {

                    binding.tvInfo.text = "${getBookingTime(
                        "EEE, MMMM d",
                        vendorServiceReservation?.timeFrom!!
                    )} -> ${getBookingTime(
                        "EEE, MMMM d",
                        vendorServiceReservation?.timeTo!!
                    )}"

            }

            }

            "FLAT_FEE" -> {
                // Flat-fee bookings compute no total here and only show the slot; any other price
                // type shows neither.
                displaySlotTime()
            }
        }

        binding.tvAmount.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_medium.otf")
        binding.tvAlert.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_medium.otf")

        // Payment starts only after the user confirms the dialog; cancel does nothing.
        binding.btnPayNow.setOnClickListener {
            Utils.showAlertDialog(this, null, resources.getString(R.string.payments_proceed),
                resources.getString(R.string.common_ok), resources.getString(R.string.common_cancel), { makePayment() }, {})
        }

        // The result alert starts hidden until makePayment shows it.
        binding.alertLayout.gone()
    }

    /**
     * Reformats an ISO timestamp, read as UTC, into the given pattern in the service's timezone.
     * When the service has no timezone name, null is passed as the target timezone.
     */
    private fun getBookingTime(
        format: String,
        date: String,
    ): String {
        val fromTimeZone = TimeZone.getTimeZone("UTC")
        var toTimeZone: TimeZone? = null

        if (vendorService?.timezone?.name != null) {
            toTimeZone = TimeZone.getTimeZone(vendorService?.timezone?.name)
        }

        return TimeUtil.convertFormatToFormatWithTimezone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            format,
            date,
            fromTimeZone,
            toTimeZone
        )
    }

    /**
     * Writes "start -> end" times and, on the next line, the start date. " - " plus the end date
     * is appended only when the two fall on different calendar days. Nothing is written unless
     * both times exist.
     */
    private fun displaySlotTime() {
        if (vendorServiceReservation?.timeFrom != null && vendorServiceReservation?.timeTo != null) {
            val timeFrom = getBookingTime(
                TimeUtil.getTimePostfix(applicationContext),
                vendorServiceReservation?.timeFrom!!
            )

            val timeTo = getBookingTime(
                TimeUtil.getTimePostfix(applicationContext),
                vendorServiceReservation?.timeTo!!
            )

            var additional =
                " - ${getBookingTime("EEE, MMMM d", vendorServiceReservation?.timeTo!!)}"

            // Both days are formatted in the service timezone, so a slot that crosses midnight in
            // UTC but not locally counts as the same day.
            val isSameDay = getBookingTime("yyyy-MM-dd", vendorServiceReservation?.timeFrom!!) ==
                    getBookingTime("yyyy-MM-dd", vendorServiceReservation?.timeTo!!)

            if (isSameDay) {
                additional = ""
            }

            binding.tvInfo.text = "$timeFrom -> $timeTo\n" +
                    "${getBookingTime("EEE, MMMM d", vendorServiceReservation?.timeFrom!!)}" +
                    additional
        }
    }

    /**
     * Shows the info text when there are no bank accounts to pick and hides it otherwise.
     */
    private fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text =
                resources.getString(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else {
            binding.tvInfoAboutCardsAccounts.gone()
        }
    }

    /**
     * Every change to the selection flag goes through here so the pay button is always
     * re-evaluated.
     */
    private fun paymentCardAccountSelected(isSelectedResult: Boolean) {
        isAccountSelected = isSelectedResult
        enableMakePaymentButton()
    }

    /**
     * Payment needs both the terms accepted and a card or account selected; a disabled button is
     * dimmed to 0.5.
     */
    private fun enableMakePaymentButton() {
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnPayNow.isEnabled = true
            binding.btnPayNow.alpha = 1f
        } else {
            binding.btnPayNow.isEnabled = false
            binding.btnPayNow.alpha = 0.5f
        }
    }

    /**
     * Card counterpart of checkAccountsListToEmpty, checking cartList.
     */
    private fun checkCardsListToEmpty() {
        if (cartList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text =
                resources.getString(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else {
            binding.tvInfoAboutCardsAccounts.gone()
        }
    }

    /**
     * Runs on every return to the screen, including after the add-card or add-account screens. It
     * re-checks the empty state for the current tab, then reloads the lists through
     * onContentLoadStart.
     */
    override fun onResume() {
        super.onResume()
        if (!isScreenNameSet) {
            if (vendorService?.name != null) {
                sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name, analyticsNames.conciergeServicePrefix, analyticsNames.residentVendorServiceBookStep3))
                isScreenNameSet = true
            }
        }
        when (paymentType) {
            "credit_debit_card" -> {
                checkCardsListToEmpty()
            }

            "bank_account" -> {
                checkAccountsListToEmpty()
            }
        }
        onContentLoadStart()
    }

    /**
     * Only an OK result from the details screen opened with 1003 is passed upward before this
     * screen closes; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        when {
            requestCode == 1003 && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Observes the view model's bank-account list for argument 1 and rebuilds both payment lists
     * on each BankAccountList emission; other response types are ignored.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        bankAccountViewModel?.getBankAccountList(1)?.observe(this) { response ->
            when (response) {
                is BankAccountList -> {
                    accountsData = response.data

                    // Keeps only accounts whose status is "verified" and whose isDeleted is
                    // exactly false, with missing text fields turned into empty strings. For
                    // example, of one verified, one pending and one deleted account, only the
                    // first is kept.
                    val listBanks = response.data?.bankAccounts?.filter { it.status == "verified" && it.isDeleted == false }
                        ?.map { BankAccounts(it.bankName ?: "", it.currency ?: "", it.routingNumber ?: "", it.accountLastFourNumber ?: "", it.status ?: "", it.id ?: "", it.stripeBankId ?: "") } ?: arrayListOf()
                    // A card is kept only when isDeleted is exactly false, so a null flag drops it
                    // too.
                    val listCards = response.data?.savedCards?.filter { it.isDeleted == false }?.map { it.toCard() } ?: arrayListOf()

                    // Refilled in place because the adapters hold these list instances.
                    bankAccountList.clear()
                    bankAccountList.addAll(listBanks)

                    cartList.clear()
                    cartList.addAll(listCards)

                    adapterAccounts?.notifyDataSetChanged()
                    adapterCards?.notifyDataSetChanged()
                    // After a reload the pay button is disabled until the user selects a row
                    // again.
                    paymentCardAccountSelected(false)

                    checkAccountsListToEmpty()
                    checkCardsListToEmpty()

                    // Each tab label is the resource text followed by the count in parentheses,
                    // for example " (2)" for two cards.
                    val cardCount = listCards.size
                    binding.btnPayCarts.text = resources.getString(R.string.card)+ " ($cardCount)"

                    val bankCount = listBanks.size
                    binding.btnPayBankAccount.text = resources.getString(R.string.bank)+ " ($bankCount)"

                    // The payment layout is shown and the loader hidden here only when both lists
                    // have items.
                    if (cartList.isNotEmpty() && bankAccountList.isNotEmpty()) {
                        binding.clPaymentLayout.visible()
                        binding.pbContentLoading.gone()
                    }

                    // The terms text and fee breakdown are refreshed for the current paymentType
                    // after every load.
                    setPaymentTermsAndConditions()
                    calculateCostWithAmountFees()
                }
                else -> {
                    //do nothing
                }
            }
        }
    }


}
