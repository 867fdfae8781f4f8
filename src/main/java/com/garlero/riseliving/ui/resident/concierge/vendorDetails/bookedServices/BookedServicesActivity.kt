/*
 * Shows the signed-in resident's concierge reservations in a two-column grid with swipe-to-refresh
 * and a search box in the toolbar. loadList picks one of three reservation endpoints from the
 * intent flags and asks for a window from today to five years ahead. It keeps only reservations
 * whose usersId matches the current user and sorts them by newest createdDate. The full set lives
 * in list and the shown subset lives in resultList, which is the exact instance handed to
 * BookedServicesAdapter, so both lists are only changed in place and every change is followed by
 * notifyDataSetChanged. Search never calls the server: it rebuilds resultList from list by
 * matching service names read from the local DB.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesBookingListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import retrofit2.Call
import java.util.concurrent.TimeUnit

/**
 * Intent extra keys. loadList and onResume read the extras through literal strings equal to these
 * values, so changing a value here must be matched there.
 */
const val VENDOR_SERVICE_ID = "vendor_service_id"

const val VENDOR_ID = "vendor_id"

const val VENDOR_NAME = "vendor_name"

const val IS_RESERVATIONS_FOR_ALL_SERVICES = "is_reservations_for_all_services"

const val IS_RESERVATIONS_FOR_ALL_CATEGORIES = "is_reservations_for_all_categories"

class BookedServicesActivity : BaseActivityToolbarWithBackground(),SwipeRefreshLayout.OnRefreshListener{

    var adapter: BookedServicesAdapter? = null
    /**
     * Every reservation of the current user from the loads since the last refresh. It is the
     * source that search filters from.
     */
    var list: ArrayList<VendorServiceReservation> = ArrayList()
    /**
     * The reservations on screen. The adapter holds this same instance, so it must be cleared and
     * filled rather than replaced.
     */
    val resultList: ArrayList<VendorServiceReservation> = ArrayList()
    /**
     * Makes the analytics screen view go out once per activity instance, not on every resume.
     */
    var isScreenNameSet: Boolean = false
    var searchView: SearchView? = null
    /**
     * Mirrors the search field's focus, so the toolbar's up arrow first collapses the search and
     * only then leaves the screen.
     */
    var searchViewIsExpanded : Boolean = false
    /**
     * Kept so a re-created options menu can dispose the previous query subscription before it
     * builds a new one. onDestroy disposes it too.
     */
    private var searchDisposable: Disposable? = null
    private lateinit var binding: ActivityVendorServicesBookingListBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesBookingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        setToolbar(binding.toolbar)
        // Without a connection nothing is requested and the grid stays empty until a swipe refresh
        // succeeds.
        if (checkConnection()) {
            loadList()
        } else {
            toast(getString(R.string.common_enable_internet))
        }
    }

    override fun initUi() {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this,R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)
        initAdapter()
    }

    fun initAdapter() {
        val gridLayout = GridLayoutManager(applicationContext, 2)
        binding.rvData.layoutManager = gridLayout
        // Passes resultList itself, not a copy, so later in-place edits of resultList reach the
        // grid after a notify.
        adapter = BookedServicesAdapter(applicationContext, resultList,dbHelper, compositeDisposable)
        binding.rvData.adapter = adapter
        binding.rvData.isNestedScrollingEnabled = false
        // Tapping an item does nothing.
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, _, _ -> }
    }

    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val doneItem = menu.findItem(R.id.action_done)
        doneItem.isVisible = false
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as? SearchView
            if (searchView != null) {
                val searchText = searchView?.findViewById<View>(R.id.search_src_text) as EditText
                searchText.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
                searchText.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
                searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            }
            searchView?.imeOptions = 6
            searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
                searchViewIsExpanded = hasFocus
            }
            val searchViewObservable =
                RxSearchObservable.fromView(searchView)
            searchDisposable?.dispose()
            // Emits a query only after 300 ms without typing and skips a query equal to the
            // previous one. For example, typing "spa" quickly sends one search for "spa", and
            // retyping the same text sends none.
            searchDisposable = searchViewObservable.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    search(query)
                }
        }

        return super.onCreateOptionsMenu(menu)
    }
    override fun onRefresh() {
        if (checkConnection()) {
            // Both lists are emptied before the reload because onResponse appends to them. Without
            // this, every refresh would duplicate the reservations.
            resultList.clear()
            list.clear()
            adapter?.notifyDataSetChanged()
            loadList()
        }else {
            toast(getString(R.string.common_enable_internet))
        }
    }
    override fun onResume() {
        super.onResume()
        if (!isScreenNameSet) {
            // Reads the same extra as VENDOR_NAME, and uses "" when the extra is absent.
            val vendorName = if (intent.hasExtra("vendor_name")) intent.getStringExtra("vendor_name") else ""
            // With a vendor name the screen name is truncated by the base class helper. Otherwise
            // the concierge prefix is joined directly to the screen name.
            if (vendorName != null && vendorName.length > 0) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        vendorName,
                        analyticsNames.conciergePrefix,
                        analyticsNames.residentBookedServices
                    )
                )
            } else {
                // trim applies only to residentBookedServices, not to the prefix.
                sendFirebaseAnalyticsScreenView((analyticsNames.conciergePrefix) + (analyticsNames.residentBookedServices).trim())
            }
            isScreenNameSet =true
        }
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * Rebuilds resultList from list by a case-insensitive substring match on the service name,
     * found through conciergeServiceId in the local DB. A reservation whose service is not cached,
     * or whose name is null, never matches. An empty query matches every other reservation. The
     * order of list is kept, so results stay newest first.
     */
    fun search(query: String) {
        showProgress()
        resultList.clear()
        // Notifies between the clear and the refill so the grid never sees a cleared list without
        // being told.
        adapter?.notifyDataSetChanged()
        for (m in list) {
            val service = dbHelper.getObjectById(m.conciergeServiceId, VendorService()) as? VendorService
            if (service != null) {
                if (service.name?.lowercase(LocaleHelper.locale)?.contains(query.lowercase(LocaleHelper.locale)) == true) {
                    resultList.add(m)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        hideProgress()
    }

    /**
     * Builds the request path from the intent flags. The all-categories flag wins. Otherwise the
     * all-services flag is read with a default of true, so the per-service path is used only when
     * that extra is present and false. Each branch asks for reservations from today to today plus
     * five years, both as yyyy-MM-dd.
     */
    fun loadList() {
        val url: String
        if (intent.getBooleanExtra("is_reservations_for_all_categories", false)) {
            val local = com.garlero.riseliving.utils.TimeUtil.getTodayByFormat("yyyy-MM-dd")
            val futureDate = DateUtils.addYear(DateUtils.getTodayDate(), 5)
            val formattedDate = DateUtils.getDateToFormat("yyyy-MM-dd", futureDate)
            url = "/api/concierges/reservations" +"?time_from=" + local + "&time_to=" + formattedDate
        } else if (intent.getBooleanExtra("is_reservations_for_all_services", true)) {
            val vendorId = intent.getStringExtra("vendor_id")
            val local = com.garlero.riseliving.utils.TimeUtil.getTodayByFormat("yyyy-MM-dd")
            val futureDate = DateUtils.addYear(DateUtils.getTodayDate(), 5)
            val formattedDate = DateUtils.getDateToFormat("yyyy-MM-dd", futureDate)
            url = "/api/concierges/" + vendorId +  "/reservations" +"?time_from=" + local + "&time_to=" + formattedDate
        } else {
            val vendorId = intent.getStringExtra("vendor_id")
            val vendorServiceId = intent.getStringExtra("vendor_service_id")
            val local = com.garlero.riseliving.utils.TimeUtil.getTodayByFormat("yyyy-MM-dd")
            val futureDate = DateUtils.addYear(DateUtils.getTodayDate(), 5)
            val formattedDate = DateUtils.getDateToFormat("yyyy-MM-dd", futureDate)
            url = "/api/concierges/" + vendorId + "/" + vendorServiceId + "/reservations" + "?time_from=" + local + "&time_to=" + formattedDate
        }
        // The refresh spinner and the progress indicator are both shown here, and both callbacks
        // below clear them.
        binding.refreshLayout.isRefreshing = true
        val call = App.serverResidentAPI.getConciergeReservations("Bearer " + dataManager.authToken, url)
        showProgress()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>?> {
            override fun onFailure(
                call: Call<ArrayList<VendorServiceReservation>?>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                hideProgress()
                binding.refreshLayout.isRefreshing = false
                try {
                    // On failure list keeps whatever it already held, so the no-results text
                    // appears only when nothing has been loaded.
                    if (list.isEmpty()) {
                        binding.tvNoResults.visible()
                    } else {
                        binding.tvNoResults.gone()
                    }
                } catch (ex: Exception) {
                }
            }

            override fun onResponse(result: ArrayList<VendorServiceReservation>?) {
                // Every returned reservation is saved, including those of other users, before the
                // user filter below.
                dbHelper.saveArrayToDB(result)
                if (result != null) {
                    for (m in result) {
                        // Only reservations whose usersId equals the signed-in user's id are kept.
                        if (m!!.usersId == dataManager.userId) {
                            list.add(m)
                            resultList.add(m)
                        }
                    }
                }
                // The two lists are sorted separately by newest createdDate first, so search
                // results and the full grid share one order.
                if (list.size > 1) {
                    list.sortByDescending { it.createdDate }
                }
                if (resultList.size > 1) {
                    resultList.sortByDescending { it.createdDate }
                }
                adapter?.notifyDataSetChanged()
                binding.refreshLayout.isRefreshing = false
                hideProgress()
                try {
                    // The no-results text follows list, not resultList.
                    if (list.isEmpty()) {
                        binding.tvNoResults.visible()
                    } else {
                        binding.tvNoResults.gone()
                    }
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * Turns SearchView text changes into an Observable through a PublishSubject. Each keystroke
     * emits the current text, and submit is consumed without emitting. The subject is hot, so text
     * typed before a subscriber attaches is not replayed. Installing the listener replaces any
     * query listener already set on the view.
     */
    @SuppressLint("CheckResult")
    class RxSearchObservable {
        companion object {
            fun fromView(searchView: androidx.appcompat.widget.SearchView?): Observable<String> {
                val subject = PublishSubject.create<String>()
                searchView?.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(text: String): Boolean {
                        subject.onNext(text)
                        return true
                    }

                    override fun onQueryTextSubmit(s: String): Boolean {
                        return true
                    }
                })
                return subject
            }
        }
    }
}
