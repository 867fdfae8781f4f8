/*
 * Adds a resident's bank account through one of two forms, chosen from the launch extra and the
 * stored ACH payment source. In one form the typed name, email, account type, account number and
 * routing number go straight into the add-account request. In the other, the account is first
 * turned into a token by the Stripe SDK, using the public key fetched in onCreate, and only the
 * token id is sent. Both paths end in addNewBankAccount, whose result dialog closes the screen
 * with RESULT_OK when the code is 200. The country lists are filled by an async call and read by
 * the country field's text watcher.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddBankAccountBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.Token
import retrofit2.Call
import timber.log.Timber

/**
 * Same string that onCreate reads from the intent extras as a literal.
 */
const val ADD_ACCOUNT_TYPE = "addAccountType"

class AddBankAccountsActivity : BaseActivity() {

    private lateinit var binding: ActivityAddBankAccountBinding
    private var stripeViewModel: StripeViewModel? = null
    /**
     * Filled by the public-key observer; submitStripeAccountRequest builds its Stripe client from
     * whatever this holds at tap time.
     */
    private var stripePublicKey: String = ""

    //Dwolla
    private var addAccountType: String = ""
    /**
     * Read in initUi, and 0 when the data manager has none; together with addAccountType it picks
     * both the form that is shown and the submit path.
     */
    private var achPaymentSourceType: Int = 0

    //Stripe
    private var accountHolderType: BankAccountTokenParams.Type = BankAccountTokenParams.Type.Individual
    /**
     * Parallel lists filled from the countries response; the text watcher expects the same index
     * to mean the same country in all three.
     */
    var countrieNames: ArrayList<String> = ArrayList()
    var countriesIds: ArrayList<String> = ArrayList()
    var countriesCodes: ArrayList<String> = ArrayList()
    /**
     * Set by the country text watcher when the typed text matches a loaded name.
     */
    var countrieName = ""
    var countriesId = ""
    var countriesCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankAccountBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        stripeViewModel = ViewModelProvider(this)[StripeViewModel::class.java]

        // Must be read before initUi, which branches on addAccountType.
        intent?.let {
            val value = it.getStringExtra("addAccountType")
            if (value != null) addAccountType = value
        }

        initUi()

        // The key is only stored here; submitting happens from the submit button
        val isKeyPrefetch = true
        // Observer is bound to this activity's lifecycle, so it stops firing once the activity is
        // destroyed.
        stripeViewModel?.getStripePublicKey()?.observe(this, Observer {
            val response = it as? GetPublicKeyResponse
            // A missing or empty key falls through to the else branch and leaves stripePublicKey
            // unchanged.
            if (!response?.data.isNullOrEmpty()) {
                response?.data?.let { key ->
                    stripePublicKey = key
                    if (!isKeyPrefetch) submitStripeAccountRequest()
                }
            } else if (!isKeyPrefetch) {
                hideProgress()
                displayErrorSnackBar(response?.errorMessage)
            }
        })

        // Fired once per onCreate; results are appended to the lists, never cleared.
        val call = App.serverResidentAPI.getCountries()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetCountriesDto> {
            override fun onFailure(call: Call<GetCountriesDto>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                errorModel?.msg?.let {
                    toast(it)
                }
            }

            override fun onResponse(response: GetCountriesDto?) {
                response?.let { model ->
                    if (model.code?.equals(200) == true) {
                        model.data?.forEach {
                            it.name?.let { name -> countrieNames.add(name) }
                            it.id?.let { id -> countriesIds.add(id) }
                            it.code?.let { code -> countriesCodes.add(code) }
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddBankAccounts)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow behave like the back button.
        onBackPressed()
        return true
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        //Dwolla
        achPaymentSourceType = dataManager.getAchPaymentSource() ?: 0
        if (addAccountType == "account_payments" && achPaymentSourceType == 2) {
            // True when no Dwolla customer id is stored; only then are name and email shown,
            // though the fields are prefilled below either way.
            val isCustomerExist: Boolean = App.dataManager.getDwollaCustomerId().isNullOrEmpty()
            if (isCustomerExist) {
                binding.tilFirstName?.visible()
                binding.tilLastName?.visible()
                binding.tilEmail?.visible()
            } else {
                binding.tilFirstName?.gone()
                binding.tilLastName?.gone()
                binding.tilEmail?.gone()
            }
            binding.spinnerAccountType?.visible()
            binding.tilBankAccountHolder?.gone()
            binding.tilCountry?.gone()
            binding.rgHolderType?.gone()
            binding.tvAccountHolderType?.text = resources.getString(R.string.payments_bank_account_type)
            binding.etFirstName.setText(App.dataManager.getFirstName())
            binding.etLastName.setText(App.dataManager.getLastName())
            binding.etEmail.setText(App.dataManager.getUserEmail())
            // The order here, checking then saving, fixes the spinner index that the submit
            // handler maps back to a label.
            val accountTypes = ArrayList<String>()
            accountTypes.add(resources.getString(R.string.payments_account_type_checking))
            accountTypes.add(resources.getString(R.string.payments_account_type_saving))
            binding.spinnerAccountType?.setItems(accountTypes)
            binding.spinnerAccountType?.setOnClickListener {
                hideKeyboard()
            }
        }else {
            binding.tilFirstName?.gone()
            binding.tilLastName?.gone()
            binding.tilEmail?.gone()
            binding.spinnerAccountType?.gone()
            binding.tilBankAccountHolder?.visible()
            binding.tilCountry?.visible()
            binding.rgHolderType?.visible()
            binding.tvAccountHolderType?.text = Utils.getStringLabelWithColon(this, R.string.payments_bank_account_name)

            //Stripe
            binding.rgHolderType.setOnCheckedChangeListener { radioGroup, checkedId ->
                val checkedRadioButton = radioGroup.findViewById<View>(checkedId) as RadioButton
                when (checkedRadioButton.id) {
                    binding.rbIndividual.id -> accountHolderType = BankAccountTokenParams.Type.Individual
                    binding.rbCompany.id -> accountHolderType = BankAccountTokenParams.Type.Company
                }
            }
            // Returning false lets the touch go on to normal handling (focus, cursor) after the
            // drop-down opens.
            binding.etCountry.setOnTouchListener { view, motionEvent ->
                binding.etCountry.showDropDown()
                false
            }
            binding.etCountry.setOnClickListener {
                binding.etCountry.showDropDown()
            }

            // Set before the watcher is added, so the default text does not trigger it and the
            // country fields stay empty until the user edits.
            binding.etCountry.setText(resources.getString(R.string.common_default_country))

            binding.etCountry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Case-insensitive exact match in the app locale; for example "united states"
                    // matches a loaded "United States". indexOf returns the first equal entry.
                    countrieNames.forEach {
                        if (it.lowercase(LocaleHelper.getAppLocale()) == s.toString().lowercase(LocaleHelper.getAppLocale())) {
                            val index = countrieNames.indexOf(it)
                            countrieName = countrieNames[index]
                            countriesCode = countriesCodes[index]
                            countriesId = countriesIds[index]
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }

        binding.btnSubmit.setOnClickListener {

            // Same condition as initUi, so the submit path matches the visible form.
            if (addAccountType == "account_payments" && achPaymentSourceType == 2){
                // Email is not checked here; only name, account number and routing must be
                // non-empty.
                if(binding.etFirstName?.length()!! > 0 && binding.etLastName?.length()!! > 0 && binding.etAccountNumber.length()!! > 0 && binding.etRouting.length() > 0) {

                    val addNewBankAccountRequest = AddNewBankAccountRequest()

                    addNewBankAccountRequest.achPlaidAccount.firstName = binding.etFirstName?.text.toString()!!.trim()
                    addNewBankAccountRequest.achPlaidAccount.lastName = binding.etLastName?.text.toString()!!.trim()

                    addNewBankAccountRequest.achPlaidAccount.email = binding.etEmail.text.toString()!!.trim()

                    val accountTypeList = ArrayList<String>()
                    accountTypeList.add(getString(R.string.payments_account_type_checking))
                    accountTypeList.add(getString(R.string.payments_account_type_saving))

                    // Spinner index selects from a list built in the same order as the spinner
                    // items; index 1 gives the saving label for both the account type and the
                    // account name.
                    addNewBankAccountRequest.achPlaidAccount.bankAccountType = accountTypeList[binding.spinnerAccountType?.selectedIndex!!]
                    addNewBankAccountRequest.achPlaidAccount.accountName = accountTypeList[binding.spinnerAccountType?.selectedIndex!!]

                    addNewBankAccountRequest.achPlaidAccount.accountNumber = binding.etAccountNumber.text.toString()!!.trim()
                    addNewBankAccountRequest.achPlaidAccount.routingNumber= binding.etRouting.text.toString()!!.trim()

                    // This path sends gatewayType 2 with the raw account fields.
                    addNewBankAccountRequest.gatewayType = 2

                    addNewBankAccount(addNewBankAccountRequest)
                }
                else{
                    val alertText = getString(R.string.common_field_validator)
                    val alertTitle = getString(R.string.common_alert)
                    showDialogAlert(alertText, alertTitle)
                }
            }
            else {
                submitStripeAccountRequest()
            }

        }
    }

    fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) {
        hideKeyboard()
        // Property and user ids come from the data manager; the request body differs by path.
        val call = App.serverResidentAPI.addNewBankAccount(dataManager.getPropertyId(), dataManager.getUserId(), addNewBankAccountRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddNewBankAccountResponse> {
            override fun onFailure(call: Call<AddNewBankAccountResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.d("Throwable ${errorModel?.msg}")
                displayErrorFromErrorModel(errorModel)
                hideProgress()
                DataDogLogger.sendIssue("Add Bank Account Failed", "Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}","Payment")
            }

            override fun onResponse(response: AddNewBankAccountResponse?) {
                // err wins over message; if both are null the dialog shows an empty text.
                val alertText = response?.err ?: response?.message ?: ""
                val alertTitle = this@AddBankAccountsActivity.getString(R.string.common_alert)
                // A null response is treated as code 200, so its dialog still closes the screen.
                showDialogAlert(alertText, alertTitle, response?.code ?: 200)

                hideProgress()
                // Any code other than 200 is logged, including a null response.
                if (response?.code != 200) {
                    DataDogLogger.sendIssue("Add Bank Account Failed", "Message: ${alertText}\nRequest Url: ${call.request().url}","Payment")
                }
            }
        })
    }

    fun showDialogAlert(alertText: String, title: String, code:Int = 200) {
        // Skips the dialog once the activity is finishing, so none is shown on a window being torn
        // down.
        if (!isFinishing) {
            // Not cancelable, so the dialog can only be dismissed by OK, which runs the callback
            // below.
            Utils.showAlertDialog(this@AddBankAccountsActivity, title, alertText, resources.getString(R.string.common_ok), null, {
                // A successful result closes the screen with RESULT_OK
                if (code == 200){
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            }, null, isCancelable = false)
        }
    }

    fun submitStripeAccountRequest(){
        countriesCode = "US"
        // If any required field is empty, an alert is shown and no progress indicator is started.
        if (binding.etAccountNumber.length() <= 0 || countriesCode.isEmpty() || binding.etRouting.length() <= 0 || binding.etHolderName.length() <= 0){
            val alertText = getString(R.string.common_field_validator)
            val alertTitle = getString(R.string.common_alert)
            showDialogAlert(alertText, alertTitle)
        }else {
            // Progress stays up until addNewBankAccount's callbacks or onError below hide it.
            showProgress()
            val bankAccount = BankAccountTokenParams(
                country = "US",
                currency = "USD",
                accountNumber = binding.etAccountNumber.text.toString(),
                accountHolderType = accountHolderType,
                accountHolderName = binding.etHolderName.text.toString(),
                routingNumber = binding.etRouting.text.toString()
            )

            // A new Stripe client is made on each submission from the key stored by the observer.
            val stripe = Stripe(this, stripePublicKey)
            stripe.createBankAccountToken(bankAccount, callback = object : ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    val addNewBankAccountRequest = AddNewBankAccountRequest()

                    // Only the token id goes to the server on this path, with gatewayType 1.
                    addNewBankAccountRequest.gatewayToken.id = result.id
                    addNewBankAccountRequest.gatewayType = 1
                    addNewBankAccount(addNewBankAccountRequest)
                }

                override fun onError(e: Exception) {
                    Timber.d("onError ${e.message}")
                    hideProgress()
                    // With no message no dialog appears; progress is already hidden.
                    e.message?.let {
                        val alertTitle = getString(R.string.common_error)
                        showDialogAlert(it, alertTitle)
                        // Logging is wrapped so a logger exception cannot escape the error
                        // callback.
                        try {
                            DataDogLogger.sendIssue("Stripe Create Token Request Failed","Message: $it", "Payment")
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            })
        }
    }
}
