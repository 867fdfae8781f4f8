/*
 * Shows a property's amenities as a two-column grid, or as a single-column list while searching.
 * Cached local items appear first, then pages of 20 come from the server through separate LiveData
 * streams for the full list, a category's list and search results. All streams write into
 * amenityList, the list the adapter holds. Entering search mode moves the current items into
 * tempAmenityList and brings them back when the query gets shorter than two characters. Tapping an
 * item opens a nested category list, a details screen or a sub-category screen, chosen from the
 * item's type fields.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.FragmentAmenitiesBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.available.AmenityAdapter
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.utils.WrapContentGridLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Argument key; when true, the search and my-reservation icons are shown even after a title has
 * hidden them.
 */
const val ADDED_FROM_FEATURES: String = "added_from_features"

class AmenityListFragment : BaseFragmentWithScrollRecyclerView() {

    private var fragmentAmenitiesBinding: FragmentAmenitiesBinding? = null
    /**
     * Decides the layout manager, which request getListData sends, and whether full-list results
     * are shown or kept in tempAmenityList.
     */
    private var isSearchViewActive: Boolean = false
    private var amenityCategoryId: String? = null
    private var title: String? = null
    private var searchText: String = ""
    /**
     * Set on any server success; after that, local-list results are ignored, so cached rows are
     * not added after server rows.
     */
    private var isServerDataLoaded: Boolean = false
    /**
     * Defaults to true; the toolbar container is shown only when the "hide_nav_bar" argument is
     * false.
     */
    private var hideNavBar: Boolean = true
    /**
     * Holds the items that were shown before search began; they are restored when the query is
     * cleared or shortened to one character.
     */
    private val tempAmenityList: ArrayList<AvailableReservationsItem> = ArrayList()
    private val amenitiesListViewModel: AmenitiesListViewModel by viewModels()

    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * The same instance is reused as the loading row each time; its showLoading flag is set in
     * onViewCreated.
     */
    private val loadingItem = AvailableReservationsItem()

    var amenityList: ArrayList<AvailableReservationsItem> = ArrayList()

    override fun getDataListSize(): Int = amenityList.size

    /**
     * Search results use a single-column list; otherwise a two-column grid sizes each cell from
     * the adapter's view type.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = (if (isSearchViewActive) LinearLayoutManager(context) else {
            WrapContentGridLayoutManager(activity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View type 3 spans both columns, view type 1 a single column
                        return when (recyclerViewAdapter?.getItemViewType(position)) {
                            3 -> 2
                            1 -> 1
                            else -> -1
                        }
                    }
                }
            }
        })

    /**
     * Reads the last element, so it needs a non-empty amenityList.
     */
    override fun isLoadMoreInProgress(): Boolean = amenityList[amenityList.size - 1].showLoading


    /**
     * Adds the loader only when the last row is not already a loader, so two loaders never sit
     * side by side at the end.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            amenityList.add(loadingItem)
        }
    }

    /**
     * Leaves search mode and restores the normal toolbar and background. It then reloads the
     * cached list for the current category, or for all amenities when amenityCategoryId is null.
     */
    fun closeSearchView() {
        searchText = ""
        fragmentAmenitiesBinding?.etSearch?.setText("")
        hideKeyboard(fragmentAmenitiesBinding?.rootView)
        fragmentAmenitiesBinding?.tvNoResults?.gone()
        isSearchViewActive = false
        // Cleared so the coming local-list result is accepted again.
        isServerDataLoaded = false

        fragmentAmenitiesBinding?.clSearchToolbar?.gone()
        fragmentAmenitiesBinding?.clToolBar?.visible()

        context?.run {
            fragmentAmenitiesBinding?.rootView?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.defaultThemeColor
                )
            )
        }
        // Both lists are emptied, so nothing from the search session is left when the cached items
        // arrive.
        tempAmenityList.clear()
        resetLayoutManager()
        amenityList.clear()
        amenitiesListViewModel.getAmenityLocalList(amenityCategoryId)
    }

    /**
     * Removes every loader row, not only the last one, then signals the base class that loading
     * has ended. The adapter is notified only when items remain.
     */
    private fun removeLoadMoreLoader() {
        amenityList.removeAll { amenityItem -> amenityItem.showLoading }
        if (amenityList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * Picks one of three requests: search (only when a query is set), the category list when
     * amenityCategoryId is present, otherwise the whole property list. The page size of 20 is the
     * threshold the observers use to detect the last page.
     */
    override fun getListData(page: Int) {
        val pageSize = 20
        Timber.d("getListData, page: $page")
        if (isSearchViewActive) {
            // An empty query sends no request, so no result arrives for this page.
            if (searchText.isNotEmpty()) {
                fragmentAmenitiesBinding?.progressSearch?.visible()
                amenitiesListViewModel.searchAmenityList(
                    page,
                    pageSize,
                    dataManager.propertyId,
                    searchText
                )
            }
        } else if (!amenityCategoryId.isNullOrEmpty()) {
            amenitiesListViewModel.getCategoryAmenityList(
                page,
                pageSize,
                dataManager.propertyId,
                amenityCategoryId
            )
        } else {
            amenitiesListViewModel.getAmenityList(
                dataManager.propertyId,
                page,
                pageSize
            )
        }
    }

    override fun initAdapter() {
        amenityList = ArrayList()

        // Handles search results. The first page replaces the list. Later pages append only items
        // whose amentiyCount is null or 0 and whose id is not already shown.
        amenitiesListViewModel.getAmenitySearchListLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    fragmentAmenitiesBinding?.progressSearch?.visible()
                }

                is Result.Failure -> {
                    fragmentAmenitiesBinding?.progressSearch?.gone()
                    displayError(it.exception.message)
                }

                is Result.Success -> {
                    fragmentAmenitiesBinding?.progressSearch?.gone()
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    it.data.amenityListData?.amenityList?.let { list ->
                        if (list.isEmpty() || list.size < 20) {
                            isLastPage = true
                        }
                        // numberOfPages is 1 only for the first page since the last reset, so
                        // earlier results are cleared before that page is added.
                        if (numberOfPages == 1) {
                            amenityList.clear()
                        }
                        dbHelper.saveAmenityListToDBAsync(list)
                        // Incremented before the items are added, so the next getListData asks for
                        // the following page.
                        numberOfPages++
                        for (item in list) {
                            val entitlementCount = item.amentiyCount ?: 0
                            item.isSearchItem = true
                            // Example: an item with amentiyCount 2 is skipped, and so is an item
                            // whose id is already listed from an earlier page.
                            if (entitlementCount == 0 && !amenityList.any { it.id == item.id }) {
                                amenityList.add(item)
                            }
                        }
                        recyclerViewAdapter?.notifyDataSetChanged()
                        // The no-results label shows only when filtering left the list empty.
                        fragmentAmenitiesBinding?.tvNoResults?.setVisible(amenityList.size == 0)

                    }
                }
            }
        }

        // Handles the full property list. While search is active, pages are marked as search items
        // and kept in tempAmenityList instead of being shown.
        amenitiesListViewModel.getAmenityListLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    // Loading on this stream shows the shimmer, not the search progress bar.
                    showVeilShimmer()
                }

                is Result.Failure -> {
                    removeLoadMoreLoader()
                    SnackbarUtil.displaySnackbar(
                        fragmentAmenitiesBinding?.root, it.exception.message
                    )
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    it.data.amenityListData?.amenityList?.let { list ->
                        if (list.isEmpty() || list.size < 20) {
                            isLastPage = true
                        }
                        if (numberOfPages == 1) {
                            (if (isSearchViewActive) tempAmenityList else amenityList).clear()
                        }
                        numberOfPages++
                        dbHelper.saveAmenityListToDBAsync(list)
                        if (!isSearchViewActive) {
                            amenityList.addAll(list)
                            recyclerViewAdapter?.notifyDataSetChanged()
                            fragmentAmenitiesBinding?.tvNoResults?.setVisible(amenityList.size == 0)
                        } else {
                            list.forEach { item ->
                                item.isSearchItem = true
                                tempAmenityList.add(item)
                            }
                        }
                    }
                }
            }
        }

        // Handles a category's list. It works like the full-list observer, but results always go
        // straight into amenityList.
        amenitiesListViewModel.getAmenityCategoryListLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showVeilShimmer()
                }

                is Result.Failure -> {
                    removeLoadMoreLoader()
                    SnackbarUtil.displaySnackbar(
                        fragmentAmenitiesBinding?.root, it.exception.message
                    )
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    it.data.amenityListData?.amenityList?.let { list ->
                        if (list.isEmpty() || list.size < 20) {
                            isLastPage = true
                        }
                        if (numberOfPages == 1) {
                            amenityList.clear()
                        }
                        numberOfPages++
                        dbHelper.saveAmenityListToDBAsync(list)
                        amenityList.addAll(list)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        fragmentAmenitiesBinding?.tvNoResults?.setVisible(amenityList.size == 0)
                    }
                }
            }
        }

        // A new LiveData is created for each view, so a value from an earlier view is not
        // delivered again. A false value asks the booked-reservations list to refresh.
        reservationSharedViewModel.amenityDetailsScreenClosed = MutableLiveData<Boolean>().apply {
            this.observe(viewLifecycleOwner) { amenityDetailsScreenClosed ->
                if (!amenityDetailsScreenClosed) {
                    reservationSharedViewModel.updateBookedReservationListLiveData.postValue(true)
                }
            }
        }
        // Only the top-level screen, the one without a category, creates a new
        // closeAmenityListScreen. Nested category screens observe the instance that already
        // exists.
        if (amenityCategoryId.isNullOrEmpty()) {
            reservationSharedViewModel.closeAmenityListScreen = MutableLiveData<Boolean>()
        }
        // On a true signal, a resident's category screen goes back and the top-level screen closes
        // search. Staff screens always go back. The signal is then swapped for a new, empty
        // LiveData.
        reservationSharedViewModel.closeAmenityListScreen.observe(viewLifecycleOwner) {
            if (it) {
                if (dataManager.isResident) {
                    if (!amenityCategoryId.isNullOrEmpty()) {
                        activity?.onBackPressed()
                    } else if (isSearchViewActive) {
                        closeSearchView()
                    }
                    reservationSharedViewModel.closeAmenityListScreen =
                        MutableLiveData<Boolean>()
                } else {
                    activity?.onBackPressed()
                    if (amenityCategoryId.isNullOrEmpty()) {
                        reservationSharedViewModel.closeAmenityListScreen =
                            MutableLiveData<Boolean>()
                    }
                }
            }
        }

        // Adds cached items as non-search rows, but only while no server page has arrived. Other
        // result states are ignored.
        amenitiesListViewModel.getAmenityLocalListLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    removeLoadMoreLoader()
                    (it.data as ArrayList<AvailableReservationsItem>).let { list ->
                        if (!isServerDataLoaded) {
                            list.forEach { item ->
                                item.isSearchItem = false
                                amenityList.add(item)
                            }
                            recyclerViewAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                else -> {}
            }
        }

        // The adapter is built only when an activity is attached. It is given the amenityList
        // instance created above, so every later in-place change shows once notify is called.
        activity?.let { activity ->
            recyclerViewAdapter = AmenityAdapter(
                amenityList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(pos: Int) {
                        hideKeyboard(fragmentAmenitiesBinding?.root)
                        // Guards against a click position left over from before the list was
                        // cleared.
                        if (pos in amenityList.indices) {
                            reservationSharedViewModel.availableReservationsItem =
                                amenityList[pos]
                            val bundle = Bundle()
                            bundle.putString("service_id", amenityList[pos].id)
                            // A "category" item opens a new instance of this screen, filtered by
                            // the item's id. That instance keeps its nav bar visible.
                            if (!amenityList[pos].type.isNullOrEmpty() && amenityList[pos].type == "category") {
                                bundle.putBoolean("IS_CATEGORY_AMENITIES", true)
                                bundle.putString("CATEGORY_ID", amenityList[pos].id)
                                bundle.putString("title", amenityList[pos].name)
                                bundle.putBoolean("hide_nav_bar", false)
                                bundle.putString(
                                    "toolbarType",
                                    "toolbarWithBackIcon"
                                )
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu,
                                    newInstance(bundle)
                                )
                            } else if (amenityList[pos].isCalendar == true || amenityList[pos].amenityType == 3) {
                                if (amenityList[pos].bookingType == "daywise" || amenityList[pos].amenityType == 3) {
                                    bundle.putInt("type", 1)
                                    redirectToAmenityDetails(bundle)
                                } else {
                                    bundle.putInt("type", 2)
                                    redirectToAmenityDetails(bundle)
                                }
                            } else {
                                // Any other item opens the sub-category screen. It gets a fresh
                                // bundle keyed by "amenity_id" instead of "service_id".
                                val bundle1 = Bundle()
                                bundle1.putString("amenity_id", amenityList[pos].id)
                                bundle1.putString(
                                    "toolbarType",
                                    "toolbarWithBackIcon"
                                )
                                bundle1.putBoolean("isDefaultToolbarVisible", false)
                                bundle1.putBoolean("isVisibleBottomTabs", false)
                                HandleBackStack.addFragmentAndBackStack(
                                    HandleBackStack.activeMenu,
                                    AvailableSubCategoryFragment.newInstance(bundle1)
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Adds the toolbar and bottom-tab flags shared by every details navigation, then pushes the
     * details screen onto the active menu's back stack.
     */
    private fun redirectToAmenityDetails(bundle: Bundle) {
        bundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AmenityDetailsFragment.newInstance(bundle)
        )
    }

    /**
     * Clears the shared selected item and reads the category id, title and nav-bar flag from the
     * arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataManager.reservationListCloseNeeded = false
        reservationSharedViewModel.availableReservationsItem = null
        arguments?.let {
            it.getBoolean("IS_CATEGORY_AMENITIES")
            amenityCategoryId = it.getString("CATEGORY_ID")
            title = it.getString("title")
            // The flag is read only when present, so the default of true stays when the key is
            // missing.
            if (it.containsKey("hide_nav_bar")) {
                hideNavBar = it.getBoolean("hide_nav_bar")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAmenitiesBinding = FragmentAmenitiesBinding.inflate(inflater, container, false)
        return fragmentAmenitiesBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchText = ""
        fragmentAmenitiesBinding?.apply {
            ivBack.setOnClickListener {
                activity?.onBackPressed()
            }
            // Residents also get the my-reservations icon. Search is shown for both roles.
            if (dataManager.isResident) {
                ivSearch.visible()
                ivFilter.gone()
                ivMyReservation.visible()
            } else {
                ivSearch.visible()
                ivFilter.gone()
                ivMyReservation.gone()
            }
            // A titled screen, such as a nested category, hides all toolbar icons. The
            // "added_from_features" argument below can show search and my-reservations again.
            if (title != null) {
                ivSearch.gone()
                ivFilter.gone()
                ivMyReservation.gone()
                tvTitle.text = title
            }
            if (arguments?.getBoolean("added_from_features", false) == true) {
                ivSearch.visible()
                ivMyReservation.visible()
            }
            clContainerToolbar.setVisible(!hideNavBar)
        }

        // Switches to search mode: the layout manager changes to a list, the shown items are kept
        // in tempAmenityList, and the visible list is emptied until a query is typed.
        fragmentAmenitiesBinding?.ivSearch?.setOnClickListener {
            resetLayoutManager()
            recyclerView?.stopScroll()
            isSearchViewActive = true

            fragmentAmenitiesBinding?.let {
                it.etSearch.requestFocus()
                it.clSearchToolbar.visible()
                it.clToolBar.gone()
            }
            tempAmenityList.addAll(amenityList)
            searchText = ""
            amenityList.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
        }

        fragmentAmenitiesBinding?.ivClose?.setOnClickListener {
            closeSearchView()
        }
        // Each change cancels any search already in flight. Example: typing "g" restores the kept
        // items; typing "gy" resets paging and requests the first page of results.
        fragmentAmenitiesBinding?.etSearch?.afterTextChanged { text ->
            amenitiesListViewModel.cancelSearchRequests()
            if (text.isNotEmpty() && text.length > 1) {
                resetPagination()
                searchText = text
                getListData(numberOfPages)
                amenityList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                searchText = ""
                amenityList.clear()
                fragmentAmenitiesBinding?.progressSearch?.gone()
                fragmentAmenitiesBinding?.tvNoResults?.gone()
                // Restores the items saved when search was opened, so clearing the query needs no
                // new request.
                amenityList.addAllListItem(tempAmenityList)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }

        // Opens the reservations screen with type 2 and the back-icon toolbar.
        fragmentAmenitiesBinding?.ivMyReservation?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString(
                "toolbarType",
                "toolbarWithBackIcon"
            )
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)

            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                ReservationFragment.newInstance(bundle)
            )
        }

        // Makes loadingItem count as a loader row for isLoadMoreInProgress and
        // removeLoadMoreLoader.
        loadingItem.showLoading = true

        // Outside search mode, each new view starts from an empty list and asks for the cached
        // items of the current category, or of all amenities.
        if (!isSearchViewActive) {
            amenityList.clear()
            amenitiesListViewModel.getAmenityLocalList(amenityCategoryId)
        }
    }

    companion object {
        /**
         * Attaches the bundle only when one is given, so a call without one leaves arguments null.
         */
        fun newInstance(bundle: Bundle? = null): AmenityListFragment {
            val fragment = AmenityListFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
