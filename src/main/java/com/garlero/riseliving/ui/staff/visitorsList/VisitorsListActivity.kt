package com.garlero.riseliving.ui.staff.visitorsList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.scanBarcode.CustomScannerActivity
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import timber.log.Timber

/**
 * Intent extra key. Writer and reader must use this same string.
 */
const val BARCODE_EXTRA = "barcode"

/**
 * Staff visitor log: the property's visitor entries page by page, with pull-to-refresh and the
 * visitor ID filter. A new entry starts with the guest's pass: its QR code, read by the scanner,
 * opens the pass screen.
 */
class VisitorsListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityVisitorsListBinding
    var mPresenter: BaseStaffListsPresenter? = null
    /**
     * The adapter is given this same list, so it is only changed in place and each change is
     * followed by an adapter notification.
     */
    private val list = ArrayList<NotificationsStaffItem>()
    private var adapter: VisitorListAdapter? = null
    private val searchFragment = SearchCriteriaVisitorsFragment()
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Counts the pages that came back non-empty; it is the page index of the next request.
     */
    private var numberOfPages = 0
    /**
     * Stays true until the first load ends, so that load may show the cached log first.
     */
    private var isLoadFromCache = true

    /**
     * The scanner answers with the code it read; a cancelled scan (no code) opens nothing.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        result.contents?.let {
            startActivity(Intent(this, VisitorsPreauthorizedDetailActivity::class.java).putExtra(BARCODE_EXTRA, it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = BaseStaffListsPresenter(SERVICE_CATEGORY_VISITORS, dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()
        initUi()
        onContentLoadStart()
    }

    override fun initUi() {
        binding.ivSearch.setOnClickListener {
            searchFragment.setListener(object : SearchCriteriaFragment.SearchFragmentListener {
                override fun onClickSearch() {
                    // A new search restarts paging from index 0 with an empty list.
                    clearList()
                    getList()
                }

                override fun onClickAssignedTo() {
                }

                override fun onClickCreatedBy() {
                }

                override fun onClearAll() {
                }

                override fun onViewCreated() {
                }

                override fun oClicknReset() {
                }
            })
            if (!searchFragment.isVisible) {
                searchFragment.show(supportFragmentManager, SearchCriteriaFragment.TAG)
            }
        }

        binding.btnAddNewEntry.setOnClickListener {
            scanLauncher.launch(ScanOptions().setCaptureActivity(CustomScannerActivity::class.java))
        }

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)

        adapter = VisitorListAdapter(list, this)
        val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The next page is asked for while the last one had entries.
                if (page <= numberOfPages) getList()
            }
        }
        binding.rvData.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)

        setToolbar(binding.toolbar)
    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        // Offline, the list is left as it is and only the loading state is ended.
        if (checkConnection()) {
            snackbar?.dismiss()
            clearList()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        binding.refreshLayout.isRefreshing = false
        isLoadFromCache = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearList() {
        scrollListener?.clearPage()
        numberOfPages = 0
        list.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun getList() {
        binding.refreshLayout.isRefreshing = true
        mPresenter?.getList(
            searchFragment.isWasShowed || !isLoadFromCache,
            SERVICE_CATEGORY_VISITORS,
            numberOfPages,
            SearchData().also {
                it.unitId = searchFragment.unitId
                it.serviceId = searchFragment.serviceId
                it.startDate = searchFragment.startDate
                it.endDate = searchFragment.endDate
            },
            compositeDisposable
        )
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    override fun showList(list: List<*>?, count: Int?) {
        Timber.d("showList ${list?.size} count $count")
        // A null or negative count (the cached rows) leaves the labels as they are.
        if (count != null && count >= 0) {
            binding.tvListCount.text = "${Utils.getStringLabelWithColon(this, R.string.common_total_records)} $count"
            if (count > 0) {
                binding.tvListCount.visible()
                binding.tvNoResults.gone()
            } else {
                binding.tvListCount.gone()
                binding.tvNoResults.visible()
            }
        }
        list?.forEach {
            this.list.add(it as NotificationsStaffItem)
            adapter?.notifyItemInserted(this.list.size - 1)
        }
        if (!list.isNullOrEmpty()) {
            numberOfPages++
        }
        onContentLoadEnd()
    }

    override fun removeItem(id: String?) {
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitors)
    }

    companion object {
        /**
         * The visitors' service category, whose staff entries make the log.
         */
        const val SERVICE_CATEGORY_VISITORS = "5629c38a3949c780667d5c59"
    }
}
