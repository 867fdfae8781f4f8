/*
 * Builds a tabbed work-order screen whose tabs depend on feature slugs read from the local
 * database, on property settings and on the numeric user type (3 or 4 in the code). onViewCreated
 * resets shared view-model state, fills the parallel tab lists and then calls setupTab, which
 * creates the pager adapter; displayWOCreateButton and addNewEntry both read the adapter, so they
 * only act on tabs once setupTab has run. The add button either opens a property or unit picker
 * (user type 3) or, after an optional disclaimer dialog, the add work order screen. A fragment
 * result keyed by OPEN_WORK_ORDER_DETAIL reopens a detail view in the current list tab using the
 * item held in the activity-scoped shared view model.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.DialogAddNewWorkorderBinding
import com.garlero.riseliving.databinding.FragmentWorkOrderBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.SelectPropertyFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_WORKORDERS
import com.garlero.riseliving.ui.staff.workordersManager.WorkOrderPagerAdapter
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil

class WorkOrderFragment : BaseFragment() {

    /**
     * Set in onCreateView and read only through safe calls, so code running without a view does
     * nothing instead of throwing.
     */
    var binding: FragmentWorkOrderBinding? = null

    /**
     * Stays null until setupTab runs; before that every getFragment lookup yields null, which the
     * button logic treats as a tab without a work order type.
     */
    var adapter: WorkOrderPagerAdapter? = null
    /**
     * Parallel to fragmentTitleList: index i in both lists describes the same tab, and both are
     * cleared together in onViewCreated.
     */
    private val fragmentList = arrayListOf<Fragment>()
    private val fragmentTitleList = arrayListOf<String>()
    /**
     * Text of the selected tab, passed to the search dialog; the initial value holds only until
     * onViewCreated reads the tab at currentItem.
     */
    private var currentTab: String = "Normal"
    /**
     * Defaults to 3 and keeps that value when dataManager.userType is null or not a number.
     */
    private var userType: Int = 3

    private val workOrderViewModel: WorkOrderViewModel by viewModels()
    /**
     * Activity-scoped, so the selected work order and the reset flags are shared with the
     * fragments this screen opens.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    /**
     * Read from the "showCreateWorkOrder" argument; when true and the user type is 4 with property
     * settings present, the add flow starts as soon as the view is created.
     */
    private var showCreateWorkOrder = false

    /**
     * Both come from property settings, and a null field in those settings leaves the current
     * value in place.
     */
    private var showDisclaimer = false
    private var disclaimer = ""

    companion object {
        /**
         * Key read from each tab fragment's arguments; the value 1 selects the normal label and
         * the new-entry flow, and any other value selects the emergency label.
         */
        const val WORKORDER_TYPE = "workorder_type"
        const val IS_EDIT_ITEM = "add_edit_item"
        const val OPEN_WORK_ORDER_DETAIL = "openWODetail"
        const val WORK_ORDER_UPDATED = "workOrderUpdated"

        /**
         * The bundle becomes the arguments; this fragment reads "type_wo" and
         * "showCreateWorkOrder" from it.
         */
        fun newInstance(data: Bundle?): WorkOrderFragment = WorkOrderFragment().apply {
            arguments = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Removes the emergency-call handler that onViewCreated placed on the host header for user
        // type 4; the cast requires the host to be ResidentHostActivity.
        if (userType == 4) {
            (activity as ResidentHostActivity).binding?.layoutAppHeader?.ivEmergencyCall?.setOnClickListener(
                null
            )
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // User type 3 takes the staff screen name; any other type, or a null staff name, falls
        // back to the resident name.
        val screenName =
            (if (userType == 3) analyticsNames.staffWorkOrdersScreen else null)
                ?: analyticsNames.residentWorkOrdersScreen
        sendFirebaseAnalyticsScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears shared state from an earlier work-order flow so that no stale selection carries
        // into this screen.
        sharedWorkOrderViewModel.resetPreviousInstances()
        sharedWorkOrderViewModel.resetWorkOrderDetailPreviousInstances()
        sharedWorkOrderViewModel.resetWorkOrderEstimateReportInstances()
        sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()

        // get the user type
        dataManager.userType?.toIntOrNull()?.let { userType = it }
        binding?.userType = userType

        // Keeps up to three neighbouring pages alive, which covers every tab this screen can
        // create.
        binding?.vpPager?.offscreenPageLimit = 3

        // Hidden until displayWOCreateButton decides whether the current tab allows creating an
        // entry.
        binding?.btnAddNewEntry?.gone()

        binding?.btnAddNewEntry?.setOnClickListener {
            addNewEntry()
        }

        if (userType == 4) {
            (activity as ResidentHostActivity).binding?.layoutAppHeader?.ivEmergencyCall?.setOnClickListener {
                BaseUtil.openDialerApp(requireContext())
            }
        }

        // Forwarded unchanged to every tab fragment; 0 when the argument or the arguments are
        // missing.
        val typeWo = arguments?.getInt("type_wo", 0) ?: 0

        // Each lookup is null when the feature is absent; "wom" acts as an umbrella that enables
        // every tab its own checks allow.
        val mWoMenu = workOrderViewModel.getFeatureBySlugFromDB("wom")
        val mNwoMenu = workOrderViewModel.getFeatureBySlugFromDB("nwo")
        val mEwoMenu = workOrderViewModel.getFeatureBySlugFromDB("ewo")
        val mPmMenu = workOrderViewModel.getFeatureBySlugFromDB("pmwo")

        val mLocalSettingPropertyData = workOrderViewModel.getValidateSettingPropertyData()

        fragmentList.clear()
        fragmentTitleList.clear()

        context?.let {
            // Fallback when neither list tab can appear, e.g. "wom" and "nwo" absent while "ewo"
            // is present but emergency work orders are disabled; this path checks neither "pmwo"
            // nor the user type.
            if (!(mWoMenu != null || mNwoMenu != null || (mEwoMenu != null && mLocalSettingPropertyData?.enableEmergencyWorkOrders == true))) {
                // No normal or emergency work order tab: show only the PM task list
                binding?.tlTabsType?.gone()
                fragmentList.add(TaskListFragment.newInstance(3, false, typeWo))
                fragmentTitleList.add(it.resources.getString(R.string.common_pm))
                setupTab()
            } else {
                // Tabs are added in a fixed order: normal, emergency, PM. For example, "nwo" alone
                // with emergency work orders enabled yields only the normal tab, because the
                // emergency check needs "wom" or "ewo".
                if (mWoMenu != null || mNwoMenu != null) {
                    fragmentList.add(WorkOrderListFragment.newInstance(1, typeWo))
                    fragmentTitleList.add(it.resources.getString(R.string.common_normal))
                }

                if ((mWoMenu != null || mEwoMenu != null) && mLocalSettingPropertyData?.enableEmergencyWorkOrders == true) {
                    fragmentList.add(WorkOrderListFragment.newInstance(2, typeWo))
                    fragmentTitleList.add(it.resources.getString(R.string.common_emergency))
                }

                // The PM tab appears in this branch only for user type 3.
                if ((mWoMenu != null || mPmMenu != null) && userType == 3) {
                    fragmentList.add(TaskListFragment.newInstance(3, false, typeWo))
                    fragmentTitleList.add(it.resources.getString(R.string.common_pm))
                }

                setupTab()
                // Runs after setupTab so that the adapter exists; on a freshly built pager
                // currentItem is 0.
                displayWOCreateButton(position = currentItem)

                // A lone tab needs no tab strip.
                if (fragmentList.size == 1) {
                    binding?.tlTabsType?.gone()
                }
            }
        }

        context?.let {
            binding?.tlTabsType
                ?.setTabTextColors(
                    ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                    ContextCompat.getColor(it, R.color.activeTabTextColor)
                )
        }

        // Keeps the button and currentTab in step with each user tab change.
        binding?.tlTabsType?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                displayWOCreateButton(position = position)
                currentTab = tab.text.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is not called for the tab that is already selected, so the initial name is
        // read here.
        binding?.tlTabsType?.getTabAt(currentItem)?.text?.let { currentTab = it.toString() }

        // The elvis covers null arguments; getBoolean itself returns false for a missing key.
        showCreateWorkOrder = arguments?.getBoolean("showCreateWorkOrder") ?: false
        if (userType == 4) {
            // With no property settings the automatic add flow is skipped entirely.
            val settingResident = workOrderViewModel.getValidateSettingPropertyData()
            if (settingResident != null) {
                showDisclaimer = settingResident.showDisclaimer ?: showDisclaimer
                disclaimer = settingResident.woDisclaimer ?: disclaimer

                if (showCreateWorkOrder) {
                    addNewEntry()
                }
            }
        }

        // Acts only when the current tab is a WorkOrderListFragment. The unit id is the first
        // notifyIdDetail entry or null, and the last argument is false only when the stored status
        // equals 5.
        setFragmentResultListener(OPEN_WORK_ORDER_DETAIL) { _, _ ->
            if (adapter?.getFragment(currentItem) is WorkOrderListFragment) {
                val workOrdersList =
                    adapter?.getFragment(currentItem) as WorkOrderListFragment

                val unitId =
                    if (sharedWorkOrderViewModel.workOrderItemData?.notifyIdDetail?.isNotEmpty() == true)
                        sharedWorkOrderViewModel.workOrderItemData?.notifyIdDetail?.first()
                    else null

                workOrdersList.onContentLoadStart()
                workOrdersList.openWorkDetailFragment(
                    sharedWorkOrderViewModel.workOrderItemData?.id,
                    sharedWorkOrderViewModel.workOrderItemData?.propertyId,
                    unitId,
                    sharedWorkOrderViewModel.workOrderItemData?.workOrderStatus != 5
                )
            }
        }
    }

    /**
     * An empty number shows an alert instead of dialling; otherwise the dialer opens with the
     * number prefilled, and the new-task flag is set because the activity is started through a
     * context.
     */
    private fun runCall(phoneNumber: String) {
        if (phoneNumber.isEmpty()) {
            showDialogAlert(
                context?.resources?.getString(R.string.common_no_phone_number),
                context?.resources?.getString(R.string.common_alert)
            )
        } else {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.let { ContextCompat.startActivity(it, intent, null) }
        }
    }

    /**
     * For user type 3, the button shows only when "wom" exists and the tab's arguments carry
     * WORKORDER_TYPE, with a label chosen by that type. For other types, it always shows the "new"
     * label and then hides it unless the tab's type is 1.
     */
    private fun displayWOCreateButton(position: Int) {
        when {
            (userType == 3) -> {
                if ((workOrderViewModel.getFeatureBySlugFromDB("wom") != null)
                    && (adapter?.getFragment(position)?.arguments?.containsKey(WORKORDER_TYPE) == true)) {
                    binding?.btnAddNewEntry?.text =
                        if ((adapter?.getFragment(position)?.arguments?.getInt(WORKORDER_TYPE) == 1)) context?.resources?.getString(
                            R.string.workorder_add_normal
                        ) else context?.resources?.getString(R.string.workorder_add_emergency)

                    context?.let { ctx ->
                        binding?.btnAddNewEntry?.let { it1 ->
                            AnimUtil.showUpView(
                                it1,
                                ctx
                            )
                        }
                    }
                } else {
                    context?.let { ctx ->
                        binding?.btnAddNewEntry?.let { it1 ->
                            AnimUtil.hideDownView(
                                it1,
                                ctx
                            )
                        }
                    }
                }
            }

            else -> {
                binding?.btnAddNewEntry?.text =
                    context?.resources?.getString(R.string.workorder_new)
                context?.let { ctx ->
                    binding?.btnAddNewEntry?.let { it1 -> AnimUtil.showUpView(it1, ctx) }

                    // getInt returns 0 for a missing key, and a null adapter also compares unequal
                    // to 1, so those tabs hide the button; e.g. the tab at position 1 holding type
                    // 2 is shown and then immediately hidden.
                    if ((adapter?.getFragment(position)?.arguments?.getInt(WORKORDER_TYPE) != 1)) {
                        context?.let { ctx ->
                            binding?.btnAddNewEntry?.let { it1 -> AnimUtil.hideDownView(it1, ctx) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public so the host can trigger it; onViewCreated also calls it when showCreateWorkOrder is
     * set.
     */
    fun addNewEntry() {
        when {
            (userType == 3) -> {
                val bundle = Bundle()
                // Uses the current tab's type and falls back to 1 when the tab has no adapter, no
                // arguments or no WORKORDER_TYPE key.
                bundle.putInt(
                    WORKORDER_TYPE,
                    if (adapter?.getFragment(currentItem)?.arguments?.containsKey(WORKORDER_TYPE) == true) adapter?.getFragment(
                        currentItem
                    )?.arguments?.getInt(WORKORDER_TYPE) ?: 1 else 1
                )
                bundle.putInt("service_type", SERVICE_WORKORDERS)

                context?.let { ctx ->
                    bundle.putString(
                        "toolbarType",
                        "toolbarWithBackIcon"
                    )
                    // Super staff get the properties title; everyone else, including a null
                    // isSuperStaff, gets the units string.
                    bundle.putString(
                        "title",
                        ctx.resources?.getString(R.string.workorder_properties)
                            .takeIf { dataManager.isSuperStaff == true } ?: BaseUtil.getUnitsString(
                            ctx
                        )
                    )
                    bundle.putString(
                        "toolbarCloseText",
                        ctx.resources?.getString(R.string.common_next)
                    )
                    bundle.putBoolean("isDefaultToolbarVisible", true)
                    bundle.putBoolean("isDisplayCloseText", true)
                    bundle.putBoolean("isVisibleBottomTabs", false)

                    // Clears the selected item and the detail, estimate and labor state so the new
                    // entry starts empty.
                    sharedWorkOrderViewModel.workOrderItemData = null
                    sharedWorkOrderViewModel.resetWorkOrderDetailPreviousInstances()
                    sharedWorkOrderViewModel.resetWorkOrderEstimateReportInstances()
                    sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()

                    // Both fragment instances are built from the same bundle;
                    // SelectPropertyFragment is created first and dropped unless isSuperStaff is
                    // true.
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, SelectPropertyFragment.newInstance(bundle)
                            .takeIf { dataManager.isSuperStaff == true }
                            ?: SelectUnitFragment.newInstance(bundle)

                    )
                }
            }

            else -> {
                // Checked because this can run from onViewCreated as well as from a click, and the
                // dialog needs an attached activity.
                if (isAdded) {
                    if (showDisclaimer) {
                        activity?.let {
                            val builder = AlertDialog.Builder(it)
                            // This local binding shadows the fragment's binding field inside the
                            // dialog setup.
                            val binding = DialogAddNewWorkorderBinding.inflate(LayoutInflater.from(it))
                            builder.setView(binding.root)
                            val dialog = builder.create()
                            binding.tvDescription.text = disclaimer
                            binding.btnBack.setOnClickListener {
                                dialog.dismiss()
                            }
                            binding.btnUndarstand.setOnClickListener {
                                dialog.dismiss()
                                redirectToAddWorkOrderScreen()
                            }
                            // A transparent window background lets the dialog layout's own shape
                            // show without the default frame.
                            dialog.window?.let {
                                it.setBackgroundDrawable(
                                    ColorDrawable(Color.TRANSPARENT)
                                )
                            }
                            // Rechecked before show, because the fragment state could have changed
                            // while the dialog was being built.
                            if (isAdded) dialog.show()
                        }

                    } else {
                        redirectToAddWorkOrderScreen()
                    }
                }
            }
        }
    }

    private fun redirectToAddWorkOrderScreen() {
        val bundle = Bundle()
        // Turns the tab position into a type by adding one, so tab 0 gives 1 and tab 1 gives 2;
        // this matches only while tabs stay in normal, emergency order.
        bundle.putInt(
            WORKORDER_TYPE,
            currentItem + 1
        )
        bundle.putString(
            "toolbarType",
            "toolbarWithBackIcon"
        )
        val workorderNew = context?.resources?.getString(R.string.workorder_new)
        bundle.putString(
            "title",
            workorderNew
        )
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayAttachmentIcon", true)
        bundle.putBoolean("isDisplaySendIcon", true)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AddEditNormalWorkOrderFragment.newInstance(bundle)
        )
    }

    /**
     * Creates the adapter only when a context exists; setupWithViewPager rebuilds the tabs from
     * the adapter, which is why the titles are assigned afterwards by index.
     */
    private fun setupTab() {
        adapter = context?.let {
            WorkOrderPagerAdapter(
                childFragmentManager,
                fragmentList
            )
        }
        binding?.vpPager?.adapter = adapter
        binding?.tlTabsType?.setupWithViewPager(binding?.vpPager)
        for (i in 0 until fragmentTitleList.size) {
            binding?.tlTabsType?.getTabAt(i)?.text = fragmentTitleList[i]
        }
    }

    /**
     * Sends the search request to whichever kind of fragment the current tab holds; each safe cast
     * skips the kind that does not match.
     */
    fun displaySearchForm() {
        if (adapter != null && !adapter?.getFragments().isNullOrEmpty()) {
            (adapter?.getFragment(currentItem) as? WorkOrderListFragment)?.showSearchCriteriaDialog(
                workOrderFragment = this@WorkOrderFragment,
                currentTabName = currentTab
            )
            (adapter?.getFragment(currentItem) as? TaskListFragment)?.showSearchCriteriaDialog()
        }
    }

    /**
     * Falls back to 0 when there is no binding or pager, so callers always get a usable index.
     */
    val currentItem: Int get() = binding?.vpPager?.currentItem ?: 0

}
