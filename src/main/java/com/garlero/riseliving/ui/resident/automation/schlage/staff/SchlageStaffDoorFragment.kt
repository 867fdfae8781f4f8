/*
 * Shows a staff user's Schlage doors of one type, common or unit, as a paged and searchable list.
 * The list's first two rows are the nearby-door header, which hosts a nested nearby-door fragment,
 * and the online section header. Pages arrive from the shared view model through
 * fetchDeviceListObserver and are appended below the headers, while reader devices are fetched
 * separately in pages of 100. A filter from the view model is applied locally once every page is
 * loaded; otherwise it starts a fresh server search. updateNearbyDeviceList rebuilds the
 * nearby-door list from the online rows, the reader devices or the database cache, and pushes it
 * into the nested fragment.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSchlageStaffDoorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import timber.log.Timber

/**
 * Argument key for the door type; the fragments here read and write it either through this
 * constant or through the same literal string.
 */
const val DOOR_TYPE = "DOOR_TYPE"
const val COMMON_DOOR_TYPE = 1
const val UNITS_DOOR_TYPE = 2

/**
 * Database field names; a door-type argument equal to COMMON_DOOR_TYPE selects the first, and any
 * other value selects the second.
 */
const val FIELD_IS_COMMON_DOOR = "isCommonDoor"
const val FIELD_IS_UNIT_MAPPED = "isUnitMapped"

class SchlageStaffDoorFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Current search text from the view model; null or empty means unfiltered, and it changes both
     * how pages are merged and how nearby doors are chosen.
     */
    private var filterText: String? = null
    var fragmentSchlageStaffDoorBinding: FragmentSchlageStaffDoorBinding? = null
    /**
     * Set once the last page of an unfiltered load has arrived; onContentLoadStart resets it when
     * no filter is set.
     */
    private var isAllDataLoaded = false
    /**
     * Set once every reader-device page has been received; after that getSchlageReaderDevices
     * requests nothing more.
     */
    private var isReaderAllDataLoaded = false
    /**
     * False while a server search or a reload is pending; isLoadMoreInProgress reports a load in
     * progress while it is false.
     */
    private var isServerDataLoaded = false
    private var schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment? = null
    /**
     * Marker rows that are told apart from real doors only by the flags initAdapter sets on them:
     * a loader row, and the two header rows kept at indexes 0 and 1.
     */
    private val loadingItem = SchlageDevice()
    private val headerNearbyDoorItem = SchlageDevice()
    private val onlineSectionHeaderDoorItem = SchlageDevice()
    /**
     * Acts as a gate: true when no reader request is waiting, so getSchlageReaderDevices may issue
     * the next one.
     */
    private var isReaderApiFailed = true
    private var currentLoadedPage = 1
    private var readerDeviceCurrentLoadedPage = 1
    /**
     * Reader devices gathered across every reader page; nothing here clears them, so each response
     * adds to them.
     */
    private val schlageReaderDevices: ArrayList<SchlageDevice> = arrayListOf()
    /**
     * Snapshot of deviceItemListOnline, headers included, taken when the adapter is built and
     * again when all pages are loaded.
     */
    private val unfilteredDeviceList = ArrayList<SchlageDevice>()
    /**
     * Doors read from the local database; they supply the nearby doors when the device is offline
     * and there are no online rows.
     */
    private val schlageCacheList: ArrayList<SchlageDevice> = arrayListOf()

    private val schlageViewModel: SchlageViewModel by activityViewModels()
    private val schlageNearbyDeviceList: ArrayList<SchlageDevice> = arrayListOf()
    /**
     * Backing list of the adapter; it is changed in place so the adapter sees each change after a
     * notify call.
     */
    var deviceItemListOnline: ArrayList<SchlageDevice> = arrayListOf()

    /**
     * Shows the no-results text only when both the online rows and the nested fragment's nearby
     * list are empty, and shows the heading when either one has entries.
     */
    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        fragmentSchlageStaffDoorBinding?.apply {
            tvNoResults.setVisible(
                getDataListSize() <= 0 && schlageStaffNearbyDoorFragment?.nearbySchlageDoorList.isNullOrEmpty()
            )
        }
        context?.let { context ->
            fragmentSchlageStaffDoorBinding?.tvNoResults?.text = if (!filterText.isNullOrEmpty()) {
                String.format(
                    context.getString(R.string.common_search_result_not_found),
                    filterText
                )
            } else {
                context.resources.getString(R.string.common_no_results)
            }
        }
        fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(
            getDataListSize() > 0 || schlageStaffNearbyDoorFragment?.nearbySchlageDoorList
                .isNullOrEmpty().not()
        )
    }

    /**
     * Merges one page of online doors into the list; it runs on each emission of the LiveData that
     * getListData observes.
     */
    private val fetchDeviceListObserver = Observer<SchlageDeviceResponse> { apiResponse ->
        Timber.d("SchlageStaffDoorFragment - fetchSpaceListObserver response $apiResponse")
        apiResponse?.schlageDeviceList?.let { itemList ->
            // Page 1 (a first load or a refresh) replaces the rows below the two headers.
            if (numberOfPages == 1) deviceItemListOnline.subList(2, deviceItemListOnline.size).clear()
            // Ten doors per page, rounded up: a count of 25 gives (25 + 9) / 10 = 3 pages, and a
            // count of 0 gives 0.
            val pageCount = ((apiResponse.data?.count ?: 0) + 9) / 10
            numberOfPages = pageCount
            // Counts pages up to totalPages; a missing pagination gives 0, which marks all data as
            // loaded at once. Only an unfiltered load marks all data as loaded.
            if (currentLoadedPage < pageCount) {
                currentLoadedPage++
            } else if (filterText.isNullOrEmpty()) {
                isAllDataLoaded = true
            }
            // isLastPage is compared against the counter after this response has advanced it.
            isLastPage = getNumberOfPages() <= currentLoadedPage
            // A filtered response replaces all rows below the headers, so results from an earlier
            // search do not remain.
            if (filterText?.isNotEmpty() == true) {
                deviceItemListOnline.subList(2, deviceItemListOnline.size).clear()
                deviceItemListOnline.addAll(itemList)
                filterDoorList(filterText.orEmpty(), deviceItemListOnline)
                updateNearbyDeviceList()
            } else {
                // An unfiltered page first drops the loader row and is then appended. Filtering
                // with an empty string afterwards keeps every row whose name is non-null, since
                // any string contains the empty string.
                deviceItemListOnline.removeAll { device ->
                    device.showLoading
                }
                deviceItemListOnline.addAll(itemList)
                filterDoorList(filterText.orEmpty(), deviceItemListOnline)
            }
            if (isAllDataLoaded) {
                // unfilteredDeviceList is the full unfiltered list, headers included; clearing the filter
                // restores it and a filter typed after all pages loaded is applied to it locally.
                unfilteredDeviceList.clear()
                unfilteredDeviceList.addAll(deviceItemListOnline)
                // Once the full list is known, doors already reported nearby but missing from the
                // online rows are appended.
                schlageViewModel.observeOnSchlageDoorListNearby().value?.let { deviceList ->
                    updateDoorListByNearbyCheck(deviceList)
                }
                isServerDataLoaded = true
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        // These steps run even when the response has no device list, so the spinner and the
        // load-more state are always released.
        dismissLoading()
        onContentLoadEnd()
        onLoadMoreCompleted()
    }

    /**
     * Collects reader devices page by page: each response that has a list appends it and requests
     * the next page until the page count is reached.
     */
    private val fetchReaderDeviceListObserver = Observer<SchlageDeviceResponse> { apiResponse ->
        isReaderApiFailed = true
        Timber.d("SchlageStaffDoorFragment - fetchSpaceListObserver response $apiResponse")
        apiResponse?.schlageDeviceList?.let { itemList ->
            schlageReaderDevices.addAll(itemList)
            // A hundred devices per page, rounded up: a count of 250 gives (250 + 99) / 100 = 3
            // pages.
            val pageCount = ((apiResponse.data?.count ?: 0) + 99) / 100
            if (readerDeviceCurrentLoadedPage < pageCount) {
                readerDeviceCurrentLoadedPage++
                getSchlageReaderDevices()
            } else {
                isReaderAllDataLoaded = true
            }
        }
    }

    /**
     * Issues one reader-device request for the current page, unless a request is pending or every
     * page is in; the units flag comes from the door-type argument.
     */
    private fun getSchlageReaderDevices() {
        if (isReaderApiFailed && !isReaderAllDataLoaded) {
            isReaderApiFailed = false
            schlageViewModel.fetchStaffSchlageReaderDeviceList(
                arguments?.getInt("DOOR_TYPE") == UNITS_DOOR_TYPE,
                readerDeviceCurrentLoadedPage
            )
                .observe(viewLifecycleOwner, fetchReaderDeviceListObserver)
        }
    }

    // The first two items are the nearby-door header and the online section header
    override fun getDataListSize(): Int {
        return deviceItemListOnline.size - 2
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * Reports a load while a loader row is present or a server load is pending; addLoaderInList
     * relies on this so it never adds a second loader row.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return deviceItemListOnline.any { it.showLoading } || !isServerDataLoaded
    }

    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            deviceItemListOnline.add(loadingItem)
        }
    }

    /**
     * Builds the adapter over deviceItemListOnline and wires up the view-model observers. The
     * nearby fragment is created first because the adapter receives it to host.
     */
    override fun initAdapter() {
        context?.let { context ->
            schlageStaffNearbyDoorFragment = SchlageStaffNearbyDoorFragment.newInstance(
                type = arguments?.getInt("DOOR_TYPE") ?: UNITS_DOOR_TYPE
            )
            recyclerViewAdapter = (
                SchlageDoorAdapter(
                    context, false, doorType = arguments?.getInt("DOOR_TYPE"),
                    dataManager = dataManager,
                    schlageItems = deviceItemListOnline,
                    onItemClickListener =
                    object : OnItemClickListener {
                        override fun onClick(position: Int) {
                            // Positions outside the list are ignored; the unlock result comes back
                            // through unlockDeviceObserver carrying the same position.
                            if (position in 0 until deviceItemListOnline.size) {
                                schlageViewModel.unlockSchlageDevice(
                                    deviceId = deviceItemListOnline[position].id,
                                    position = position
                                )
                                    .observe(
                                        viewLifecycleOwner,
                                        unlockDeviceObserver
                                    )
                            }
                        }
                    },
                    childFragmentManager = childFragmentManager,
                    schlageStaffNearbyDoorFragment = schlageStaffNearbyDoorFragment
                )
            )
            loadingItem.showLoading = true
            headerNearbyDoorItem.isNearbyDoorHeader = true
            onlineSectionHeaderDoorItem.isOnlineSectionHeader = true
            // Removing any old headers first keeps exactly one of each at indexes 0 and 1 if
            // initAdapter runs again on the same list.
            deviceItemListOnline.removeAll {
                it.isNearbyDoorHeader || it.isOnlineSectionHeader
            }
            deviceItemListOnline.add(0, headerNearbyDoorItem)
            deviceItemListOnline.add(1, onlineSectionHeaderDoorItem)

            // This snapshot is the baseline that an empty filter restores, until a full load
            // replaces it.
            unfilteredDeviceList.clear()
            unfilteredDeviceList.addAll(deviceItemListOnline)

            recyclerViewAdapter?.notifyDataSetChanged()

            // Each nearby scan result replaces the stored nearby list and rebuilds what the nested
            // fragment shows.
            schlageViewModel.observeOnSchlageDoorListNearby().observe(viewLifecycleOwner) { schlageItems ->
                Timber.d("SchlageStaffDoorFragment - observeNearbyDeviceListItems, doorType: ${arguments?.getInt("DOOR_TYPE")}, schlageItems: $schlageItems, schlageNearbyDeviceList: $schlageNearbyDeviceList")

                schlageNearbyDeviceList.clear()
                schlageNearbyDeviceList.addAll(schlageItems)
                updateNearbyDeviceList()
                recyclerViewAdapter?.notifyDataSetChanged()
                onContentLoadEnd()
            }

            // Handles filter changes from the view model: a non-empty filter either filters
            // locally or starts a server search, and an empty filter restores the unfiltered list.
            schlageViewModel.observeOnDeviceFilter().observe(viewLifecycleOwner) {
                filterText = it
                if (it.isNullOrEmpty().not()) {
                    // With every page loaded, the search runs over unfilteredDeviceList without
                    // any request.
                    if (isAllDataLoaded) {
                        filterDoorList(it.orEmpty(), unfilteredDeviceList)
                        updateNearbyDeviceList()
                        onContentLoadEnd()
                    } else {
                        // Otherwise the current rows are narrowed at once for immediate feedback.
                        // Then any request for this door type is cancelled and a fresh load
                        // starts, whose pages replace these rows.
                        isServerDataLoaded = false
                        filterDoorList(it.orEmpty(), deviceItemListOnline)
                        updateNearbyDeviceList()
                        fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(getDataListSize() > 0)
                        schlageViewModel.cancelRequest(
                            (arguments?.getInt("DOOR_TYPE") ?: COMMON_DOOR_TYPE).toString()
                        )
                        onContentLoadStart()
                    }
                } else {
                    schlageViewModel.cancelRequest(
                        (arguments?.getInt("DOOR_TYPE") ?: COMMON_DOOR_TYPE).toString()
                    )
                    isServerDataLoaded = true
                    filterText = null

                    // Paging resumes from the unfiltered state: the page total becomes the
                    // counter, and the list counts as final only if every page had loaded.
                    numberOfPages = currentLoadedPage
                    isLastPage = isAllDataLoaded

                    deviceItemListOnline.clear()
                    deviceItemListOnline.addAll(unfilteredDeviceList)
                    updateNearbyDeviceList()
                    recyclerViewAdapter?.notifyDataSetChanged()
                    // If the unfiltered load never finished, it starts over; onContentLoadStart
                    // resets the counter to 1 because the filter is now null.
                    if (isAllDataLoaded) {
                        onContentLoadEnd()
                    } else {
                        isServerDataLoaded = false
                        onContentLoadStart()
                    }
                }
            }
        }
    }

    /**
     * Chooses which nearby doors the nested fragment shows. When online or when there are rows, it
     * keeps nearby doors that are also among the online rows, then appends nearby reader devices
     * that match the filter, or all of them when there is no filter. For example, nearby [A, B,
     * C], rows [A] and readers [C] with no filter give [A, C]. When offline with no rows, it keeps
     * only the nearby doors found in the database cache.
     */
    private fun updateNearbyDeviceList() {
        val doorsList = ArrayList<SchlageDevice>()
        doorsList.addAll(schlageNearbyDeviceList)
        val canPerformNetworkOperation = BaseUtil.checkConnection(context)
        if (canPerformNetworkOperation
            || getDataListSize() > 0
        ) {
            // retainAll and contains match doors through SchlageDevice equals, not by identity.
            doorsList.retainAll(deviceItemListOnline.subList(2, deviceItemListOnline.size))
            doorsList.addAll(schlageNearbyDeviceList.filter {
                (schlageReaderDevices.contains(it) && ((filterText?.isNotEmpty() == true && it.name?.contains(
                    filterText ?: "", ignoreCase = true
                ) == true) || filterText?.isNotEmpty() != true))
            })
        } else {
            doorsList.retainAll(schlageCacheList)
        }
        // When no online rows are left, the nearby doors are also narrowed by name to the filter,
        // so a search with no online match still filters the nearby section.
        if (filterText != null) {
            if (
                getDataListSize() <= 0 ||
                (filterText.isNullOrEmpty().not() && canPerformNetworkOperation.not() && getDataListSize() <= 0)
            ) {
                doorsList.retainAll(doorsList.filter {
                    (it.name?.contains(
                        filterText ?: "", ignoreCase = true
                    ) == true)
                })
            }
        }
        val response = SchlageDeviceResponse()
        response.doorType = arguments?.getInt("DOOR_TYPE") ?: COMMON_DOOR_TYPE
        response.schlageDeviceList = arrayListOf()
        response.schlageDeviceList?.addAll(doorsList)
        // The nested fragment copies doorsList into its own list.
        schlageStaffNearbyDoorFragment?.setDoorListNearby(doorsList)
    }

    /**
     * Applies an unlock result. With no error message and a non-empty adapter, it marks the door
     * at the returned position as unlocked, mirrors that on matching nearby doors, and refreshes
     * both lists.
     */
    private val unlockDeviceObserver = Observer<UnlockDeviceResponse> { apiResponse ->
        if (apiResponse?.errorMessage == null && recyclerViewAdapter != null && recyclerViewAdapter?.getItemCount() != 0) {
            apiResponse?.itemPosition?.takeIf { it >= 0 }?.let {
                Timber.d("SpaceDoorFragment - unlockDeviceObserver response $apiResponse")
                // The inner check against lastIndex is what guards the list access itself.
                if (it in 0..recyclerViewAdapter?.getItemCount()!!) {
                    // The position refers to the online list; the nearby entry for the same door is
                    // matched by device id, as nearby devices carry no id.
                    if (it in 0..deviceItemListOnline.lastIndex) {
                        deviceItemListOnline[it].unlockSuccess = true
                        deviceItemListOnline[it].unlockFail = false
                        schlageNearbyDeviceList.filter { nearby -> nearby == deviceItemListOnline[it] }.forEach { nearby ->
                            nearby.unlockSuccess = true
                            nearby.unlockFail = false
                        }
                    }
                    updateNearbyDeviceList()
                    recyclerViewAdapter?.notifyItemChanged(it)
                    schlageStaffNearbyDoorFragment?.initRecyclerview()
                }
            } ?: run {
                dismissLoading()
            }
        }
        dismissLoading()
    }

    /**
     * Requests one page of online doors with the current filter; the units flag comes from the
     * door-type argument, and the results arrive in fetchDeviceListObserver.
     */
    override fun getListData(currentPage: Int) {
        // A filtered first page shows the swipe-refresh spinner while the search runs.
        if (numberOfPages == 1 && !filterText.isNullOrEmpty()) {
            startSwipeRefresh()
        }
        schlageViewModel.fetchStaffSchlageDeviceList(
            arguments?.getInt("DOOR_TYPE") == UNITS_DOOR_TYPE,
            currentPage, filterText
        )
            .observe(viewLifecycleOwner, fetchDeviceListObserver)
    }

    /**
     * Copies the name-matching rows of deviceList, skipping its two headers, into
     * deviceItemListOnline in place of that list's current rows. The filter builds a new list
     * before the clear, so passing deviceItemListOnline itself works. Both lists must hold at
     * least the two headers, or subList throws. Matching ignores case and drops rows with a null
     * name.
     */
    private fun filterDoorList(filterText: String, deviceList: ArrayList<SchlageDevice>) {
        val filterDeviceList = deviceList.subList(2, deviceList.size).filter {
            it.name?.contains(
                filterText,
                ignoreCase = true
            ) == true
        }
        deviceItemListOnline.subList(2, deviceItemListOnline.size).clear()
        deviceItemListOnline.addAll(filterDeviceList)
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    companion object {

        /**
         * Creates the fragment for one door type, COMMON_DOOR_TYPE or UNITS_DOOR_TYPE, which is
         * passed as an argument.
         */
        fun newInstance(type: Int): SchlageStaffDoorFragment =
            SchlageStaffDoorFragment().apply {
                arguments = Bundle().apply {
                    putInt("DOOR_TYPE", type)
                }
            }
    }

    /**
     * Starts a load. It hides the no-results text, then starts a nearby-device search if the SDK
     * allows it and the location and Bluetooth permission is granted; otherwise it posts
     * CAN_CALL_SEARCH_DEVICE to the view model. Finally it requests reader devices.
     */
    override fun onContentLoadStart() {
        fragmentSchlageStaffDoorBinding?.apply {
            tvNoResults.gone()
            tvHeading.setVisible(getDataListSize() > 0)
        }
        super.onContentLoadStart()
        context?.let {
            it.applicationContext?.let { applicationContext ->
                if (SchlageHelper.getInstance(applicationContext).canSchlageDeviceSearchPerformed() && IntegrationHelper.getInstance(
                        applicationContext
                    ).hasLocationBluetoothPermission()
                ) {
                    SchlageHelper.getInstance(applicationContext)
                        .searchDevices()
                } else {
                    schlageViewModel.observeOnStaffSchlageSdkOperation().postValue(BaseUtil.SchlageSDKConst.CAN_CALL_SEARCH_DEVICE)
                }
            }
        }
        // Only an unfiltered load restarts paging from page 1; a filtered load keeps the
        // unfiltered counters for when the filter is cleared.
        if (filterText.isNullOrEmpty()) {
            isAllDataLoaded = false
            currentLoadedPage = 1
        }
        getSchlageReaderDevices()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSchlageStaffDoorBinding =
            FragmentSchlageStaffDoorBinding.inflate(inflater, container, false)
        context?.let {
        }
        return fragmentSchlageStaffDoorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The heading combines the select-door text with the lowercased access-door text.
        context?.resources?.getString(R.string.select_door_staff)?.let { selectDoorText ->
            fragmentSchlageStaffDoorBinding?.tvHeading?.text =
                selectDoorText.format(context?.resources?.getString(R.string.access_door)?.lowercase())
        }

        // Reads the cached doors for this type: common doors by isCommonDoor and unit doors by
        // isUnitMapped.
        dbHelper.getDataListByParameter(
            if (arguments?.getInt("DOOR_TYPE") == COMMON_DOOR_TYPE) "isCommonDoor" else "isUnitMapped",
            true,
            dbDataLoadedListener = object : OnCacheLoadListener<SchlageDevice> {
                override fun onResponse(response: List<SchlageDevice>) {
                    Timber.d("SchlageStaffDoorFragment - getDataListByParameter - onResponse, doorType: ${arguments?.getInt("DOOR_TYPE")}, response: $response")
                    // A response is stored only while the cache is empty, so once the cache is
                    // filled, later responses are ignored.
                    if (schlageCacheList.isEmpty()) {
                        schlageCacheList.clear()
                        schlageCacheList.addAll(response)
                    }
                }
            })
    }

    /**
     * Removes the loader row and appends nearby devices not already among the rows below the
     * headers; for example, nearby [A, D] with rows [A, B] appends D.
     */
    private fun updateDoorListByNearbyCheck(schlageDevices: ArrayList<SchlageDevice>) {
        deviceItemListOnline.removeAll { it.showLoading }
        val outsideNearByList: ArrayList<SchlageDevice> = arrayListOf()
        outsideNearByList.addAll(schlageDevices)
        outsideNearByList.removeAll(
            deviceItemListOnline.subList(
                2,
                deviceItemListOnline.size
            )
        )
        deviceItemListOnline.addAll(outsideNearByList)
    }

    /**
     * Rebuilds the cache from the unfiltered doors, minus the headers, plus every reader device,
     * and writes it to the database. For unit doors the two field names are passed swapped.
     */
    private fun storeLockReaderCacheList() {
        schlageCacheList.clear()

        val allDoorItemList: ArrayList<SchlageDevice> =
            ArrayList(unfilteredDeviceList.filter { !it.isNearbyDoorHeader && !it.isOnlineSectionHeader })

        schlageCacheList.addAll(allDoorItemList)

        schlageCacheList.addAll(schlageReaderDevices)

        if ((arguments?.getInt("DOOR_TYPE") ?: UNITS_DOOR_TYPE) == COMMON_DOOR_TYPE) {
            dbHelper.updateSchlageDoors(
                isCommonDoor = "isCommonDoor", isUnitMapped = "isUnitMapped",
                doors = schlageCacheList
            )
        } else {
            dbHelper.updateSchlageDoors(
                isCommonDoor = "isUnitMapped", isUnitMapped = "isCommonDoor",
                doors = schlageCacheList
            )
        }
    }
}
