/*
 * Lets a resident turn recurring rent payment on or off, choose a saved card or bank account,
 * enter an amount and a day of the month, and save that setup to the server. onCreate builds the
 * UI through initUi and then loads the saved setup. That setup fills in the amount, the day and
 * the payment type, and it starts a processing-fee lookup. onResume loads the saved cards and
 * accounts through BankAccountViewModel into two selectable lists. getProcessingFee reads
 * paymentType, the isSelected flags in cartList and bankAccountList, and the typed amount, then
 * stores processingFeeAmount, which setTotalAmount turns into the breakdown text. The save button
 * sends the same selection along with the spinner day, and processRecurringResponse reports the
 * outcome.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAutoPaymentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import retrofit2.Call
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Screen state is kept in plain fields on the activity; the view model only supplies the saved
 * card and account lists.
 */
class AutoPaymentActivity : BaseActivityToolbarWithBackground() {
    lateinit var binding: ActivityAutoPaymentBinding

    /**
     * Holds the saved cards whose isDeleted is false. setAccountLists rebuilds it on every list
     * load, and getProcessingFee and the save button read it through each item's isSelected flag.
     */
    val cartList: ArrayList<Card> = arrayListOf()
    /**
     * Holds the saved bank accounts whose isDeleted is false and whose status is not
     * "approval-pending". Like cartList, it is rebuilt on each load and read through isSelected.
     */
    val bankAccountList: ArrayList<BankAccounts> = arrayListOf()

    /**
     * Holds the last list payload, whose ACH and card terms texts setPaymentButtonAndTermsText
     * shows. It stays null until the first list load arrives.
     */
    var accountsData: BankAccountList.Data? = null
    /**
     * Holds "credit_debit_card" or "bank_account", compared as literal strings in several methods.
     * It stays empty until the saved setup is loaded or a tab is tapped, and while it is empty
     * getProcessingFee finds no selection and sets the fee to zero.
     */
    var paymentType: String = ""
    var adapterCards: CartsAutoPaymentsAdapter? = null
    var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null

    /**
     * Both are read in initUi, with null becoming 0, and 0 hides the matching tab button.
     * getProcessingFee maps card values 1, 2 and 3 to "stripe", "dwolla" and "adyen", and ACH
     * value 2 to "dwolla"; every other value maps to "stripe".
     */
    var achPaymentSourceType = 0
    var cardPaymentSourceType = 0

    var cardSelectedForAutoPayment: String? = null
    var bankSelectedForAutoPayment: String? = null
    /**
     * Set to true only by onAccountSelected after a row tap, and reset to false by both tab
     * buttons and at the end of initUi. Together with the terms checkbox it decides whether the
     * save button is enabled.
     */
    var isAccountSelected = false

    /**
     * Holds the last fee returned by the server. It is set to 0.0 when nothing is selected, when a
     * request fails or when the response has no fee, and setTotalAmount adds it to the typed
     * amount.
     */
    private var processingFeeAmount = 0.0
    private var amountChangesDisposable: Disposable? = null
    /**
     * These are default days, replaced in place by the property's list in initUi. The spinner
     * shows a placeholder at index 0, so a day's spinner index is its position here plus one.
     */
    val autoPaymentDateList: ArrayList<String> = arrayListOf("27", "28", "29", "30", "31", "1", "2", "3", "4", "5")
    /**
     * Set from the property's chart settings when the saved setup loads. onAccountSelected clears
     * both, so the verification fee appears in the total only until a row is tapped.
     */
    var applyCustomPlaidBankVerificationFee: Boolean = false
    var plaidBankVerificationFeeAmount: Double = 0.0

    private val bankAccountViewModel: BankAccountViewModel by viewModels()

    /**
     * tvInfoAboutCardsAccounts is shared with checkAccountsListToEmpty, setPaymentTypeInfo and the
     * tab handlers. This method hides the label whenever cards exist or the type is not card, so
     * paymentType must be set before it is called.
     */
    fun checkCardsListToEmpty() {
        if (cartList.isEmpty() && paymentType == "credit_debit_card") {
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else {
            binding.tvInfoAboutCardsAccounts.gone()
        }
    }

    fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty() && paymentType == "bank_account") {
            binding.tvInfoAboutCardsAccounts.text =
                resources.getString(R.string.payments_no_verified_bank_account)
            binding.tvInfoAboutCardsAccounts.visible()
        } else {
            binding.tvInfoAboutCardsAccounts.gone()
        }
    }

    /**
     * The button is enabled only when the terms are accepted and a row has been tapped; otherwise
     * it is disabled and dimmed to half opacity.
     */
    fun enableMakePaymentButton() {
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnMakePayment.isEnabled = true
            binding.btnMakePayment.alpha = 1f
        } else {
            binding.btnMakePayment.isEnabled = false
            binding.btnMakePayment.alpha = 0.5f
        }
    }

    private fun getAmountDueLabel(): String {
        return resources.getString(R.string.common_amount_due)
    }

    companion object {
        const val LOG_TAG = "AutoPaymentLog"
    }

    /**
     * initUi runs before the request so that the spinner items and listeners exist when the
     * response handler sets the day, the switch and the amount.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAutoPaymentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        initUi()

        showProgress()

        // Get saved data:
        val getRecurringPaymentsInfo = App.serverResidentAPI.getRecurringPaymentsInfo(
            dataManager.getUserId(), dataManager.getUnitsId(), dataManager.getPropertyId()
        )
        // On failure the spinner is hidden before handleError runs, and the sections stay as
        // initUi left them.
        ApiHelper.enqueueWithRetry(getRecurringPaymentsInfo, object : OnCallbackListener<GetPaymentsInfoResponse> {
            override fun onFailure(
                call: Call<GetPaymentsInfoResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                Timber.d("PaymentsInfo error - recurring payment - ${errorModel?.msg}")

                // Hide spinner here...
                hideProgress()

                handleError()
            }

            override fun onResponse(response: GetPaymentsInfoResponse?) {
                if (response != null) {
                    if (response.getCode() == 200) {
                        val responseData = response.getData()

                        if (responseData != null) {
                            if (responseData.recurringPaymentOption != null) {
                                // Setting the switch also fires its listener, which shows
                                // llManageSavedBankAccountCard. setTextToAmount then runs
                                // getProcessingFee, and at that point paymentType still holds its
                                // default, so that call only sets the fee to zero and redraws the
                                // totals.
                                if (responseData.recurringPaymentOption?.status == true) {
                                    binding.switchEnable.isChecked = true
                                    visible(
                                        binding.llManageSavedBankAccountCard,
                                        binding.llAmountToPay
                                    )
                                    setTextToAmount(responseData.recurringPaymentOption?.amount.toString())
                                } else {
                                    binding.switchEnable.isChecked = false
                                    gone(binding.llManageSavedBankAccountCard, binding.llAmountToPay)
                                }
                            } else {
                                // With no saved option the switch stays off, and the amount falls
                                // back to recurringPaymentsInfo.paymentAmount when that is
                                // present.
                                binding.switchEnable.isChecked = false

                                // Hide viewes:
                                gone(binding.llManageSavedBankAccountCard, binding.llAmountToPay)

                                if (responseData.recurringPaymentsInfo != null) {
                                    setTextToAmount(responseData.recurringPaymentsInfo?.paymentAmount.toString())
                                }
                            }

                            if (responseData.paymentsDetails != null) {
                                paymentType = responseData.paymentsDetails?.paymentCode ?: ""
                            }

                            if (responseData.recurringPaymentOption != null) {
                                // A day of -1 or null leaves the spinner on its placeholder; any
                                // other value is looked up as text in autoPaymentDateList.
                                if (responseData.recurringPaymentOption?.autoPaymentDate != -1)
                                    responseData.recurringPaymentOption?.autoPaymentDate?.let {
                                        setAutoPayDate(responseData.recurringPaymentOption?.autoPaymentDate.toString())
                                    }
                            }

                            // Set bankAccount/ccard/View All button
                            setPaymentTypeInfo()

                            // Get processing fees
                            if (responseData.recurringPaymentOption != null) {
                                // Every branch calls getProcessingFee now that paymentType is set.
                                // A request is sent only if some list item is already marked
                                // selected and the amount field is not empty.
                                if (responseData.recurringPaymentOption?.cardId?.isEmpty() == false) {
                                    bankSelectedForAutoPayment =
                                        responseData.recurringPaymentOption?.cardNumber
                                    cardSelectedForAutoPayment = responseData.recurringPaymentOption?.cardNumber

                                    getProcessingFee()
                                } else {
                                    bankSelectedForAutoPayment = ""
                                    cardSelectedForAutoPayment = ""

                                    // Get processing fees
                                    getProcessingFee()
                                }
                            } else {
                                // Get processing fees
                                getProcessingFee()
                            }

                            // Check if custom fee is added to plaid...
                            val responsePropertyDetails =
                                App.dataManager.getAllPropertiesChartSettings()
                            // The custom fee applies only when the flag is true, and a null fee
                            // amount becomes 0.0. These fields are set after the fee calls above,
                            // so they show up in the total the next time setTotalAmount runs, for
                            // example when the fee response arrives.
                            if (responsePropertyDetails != null) {
                                if (responsePropertyDetails.customPlaidVerificationFees == true) {
                                    // Set fields:
                                    applyCustomPlaidBankVerificationFee = true
                                    plaidBankVerificationFeeAmount =
                                        responsePropertyDetails.customPlaidNewFees?.toDouble() ?: 0.0
                                }
                            }

                            // Set terms and conditions text + Save button text here
                            setPaymentButtonAndTermsText()

                        } else {
                            // Hide viewes:
                            gone(binding.llManageSavedBankAccountCard, binding.llAmountToPay)
                        }

                        // Hide processing indicator
                        hideProgress()

                    } else {
                        //  Hide processing indicator
                        hideProgress()
                        // Hide viewes:
                        gone(binding.llManageSavedBankAccountCard, binding.llAmountToPay)

                        // On a non-200 code the sections are hidden, and the server's message is
                        // shown, with message preferred over errorMessage.
                        tryShowMessageFromServer(response.message ?: response.errorMessage)
                    }
                } else {
                    //  Hide processing indicator
                    hideProgress()
                    // Hide viewes:
                    gone(binding.llManageSavedBankAccountCard, binding.llAmountToPay)
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAutoPayment)
        // Calling this on each resume reloads the cards and accounts, including after returning
        // from the BankAccounts screen.
        onContentLoadStart()
    }

    override fun onDestroy() {
        // The amount subscription is disposed before the activity is torn down, so its debounced
        // callback cannot reach the destroyed binding.
        amountChangesDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * indexOf gives -1 for a day not in the list, which lands on index 0, the placeholder. For
     * example, day 28 with the default list is at position 1, so the spinner is set to index 2.
     */
    private fun setAutoPayDate(paymentDate: String) {
        val paymentDatePosition = autoPaymentDateList.indexOf(paymentDate)
        binding.spinerDay.setIndex(paymentDatePosition + 1)
    }

    // Payment Type info (card vs bank)
    private fun setPaymentTypeInfo() {
        // Only the two known types change the layout; any other value leaves the texts and buttons
        // as initUi set them. For the card type only the card button stays visible, and for the
        // bank type only the bank button does.
        if (paymentType.equals(PaymentType.CREDIT_DEBIT_CARD)) {
            binding.tvInfoAboutBankDebit.text = resources.getString(R.string.payments_setup_auto_pay_payments_from_bank)
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_credit_cards)
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_cards)
            binding.btnPayBankAccount.visibility = View.GONE
            binding.btnPayCarts.visibility = View.VISIBLE
            binding.btnPayBankAccount.text = resources.getString(R.string.payments_bank_accounts)
            binding.btnPayCarts.text = resources.getString(R.string.payments_credit_cards)
        } else if (paymentType.equals(PaymentType.BANK_ACCOUNT)) {
            binding.tvInfoAboutBankDebit.text = resources.getString(R.string.payments_setup_auto_pay_payments_from_cards)
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_bank_accounts)
            binding.btnPayBankAccount.visibility = View.VISIBLE
            binding.btnPayCarts.visibility = View.GONE
            binding.btnPayBankAccount.text = resources.getString(R.string.payments_bank_accounts)
            binding.btnPayCarts.text = resources.getString(R.string.payments_credit_cards)
        }
    }

    @SuppressLint("CheckResult")
    override fun initUi() {
        setToolbar(binding.toolbar)

        // datesList refers to the same list as autoPaymentDateList, so the spinner receives the
        // property's days if they replace the defaults below. For example, a property list of 1
        // and 15 gives the spinner the placeholder, then "1", then "15".
        val datesList = autoPaymentDateList
        // Get from DB, and if not set, keep the default dates
        val responsePropertyDetails = dbHelper.getValidateSettingPropertyData()

        if (responsePropertyDetails != null) {
            // The defaults are kept when the settings are missing or the list is empty or null.
            if (responsePropertyDetails.autoPayDateList?.isNotEmpty() == true) {
                autoPaymentDateList.clear()
                responsePropertyDetails.autoPayDateList?.forEach {
                    autoPaymentDateList.add(it.toString())
                }
            }
        }

        val tempAutoPayDateList = mutableListOf<String>()
        tempAutoPayDateList.add(resources.getString(R.string.common_choose_date))
        tempAutoPayDateList.addAll(datesList)

        binding.spinerDay.setItems(tempAutoPayDateList)
        // Index 0 is the placeholder text, which the save handler checks before it sends anything.
        binding.spinerDay.setIndex(0)

        // Check payment method availability (payment source)
        achPaymentSourceType = dataManager.getAchPaymentSource() ?: 0
        cardPaymentSourceType = dataManager.getCardPaymentSource() ?: 0

        // If both source types are 0, the card check runs second, so its texts win and both tab
        // buttons are hidden.
        if (achPaymentSourceType == 0) {
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_credit_cards)
            binding.tvInfoAboutCardsAccounts.text =
                resources.getString(R.string.payments_no_verified_bank_account)
            binding.btnPayBankAccount.gone()
        }
        if (cardPaymentSourceType == 0) {
            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_no_saved_card)
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
            binding.btnPayCarts.gone()
        }

        // The card tab clears isAccountSelected and hides the sections. getProcessingFee reads the
        // isSelected flags in cartList rather than isAccountSelected, so a card tapped earlier can
        // still have its fee fetched.
        binding.btnPayCarts.setOnClickListener {
            visible(binding.llCardsRecyclerView)
            gone(binding.llAccountsRecyclerView)

            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_cards)
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_credit_cards)
            binding.btnPayCarts.setBackgroundResource(R.drawable.drawable_filled_button)
            binding.btnPayCarts.setTextColor(Utils.getColor(this, R.color.white))
            binding.btnPayBankAccount.setBackgroundResource(R.drawable.drawable_stroke_button)
            binding.btnPayBankAccount.setTextColor(Utils.getColor(this, R.color.primary_color))

            paymentType = PaymentType.CREDIT_DEBIT_CARD

            checkCardsListToEmpty()
            setPaymentButtonAndTermsText()

            // Get processing fees after changing payment methods...
            isAccountSelected = false
            getProcessingFee()

            gone(
                binding.llSpecifyAutoPayDate,
                binding.llManageSavedBankAccountCard,
                binding.llAmountToPay
            )
            enableMakePaymentButton()
        }

        // This mirrors the card tab for bank accounts, with the fee based on the isSelected flags
        // in bankAccountList.
        binding.btnPayBankAccount.setOnClickListener {
            visible(binding.llAccountsRecyclerView)
            gone(binding.llCardsRecyclerView)

            binding.tvInfoAboutCardsAccounts.text = resources.getString(R.string.payments_bank_accounts)
            binding.btnManageBankAccountsCards.text = resources.getString(R.string.payments_manage_bank_accounts)
            binding.btnPayBankAccount.setBackgroundResource(R.drawable.drawable_filled_button)
            binding.btnPayBankAccount.setTextColor(Utils.getColor(this, R.color.white))
            binding.btnPayCarts.setBackgroundResource(R.drawable.drawable_stroke_button)
            binding.btnPayCarts.setTextColor(Utils.getColor(this, R.color.primary_color))

            paymentType = PaymentType.BANK_ACCOUNT
            checkAccountsListToEmpty()
            setPaymentButtonAndTermsText()

            isAccountSelected = false
            getProcessingFee()

            gone(
                binding.llSpecifyAutoPayDate,
                binding.llManageSavedBankAccountCard,
                binding.llAmountToPay
            )
            enableMakePaymentButton()
        }

        // get processing fee after adding amount
        amountChangesDisposable = RxTextView.textChanges(binding.etAmount)
            .filter {
                // textChanges also emits the field's current text when subscribed, and this filter
                // drops it while the field is empty.
                it.isNotEmpty()
            }
            .filter {
                // Empty and zero amounts are dropped, so neither triggers a fee lookup. The
                // debounce waits for one second without typing before the fee is fetched on the
                // main thread.
                (binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0) != 0.0
            }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The typed amount stays as typed: setting it again here would start this
                // chain anew each second.
                getProcessingFee()
            }

        // Switches:
        binding.llEnable.setOnClickListener {
            // Assigning isChecked also fires the switch listener below, which sets the same
            // visibility again.
            if (binding.switchEnable.isChecked) {
                binding.switchEnable.isChecked = false
                gone(binding.llManageSavedBankAccountCard)
            } else {
                binding.switchEnable.isChecked = true
                visible(binding.llManageSavedBankAccountCard)
            }
        }

        binding.switchEnable.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                visible(binding.llManageSavedBankAccountCard)
            } else {
                gone(binding.llManageSavedBankAccountCard)
            }
        }

        // Save button in the layout:
        binding.btnMakePayment.setOnClickListener {
            // The first item with isSelected true is used. If there is none, the number is empty
            // and the id is null, which is sent as an empty string.
            var selectedPayment = ""
            val selectedPaymentTypeId = if (paymentType.equals(PaymentType.CREDIT_DEBIT_CARD)) {
                selectedPayment = cartList.find { it.isSelected == true }?.cardNumber ?: ""
                cartList.find { it.isSelected == true }?.cardId
            } else {
                selectedPayment = bankAccountList.find { it.isSelected == true }?.accountNumber ?: ""
                bankAccountList.find { it.isSelected == true }?.id
            }

            // The source constant comes from the current tab's source type, and any value not
            // listed falls back to the Stripe constant.
            val selectedPaymentSourceType =
                if (paymentType.equals(PaymentType.CREDIT_DEBIT_CARD)) {
                    when (cardPaymentSourceType) {
                        CardPaymentType.ADYEN -> {
                            AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_ADYEN
                        }
                        CardPaymentType.STRIPE -> {
                            AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_STRIPE
                        }
                        CardPaymentType.DWOLLA -> {
                            AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_DWOLLA
                        }
                        else -> AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_STRIPE
                    }
                } else {
                    when (achPaymentSourceType) {
                        AchPaymentType.STRIPE -> {
                            AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_STRIPE
                        }
                        AchPaymentType.PLAID -> {
                            AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_PLAID
                        }
                        AchPaymentType.DWOLLA -> {
                            AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_DWOLLA
                        }
                        else -> AddPaymentInfoDialog.PAYMENT_SOURCE_TYPE_STRIPE
                    }
                }

            // On Android versions below N this click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val img = binding.spinerDay.text.toString()
                val output = img.substringBefore(",")

                // Only the text before the first comma is kept and sent as the chosen day. It is
                // compared with the spinner's placeholder text, and the save request is skipped
                // while it matches.
                if (output != resources.getString(R.string.common_choose_date).substringBefore(",")) {
                    showSetPaymentProgress()
                    // Only the last four characters of the selected number are sent; for example
                    // "123456789" becomes "6789", and a shorter value is sent whole. The amount is
                    // sent exactly as typed.
                    val request = App.serverResidentAPI.saveRecurringPaymentsDetails(

                        dataManager.getPropertyId(),
                        dataManager.getUserId(),
                        paymentType,
                        selectedPayment.takeLast(4),
                        selectedPaymentTypeId ?: "",
                        selectedPaymentSourceType,
                        propertyNameOnRentFormatted.nullSafety(),
                        dataManager.getUnitNumber(),
                        binding.etAmount.text.toString(),
                        dataManager.getUnitsId(),
                        output
                    )

                    // A failure hides progress and calls handleError, while a response of any kind
                    // goes to processRecurringResponse, which hides progress itself.
                    ApiHelper.enqueueWithRetry(request, object : OnCallbackListener<SaveRecurringPaymentsDetailsResponse> {
                        override fun onFailure(
                            call: Call<SaveRecurringPaymentsDetailsResponse>?,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean
                        ) {
                            Timber.d("saveRecurringPaymentsDetails error - ${errorModel?.msg}")

                            //  Hide loading here...
                            hideProgress()

                            handleError()
                        }

                        override fun onResponse(response: SaveRecurringPaymentsDetailsResponse?) {
                            processRecurringResponse(response)
                        }
                    })
                } else {
                    Utils.showAlertDialog(
                        context = this,
                        title = resources.getString(R.string.common_alert),
                        text = resources.getString(R.string.payments_select_date),
                        positiveText = resources.getString(R.string.common_ok)
                    )
                }
            }
        }

        binding.btnManageBankAccountsCards.setOnClickListener {
            // onResume runs again when this screen returns, so changes made there are reloaded
            // into the lists.
            val intent = Intent(this@AutoPaymentActivity, BankAccounts::class.java)
            startActivity(intent)
        }

        // Handle checkbox check change:
        binding.cbTermsConditions.setOnCheckedChangeListener { _, _ ->
            // Called when the checked state changes
            enableMakePaymentButton()
            // The accepted state is stored, so the checkbox starts from it the next time initUi
            // runs.
            if (binding.cbTermsConditions.isChecked) {
                dataManager.setPaymentTermsAndConditionsAccepted(true)
            } else {
                dataManager.setPaymentTermsAndConditionsAccepted(false)
            }

        }

        // Set checkbox initial value (visibility of the "Make Payment" button)
        isAccountSelected = false
        enableMakePaymentButton()
        // This is set after the listener is registered, so a change of state fires the listener,
        // which reruns enableMakePaymentButton and stores the value again. Because
        // isAccountSelected is false here, the button stays disabled until a row is tapped.
        binding.cbTermsConditions.isChecked =
            App.dataManager.isPaymentTermsAndConditionsAccepted() ?: false
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // A FirebaseErrorState passes its message to checkDeletedProperty. Data carried by any
        // state is still applied through setAccountLists.
        bankAccountViewModel.getBankAccountList(achPaymentSourceType)?.observe(this) {

            when (it) {
                is FirebaseAuthResponse.FirebaseErrorState -> {
                    checkDeletedProperty(it.message)
                }
            }
            it?.data?.let { data -> setAccountLists(data) }
        }
    }

    /**
     * Fills the card and bank account lists from the resident's saved payment sources, as the cart's
     * PaymentController does; a tap on a row selects that card or account (as app/building's
     * ManagerNameMapper, which stays out of the build, does for cards) and fetches its fee.
     */
    private fun setAccountLists(data: BankAccountList.Data) {
        // The isDeleted == false check also drops items whose isDeleted is null.
        accountsData = data
        cartList.clear()
        data.savedCards?.filter { it.isDeleted == false }?.forEach { cartList.add(it.toCard()) }
        bankAccountList.clear()
        data.bankAccounts?.filter { it.status != "approval-pending" && it.isDeleted == false }?.forEach {
            bankAccountList.add(BankAccounts(it.bankName.orEmpty(), it.currency.orEmpty(), it.routingNumber.orEmpty(),
                it.accountLastFourNumber.orEmpty(), it.status.orEmpty(), it.id.orEmpty(), it.stripeBankId.orEmpty()))
        }
        // Both adapters are rebuilt on each load. The lambdas write isSelected on the list items,
        // and onAccountSelected runs after a tap.
        adapterCards = CartsAutoPaymentsAdapter(cartList, this).also {
            showSelectableRows(binding.rvCards, it, cartList, { card, selected -> card.isSelected = selected }, ::onAccountSelected)
        }
        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, this).also {
            showSelectableRows(binding.rvBankAccounts, it, bankAccountList, { account, selected -> account.isSelected = selected }, ::onAccountSelected)
        }
        // The terms text depends on accountsData, which is only available after a load, so it is
        // refreshed here.
        setPaymentButtonAndTermsText()
    }

    /**
     * Any tap clears the custom verification fee, so the total drawn after this fee lookup leaves
     * it out.
     */
    private fun onAccountSelected() {
        applyCustomPlaidBankVerificationFee = false
        plaidBankVerificationFeeAmount = 0.0
        isAccountSelected = true
        enableMakePaymentButton()
        getProcessingFee()
    }

    /**
     * A 200 shows message through showDialogAlert, which can close the screen. A 400 shows err
     * through showAlertDialog with the title first. Any other code shows err through
     * showDialogAlert. A null response only hides progress.
     */
    fun processRecurringResponse(response: SaveRecurringPaymentsDetailsResponse?) {
        if (response != null) {
            if (response.code == 200) {
                response.message?.let { message ->
                    showDialogAlert(
                        message, getString(R.string.common_alert)
                    )
                }
            } else if (response.code == 400) {
                response.err?.let { errorMessage ->
                    showAlertDialog(resources.getString(R.string.common_alert), errorMessage)
                }
            } else {
                response.err?.let { errMessage ->
                    showDialogAlert(
                        errMessage, getString(R.string.common_alert)
                    )
                }
            }
        }

        //  Hide loading here...
        hideProgress()
    }

    private fun setPaymentButtonAndTermsText() {
        // Any value other than "bank_account", including an empty paymentType, shows the card
        // terms.
        val paymentInfoTextTemp = if (paymentType.equals("bank_account")) {
            accountsData?.achTermsAndConditions
        } else {
            accountsData?.cardTermsAndConditions
        }

        binding.tvTermsConditions.displayExpandableText(paymentInfoTextTemp)

        val saveButtonText =
            if (achPaymentSourceType == 2 && paymentType.equals("bank_account")) {
                resources.getString(R.string.payments_agree_and_save_auto_payment)
            } else {
                resources.getString(R.string.payments_save_auto_payment)
            }

        binding.btnMakePayment.text = saveButtonText
    }

    /**
     * The method finds the selected item's id for the current type and sends the typed amount with
     * the mapped source name. The callback then stores the fee and redraws the totals.
     */
    fun getProcessingFee() {

        var selectedPaymentTypeId: String = ""
        var paymentSourceType = ""

        if (paymentType == "credit_debit_card") {
            selectedPaymentTypeId = cartList.find { it.isSelected == true }?.cardId ?: ""

            paymentSourceType = when (cardPaymentSourceType) {
                1 -> "stripe"
                2 -> "dwolla"
                3 -> "adyen"
                else -> "stripe"
            }

        } else if (paymentType == "bank_account") {
            selectedPaymentTypeId = bankAccountList.find { it.isSelected == true }?.id ?: ""

            paymentSourceType = if (achPaymentSourceType == 2) "dwolla" else "stripe"
        }

        // With no selected item no request is sent, and the totals are redrawn with a zero fee.
        if (selectedPaymentTypeId.isEmpty()) {
            processingFeeAmount = 0.0
            setTotalAmount()
            return
        }

        // With an empty amount no request is sent, and neither the fee nor the totals change.
        if (binding.etAmount.text.toString().isNotEmpty()) {
            showProgress()

            val request = App.serverResidentAPI.getProcessingFee(
                binding.etAmount.text.toString(),
                paymentSourceType, paymentType,
                dataManager.getPropertyId(),
                dataManager.getUserId(), dataManager.getUserType(),
                selectedPaymentTypeId
            )

            ApiHelper.enqueueWithRetry(request, object : OnCallbackListener<GetProcessingFeeResponse> {
                override fun onFailure(
                    call: Call<GetProcessingFeeResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    Timber.d("getProcessingFee ${errorModel?.msg}")

                    handleError()
                    hideProgress()
                }

                override fun onResponse(response: GetProcessingFeeResponse?) {
                    hideProgress()

                    // The fee is reset before the result is read, so a failed or non-200 response
                    // leaves it at 0.0. In that case the totals are not redrawn; only the server's
                    // message is shown.
                    processingFeeAmount = 0.0
                    if (response != null && response.code == 200) {
                        processingFeeAmount = (response.processingFee ?: 0).toDouble()

                        if (selectedPaymentTypeId.isEmpty()) {
                            processingFeeAmount = (0).toDouble()
                        }

                        setTotalAmount()
                    } else {
                        tryShowMessageFromServer(response?.message ?: response?.errorMessage)
                    }
                }
            })


        }
    }

    private fun setTextToAmount(amount: String) {
        // Formatting with %s leaves the text unchanged. setText also fires the amount
        // subscription, which calls getProcessingFee again after one second when the value is
        // non-zero.
        val hint = String.format("%s", amount)

        binding.etAmount.setText(hint)

        getProcessingFee()
    }

    private fun setTotalAmount() {
        // The note is shown only while a non-zero fee is stored, and this runs even when the
        // amount field is empty.
        setVisible(binding.tvNote, processingFeeAmount != 0.0)

        // With an empty amount the previous breakdown text is left in place.
        if (binding.etAmount.text.isNullOrEmpty()) {
            return
        }

        // For example, an amount of 1000 with a fee of 25 gives a total of 1025. With a custom
        // verification fee of 3, the breakdown shows a total due of 1028.
        val totalAmount = binding.etAmount.text.toString().toDouble() + processingFeeAmount

        // There are four layouts. Verification fee with processing fee lists both. Verification
        // fee alone lists only it. Processing fee alone lists only it. With neither, only the
        // amount and total are shown. Every figure is rounded to two decimals.
        val strToShow = if (applyCustomPlaidBankVerificationFee && plaidBankVerificationFeeAmount > 0) {
            if (processingFeeAmount > 0) {
                getAmountDueLabel() + ": \$${
                    MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2)
                }\n" +
                        "${resources.getString(R.string.reservation_processing_fee)}: \$${
                            MathUtil.roundAndShowDouble(processingFeeAmount, 2)
                        }\n" +
                        "${resources.getString(R.string.common_verification_fee)}: \$${
                            MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2)
                        }\n" +
                        Utils.getStringLabelWithColon(this, R.string.payments_total_due) + " \$${
                            MathUtil.roundAndShowDouble(totalAmount + plaidBankVerificationFeeAmount, 2)
                        }"
            } else {
                getAmountDueLabel() + ": \$${
                    MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2)
                }\n" +
                        "${resources.getString(R.string.common_verification_fee)}: \$${
                            MathUtil.roundAndShowDouble(plaidBankVerificationFeeAmount, 2)
                        }\n" +
                        Utils.getStringLabelWithColon(this, R.string.payments_total_due) + " \$${
                            MathUtil.roundAndShowDouble(totalAmount + plaidBankVerificationFeeAmount, 2)
                        }"
            }
        } else if (processingFeeAmount > 0) {
            getAmountDueLabel() + ": \$${
                MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2)
            }\n" +
                    "${resources.getString(R.string.reservation_processing_fee)}: \$${
                        MathUtil.roundAndShowDouble(processingFeeAmount, 2)
                    }\n" +
                    Utils.getStringLabelWithColon(this, R.string.payments_total_due) + " \$${
                        MathUtil.roundAndShowDouble(totalAmount, 2)
                    }"
        } else {
            getAmountDueLabel() + ": \$${
                MathUtil.roundAndShowDouble(binding.etAmount.text.toString().toDouble(), 2)
            }\n" +
                    Utils.getStringLabelWithColon(this, R.string.payments_total_due) + " \$${
                        MathUtil.roundAndShowDouble(totalAmount, 2)
                    }"
        }

        binding.tvAmountToPay.text = strToShow
    }

    /**
     * The screen closes only when OK is tapped on a dialog whose text is exactly that success
     * message. Any exception from building the dialog is logged.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        try {
            Utils.showAlertDialog(context = this, title = title, text = alertText,
                positiveText = resources.getString(R.string.common_ok),
                positiveAction = {
                    if (alertText == "Auto payment info saved successfully.") {
                        this@AutoPaymentActivity.onBackPressed()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("AutoPaymentActivity - showDialogAlert - errMessage: ${e.message}")
        }
    }
}
