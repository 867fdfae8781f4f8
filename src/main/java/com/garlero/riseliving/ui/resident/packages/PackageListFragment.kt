/*
 * Shows one resident's packages for a single sign status. Rows come first from the local Realm
 * cache and then from paged server responses, and the code tracks which packages the user has
 * checked. onViewCreated requests cached rows, and onDBDataLoaded shows them until the first
 * server page arrives. The server observer then passes each page to showList, which replaces or
 * appends rows and calls updatePackagesList to mark room header rows and advance numberOfPages.
 * Checked package ids are kept in the parent fragment's PackageSelectViewModel, split into picked
 * and unpicked lists.
 */
package com.garlero.riseliving.ui.resident.packages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packagesList.PackageListAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults
import timber.log.Timber

class PackageListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener, PackageListAdapter.PackageListener {
    private var fragmentPackageListBinding: FragmentPackageListBinding? = null
    private val packageViewModel by activityViewModels<PackageViewModel>()
    /**
     * The same instance is handed to the adapter in initAdapter. This class only changes it in
     * place (clear, addAll, removeAt), so every change must be followed by a notify call on
     * recyclerViewAdapter.
     */
    var packagesItems: ArrayList<AdditionalPackageItem> = arrayListOf()
    /**
     * Set true by the first successful server response. While true, cached rows are ignored and
     * updatePackagesList advances numberOfPages. onRefresh resets it to false.
     */
    var isServerDataLoaded = false
    /**
     * Holds the server listCount, or the filtered cache count, as passed to showList. removeItem
     * lowers it by one.
     */
    var totalItemCount: Int = 0
    private var packageSelectViewModel: PackageSelectViewModel? = null
    private var listener: Listener? = null
    /**
     * An empty or null errorMessage counts as success. On success isServerDataLoaded is set before
     * showList runs, so updatePackagesList advances the page counter for this response.
     */
    private val residentPackageListObserver = Observer<AdditionalPackageResponse> { packageResponse ->
        onContentLoadEnd()
        if (packageResponse.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            packageResponse.results?.let { results ->
                if (results.isEmpty() || results.size < 10) {
                    lastPage = true
                }
                if (numberOfPages == 1) {
                    // Only the first page is written to the cache. numberOfPages is still 1 here
                    // because updatePackagesList increments it only later, inside showList.
                    dbHelper.saveArrayToDBAsync( results)
                }
                try {
                    // A null listCount becomes 0. On the first page, showList then clears the list
                    // and shows the no-results text even when results has rows.
                    showList(packageResponse.results, packageResponse.listCount?.toInt() ?: 0)
                } catch (e: java.lang.Exception) {
                    Timber.e("PackageListFragment(Resident) - residentPackageListObserver - errMessage: ${e.message}")
                }
            }
        } else {
            if (packageResponse.errorMessage.isNullOrEmpty()) {
                handleError()
            } else {
                displayError(packageResponse.errorMessage)
                showNoResult()
            }
        }
    }
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }
    override fun initAdapter() {
        context?.let {
            // The adapter receives packageSelectViewModel as it stands when this runs. That field
            // is assigned only in onViewCreated.
            recyclerViewAdapter = PackageListAdapter(it, packagesItems, packageSelectViewModel, dataManager, packageListener = this)
        }
    }

    override fun getDataListSize(): Int {
        return packagesItems.size
    }

    override fun getListData(page: Int) {
        // The page argument is not used. getPackageList reads numberOfPages directly.
        getPackageList()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentPackageListBinding = FragmentPackageListBinding.inflate(inflater, container, false)
        context?.let {

        }
       return fragmentPackageListBinding?.root
    }

    override fun onRefresh() {
        // Clears both selection lists so that no checked ids survive into the reloaded rows.
        packageSelectViewModel?.selectedUnpickedPackages?.clear()
        packageSelectViewModel?.selectedPickedPackages?.clear()
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
        // Resetting this lets cached rows show again, and the next server response is treated as a
        // fresh first load.
        isServerDataLoaded = false
        onContentLoadStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let { parentFrag ->
            packageSelectViewModel = ViewModelProvider(parentFrag).get(PackageSelectViewModel::class.java)
        }
        // The activity-scoped PackageViewModel can request a reload from outside; only a true
        // value triggers onRefresh.
        packageViewModel.mutableRefreshPackageListLiveData.observe(viewLifecycleOwner){
            packages ->
            if (packages) onRefresh()
        }
        // packageStatus 1 loads rows whose is_signed is true. Any other value, or no arguments,
        // loads rows whose is_signed is false.
        dbHelper.getObjectListsAsync("is_signed", arguments?.getInt("packageStatus") == 1, AdditionalPackageItem(), this)
    }

    override fun setMenuVisibility(visible: Boolean) {
        // Only the status 1 list starts a load from here. It does so when the fragment is made
        // visible and no server page has been shown yet.
        if ((arguments?.getInt("packageStatus") == 1) && visible && !isServerDataLoaded) {
            onContentLoadStart()
        }
        super.setMenuVisibility(visible)
    }
    /**
     * Cached rows are used only until server data arrives. The whole result is skipped unless
     * every row is an AdditionalPackageItem. copyFromRealm returns detached objects, and if the
     * copy is not an ArrayList nothing is shown. An empty cache also shows nothing.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            realmObject.filterIsInstance<AdditionalPackageItem>().takeIf { data ->
                data.size == realmObject.size
            }?.let { data ->
                mRealm.copyFromRealm(data).takeIf { it is ArrayList<*> }
                    .let { it as? ArrayList<AdditionalPackageItem> }
                    .let { items ->
                        if (!items.isNullOrEmpty()) {
                            shimmerViewContainer?.gone()
                            // The rows are filtered again by status. For example, with
                            // packageStatus 0 only isSigned == false is kept, and a row whose
                            // isSigned is null is dropped for either status.
                            val filterList = items.filter { additionalPackageItem ->
                                additionalPackageItem.isSigned == (arguments?.getInt("packageStatus") == 1)
                            }
                            try {
                                showList(ArrayList(filterList), filterList.count())
                            } catch (e: Exception) {
                                Timber.e("PackageListFragment(Resident) - onDBDataLoaded - errMessage: ${e.message}")
                            }
                        }
                    }
            }
        }
    }
    /**
     * When numberOfPages is above 1, a later page is appended. Otherwise the list is replaced. An
     * empty first load clears the list, shows no-results and resets numberOfPages to 1. listener
     * is told in every branch that reaches the end.
     */
    private fun showList(items: ArrayList<AdditionalPackageItem>?, totalItems: Int) {
        totalItemCount = totalItems
        if (numberOfPages > 1) {
            fragmentPackageListBinding?.run {
                tvNoResults.gone()
            }
            items?.let { packagesItems.addAll(it) }
            updatePackagesList(packagesItems)
        } else {
            if (totalItems > 0) {
                fragmentPackageListBinding?.run {
                    tvNoResults.gone()
                }
                packagesItems.clear()
                items?.let { packagesItems.addAll(it) }
                updatePackagesList(packagesItems)

            } else {
                packagesItems.clear()
                showNoResult()
                numberOfPages = 1
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        listener?.onLoadListFinish()
    }
    private fun showNoResult() {
        // The no-results text is visible exactly when packagesItems is empty.
        fragmentPackageListBinding?.tvNoResults?.isVisible = packagesItems.isEmpty()
    }

    // Making the header and package unique from server response
    @SuppressLint("NotifyDataSetChanged")
    fun updatePackagesList(packageList: ArrayList<AdditionalPackageItem>){
        // Callers pass packagesItems itself, so packageList[i] and packagesItems[i] are the same
        // row. The first row of each room id becomes a header and later rows of that room do not.
        // This relies on the server sorting by package_room_id, which keeps each room's rows
        // contiguous. For example, rooms A, A, B, none give headers at 0, 2 and 3.
        if (dataManager.isRiseRecivePropertySetting() == true) {
            val mPackageIds = arrayListOf<String>()
            // Index of the most recent header item
            var headerPosition = 0
            for (i in 0 until packageList.size) {
                packageList[i].packageRoom?.let { room ->
                    if (mPackageIds.contains(room.id)) {
                        packagesItems[i].isHeader = false
                        packagesItems[headerPosition].run {
                            if (packageRoom?.id == room.id) {
                                // If the room's header checkbox is already checked, newly shown
                                // rows of that room are added to the picked or unpicked selection
                                // according to isSigned.
                                if (isHeaderCbCheck) {
                                    if (packageList[i].isSigned == true){
                                        packageList[i].id?.let { packageSelectViewModel?.selectedPickedPackages?.add(it) }
                                    } else {
                                        packageList[i].id?.let { packageSelectViewModel?.selectedUnpickedPackages?.add(it)}
                                    }
                                }
                            }
                        }
                    } else {
                        room.id?.let { mPackageIds.add(it) }
                        packagesItems[i].isHeader = true
                        headerPosition = i
                    }
                } ?: run {
                    // Rows without a room get a synthetic room whose id is built from this prefix
                    // and whose name comes from resources. The room is stored on the row, so all
                    // such rows group under one header.
                    val packageRoom = PackageRoom()
                    val idPROOther = "otherroom"
                    packageRoom.id = "${idPROOther}1"
                    packageRoom.name = context?.resources?.getString(R.string.package_other)
                    packageList[i].packageRoom = packageRoom
                    if (mPackageIds.contains(packageList[i].packageRoom?.id)) {
                        packagesItems[i].isHeader = false
                        packagesItems[headerPosition].run {
                            if (this.packageRoom?.id == packageList[i].packageRoom?.id) {
                                if (isHeaderCbCheck) {
                                    if (packageList[i].isSigned == true){
                                        packageList[i].id?.let { packageSelectViewModel?.selectedPickedPackages?.add(it) }
                                    } else {
                                        packageList[i].id?.let { packageSelectViewModel?.selectedUnpickedPackages?.add(it)}
                                    }
                                }
                            }
                        }
                    } else {
                        packageList[i].packageRoom?.id?.let { mPackageIds.add(it) }
                        packagesItems[i].isHeader = true
                        headerPosition = i
                    }
                }
            }
        }
        recyclerViewAdapter?.notifyDataSetChanged()
        // Cached rows do not advance the page counter, so the first server request still asks for
        // page 1.
        if (isServerDataLoaded) numberOfPages++
    }

    companion object {
        /**
         * priority is stored as packageStatus. A value of 1 selects signed packages, and any other
         * value selects unsigned ones.
         */
        fun newInstance(priority: Int): PackageListFragment {
            return PackageListFragment().apply {
                arguments = Bundle().apply {
                    putInt("packageStatus", priority)
                }
            }
        }
    }
    /**
     * The refresh indicator is switched on before the request, and the response arrives through
     * residentPackageListObserver.
     */
    private fun getPackageList() {
        if (fragmentPackageListBinding?.refreshLayout?.isRefreshing == false) {
            fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
        }
        val requestHelper = RequestHelper("api/packages?")
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.propertyId)
        requestHelper.setParam("filters%5Bservices_category_id%5D","5629c3cc3949c780667d5c5a")
        requestHelper.setParam("filters[is_signed]", arguments?.getInt("packageStatus"))
        // The page number sent to the server is numberOfPages, which updatePackagesList advances
        // after each shown server page.
        requestHelper.setParam("page", numberOfPages)
        if (dataManager.isRiseRecivePropertySetting() == true){
            // Sorting by room is requested only when header grouping is active, which is the same
            // setting that updatePackagesList checks.
            requestHelper.setParam("sort_field", "package_room_id")
            requestHelper.setParam("sort_direction", "desc")
        }
        requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", dataManager.unitsId)
        // This page size must stay in step with the size below 10 that the observer uses to set
        // lastPage.
        requestHelper.setParam("per_page", 10)

        packageViewModel.getPackageList(requestHelper.url)?.observe(viewLifecycleOwner, residentPackageListObserver
        )
    }

    /**
     * Positions outside packagesItems are ignored. Otherwise the detail screen opens for that
     * row's id, with the back-icon toolbar and the bottom tabs hidden.
     */
    override fun packageDetail(position: Int) {
        if (position >= 0 && position < packagesItems.size) {
            val bundle = Bundle()
            bundle.putString("service_id", packagesItems[position].id)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), PackageDetailFragment.newInstance(bundle))
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return false
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * If the removed row was a header, the next row becomes the header with its checkbox cleared.
     * When that next row belongs to another room it was already a header, so this has no effect.
     * An unknown id makes indexOfFirst return -1, and the resulting exception is caught with the
     * list left unchanged.
     */
    fun removeItem(id: String) {
        try {
            val index = packagesItems.indexOfFirst { packageItem -> packageItem.id == id }
            packagesItems.takeIf { it[index].isHeader }?.run {
                if (index + 1 < packagesItems.size) {
                    packagesItems[index + 1].isHeader = true
                    packagesItems[index + 1].isHeaderCbCheck = false
                }
            }
            packagesItems.removeAt(index)
            totalItemCount--
            listener?.onLoadListFinish()
            recyclerViewAdapter?.notifyItemRangeChanged(index, packagesItems.size - 1)
            recyclerViewAdapter?.notifyItemRemoved(index)
            showNoResult()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Rows whose isSigned is null are ignored. isChecked arrives as isSelectAll and isMultiSelect
     * as isHeaderSelected. The last argument is true for the picked list and false for the
     * unpicked list.
     */
    override fun selectPackage(position: Int, isChecked: Boolean, isMultiSelect: Boolean) {
        if (position >= 0 && position < packagesItems.size) {
            packagesItems[position].isSigned?.let { isSigned ->
                if (!isSigned) {
                    packageSelectViewModel?.selectedUnpickedPackages?.let {
                        selectPickedOrUnPickedPackages(it, packagesItems[position], position ,isChecked, isMultiSelect, false)
                    }
                } else {
                    packageSelectViewModel?.selectedPickedPackages?.let {
                        selectPickedOrUnPickedPackages(it, packagesItems[position], position, isChecked,  isMultiSelect, true)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectPickedOrUnPickedPackages(refArray: ArrayList<String>, mPackage: AdditionalPackageItem, position: Int, isSelectAll: Boolean, isHeaderSelected: Boolean, isButtonMarkSign: Boolean) {
        // Toggling a header applies to every row with the same room id. For example, with rows a,
        // b, c in room R and refArray holding [a], checking the header adds b and c. Unchecking
        // then removes all three ids and clears their check flags.
        if (isHeaderSelected) {
            packagesItems[position].isHeaderCbCheck = isSelectAll
            if (!isSelectAll) {
                // unselect
                val uncheckPackage = packagesItems.filter { item -> item.packageRoom?.id == mPackage.packageRoom?.id }
                uncheckPackage.map { item ->
                    refArray.filter { id -> id == item.id }.map { id ->
                        item.isHeaderCbCheck = false
                        item.isPackageCheck = false
                        refArray.remove(id)
                    }
                }
            } else {
                val result = packagesItems.filter { item -> item.packageRoom?.id == mPackage.packageRoom?.id && !(refArray.contains(item.id)) }
                result.map { str ->
                    str.isHeaderCbCheck = true
                    str.isPackageCheck = true
                    str.id?.let { refArray.add(it) }
                }
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            // Toggling a single row adds or removes only its own id.
            packagesItems[position].isPackageCheck = isSelectAll

            if (!isSelectAll) {
                refArray.find { id -> id == mPackage.id }?.let { refArray.remove(it) }
            } else {
                mPackage.id?.let { refArray.add(it) }
            }
            // The header's checkbox is recomputed from the rows of the same room and sign status.
            // It ends up true only if every such row is checked; the first unchecked row sets it
            // false and stops the scan. For example, 2 checked rows out of 3 leave the header
            // unchecked.
            if (dataManager.isRiseRecivePropertySetting() == true) {
                val roomID = packagesItems[position].packageRoom?.id
                val isSignedPkg = packagesItems[position].isSigned
                var isAllPackageItemChecked = false
                for (packageItem in packagesItems) {
                    if (packageItem.packageRoom?.id == roomID && packageItem.isSigned == isSignedPkg) {
                        when {
                            packageItem.isPackageCheck -> isAllPackageItemChecked = true
                            else -> {
                                isAllPackageItemChecked = false
                                break
                            }
                        }
                    }
                }
                val findHeader = packagesItems.find { item -> item.packageRoom?.id == roomID && item.isHeader && item.isSigned == isSignedPkg}
                findHeader?.isHeaderCbCheck = isAllPackageItemChecked
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        // Posts true after a change in the picked list and false after a change in the unpicked
        // list.
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(isButtonMarkSign)
    }

    /**
     * Called by showList after rows are shown, and by removeItem after a row is removed.
     */
    interface Listener {
        fun onLoadListFinish()
    }
}
