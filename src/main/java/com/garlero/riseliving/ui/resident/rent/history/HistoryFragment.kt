/*
 * Shows a resident's transaction history as a paged list, with a row of date-range filters and a
 * search dialog. Filter taps, the search dialog and pull-to-refresh set fromDate and toDate, reset
 * the page counter and call getList, which asks the activity-scoped view model for one page and
 * appends it. Scrolling the nested scroll view to its bottom calls getList again for the next page
 * without clearing. numberOfPages, list and the two date strings are shared by all these paths, so
 * each request uses the dates set last.
 */
package com.garlero.riseliving.ui.resident.rent.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHistoryBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.rent.ledgers.SearchCriteriaLedgersFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber
import java.util.ArrayList

class HistoryFragment : BaseFragment(),  SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentHistoryBinding
    /**
     * Backing list handed to HistoryAdapter; it is changed in place and the adapter is told
     * through notifyDataSetChanged rather than being rebuilt.
     */
    var list = ArrayList<TransactionHistoryItem>()
    var adapter: HistoryAdapter? = null
    /**
     * Page index sent with the next request: set to 0 when a new load starts and raised by one
     * after each successful response.
     */
    private var numberOfPages: Int = 0
    private var paymentLedgerTransactionViewModel: PaymentLedgerTransactionViewModel? = null
    /**
     * An empty fromDate and toDate means no date range, used by the "All" filter and by the
     * dialog's reset actions.
     */
    var fromDate = ""
    var toDate = ""
    private var filterAdapter : FilterDateAdapter? = null
    var clickedFilter : Int = 0
    private val filterList = ArrayList<FilterDateItem>()
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    private val loading = true
    /**
     * Created once per fragment, so every call to showSearchCriteriaDialog shows the same dialog
     * instance and reads its startDate and endDate.
     */
    val searchFragment = SearchCriteriaLedgersFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the view model is shared with other fragments of that
        // activity; if activity is null it stays null and getList requests nothing.
        activity?.let { paymentLedgerTransactionViewModel = ViewModelProvider(it)[PaymentLedgerTransactionViewModel::class.java] }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)
        initAdapter()
        // filterList is a field that outlives the view, so this check stops the five items being
        // added again when the view is recreated.
        if (filterList.isEmpty()) {
            context?.resources?.let {
                // Item order matters: positions 0 to 4 match the cases of the click handler below,
                // and only "All" starts selected.
                filterList.add(
                    FilterDateItem(
                    it.getString(R.string.common_all),
                    "",
                    true
                )
                )
                filterList.add(FilterDateItem(
                    it.getString(R.string.common_this_month),
                    "",
                    false
                ))
                filterList.add(
                    FilterDateItem(
                    it.getString(R.string.common_quarter),
                    "",
                    false
                )
                )
                filterList.add(FilterDateItem(
                    it.getString(R.string.common_half_year),
                    "",
                    false
                ))
                filterList.add(FilterDateItem(
                    it.getString(R.string.common_year),
                    "",
                    false
                ))
            }
        }
        context?.let { filterAdapter = FilterDateAdapter(filterList, it, "HISTORY") }
        val horizontalLayout = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvDateFilter.adapter = filterAdapter
        binding.rvDateFilter.isNestedScrollingEnabled = false
        binding.rvDateFilter.layoutManager = horizontalLayout
        binding.rvDateFilter.visible()

        RvItemClickSupport.addTo(binding.rvDateFilter)
            .setOnItemClickListener { _, position, _ ->
                    Timber.d("setOnItemClickListener position $position")
                    clickedFilter = position
                    // Offline taps are ignored apart from clickedFilter: selection and dates stay
                    // as they were and nothing reloads.
                    if (checkConnection(context)) {
                        filterList.forEach { it.isSelected = false }
                        // Only the selection is bounds-checked; a position above 4 still reloads
                        // with the previous dates.
                        if (position >= 0 && position < filterList.size) {
                            filterList[position].isSelected = true
                        }
                        filterAdapter?.notifyDataSetChanged()
                        when (position) {
                            0 -> {
                                fromDate = ""
                                toDate = ""
                            }
                            1 -> {
                                // Only "this month" uses the property time zone; quarter, half
                                // year and year go through DateUtils with a pattern whose 'Z' is
                                // quoted literal text.
                                fromDate = TimeUtilsPropertyTimeZone.getFirstDateOfTheMonth(dataManager.propertyTimezone)
                                toDate = TimeUtilsPropertyTimeZone.getLastDateOfTheMonth(dataManager.propertyTimezone)
                            }
                            2 -> {
                                fromDate = DateUtils.getDateToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getFirstDayOfQuarter())
                                toDate = DateUtils.getDateToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getLastDayOfQuarter())
                            }
                            3 -> {
                                fromDate = DateUtils.getDateToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getDatesForHalfYearFilter().first)
                                toDate = DateUtils.getDateToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getDatesForHalfYearFilter().second)
                            }
                            4 -> {
                                fromDate = DateUtils.getDateToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getDatesForYearFilter().first)
                                toDate = DateUtils.getDateToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getDatesForYearFilter().second)
                            }
                        }
                        // Each filter change restarts from page 0 through onContentLoadStart,
                        // which clears the list first.
                        onContentLoadStart()
                    }
            }
        // First load for a newly created view, with whatever dates the fields hold.
        onContentLoadStart()
    }

    fun initAdapter() {
        // If context is null the adapter stays null and rvData gets no adapter.
        context?.let { adapter = HistoryAdapter(list, it) }
        val layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager
        binding.rvData.isNestedScrollingEnabled = false

        // Loads the next page once the scroll view reaches its bottom while scrolling down
        binding.neestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            val view = v.getChildAt(v.childCount - 1)
            // The last child's height minus the viewport height is the furthest scroll position;
            // for example, with content 3000 px and viewport 1000 px, this fires once scrollY
            // reaches 2000 while moving down.
            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                // loading is always true, so the item counts and any request still in progress
                // gate the request. For example, with 5 visible and the first visible at 15 of 20
                // items, 5 + 15 >= 20 loads the next page.
                if (loading && !binding.refreshLayout.isRefreshing && visibleItemCount + pastVisibleItems >= totalItemCount ) {
                    // Setting the spinner here makes the isRefreshing check above reject further
                    // scroll events until onContentLoadEnd clears it.
                    binding.refreshLayout.isRefreshing = true
                    getList()
                }
            }
        })
    }

    fun showSearchCriteriaDialog(){
        // The listener is replaced each time the dialog is opened, so only the latest one receives
        // clicks.
        searchFragment.setListener(object : SearchCriteriaLedgersFragment.SearchFragmentListener {
                override fun onClickSearch() {
                    // A search restarts at page 0 with the dialog's dates widened to the start and
                    // end of those days in the property time zone.
                    numberOfPages = 0
                    fromDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(searchFragment.startDate, dataManager.propertyTimezone)
                    toDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(searchFragment.endDate, dataManager.propertyTimezone)
                    list.clear()
                    adapter?.notifyDataSetChanged()
                    getList()
                }

                // Reset and clear all only empty the dates; no reload is started, so the shown
                // list remains until the next load.
                override fun onClickReset() {
                    fromDate = ""
                    toDate = ""
                }

                override fun onClearAll() {
                    fromDate = ""
                    toDate = ""
                }
            }
        )
        activity?.supportFragmentManager?.let { searchFragment.show(it, "search_criteria_search") }

    }

    override fun onContentLoadStart() {
        // Offline, the list is left untouched and only the loading state is ended so the spinner
        // stops.
        if(checkConnection(context)){
            snackbar?.dismiss()
            numberOfPages = 0
            list.clear()
            adapter?.notifyDataSetChanged()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        // Views are touched only while an activity is attached and not finishing.
        if (activity != null && !requireActivity().isFinishing) {
            binding.refreshLayout?.isRefreshing = false
            // The no-results text depends on the whole accumulated list, not on the last page
            // alone.
            if (list.isEmpty()) binding.tvNoResults?.visible() else binding.tvNoResults?.gone()
        }
    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    fun getList() {
        binding.refreshLayout.isRefreshing = true
        // A fresh observer is attached per call, tied to viewLifecycleOwner so it stops when the
        // view is destroyed.
        paymentLedgerTransactionViewModel?.getTransactions(numberOfPages, fromDate, toDate)?.observe(viewLifecycleOwner) { response ->
            hideProgress()
            when {
                // A null or empty err counts as success; the page index advances only then, so a
                // failed page is requested again on the next scroll.
                response.err.isNullOrEmpty() -> {
                    response.data?.let { list.addAll(it) }
                    adapter?.notifyDataSetChanged()
                    numberOfPages += 1
                }
                else -> displayError(response.err)
            }
            // Runs after success and error alike, so the spinner always stops and the empty text
            // is updated.
            onContentLoadEnd()
        }
    }
}
