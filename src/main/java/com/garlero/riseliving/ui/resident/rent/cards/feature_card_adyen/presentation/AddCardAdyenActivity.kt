/*
 * Runs a screen that adds a payment card through an Adyen card form, with billing-address fields
 * prefilled from stored property data. initUi builds the card payment method and configuration,
 * attaches the card component and keeps its latest state. Tapping the add button passes the
 * state's payment method JSON, with the binding, to the view model. The view model's events then
 * drive the screen: highlight flags set or clear field errors, card detail results show an alert
 * that closes the activity, and a save event closes it directly.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.core.api.Environment
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddCardAdyenBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddCardAdyenActivity : BaseActivity() {
    lateinit var binding : ActivityAddCardAdyenBinding
    /**
     * Stays null until the card component first emits a state.
     */
    private var paymentComponentState: CardComponentState? = null
    private val viewModel: AddCardAdyenViewModel by viewModels()

    companion object {
        fun handleTilErrorMessage(til: TextInputLayout, errorCheck: Boolean, errorMessage: String?) {
            // A true flag shows the given message, and false sets an empty error, which clears the
            // field's error.
            if (errorCheck) til.error = errorMessage else til.error = ""
        }

        /**
         * Builds the card payment method with all supported card brands
         *
         */
        fun fetchPaymentMethod(): PaymentMethod {
            return PaymentMethod().apply {
                val types = ArrayList<String>()
                // Collects the txVariant of every CardType the SDK defines and drops empty ones,
                // so the brand list follows the SDK enum.
                for (v in CardType.values()) {
                    types.add(v.txVariant)
                }
                brands = types.filter { it.isNotEmpty() }
                name = "Credit Card"
                type = "scheme"
            }
        }
    }

    override fun initUi() {
        super.initUi()
        val clientKey = fetchPaymentMethod()

        // Defaults to LIVE. Only a stored value equal to "Test" ignoring case, such as "TEST" or
        // "test", switches to TEST.
        var environment = Environment.LIVE
        if (dataManager.getAdyenEnvironment().equals("Test", ignoreCase = true))
            environment = Environment.TEST
        // The card holder name is required, and the store-payment field is hidden.
        val cardConfiguration = CardConfiguration.Builder(this, dataManager.getAdyenClientKey())
            .setHolderNameRequired(true)
            .setShowStorePaymentField(false).setEnvironment(environment)
            .build()

        val cardComponent= CardComponent.PROVIDER.get(this, clientKey, cardConfiguration)
        // Each emitted state replaces paymentComponentState, which the add button reads later.
        binding.cardView.attach(cardComponent, this)
        cardComponent.observe(this) { state: CardComponentState? ->
            paymentComponentState = state
        }

        // When countries or their data are null, the adapter is null. Threshold 1 shows
        // suggestions after one typed character.
        val list = (dbHelper.countries?.data?.map { it.name })
        val adapter = if (list != null) ArrayAdapter(this, R.layout.simple_list_item_1_black, list) else null
        binding.includeBillingAddress.tvCountry.threshold = 1
        binding.includeBillingAddress.tvCountry.setAdapter(adapter)
        // Street, city, state and zip each come from a separate read of the validated property
        // settings. The apartment field takes the stored unit number.
        binding.includeBillingAddress.tvStreet.setText(dbHelper.getValidateSettingPropertyData()?.street)
        binding.includeBillingAddress.tvApartment.setText(dataManager.getUnitNumber())
        binding.includeBillingAddress.tvCity.setText(dbHelper.getValidateSettingPropertyData()?.city)
        binding.includeBillingAddress.tvState.setText(dbHelper.getValidateSettingPropertyData()?.state)
        binding.includeBillingAddress.tvZip.setText(dbHelper.getValidateSettingPropertyData()?.pin)
        binding.buttonAddCard.setOnClickListener {
            // The state data is turned into a string and parsed again as JSON. With org.json,
            // getJSONObject throws if the key is missing, rather than returning null.
            val stateJSONObject = paymentComponentState?.data?.toString()?.let { stateData ->
                JSONObject(stateData)
            }

            val paymentMethod=stateJSONObject?.getJSONObject("paymentMethod")
            // paymentMethod is null if no card state has been emitted before the tap.
            viewModel.stripePaymentMethodResponse(
                binding,
                paymentMethod
            )
        }
        // A tap opens the full dropdown at once. Returning false lets the touch still reach the
        // text view's own handling.
        binding.includeBillingAddress.tvCountry.setOnTouchListener { v: View, _: MotionEvent? ->
            v.performClick()
            binding.includeBillingAddress.tvCountry.showDropDown()
            false
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before initUi because initUi reads the lateinit binding, which
        // would throw if it were read first.
        binding = ActivityAddCardAdyenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        viewModel.fetchCardDetailsFromServer()
        binding.includeBillingAddress.tilApartment.hint =
            String.format(resources.getString(R.string.common_apartment_unit), BaseUtil.getUnitString(this))
        // A messageCode of 400 gets the error title, and every other code, including null, gets
        // the congratulation title.
        viewModel.cardDetailEvent.observe(this) { cardDetail ->
            if (cardDetail?.messageCode == 400)
                showDialogAlert(cardDetail.message, resources.getString(R.string.common_error), cardDetail.messageCode)
            else
                showDialogAlert(cardDetail?.message, resources.getString(R.string.text_congratulation), cardDetail?.messageCode)
        }
        // Each highlight flag sets or clears one field's error. The last three layouts are looked
        // up by ID inside the Adyen card view, so those IDs must exist there.
        viewModel.tilHighLightEvent.observe(this) {
            resources.apply {
                handleTilErrorMessage(binding.includeBillingAddress.tilStreet,it.street,getString(R.string.please_enter_street))
                handleTilErrorMessage(binding.includeBillingAddress.tilState,it.state,getString(R.string.please_enter_state))
                handleTilErrorMessage(binding.includeBillingAddress.tilCity,it.city,getString(R.string.please_enter_city))
                handleTilErrorMessage(binding.includeBillingAddress.tilCountry,it.country,getString(R.string.please_enter_valid_country))
                handleTilErrorMessage(binding.includeBillingAddress.tilZip,it.zip,getString(R.string.please_enter_zip))
                handleTilErrorMessage(binding.includeBillingAddress.tilApartment,it.apartment,String.format(getString(R.string.text_error_please_enter_apartment_unit), BaseUtil.getUnitString(this@AddCardAdyenActivity)))
                handleTilErrorMessage(binding.tilNameCard,it.cardName,getString(R.string.text_error_please_enter_your_card_name))
                handleTilErrorMessage(binding.cardView.findViewById(R.id.til_card_number),it.cardNumber,getString(R.string.text_error_please_enter_val_card_number))
                handleTilErrorMessage(binding.cardView.findViewById(R.id.til_expiry_date),it.date,getString(R.string.text_error_please_enter_val_expiry_date))
                handleTilErrorMessage(binding.cardView.findViewById(R.id.til_cvv),it.cvv,getString(R.string.text_error_please_enter_val_cvv))
            }
        }
        // Any non-null value closes the screen without a dialog or a result being set.
        viewModel.saveCardDetailEvent.observe(this) { data: Unit? ->
            if (data != null) {
                lifecycleScope.launch {
                    finish()
                }
            }
        }
    }
    /**
     * On OK, the result is set to RESULT_OK only for code 200. For any other code, such as 400 or
     * null, the activity still finishes, but no result is set here.
     */
    fun showDialogAlert(alertText: String?, title: String, code: Int?) {
        Utils.showAlertDialog(
            this,
            title,
            alertText,
            resources.getString(R.string.common_ok),
            onPositiveButtonClick = {
                if (code == 200) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }
        )
    }
}
