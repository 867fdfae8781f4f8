/*
 * Shows the resident's concierge order history as a list that can be refreshed by pulling down and
 * loads more pages as the user scrolls. onContentLoadStart resets paging and requests the first
 * page when online, and the endless scroll listener requests later pages. getList calls the API
 * with a bearer token. Each result that has transactions becomes an OrderHistory row, every raw
 * result is saved to the local database, and the adapter is then refreshed. numberOfPages is the
 * shared paging state: zero means the next response replaces the list, and each handled response
 * increments it.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityOrderHistoryListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models.OrderHistory
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.visible

import retrofit2.Call

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OrderHistoryListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The adapter is given this same list object, so adding to or clearing it followed by
     * notifyDataSetChanged updates what is shown.
     */
    val items: ArrayList<OrderHistory> = ArrayList()
    private lateinit var adapter: OrderHistoryAdapter
    private lateinit var binding: ActivityOrderHistoryListBinding
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Counts the responses handled since the last reset and doubles as the zero-based index of the
     * next page to request.
     */
    private var numberOfPages = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
        onContentLoadStart()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.refreshPackagesList.setColorSchemeColors(ContextCompat.getColor(applicationContext,
            R.color.colorAccent))
        binding.refreshPackagesList.setOnRefreshListener(this)
        adapter = OrderHistoryAdapter(items, this)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.layoutManager = linearLayoutManager
        binding.rvData.adapter = adapter
        binding.rvData.setNestedScrollingEnabled(false)
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, _, _ ->
        }
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The request uses numberOfPages rather than page, so it always asks for the next
                // page not yet loaded.
                if (page <= numberOfPages) {
                    getList(numberOfPages)
                }
            }
        }
        // The !! cannot fail here because scrollListener was assigned just above.
        binding.rvData.addOnScrollListener(scrollListener!!)
    }

    fun getList(page: Int) {
        // Without concierge access nothing is requested and the refresh indicator is left as it
        // is.
        if (isServiceCategoryAccess("concierge")) {
            binding.refreshPackagesList.isRefreshing = true
            // Converts the zero-based index into the page number sent to the API; getList(0)
            // requests page 1.
            val call = App.appResidentComponent.getServerResidentAPI().getOrderHistoryList(
                "Bearer" + " " + dataManager.authToken,
                page + 1
            )

            ApiHelper.enqueueWithRetry(call,
                object : OnCallbackListener<OrderHistoryResponse?> {
                    override fun onFailure(
                        call: Call<OrderHistoryResponse?>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        // View access is wrapped so that an exception here cannot stop the error
                        // from being displayed.
                        try {
                            binding.refreshPackagesList.isRefreshing = false
                        } catch (_: Exception) {
                        }
                        displayErrorFromErrorModel(errorModel = errorModel)
                        try {
                            // The empty-state text appears only when nothing is loaded; a failure
                            // on a later page keeps the rows already shown.
                            if (items.size == 0)
                                binding.tvNoResults.visible()
                        } catch (_: Exception) {
                        }
                    }

                    override fun onResponse(response: OrderHistoryResponse?) {
                        binding.refreshPackagesList.isRefreshing = false
                        // A null response or null results changes nothing: the list stays as it is
                        // and numberOfPages is not incremented.
                        response?.results?.let { result ->
                            if (numberOfPages == 0)
                                items.clear()

                            result.forEach { resultItem ->
                                val orderHistory = OrderHistory().apply {
                                    id = resultItem.id
                                    name = resultItem.conciergeVendor?.name
                                    logoUrl = resultItem.conciergeVendor?.logoUrl
                                    // Only the first transaction's amounts are shown for an order.
                                    resultItem.transactions?.firstOrNull()?.let {
                                        amountWithoutFees = it.amountWithoutFees
                                        chargeAmount = it.chargeAmount
                                        processingFees = it.processingFees
                                    }
                                }
                                // Orders with no transactions are left out of the list but are
                                // still saved to the database below.
                                if (resultItem.transactions.isNullOrEmpty().not()) {
                                    items.add(orderHistory)
                                }
                                dbHelper.saveObjectToDBAsync(resultItem)
                            }
                            // Incremented even when every result was filtered out, so the next
                            // scroll requests the following page.
                            numberOfPages++
                            adapter.notifyDataSetChanged()
                            try {
                                if (items.size == 0) {
                                    binding.tvNoResults.visible()
                                } else {
                                    binding.tvNoResults.gone()
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                })
        }
    }

    /**
     * swipe to refresh screen
     */
    override fun onRefresh() {
        // Pull-to-refresh restarts loading from the first page, as the initial load does.
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentOrderHistoryList)
    }

    override fun onContentLoadStart() {
        if (checkConnection()) {
            snackbar?.dismiss()
            // Resets the scroll listener's own page tracking so that load-more triggers again from
            // the top after a reload.
            scrollListener?.clearPage()

            // Setting this to zero makes the coming response replace the current rows instead of
            // appending to them.
            numberOfPages = 0
            getList(0)
        } else
            onContentLoadEnd()
    }
}
