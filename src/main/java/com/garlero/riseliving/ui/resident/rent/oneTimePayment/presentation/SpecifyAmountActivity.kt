/*
 * Collects an amount and a payment source (a saved card or bank account) for a one-time rent or
 * reservation payment, asks the server for the processing fee, shows a charge summary and submits
 * the payment. The starting amount comes from intent extras chosen by the "PAY_FROM" extra, and
 * debounced edits to the amount field trigger new fee requests. Choosing a source goes through
 * SelectPaymentMethodActivity; onActivityResult stores the choice in the view model and reloads
 * accounts, and processPaymentDetailResponse picks defaults and hands the data to the view model,
 * whose LiveData drives the lists, button state and fee refreshes. paymentType, totalAmountBase,
 * totalAmount and the view model's selected ids are the state every step reads and writes.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySpecifyAmountBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragmentObserverLambda
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostClickListener1
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class SpecifyAmountActivity : BaseActivity() {
    /**
     * Last fee returned by the server; a fee response without a fee value leaves the previous one
     * in place.
     */
    var processingFee = 0.0
    /**
     * Base amount plus processing fee, rounded with roundTo100Double; sent as the amount to pay
     * for rent payments.
     */
    var totalAmount = 0.0
    /**
     * Amount the user means to pay, parsed from the amount field; it keeps its old value when the
     * text does not parse as a number.
     */
    var totalAmountBase = 0.0
    /**
     * 0 while no source is chosen, 1 for a card, 2 for a bank account; set from picker request
     * codes or from default sources.
     */
    var paymentType = 0
    var isAccountSelected = false
    lateinit var binding: ActivitySpecifyAmountBinding
    /**
     * Read from dataManager at start, then overwritten by the server's payment source; 0 keeps
     * default bank accounts from being preselected, and 2 keeps the bank gateway and the "agree
     * and pay" label.
     */
    private var achPaymentSourceType = 0
    /**
     * Values 1, 2 and 3 pick the card gateway name; 0 skips default cards, and for reservations
     * makes getSavedAccountsAndCards fetch the property payment setting instead.
     */
    var cardPaymentSourceType = 0
    /**
     * Null until the first payment-details response arrives, and getProcessingFee returns early
     * while it is null.
     */
    private var accountsData: BankAccountList.Data? = null
    var cardsPaymentAdapter: CardPaymentAdapter? = null
    var bankAccountsPaymentAdapter: BankAccountPaymentAdapter? = null
    /**
     * Verification fee added to the summary; stays 0.0 unless a bank account or picker result
     * supplies one.
     */
    private var plaidBankVerificationFeeAmount: Double = 0.0
    private var applyCustomPlaidBankVerificationFee: Boolean = false
    val paymentsPropertySettings = PaymentsPropertySettings()
    /**
     * Summary text without the card-name line, so setAmount can append that line to a known base.
     */
    private var amountPaySummaryText = ""
    val validationFields = ArrayList<ValidationFieldItem>()
    val oneTimePaymentViewModel: OneTimePaymentViewModel by viewModels()

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUi runs before the first fetch so the binding, the source types and all observers
        // are in place when results arrive.
        binding = ActivitySpecifyAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
        getSavedAccountsAndCards()
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Loads the stored source types first; getSavedAccountsAndCards and both picker buttons
        // read them.
        setPaymentSource()

        // Reservations start from "paid_amount", every other flow from "total_amount"; a missing
        // extra gives 0.0.
        if (intent.getStringExtra("PAY_FROM") == "reservation") {
            totalAmountBase = intent.getDoubleExtra("paid_amount", 0.0)
        } else {
            totalAmountBase = intent.getDoubleExtra("total_amount", 0.0)
        }
        // Shows the value before clamping, so a balance of -12.5 is still displayed as negative
        // while the field below is filled with 0.
        binding.tvOutstandingAmount.text = "${resources.getString(R.string.common_outstanding_amt)} $${
            MathUtil.roundAndShowDouble(totalAmountBase, 2)
        }"
        if (totalAmountBase <= 0.0)
            totalAmountBase = 0.0

        binding.etAmount.setText(MathUtil.roundAndShowDouble(totalAmountBase, 2))

        // Only rent leaves the amount editable; in this branch the comparison is always false, so
        // the field is disabled.
        if (intent.getStringExtra("PAY_FROM") != "rent")
            binding.etAmount.isEnabled = intent.getStringExtra("PAY_FROM") == "rent"

        // Emits only after typing pauses for 1000 ms; RxBinding's textChanges also emits the
        // current text on subscribe, so the prefilled amount triggers a fee request once as well.
        val amountObservable = RxTextView.textChanges(binding.etAmount)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        amountObservable.subscribe { amount ->
            Timber.d(amount.toString())
            // Empty or partial input such as "" or "." throws while parsing, which is caught, so
            // no fee request is made for it.
            try {
                totalAmountBase = amount.toString().toDouble()
                if (shouldCallProcessingFeeApi()) {
                    getProcessingFee()
                }
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }

        // Request codes double as the payment type: 1 for cards, 2 for bank accounts
        binding.btnPayViaBankAccount.setOnClickListener {
            // Both buttons open the same picker with the same source types; only the request code
            // they pass differs.
            val intent = Intent(this, SelectPaymentMethodActivity::class.java)
            intent.putExtra("ACH_PAYMENT_SOURCE_TYPE", achPaymentSourceType)
            intent.putExtra("CARD_PAYMENT_SOURCE_TYPE", cardPaymentSourceType)
            startActivityForResult(intent, 2)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.btnPayViaCard.setOnClickListener {
            val intent = Intent(this, SelectPaymentMethodActivity::class.java)
            intent.putExtra("ACH_PAYMENT_SOURCE_TYPE", achPaymentSourceType)
            intent.putExtra("CARD_PAYMENT_SOURCE_TYPE", cardPaymentSourceType)
            startActivityForResult(intent, 1)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // Rent goes through the duplicate check; a reservation is booked with the chosen card.
        binding.btnMakePayment.setOnClickListener(StaffHostClickListener1(this, 3))
        binding.btnManageCards.setOnClickListener {
            startActivity(Intent(this, CardsListActivity::class.java))
        }
        binding.btnManageBankAccounts.setOnClickListener {
            startActivity(Intent(this, BankAccountListActivity::class.java))
        }
        binding.cbTermsConditions.setOnCheckedChangeListener { _, _ ->
            enableMakePaymentButton()
        }
        // Restores the last acceptance; assigning here runs the listener above when the state
        // changes, updating the pay button.
        binding.cbTermsConditions.isChecked =
            dataManager.isPaymentTermsAndConditionsAccepted() ?: false
        initTermsConditionsInfo(binding.tvTermsConditions)

        // The lists' rows; the pay button's terms follow from the UI state observer below.
        oneTimePaymentViewModel.cardList.observe(this, CreditCardsObserver(this)::invoke)
        oneTimePaymentViewModel.bankAccountList.observe(this, BankAccountsObserver(this)::invoke)
        // Lets the view model ask for a fee refresh after it has applied new card or account data.
        oneTimePaymentViewModel.processingFeeEvent.observe(this) {
            if (shouldCallProcessingFeeApi()) {
                getProcessingFee()
            }
        }
        // Tracks an edit of an existing one-time payment: success closes the screen, failure shows
        // the generic error.
        oneTimePaymentViewModel.editOneTimePaymentUIState.observe(this) {
            when (it) {
                is EditOneTimePayment.Idle -> {}
                is EditOneTimePayment.Loading -> {
                    showProgress()
                }
                is EditOneTimePayment.Success -> {
                    hideProgress()
                    finish()
                }
                is EditOneTimePayment.Failed -> {
                    hideProgress()
                    handleError()
                }
            }
        }
        oneTimePaymentViewModel.bankListLiveData.observe(this, BankAccountResultObserver(this)::invoke)
        oneTimePaymentViewModel.oneTimePaymentUIState.observe(this, EventDetailsFragmentObserverLambda(this, 1)::invoke)
        oneTimePaymentViewModel.paymentSettingLiveData.observe(this) {
            enableMakePaymentButton()
        }
        // Server-supplied source types replace the stored ones; non-reservation flows reload
        // accounts so defaults are judged with the new types.
        oneTimePaymentViewModel.paymentSourceLiveData.observe(this) {
            (it as? Result.Success)?.data?.data?.let { paymentSourceDto ->
                achPaymentSourceType = paymentSourceDto.achPaymentSource ?: 0
                cardPaymentSourceType = paymentSourceDto.cardPaymentSource ?: 0
                if (intent.getStringExtra("PAY_FROM") != "reservation") {
                    getSavedAccountsAndCards()
                }
            }
        }
    }

    /**
     * A reservation with no card source fetches the property payment setting; every other case
     * fetches payment details for the current "PAY_FROM" value.
     */
    private fun getSavedAccountsAndCards() {
        if (intent.getStringExtra("PAY_FROM") ==
            "reservation" && cardPaymentSourceType == 0
        ) {
            oneTimePaymentViewModel
                .fetchPropertyPaymentSetting()
        } else {
            oneTimePaymentViewModel
                .fetchPaymentDetails(intent.getStringExtra("PAY_FROM"))
        }
    }

    /**
     * Builds a fee request for the current source: finds the selected non-deleted card (matching
     * stripeCardId, or adyenCardId when that is null) or bank account in accountsData, picks
     * gateway and method names from paymentType and the source types, and sends the base amount as
     * text. With paymentType 0 the gateway, method and source id are sent empty.
     */
    fun getProcessingFee() {
        val selectedCardId = oneTimePaymentViewModel.selectedCardId
        val selectedCard = accountsData?.savedCards?.firstOrNull {
            it.isDeleted == false && (it.stripeCardId ?: it.adyenCardId) == selectedCardId
        }
        if (selectedCard == null) {
            val selectedBankId = oneTimePaymentViewModel.selectedBankId
            // Nothing to calculate while neither a saved card nor a bank account is selected
            accountsData?.bankAccounts?.firstOrNull {
                it.isDeleted == false && selectedBankId == it.id
            } ?: return
        }
        var paymentGateway = "dwolla"
        var sourceId = ""
        val paymentMethod: String
        when (paymentType) {
            1 -> {
                oneTimePaymentViewModel.selectedCardId?.let { sourceId = it }
                // Card source types 1, 2 and 3 each map to their own gateway name; any other value
                // falls back to the name used for 1.
                paymentGateway = when (cardPaymentSourceType) {
                    1 -> "stripe"
                    2 -> "dwolla"
                    3 -> "adyen"
                    else -> "stripe"
                }
                binding.tvNote.text = resources.getString(R.string.common_processing_fee_msg)
                paymentMethod = "credit_debit_card"
            }
            2 -> {
                oneTimePaymentViewModel.selectedBankId?.let { sourceId = it }
                // Bank payments keep the initial gateway only when the ACH source type is 2.
                if (achPaymentSourceType != 2) {
                    paymentGateway = "stripe"
                }
                binding.tvNote.text = resources.getString(R.string.common_processing_fee_note)
                val bankAccount = accountsData?.bankAccounts?.firstOrNull {
                    it.id == oneTimePaymentViewModel.selectedBankId
                }
                if (bankAccount != null) {
                    // Cleared before recalculating so a fee from a previously chosen account does
                    // not carry over when the new account does not qualify.
                    plaidBankVerificationFeeAmount = 0.0
                    applyCustomPlaidBankVerificationFee = false
                    calculatePlaidBankVerificationFee(bankAccount)
                }
                paymentMethod = "bank_account"
            }
            else -> {
                paymentGateway = ""
                paymentMethod = ""
                sourceId = ""
            }
        }
        // An empty amount field sends nothing and shows no progress.
        if (binding.etAmount.text.toString().isNotEmpty()) {
            showProgress()
            val processingFeeCall = App.serverResidentAPI.getProcessingFee(
                totalAmountBase.toString(),
                paymentGateway,
                paymentMethod,
                dataManager.getPropertyId(),
                dataManager.getUserId(),
                dataManager.getUserType(),
                sourceId
            )
            ApiHelper.enqueueWithRetry(processingFeeCall, ProcessingFeeCallback(this))
        }
    }

    /**
     * Handles only code 200: total = base + fee, rounded, e.g. 100.0 + 2.95 = 102.95. The summary
     * lists charges, fee, optional verification fee and total; any other code or a null response
     * shows the server's message instead.
     */
    fun handleProcessingFeeResponse(response: GetProcessingFeeResponse?) {
        if (response != null && response.code == 200) {
            response.processingFee?.let { processingFee = it.toDouble() }
            response.adminFee
            response.gatewayFee
            response.propertyFee
            totalAmount = totalAmountBase + processingFee
            totalAmount = MathUtil.roundTo100Double(totalAmount)
            // The fee note is shown only when the fee is nonzero.
            binding.tvNote.setVisible(processingFee != 0.0)
            // Looks up the last digits of the chosen account or card in the adapters' rows; the
            // value is only logged.
            val cardOrBankName = if (paymentType == 2 && oneTimePaymentViewModel.selectedBankId.isNotEmpty()) {
                (binding.rvBankAccounts.adapter as BankAccountPaymentAdapter).data.firstOrNull {
                    oneTimePaymentViewModel.selectedBankId == it.bankId
                }?.bankAccountNumber
            } else if (paymentType == 1 && oneTimePaymentViewModel.selectedCardId.isNotEmpty()) {
                (binding.rvCreditCards.adapter as CardPaymentAdapter).data.firstOrNull {
                    oneTimePaymentViewModel.selectedCardId == it.cardId
                }?.cardNumber
            } else {
                ""
            }
            Timber.d("Card/Bank Name : $cardOrBankName ")
            response.processingFee?.let { fee ->
                val processingFeeValue = fee.toDouble()
                // Re-reads the field for the "charges" line, independent of totalAmountBase.
                val enteredAmount = binding.etAmount.text.toString().toDouble()
                // Rent shows the verification fee whenever the entered amount and the fee are
                // positive; other flows also need the custom-fee flag.
                val withVerificationFee = if (intent.getStringExtra("PAY_FROM") == "rent") {
                    enteredAmount > 0.0 && plaidBankVerificationFeeAmount > 0.0
                } else {
                    applyCustomPlaidBankVerificationFee && plaidBankVerificationFeeAmount > 0.0
                }
                // With a verification fee the total line adds it to totalAmount, e.g. 102.95 +
                // 1.50 = 104.45.
                val amountSummary = if (withVerificationFee) {
                    "${resources.getString(R.string.common_charges)}: $${MathUtil.roundAndShowDouble(enteredAmount, 2)}\n" +
                        "${getProcessFeeLabel()}: $${MathUtil.roundAndShowDouble(processingFeeValue, 2)}\n" +
                        "${resources.getString(R.string.common_verification_fee)}: $${
                            MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2)
                        }\n" +
                        "${getTotalPaymentLabel()}: $${
                            MathUtil.roundAndShowDouble(totalAmount + plaidBankVerificationFeeAmount, 2)
                        }"
                } else {
                    "${resources.getString(R.string.common_charges)}: $${MathUtil.roundAndShowDouble(enteredAmount, 2)}\n" +
                        "${getProcessFeeLabel()}: $${MathUtil.roundAndShowDouble(processingFeeValue, 2)}\n" +
                        "${getTotalPaymentLabel()}: $${MathUtil.roundAndShowDouble(totalAmount, 2)}"
                }
                setAmount(amountSummary)
            }
            return
        }
        tryShowMessageFromServer(response?.message)
    }

    /**
     * Builds the payment request from the current source and sends it with retry; rent pays
     * totalAmount (base plus processing fee), while other flows pay the passed amount for the
     * given charge. The result goes to processResponse with reservationId, and a network failure
     * is logged, clears progress and shows the generic error.
     */
    fun makePayment(reservationId: String, chargeId: String?, amount: Double) {
        hideKeyboard()
        showProgress()
        val request = MakePaymentRequest()
        request.chargeAmount = totalAmountBase
        when (paymentType) {
            1 -> {
                request.paymentType = "credit_debit_card"
                oneTimePaymentViewModel.selectedCardId?.let { request.selectedCardId = it }
            }
            2 -> {
                request.paymentType = "bank_account"
                oneTimePaymentViewModel.selectedBankId?.let { request.selectedBankId = it }
            }
        }
        dataManager.getPropertyId()?.let { request.propertyId = it }
        if (intent.getStringExtra("PAY_FROM") == "rent") {
            request.amountToPay = MathUtil.roundTo100Double(totalAmount)
        } else {
            request.chargeId = chargeId ?: ""
            request.amountToPay = MathUtil.roundTo100Double(amount)
        }
        val makePaymentCall = App.serverResidentAPI.makePayment(dataManager.getUserId(), request)
        ApiHelper.enqueueWithRetry(makePaymentCall, object : Callback<MakePaymentResponse> {
            override fun onResponse(call: Call<MakePaymentResponse>, response: Response<MakePaymentResponse>) {
                processResponse(request, response.body(), makePaymentCall, reservationId)
            }

            override fun onFailure(call: Call<MakePaymentResponse>, t: Throwable) {
                logPaymentFailed(t.message, makePaymentCall)
                hideProgress()
                handleError()
            }
        })
    }

    /**
     * Stores the accounts, then preselects defaults when no picker result overrides them. A
     * default bank account must be verified and not deleted, and is used only for rent with a
     * nonzero ACH type; a default card needs a card id and a nonzero card type. The card check
     * runs last, so with both defaults and no picker result paymentType ends as 1. The final
     * paymentType is passed to the view model with the data.
     */
    fun processPaymentDetailResponse(bankAccountList: BankAccountList) {
        val data = bankAccountList.data
        accountsData = data
        val defaultBankAccount = data?.bankAccounts?.firstOrNull {
            it.isDefaultSource == true && it.status == "verified" && it.isDeleted == false
        }
        if (defaultBankAccount != null && defaultBankAccount.id != null &&
            intent.getStringExtra("PAY_FROM") == "rent" && achPaymentSourceType != 0 &&
            (oneTimePaymentViewModel.activityResultPaymentType == null ||
                (oneTimePaymentViewModel.activityResultPaymentType != null &&
                    oneTimePaymentViewModel.activityResultPaymentType == 2))
        ) {
            paymentType = 2
            // Unlike getProcessingFee, this path does not reset the verification fee before
            // recalculating it.
            calculatePlaidBankVerificationFee(defaultBankAccount)
            try {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            } catch (exception: Exception) {
            }
        }
        val defaultCard = accountsData?.savedCards?.firstOrNull {
            it.isDefaultSource == true && it.isDeleted == false
        }
        if (defaultCard != null && (defaultCard.stripeCardId ?: defaultCard.adyenCardId) != null &&
            cardPaymentSourceType != 0 &&
            (oneTimePaymentViewModel.activityResultPaymentType == null ||
                (oneTimePaymentViewModel.activityResultPaymentType != null &&
                    oneTimePaymentViewModel.activityResultPaymentType == 1))
        ) {
            paymentType = 1
            try {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        oneTimePaymentViewModel.setCardAndBankAccountsData(
            bankAccountList.data,
            intent.getStringExtra("PAY_FROM"),
            paymentType
        )
    }

    /**
     * Returns RESULT_OK with the closed flag so the caller knows the booking screen was dismissed.
     */
    fun redirectToAmenityListing() {
        val intent = Intent()
        intent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Opens booking details inside this activity, with a back-icon toolbar and no bottom tabs.
     */
    fun redirectToDetailsScreen(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        addFragment(ReservationsBookingDetailsFragment.newInstance(bundle), 0)
    }

    /**
     * Hands the service id back to the caller with the view-details flag instead of opening
     * details here.
     */
    fun redirectToPreviousActivityIfUserWantsToViewBookingDetails(serviceId: String) {
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putBoolean("is_create", true)
        val intent = Intent()
        intent.putExtra("RESERVATION_BOOKING_DETAILS_BUNDLE", bundle)
        intent.putExtra("RESERVATION_BOOKING_VIEW_DETAILS", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun setPaymentButtonAndTermsText() {
        // Bank payments show the ACH terms; cards and the unselected state (paymentType 0) show
        // the card terms.
        val termsAndConditions = if (paymentType == 2) {
            accountsData?.achTermsAndConditions
        } else {
            accountsData?.cardTermsAndConditions
        }
        binding.tvTermsConditions?.displayExpandableText(termsAndConditions)
        // "Agree and pay" appears only for a bank payment through ACH source type 2.
        val buttonText: String = if (achPaymentSourceType == 2 && paymentType == 2) {
            resources.getString(R.string.common_agree_and_pay)
        } else {
            resources.getString(R.string.common_pay)
        }
        binding.btnMakePayment.text = buttonText
    }

    /**
     * Returns false only when nothing is chosen, the picker explicitly returned type 0 and both
     * selected ids are empty; with no picker result yet it returns true, and getProcessingFee then
     * returns early if no source exists.
     */
    fun shouldCallProcessingFeeApi(): Boolean {
        if (paymentType == 0) {
            val activityResultPaymentType = oneTimePaymentViewModel.activityResultPaymentType
            if (activityResultPaymentType != null && activityResultPaymentType == 0 &&
                oneTimePaymentViewModel.selectedBankId.isEmpty() &&
                oneTimePaymentViewModel.selectedCardId.isEmpty()
            ) {
                return false
            }
        }
        return true
    }

    fun showDuplicatePaymentDialog(
        reservationId: String,
        chargeId: String?,
        amount: Double,
        title: String,
        message: String,
    ) {
        // Skips the dialog once the activity is finishing; "yes" submits the payment with the same
        // arguments, "no" only dismisses.
        if (!isFinishing) {
            Utils.showAlertDialog(
                this,
                title,
                message,
                resources.getString(R.string.common_yes),
                resources.getString(R.string.common_no),
                { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    makePayment(reservationId, chargeId, amount)
                },
                { dialogInterface, _ -> dialogInterface.dismiss() },
                false
            )
        }
    }

    fun showReservationSuccessDialog(message: String?, serviceId: String, defaultMessage: String) {
        // The dialog is built once and reused, so the message chosen on the first call stays for
        // later calls.
        if (actionAlertDialog == null) {
            val builder = ActionAlertDialog.Builder(this)
                .setTitle(R.string.reservation_booking_successful_label)
            // A server message is shown only when it contains "failed"; otherwise the default
            // message is used.
            val failedMessage = if (message != null && message.contains("failed")) message else null
            actionAlertDialog = builder.setMessage(failedMessage ?: defaultMessage)
                .setCancelBtnLabel(R.string.common_close)
                .setActionBtnLabel(R.string.common_view_details)
                .setActionBtnColor(R.color.blueTheme)
                .setCancelable(false)
                .setCancelableTouchOutSide(false)
                .build()
        }
        actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() = redirectToPreviousActivityIfUserWantsToViewBookingDetails(serviceId)
            override fun onCancelClick() = redirectToAmenityListing()
        })
    }

    fun enableMakePaymentButton() {
        // isAccountSelected is set when a picker returns RESULT_OK, and from the UI state once a
        // card or account is chosen (a default one too).
        if (binding.cbTermsConditions.isChecked && this.isAccountSelected) {
            binding.btnMakePayment.isEnabled = true
            binding.btnMakePayment.alpha = 1f
        } else {
            binding.btnMakePayment.isEnabled = false
            binding.btnMakePayment.alpha = 0.5f
        }
    }

    private fun getTotalPaymentLabel(): String {
        return resources.getString(R.string.common_total_payment)
    }

    private fun getProcessFeeLabel(): String {
        return resources.getString(R.string.reservation_processing_fee)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode")
        // Request code 1024 forwards the child's closed flag to this activity's caller and
        // finishes.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra(
                "RESERVATION_BOOKING_SCREEN_CLOSED",
                data?.getBooleanExtra("RESERVATION_BOOKING_SCREEN_CLOSED", false)
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (resultCode == RESULT_OK) {
            // Picker request codes 1 and 2 become the payment type directly.
            paymentType = requestCode
            isAccountSelected = true
            // A "cardId" result selects that card and clears the bank selection; an "id" result
            // does the reverse.
            data?.getStringExtra("cardId")?.let {
                oneTimePaymentViewModel.selectedCardId = it
                oneTimePaymentViewModel.selectedBankId =
                    ""
                data.getStringExtra("CARD_NAME")?.let { name ->
                    oneTimePaymentViewModel.cardName = name
                }
            }
            data?.getStringExtra("id")?.let {
                oneTimePaymentViewModel.selectedCardId =
                    ""
                oneTimePaymentViewModel.selectedBankId = it
            }
            // The picker's verification fee values replace the current ones, defaulting to 0.0 and
            // false when absent.
            data?.let {
                plaidBankVerificationFeeAmount = it.getDoubleExtra("plaidBankVerificationFeeAmount", 0.0)
            }
            data?.let {
                applyCustomPlaidBankVerificationFee =
                    it.getBooleanExtra("applyCustomPlaidBankVerificationFee", false)
            }
            try {
                totalAmountBase = binding.etAmount.text.toString().toDouble()
            } catch (exception: Exception) {
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On cancel the picker may report default sources; only non-empty ids replace the
            // current selection.
            data?.getStringExtra("default_card_id")?.let {
                if (it.isNotEmpty()) {
                    oneTimePaymentViewModel.selectedCardId = it
                }
            }
            data?.getStringExtra("default_bank_id")?.let {
                if (it.isNotEmpty()) {
                    oneTimePaymentViewModel.selectedBankId = it
                }
            }
        }
        // Runs after every result, including the 1024 branch after finish, so accounts and
        // defaults are reloaded.
        getSavedAccountsAndCards()
    }

    fun setPaymentSource() {
        // Missing stored source types count as 0, which disables default selection for that kind.
        achPaymentSourceType = dataManager.getAchPaymentSource() ?: 0
        cardPaymentSourceType = dataManager.getCardPaymentSource() ?: 0
    }

    /**
     * Shows the outcome of a payment. Code 200 shows the server message with a button that
     * finishes or returns to booking details, and records terms acceptance; "weekly_limit_exceeds"
     * shows a verify prompt; 400 shows a plain alert; anything else shows an alert that finishes
     * the screen.
     */
    fun processResponse(
        request: MakePaymentRequest,
        response: MakePaymentResponse?,
        call: Call<MakePaymentResponse>,
        reservationId: String,
    ) {
        val responseBody = response?.run {
            when {
                code == 200 -> {
                    message?.let {
                        showDialogAlert(it, resources.getString(R.string.common_alert), true, reservationId)
                    }
                    App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                }
                !errorCode.isNullOrEmpty() && errorCode == "weekly_limit_exceeds" -> {
                    err?.let {
                        showDialogAlert(
                            it,
                            resources.getString(R.string.common_become_verified_member),
                            false,
                            "",
                            true
                        )
                        logPaymentFailed(it, call)
                    }
                }
                code == 400 -> {
                    err?.let {
                        showAlertDialog(resources.getString(R.string.common_alert), it)
                    }
                }
                else -> {
                    err?.let {
                        showDialogAlert(it, resources.getString(R.string.common_alert), true, "")
                        logPaymentFailed(it, call)
                    }

                }
            }
        }
        // Also null when a non-200 branch had no err text, since err?.let yields null; such cases
        // are logged and get the generic error.
        if (responseBody == null) {
            logPaymentFailed("Received response is null", call)
            handleError()
        }
        hideProgress()
    }

    /**
     * When isFinish is set, the positive button finishes, or with a reservation id returns to
     * booking details; otherwise it dismisses, finishing first for the weekly-limit prompt, whose
     * positive label is "verify".
     */
    fun showDialogAlert(
        alertText: String,
        title: String,
        isFinish: Boolean,
        reservationId: String,
        isWeeklyLimitReach: Boolean = false,
    ) {
        Utils.showAlertDialog(
            this,
            title,
            alertText,
            if (isWeeklyLimitReach)
                resources.getString(R.string.common_verify)
            else
                resources.getString(R.string.common_ok),
            resources.getString(R.string.common_cancel),
            { dialogInterface, _ ->
                if (isFinish) {
                    if (reservationId.isEmpty()) finish() else {
                        redirectToPreviousActivityIfUserWantsToViewBookingDetails(reservationId)
                    }
                } else {
                    if (isWeeklyLimitReach) {
                        finish()
                    }
                    dialogInterface.dismiss()
                }
            },
            { dialogInterface, _ -> dialogInterface.dismiss() }
        )
    }

    /**
     * Same result as redirectToAmenityListing: RESULT_OK with the closed flag, then finish.
     */
    fun closeSpecificAmountActivity() {
        val intent = Intent()
        intent.putExtra("RESERVATION_BOOKING_SCREEN_CLOSED", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A fee applies only when the account uses a custom fee, has not paid it, the resident bears
     * it and the amount is positive, e.g. 1.50 for an unpaid resident-borne fee. Nothing is
     * cleared here, so a qualifying earlier value stays unless the caller resets it.
     */
    private fun calculatePlaidBankVerificationFee(bankAccount: BankAccount) {
        if (
            bankAccount.applyCustomPlaidBankVerificationFee == true &&
            bankAccount.isPlaidBankVerificationFeePaid == false &&
            bankAccount.processingFeeBearerForPlaidVerification.equals("resident") &&
            bankAccount.plaidBankVerificationFeeAmount > 0
        ) {
            plaidBankVerificationFeeAmount = bankAccount.plaidBankVerificationFeeAmount
            bankAccount.applyCustomPlaidBankVerificationFee?.let {
                this.applyCustomPlaidBankVerificationFee = it
            }
        }
    }

    /**
     * Empty summaries are ignored; for non-rent flows a card payment with a known card name gets
     * an extra card line after the summary.
     */
    fun setAmount(amount: String) {
        if (amount.isNotEmpty()) {
            binding.tvAmountToPay.text = amount
            amountPaySummaryText = amount
            if (intent.getStringExtra("PAY_FROM") != "rent") {
                if (oneTimePaymentViewModel.selectedCardId.isNotEmpty()
                    && oneTimePaymentViewModel.cardName.isNotEmpty()
                ) {
                    binding.tvAmountToPay.text = "$amountPaySummaryText\n ${
                        Utils.getStringLabelWithColon(
                            baseContext,
                            R.string.common_card
                        )
                    } ${oneTimePaymentViewModel.cardName}"
                }
            }
        }
    }

    companion object {
        /**
         * Sends the failure message and the request URL to the logger; the URL is null when no
         * call is given, and nothing here depends on activity state.
         */
        fun logPaymentFailed(s: String?, call: Call<*>?) {
            val url = call?.request()?.url
            DataDogLogger.sendIssue(
                "Make Payment Failed", "Message: $s\nRequest Url: $url",
                "Payment"
            )
        }
    }
}
