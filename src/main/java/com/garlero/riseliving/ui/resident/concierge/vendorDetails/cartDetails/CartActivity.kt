/*
 * Shows the resident's concierge cart, prices it on the server and pays for it. Each onResume
 * reloads the cart from the server into two parallel lists, and onContentLoadStart loads the
 * payment accounts into the PaymentController. Cost requests go out only once products have
 * loaded. Quantity edits are debounced before the totals are recounted and the cart is pushed back
 * through CartManager, and swipes remove entries at once. Payment sends the selected card or bank,
 * the last priced total and the cart lines, then swaps the form for a confirmation alert.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityShoppingBasketBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.DataDogLogger
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.util.concurrent.TimeUnit
import retrofit2.Call
import timber.log.Timber

class CartActivity : BaseActivityToolbarWithBackground(), CartContract.IView {
    private lateinit var binding: ActivityShoppingBasketBinding
    /**
     * Cart entries used for pricing, cart updates and payment. It is filled in the same order as
     * resultList, which backs the adapter, so an index means the same entry in both.
     */
    private val list = mutableListOf<ProductInCart>()
    private val resultList: MutableList<ProductInCart> = mutableListOf()
    /**
     * Amount with processing fees from the latest cost response. It stays 0.0 until one arrives
     * and is sent as the payment amount.
     */
    private var totalCost = 0.00
    private var isProductLoaded = false
    private var isCardAccountsLoaded = false
    private var bankAccountViewModel: BankAccountViewModel? = null
    private var adapter: ProductAdapter? = null
    private var isAccountSelected = false
    /**
     * Keeps cost requests from overlapping. A call made while one is in flight is dropped, not
     * queued, and the flag clears on response or failure.
     */
    private var isRequestIsInProgress = false
    /**
     * Set once the cart has been pushed to the server, so that going back reports RESULT_OK to the
     * caller.
     */
    private var isCartUpdated = false
    private lateinit var paymentController: PaymentController
    /**
     * Source of the card and ACH terms text. While it is null, the terms view gets no text.
     */
    var accountsData: BankAccountList.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingBasketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]
        setToolbar(binding.toolbar)
        initAdapter()
        paymentController = PaymentController(view = this, context = this, binding = binding)
        paymentController.initPaymentModule()

        binding.btnMakePayment.setOnClickListener {
            makePayment()
        }
        initTermsConditionsInfo(binding.tvTermsConditions)
        // Any check change re-evaluates the pay button, which also needs an account selected.
        binding.cbTermsConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            enableMakePaymentButton()
        }
        // The stored flag is set after a successful payment, so returning users find the box
        // pre-checked. A null value counts as not accepted.
        val paymentTermsAndConditionsAccepted = App.dataManager.isPaymentTermsAndConditionsAccepted()
        // This runs after the listener is attached, so a change to checked here also refreshes the
        // button state.
        binding.cbTermsConditions.isChecked = paymentTermsAndConditionsAccepted ?: false
    }

    @SuppressLint("CheckResult")
    private fun initAdapter() {
        adapter = ProductAdapter(this, this, resultList, true)

        // Quantity changes from the adapter are debounced before the cart is refreshed
        val wrapper = SimpleCallbackWrapper()
        // debounce emits only after one second with no further change, and then only the last one.
        // For example, three taps on plus within 0.8 s give a single refresh.
        val observable = wrapper.observable
            .observeOn(Schedulers.newThread())
            .subscribeOn(Schedulers.io())
            .debounce(1000, TimeUnit.MILLISECONDS)

        observable
            .subscribe {
                // debounce delivers on a background scheduler, and the recount and cart update
                // touch views, so they are moved to the main thread.
                runOnUiThread {
                    checkCountAndPriceProducts()
                    updateCart()
                }
            }
        val listener = wrapper.listener
        // Adapter quantity callbacks are forwarded to the wrapper's listener, which feeds the
        // debounced stream above.
        adapter?.setChangeproductsListener(object : ProductAdapter.ChangeProductsListener {
            override fun onChangeData(productId: String, quantity: Int) {
                listener.onChangeData(productId, quantity)
            }
        })

        adapter?.setListener(object : ProductAdapter.AdapterListener {
            override fun onClickItem(position: Int) {
                Timber.d("onClickItem $position")
                // Opens the product's details with its id and vendor id. A null product sends null
                // extras.
                val mIntent = Intent(this@CartActivity, ProductDetailsActivity::class.java)
                mIntent.putExtra("service_id", resultList[position].product?.id)
                mIntent.putExtra("VENDOR_ID", resultList[position].product?.conciergeVendorId)
                startActivity(mIntent)
            }

            override fun onSwipeToToLeft(position: Int) {
                // The bounds check guards against a stale position. The recount and cart update
                // below still run when it fails.
                if (position in resultList.indices) {
                    val currentProduct = resultList[position].product
                    val productName = currentProduct?.name
                    removeProduct(resultList[position].id, position)
                    Snackbar.make(findViewById(android.R.id.content),
                        String.format(
                            resources.getString(R.string.concierge_product_removed),
                            productName
                        ), Snackbar.LENGTH_LONG
                    ).show()
                }
                // A removal is pushed at once rather than through the debounce, and an empty cart
                // switches to the no-products layout.
                checkCountAndPriceProducts()
                updateCart()
            }
        })

        val lm = WrapContentLinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.apply {
            rvData.layoutManager = lm
            rvData.adapter = adapter
        }
    }

    /**
     * Returns the entry in list whose productId matches the given id, or null. Removal itself is
     * by index from both lists, which relies on their shared order.
     */
    private fun removeProduct(productId: String?, index: Int): ProductInCart? {
        val product = list.firstOrNull { it.productId == productId }
        list.removeAt(index)
        resultList.removeAt(index)
        adapter?.notifyDataSetChanged()
        return product
    }

    private fun updateCart() {
        // A new CartManager is built for each update. It is given the whole list, not just the
        // change.
        val cartManager = CartManager(this@CartActivity, dataManager)
        cartManager.updateCart(list)
        isCartUpdated = true
    }

    /**
     * Sums quantities and skips null ones. For example, quantities 2, null and 1 give 3, which
     * triggers a cost request with no custom verification fee.
     */
    private fun checkCountAndPriceProducts() {
        var count = 0
        list.map {
            it.quantity?.let { quantity ->
                count += quantity
            }
        }
        if (count > 0) {
            calculateCostWithAmountFees(false, 0.0)
            // A non-empty cart only hides the empty state here. The price rows are shown by
            // displayPaymentsInfo once costs arrive.
            gone(binding.noProductLayout)
        } else {
            gone(binding.paymentLayout)
            gone(binding.llCostsInfo)
            gone(binding.btnMakePayment)
            gone(binding.cbTermsConditions)
            gone(binding.tvTermsConditions)
            visible(binding.noProductLayout)
        }
    }

    override fun onBackPressed() {
        if (isCartUpdated) {
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentCartActivity)
        // Without concierge access the products are never fetched, so isProductLoaded stays false
        // and cost requests are ignored.
        if (isServiceCategoryAccess("concierge")) {
            val cartManager = CartManager(this@CartActivity, dataManager)
            val productNamesList = mutableListOf<Product>()
            ApiHelper.enqueueWithRetry(
                cartManager.getProductsApiCall(),
                object : OnCallbackListener<OrderHistoryResponse> {
                    override fun onFailure(
                        call: Call<OrderHistoryResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        displayErrorFromErrorModel(errorModel)
                    }

                    override fun onResponse(data: OrderHistoryResponse?) {
                        // A response without results leaves the lists and flags unchanged.
                        data?.results?.let { results ->
                            list.clear()
                            resultList.clear()
                            productNamesList.clear()
                            // Within each result group, entries are sorted by vendor name. Entries
                            // without a product are skipped, and the rest get the cart line's
                            // quantity and price copied onto the product.
                            results.map { item ->
                                val sortedList = item.products?.sortedBy { it.product?.conciergeVendor?.name }
                                sortedList?.map { product ->
                                    product.product?.let {
                                        it.quantity = product.quantity
                                        it.price = product.price
                                        list.add(product)
                                        resultList.add(product)
                                        productNamesList.add(it)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                            // The products are saved to the local database as they were just
                            // received.
                            dbHelper.saveArrayToDBAsync(productNamesList)
                            if (productNamesList.isEmpty()) {
                                gone(binding.llCostsInfo)
                            }
                            // This is set before the accounts check, so a later cost request from
                            // the accounts side is not rejected.
                            isProductLoaded = true
                            if (isCardAccountsLoaded) {
                                checkCountAndPriceProducts()
                            }
                        }
                    }
                })
        }
        // This runs on every resume, whether or not the concierge fetch ran.
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Requests account list 1 and hands each emission to BankAccountUtils to fill the payment
        // UI.
        bankAccountViewModel?.getBankAccountList(1)?.observe(this) {
            BankAccountUtils.displayPaymentMethodAccounts(
                this,
                mPaymentController = paymentController,
                binding, it, null, dataManager, true,
                null, dataManager.paymentProcessing
            )
            // Products that arrive after the accounts ask for the cost themselves.
            isCardAccountsLoaded = true
        }
    }


    override fun calculateCostWithAmountFees(
        applyCustomPlaidBankVerificationFee: Boolean,
        plaidBankVerificationFeeAmount: Double
    ) {
        showProgress()
        // progress is shown before this guard, so a skipped request leaves the progress state as
        // it is.
        if (isProductLoaded && !isRequestIsInProgress) {
            isRequestIsInProgress = true
            val reservationAmountFeesRequest = CalculateCostWithAmountFeesRequest()
            reservationAmountFeesRequest.products = RealmList()
            // The request carries fresh copies holding only productId and quantity, so the cart
            // entries themselves are not attached to the request's RealmList.
            for (productInCart in list) {
                val product = ProductInCart()
                product.productId = productInCart.productId
                product.quantity = productInCart.quantity
                reservationAmountFeesRequest.products?.add(product)
            }
            reservationAmountFeesRequest.paymentType = paymentController.paymentType
            val call: Call<CalculateCostWithAmountFeesResponse> =
                App.serverResidentAPI.calculateCostForAllProducts("Bearer " + dataManager.authToken, reservationAmountFeesRequest)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CalculateCostWithAmountFeesResponse> {
                override fun onFailure(
                    call: Call<CalculateCostWithAmountFeesResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    isRequestIsInProgress = false
                }

                override fun onResponse(response: CalculateCostWithAmountFeesResponse?) {
                    // Each amount is optional. A missing field keeps whatever text the view
                    // already had, and present ones are shown with a dollar sign at two places.
                    response?.calculateCostWithAmountFeesData?.let {
                        it.amountWithProcessingFees?.let { amountProcessingFees ->
                            totalCost = amountProcessingFees.toDouble()
                            binding.tvTotalPrice.text = "$" + MathUtil.roundAndShowDouble(totalCost, 2)
                        }
                        it.processingFees?.let { fees ->
                            binding.tvFees.text =
                                "$" + MathUtil.roundAndShowDouble(fees.toDouble(), 2)
                        }
                        it.amountWithoutFees?.let { priceWithoutFee ->
                            binding.tvPriceWithoutFees.text =
                                "$" + MathUtil.roundAndShowDouble(priceWithoutFee.toDouble(), 2)
                        }
                    }
                    hideProgress()
                    isRequestIsInProgress = false
                    // Price rows are revealed only after a successful response, not on failure.
                    displayPaymentsInfo()
                }

            })
        }
    }

    private fun displayPaymentsInfo() {
        visible(binding.llSubtotal)
        visible(binding.llCostWithFees)
        visible(binding.llTotal)
        visible(binding.totalDivider)
    }


    /**
     * Uses the payment type and the current selections from the PaymentController, plus totalCost
     * from the last priced response.
     */
    private fun makePayment() {
        val makeServiceReservationsBookingPaymentRequest =
            MakeServiceReservationsBookingPaymentRequest()
        makeServiceReservationsBookingPaymentRequest.paymentType = paymentController.paymentType
        // Only the first selected card and the first selected bank are sent. With nothing
        // selected, the id is null.
        paymentController.cartList.firstOrNull { it.isSelected }
            .let { makeServiceReservationsBookingPaymentRequest.selectedCardId = it?.id }
        paymentController.bankAccountList.firstOrNull { it.isSelected }
            .let { makeServiceReservationsBookingPaymentRequest.selectedBankId = it?.id }
        makeServiceReservationsBookingPaymentRequest.propertyId = dataManager.propertyId
        makeServiceReservationsBookingPaymentRequest.usersId = dataManager.userId
        makeServiceReservationsBookingPaymentRequest.unitsId = dataManager.unitsId
        makeServiceReservationsBookingPaymentRequest.amountWithProcessingFees = totalCost
        // append array
        makeServiceReservationsBookingPaymentRequest.products = RealmList()
        // Unlike the cost request, the full cart entries are attached, including price and
        // product.
        makeServiceReservationsBookingPaymentRequest.products?.addAll(list)

        showProgress()
        val call: Call<ReservationServicePaymentResponse> =
            App.serverResidentAPI.makePaymentConciergeVendor(
                "Bearer " + dataManager.authToken, makeServiceReservationsBookingPaymentRequest
            )
        ApiHelper.enqueueWithRetry(call, object :
            OnCallbackListener<ReservationServicePaymentResponse> {
            override fun onFailure(
                call: Call<ReservationServicePaymentResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
                // The failure is reported with the server message and the request URL under the
                // Payment category.
                DataDogLogger.sendIssue(
                    "Cart Product Payment Failed",
                    "Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}",
                    "Payment"
                )
            }

            override fun onResponse(response: ReservationServicePaymentResponse?) {
                binding.apply {
                    // The form and terms views are hidden so the same order cannot be paid twice
                    // from this screen.
                    gone(btnMakePayment)
                    gone(nestedScroll)
                    gone(tvTermsConditions)
                    gone(cbTermsConditions)
                    visible(alertLayout)
                }
                val bundle = Bundle()
                bundle.putString("service_id", intent.getStringExtra("service_id"))
                // The alert button opens the follow-up questionnaire, flagged as order-history
                // details and carrying the serialized payment response.
                binding.btnAlert.setOnClickListener {
                    startActivity(
                        Intent(
                            this@CartActivity,
                            ConciergeEventsSchedulerFollowUpQuestionaireActivity::class.java
                        ).also {
                            val bundle = Bundle()
                            bundle.putBoolean(
                                VENDOR_PRODUCT_ORDER_HISTORY_DETAILS,
                                true
                            )
                            bundle.putSerializable(
                                ConciergeConstant.PAYMENT_RESPONSE,
                                response
                            )
                            it.putExtras(bundle)
                        }
                    )
                }
                // Resets the stored cart badge count, since the server-side cart was just paid.
                dataManager.updateCartProductCount(0)
                hideProgress()
                // Remembers acceptance so that onCreate pre-checks the terms box next time.
                App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
            }
        })
    }

    private fun enableMakePaymentButton() {
        // Payment needs both the accepted terms and a selected card or bank account. Otherwise the
        // button is disabled and dimmed to half opacity.
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnMakePayment.apply {
                isEnabled = true
                alpha = 1.0f
            }
        } else {
            binding.btnMakePayment.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }

    /**
     * Callback from the payment side. It refreshes both the button state and the terms text for
     * the newly chosen payment type.
     */
    override fun paymentCardAccountSelected(cardAccountSelected: Boolean) {
        isAccountSelected = cardAccountSelected
        enableMakePaymentButton()
        setPaymentTermsAndConditions()
    }

    fun setPaymentTermsAndConditions() {
        // A payment type of "bank_account" shows the ACH terms. Any other type shows the card
        // terms.
        val termsAndConditions = when (paymentController.paymentType.equals("bank_account")) {
            true -> {
                accountsData?.achTermsAndConditions
            }
            else -> {
                accountsData?.cardTermsAndConditions
            }
        }
        binding.tvTermsConditions?.displayExpandableText(termsAndConditions)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routed through onBackPressed so the toolbar's up arrow also reports a cart update to the
        // caller.
        onBackPressed()
        return true
    }

}
