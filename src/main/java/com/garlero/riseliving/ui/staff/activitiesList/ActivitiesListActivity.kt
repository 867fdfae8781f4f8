/*
 * Shows a paged list of staff activity records, where the list type in the launching intent picks
 * the service category and the screen title. BaseStaffListsPresenter loads each page and hands it
 * back through showList, which adds the items to a list shared with the adapter and advances the
 * page counter. Pull-to-refresh, the first load and a search from the criteria dialog all reset
 * the counter and empty the list before asking for page 1. Scrolling asks for the page the counter
 * holds, with filters read from the shared search fragment. When the intent asks for it, the
 * new-entry category dialog opens once after the first page arrives.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityActivitiesListBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.createService.CreateServiceActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

const val ACTIVITY_TYPE = "activity_type"
const val OPEN_NEW_REQUEST = "open_new_request"
/**
 * List screen that acts as the presenter's view and as the refresh layout's listener.
 */
class ActivitiesListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View, SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: ActivityActivitiesListBinding

    var mPresenter: BaseStaffListsPresenter? = null
    /**
     * Backing list handed to the adapter in initUi; it is cleared and filled in place so that the
     * adapter keeps seeing the same instance.
     */
    private val list: ArrayList<ActivityItem> = ArrayList()

    private var adapter: ActivityListAdapter? = null
    /**
     * Page number passed to the next getList call. It is reset to 1 on every new search or
     * refresh, and showList raises it by one for each page received.
     */
    private var numberOfPages = 1
    private var scrollListener: ScrollListener? = null

    /**
     * A single instance that is reused for every search; its fields and isWasShowed feed every
     * list request.
     */
    val searchFragment = SearchCriteriaActivitiesFragment()
    var createdByFragment: CreatedByFragment? = CreatedByFragment()
    private var serviceCategoryId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        mPresenter =  BaseStaffListsPresenter(serviceCategoryId,dbHelper,mRealm,dataManager)
        mPresenter!!.attachView(this)
        mPresenter?.viewIsReady()

        // The service category and the title depend on the activity type passed in the intent
        serviceCategoryId = if(intent.getIntExtra(ACTIVITY_TYPE, 0) == 2) "59968018535167e485f8b12c" else "598043eaba0297a60a765647"
        // Type 2 selects the management title; any other value, including a missing extra (0),
        // selects the log title.
        title = getString(if (intent.getIntExtra(ACTIVITY_TYPE, 0) == 2) R.string.activity_management else R.string.activity_log)
        initUi()
        // Runs after initUi because the load needs the refresh layout and the adapter to exist.
        onContentLoadStart()
    }

    fun showSearchCriteriaDialog() {
        val bundle = Bundle()
        bundle.putBoolean("is_unit_list_need_to_add", true)
        bundle.putBoolean("is_all_unit_list_need_to_add", false)
        searchFragment.arguments = bundle
        // Arguments and listener are replaced on each open, so the same fragment always reports to
        // this screen.
        searchFragment.setListener(SearchCriteriaListener(this))
        if(!searchFragment.isVisible){
            searchFragment.show(supportFragmentManager, "search_criteria_activities_fragment")
        }
    }

    override fun initUi() {
        binding.btnAddNewEntry.setOnClickListener { showDialog() }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)
        binding.ivSearch.setOnClickListener { showSearchCriteriaDialog() }
        adapter = ActivityListAdapter(applicationContext, list, ItemClickListener(this@ActivitiesListActivity))
        val layoutManager = WrapContentLinearLayoutManager(this@ActivitiesListActivity)
        binding.rvData.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
        }
        scrollListener = ScrollListener(layoutManager,this@ActivitiesListActivity)
        // The endless listener calls onLoadMore as the user nears the end of the list, which loads
        // the next page.
        binding.rvData.addOnScrollListener(scrollListener!!)
        setToolbar(binding.toolbar)
    }

    override fun onContentLoadStart() {
        // With no connection, the list and the page counter stay as they are and only the refresh
        // spinner is stopped.
        if (checkConnection()) {
            snackbar?.dismiss()
            scrollListener?.clearPage()
            numberOfPages = 1
            list.clear()
            adapter?.notifyDataSetChanged()
            try {
                binding.refreshLayout.isRefreshing = true
            } catch (e: Exception) {
            }
            // isWasShowed is sent with the request, together with the filters collected in
            // getSearchDate.
            mPresenter?.getList(searchFragment.isWasShowed, serviceCategoryId, numberOfPages,getSearchDate(), compositeDisposable)
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        try {
            binding.refreshLayout.isRefreshing = false
        } catch (e: Exception) {
        }
    }

    override fun showList(list: List<*>?, count: Int?) {
        Timber.d("showList ${list?.size}")
        Timber.d("count $count")
        list?.let { itemList ->
            itemList.forEach { item ->
                if (numberOfPages != 1 || this.list.size < 10) {
                    this.list.add(item as ActivityItem)
                }
                adapter?.notifyDataSetChanged()
            }
        }
        list?.let{
            // Runs for any non-null list, even an empty one, so the counter is 2 after the first
            // page has been handled.
            numberOfPages++
            // A page that arrives while the screen is stopped leaves the dialog to onResume.
            if (numberOfPages == 2 && !supportFragmentManager.isStateSaved) openNewRequest()
        }
        // A null or negative count leaves both the total label and the no-results label unchanged.
        count?.let {
            if (it > 0) {
                binding.tvNoResults.gone()
                binding.tvListCount.text = "${resources.getString(R.string.common_total_records)} : $it"
                binding.tvListCount.visible()
            } else if (it==0) {
                binding.tvListCount.gone()
                binding.tvNoResults.visible()
            }
        }
        onContentLoadEnd()
    }

    override fun removeItem(id: String?) {
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    /**
     * Opens the new-entry dialog once, when the list was opened with OPEN_NEW_REQUEST set.
     */
    private fun openNewRequest() {
        // The extra is removed before the dialog is shown, so later calls from showList or
        // onResume do nothing.
        if (intent.getBooleanExtra(OPEN_NEW_REQUEST, false)) {
            intent.removeExtra(OPEN_NEW_REQUEST)
            showDialog()
        }
    }

    private fun showDialog(){
            // A new dialog is built on each call, so its isVisible check sees a fresh instance.
            val dialog = ActivitiesCategoryDialog(ItemTapListener(this,serviceCategoryId), serviceCategoryId)
            if(!dialog.isVisible){
                dialog.show(supportFragmentManager, "activities_category_dialog")
            }
    }
    private class ItemClickListener(private val activity: ActivitiesListActivity) : OnItemClickListener {
        override fun onClick(position: Int) {
            // Ignores positions outside the current list, for example a tap that arrives after the
            // list has been cleared.
            if(position in 0..<activity.list.size){
                val intent = Intent(activity, ActivityDetailsActivity::class.java)
                intent.putExtra("service_id", activity.list[position].id)
                activity.startActivity(intent)
            }
        }

    }
    private class ScrollListener(layoutManager : WrapContentLinearLayoutManager,private val activity: ActivitiesListActivity) : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            // The request uses the activity's own counter rather than the listener's page, and it
            // is skipped when the listener's page is ahead of that counter.
            if(page <= activity.numberOfPages){
                try {
                    activity.binding.refreshLayout?.let {
                        it.isRefreshing = true
                    }
                } catch (e: Exception) {
                }
                activity.mPresenter?.getList(activity.searchFragment.isWasShowed, activity.serviceCategoryId, activity.numberOfPages,activity.getSearchDate(), activity.compositeDisposable)
            }
        }
    }
    private class SearchCriteriaListener(private val activity: ActivitiesListActivity): SearchCriteriaActivitiesFragment.SearchFragmentListener {
        override fun onClickSearch() {
            // Does the same reset as onContentLoadStart but without the connection check, so a
            // search always sends a request.
            activity.scrollListener?.clearPage()
            activity.numberOfPages = 1
            activity.list.clear()
            activity.adapter?.notifyDataSetChanged()
            try {
                activity.binding.refreshLayout.isRefreshing = true
            } catch (e: Exception) {
            }
            activity.mPresenter?.getList(activity.searchFragment.isWasShowed, activity.serviceCategoryId, activity.numberOfPages,activity.getSearchDate(), activity.compositeDisposable)
        }

        override fun onClearAll() {
            activity.createdByFragment?.clearList()
        }

        override fun onClickCreatedBy() {
            // The fragment is recreated if it was set to null, and the listener is set again
            // before each show.
            if(activity.createdByFragment == null){
                activity.createdByFragment = CreatedByFragment()
            }
            activity.createdByFragment?.setListener(CreatedByListener())
            // Returns early if the fragment is already added or its dialog is showing, because
            // showing a fragment that is already added would throw.
            if (activity.createdByFragment?.isAdded == true || activity.createdByFragment?.dialog?.isShowing == true) return
            activity.createdByFragment?.show(activity.supportFragmentManager, "search_criteria_search")
        }

    }
    private class CreatedByListener() : CreatedByFragment.Listener {
        override fun onClickDone() {
        }

    }
    private class ItemTapListener(private val activity: ActivitiesListActivity, private val serviceCategoryId : String) : OnItemClickListener {
        override fun onClick(position: Int) {
            val intent = Intent(activity,   CreateServiceActivity::class.java)
            intent.putExtra(Constants.SERVICE_CATEGORY_ID, serviceCategoryId)
            // The tapped category position is used as an index into Constants.SERVICE_TYPES, and
            // that entry is converted to the integer service type.
            intent.putExtra(Constants.SERVICE_TYPE, Constants.SERVICE_TYPES[position].toInt())
            activity.startActivity(intent)
        }

    }
    /**
     * Builds a new SearchData on each request from the search fragment's current fields, so a
     * request sees the filters as they are at that moment.
     */
    private fun getSearchDate(): SearchData{
        val item = SearchData()
        item.startDate = searchFragment.startDate
        item.endDate = searchFragment.endDate
        item.unitId = searchFragment.unitId
        item.activityType = searchFragment.type
        item.title = searchFragment.title
        return item
    }
    override fun onRefresh() {
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffActivities)
        // A counter of 2 means the first page has been handled, which covers a page that arrived
        // while the state was saved and so skipped the dialog in showList.
        if (this.numberOfPages == 2) {
            // The dialog is opened after a 1500 ms delay, and openNewRequest makes sure it opens
            // no more than once.
            Handler().postDelayed({ this.openNewRequest() }, 1500L)
        }
    }
}
