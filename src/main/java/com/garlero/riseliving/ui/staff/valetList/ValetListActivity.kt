/*
 * Shows staff a paged, refreshable list of valet notifications, loading each page through
 * BaseStaffListsPresenter and appending it to a list the adapter reads directly.
 * onContentLoadStart resets the paging state and calls getList. getList builds a SearchData from
 * the search dialog and the created-by picker. showList turns known staff message keys into
 * localized text, appends the items and advances numberOfPages, then onContentLoadEnd stops the
 * spinner and clears isLoadFromCache. Tapping a row either opens DetailValetActivity, whose
 * RESULT_OK causes a full reload, or shows a PushDialog chosen by the row's message key, and
 * selectedPos lets onResume clear that row's unread count.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityValetListBinding
import com.garlero.riseliving.isNotNullOrEmpty
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.AppConstant
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class ValetListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityValetListBinding
    var mPresenter: BaseStaffListsPresenter? = null
    /**
     * Backing list shared by reference with ValetListAdapter; it is only mutated in place (cleared
     * on each reset, appended in showList) with the adapter notified, so positions in the click
     * listener and onResume index the same data the adapter shows.
     */
    private val list = ArrayList<NotificationsStaffItem>()
    private var adapter: ValetListAdapter? = null
    /**
     * Both dialogs are created once and kept for the activity's lifetime, so filter choices
     * persist between openings and getList reads them on every page load, including
     * scroll-triggered ones.
     */
    private val searchFragment = SearchCriteriaStaffValetFragment()
    private val createdByFragment = CreatedByFragment()
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Pages received so far; it is sent to the presenter as the page index and grows only when
     * showList gets a non-empty page, and onLoadMore loads only while the listener's page is not
     * above it.
     */
    private var numberOfPages = 0
    /**
     * Row last tapped, or -1 when none; onResume checks it against the current list size before
     * using it.
     */
    private var selectedPos = -1
    /**
     * True only until the first onContentLoadEnd, which also runs on the offline path; getList
     * reads it to choose its first presenter argument.
     */
    private var isLoadFromCache = true

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValetListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The presenter gets the activity's database helper, Realm instance and data manager, is
        // attached, and is told the view is ready before initUi creates the adapter and scroll
        // listener.
        mPresenter = BaseStaffListsPresenter("5629c38a3949c780667d5c59", dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()
        initUi()
        // Starts the first load; without a connection this goes straight to onContentLoadEnd
        // instead.
        onContentLoadStart()
        loadingProgressDialog?.dismiss()
    }

    override fun initUi() {
        // The search dialog and the created-by picker are both shown under the tag
        // "search_criteria_search", so the lookup here can find and remove either one before the
        // search dialog is shown again.
        binding.ivSearch.setOnClickListener {
            val transaction = supportFragmentManager.beginTransaction()
            val prev = supportFragmentManager.findFragmentByTag("search_criteria_search")
            if (prev != null) {
                transaction.remove(prev)
            }

            transaction.addToBackStack(null)
            // The search listener is set anew on every opening; its callbacks close over this
            // activity's list, adapter and paging fields.
            searchFragment.setTargetFragment(null, 0)
            searchFragment.setFragment(
                searchFragment,
                Constants.ValetList,
                object : SearchCriteriaFragment.SearchFragmentListener {
                    override fun onClickSearch() {
                        // Same reset as onContentLoadStart but with no connection check, so the
                        // new filters are applied starting again from page 0.
                        scrollListener?.clearPage()
                        numberOfPages = 0
                        list.clear()
                        adapter?.notifyDataSetChanged()
                        getList()
                    }

                    override fun onClickAssignedTo() {

                    }

                    override fun onClickCreatedBy() {
                        createdByFragment.setListener(object : CreatedByFragment.Listener {
                            override fun onClickDone() {
                                // The created-by label is rebuilt from scratch on each Done, one
                                // line per selected staff member; selecting two members gives the
                                // empty string followed by " \n " and each name in turn.
                                searchFragment.staffNameList = ""


                                for (item in createdByFragment.staffList.filter { x -> x.isSelected }) {
                                    searchFragment.staffNameList += " \n ${item.name}"
                                }

                                val binding = searchFragment.fragmentSearchCriteriaBinding
                                binding?.tvCreatedBy?.text = searchFragment.staffNameList
                            }
                        })
                        // Keeps the picker from being shown a second time while it is already
                        // added or its dialog is visible.
                        if (createdByFragment.isAdded || createdByFragment.dialog?.isShowing == true) return
                        createdByFragment.show(supportFragmentManager, "search_criteria_search")
                    }

                    // Clear-all resets both the created-by selection and the status checkboxes,
                    // whereas reset clears only the checkboxes.
                    override fun onClearAll() {
                        createdByFragment.clearList()
                        searchFragment.resetCheckBoxList()
                    }

                    override fun onViewCreated() {
                    }

                    override fun oClicknReset() {
                        searchFragment.resetCheckBoxList()
                    }
                })
            searchFragment.show(supportFragmentManager, "search_criteria_search")
        }

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        binding.refreshLayout.setOnRefreshListener(this)

        // The same layout manager instance is later passed to the endless scroll listener, which
        // relies on it to detect the end of the list.
        adapter = ValetListAdapter(list, this)
        val mLayoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = mLayoutManager
        RvItemClickSupport
            .addTo(binding.rvData)
            .setOnItemClickListener { _, position, _ ->
                if (!list[position].vehicleRequestId.isNullOrEmpty()) {

                    // Rows with a vehicle request id open the detail screen, except VALET_REQUESTS
                    // rows whose fromUserId equals either fixed id here; those rows ignore the
                    // tap.
                    if (!(list[position].staffCategoryKey == AppConstant.VALET_REQUESTS && (list[position].fromUserId.equals(
                            "599639203949c746097f955b"
                        ) || list[position].fromUserId.equals(
                            "5629c4de3949c780667d5c59"
                        )))
                    ) {
                        // The whole row is passed as the "ValetList" extra, and selectedPos is
                        // stored so onResume can clear this row's unread badge on return.
                        val intent = Intent(this, DetailValetActivity::class.java)
                        intent.putExtra("ValetList", list[position])
                        selectedPos = position
                        startActivityForResult(intent, 100)
                    }
                } else {
                    // Rows without a vehicle request id are notifications: the unread count is
                    // zeroed locally and the row redrawn before the message key picks the dialog
                    // type.
                    selectedPos = position
                    if (list[position].countUnreadNotifications > 0) {
                        list[position].countUnreadNotifications = 0
                        adapter!!.notifyItemChanged(selectedPos)
                    }
                    var model = list[position]
                    model.countUnreadNotifications = 0
                    // Defaults to AutomateMsg, and only the keys listed under AutomateMsgType or
                    // SelfServiceMsgType override it; for example, a SelfServiceMsgType row with
                    // "valet_vehicle_moved_message" gives VehicleMovedToOverflowLot, while any
                    // other type or key keeps the default.
                    var requestInternalType = AppConstant.AutomateMsg
                    if (model.type == AppConstant.AutomateMsgType) {
                        if (model.staffMessageKey == "valet_staff_bring_out_vehicle_asap_request") {
                            requestInternalType = AppConstant.YouHaveNewBringOutNow
                        } else if (model.staffMessageKey == "valet_staff_bring_out_vehicle_request") {
                            requestInternalType = AppConstant.TypeBringOutAtHasBeenReceived
                        } else if (model.staffMessageKey == "valet_staff_vehicle_to_be_delivered_minutes_message") {
                            requestInternalType = AppConstant.VehicleIsReadyForPickUpNow
                        } else if (model.staffMessageKey == "valet_staff_vehicle_to_be_delivered_asap_message") {
                            requestInternalType = AppConstant.DeliverTo
                        } else if (model.staffMessageKey == "valet_staff_request_completed_message") {
                            requestInternalType = AppConstant.ValetDelivered
                        } else if (model.staffMessageKey == "valet_staff_request_canceled_message" || model.staffMessageKey == "valet_staff_request_canceled_vehicle_name_message") {
                            requestInternalType = AppConstant.ValetRequestCancelled
                        }
                    } else if (model.type == AppConstant.SelfServiceMsgType) {
                        if (model.staffMessageKey == "valet_bring_out_vehicle_asap_message") {
                            requestInternalType = AppConstant.HeyAskBringOutMyCar
                        } else if (model.staffMessageKey == "valet_bring_out_vehicle_message") {
                            requestInternalType =
                                AppConstant.OurWeLookForwardToBringingYourCarRequestReceived
                        } else if (model.staffMessageKey == "valet_vehicle_parked_message") {
                            requestInternalType = AppConstant.VehicleOnParkingPad
                        } else if (model.staffMessageKey == "valet_vehicle_parked_identifier_message") {
                            requestInternalType = AppConstant.VehicleParked
                        } else if (model.staffMessageKey == "valet_vehicle_moved_message") {
                            requestInternalType = AppConstant.VehicleMovedToOverflowLot
                        } else if (model.staffMessageKey == "valet_bring_vehicle_today_message") {
                            requestInternalType = AppConstant.VehicleWarmedUpReady
                        } else if (model.staffMessageKey == "valet_bring_vehicle_today_identifier_message") {
                            requestInternalType = AppConstant.PickUpVehicle
                        } else if (model.staffMessageKey == "valet_bring_vehicle_request_message") {
                            requestInternalType = AppConstant.OurWeLookForwardToBringingYouCar
                        }
                    }
                    // The dialog gets the row, its position and the chosen type, with an empty
                    // completion callback.
                    if (!requestInternalType.isNullOrEmpty()) {
                        PushDialog(
                            model, position, requestInternalType, false
                        ) {

                        }.show(supportFragmentManager, "")
                    }

                }
            }
        // The next page is requested only while the listener's page number does not exceed
        // numberOfPages, so after an empty page no further loads happen until a reset.
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (page <= numberOfPages) {
                    getList()
                }
            }
        }
        binding.rvData.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)

        setToolbar(binding.toolbar)
    }

    /**
     * isCancelable is ignored; progress is shown with the swipe-refresh spinner, not a dialog.
     */
    override fun showProgress(isCancelable: Boolean) {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.refreshLayout.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        onContentLoadStart()
    }

    /**
     * A full reload clears the scroll listener's page, numberOfPages and the list before
     * requesting page 0, so pull-to-refresh and detail results never append to stale rows.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            snackbar?.dismiss()
            scrollListener?.clearPage()
            numberOfPages = 0
            list.clear()
            adapter?.notifyDataSetChanged()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Any exception from touching the refresh layout is swallowed, as it is in getList.
        try {
            binding.refreshLayout.isRefreshing = false
        } catch (_: Exception) {
        }
        // After the first load ends, every later getList call passes true as its first argument.
        isLoadFromCache = false
    }

    private fun getList() {
        try {
            binding.refreshLayout.isRefreshing = true
        } catch (_: Exception) {
        }
        var isCached = false
        // The first argument is true once the search dialog has been shown or the first load has
        // ended, and false only for the initial load.
        if (searchFragment.isWasShowed || !isLoadFromCache) {
            isCached = true
        }
        mPresenter?.getList(
            isCached,
            "5629c4de3949c780667d5c5e",
            numberOfPages,
            SearchData().also {
                it.startDate = searchFragment.startDate
                it.endDate = searchFragment.endDate
                it.unitId = searchFragment.unitId
                it.serviceId = searchFragment.serviceId
                // The status filter comes from the first three checkboxes, and the first checked
                // one wins: index 0 gives packageStatus 2, index 1 gives 1, index 2 gives -1 with
                // getCancelValet true, and none checked gives -1; with an empty checkbox list
                // these fields keep SearchData's defaults.
                if (searchFragment.checkBoxList.isNotEmpty()) {
                    if (searchFragment.checkBoxList[0].isChecked) {
                        it.packageStatus = 2
                        it.getCancelValet = null
                    } else if (searchFragment.checkBoxList[1].isChecked) {
                        it.packageStatus = 1
                        it.getCancelValet = null
                    } else if (searchFragment.checkBoxList[2].isChecked) {
                        it.packageStatus = -1
                        it.getCancelValet = true
                    } else {
                        it.packageStatus = -1
                        it.getCancelValet = null
                    }
                }
                // Each selected staff member is sent as a CreatedBy carrying only its id.
                for (item in createdByFragment.staffList.filter { x -> x.isSelected }) {
                    val staff = CreatedBy()
                    staff.id = item.id
                    it.createdBy.add(staff)
                }
            },
            compositeDisposable
        )
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showList(list: List<*>?, count: Int?) {
        Timber.d("showList " + list?.size)
        Timber.d("count $count")
        // The total-records label is updated only for a non-null, non-negative count, so a null
        // count leaves the previous text.
        if (count != null && count >= 0) {
            binding.tvListCount.text =
                "${Utils.getStringLabelWithColon(this, R.string.common_total_records)} $count"
            binding.tvListCount.visible()
        }
        if (list != null) {
            for (item in list) {
                val notificationsItem = (item as NotificationsStaffItem)
                // Only items with a staff message key are rewritten: dynamic characters are passed
                // with their translation list to Utils.fetchUpdatedDynamicChars, and the key is
                // lowercased with the system locale before matching.
                if (notificationsItem.staffMessageKey != null) {
                    val dynamicChars = notificationsItem.staffMessageDynamicChars
                    val dynamicCharsTranslation =
                        notificationsItem.messageDynamicTranslationList
                    Utils.fetchUpdatedDynamicChars(
                        dynamicChars,
                        dynamicCharsTranslation
                    )
                    // Each known key formats its string resource with up to two dynamic
                    // characters; for example, the minutes message uses entries 0 and 1, while an
                    // unknown key gives null and keeps the server's staffMessage.
                    val staffMessage =
                        when (notificationsItem.staffMessageKey!!.lowercase(LocaleHelper.systemLocale)) {
                            "valet_staff_vehicle_to_be_delivered_minutes_message" -> {
                                resources?.getString(
                                    R.string.valet_staff_vehicle_to_be_delivered_minutes_message,
                                    dynamicChars?.get(0),
                                    dynamicChars?.get(1)
                                )
                            }

                            "valet_staff_vehicle_to_be_delivered_asap_message" -> {
                                resources?.getString(
                                    R.string.valet_staff_vehicle_to_be_delivered_asap_message,
                                    dynamicChars?.get(0)
                                )
                            }

                            "valet_staff_bring_out_vehicle_asap_request" -> {
                                resources?.getString(R.string.valet_staff_bring_out_vehicle_asap_request)
                            }

                            "valet_staff_bring_out_vehicle_request" -> {
                                resources?.getString(
                                    R.string.valet_staff_bring_out_vehicle_request,
                                    dynamicChars?.get(0)
                                )
                            }

                            "valet_staff_request_completed_message" -> {
                                resources?.getString(
                                    R.string.valet_staff_request_completed_message,
                                    dynamicChars?.get(0)
                                )
                            }

                            "valet_staff_request_canceled_vehicle_name_message" -> {
                                resources?.getString(
                                    R.string.valet_staff_request_canceled_vehicle_name_message,
                                    dynamicChars?.get(0)
                                )
                            }

                            "valet_staff_request_canceled_message" -> {
                                resources?.getString(R.string.valet_staff_request_canceled_message)
                            }

                            else -> {
                                null
                            }
                        }
                    if (staffMessage != null) {
                        notificationsItem.staffMessage = staffMessage
                    }
                }
                // Items are appended one at a time, each notifying an insertion at the new last
                // index, so earlier rows are not redrawn.
                this.list.add(notificationsItem)
                adapter?.notifyItemInserted(this.list.size - 1)
            }
        }
        // An empty or null page leaves numberOfPages unchanged, which makes onLoadMore stop
        // requesting further pages.
        if (!list.isNullOrEmpty()) {
            numberOfPages++
        }
        onContentLoadEnd()
    }

    /**
     * Removal requests from the presenter have no effect on this list.
     */
    override fun removeItem(id: String?) {
    }

    /**
     * Any RESULT_OK, whatever the request code, triggers a full reload from page 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            onContentLoadStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // The range check is needed because a reload may have cleared or shortened the list since
        // the row was tapped.
        if (selectedPos in 0 until list.size) {
            if (list[selectedPos].countUnreadNotifications > 0) {
                list[selectedPos].countUnreadNotifications = 0
                adapter?.notifyItemChanged(selectedPos)
            }
        }
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValet)
    }
}
