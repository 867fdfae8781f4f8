/*
 * Shows the staff reservation list with paging, filters and a local cache. initUi first shows
 * cached reservations from the view model's local source; server pages requested by getListData
 * replace the list on page 1 and are appended after that, and once any server page has arrived,
 * cache results are no longer added. Choices from the filter screen come back as a fragment
 * result, pass through the shared view model's applyAllFilterLiveData, and handleFilters rebuilds
 * the query fields, resets paging and fetches again. A status change made on the details screen
 * arrives through updateBookingList and is written into the row last tapped. One sentinel entry
 * with showLoading set stands for a page load in progress at the end of the list.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.FragmentStaffReservationlistBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.filters.FRAGMENT_RESULT_KEY
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

const val DETAILS_ACTION = 1
const val MESSAGE = "message"
const val STAFF_ID = "staff_id"

class StaffReservationListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Set on the first successful server page; after that the cache observer in initUi stops
     * adding rows.
     */
    private var isServerDataLoaded: Boolean = false
    var staffReservationList: ArrayList<BookedReservationData> = arrayListOf()

    /**
     * One shared sentinel, flagged in initUi; addLoaderInList appends it only when the last entry
     * is not already a loader, so the list ends with at most one spinner.
     */
    private val loadingItem = BookedReservationData()
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            staffReservationList.add(loadingItem)
        }
    }

    override fun getDataListSize(): Int = staffReservationList.size

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    private var fragmentStaffReservationBinding: FragmentStaffReservationlistBinding? = null

    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()

    private val staffReservationListViewModel by viewModels<StaffReservationListViewModel>()

    /**
     * Default status codes sent when no status filter is chosen: 0, pending, confirmed,
     * cancellation pending and booked, which leaves out rejected (3) and canceled (5).
     */
    private var reservationStatus: ArrayList<String>? = arrayListOf("0","1","2","4","10")

    private var startDate: String? = null
    private var endDate: String? = null
    private var amenityId: ArrayList<String>? = null

    private var isFilterApplied: Boolean = false
    private var isStatusFilterApplied: Boolean = false

    /**
     * Null means no date filter; otherwise the value is handed back to the filter screen.
     */
    private var isMultipleDate: Boolean? = null
    /**
     * -1 means no tapped row is waiting for a status update.
     */
    private var lastClickedItemPosition: Int = -1

    companion object {
        /**
         * Arguments are set only when a bundle is given.
         */
        fun newInstance(bundle: Bundle? = null): StaffReservationListFragment {
            val staffReservationListFragment = StaffReservationListFragment()
            if (bundle != null) {
                staffReservationListFragment.arguments = bundle
            }
            return staffReservationListFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataManager.isReservationListCloseNeeded = false
        fragmentStaffReservationBinding = FragmentStaffReservationlistBinding.inflate(inflater, container, false)
        return fragmentStaffReservationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        // Flags the sentinel so that the adapter draws it as a spinner.
        loadingItem.showLoading = true
        fragmentStaffReservationBinding?.ivFilter?.setOnClickListener { redirectToFilterScreen() }
        fragmentStaffReservationBinding?.btnFilter?.setOnClickListener { redirectToFilterScreen() }
        fragmentStaffReservationBinding?.ivAddReservation?.setOnClickListener { createNewReservationBooking() }
        fragmentStaffReservationBinding?.ivBack?.setOnClickListener { HandleBackStack.onBackCLick() }
        staffReservationList.clear()
        staffReservationListViewModel.reservationLocalListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Removes any spinner before the cached rows are added.
                    staffReservationList.removeAll { it.showLoading == true }
                    if (staffReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()

                    resetLayoutManager()
                    // A cache result that arrives late is ignored once server data is shown, so it
                    // cannot duplicate or reorder the server list.
                    if (!isServerDataLoaded) {
                        staffReservationList.addAll(result.data)
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                }
                else -> {

                }
            }
        }

        staffReservationListViewModel.getReservationListFromLocal()
    }

    /**
     * Passes the current filter so the filter screen can preselect it; selected_status is sent
     * only for a status filter the user chose, so the default codes are not shown as a selection.
     */
    fun redirectToFilterScreen() {
        val bundle = Bundle().apply {
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isDefaultToolbarVisible", false)
            putBoolean("isVisibleBottomTabs", false)
            putBoolean("hide_nav_bar", false)

            if (!startDate.isNullOrEmpty()) {
                putString("start_date", startDate)
            }
            if (!endDate.isNullOrEmpty()) {
                putString("end_date", endDate)
            }
            if (isMultipleDate != null) {
                putBoolean("is_multiple_date", isMultipleDate!!)
            }

            if (isStatusFilterApplied) {
                putSerializable("selected_status", reservationStatus)
            } else {
                putSerializable("selected_status", null)
            }

            if (!amenityId.isNullOrEmpty()) {
                putSerializable("selected_amenity", amenityId)
            }
        }
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, StaffReservationFilterFragment.newInstance(bundle))
    }

    private fun createNewReservationBooking() {
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AmenityListFragment.newInstance(null))
    }
    /**
     * The page size of 20 must match the fewer-than-20 last-page check in initAdapter.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")

        staffReservationListViewModel.getStaffReservationList(
            reservationStatus,
            startDate,
            endDate,
            amenityId,
            page,
            20,
            dataManager.propertyId)
    }

    /**
     * Shows the no-results text only when the list is empty.
     */
    private fun checkDataExistOrNot() {
        fragmentStaffReservationBinding?.tvNoResults?.gone()
        fragmentStaffReservationBinding?.tvNoResults?.setVisible(staffReservationList.size == 0)
    }

    /**
     * A null model clears every filter. Example: one amenity, no status and both dates gives
     * filterCount 2 with the default statuses; a start date without an end date clears both dates.
     */
    private fun handleFilters(model: StaffReservationFilterModel?) {
        isFilterApplied = false
        isStatusFilterApplied = false
        // Number of filter groups (amenity, status, date range) currently applied
        var filterCount: Int
        if (!model?.listAmenity.isNullOrEmpty()) {
            isFilterApplied = true
            amenityId = model?.listAmenity
            filterCount = 1
        } else {
            amenityId = null
            filterCount = 0
        }

        if (!model?.listStatus.isNullOrEmpty()) {
            isStatusFilterApplied = true
            isFilterApplied = true
            filterCount++
            reservationStatus = model?.listStatus
        } else {
            // No status selected: fall back to the default statuses
            reservationStatus = null
            // Rebuilds the same five default codes as the field's initial value.
            reservationStatus = arrayListOf()
            reservationStatus?.clear()
            reservationStatus?.add("0")
            reservationStatus?.add("1")
            reservationStatus?.add("2")
            reservationStatus?.add("4")
            reservationStatus?.add("10")
        }

        if (!model?.startDate.isNullOrEmpty() && !model?.endDate.isNullOrEmpty()) {
            isFilterApplied = true
            filterCount++
            startDate = model?.startDate
            endDate = model?.endDate
            isMultipleDate = model?.isMultipleDate
        } else {
            startDate = null
            endDate = null
            isMultipleDate = null
        }

        // Fetches from numberOfPages as left by resetPagination; when that is 1, the success
        // handler clears the list before adding the new page.
        resetPagination()
        // For example, 2 becomes the text 2 followed by the plural form for two; at 0 the button
        // is hidden.
        val filterText = "$filterCount ${resources.getQuantityText(R.plurals.common_filter_plural, filterCount)}"
        fragmentStaffReservationBinding?.btnFilter?.text = filterText
        fragmentStaffReservationBinding?.btnFilter?.setVisible(filterCount != 0)
        getListData(numberOfPages)
    }

    override fun initAdapter() {
        // A new list object is created here and handed to the adapter below; the cache observer
        // reads the property each time, so it writes into this same list.
        staffReservationList = arrayListOf()
        staffReservationListViewModel.staffReservationListLiveData.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Result.Loading -> showVeilShimmer()
                is Result.Success -> {
                    staffReservationList.removeAll { it.showLoading == true }
                    if (staffReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }

                    onContentLoadEnd()
                    isServerDataLoaded = true
                    // A null list in the response ends handling here, without advancing the page
                    // or running the empty check.
                    result.data.staffReservationData?.staffReservationList?.let { listData ->
                        if (listData.isEmpty() || listData.size < 20) {
                            isLastPage = true
                        }

                        // Page 1 replaces the rows shown, including any cached rows.
                        if (numberOfPages == 1) {
                            staffReservationList.clear()
                        }

                        // Only unfiltered results go to the local database, so the cache always
                        // holds the unfiltered view.
                        if (!isFilterApplied) {
                            dbHelper.saveReservationBookingListToDb(listData)
                        }

                        // Advanced after each successful page, so the next getListData call asks
                        // for the following page.
                        numberOfPages = numberOfPages+1
                        staffReservationList.addAll(listData)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        checkDataExistOrNot()
                    }
                }
                is Result.Failure -> {
                    staffReservationList.removeAll { it.showLoading == true }
                    if (staffReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }

                    onContentLoadEnd()
                    // The page counter is unchanged on failure, so a retry asks for the same page
                    // again.
                    displayError(result.exception.message)
                }
                else -> {}
            }
        }

        // A fresh LiveData is used because an existing one would redeliver its last value to the
        // new observer and apply an old filter again.
        reservationSharedViewModel.applyAllFilterLiveData = MutableLiveData()
        reservationSharedViewModel.applyAllFilterLiveData.observe(viewLifecycleOwner) { filterModel ->
            handleFilters(filterModel)
        }
        // The filter screen's Apply sends its choices as a fragment result; they reach the list as the filter model.
        requireActivity().supportFragmentManager.setFragmentResultListener(FRAGMENT_RESULT_KEY.REQUEST_STAFF_RESERVATION_FILTER, viewLifecycleOwner) { _, result ->
            reservationSharedViewModel.applyAllFilterLiveData.postValue(StaffReservationFilterModel(result.getString("start_date"), result.getString("end_date"),
                result.getBoolean("is_multiple_date"), result.getSerializable("selected_amenity") as ArrayList<String>, result.getSerializable("selected_status") as ArrayList<String>))
        }

        // Fresh for the same reason: a status left over from an earlier screen must not be written
        // into a new row.
        reservationSharedViewModel.updateBookingList = MutableLiveData()
        reservationSharedViewModel.updateBookingList.observe(viewLifecycleOwner) { bookingListUpdate ->
            if (lastClickedItemPosition >= 0) {
                // A value of -1 leaves both the row and lastClickedItemPosition untouched; any
                // other code becomes the row's isBooked.
                if (!(bookingListUpdate != null && bookingListUpdate == -1)) {
                    (recyclerViewAdapter as StaffReservationAdapter).updateItem(lastClickedItemPosition, bookingListUpdate!!)
                    lastClickedItemPosition = -1
                }
            }
        }

        // The adapter is created only while the fragment is attached to an activity.
        if (activity != null) {
            recyclerViewAdapter = StaffReservationAdapter(staffReservationList, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Ignores positions that are no longer in the list.
                    if (position < staffReservationList.size) {
                        lastClickedItemPosition = position
                        val bundle = Bundle()

                        // The details screen is opened with the reservation's id.
                        bundle.putString("service_id", staffReservationList[position].id)
                        bundle.putBoolean("is_create", true)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)


                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            ReservationsBookingDetailsFragment.newInstance(
                                bundle
                            )
                        )
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservations)

        // Refreshes once when the shared flag is set, then clears the flag.
        if (dataManager.isReservationListUpdateNeeded) {
            onRefresh()
            dataManager.isReservationListUpdateNeeded = false
        }
    }

    /**
     * True when the last entry is the spinner; an empty list makes the index -1, which throws and
     * is logged, so the result is false.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return try {
            staffReservationList[staffReservationList.size - 1].showLoading == true
        } catch (e: Exception) {
            Timber.e("StaffReservationListFragment - isLoadMoreInProgress - errMessage: ${e.message}")
            false
        }
    }
}
