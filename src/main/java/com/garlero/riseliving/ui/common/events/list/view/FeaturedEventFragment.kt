/*
 * Shows a horizontally scrolling list of featured events, loaded page by page from the event list
 * view model for a window from now to five years ahead in the property's time zone. Cached
 * featured events fill the list until a server response has been handled, after which page one
 * replaces the list and later pages extend it. A shared placeholder item marks a pending load at
 * the end of the list and is stripped whenever a response arrives. The list size after first-page
 * updates is posted to the featured-event view model. Events changed or deleted through the cache
 * view model are patched in place.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFeaturedEventsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.list.view.adapter.FeaturedEventAdapter
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.FeaturedEventViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class FeaturedEventFragment : BaseFragmentWithScrollRecyclerView() {
    companion object {
        fun newInstance(): FeaturedEventFragment {
            return FeaturedEventFragment()
        }
    }

    private lateinit var featuredEventsBinding: FragmentFeaturedEventsBinding
    /**
     * Both dates stay empty until initAdapter sets them, and getListData sends whatever they hold
     * at call time.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Set true once a server response is handled and reset to false when page one comes back
     * empty; while false, cached data may overwrite the list.
     */
    var isServerDataLoaded: Boolean = false
    /**
     * One instance serves as the trailing loader; it is recognised by showLoading, which
     * onViewCreated sets to true.
     */
    private val loadingItem: EventItem = EventItem()
    private val featuredEventViewModel by activityViewModels<FeaturedEventViewModel>()
    val eventListViewModel by activityViewModels<EventListViewModel>()
    private val eventCacheUpdateViewModel by activityViewModels<EventCacheViewModel>()
    /**
     * Holds the latest per-event change LiveData so its observers can be removed before
     * subscribing for another event id.
     */
    private var cacheChangeLiveData: LiveData<*>? = null
    /**
     * initAdapter replaces this list before handing it to the adapter; everywhere else it is
     * mutated in place so the adapter keeps seeing the same instance.
     */
    var featureEventList = ArrayList<EventItem>()

    override fun isContentLoadAlwaysNeeded(): Boolean = true

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Hides the shimmer when items are already shown. Without events access it only drops the
     * loader and ends the load.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        if (featureEventList.isNotEmpty()) {
            shimmerViewContainer?.gone()
        }
        if (isServiceCategoryAccess("events")) {
            eventListViewModel?.let {
                val request = GetEventsListRequest().apply {
                    pageNumber = page
                    this.startDate = this@FeaturedEventFragment.startDate
                    this.endDate = this@FeaturedEventFragment.endDate
                    isFeatured = true
                }
                val response = it.getEventList(request)
                // The response may be null, in which case nothing is observed; observation is
                // bound to the view lifecycle.
                response?.observe(viewLifecycleOwner, featuredEventListObserver)
            }
        } else {
            removeLoadMoreLoader()
        }
    }

    override fun initAdapter() {
        context?.let {
            // The window starts at the current time in the property's time zone.
            startDate =
                TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(this@FeaturedEventFragment.dataManager.propertyTimezone)
            // The window ends at the end of the day five years after today, formatted as
            // yyyy-MM-dd and converted in the property's time zone.
            endDate =
                TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                    DateUtils.getDateToFormat(
                        "yyyy-MM-dd",
                        DateUtils.addYear(DateUtils.getTodayDate(), 5)
                    ),
                    this@FeaturedEventFragment.dataManager.propertyTimezone
                )
            featureEventList = ArrayList()
            recyclerViewAdapter = FeaturedEventAdapter(
                    it,
                    featureEventList,
                    object : OnRecyclerItemClickListener {
                        override fun onItemClick(position: Int) {
                            // Ignores positions outside the current list, since items can be
                            // removed between layout and click.
                            if (position in 0 until featureEventList.size) {
                                val item = featureEventList[position]
                                val bundle = Bundle()
                                bundle.putString(
                                    "toolbarType",
                                    "toolbarWithBackIcon"
                                )
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                // The details screen receives the tapped event's id under
                                // CONTENT_ID.
                                bundle.putString("CONTENT_ID", item.id)
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu, EventDetailsFragment.newInstance(bundle)
                                )
                            }
                        }
                    }
                )
            
        }
    }

    override fun getDataListSize(): Int {
        return featureEventList.size
    }

    /**
     * Adds the placeholder only when no load is considered in progress, so it never appears twice.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            featureEventList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Returns true if a showLoading item is present, or if none is present and no server data
        // is loaded yet. Before the first response this is true, so addLoaderInList adds nothing;
        // after a response with no placeholder it is false, and the placeholder gets added.
        return if (featureEventList.firstOrNull { it.showLoading } == null) {
            !isServerDataLoaded
        } else {
            featureEventList.firstOrNull { it.showLoading }?.showLoading
                ?: !isServerDataLoaded
        }
    }

    /**
     * Strips the loader first, then updates the list for the page that numberOfPages indicates.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val featuredEventListObserver =
        Observer<EventsListResponse> { featuredEventListResponse ->
            removeLoadMoreLoader()
            featuredEventListResponse?.let {
                val list = it.eventData?.eventList
                isServerDataLoaded = true
                // An empty first page clears the list, marks server data as not loaded so the
                // cache may refill it, and posts a size of 0.
                if (list.isNullOrEmpty() && numberOfPages == 1) {
                    featureEventList.clear()
                    isServerDataLoaded = false
                    recyclerViewAdapter?.notifyDataSetChanged()
                    notifyFeaturedEventObserver()
                }
                if (!list.isNullOrEmpty()) {
                    tvNoResults?.gone()
                    // Page one replaces the whole list and reports its size; later pages only
                    // append.
                    if (numberOfPages == 1) {
                        this.featureEventList.clear()
                        this.featureEventList.addAll(list)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        notifyFeaturedEventObserver()
                    } else {
                        // The old size is where new rows start: with 10 rows and 5 new events this
                        // notifies an insert of 5 at position 10.
                        val insertStart = this.featureEventList.size
                        this.featureEventList.addAll(list)
                        recyclerViewAdapter?.notifyItemRangeInserted(insertStart, list.size)
                    }
                }
            }
        }

    /**
     * Posts the current list size, but only when numberOfPages is 1.
     */
    fun notifyFeaturedEventObserver() {
        val size = featureEventList.size
        if (numberOfPages == 1) {
            featuredEventViewModel?.mutableFeaturedEvent?.postValue(size)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun removeLoadMoreLoader() {
        // Removes every item flagged showLoading, refreshes the adapter only if anything remains,
        // then tells the base class loading ended.
        featureEventList.removeAll { it.showLoading }
        if (featureEventList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Posts an empty id to the shared click LiveData; the observer in onViewCreated skips
        // empty ids.
        eventCacheUpdateViewModel?.mutableEventClick?.postValue("")
        featuredEventsBinding = FragmentFeaturedEventsBinding.inflate(inflater, container, false)
        return featuredEventsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any load so addLoaderInList and removeLoadMoreLoader can find the
        // placeholder.
        loadingItem.showLoading = true
        context?.let {
            featuredEventsBinding.rvData.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                    addEndSpacing = false
                )
            )
        }
        // A true value from the shared refresh LiveData reloads the list.
        featuredEventViewModel?.mutableFeaturedEventRefresh?.observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh == true) {
                onRefresh()
            }
        }
        eventCacheUpdateViewModel?.mutableEventClick?.observe(viewLifecycleOwner) { eventId ->
            if (!eventId.isNullOrEmpty()) {
                // Drops observers on the previous event's LiveData so only the latest clicked
                // event is tracked.
                cacheChangeLiveData?.removeObservers(viewLifecycleOwner)
                val cacheChange = eventCacheUpdateViewModel?.getCacheChangeUpdate(eventId)
                cacheChangeLiveData = cacheChange
                cacheChange
                    ?.observe(viewLifecycleOwner) { event ->
                        checkCacheUpdatedEvent(event!!)
                    }
            }
        }
        // Deletions reported through the cache view model go through the same in-place update.
        eventCacheUpdateViewModel?.eventDeleted?.observe(viewLifecycleOwner) { event ->
            checkCacheUpdatedEvent(event!!)
        }
        // Cached events replace the list only until server data has been handled, so a later cache
        // emission does not override fresh results.
        eventListViewModel?.featuredEventListCache?.observe(viewLifecycleOwner) { cachedEvents ->
            if (!isServerDataLoaded) {
                featureEventList.clear()
                featureEventList.addAll(cachedEvents)
                recyclerViewAdapter?.notifyDataSetChanged()
                notifyFeaturedEventObserver()
            }
        }
    }

    /**
     * Matches by id; events without an id or not in this list are ignored. A deleted event is
     * removed and any other match replaces the existing row, and exceptions are printed rather
     * than thrown.
     */
    private fun checkCacheUpdatedEvent(event: EventItem) {
        try {
            if (event.id == null) {
                return
            }
            var index = featureEventList.indexOfFirst { it.id == event.id }
            // the event is not shown in this list
            if (index < 0) {
                return
            }
            if (event.isDeleted == true) {
                featureEventList.removeAt(index)
                recyclerViewAdapter?.notifyItemRemoved(index)
            } else {
                featureEventList[index] = event
                recyclerViewAdapter?.notifyItemChanged(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
