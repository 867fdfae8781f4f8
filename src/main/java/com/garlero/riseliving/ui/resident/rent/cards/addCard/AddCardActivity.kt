/*
 * Takes a new card, or a replacement for a saved card, plus a billing address, and turns the card
 * into a Stripe token. It then sends that token to the resident server to save it. onCreate loads
 * a SavedCard when a "cardId" extra is passed, then initUi builds the required-field list and
 * prefills the address, and getCountries fetches the country list into countryList. Submitting
 * runs initAddCard, whose Stripe success callback calls addCard. getCountryCode depends on
 * countryList to turn the typed country name into a code. A server code of 200 reaches
 * showDialogAlert, whose OK button then closes the screen.
 */
package com.garlero.riseliving.ui.resident.rent.cards.addCard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddCardBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.CountryItem
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.ValidationOnEmptyFieldsHelper
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Address
import com.stripe.android.model.Token
import io.realm.RealmModel
import okhttp3.Request
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import retrofit2.Call
import timber.log.Timber

class AddCardActivity : BaseActivity() {


    lateinit var binding: ActivityAddCardBinding
    /**
     * Set once in onCreate; it supplies the Stripe public key through a LiveData observed there.
     */
    var stripeViewModel: StripeViewModel? = null
    var countrieNames = arrayListOf<String>()
    /**
     * Stays null until getCountries succeeds, and while null both the country picker and
     * getCountryCode have nothing to search.
     */
    var countryList: ArrayList<CountryItem>? = null
    /**
     * Non-null only when the "cardId" lookup finds a SavedCard; initUi and getCountries branch on
     * it to choose between edit and add behaviour.
     */
    var editCard: SavedCard? = null
    val validationFieldsHelper = ValidationOnEmptyFieldsHelper()
    val validationFields = arrayListOf<ValidationFieldItem>()
    /**
     * Replaced on every emission of the view model's key LiveData, with a null data field stored
     * as an empty string; initAddCard reads it at submit time to build the Stripe client.
     */
    var stripePublicKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        stripeViewModel = ViewModelProvider(this).get(StripeViewModel::class.java)
        val cardId = intent.getStringExtra("cardId")
        if (cardId != null) {
            // initUi only skips its property-address prefill if this lookup has already set
            // editCard by the time initUi runs.
            dbHelper.getObjectById("id", cardId, SavedCard(), object : OnDBObjectLoadListener {
                override fun onDBObjectLoad(realmModel: RealmModel) {
                    editCard = realmModel as? SavedCard
                    editCard?.let {
                        setDetails(it)
                    }

                }
            })

        }
        initUi()

        // The observer is bound to this activity's lifecycle, so the key only updates while the
        // screen is active.
        stripeViewModel?.getStripePublicKey()?.observe(this, Observer { publicKey ->
            stripePublicKey = publicKey.data ?: ""
        })

        getCountries()
    }

    /**
     * Builds the log body from the message, adding the request URL only when one exists, e.g.
     * "Message: declined\nRequest Url: <url>"; Stripe token failures pass null and so log the
     * message line alone.
     */
    private fun logCardOperationFailed(title: String, message: String?, request: Request?) {
        DataDogLogger.sendIssue(title,
            "Message: $message\n" + if(request?.url!=null) "Request Url: ${request.url}"
            else "", "Payment")
    }
    /**
     * Fills the form from a stored card and swaps the card widget for the read-only edit layout.
     * Only the last four digits are known, so the number is shown masked.
     */
    private fun setDetails(card: SavedCard) {
        binding.cardInputWidget.visibility = View.INVISIBLE
        binding.layoutEdit.visibility = View.VISIBLE
        binding.toolbar.title = resources.getString(R.string.common_edit_credit_card)
        binding.tvinfo.text = resources.getString(R.string.payments_enter_your_new_card)
        binding.tvCardNumber.text = "**** **** **** " + card.lastFour
        // Pads a one-digit month and keeps the year from its third character on, so expMonth "3"
        // with expYear "2027" shows "03/27".
        binding.etExpiryDate.setText((if (card.expMonth?.length == 1) {
            "0" + card.expMonth
        } else card.expMonth) + "/" + card.expYear?.substring(2))
        binding.etHolderName.setText(card.cardHolderName)
        binding.layoutBillingInfo.etStreet.setText(card.billingInfo?.street)
        binding.layoutBillingInfo.etApartment.setText(card.billingInfo?.apartment)
        binding.layoutBillingInfo.etCity.setText(card.billingInfo?.city)
        binding.layoutBillingInfo.etState.setText(card.billingInfo?.state)
        binding.layoutBillingInfo.etZip.setText(card.billingInfo?.zip)
        // countryList may still be null when this runs from onCreate, leaving the country blank;
        // getCountries sets the country name again for editCard once the list arrives.
        binding.layoutBillingInfo.etCountry.setText(countryList?.find { item ->

            item.id.equals(card.billingInfo?.countryId?.id)
        }?.name)
        binding.etExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddCard)
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Seven required fields are registered, each with its message and the view id the helper
        // uses to find it. They must all be in the list before validationFieldsHelper.init below
        // receives it.
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_cardholder_name_mandatory),
                binding.etHolderName.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_street_mandatory),
                binding.layoutBillingInfo.etStreet.id
            )
        )
        // The apartment message and the hint below are formatted with BaseUtil.getUnitString, so
        // they can differ from one app setup to another.
        validationFields.add(
            ValidationFieldItem(
                false,
                String.format(
                    resources.getString(R.string.common_enter_apartment_unit),
                    BaseUtil.getUnitString(this@AddCardActivity)
                ),
                binding.layoutBillingInfo.etApartment.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_city_mandatory),
                binding.layoutBillingInfo.etCity.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_state_code_mandatory),
                binding.layoutBillingInfo.etState.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_zip_code_mandatory),
                binding.layoutBillingInfo.etZip.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_enter_country),
                binding.layoutBillingInfo.etCountry.id
            )
        )
        binding.layoutBillingInfo.tiApartment.hint =
            String.format(
                resources.getString(R.string.common_apartment_unit),
                BaseUtil.getUnitString(this@AddCardActivity)
            )


        // The helper is handed the activity's compositeDisposable, so its subscriptions share the
        // activity's disposal.
        validationFieldsHelper.init(validationFields, compositeDisposable)
        validationFieldsHelper.initRequiredFields(this, null)
        binding.btnSubmit.setOnClickListener {
            initAddCard()
        }

        // In add mode the address is prefilled from the stored property settings and the user's
        // unit number. The card widget's own postal code box is turned off because the zip comes
        // from the billing layout.
        if (editCard == null) {
            binding.cardInputWidget.setPostalCodeEnabled(false)
            binding.layoutBillingInfo.etStreet.setText(
                dbHelper.validateSettingPropertyData?.street
            )
            binding.layoutBillingInfo.etApartment.setText(dataManager.unitNumber)
            binding.layoutBillingInfo.etCity.setText(
                dbHelper.validateSettingPropertyData?.city
            )
            binding.layoutBillingInfo.etState.setText(dbHelper.validateSettingPropertyData?.state)
            binding.layoutBillingInfo.etZip.setText(dbHelper.validateSettingPropertyData?.pin)


        }
        binding.layoutBillingInfo.ivCountry.setOnClickListener {
            // Lets the user pick the billing country from the loaded list
            val names = countryList?.mapNotNull { it.name }?.toTypedArray() ?: return@setOnClickListener
            AlertDialog.Builder(this@AddCardActivity)
                .setItems(names) { _, which ->
                    binding.layoutBillingInfo.etCountry.setText(names[which])
                }
                .show()
        }
    }

    /**
     * Does no work with the server itself; it only builds the Stripe params and hands the
     * resulting token on to addCard.
     */
    fun initAddCard() {
        var cardCustomerName = ""

        val params = binding.cardInputWidget.cardParams
        // cardParams is null when the widget cannot build valid card details, so nothing is sent
        // and no progress is shown.
        if (params == null) {
            toast(resources.getString(R.string.common_invalid_card_details))
            return
        }
        val billingAddress =
            Address.Builder().setCity(binding.layoutBillingInfo.etCity.text.toString())
                .setState(binding.layoutBillingInfo.etState.text.toString())
                .setPostalCode(binding.layoutBillingInfo.etZip.text.toString())
                .setCountry(getCountryCode(binding.layoutBillingInfo.etCountry.text.toString()))
                .setLine1(binding.layoutBillingInfo.etStreet.text.toString())
                .setLine2(binding.layoutBillingInfo.etApartment.text.toString()).build()
        cardCustomerName = binding.etHolderName.text.toString()

        params.address = billingAddress
        params.name = cardCustomerName
        // Progress stays visible across both steps: onError hides it, while onSuccess leaves it
        // for addCard to hide.
        showProgress()
        hideKeyboard()
        Stripe(applicationContext, stripePublicKey).createCardToken(params,
            callback = object : ApiResultCallback<Token> {
                override fun onError(error: Exception) {
                    val errorMessage = error.message ?: error.toString()
                    Timber.d("onError $errorMessage")
                    hideProgress()
                    // Passing 400 means the dialog's OK button does not leave the screen, so the
                    // user can correct the card.
                    showDialogAlert(errorMessage, resources.getString(R.string.common_error), 400)
                    logCardOperationFailed("Stripe Create Token Request Failed", errorMessage, null)
                }

                override fun onSuccess(result: Token) {
                    val tokenCard: String = result.id
                    addCard(tokenCard)

                }

            })
    }



    /**
     * Shows the loader over the country field until the request finishes either way.
     */
    fun getCountries() {
        binding.layoutBillingInfo.pbCountryLoader.bringToFront()
        binding.layoutBillingInfo.pbCountryLoader.visible()
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getCountries(), object : OnCallbackListener<GetCountriesDto> {
            override fun onResponse(response: GetCountriesDto?) {
                val countries = response?.data
                binding.layoutBillingInfo.pbCountryLoader.gone()

                // In edit mode the saved country id is matched to a name; otherwise the field
                // defaults to a fixed name. That default only becomes a code in initAddCard if the
                // loaded list contains a country with that name, ignoring case.
                if(editCard!=null) {
                    binding.layoutBillingInfo.etCountry.setText(countries?.find { item ->
                        item.id.equals(editCard?.billingInfo?.countryId?.id)
                    }?.name)
                }else{
                    binding.layoutBillingInfo.etCountry.setText("United States Of America")
                }
                // Assigned after the field text is set, so the picker and getCountryCode only see
                // the list once this callback has run.
                countryList = countries
            }

            override fun onFailure(
                call: Call<GetCountriesDto>?,
                errorModel: ErrorModel?,
                retryOption: Boolean
            ) {
                binding.layoutBillingInfo.pbCountryLoader.gone()
                // On failure countryList keeps its old value, which is null on a first load, so
                // every getCountryCode call returns null.
                toast(resources.getString(R.string.payments_unable_to_find_country_data))
            }
        })
    }

    /**
     * Does a linear, case-insensitive search, and the first match wins. For example, "united
     * states of america" matches an entry named "United States Of America" and returns its code.
     */
    fun getCountryCode(name: String?): String? {
        countryList?.let {
            for (country in it) {
                if (country.name.equals(name, ignoreCase = true)) {
                    return country.code
                }
            }
        }
        return null
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow behave exactly like the back button.
        onBackPressed()
        return true
    }

    /**
     * Sends only the Stripe token id, together with the stored property and user ids, so raw card
     * numbers never reach this server call.
     */
    fun addCard(tokenCard: String) {
        Timber.d("addCard $tokenCard")
        showProgress()
        val addCardRequest = AddCardRequest()
        addCardRequest.gatewayToken.id = tokenCard
        val addCardCall = App.serverResidentAPI.addCard(
            dataManager.propertyId,
            dataManager.userId,
            addCardRequest
        )
        ApiHelper.enqueueWithRetry(addCardCall, object : OnCallbackListener<AddCardResponse> {
            override fun onFailure(
                call: Call<AddCardResponse>?,
                errorModel: ErrorModel?,
                retryOption: Boolean
            ) {

                Timber.d(" onFailure " + errorModel?.msg)
                // Calls handleError first and then hides the progress shown by initAddCard and
                // this method.
                handleError()
                hideProgress()
                logCardOperationFailed("Add Card Request Failed", errorModel?.msg, call?.request())

            }

            override fun onResponse(addCardResponse: AddCardResponse?) {

                val code = addCardResponse?.code
                // Only code 200 counts as success. Its message is shown with code 200 so that OK
                // closes the screen, and if there is no message no dialog appears.
                if (addCardResponse != null && code != null && code == 200) {
                    addCardResponse.message?.let { showDialogAlert(it, resources.getString(R.string.common_alert), addCardResponse.code) }
                } else {
                    // Failures show and log err with the response's own code. If err is null the
                    // user sees no dialog, though progress is still hidden below.
                    addCardResponse?.err?.let { showDialogAlert(it, resources.getString(R.string.common_alert), addCardResponse.code)
                        logCardOperationFailed("Add Card Request Failed", it, addCardCall.request())
                    }
                }

                hideProgress()
            }
        })
    }

    /**
     * Only code 200 makes the positive button leave the screen, and the negative button always
     * just dismisses the dialog.
     */
    fun showDialogAlert(alertText: String?, title: String, code : Int?) {
        Utils.showAlertDialog(
            this,
            title,
            alertText,
            resources.getString(R.string.common_ok),
            resources.getString(R.string.common_cancel),
            {_, _ ->
                if(code==200){
                    onBackPressed()
                }
            },
            { _, _ ->
            }
        )
    }

    companion object {
        const val TAG = "okhttp"
    }
}
