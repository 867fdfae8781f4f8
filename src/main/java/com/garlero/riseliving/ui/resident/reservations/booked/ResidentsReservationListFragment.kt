/*
 * Shows a resident's reservations as one RecyclerView list: an expandable Upcoming section
 * followed by a Past section, each opened by a header row. The locally cached list is drawn first,
 * then replaced by the server's upcoming list, which is requested by getListData with page 1 and
 * written back to the local store. Past reservations arrive in pages of 20, first when the Past
 * header is opened before any page has loaded. residentReservationList is shared by the adapter
 * and every observer, and pastHeaderIndex marks where the past section starts, so code that
 * inserts or removes rows must keep that index and the adapter notifications in step.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentsReservationListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class ResidentsReservationListFragment : BaseFragmentWithScrollRecyclerView() {

    private var fragmentResidentReservationBinding: FragmentResidentsReservationListBinding? = null
    private val residentReservationListViewModel: ResidentReservationListViewModel by viewModels()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Adapter position of the reservation opened last, or -1 for none; the shared-view-model
     * observers use it to update that row when the detail screen reports back, then reset it.
     */
    private var lastClickedItemPosition: Int = -1
    /**
     * Index of the Past header row, recomputed by initDataList; upcoming rows occupy 1 until this
     * index. With two upcoming reservations the list is header, item, item, past header, so this
     * is 3.
     */
    private var pastHeaderIndex: Int = -1
    /**
     * Holds isLastPage while the past section is collapsed, so expanding it can restore the paging
     * state.
     */
    private var tempIsLastPage: Boolean = false
    /**
     * True once a past page has arrived since the list was last rebuilt; decides whether opening
     * the Past header only reveals rows or starts a fetch.
     */
    private var isPastDateLoaded : Boolean = false
    /**
     * Set by the first server answer; after that, a late cache result is ignored so it cannot
     * replace newer data.
     */
    private var isServerDataLoaded: Boolean = false
    /**
     * Single placeholder row shown at the end of the list while a past page loads; every observer
     * strips rows whose showLoading is set.
     */
    private val loadingItem = BookedReservationData()
    // Reservation status codes requested from the server
    private val reservationStatus = arrayListOf(
        "1",
        "2",
        "4",
        "10",
        "5",
        "3",
        "11",
        "0")
    /**
     * Backing list handed to the adapter, ordered as upcoming header, upcoming rows or an
     * empty-message row, past header, then past rows.
     */
    var residentReservationList: ArrayList<BookedReservationData> = ArrayList()

    companion object {
        fun newInstance(bundle: Bundle): ResidentsReservationListFragment {
            val residentsReservationListFragment = ResidentsReservationListFragment()
            residentsReservationListFragment.arguments = bundle
            return residentsReservationListFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentResidentReservationBinding = FragmentResidentsReservationListBinding.inflate(inflater, container, false)
        return fragmentResidentReservationBinding?.root
    }

    /**
     * The dataManager flags are set elsewhere. Closing takes precedence over refreshing, and each
     * flag is cleared after use so it acts only once.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentBookingList)
        if (dataManager.isReservationListCloseNeeded) {
            activity?.onBackPressed()
            dataManager.isReservationListCloseNeeded = false
        }else if (dataManager.isReservationListUpdateNeeded) {
            onRefresh()
            dataManager.isReservationListUpdateNeeded = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any load so the placeholder can be recognised and removed by the showLoading
        // filters.
        loadingItem.showLoading = true
        fragmentResidentReservationBinding?.ivClose?.setOnClickListener {
            activity?.onBackPressed()
        }

        // The list is a fragment field and outlives the view, so it is emptied before rows are
        // built again for a new view.
        residentReservationList.clear()

        // Failure and Loading are ignored for the cache, so a missing cache just leaves the screen
        // waiting for the server result.
        residentReservationListViewModel.reservationLocalListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure -> {}
                Result.Loading -> {}
                is Result.Success -> {
                    residentReservationList.removeAll { it.showLoading }
                    if (residentReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                    val reservationList = result.data as ArrayList<BookedReservationData>
                    if (!isServerDataLoaded) {
                        initDataList(reservationList,true)
                    }
                }
            }
        }

        // Starts the cache read; the server request comes separately through getListData.
        residentReservationListViewModel.getReservationListFromLocal()

    }

    /**
     * Rebuilds the whole list from one upcoming result: an expanded upcoming header, the rows or
     * an empty-message row, then a collapsed past header. Server results (isFromCache false) are
     * saved to the local store; cached ones are not written back. The clear drops any past rows,
     * so isPastDateLoaded is reset and the next opening of the Past header fetches again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDataList(reservationList: ArrayList<BookedReservationData>, isFromCache: Boolean) {
        residentReservationList.clear()

        val headerData = BookedReservationData()
        headerData.isHeader = true
        headerData.headerName = resources.getString(R.string.reservation_upcoming)
        headerData.isExpanded = true
        headerData.headerType = "upcoming"
        residentReservationList.add(headerData)
        if (!isFromCache) {
            dbHelper.saveReservationBookingListToDb(list = reservationList)
        }
        if (reservationList.isNotEmpty()) {
            reservationList.forEach { it.isUpcoming = true }
            residentReservationList.addAll(reservationList)
        } else {
            checkDataExistOrNot(context?.resources?.getString(R.string.reservation_upcoming))
        }

        val pastHeaderData = BookedReservationData()
        pastHeaderData.isHeader = true
        pastHeaderData.headerName = resources.getString(R.string.reservation_past_reservations)
        pastHeaderData.isExpanded = false
        pastHeaderData.headerType = "past"
        residentReservationList.add(pastHeaderData)
        isPastDateLoaded = false
        // The past header was just appended, so its index is the last one.
        pastHeaderIndex = residentReservationList.size - 1
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends a row flagged isNoReservation, whose message is the empty-reservation text filled
     * with the lower-cased section title; onItemClick ignores such rows.
     */
    private fun checkDataExistOrNot(title: String?) {
        val data = BookedReservationData()
        data.isNoReservation = true
        data.emptyMessage = String.format(resources.getString(R.string.reservation_empty_reservation), title?.let { LocaleHelper.toLowerCase(it) })
        residentReservationList.add(data)
        recyclerViewAdapter?.notifyItemInserted(residentReservationList.size - 1)
    }
    /**
     * Registers observers for both server lists and the shared view model, then builds the adapter
     * over residentReservationList, so the adapter shows exactly the list the observers edit.
     */
    override fun initAdapter() {
        residentReservationListViewModel.residentUpcomingReservationListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure -> {
                    // On failure the loader row is removed and the error shown; rows already drawn
                    // from the cache stay.
                    residentReservationList.removeAll { it.showLoading }
                    if (residentReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                    displayError(result.exception.message)
                }
                Result.Loading -> {
                    // Only the upcoming load shows the shimmer; past loads use the loader row
                    // instead.
                    showVeilShimmer()
                }
                is Result.Success -> {
                    residentReservationList.removeAll { it.showLoading }
                    if (residentReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                    isServerDataLoaded = true
                    val staffReservationListResponse = result.data as StaffReservationListResponse
                    val newReservationList: ArrayList<BookedReservationData>? =
                        staffReservationListResponse.staffReservationData?.staffReservationList
                    if (newReservationList != null) {
                        // The upcoming request skips pagination, so its whole list arrives at once
                        // and isLastPage is set. numberOfPages advances, and any value other than
                        // 1 makes getListData ask for past data.
                        isLastPage = true
                        initDataList(reservationList = newReservationList, false)
                        numberOfPages++
                    }
                }
            }
        }

        residentReservationListViewModel.residentPastReservationListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Failure -> {
                    residentReservationList.removeAll { it.showLoading }
                    if (residentReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                    displayError(result.exception.message)
                }
                // No shimmer here, because getListData has already appended the loader row.
                Result.Loading -> {}
                is Result.Success -> {
                    residentReservationList.removeAll { it.showLoading }
                    if (residentReservationList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                    isServerDataLoaded = true
                    val staffReservationListResponse = result.data as StaffReservationListResponse
                    val newReservationList: ArrayList<BookedReservationData>? =
                        staffReservationListResponse.staffReservationData?.staffReservationList
                    if (newReservationList != null) {
                        // A page shorter than perPage 20 is treated as the last: 13 rows set
                        // isLastPage, while exactly 20 leave paging open.
                        if (newReservationList.isEmpty() || newReservationList.size < 20) {
                            isLastPage = true
                        }
                        if (newReservationList.isEmpty()) {
                            checkDataExistOrNot(context?.resources?.getString(R.string.event_past))
                        }
                        isPastDateLoaded = true
                        numberOfPages++
                        newReservationList.forEach {
                            // Rows whose id is already in the list are skipped, so a repeated page
                            // adds nothing twice; new rows are marked as past.
                            if (!residentReservationList.any { existing -> existing.id == it.id }) {
                                it.isUpcoming = false
                                residentReservationList.add(it)
                            }
                        }
                        // Runs over every row, upcoming ones included. When an amenity is limited
                        // to some resident types, isReserveAgainVisible is true only if the
                        // current residentRoleId is listed, and a null role list hides it. Rows
                        // whose accessAllResidentType is true or null keep their flag.
                        residentReservationList.forEach {
                            if (it.amenity?.accessAllResidentType == false) {
                                it.isReserveAgainVisible =
                                    it.amenity?.residentRolesId?.contains(dataManager.residentRoleId) == true
                            }
                        }
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // The posted value is a position from the screen opened last, and -1 means no change. The
        // update applies only while a clicked row is remembered.
        reservationSharedViewModel.closeResidentReservationList.observe(viewLifecycleOwner) { position ->
            if (lastClickedItemPosition >= 0 && position != -1){
                (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition,position!!)
                lastClickedItemPosition = -1
            }
        }


        // A new MutableLiveData holds no value, so a position posted for an earlier screen is not
        // delivered to this observer.
        reservationSharedViewModel.updateBookingList = MutableLiveData()
        reservationSharedViewModel.updateBookingList.observe(viewLifecycleOwner) { position ->
            if (lastClickedItemPosition >= 0 && position != -1){
                (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition,position!!)
                lastClickedItemPosition = -1
            }
        }

        recyclerViewAdapter = ResidentReservationAdapter(residentReservationList, object :
            OnResidentBookingItemClick {
            override fun onItemClick(position: Int) {
                // Positions outside the list and empty-message rows are ignored.
                if (position >= 0 && position < residentReservationList.size) {
                    val data = residentReservationList[position]
                    if (!data.isNoReservation) {
                        if (data.isHeader && data.headerType == "upcoming") {
                            if (residentReservationList.isNotEmpty()) {
                                // Flips isHidden on each upcoming row (1 until pastHeaderIndex),
                                // then notifies pastHeaderIndex rows from 0, which covers the
                                // header as well.
                                for (i in 1 until pastHeaderIndex) {
                                    if (i < residentReservationList.size) {
                                        residentReservationList[i].isHidden =
                                            !residentReservationList[i].isHidden
                                    }
                                }
                                residentReservationList[0].isExpanded =
                                    !residentReservationList[0].isExpanded
                                recyclerViewAdapter?.notifyItemRangeChanged(
                                    0,
                                    pastHeaderIndex
                                )
                            }
                        } else if (data.isHeader && data.headerType == "past" && data.isExpanded) {
                            // Collapse an open past section whose rows are already present.
                            toggleVisibilityPastItems()
                        } else if (data.isHeader && data.headerType == "past" && !data.isExpanded && isPastDateLoaded) {
                            // Reopen a past section whose page has already loaded, by only
                            // revealing its rows.
                            toggleVisibilityPastItems()
                        } else if (data.isHeader && data.headerType == "past" && !data.isExpanded && !isPastDateLoaded) {
                            // First opening: request page numberOfPages and mark the header
                            // expanded right away, ahead of the data.
                            getListData(numberOfPages)
                            residentReservationList[pastHeaderIndex].isExpanded = !residentReservationList[pastHeaderIndex].isExpanded
                            (recyclerViewAdapter)?.notifyItemChanged(pastHeaderIndex)
                        } else {
                            // Any other row is a reservation. Its position is remembered for the
                            // update observers and its detail screen opened; NON_CALENDAR_AMENITY
                            // is true only when isCalendar is explicitly false.
                            lastClickedItemPosition = position
                            val bundle = Bundle()
                            bundle.putString(
                                "service_id",
                                residentReservationList[position].id
                            )
                            bundle.putString(
                                "toolbarType",
                                "toolbarWithBackIcon"
                            )
                            bundle.putBoolean("isDefaultToolbarVisible", false)
                            bundle.putBoolean("isVisibleBottomTabs", false)
                            bundle.putBoolean("NON_CALENDAR_AMENITY",residentReservationList[position].amenity?.isCalendar == false)
                            bundle.putBoolean("IS_COMING_FROM_RESERVATION_LIST", true)
                            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle))
                        }
                    }
                }
            }

            // Calendar amenities go to amenity details with type 1 when bookingType is daywise or
            // amenityType is 3, and type 2 otherwise. When isCalendar is false or null, the
            // sub-category screen opens instead, keyed by amenity_id.
            override fun onStatusItemClick(position: Int) {
                if (position >= 0 && position < residentReservationList.size) {
                    val data = residentReservationList[position]
                    val bundle = Bundle()
                    bundle.putString("service_id", data.amenity?.id)
                    if (data.amenity?.isCalendar == true) {
                        if (data.amenity?.bookingType == "daywise" || data.amenityType == 3){
                            bundle.putInt("type", 1)
                            redirectToAmenityDetails(bundle)
                        }else{
                            bundle.putInt("type", 2)
                            redirectToAmenityDetails(bundle)
                        }
                    }else{
                        val subCategoryBundle = Bundle()
                        subCategoryBundle.putString("amenity_id", data.amenity?.id)
                        subCategoryBundle.putString("toolbarType", "toolbarWithBackIcon")
                        subCategoryBundle.putBoolean("isDefaultToolbarVisible", false)
                        subCategoryBundle.putBoolean("isVisibleBottomTabs", false)
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AvailableSubCategoryFragment.newInstance(subCategoryBundle))
                    }
                }
            }
        })
    }

    /**
     * Page 1 asks for all upcoming reservations from the current moment in the property time zone,
     * with no end date and sortOrder desc. Any other page asks for past reservations from the
     * start of the day six months ago up to now, 20 per page, sortOrder asc. It sends page - 1, so
     * page 2 becomes server page 1.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        if (page == 1) {
            val residentReservationListFields = arrayListOf(
                "notify_id",
                "timefrom",
                "timeto",
                "is_booked",
                "item_estimated_time",
                "item_start_time"
            )

            val currentTime = TimeUtilsPropertyTimeZone.getCurrentZoneDateTime(dataManager.propertyTimezone)
            residentReservationListViewModel.getReservationUpcomingReservationList(
                reservationStatus,
                residentReservationListFields,
                currentTime,
                propertyId = dataManager.propertyId,
                units = dataManager.unitsId,
                skipPagination = true,
                sortOrder = "desc"
            )
        } else {
            // The loader row is appended and isLastPage cleared before the request; the past
            // observer sets isLastPage again when a short page arrives.
            addLoaderInList()
            isLastPage = false
            val residentReservationListFields = arrayListOf(
                "notify_id",
                "timefrom",
                "timeto",
                "is_booked",
                "item_estimated_time",
                "item_start_time"
            )
            residentReservationListViewModel.getReservationPastReservationList(
                reservationStatus,
                residentReservationListFields,
                units = dataManager.unitsId,
                startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addMonth(DateUtils.getTodayDate(), -6)), dataManager.propertyTimezone),
                propertyId = dataManager.propertyId,
                endDate = TimeUtilsPropertyTimeZone.getCurrentZoneDateTime(dataManager.propertyTimezone),
                perPage = 20,
                page = page - 1,
                sortOrder = "asc"
            )
        }
    }

    /**
     * The shared loader row is added only if the list doesn't already end with it.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) residentReservationList.add(loadingItem)
        recyclerViewAdapter?.notifyItemInserted(residentReservationList.size - 1)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * True when the last row is the loader. On an empty list index -1 throws and is caught, giving
     * false.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return try {
            residentReservationList[residentReservationList.size - 1].showLoading
        } catch (exception: Exception) {
            Timber.e("ResidentsReservationListFragment - isLoadMoreInProgress - errMessage: ${exception.message}")
            false
        }
    }

    override fun getDataListSize(): Int {
        return residentReservationList.size
    }

    /**
     * Clears the shared availableReservationsItem before opening amenity details, and adds the
     * toolbar flags that screen receives.
     */
    private fun redirectToAmenityDetails(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        reservationSharedViewModel.availableReservationsItem = null
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AmenityDetailsFragment.newInstance(bundle)
        )
    }
    /**
     * Collapsing saves isLastPage and forces it true so no further past pages load while hidden;
     * expanding restores the saved value. Each row after the past header then has isHidden
     * flipped, and the header's isExpanded flips too.
     */
    private fun toggleVisibilityPastItems() {
        isLastPage = if (residentReservationList[pastHeaderIndex].isExpanded) {
            tempIsLastPage = isLastPage
            true
        } else {
            tempIsLastPage
        }
        if (residentReservationList.isNotEmpty()) {
            for (i in pastHeaderIndex + 1 until residentReservationList.size ) {
                if (i < residentReservationList.size) {
                    residentReservationList[i].isHidden = !residentReservationList[i].isHidden
                }
            }
            residentReservationList[pastHeaderIndex].isExpanded = !residentReservationList[pastHeaderIndex].isExpanded
            recyclerViewAdapter?.notifyItemRangeChanged(pastHeaderIndex, residentReservationList.size-1)
        }
    }

}


/**
 * The same strings the fragment compares with headerType on header rows.
 */
const val PAST_HEADER = "past"
const val UPCOMING_HEADER = "upcoming"
