/*
 * Lists preauthorized visitors for the current property. Cached Guest rows from the local database
 * are shown first and then replaced by pages from the server. onCreate builds the UI, starts an
 * asynchronous database read and then the first server request; the first server page clears the
 * list, so cached and server rows never mix. getList fills one reused request from the page
 * counter and the search dialog's fields. Paging, pull-to-refresh, the search dialog and a return
 * from the detail screen each reset or advance numberOfPages and then call getList.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityVisitorsPreathorizedListBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.SelectResidentForVisitorsActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

const val IS_BULK_ADD = "is_bulk_add"

class VisitorsPreauthorizedListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    OnDBDataLoadedListener {
    private lateinit var binding: ActivityVisitorsPreathorizedListBinding

    /**
     * Counts the pages loaded since the last clearList. It is also the page number sent in the
     * next request, so the first request asks for page 0.
     */
    var numberOfPages = 0
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    var visitorList: ArrayList<Guest> = ArrayList()
    /**
     * Once a server page has arrived, later database results are ignored.
     */
    private var isServerDataLoaded = false
    /**
     * Identifies the latest list request; responses to earlier requests are ignored.
     */
    private var listRequestToken = 0


    /**
     * One request object is reused, so fields set by an earlier call stay unless overwritten, such
     * as clearNotification, or the guest fields when the search dialog has no view.
     */
    private val visitorsListForPropertyRequest = VisitorsListForPropertyRequest()

    var adapter: VisitorPreathorizedListAdapter? = null
    var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * A single dialog is kept for the activity's life, so its unit choice and text fields persist
     * between openings and feed getList.
     */
    val fragment = VisitorPreauthorizedSearchFragment()
    var mSelectedDate = ""

    @Inject
    lateinit var serverAPI: ServerAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsPreathorizedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Timber.d("onCreate ")
        // Assigned here from the app component so that it exists before the first request in
        // onContentLoadStart.
        serverAPI = App.appComponent.getServerAPI()
        // initUi runs first so the adapter exists before either the database result or the server
        // result arrives.
        initUi()
        dbHelper.getObjectListAsync(Guest(), this)
        onContentLoadStart()
    }

    override fun initUi() {
        binding.ivSearch.setOnClickListener {
            fragment.let {
                it.setListener(SearchSheetListener(this))
                it.show(this.supportFragmentManager, "filter")
            }
        }

        // Support for back button
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // With contacts permission granted, the AddGuestFragment dialog opens; otherwise the
        // screen switches to SelectResidentForVisitorsActivity.
        binding.btnAddGuest.setOnClickListener {
            if (ContextCompat.checkSelfPermission(applicationContext,Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                val intent = AddGuestFragment()
                intent.setListener(AddGuestListener(intent, this, arrayOf(Manifest.permission.READ_CONTACTS)))
                intent.show(supportFragmentManager, intent.tag)
            } else {
                startActivity(Intent(this, SelectResidentForVisitorsActivity::class.java))
            }
        }

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)
        binding.tvListCount.invisible()

        // The visitors' notifications: the staff visitor log.
        binding.btnShowNotifications.setOnClickListener {
            startActivity(Intent(this, VisitorsListActivity::class.java))
        }

        initAdapter()
    }

    fun initAdapter() {
        // The adapter is given visitorList itself, not a copy, which is why the rest of the class
        // only mutates the list and notifies.
        adapter = VisitorPreathorizedListAdapter(visitorList, baseContext)
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager

        // Set click listener
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, position, _ ->
            if (position >= 0) {
                // Request code 1 is the code that onActivityResult checks before reloading;
                // negative positions are ignored.
                startActivityForResult(
                    Intent(this, VisitorsPreauthorizedDetailActivity::class.java)
                        .putExtra(AppConstants.ARG_PAGE_TITLE, getString(R.string.staff_visitors_preauthorized))
                        .putExtra(AppConstants.ARG_OBJ_GUEST, visitorList[position])
                        // The detail screen loads the pass by its schedule id.
                        .putExtra("service_id", visitorList[position].scheduleId), 1
                )
            }
        }

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // page is only compared with numberOfPages, and getList requests numberOfPages itself.
            // Once page runs past the loaded count, clearPage resets the listener instead of
            // loading.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                Timber.d("onLoadMore page $page")
                Timber.d("onLoadMore numberOfPages $numberOfPages")
                if (page <= numberOfPages) {
                    getList()
                } else {
                    scrollListener?.clearPage()
                }
            }
        }
        binding.rvData.addOnScrollListener(scrollListener!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads from page 0 when the request code is 1 and the detail screen either
        // returned RESULT_OK or set isVisitorDetailsEdited. getList then resets that flag.
        if (resultCode != Activity.RESULT_OK && !VisitorsPreauthorizedDetailActivity.isVisitorDetailsEdited) {
            Timber.d("Not able to pick contact")
        } else if (requestCode == 1) { // Check for the request code, we might be using multiple startActivityForResult
            clearList()
            getList()
        }
    }

    /**
     * Cached guests are used only before any server page arrives and only when every loaded object
     * is a Guest; they are shown newest first by created. super.onContentLoadEnd is called here
     * instead of the override, so the spinner is not stopped, and it is then turned on when online
     * while the server request runs.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            val dataList = realmObject.filterIsInstance<Guest>().toList()
            if (dataList.size != realmObject.size) return

            visitorList.addAll(dataList.sortedByDescending { it.created })
            adapter?.notifyDataSetChanged()

            if (dataList.isNotEmpty()) {
                binding.tvNoResults.gone()
                binding.tvListCount.text = Utils.getStringLabelWithColon(this, R.string.common_total_records) + " " + dataList.size
                binding.tvListCount.visible() // List count
                super.onContentLoadEnd()
                if (checkConnection()) {
                    binding.refreshLayout.isRefreshing = true
                }
            }
        }
    }

    /**
     * Stops the spinner and shows either the empty message or the count, judged only by whether
     * visitorList is empty.
     */
    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        binding.refreshLayout.isRefreshing = false
        try {
            if (visitorList.isEmpty()) {
                binding.tvNoResults.visible()
                binding.tvListCount.gone()
            } else {
                binding.tvNoResults.gone()
                binding.tvListCount.visible()
            }
        } catch (e: Exception) {
        }
    }

    override fun onContentLoadStart() {
        // When offline, nothing is requested and the current list state is shown at once.
        if (!checkConnection()) {
            onContentLoadEnd()
            return
        } else {
            snackbar?.dismiss()
            getList() // Load data from server
        }
    }

    /**
     * Resets paging, so the next getList asks for page 0, whose response clears the list again.
     */
    fun clearList() {
        scrollListener?.clearPage() // TO clear page count
        visitorList.clear()
        adapter?.notifyDataSetChanged()
        numberOfPages = 0
    }

    fun getList() {
        // When a refresh starts while an older page is still loading, the older callbacks see a
        // different token and do nothing.
        val requestToken = ++listRequestToken
        VisitorsPreauthorizedDetailActivity.isVisitorDetailsEdited = false
        // The spinner is shown only once a page has loaded or when shimmeringLayout is gone; a
        // null shimmeringLayout does not count as gone.
        if (numberOfPages > 0 || shimmeringLayout?.visibility == View.GONE) {
            binding.refreshLayout.isRefreshing = true
        }
        visitorsListForPropertyRequest.propertyId = dataManager.propertyId
        visitorsListForPropertyRequest.pageNumber = numberOfPages.toString()
        if (App.dataManager?.userType == "4") {
            visitorsListForPropertyRequest.clearNotification = true
        }
        try {
            visitorsListForPropertyRequest.selectedDate = mSelectedDate
            visitorsListForPropertyRequest.unitsId = fragment.unitId
            // Guest filters are copied only when the dialog's view exists. Parentheses, spaces and
            // dashes are removed from the phone, so "(123) 456-7890" becomes "1234567890".
            fragment.binding?.let { binding ->
                visitorsListForPropertyRequest.apply {
                    guestEmail = binding.etGuestEmail.text.toString()
                    guestPhone = binding.etGuestPhone.text.toString().replace("(", "")
                        .replace(")", "").replace(" ", "").replace("-", "")
                    guestName = binding.etGuestName.text.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = serverAPI.getVisitorsListForProperty("Bearer " + App.dataManager?.authToken, visitorsListForPropertyRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VisitorsListForPropertyResponse> {
            override fun onFailure(call: Call<VisitorsListForPropertyResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // Stale failures are dropped as well, so an old request cannot stop the spinner
                // for a newer one.
                if (requestToken != listRequestToken) return
                try {
                    binding.refreshLayout.isRefreshing = false
                } catch (_: Exception) {}
                this@VisitorsPreauthorizedListActivity.handleError()
                this@VisitorsPreauthorizedListActivity.displayErrorFromErrorModel(errorModel)
            }

            override fun onResponse(response: VisitorsListForPropertyResponse?) {
                if (requestToken != listRequestToken) return
                if (response != null) {
                    // A non-null response with any other code changes nothing here, but the load
                    // is still ended below.
                    if (response.code == 200) {
                        isServerDataLoaded = true
                        response.results?.let { newDataList ->

                            if (numberOfPages == 0) {
                                visitorList.clear()
                                dbHelper.saveArrayToDBAsync(newDataList)
                            }

                            visitorList.addAll(newDataList)
                            adapter?.notifyDataSetChanged()
                        }
                        // The counter advances on every 200 response, even when results is null.
                        // The label shows the server's listCount, not the number of rows loaded.
                        numberOfPages++
                        binding.tvListCount.text = Utils.getStringLabelWithColon(this@VisitorsPreauthorizedListActivity, R.string.common_total_records) + " " + response.listCount
                        binding.tvListCount.visible()
                    }
                } else {
                    this@VisitorsPreauthorizedListActivity.handleError()
                }

                this@VisitorsPreauthorizedListActivity.onContentLoadEnd()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRefresh() {
        // Pull-to-refresh starts over at page 0; when offline, it just shows the cleared list's
        // empty state.
        clearList() // Reset list for refresh
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorsPreauthorizedList)
    }

}
