/*
 * Shows a staff list of packages for one pickup state, chosen by the "packageStatus" argument (1
 * for the picked, signed list, anything else for the unpicked list), and pages it from the server
 * ten items at a time. Rows from the local Realm cache fill the list first, until the first server
 * response sets isServerDataLoaded. Filter, search, select-all and refresh state arrive through
 * shared activity ViewModels and all feed getList, whose response goes through
 * staffPackageListObserver into showList. numberOfPages holds the next page to request: every
 * reset sets it to 1, and each server page that showList applies adds one.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentPackageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults
import timber.log.Timber

class PackageListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener {
    private var fragmentPackageListBinding: FragmentPackageListBinding? = null
    private var isFilterApplied: Boolean = false
    private var isCheckBoxAllChecked: Boolean = false
    private var isSearchApply: Boolean = false
    /**
     * Set from the server listCount, or from the cache size, in showList. removeItem lowers it by
     * one.
     */
    var totalItemCount: Int = 0
    private var startDate= ""
    private var endDate= ""
    private var unitId = ""
    private var residentId = ""
    private var serviceId = ""
    private var carrier = ""
    private var packageLocationId = ""
    private var createdBy: ArrayList<CreatedBy> = arrayListOf()
    private val packageViewModel: PackageViewModel by activityViewModels()
    private val packageFilterViewModel: PackageFilterViewModel by activityViewModels()
    private val packageSelectViewModel: PackageSelectViewModel by activityViewModels()
    private val packagesItems: ArrayList<AdditionalPackageItem> = ArrayList()
    /**
     * Once true, onDBDataLoaded ignores cache results, so a late cache load cannot replace server
     * rows.
     */
    var isServerDataLoaded = false
    /**
     * A null response only ends the loading state and leaves the current rows as they are.
     */
    private val staffPackageListObserver = Observer<AdditionalPackageResponse?> { response ->
        when (response) {
            null -> {
                Timber.e("PackageListFragment(Staff) - getPackageList() ")
                onContentLoadEnd()
            }
            else -> {
                isServerDataLoaded = true
                showList(response.results?.toList(), response.listCount ?: 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentPackageListBinding = FragmentPackageListBinding.inflate(inflater, container, false)
        context ?: return fragmentPackageListBinding?.root
        return fragmentPackageListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromLocalCache()

        // Both branches end in loadDataAfterResetFilter, so any filter change clears the selection
        // and restarts from page 1.
        packageFilterViewModel.mutablePackageFilter?.observe(viewLifecycleOwner
        ) { packageFilterStates ->
            // A filter that is not applied is the reset: every value goes back to empty.
            if (!packageFilterStates.isFilterApplied) {
                unitId = ""
                startDate = ""
                endDate = ""
                carrier = ""
                serviceId = ""
                residentId = ""
                isFilterApplied = false
                packageLocationId = ""
                createdBy= arrayListOf()
                loadDataAfterResetFilter()
            } else {
                unitId = packageFilterStates.unitId
                startDate = packageFilterStates.startDate
                endDate = packageFilterStates.endDate
                carrier = packageFilterStates.carrier
                serviceId = packageFilterStates.serviceId
                residentId = packageFilterStates.residentId
                isFilterApplied = true
                packageLocationId = packageFilterStates.packageLocationId
                // createdBy is stored and copied into SearchData, but initInfoForRequestWithSearch
                // adds no request parameter for it.
                createdBy = packageFilterStates.createdBy
                loadDataAfterResetFilter()
            }
        }
        packageFilterViewModel.mutableIsSearchApply?.observe(viewLifecycleOwner
        ) { searchStates ->
            if (searchStates == false) {
                isSearchApply = false
            }
        }
        packageViewModel.mutableIsSelectAllCheck?.observe(viewLifecycleOwner
        ) { isSelectAll ->
            isCheckBoxAllChecked = isSelectAll!!
        }
        packageViewModel.mutableRefreshPackageListLiveData?.observe(viewLifecycleOwner
        ) { isRefresh ->
            if (isRefresh) {
                // A refresh restarts from page 1 with the same request that later pages use, so an
                // applied filter is kept.
                numberOfPages = 1
                // isLastPage is cleared so that paging can go past page 1 again after an earlier
                // list ended.
                isLastPage = false
                try {
                    fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
                } catch (exception: Exception) {
                    Timber.e("PackageListFragment(Staff) - searchPackagesData - errMessage: ${exception.message}")
                }
                getList(if (isFilterApplied) initInfoForRequestWithSearch(getSearchDate()) else initBaseInfoForRequest(), numberOfPages)
            }
        }
    }

    fun clearPackageSelectedList() {
        arguments?.let {
            // Status 1 clears the picked selection set and any other status clears the unpicked
            // one. Select-all is hidden in both cases. With no arguments, nothing happens.
            it.getInt("packageStatus")
            if (it.getInt("packageStatus") == 1) packageSelectViewModel.selectedPickedPackages?.clear()
            else packageSelectViewModel.selectedUnpickedPackages?.clear()
            packageViewModel.mutableShowHideSelectAll?.postValue(false)
        }
    }

    fun loadDataAfterResetFilter() {
        // The page counter is reset before the cache reload, so the rows that come back replace
        // the list rather than being appended to it.
        numberOfPages = 1
        clearPackageSelectedList()
        getDataFromLocalCache()
        onContentLoadStart()
    }


    private fun getSearchDate(): SearchData {
        val searchData = SearchData()
        searchData.startDate = startDate
        searchData.endDate = endDate
        searchData.unitId = unitId
        searchData.residentId =residentId
        searchData.carrier =carrier
        searchData.serviceId = serviceId
        searchData.packageLocationId = packageLocationId
        // packageStatus and createdBy are filled in here, but initInfoForRequestWithSearch reads
        // neither of them.
        arguments?.let { searchData.packageStatus = it.getInt("packageStatus") }
        searchData.createdBy = createdBy
        return searchData
    }

    private fun showNoResult() {
        // The empty check runs on the rows already in memory, so it must run after the list has
        // been changed.
        fragmentPackageListBinding?.tvNoResults?.visibility =
            if (packagesItems.isEmpty()) View.VISIBLE else View.GONE
        if (packagesItems.isEmpty()) {
            clearPackageSelectedList()
            packageViewModel.mutableShowHideSelectAll?.postValue(false)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        arguments?.let { bundle ->
            if (bundle.getInt("packageStatus") == 1 && menuVisible && !isServerDataLoaded) onContentLoadStart()
        }
        super.setMenuVisibility(menuVisible)
    }

    override fun onRefresh() {
        // Both selection sets are cleared, whichever tab is refreshing, and the next response must
        // come from the server again.
        packageSelectViewModel.selectedPickedPackages?.clear()
        packageSelectViewModel.selectedUnpickedPackages?.clear()
        packageViewModel.mutableChangeSelectAllState?.postValue(false)
        isServerDataLoaded = false
        onContentLoadStart()
    }

    private fun getDataFromLocalCache() {
        try {
            if (isDbHelperInitialized()) {
                // The cache query matches is_signed to true only when packageStatus is 1. Results
                // return through onDBDataLoaded. Any failure is printed and ignored, and the list
                // stays as it was.
                dbHelper.getObjectListsAsync("is_signed",arguments?.getInt("packageStatus") == 1, AdditionalPackageItem(), this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            val objectList = realmObject.mapNotNull { it as? AdditionalPackageItem }
            // The cache rows are used only if every result is an AdditionalPackageItem.
            // copyFromRealm makes unmanaged copies, so the rows stay readable after the Realm
            // changes or closes. An empty cache shows nothing.
            if (objectList.size == realmObject.size) {
                val copyRealmQueues = mRealm.copyFromRealm(objectList)
                val visitorList = ArrayList(copyRealmQueues)
                if (visitorList.isNotEmpty()) {
                    showList(visitorList, visitorList.size)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun removeItem(id: String) {
        try {
            // If no item has the id, indexOfFirst returns -1 and removeAt throws. The catch prints
            // it, and the count, LiveData and adapter are left unchanged.
            val index = packagesItems.indexOfFirst { it.id == id }
            packagesItems.removeAt(index)
            totalItemCount--
            packageViewModel.mutablePackageLoadLiveData?.postValue(true)
            showNoResult()
            recyclerViewAdapter?.notifyItemRangeChanged(index, packagesItems.size - 1)
            recyclerViewAdapter?.notifyItemRemoved(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun searchPackagesData() {
        numberOfPages = 1
        isLastPage = false
        try {
            fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
        } catch (exception: Exception) {
            Timber.e("PackageListFragment(Staff) - searchPackagesData - errMessage: ${exception.message}")
        }
        // Select-all is hidden when none of unit, location, start date, end date and carrier is
        // set. Service and resident are not checked here.
        if (unitId.isEmpty() && packageLocationId.isEmpty() && startDate.isEmpty() && endDate.isEmpty() && carrier.isEmpty())
            packageViewModel.mutableShowHideSelectAll?.postValue(false)
        // The search request is sent even when no filter value is set, and then it carries only
        // the base parameters.
        getList(initInfoForRequestWithSearch(getSearchDate()), numberOfPages)
    }

    /**
     * This fun will be called to provide configured LayoutManager instance to RecyclerView
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getListData(page: Int) {
        // The page argument is not used. Paging always follows numberOfPages.
        if (isFilterApplied) {
            // Paging through a filtered list repeats the filter parameters on each page.
            getList(initInfoForRequestWithSearch(getSearchDate()), numberOfPages)
        } else {
            // With a null request, getList builds the base request.
            getList(null, numberOfPages)
        }
    }

    private fun getList(request: RequestHelper?, page: Int) {
        // The refresh spinner is turned on for every request, including paging.
        if (fragmentPackageListBinding?.refreshLayout?.isRefreshing == false)
            fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
        val requestHelper = request ?: this.initBaseInfoForRequest()
        requestHelper.setParam("page", page)
        requestHelper.setParam("per_page", 10)
        // Each call observes the newly returned LiveData with viewLifecycleOwner, so observation
        // stops when the view is destroyed.
        packageViewModel.getPackageList(requestHelper.url)?.observe(viewLifecycleOwner, staffPackageListObserver)
    }

    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = (
                PackageListAdapter(
                    it,
                    packagesItems, packageSelectViewModel, dataManager
                )
            )
            RvItemClickSupport.addTo(fragmentPackageListBinding?.rvData).setOnItemClickListener { _, position, _ ->
                try {
                    // The bounds check skips clicks on positions that are not in packagesItems.
                    if (position >= 0 && position < packagesItems.size) {
                        val bundle = Bundle()
                        // The detail screen gets the package id under the key "service_id" and is
                        // added to the back stack of the active menu.
                        bundle.putString("service_id", packagesItems[position].id)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), PackageDetailFragment.newInstance(bundle))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Determine if more items are being loaded
     */
    override fun isLoadMoreInProgress(): Boolean
        = false

    /**
     * Get count of items currently in items list
     */
    override fun getDataListSize(): Int {
        return packagesItems.size
    }

    /**
     * Returns the currently loaded packages list
     */
    fun getPickedUnPickedPackageList(): java.util.ArrayList<AdditionalPackageItem> {
      // This returns the fragment's own list, so changes made by the caller change the rows the
      // adapter shows.
      return packagesItems
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showList(list: List<AdditionalPackageItem>?, filteredTotalItem: Int) {
        this.totalItemCount = filteredTotalItem
        // Example: after a refresh, numberOfPages is 1, so page 1 replaces the rows and the
        // counter becomes 2. Scrolling then requests page 2, which lands in this branch and is
        // appended, and the counter becomes 3. Cache results leave the counter unchanged.
        if (numberOfPages > 1) {
            fragmentPackageListBinding?.tvNoResults?.gone()
            list?.let { packagesItems.addAll(it) }
            // Appended rows inherit select-all only when a unit filter is set and select-all is
            // on. setPackageSelectAll also notifies the adapter.
            if (unitId.isNotEmpty() && isCheckBoxAllChecked) setPackageSelectAll(true)
            else recyclerViewAdapter?.notifyDataSetChanged()
            if (isServerDataLoaded)numberOfPages = numberOfPages + 1
        } else {
            // This branch tests the reported total, not the size of the list, so a page 1 response
            // with a total of 0 always clears the rows.
            if (filteredTotalItem > 0) {
                fragmentPackageListBinding?.tvNoResults?.gone()
                packagesItems.clear()
                list?.let { packagesItems.addAll(it) }
                recyclerViewAdapter?.notifyDataSetChanged()
                if (isServerDataLoaded)numberOfPages = numberOfPages + 1
            } else {
                packagesItems.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
                showNoResult()
                // An empty result keeps the next request on page 1.
                numberOfPages = 1
            }
        }
        packageViewModel.mutablePackageLoadLiveData?.postValue(true)
        onContentLoadEnd()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setPackageSelectAll(isSelectAllPackage: Boolean) {
        for (packagesData in packagesItems) {
            // When the flag is true, each id is added once and duplicates are skipped. When it is
            // false, the selection set of the current tab is cleared. The sign-off button
            // visibility is posted for each item, true for the picked tab and false otherwise, and
            // is not posted at all when the list is empty.
            packagesData.isPackageCheck = isSelectAllPackage
            val packageId = packagesData.id
            if (arguments?.getInt("packageStatus") == 1) {
                val selectPickedPackages = packageSelectViewModel.selectedPickedPackages
                if (isSelectAllPackage) {
                    if (selectPickedPackages != null && !selectPickedPackages.contains(packageId)) {
                        packageId?.let { packageSelectViewModel.selectedPickedPackages?.add(it) }
                    }
                } else {
                    selectPickedPackages?.clear()
                }
                packageSelectViewModel.mutableButtonMarkedSignOffVisible?.postValue(true)
            } else {
                val selectUnpickedPackages = packageSelectViewModel.selectedUnpickedPackages
                if (isSelectAllPackage) {
                    if (selectUnpickedPackages != null && !selectUnpickedPackages.contains(packageId)) {
                        packageId?.let { packageSelectViewModel.selectedUnpickedPackages?.add(it) }
                    }
                } else {
                    selectUnpickedPackages?.clear()
                }
                packageSelectViewModel.mutableButtonMarkedSignOffVisible?.postValue(false)
            }
        }
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Init info for the packages list API request
     */
    private fun initBaseInfoForRequest(): RequestHelper {
        // Before the fragment is initialized, the property id comes from the hosting BaseActivity.
        // It can be null if the host is not a BaseActivity.
        val propertyId = if (isFragmentInitialized) dataManager.propertyId else (activity as? BaseActivity)?.dataManager?.propertyId
        val requestHelper = RequestHelper("api/packages?")
        // Some filter keys are written with percent-encoded brackets and others with literal
        // brackets, and each is passed as written.
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        requestHelper.setParam("filters%5Bservices_category_id%5D", "5629c3cc3949c780667d5c5a")
        // The raw packageStatus is passed as is_signed, or null when there are no arguments.
        requestHelper.setParam("filters[is_signed]", arguments?.getInt("packageStatus"))
        return requestHelper
    }

    private fun initInfoForRequestWithSearch(searchData: SearchData): RequestHelper {
        val requestHelper = initBaseInfoForRequest()
        // Empty fields are left out, so each filter is applied only when it has a value.
        if (searchData.unitId.isNotEmpty()) requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", searchData.unitId)
        if (searchData.startDate.isNotEmpty()) requestHelper.setParam("filters%5Bstartdate%5D", searchData.startDate)
        if (searchData.endDate.isNotEmpty()) requestHelper.setParam("filters%5Benddate%5D", searchData.endDate)
        if (searchData.serviceId.isNotEmpty()) requestHelper.setParam("filters%5Bservice_number%5D", searchData.serviceId)
        if (searchData.packageLocationId.isNotEmpty()) requestHelper.setParam("filters%5Bpackage_room_id%5D%5B%5D", searchData.packageLocationId)
        if (searchData.residentId.isNotEmpty()) requestHelper.setParam("filters[notify_id][]", searchData.residentId)
        if (searchData.carrier.isNotEmpty()) requestHelper.setParam("filters[carrier]", searchData.carrier)
        return requestHelper
    }


    companion object {

        /**
         * Hold an instance of Fragment
         *
         * @return and Instance with data inside bundle
         */
        fun newInstance(data: Int): PackageListFragment {
            val fragment = PackageListFragment()
            val args = Bundle()
            // The status stored here picks the cache query, the is_signed request filter and which
            // selection set this instance uses.
            args.putInt("packageStatus", data)
            fragment.arguments = args
            return fragment
        }
    }
}
