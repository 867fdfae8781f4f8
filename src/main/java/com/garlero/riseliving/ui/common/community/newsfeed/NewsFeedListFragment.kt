/*
 * Shows a paged list of community feed posts, first from a local Realm query and then from server
 * pages requested through NewsFeedViewModel. onViewCreated builds a category list from the "type"
 * argument and poll access, starts an async Realm query whose results fill listNewsFeed until
 * isServerDataLoaded is true, and wires observers on the fragment-scoped and activity-scoped view
 * models. The search string and filter chips live in filterList, and each change to them runs
 * applyFilter, which resets paging and calls getListData to turn filters, type and arguments into
 * a NewsFeedListRequest. Events posted by other screens (delete, edit, new post, comment, like,
 * poll vote) are matched to rows by id and patch listNewsFeed in place.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewsFeedListBinding
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.adapter.NewsFeedListAdapter
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmChangeListener
import io.realm.RealmQuery
import io.realm.RealmResults
import timber.log.Timber

/**
 * Supplies the list, adapter, request building and loading row for the base class hooks it
 * overrides; when the base calls them is decided there.
 */
class NewsFeedListFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Set in onCreateView and only used through safe calls, so view code here does nothing while
     * it is null.
     */
    private var binding: FragmentNewsFeedListBinding? = null
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Activity-scoped, so events posted by other fragments of the same activity reach the
     * observers registered in onViewCreated.
     */
    private val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    /**
     * Activity-scoped as well, so the filter data it holds outlives this fragment and is shared
     * with other fragments of the activity.
     */
    val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()
    private var filterAdapter: NewsFeedFilterChipAdapter? = null
    /**
     * Read from the "type" argument; only 1, 2 and 4 add categories of their own, and any other
     * value leaves only the optional poll category.
     */
    private var newsFeedType = 0
    /**
     * Only read in this file: while it is false the Realm change listener overwrites listNewsFeed
     * with cached rows, and once it is true the cache stops touching the list.
     */
    var isServerDataLoaded = false
    /**
     * The adapter holds this same list object, so after initAdapter it must be changed in place;
     * reassigning it would leave the adapter showing a stale list.
     */
    var listNewsFeed: ArrayList<NewsFeedItem> = ArrayList()
    /**
     * One shared sentinel row; isLoadMoreInProgress checks whether it is last, addLoaderInList
     * appends it and removeLoadMoreLoader removes every row with showLoading set.
     */
    private val loadingItem = NewsFeedItem()
    /**
     * Set when a like is tapped and cleared again when likedNewsFeedItem emits.
     */
    var selectedNewsFeedId = ""
    var searchString = ""
    /**
     * Passed by reference to the chip adapter; when a search is active its chip sits at index 0.
     */
    val filterList = ArrayList<NewsFeedFilter>()
    /**
     * Kept so onDestroyView can detach the change listener from the async query.
     */
    private var cachedFeedResults: RealmResults<NewsFeedItem>? = null

    /**
     * Built anew on each read, so it always carries the current searchString.
     */
    private val searchItem: NewsFeedFilter
        get() = NewsFeedFilter("SEARCH_FILTER", searchString, isFilterVisible = true)

    companion object {
        // "isManagementUpdates" is read only when no filters are set, and
        // "isIntermixedFeedWithManagement" only matters for type 4.
        fun newInstance(type: Int, isManagementUpdates: Boolean, isIntermixedFeedWithManagement: Boolean = false) = NewsFeedListFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putBoolean("isManagementUpdates", isManagementUpdates)
                putBoolean("isIntermixedFeedWithManagement", isIntermixedFeedWithManagement)
            }
        }
    }

    /**
     * The type is read here so it is ready before onViewCreated and getListData use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentNewsFeedListBinding.inflate(inflater, container, false).also {
        binding = it
        newsFeedType = arguments?.getInt("type", 0) ?: 0
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the sentinel so the loader checks, which look only at showLoading, can recognise
        // it.
        loadingItem.showLoading = true
        context?.run {
            // Skipped when the fragment has no context.
            newsFeedFilterViewModel.createFilterList(this)
        }
        val helper = dbHelper
        val arrayTypes = ArrayList<String>()
        // Categories for the local cache query, chosen by type: type 1 and 2 each add one id, and
        // type 4 adds three ids when the intermixed flag is set or one otherwise.
        when(newsFeedType) {
            1 -> {
                arrayTypes.add("56a9e78bd42aba0fd731b1df")
            }
            2 -> {
                arrayTypes.add("5787386661f925afa18240c4")
            }
            4 -> {
                if (arguments != null && requireArguments().getBoolean("isIntermixedFeedWithManagement", false)) {
                    arrayTypes.add("5787386661f925afa18240c4")
                    arrayTypes.add("56a9e78bd42aba0fd731b1df")
                    arrayTypes.add("5787389761f925afa18240c5")
                } else {
                    arrayTypes.add("5787389761f925afa18240c5")
                }
            }
        }
        // The poll category is added for every type whenever poll access is granted.
        if (isServiceCategoryAccess("poll", false)) {
            arrayTypes.add("56ab40b8d42aba0fd731b1e4")
        }
        try {
            // Chaining or() before each equalTo after the first turns the ids into one OR
            // condition, e.g. [A, B] gives servicesCategoryId == A or == B; with no ids no
            // condition is added and every cached NewsFeedItem matches.
            val mealInfoQuery: RealmQuery<NewsFeedItem>? = helper.mRealm.where(NewsFeedItem::class.java)
            arrayTypes.forEachIndexed { index: Int, serviceCategoryId: String ->
                if (index > 0) mealInfoQuery?.or()?.equalTo("servicesCategoryId", serviceCategoryId)
                else mealInfoQuery?.equalTo("servicesCategoryId", serviceCategoryId)
            }
            // findAllAsync returns at once; the listener runs when the results load and again on
            // each later change to matching rows.
            cachedFeedResults = mealInfoQuery?.findAllAsync()
            cachedFeedResults?.addChangeListener(RealmChangeListener<RealmResults<NewsFeedItem>> { results ->
                // Cached posts are shown only until the server list has arrived
                if (!isServerDataLoaded) {
                    listNewsFeed.clear()
                    // copyFromRealm gives unmanaged copies, so later edits such as pollAnswer = 1
                    // in updatePollListItem need no Realm write transaction.
                    listNewsFeed.addAll(helper.mRealm.copyFromRealm(results))
                    recyclerViewAdapter?.notifyDataSetChanged()
                    checkDataExistOrNot()
                }
            })
        } catch (e: Exception) {
            // A failed query is only logged; the list keeps whatever it held.
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
        // Chips scroll horizontally in their own row.
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.rvFilterChipView?.setNestedScrollingEnabled(false)
        binding?.rvFilterChipView?.setLayoutManager(layoutManager)
        // Left null without a context, so applyFilter's refresh of the chips is then skipped.
        filterAdapter = context?.let {
            NewsFeedFilterChipAdapter(it, filterList, NewsFeedFilterChipListener(this))
        }
        binding?.rvFilterChipView?.setAdapter(filterAdapter)
        // Server page results and like updates are handled by helper observer classes that receive
        // this fragment.
        newsFeedViewModel.newsFeedListPostEvent.observe(viewLifecycleOwner, NewsFeedLiveDataObserver1(this)::invoke)
        newsFeedViewModel.updateNewsFeedLikeEvent.observe(viewLifecycleOwner, NewsFeedLiveDataObserver2(this)::invoke)
        // Null or empty ids are ignored by updateNewsFeedList.
        newsFeedSharedViewModel.deletedNewsFeed.observe(viewLifecycleOwner) { deletedId: String? ->
            updateNewsFeedList(deletedId, true, null)
        }
        // The edited item replaces the row with the same id.
        newsFeedSharedViewModel.newsFeedEditedListItem.observe(viewLifecycleOwner) { editedItem: NewsFeedItem? ->
            if (editedItem != null) {
                updateNewsFeedList(editedItem.id, false, editedItem)
            }
        }
        // New posts go to the top of the list.
        newsFeedSharedViewModel.newsFeedItem.observe(viewLifecycleOwner) { newsFeedItem: NewsFeedItem? ->
            if (newsFeedItem != null) {
                addNewsFeedItem(newsFeedItem)
            }
        }
        // No replacement item is passed, so the matching row is only redrawn from the object it
        // already holds.
        newsFeedSharedViewModel.commentedNewsFeedItem.observe(viewLifecycleOwner) { newsFeedId: String? ->
            updateNewsFeedList(newsFeedId, false, null)
        }
        newsFeedSharedViewModel.likedNewsFeedItem.observe(viewLifecycleOwner) { newsFeedId: String? ->
            updateNewsFeedList(newsFeedId, false, null)
        }
        // Rebuilds filterList from the latest filters, e.g. search "pool" plus one sort chip gives
        // [search chip, sort chip], then reloads from the first page.
        newsFeedFilterViewModel.mutableNewsFeedFilter.observe(viewLifecycleOwner) { filters: ArrayList<NewsFeedFilter>? ->
            // Rebuild the chips, keeping the current search on top
            filterList.clear()
            if (searchString.isNotEmpty()) {
                filterList.add(searchItem)
            }
            filters?.let { filterList.addAll(it) }
            applyFilter()
        }
        // A second observer on the same LiveData; both run on each emission.
        newsFeedSharedViewModel.likedNewsFeedItem.observe(viewLifecycleOwner) {
            selectedNewsFeedId = ""
        }
        newsFeedSharedViewModel.votedPollItemId.observe(viewLifecycleOwner) { votedPollItemId: String? ->
            updatePollListItem(votedPollItemId)
        }
    }

    /**
     * Listeners are removed before the view goes away so a later Realm change cannot write into
     * the list or adapter of a destroyed view.
     */
    override fun onDestroyView() {
        cachedFeedResults?.removeAllChangeListeners()
        cachedFeedResults = null
        super.onDestroyView()
    }

    /**
     * Creates a fresh list and an adapter bound to it; later code must mutate this list and not
     * replace it.
     */
    override fun initAdapter() {
        listNewsFeed = ArrayList()
        context?.let {
            recyclerViewAdapter = NewsFeedListAdapter(
                it,
                listNewsFeed,
                dbHelper,
                dataManager,
                object : NewsFeedListAdapter.NewsFeedAdapterListener {
                    override fun onItemClick(position: Int) {
                        // Rejects negative or out-of-range positions so a click on a row that is
                        // gone cannot throw.
                        if (position >= 0 && position < listNewsFeed.size) {
                            openNewsFeedDetail(listNewsFeed[position])
                        }
                    }

                    // Sends the opposite of the current isLiked; the row itself is not changed
                    // here, and the server result arrives through updateNewsFeedLikeEvent.
                    override fun onClickLike(position: Int) {
                        if (position >= 0 && position < listNewsFeed.size) {
                            selectedNewsFeedId = listNewsFeed[position].id
                            val request = UpdateLikePostRequest()
                            request.newsId = listNewsFeed[position].id
                            request.usersId = dataManager?.userId
                            request.likeStatus = !listNewsFeed[position].isLiked
                            newsFeedViewModel.updateLikeStatus(request)
                        }
                    }
                })
        }
    }

    /**
     * The item is handed over through the shared view model, not the bundle, which carries only
     * the id and toolbar flags; the reset calls run before the new item is posted.
     */
    private fun openNewsFeedDetail(newsFeedItem: NewsFeedItem?) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("service_id", newsFeedItem?.id)
        newsFeedSharedViewModel.resetEditedNewsFeedItemPreviousInstance()
        // Rows in the poll category open PollDetailFragment; every other row opens
        // NewsFeedDetailFragment.
        if (newsFeedItem?.servicesCategoryId == "56ab40b8d42aba0fd731b1e4") {
            newsFeedSharedViewModel.resetPollDetailPreviousInstance()
            newsFeedSharedViewModel.mutableSetPollDetail.postValue(newsFeedItem)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                PollDetailFragment.newInstance(bundle)
            )
        } else {
            newsFeedSharedViewModel.resetNewFeedDetailPreviousInstance()
            newsFeedSharedViewModel.mutableSetNewsFeedDetail.postValue(newsFeedItem)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                NewsFeedDetailFragment.newInstance(bundle)
            )
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        WrapContentLinearLayoutManager(activity)

    /**
     * Reading the last row of an empty list throws, which is caught and logged, so an empty list
     * reports false.
     */
    override fun isLoadMoreInProgress(): Boolean {
            try {
                val newsFeedItem = listNewsFeed[listNewsFeed.size - 1]
                return newsFeedItem.showLoading
            } catch (e: java.lang.Exception) {
                Timber.e("NewsFeedListFragment - isLoadMoreInProgress - errMessage: ${e.message}")
            }
            return false
        }

    /**
     * Appends at most one loader row; the adapter is not notified here.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            listNewsFeed.add(loadingItem)
        }
    }

    /**
     * Removes every loader row; the adapter is refreshed only when rows remain, and
     * onContentLoadEnd runs in both cases.
     */
    fun removeLoadMoreLoader() {
        listNewsFeed.removeAll { newsFeedItem: NewsFeedItem -> newsFeedItem.showLoading }
        if (!listNewsFeed.isEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * Replaces any earlier search chip, e.g. searching "gym" and then "" adds the chip, then
     * removes it and reloads with no search.
     */
    fun searchNewsFeed(searchString: String) {
        this.searchString = searchString
        val index = filterList.indexOfFirst { it.filterType == "SEARCH_FILTER" }
        if (index in 0 until filterList.size) {
            filterList.removeAt(index)
        }
        if (this.searchString.isNotEmpty()) {
            // Only add if the search query is not empty
            filterList.add(
                0,
                NewsFeedFilter(
                    "SEARCH_FILTER",
                    this.searchString,
                    isFilterVisible = true
                )
            )
        }
        applyFilter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applyFilter() {
        val isFilterVisible = filterList.any { it.isFilterVisible }
        binding?.rvFilterChipView?.setVisible(filterList.isNotEmpty() && isFilterVisible)
        binding?.viewDivider?.setVisible(filterList.isNotEmpty() && isFilterVisible)
        filterAdapter?.notifyDataSetChanged()
        if (filterList.isNotEmpty() && isFilterVisible) {
            binding?.veilRecyclerView?.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_60dp)
            )
        } else {
            binding?.veilRecyclerView?.setPadding(0, 0, 0, 0)
        }
        resetPagination()
        binding?.refreshLayout?.setRefreshing(true)
        getListData(numberOfPages)
    }

    /**
     * A matching id either removes the row or redraws it, replacing it first when an edited item
     * is given; ids that are null, empty or not in the list change nothing.
     */
    fun updateNewsFeedList(id: String?, isDeleteAction: Boolean, editedNewsFeedItem: NewsFeedItem?) {
        if (!id.isNullOrEmpty()) {
            val position = listNewsFeed.indexOfFirst { it.id == id }
            if (position in 0 until listNewsFeed.size) {
                val newsFeedItem = listNewsFeed[position]
                if (isDeleteAction) {
                    listNewsFeed.remove(newsFeedItem)
                    recyclerViewAdapter?.notifyItemRemoved(position)
                } else {
                    editedNewsFeedItem?.let {
                        listNewsFeed[position] = it
                    }
                    recyclerViewAdapter?.notifyItemChanged(position)
                }
                // Runs after any match, delete or edit, and then the empty-state views are
                // updated.
                newsFeedSharedViewModel.mutableNewsFeedDeleteId.postValue("")
                checkDataExistOrNot()
            }
        }
    }

    /**
     * An item with an empty id is not inserted, but the empty-state check still runs.
     */
    fun addNewsFeedItem(newsFeedItem: NewsFeedItem) {
        if (newsFeedItem.id.isNotEmpty()) {
            listNewsFeed.add(0, newsFeedItem)
            recyclerViewAdapter?.notifyItemInserted(0)
        }
        checkDataExistOrNot()
    }

    /**
     * Does nothing until the base class reports the fragment initialized.
     */
    override fun getListData(page: Int) {
        if (isFragmentInitialized) {
            val request = NewsFeedListRequest()
            if (searchString.isNotEmpty()) {
                request.searchTitle = searchString
            }
            // The search chip counts as a filter, so a search alone takes this branch: categories
            // come from the type plus poll access, no sort is set, and "isManagementUpdates" is
            // not read.
            if (filterList.isNotEmpty()) {
                var isAuthorView = false
                for (newsFeedFilter in filterList) {
                    when(newsFeedFilter.filterType) {
                        "MY_POST_COMMENT_LIKE_FILTER" -> {
                            if(newsFeedFilter.postFilter == "MY_LIKED_FILTER") {
                                request.myLiked = true
                            } else if(newsFeedFilter.postFilter == "MY_COMMENT_FILTER") {
                                request.myCommented = true
                            } else if(newsFeedFilter.postFilter == dataManager?.userId) {
                                dataManager?.userId?.let { request.myPost = it }
                            }
                        }
                        "POST_BY_TYPE_FILTER" -> {
                            // Categories accumulate across chips; the third case adds two ids and
                            // sets userTypeId to "4".
                            when (newsFeedFilter.postFilter) {
                                "56ab40b8d42aba0fd731b1e4" -> {
                                    request.serviceCategoryId = request.serviceCategoryId.plus("56ab40b8d42aba0fd731b1e4")
                                }
                                "5787386661f925afa18240c4" -> {
                                    request.serviceCategoryId = request.serviceCategoryId.plus("5787386661f925afa18240c4")
                                }
                                "5787389761f925afa18240c5" -> {
                                    request.serviceCategoryId = request.serviceCategoryId.plus("5787389761f925afa18240c5")
                                    request.serviceCategoryId = request.serviceCategoryId.plus("5787386661f925afa18240c4")
                                    request.userTypeId = "4"
                                }
                                "56a9e78bd42aba0fd731b1df" -> {
                                    request.serviceCategoryId = request.serviceCategoryId.plus("56a9e78bd42aba0fd731b1df")
                                }
                            }
                            // Set for any post type chip, even one whose value matches no case,
                            // which then sends no category from that chip.
                            isAuthorView = true
                        }
                        "SORT_TYPE_FILTER" -> {
                            request.sortField = newsFeedFilter.sortField
                            request.sortOrder = newsFeedFilter.sortOrder
                        }
                    }
                }
                // Without a post type chip the categories fall back to the type, as in the
                // unfiltered branch, plus poll access.
                if (!isAuthorView) {
                    when(newsFeedType) {
                        1 -> {
                            request.serviceCategoryId = arrayOf("56a9e78bd42aba0fd731b1df")
                        }
                        2 -> {
                            request.serviceCategoryId = arrayOf("5787386661f925afa18240c4")
                        }
                        4 -> {
                            if (arguments != null && requireArguments().getBoolean("isIntermixedFeedWithManagement", false)) {
                                setNewsServiceCategoryId(request)
                            } else {
                                request.serviceCategoryId = arrayOf("5787389761f925afa18240c5")
                            }
                        }
                    }
                    if (isServiceCategoryAccess("poll", false)) {
                        request.serviceCategoryId = request.serviceCategoryId.plus("56ab40b8d42aba0fd731b1e4")
                    }
                }
            } else {
                when(newsFeedType) {
                    1 -> {
                        request.serviceCategoryId = arrayOf("56a9e78bd42aba0fd731b1df")
                    }
                    2 -> {
                        request.serviceCategoryId = arrayOf("5787386661f925afa18240c4")
                    }
                    4 -> {
                        if (arguments != null && requireArguments().getBoolean("isIntermixedFeedWithManagement", false)) {
                            setNewsServiceCategoryId(request)
                        } else {
                            request.serviceCategoryId = arrayOf("5787389761f925afa18240c5")
                        }
                    }
                }
                // For management updates the poll category is left out when the type is 2.
                if (arguments != null && requireArguments().getBoolean("isManagementUpdates", false)) {
                    if (isServiceCategoryAccess("poll", false) && newsFeedType != 2) {
                        request.serviceCategoryId = request.serviceCategoryId.plus("56ab40b8d42aba0fd731b1e4")
                    }
                } else {
                    if (isServiceCategoryAccess("poll", false)) {
                        request.serviceCategoryId = request.serviceCategoryId.plus("56ab40b8d42aba0fd731b1e4")
                    }
                }
                // Default sort is applied only when there are no filters at all.
                request.sortField = "published_date"
                request.sortOrder = "desc"
            }
            request.pageNumber = page
            newsFeedViewModel.getNewsFeedPostList(request)
        }
    }

    /**
     * Always appends the first id, then adds the others by access: "news" and "emrgncy" give three
     * ids, only "emrgncy" the first two, only "news" the first and third, neither just the first.
     */
    private fun setNewsServiceCategoryId(request: NewsFeedListRequest) {
        if (isServiceCategoryAccess("news", false) && isServiceCategoryAccess("emrgncy", false)) {
            request.serviceCategoryId = request.serviceCategoryId.plus("5787389761f925afa18240c5")
            request.serviceCategoryId = request.serviceCategoryId.plus("5787386661f925afa18240c4")
            request.serviceCategoryId = request.serviceCategoryId.plus("56a9e78bd42aba0fd731b1df")
        } else if (!isServiceCategoryAccess("news", false) && isServiceCategoryAccess("emrgncy", false)) {
            request.serviceCategoryId = request.serviceCategoryId.plus("5787389761f925afa18240c5")
            request.serviceCategoryId = request.serviceCategoryId.plus("5787386661f925afa18240c4")
        } else if (isServiceCategoryAccess("news", false) && !isServiceCategoryAccess("emrgncy", false)) {
            request.serviceCategoryId = request.serviceCategoryId.plus("5787389761f925afa18240c5")
            request.serviceCategoryId = request.serviceCategoryId.plus("56a9e78bd42aba0fd731b1df")
        } else {
            request.serviceCategoryId = request.serviceCategoryId.plus("5787389761f925afa18240c5")
        }
    }

    /**
     * Sets pollAnswer to 1 on the row with the voted id and redraws it; the shared id is posted
     * back empty only after a match.
     */
    private fun updatePollListItem(votedPollItemId: String?) {
        if (!votedPollItemId.isNullOrEmpty()) {
            val index = listNewsFeed.indexOfFirst { it.id == votedPollItemId }
            if (index in 0 until listNewsFeed.size) {
                listNewsFeed[index].pollAnswer = 1
                recyclerViewAdapter?.notifyItemChanged(index)
                newsFeedSharedViewModel.mutableVotedPollItemId.postValue("")
            }
        }
    }

    /**
     * Includes the loader row when one is present.
     */
    override fun getDataListSize(): Int = listNewsFeed.size

    override fun isContentLoadAlwaysNeeded(): Boolean = true

    fun showNewsFeedFilter() {
        // Returns early when the fragment is not attached, before touching the view model or the
        // back stack.
        if (!isAdded) {
            return
        }
        val bundle = bundleOf(
            "toolbarType" to "toolbarWithBackIcon",
        )
        // The post type list is refreshed before the filter screen is opened.
        newsFeedFilterViewModel.updatePostTypeList()
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            NewsFeedFilterFragment.newInstance(bundle)
        )
    }

    /**
     * With a search or visible chips an empty list shows clSearchError, otherwise tvNoResults; a
     * list holding only the loader row counts as not empty.
     */
    fun checkDataExistOrNot() {
        if (searchString.isNotEmpty() || binding?.rvFilterChipView?.isVisible() == true){
            binding?.clSearchError?.setVisible(listNewsFeed.isEmpty())
            binding?.tvNoResults?.gone()
        } else {
            binding?.tvNoResults?.setVisible(listNewsFeed.isEmpty())
            binding?.clSearchError?.gone()
        }
    }
}
