/*
 * Shows one concierge order: the vendor header, a date, a list of detail rows, the total and a
 * refund history. onCreate inflates the binding and calls initUi. initUi looks the order up in the
 * local database by the "service_id" extra and, if that yields no OrderHistoryItem, fetches it
 * from the server. Both paths store the order in orderHistory before calling initDetails and then
 * initTransactionsAdapter, and those two read only that field. The analytics screen view is sent
 * at most once per instance, from onResume or after a network load, with isScreenNameSet as the
 * guard.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ActivityOrderHistoryDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Detail
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.adapters.DetailsAdapter
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import retrofit2.Call
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.TimeZone

class OrderHistoryDetailsActivity : BaseActivity() {

    /**
     * Keeps the analytics screen view to a single send. onResume runs on every return to the
     * screen, and the network callback may also call setFirebaseScreenName. It becomes true only
     * after a send, which needs a non-null vendor name.
     */
    var isScreenNameSet: Boolean = false
    lateinit var binding: ActivityOrderHistoryDetailsBinding
    /**
     * The order being shown, or null until it is loaded. Every render step reads it through safe
     * calls, so a null order produces empty text and no detail rows past the date.
     */
    var orderHistory: OrderHistoryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.clVendorDetails.setOnClickListener(VendorDetailsClickListener(mActivity = this))

        // A lookup that gives null, or something other than an OrderHistoryItem, falls through to
        // the server request in getDetails.
        val item =
            dbHelper.getObjectByField("id", intent.getStringExtra("service_id"), OrderHistoryItem()) as? OrderHistoryItem
        if (item != null) {
            orderHistory = item
            initDetails()
            initTransactionsAdapter()
        } else {
            getDetails()
        }
    }

    fun getDetails() {
        // Without the CONCIERGE_VENDOR_ID extra no request is made, no progress is shown, and the
        // screen stays unfilled.
        intent.getStringExtra("CONCIERGE_VENDOR_ID")?.let { vendorId ->
            showProgress()
            val call = App.serverResidentAPI.getOrderDetails(
                "Bearer ${dataManager.authToken}",
                vendorId,
                intent.getStringExtra("service_id")
            )
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<OrderHistoryItem> {
                override fun onResponse(response: OrderHistoryItem?) {
                    hideProgress()
                    // The response may be null. The render calls below then see a null order, as
                    // described for the field.
                    orderHistory = response
                    initDetails()
                    initTransactionsAdapter()
                    // Needed here because onResume has already run while orderHistory was still
                    // null, so that call sent nothing.
                    setFirebaseScreenName()
                }

                override fun onFailure(call: Call<OrderHistoryItem>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })
        }
    }

    fun initDetails() {

        binding.tvUserName.text = orderHistory?.conciergeVendor?.name
        ViewUtil.loadImage(
            orderHistory?.conciergeVendor?.logoUrl,
            binding.ivAvatar,
            this,
            false,
            binding.progressBarAvatar
        )

        // Uses the first transaction in list order, not the earliest one chosen below. Any
        // exception from formatting hides the date view instead of ending the activity.
        try {
            binding.tvDate.text =
                TimeUtil.getDateFromLists(orderHistory?.transactions?.firstOrNull()?.created, DateFormat.is24HourFormat(this))
        } catch (e: Exception) {
            binding.tvDate.gone()
        }

        val dataList = ArrayList<Detail>()

        orderHistory?.id?.let {
            dataList.add(Detail(title = resources.getString(R.string.user_order_number), description = it))
        }

        // Earliest transaction by creation date
        val serviceContactInfo = orderHistory?.transactions?.sortedBy {
            // A fresh formatter is built per element. The pattern quotes Z as a literal, so every
            // timestamp is read in the formatter's default zone. The ordering still holds because
            // all of them are read the same way.
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                LocaleHelper.getAppLocale()
            ).parse(it.created)
        }?.firstOrNull()
        // Every row below comes from this earliest transaction: payment type, items, subtotal and
        // fees. So do the total and the reservation title change. With no transactions the list
        // holds only the order number row.
        serviceContactInfo?.let {transaction ->
            dataList.add(
                Detail(
                    title = resources.getString(R.string.common_payment_type),
                    isPaymentType = true,
                    description = transaction.sourceType
                )
            )

            // A null or empty product list means the order is a service reservation. The title is
            // changed only in this case (the activity's, which the action bar puts back).
            if (orderHistory?.products.isNullOrEmpty()) {
                // An empty product list with no reservation adds no item rows at all.
                orderHistory?.reservation?.let { reservation ->
                    title = resources.getString(R.string.user_service_details)

                    dataList.add(
                        Detail(
                            title = resources.getString(R.string.user_service_name),
                            description = reservation.conciergeService?.name,
                            onClickListener = View.OnClickListener {
                                Timber.d(
                                    "OrderHistoryDetailsActivity: reservationDetailOnClick: " +
                                            "conciergeServiceId:: ${reservation.conciergeService?.id} : " +
                                            "conciergeServiceName:: ${reservation.conciergeService?.name} : " +
                                            "vendorId:: ${reservation.conciergeVendorId}"
                                )
                                // Opens booking step 1 for the reserved service, passing its id
                                // and the vendor id. A null or empty service id shows a not-found
                                // toast instead.
                                if (!reservation.conciergeService?.id.isNullOrEmpty()) {
                                    val intent = Intent(this@OrderHistoryDetailsActivity, VendorServiceBookingDetailsStep1::class.java)
                                    intent.putExtra("service_id", reservation.conciergeService?.id)
                                    intent.putExtra("VENDOR_ID", reservation.conciergeVendorId)
                                    startActivity(intent)
                                } else {
                                    BaseUtil.showContentNotFoundToast(this@OrderHistoryDetailsActivity)
                                }
                            },
                            isLink = true
                        )
                    )

                    // Server times are parsed as UTC with the literal Z. They are formatted for
                    // the service's named timezone, and null is passed as the target zone when the
                    // service has no timezone name. The "To" row below follows the same steps.
                    reservation.timeFrom?.let {
                        dataList.add(
                            Detail(
                                title = resources.getString(R.string.common_from).capitalizeFirstCharacter(),
                                description = TimeUtil.convertFormatToFormatWithTimezone(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "EEE, MMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                                    it,
                                    TimeZone.getTimeZone("UTC"),
                                    reservation.conciergeService?.timezone?.name?.let { zoneName -> TimeZone.getTimeZone(zoneName) }
                                )
                            )
                        )
                    }

                    reservation.timeTo?.let {
                        dataList.add(
                            Detail(
                                title = resources.getString(R.string.common_to),
                                description = TimeUtil.convertFormatToFormatWithTimezone(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "EEE, MMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                                    it,
                                    TimeZone.getTimeZone("UTC"),
                                    reservation.conciergeService?.timezone?.name?.let { zoneName -> TimeZone.getTimeZone(zoneName) }
                                )
                            )
                        )
                    }
                }
            } else {
                orderHistory?.products?.forEach {
                    // The description is built from quantity and price, with the price rounded to
                    // 2 places by MathUtil. A quantity of 3 gives "3 x $" followed by the amount.
                    // A quantity of 1 gives "$" followed by the amount. A null quantity gives an
                    // empty description.
                    val quantity = it?.quantity?.let { quantity ->
                        val count = quantity.toInt()
                        val amount = it?.price?.let { price ->
                            MathUtil.roundAndShowDouble(price.toFloat(), 2)
                        }
                        if (count > 1) "$count x $$amount" else "$$amount"
                    } ?: ""

                    // Each product becomes a link row, and its click goes to CartItemClickListener
                    // with that cart product.
                    dataList.add(
                        Detail(
                            title = it?.product?.name,
                            description = quantity,
                            isLink = true,
                            onClickListener = CartItemClickListener(cartProduct = it, mActivity = this)
                        )
                    )
                }
            }

            // Subtotal and fees come from the earliest transaction alone. They are not summed
            // across the order's transactions.
            serviceContactInfo.amountWithoutFees?.let {
                dataList.add(
                    Detail(title = resources.getString(R.string.common_subtotal), description = "$" + MathUtil.roundAndShowDouble(it.toFloat(), 2))
                )
            }

            serviceContactInfo.processingFees?.let {
                dataList.add(
                    Detail(title = getString(R.string.common_taxes_and_fees), description = "$" + MathUtil.roundAndShowDouble(it.toFloat(), 2))
                )
            }

            // With no charge amount, tvTotal keeps whatever text the layout gives it.
            serviceContactInfo.chargeAmount?.let {
                binding.tvTotal.text = "$" + MathUtil.roundAndShowDouble(it.toFloat(), 2)
            }
        }

        binding.rvDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A new adapter is set on every call, even when dataList is empty.
        binding.rvDetails.adapter = DetailsAdapter(dataList, this)
    }

    fun initTransactionsAdapter() {
        orderHistory?.transactions?.let { item ->
            val list = ArrayList<TransactionHistoryItem>()
            // Only transactions flagged as refunds go into the refund history. Ordinary charges
            // are left out.
            item.forEach { if (it.isRefund == true) list.add(it) }

            binding.rvTransactions.run {
                layoutManager = LinearLayoutManager(this@OrderHistoryDetailsActivity, LinearLayoutManager.VERTICAL, false)
                // Sorts newest first, using the same literal-Z parse as the earliest-transaction
                // sort.
                list.sortedByDescending {
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        LocaleHelper.getAppLocale()
                    ).parse(it.created)
                }.let { sortedByList ->
                    if (sortedByList.isNotEmpty()) binding.clRefundHistory.visible()
                    // The refund section is only ever made visible here, never hidden. With no
                    // refunds it keeps its layout visibility, and the adapter is still set with an
                    // empty list.
                    adapter = TransactionsAdapter(sortedByList, this@OrderHistoryDetailsActivity)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Both back and toolbar up end here, so the caller always receives RESULT_OK from this
        // screen.
        setResult(RESULT_OK)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends up navigation through onBackPressed, so it sets the same result and finishes the
        // same way.
        onBackPressed()
        return true
    }

    fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            // With no vendor name nothing is sent and the flag stays false, so a later onResume or
            // network load tries again.
            orderHistory?.conciergeVendor?.name?.let {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        orderHistory?.conciergeVendor?.name,
                        analyticsNames.residentOrderHistoryDetails,
                        analyticsNames.orderScreenSuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the local-database path, where orderHistory is already set in onCreate before
        // this runs.
        setFirebaseScreenName()
    }
}
