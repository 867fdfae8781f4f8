/*
 * Paged list of events for one event type. It is fed first from the local cache and then from the
 * server, and its filter chips (search, past, my events, attending, date range) become request
 * parameters. getListData builds a request from the fragment's filter state, and eventListObserver
 * drops the loading row, replaces the list on page 1 and appends later pages. An unfiltered first
 * page is also written to the database and kept in tempList. applyFilter rebuilds every filter
 * flag from filterList, resets paging and reloads. Activity-scoped view models bring in filter
 * changes, per-event cache updates and deletions.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.list.view.adapter.EventListAdapter
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Argument key for the event type; newInstance and the reads below use the same literal.
 */
const val EVENT_TYPE = "type"

class EventListFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Backing list shared with EventListAdapter; initAdapter replaces this field and the adapter
     * together so both refer to one list.
     */
    var eventItemList: ArrayList<EventItem> = arrayListOf()
    /**
     * Single sentinel row for load-more, recognised by showLoading, which is set true in
     * onViewCreated.
     */
    val loadingItem = EventItem()
    private val eventListViewModel: EventListViewModel by activityViewModels()
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    private val eventCacheUpdateViewModel: EventCacheViewModel by activityViewModels()
    private val filterList: ArrayList<NewsFeedFilter> = arrayListOf()
    private var filterAdapter: NewsFeedFilterChipAdapter? = null
    private var startDate = ""
    private var endDate = ""
    /**
     * The filter flags and dates below are recomputed by applyFilter from filterList every time it
     * runs.
     */
    private var isDateFilterApplied = false
    private var isFilterApplied = false
    private var isPastEvents = false
    private var searchString = ""
    private var isMyEvent = false
    private var isSelfAttendingEvent = false
    /**
     * Set after an add or update result; the next unfiltered first page is then passed once to
     * updateEventDB.
     */
    private var isEventDBUpdate = false
    /**
     * Once true, later cache emissions are ignored so cached rows are not appended to server data.
     */
    var isServerDataLoaded = false
    /**
     * Holds the last unfiltered first page; applyFilter shows it at once when the past and date
     * filters are cleared.
     */
    private val tempList = arrayListOf<EventItem>()
    private var fragmentListEventsBinding: FragmentEventsBinding? = null
    /**
     * Kept so the previous per-event cache observer can be removed before the next clicked event
     * is observed.
     */
    private var cacheChangeLiveData: LiveData<*>? = null
    companion object{
        fun newInstance(type: Int): EventListFragment {
            val eventListFragment = EventListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            eventListFragment.arguments = bundle
            return eventListFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears any pending clicked-event id; the observer ignores empty values, so nothing is
        // looked up on attach.
        eventCacheUpdateViewModel.mutableEventClick?.postValue("")
        fragmentListEventsBinding = FragmentEventsBinding.inflate(inflater, container, false)
        return fragmentListEventsBinding?.root
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Reads the last row; an empty list throws, which is logged and reported as not loading.
        try {
            return eventItemList[eventItemList.size - 1].showLoading
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("EventListFragment - isLoadMoreInProgress - errMessage: ${e.message}")
        }
        return false
    }

    override fun addLoaderInList() {
        // Prevents appending a second loader while the last row already is one.
        if (!isLoadMoreInProgress()) {
            eventItemList.add(loadingItem)
        }
    }

    override fun getDataListSize(): Int {
        return eventItemList.size
    }

    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        if (isServiceCategoryAccess("events")) {
            // Uses the default window (now to five years ahead) unless a past or date filter is
            // active. Example: only a my-events chip gives filter applied true, past false and
            // date false, so the dates reset.
            if (!isFilterApplied || (!isPastEvents && !isDateFilterApplied)) {
                dateReset()
            }
            val getEventsListRequest = GetEventsListRequest()
            getEventsListRequest.pageNumber = page
            getEventsListRequest.startDate = startDate
            getEventsListRequest.endDate = endDate
            getEventsListRequest.isPastEvents = isPastEvents
            getEventsListRequest.myEvents = isMyEvent
            getEventsListRequest.isSelfAttendingEvents = isSelfAttendingEvent
            // searchTitle stays null when the search is empty.
            if (searchString.isNotEmpty()) {
                getEventsListRequest.searchTitle = searchString
            }
            // The reply is handled by eventListObserver, bound to the view lifecycle.
            eventListViewModel.getEventList(getEventsListRequest)?.observe(
                viewLifecycleOwner,
                eventListObserver
            )
        } else {
            // Without events access no request is made; the loader is removed and loading ends.
            removeLoadMoreLoader()
        }
    }

    override fun initAdapter() {
        eventItemList = arrayListOf()
        dateReset()
        recyclerViewAdapter = EventListAdapter(
            context,
            eventItemList,
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Ignores click positions outside the current list.
                    if (position in eventItemList.indices) {
                        redirectOnEventsDetailsScreen(
                            eventItemList[position].id, eventItemList[position]
                        )
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the sentinel so isLoadMoreInProgress and removeLoadMoreLoader can find it by
        // showLoading.
        loadingItem.showLoading = true
        setSpaceItemDecoration()
        // Rebuilds the chips from the filter screen's result with any active search chip first.
        // Only the non-search filters are mirrored into the view model before the filters are
        // applied again.
        eventFilterViewModel.mutableEventFilter.observe(
            viewLifecycleOwner
        ) { filterListArray ->
            filterList.clear()
            eventFilterViewModel.eventFilterList.clear()
            if (searchString.isNotEmpty()) {
                filterList.add(
                    NewsFeedFilter(
                        filterType = "SEARCH_FILTER",
                        filterName = searchString,
                        isFilterVisible = true
                    )
                )
            }
            filterList.addAll(filterListArray)
            eventFilterViewModel.eventFilterList.addAll(filterListArray)
            applyFilter()
        }

        // A non-empty value is a clicked event id; its cache LiveData replaces the previous one,
        // and checkCacheUpdatedEvent posts empty afterwards.
        eventCacheUpdateViewModel.mutableEventClick?.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                cacheChangeLiveData?.removeObservers(viewLifecycleOwner)
                eventCacheUpdateViewModel.getCacheChangeUpdate(it)
                    ?.also { liveData -> cacheChangeLiveData = liveData }
                    ?.observe(viewLifecycleOwner) { eventItem ->
                        checkCacheUpdatedEvent(eventItem)
                    }
            }
        }

        // Reload the list after an event was deleted
        eventCacheUpdateViewModel.eventDeleted?.observe(viewLifecycleOwner) {
            // A deletion reloads from the first page rather than patching the list.
            resetPagination()
            getListData(numberOfPages)
        }

        // Cached rows for this type are appended only until the first server reply sets
        // isServerDataLoaded.
        eventListViewModel.getEventListCache(arguments?.getInt("type") ?: 0)
            ?.observe(viewLifecycleOwner) {
                if (!isServerDataLoaded) {
                    eventItemList.addAll(it)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }


        // The filter chips scroll horizontally.
        val layoutManager = WrapContentLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        fragmentListEventsBinding?.rvFilterChipView?.isNestedScrollingEnabled = false
        fragmentListEventsBinding?.rvFilterChipView?.layoutManager = layoutManager
        filterAdapter = context?.let { context ->
            NewsFeedFilterChipAdapter(
                context,
                filterList,
                object : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                    // Removing the search chip also clears searchString, so the next request has
                    // no searchTitle.
                    override fun deleteFilter(position: Int) {
                        if (position in filterList.indices) {
                            if (filterList[position].filterType == "SEARCH_FILTER") {
                                searchString = ""
                            }
                            filterList.removeAt(position)
                            // Cleared before applyFilter and refilled from filterList afterwards,
                            // so the view model ends up with the remaining chips, search chip
                            // included.
                            eventFilterViewModel.eventFilterList.clear()
                            applyFilter()
                            eventFilterViewModel.eventFilterList.addAll(filterList)
                        }
                    }
                }
            )
        }
        fragmentListEventsBinding?.rvFilterChipView?.adapter = filterAdapter
    }

    /**
     * Patches one row from the cache by id; items without an id and ids not in the list are
     * ignored.
     */
    fun checkCacheUpdatedEvent(eventItem: EventItem) {
        try {
            if (eventItem.id != null) {
                val position = eventItemList.indexOfFirst {
                    it.id == eventItem.id
                }
                if (position >= 0) {
                    // A deleted event is removed in place, and the empty-state views are
                    // refreshed.
                    if (eventItem.isDeleted == true) {
                        eventItemList.removeAt(position)
                        recyclerViewAdapter?.notifyItemRemoved(position)
                        checkDataExistOrNot()
                    } else {
                        // Keep the occurrences of a filtered recurring event
                        val oldEventItem = if (isFilterApplied && eventItemList[position].isRecurringEvent) {
                            eventItemList[position]
                        } else {
                            null
                        }
                        eventItemList[position] = eventItem
                        if (oldEventItem != null) {
                            eventItemList[position].eventOccurrenceList = oldEventItem.eventOccurrenceList
                        }
                        recyclerViewAdapter?.notifyItemChanged(position)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is only printed; the click id is still reset below.
            e.printStackTrace()
        }
        // Resets the clicked id whether or not a row changed.
        eventCacheUpdateViewModel.mutableEventClick?.postValue("")
    }

    private fun redirectOnEventsDetailsScreen(eventId: String?, eventItem: EventItem?) {
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
            putString("CONTENT_ID", eventId)
            // A selected date is passed only under the past-events filter and only when the row
            // has a recurring start time. It is never passed on the add/update path, where the
            // item is null.
            if (isFilterApplied && isPastEvents) {
                if (!eventItem?.recurringEventStartTime.isNullOrEmpty()) {
                    putString("SELECTED_DATE", eventItem?.recurringEventStartTime)
                }
            }
        }
        // Opens the details on the active menu's back stack.
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            EventDetailsFragment.newInstance(bundle)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private val eventListObserver =
        Observer<EventsListResponse> { response ->
            removeLoadMoreLoader()
            val eventsListData = response.eventData?.eventList
            // A non-empty error message or a missing results list counts as failure; displayError
            // may receive null.
            if (response.errorMessage?.isNotEmpty() == true || eventsListData == null) {
                displayError(response.errorMessage)
            } else {
                isServerDataLoaded = true
                // Fewer than 10 rows marks the last page. For example, 7 results set isLastPage,
                // while 10 leave paging open.
                if (eventsListData.isEmpty() || eventsListData.size < 10) {
                    isLastPage = true
                }
                //Save default feed to DB
                if (numberOfPages == 1) {
                    // Page 1 replaces everything the list held, including cached rows.
                    eventItemList.clear()
                    // Only the unfiltered feed is stored, keyed in the database by eventType equal
                    // to this fragment's type argument.
                    if (!isFilterApplied) {
                        tempList.clear()
                        tempList.addAll(eventsListData)
                        dbHelper.updateArrayListDBAsync(
                            fieldName = "eventType",
                            fieldValue = arguments?.getInt("type") ?: 0,
                            realmObject = EventItem(),
                            list = eventsListData
                        )
                        // Runs only on the unfiltered first page after onEventAddUpdateProcess,
                        // and then clears the flag.
                        if (isEventDBUpdate) {
                            eventCacheUpdateViewModel.updateEventDB(tempList)
                            isEventDBUpdate = false
                        }
                    }
                }
                // Counts up after each successful page, so the next getListData(numberOfPages)
                // asks for the following page.
                numberOfPages += 1
                eventItemList.addAll(eventsListData)
                recyclerViewAdapter?.notifyDataSetChanged()
                checkDataExistOrNot()
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeLoadMoreLoader() {
        // Removes every loader row, not only the last one.
        eventItemList.removeAll {
            it.showLoading
        }
        if (eventItemList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        // Lets the base class end its loading state.
        onContentLoadEnd()
    }

    /**
     * Keeps at most one search chip, at index 0; an empty string only removes it. Reapplying
     * resets paging and reloads.
     */
    fun searchEvent(searchString: String) {
        this.searchString = searchString
        val position = filterList.indexOfFirst {
            it.filterType == "SEARCH_FILTER"
        }
        if (position in filterList.indices) {
            filterList.removeAt(position)
        }
        if (this.searchString.isNotEmpty()) {
            filterList.add(
                0,
                NewsFeedFilter(
                    filterType = "SEARCH_FILTER",
                    filterName = this.searchString,
                    isFilterVisible = true
                )
            )
        }
        applyFilter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyFilter() {
        fragmentListEventsBinding?.rvFilterChipView?.setVisible(filterList.isNotEmpty())
        fragmentListEventsBinding?.viewDivider?.setVisible(filterList.isNotEmpty())
        filterAdapter?.notifyDataSetChanged()
        // Adds 20dp of bottom padding while chips are shown and none otherwise.
        if (filterList.isNotEmpty()){
            fragmentListEventsBinding?.veilRecyclerView?.setPadding(
                0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            )
        }else{
            fragmentListEventsBinding?.veilRecyclerView?.setPadding(
                0, 0, 0, 0
            )
        }

        // Rebuilds every flag from the chips in order, so a later chip of the same type wins. For
        // example, with two date chips the second range is sent.
        isFilterApplied = filterList.isNotEmpty()
        isPastEvents = false
        isMyEvent = false
        isSelfAttendingEvent = false
        isDateFilterApplied = false
        startDate = ""
        endDate = ""
        if (filterList.isNotEmpty()) {
            filterList.forEach {
                when (it.filterType) {
                    "PAST_EVENT_TYPE_FILTER" -> {
                        // A date chip that comes later still sets the dates while isPastEvents
                        // stays true, and the request then sends both.
                        startDate = ""
                        endDate = ""
                        isPastEvents = true
                    }

                    "MY_EVENT_TYPE_FILTER" -> {
                        isMyEvent = true
                    }

                    "DATE_TYPE_FILTER" -> {
                        startDate = it.startDate
                        endDate = it.endDate
                        isDateFilterApplied = true
                    }

                    "I_AM_ATTENDING_EVENT_TYPE_FILTER" -> {
                        isSelfAttendingEvent = true
                    }
                }
            }
        }

        // With no date range and no past filter, the default window is set and the stored
        // unfiltered page is shown while the new request runs.
        if (startDate.isEmpty() && !isPastEvents) {
            dateReset()
            if (tempList.isNotEmpty()) {
                eventItemList.clear()
                eventItemList.addAll(tempList)
                checkDataExistOrNot()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        resetPagination()
        fragmentListEventsBinding?.refreshLayout?.isRefreshing = true
        // Cancels the pending request keyed by this type's number before requesting page data
        // again.
        eventListViewModel.cancelRequest((arguments?.getInt("type") ?: 0).toString())
        getListData(numberOfPages)
        Timber.d(
            "observeOnEventFilter, startDate: $startDate, endDate: $endDate," +
                    " isFilterApplied : $isFilterApplied, EVENT_TYPE : ${arguments?.getInt("type")}"
        )
    }

    /**
     * An empty filtered list shows the search-error view and an empty unfiltered list shows the
     * no-results text; otherwise both stay hidden.
     */
    private fun checkDataExistOrNot() {
        fragmentListEventsBinding?.clSearchError?.gone()
        fragmentListEventsBinding?.tvNoResults?.gone()
        if (isFilterApplied && eventItemList.size == 0) {
            fragmentListEventsBinding?.clSearchError?.visible()
        } else if (!isFilterApplied && eventItemList.size == 0) {
            fragmentListEventsBinding?.tvNoResults?.visible()
        }
    }

    /**
     * Flags that the next unfiltered first page also goes to updateEventDB, then opens the saved
     * event's details without a list item.
     */
    fun onEventAddUpdateProcess(data: Intent?) {
        isEventDBUpdate = true
        redirectOnEventsDetailsScreen(data?.getStringExtra("service_id"), null)
    }

    fun showEventFilter() {
        // Does nothing while detached. Otherwise the current chips are handed to the filter screen
        // through the shared view model before it opens.
        if (!isAdded) {
            return
        }
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
        }
        eventFilterViewModel.updateList(filterList)
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            EventFilterFragment.newInstance(bundle)
        )
    }

    private fun dateReset() {
        // The window runs from now in the property's time zone to the end of the day five years
        // after today.
        startDate = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.getPropertyTimezone())
        endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
            DateUtils.getDateToFormat(
                "yyyy-MM-dd", DateUtils.addYear(
                    DateUtils.getTodayDate(), 5
                )
            ), dataManager.getPropertyTimezone()
        )
    }

    override fun onDestroy() {
        // Clears the shared filter list in the activity-scoped view model, so a new instance
        // starts without filters.
        filterList.clear()
        eventFilterViewModel.eventFilterList.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen-view name depends on whether the user is a resident or staff.
        if (dataManager.isResident){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventsListFragment)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffEventsListFragment)
        }
    }
}
