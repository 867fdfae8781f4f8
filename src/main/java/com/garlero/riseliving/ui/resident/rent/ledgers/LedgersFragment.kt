/*
 * Shows the resident's rent ledger entries in a list that grows page by page as the user scrolls,
 * with swipe-to-refresh and an optional date-range filter. The list, the zero-based page counter,
 * the running ledgerBalance and the fromDate/toDate range are state that onContentLoadStart, the
 * scroll listener and the search callback all share, and each of them calls loadLedgerEntries.
 * That method asks the activity-scoped view model for one page and appends the result to the
 * adapter's list. Changes to the ledger balance arrive through SingletonLedgerEntries and are
 * passed back with the next page request.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHistoryBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.payments.LedgersItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class LedgersFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener{
    /**
     * Set to 1 once any loaded page has entries, and never set back to 0 in this class.
     */
    var clickedFilter: Int = 0

    private var binding: FragmentHistoryBinding? = null
    var adapter: LedgersAdapter? = null
    var list: ArrayList<LedgersItem> = ArrayList()
    /**
     * Zero-based page index sent with each request; onContentLoadStart and onClickSearch set it
     * back to 0 before reloading.
     */
    private var numberOfPages: Int = 0
    private val loading = true
    var totalItemCount = 0
    var visibleItemCount = 0
    /**
     * Sent with every page request and updated from the singleton total; reset to 0 whenever page
     * 0 is about to be reloaded.
     */
    var ledgerBalance: Float = 0.0f
    /**
     * One dialog instance is reused, so its chosen dates survive between openings, and
     * onClickSearch reads them back from it.
     */
    val searchFragment = SearchCriteriaLedgersFragment()
    var fromDate = ""
    var toDate = ""
    private var paymentLedgerTransactionViewModel: PaymentLedgerTransactionViewModel? = null

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoped to the activity, so other fragments of the same activity get this same view
            // model instance.
            paymentLedgerTransactionViewModel = ViewModelProvider(it)[PaymentLedgerTransactionViewModel::class.java]
        }

        binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        binding?.refreshLayout?.setOnRefreshListener(this)

        initAdapter()
        // Starts the page-0 load and resets paging state before the balance observer is attached.
        onContentLoadStart()
        showProgress()

        paymentLedgerTransactionViewModel?.getLedgerBalance()?.observe(viewLifecycleOwner, Observer{ item ->
            SingletonLedgerEntries.getMutableLiveDataTotal().removeObservers(viewLifecycleOwner)
            SingletonLedgerEntries.getMutableLiveDataTotal().observe(viewLifecycleOwner, Observer{ response ->
                hideProgress()
                response?.let {
                    ledgerBalance = it
                }

            })
        })
    }

    override fun onRefresh() {
        // Reload the first page and the ledger balance
        onContentLoadStart()
        // A new balance emission re-runs the observer above, which then reattaches the total
        // observer.
        paymentLedgerTransactionViewModel?.requestLedgerBalance()
    }

    fun initAdapter() {
        context?.let {
            // The adapter shares this list instance, so list.clear and addAll followed by
            // notifyDataSetChanged are enough to refresh it; with no context the adapter stays
            // null.
            adapter = LedgersAdapter(it, list, dbHelper)
        }
        val linearManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = linearManager
        // The outer NestedScrollView does the scrolling, so paging is driven by its scroll
        // position, not by the RecyclerView.
        binding?.rvData?.isNestedScrollingEnabled = false
        // Request the next page once the bottom of the scroll view is reached
        binding?.neestedScroll?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The bottom is reached when scrollY is at least the child height minus the
                    // view height; for example, a 2000px child in an 800px view reaches it at
                    // scrollY 1200.
                    if (v.scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && loading) {
                        totalItemCount = linearManager.itemCount
                        visibleItemCount = linearManager.childCount
                        // Pages hold 10 entries. With 10 loaded and numberOfPages 0, 10 >= 10
                        // requests page 1. Then 10 >= 20 fails until more entries arrive, so each
                        // page is requested only once.
                        if (totalItemCount >= (numberOfPages + 1) * 10) {
                            numberOfPages += 1

                            loadLedgerEntries()
                        }
                    }
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that late callbacks, which all go through binding?., do nothing after the
        // view is gone.
        binding = null
    }

    override fun onContentLoadStart() {
        // When offline the current list is kept and only the refresh spinner and the empty label
        // are updated.
        if (checkConnection(context)) {
            list.clear()
            numberOfPages = 0
            ledgerBalance = 0.0f
            loadLedgerEntries()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        // Skips UI updates while the activity is missing or finishing.
        if (activity != null && activity?.isFinishing == false) {
            binding?.refreshLayout?.isRefreshing = false
            if (list.isEmpty()) {
                binding?.tvNoResults?.visible()
            } else {
                binding?.tvNoResults?.gone()
            }
        }
    }

    fun showSearchCriteriaDialog(){
        val listener: SearchCriteriaLedgersFragment.SearchFragmentListener = object : SearchCriteriaLedgersFragment.SearchFragmentListener{
            override fun onClickReset() {
                fromDate = ""
                toDate = ""
            }

            override fun onClearAll() {
                fromDate = ""
                toDate = ""
            }

            override fun onClickSearch() {
                // Reset numberOfPages to 0 before searching
                numberOfPages = 0
                ledgerBalance = 0.0f

                // Fetch updated search criteria from the search fragment
                fromDate = searchFragment.startDate
                toDate = searchFragment.endDate

                // Clear the current list and load the first page with the new search criteria
                list.clear()
                adapter?.notifyDataSetChanged()
                loadLedgerEntries()
            }

        }
        searchFragment.setListener(listener)
        activity?.supportFragmentManager?.let {
            searchFragment.show(
                it, SearchCriteriaLedgersFragment.TAG)
        }
    }


    fun loadLedgerEntries() {
        // The spinner stays on while the request is in flight; the observer turns it off.
        binding?.refreshLayout?.isRefreshing = true
        paymentLedgerTransactionViewModel?.getLedgerEntries(numberOfPages, fromDate, toDate, ledgerBalance)?.observe(viewLifecycleOwner, Observer{ item ->
            binding?.refreshLayout?.isRefreshing = false
            item?.let {
                if (it.data != null) {
                    // Entries are appended, so the first page is only correct if list.clear ran
                    // before it.
                    list.addAll(it.data!!)

                    val entries = it.data!!
                    if (entries.isNotEmpty()) {
                        clickedFilter = 1
                    }
                }
                adapter?.notifyDataSetChanged()
            }
            // Runs even for a null response, so the spinner stops and the empty label is updated.
            onContentLoadEnd()
        })
    }
}
