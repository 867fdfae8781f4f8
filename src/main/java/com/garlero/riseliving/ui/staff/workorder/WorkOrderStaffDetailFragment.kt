/*
 * Shows one work order to staff as a header, a row of action buttons and five pager tabs (details,
 * activity, materials, labors, tasks), fetched by the "service_id" argument. Every fresh copy of
 * the item goes through setDetailsData: the detail fetch, the shared work-order view model's
 * labor, estimate and start events, and the payment report's close result. setDetailsData stores
 * the item, chooses the buttons for its status code, publishes it to the shared view model and
 * pushes it into each tab. Clicks call view-model actions or open the payment report, and the
 * results come back through the observers. The tabs are built in onViewCreated before any fetch
 * starts, because setDetailsData writes into their argument bundles.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffWorkorderDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkOrderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportFragment
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.workorder.adapter.WorkOrderDetailPagerAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.MaterialsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks.TasksFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import com.google.android.material.tabs.TabLayout

/**
 * Expects "service_id" and "property_id" arguments, with optional "resident_id" and
 * "is_add_new_item"; a missing id stays an empty string.
 */
class WorkOrderStaffDetailFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so each opened detail screen fetches and observes its own copy. The
     * two activity-scoped models below are shared with other screens.
     */
    val workOrderDetailViewModel by viewModels<WorkOrderDetailViewModel>()
    private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    private val sharedTaskViewModel by activityViewModels<SharedTaskViewModel>()
    private val paymentReportViewModel by viewModels<PaymentReportViewModel>()
    /**
     * Last item given to setDetailsData. It is null until the first delivery, so a click before
     * then passes null ids to the view model.
     */
    private var workOrderItemData: WorkOrderItemData? = null
    private lateinit var binding: FragmentStaffWorkorderDetailBinding
    private var adapter: WorkOrderDetailPagerAdapter? = null
    /**
     * Empty until onViewCreated reads the arguments. Every fetch and the tabs' shared bundle use
     * this value.
     */
    var serviceId = ""
    private var propertyId = ""
    /**
     * Makes the creation notice in showAlertForNewIntent appear once per fragment instance, even
     * when details arrive again after an action.
     */
    private var isWOCreationMsgShown = false
    /**
     * Read once in onViewCreated. Its showWoAmountFieldsTo, showWoClosingNotesTo and
     * enhancedBillingEnabled values decide which amount rows, notes and payment report buttons
     * show. In every visibility check here, only the value 2 turns a row on.
     */
    var validateSettingPropertyData: PropertyData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStaffWorkorderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffWorkOrdersDetailsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These resets run before the observers below attach. An observed LiveData hands its
        // current value to a new observer, so whatever the resets leave is what reaches this
        // screen first.
        sharedWorkOrderViewModel.resetWorkOrderDetailPreviousInstances()
        sharedWorkOrderViewModel.resetWorkOrderEstimateReportInstances()
        sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()
        sharedTaskViewModel.resetTaskDetailPreviousInstances()
        // A limit of 4 keeps all five tabs' fragments alive when switching.
        binding.vpPager.offscreenPageLimit = 4

        // Taken before any data arrives, because setDetailsData, setPaymentReportVisibility and
        // isPaymentReportEnable read this field.
        validateSettingPropertyData = workOrderDetailViewModel.getValidateSettingPropertyData()

        // The screen opens over the host's header, which its openers hide: its own toolbar leads back.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The header and the accept, approve and decline buttons stay hidden until setDetailsData
        // shows what the status allows.
        gone(binding.clHeaderInfo)
        gone(binding.btnAcceptWorkOrder)
        gone(binding.btnApproveWorkOrder)
        gone(binding.btnDeclineWorkOrder)

        // The layout's buttons share this one listener through data binding, and the view id picks
        // the action.
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                // Accept and reopen both ask yes or no first, and yes calls startWorkOrder. When
                // offline, the offline message shows instead of the dialog.
                R.id.btnAcceptWorkOrder -> if (checkConnection(context)) {
                    showDialogAcceptReOpenWorkOrder(false)
                } else displayError(context?.resources?.getString(R.string.common_offline))
                // Status 6 is the held state, where setDetailsData labels these buttons Resume, so
                // true asks the view model to resume; any other status asks it to hold.
                R.id.btnHoldResumeWorkOrderPending, R.id.btnHoldResumeWorkOrderInProgress ->
                    holdResumeWorkOrder(workOrderItemData?.workOrderStatus == 6)
                // With completion enabled for the property, the button completes the order.
                // Otherwise it is labelled Close and goes to openPaymentReport with show false,
                // which either closes at once or opens the report form.
                R.id.btnCompleteCloseWorkOrder -> {
                    if (workOrderItemData?.propertyData?.isCompleteWorkOrderEnabled == true) {
                        completeWorkOrder()
                    } else {
                        openPaymentReport(serviceId, propertyId, false)
                    }
                }
                R.id.btnPaymentReport -> {
                    openPaymentReport(serviceId, propertyId, true)
                }
                R.id.btnReopenWorkOrder -> if (checkConnection(context)) {
                    showDialogAcceptReOpenWorkOrder(true)
                } else displayError(context?.resources?.getString(R.string.common_offline))
                // Approve and decline are shown only for status 0. Declining from here sends empty
                // comments.
                R.id.btnApproveWorkOrder -> {
                    approveDeclineWO("", true)
                }
                R.id.btnDeclineWorkOrder -> {
                    approveDeclineWO("", false)
                }
            }
        }

        // Missing arguments leave serviceId and propertyId as empty strings.
        arguments?.let {
            it.getString("service_id")?.let { id ->
                serviceId = id
            }
        }

        arguments?.let {
            it.getString("property_id")?.let { id ->
                propertyId = id
            }
        }

        // All tabs share this bundle. "resident_id" is forwarded only when it was passed in.
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putString("property_id", propertyId)

        arguments?.let {
            it.getString("resident_id")?.let { id ->
                bundle.putString("resident_id", id)
            }
        }

        // The order of the adds below is the pager order. With no context the adapter stays null,
        // and setDetailsData then skips the tab updates.
        adapter = context?.let { WorkOrderDetailPagerAdapter(it, childFragmentManager) }
        adapter?.addFragment(WorkOrderDetailTabFragment.newInstance(bundle))
        adapter?.addFragment(WorkOrderActivityTabFragment.newInstance(bundle))
        adapter?.addFragment(MaterialsFragment.newInstance(bundle))
        adapter?.addFragment(LaborsFragment.newInstance(bundle))
        adapter?.addFragment(TasksFragment.newInstance(bundle))

        context?.let {
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor)
            )
        }

        binding.vpPager.adapter = adapter
        visible(binding.tlTabs)
        // Five tabs scroll rather than squeeze their titles.
        binding.tlTabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tlTabs.setupWithViewPager(binding.vpPager)

        // An action's answer shows the server's message and its work order, or loads it again.
        workOrderDetailViewModel.workOrderDetailsUpdatedEvent.observe(viewLifecycleOwner, WorkOrderStaffDetailFragmentLoadingObserver(this))

        // The creation notice runs after setDetailsData so it reads the fresh approvalStatus.
        workOrderDetailViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner, WorkOrderStaffDetailFragmentProgressObserver(this))

        // The three shared-model streams below carry a work order changed on another screen. Null
        // values are ignored, so a cleared value does not blank the view.
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(viewLifecycleOwner) {
            if (it != null) {
                setDetailsData(it)
            }
        }

        sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.observe(viewLifecycleOwner) {
            if (it != null) {
                setDetailsData(it)
            }
        }

        // Only the amount changes here: setAmountDue(Float) writes it into the stored item and
        // redraws the amount row.
        sharedWorkOrderViewModel.updatedAmountDue.observe(viewLifecycleOwner) {
            it?.let { it1 -> setAmountDue(it1) }
        }

        sharedWorkOrderViewModel.mutableStartWorkOrderDetailEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                setDetailsData(it)
            }
        }

        // A result that is not Result.Success yields null, which setDetailsData ignores.
        paymentReportViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) {
            setDetailsData((it as? Result.Success)?.data?.data)
        }

        // Another screen sends this fragment result after it changes the work order. The refetch
        // here calls the view model directly, without the connection and access checks in
        // getWorkOrderDetails.
        setFragmentResultListener("workOrderUpdated") { _, _ ->
            workOrderDetailViewModel.getWorkOrderDetails(serviceId)
        }
        // The first fetch. Until its result arrives, only the toolbar and tabs show.
        getWorkOrderDetails()
    }

    /**
     * Redraws the screen from one item. The item is stored first because setAmountDue,
     * setPaymentReportVisibility and isEstimationNotApproved read the field, not the parameter.
     * Each status branch changes only the views it names, so other buttons keep the state an
     * earlier call gave them. Afterwards the item is published to the shared view model and pushed
     * into the tabs.
     */
    fun setDetailsData(data: WorkOrderItemData?) {
        if (data == null) return
        workOrderItemData = data
        // Closing notes count as visible to staff only when the setting is 2.
        // executePendingBindings applies the bound item now, before the code below sets visibility
        // and text by hand.
        binding.setIsClosingNotesVisibleToStaff(validateSettingPropertyData?.showWoClosingNotesTo == 2)
        binding.workOrderItem = data
        binding.executePendingBindings()
        visible(binding.clHeaderInfo)
        setAmountDue(data)
        visible(binding.clActions)

        // When the fragment has no context, the status branches are skipped and the buttons keep
        // their earlier state.
        context?.let { context ->
            gone(binding.btnApproveWorkOrder)
            gone(binding.btnDeclineWorkOrder)
            when (data.workOrderStatus) {
                // Status 0: approve and decline are the only actions offered.
                0 -> {
                    gone(binding.btnAcceptWorkOrder)
                    gone(binding.btnPaymentReport)
                    gone(binding.clCompleteCloseCTA)
                    gone(binding.btnCompleteCloseWorkOrder)
                    gone(binding.btnChangeStatus)
                    visible(binding.btnApproveWorkOrder)
                    visible(binding.btnDeclineWorkOrder)
                }
                // Status 1: accept is offered. For the "nwo" category, a Hold button also shows
                // when the property enables on-hold.
                1 -> {
                    gone(binding.btnPaymentReport)
                    gone(binding.clCompleteCloseCTA)
                    gone(binding.btnCompleteCloseWorkOrder)
                    gone(binding.btnChangeStatus)
                    visible(binding.btnAcceptWorkOrder)
                    if (data.catSlug == "nwo") {
                        setVisible(
                            binding.btnHoldResumeWorkOrderPending,
                            data.propertyData?.isOnHoldWorkOrderStatusEnabled == true
                        )
                        binding.btnHoldResumeWorkOrderPending.text =
                            context.resources.getString(R.string.workorder_hold)
                    }
                }
                // Status 2: the complete or close button and the payment report share the action
                // row. Its label follows the property's complete setting, matching the click
                // handling.
                2 -> {
                    gone(binding.btnReopenWorkOrder)
                    gone(binding.btnAcceptWorkOrder)
                    gone(binding.btnHoldResumeWorkOrderPending)
                    if (data.propertyData?.isCompleteWorkOrderEnabled == true) {
                        binding.btnCompleteCloseWorkOrder.text =
                            context.resources.getString(R.string.workorder_complete_button_text)
                    } else {
                        binding.btnCompleteCloseWorkOrder.text =
                            context.resources.getString(R.string.workorder_close_order)
                    }
                    // The report button's visibility is set first, because the checks below test
                    // it.
                    setPaymentReportVisibility()
                    if (isGone(binding.btnPaymentReport)) {
                        // When the report button is hidden and on-hold is explicitly false, the
                        // call-to-action group loses its margins. A null property or flag leaves
                        // the margins as they are.
                        if (data.propertyData?.isOnHoldWorkOrderStatusEnabled == false) {
                            setMargins(binding.clCompleteCloseCTA, 0, 0, 0, 0)
                        }
                    }
                    // Completion waits for an estimate. When one is needed and none exists, or any
                    // entry is not accepted, the complete controls hide. For example, accepted
                    // values 1 and 2 count 1, so they hide. The row then shows only if the report
                    // button does.
                    if (data.estimateNeeded == true && (isNullOrEmpty(data.estimation) || isEstimationNotApproved() > 0)) {
                        gone(binding.clCompleteCloseCTA)
                        gone(binding.btnCompleteCloseWorkOrder)
                        setMargins(binding.btnPaymentReport, 0, 0, 0, 0)
                        setVisible(binding.clActions, isVisible(binding.btnPaymentReport))
                    } else {
                        visible(binding.clCompleteCloseCTA)
                        visible(binding.btnCompleteCloseWorkOrder)
                        setMargins(
                            binding.btnPaymentReport, 0, 0,
                            context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                        )
                    }
                    // For "nwo" with on-hold enabled, the row ends with either a change-status
                    // button, when both report and complete are visible, or an in-progress Hold
                    // button.
                    if (data.catSlug == "nwo" && data.propertyData?.isOnHoldWorkOrderStatusEnabled == true) {
                        visible(binding.clCompleteCloseCTA)
                        visible(binding.clActions)
                        setMargins(
                            binding.btnPaymentReport, 0, 0,
                            context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                        )
                        if (isVisible(binding.btnPaymentReport) && isVisible(binding.btnCompleteCloseWorkOrder)) {
                            setMargins(
                                binding.clCompleteCloseCTA,
                                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0, 0, 0
                            )
                            visible(binding.btnChangeStatus)
                            gone(binding.btnHoldResumeWorkOrderInProgress)
                        } else {
                            gone(binding.btnChangeStatus)
                            val holdButton = binding.btnHoldResumeWorkOrderInProgress
                            visible(holdButton)
                            holdButton.text = context.resources.getString(R.string.workorder_hold)
                            // Only keep the start margin when the complete button sits beside it
                            var startMargin = context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
                            if (!isVisible(binding.btnCompleteCloseWorkOrder)) {
                                startMargin = null
                            }
                            setMargins(holdButton, startMargin ?: 0, 0, 0, 0)
                        }
                    } else {
                        gone(binding.btnChangeStatus)
                    }
                }
                // Status 4: the report button always shows. Change status and the call-to-action
                // group show only when no estimate blocks them, by the same rule as status 2.
                4 -> {
                    gone(binding.btnCompleteCloseWorkOrder)
                    gone(binding.btnReopenWorkOrder)
                    gone(binding.btnAcceptWorkOrder)
                    visible(binding.btnPaymentReport)
                    if (data.estimateNeeded == true && (isNullOrEmpty(data.estimation) || isEstimationNotApproved() > 0)) {
                        setMargins(binding.btnPaymentReport, 0, 0, 0, 0)
                        gone(binding.btnChangeStatus)
                        gone(binding.clCompleteCloseCTA)
                    } else {
                        setMargins(
                            binding.btnPaymentReport, 0, 0,
                            context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                        )
                        visible(binding.btnChangeStatus)
                        visible(binding.clCompleteCloseCTA)
                        setMargins(
                            binding.clCompleteCloseCTA,
                            context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0, 0, 0
                        )
                    }
                }
                // Status 3: a billed order loses reopen and the call-to-action group, so the
                // report button fills the row without its end margin. An unbilled order can be
                // reopened.
                3 -> {
                    gone(binding.btnCompleteCloseWorkOrder)
                    gone(binding.btnChangeStatus)
                    gone(binding.btnAcceptWorkOrder)
                    setMargins(
                        binding.clCompleteCloseCTA,
                        context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0, 0, 0
                    )
                    if (data.isBilled) {
                        gone(binding.clCompleteCloseCTA)
                        gone(binding.btnReopenWorkOrder)
                        setMargins(binding.btnPaymentReport, 0, 0, 0, 0)
                    } else {
                        visible(binding.clCompleteCloseCTA)
                        visible(binding.btnReopenWorkOrder)
                        setMargins(
                            binding.btnPaymentReport, 0, 0,
                            context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                        )
                    }
                    visible(binding.btnPaymentReport)
                }
                // Status 6: previousWorkOrderStatus picks the Resume button. The value 2 uses the
                // in-progress row beside the report button; any other value uses the pending one.
                6 -> {
                    if (data.previousWorkOrderStatus != 2) {
                        gone(binding.btnAcceptWorkOrder)
                        gone(binding.clCompleteCloseCTA)
                        visible(binding.btnHoldResumeWorkOrderPending)
                        binding.btnHoldResumeWorkOrderPending.text =
                            context.resources.getString(R.string.common_resume)
                    } else {
                        setPaymentReportVisibility()
                        visible(binding.clCompleteCloseCTA)
                        gone(binding.btnCompleteCloseWorkOrder)
                        gone(binding.btnChangeStatus)
                        visible(binding.btnHoldResumeWorkOrderInProgress)
                        binding.btnHoldResumeWorkOrderInProgress.text =
                            context.resources.getString(R.string.common_resume)
                    }
                }
            }
        }

        // Sets workOrderListUpdate to true and workOrderItemData at once, for code that reads them
        // now. postValue delivers the item to the observers later, on the main thread.
        sharedWorkOrderViewModel.workOrderListUpdate.value = true
        sharedWorkOrderViewModel.workOrderItemData = data
        sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(data)
        // The materials, labors and tasks tabs offer adding while the work order is started, as the
        // shared item tells, and list its own; the add forms price by its unit and category, which
        // the shared bundle now carries.
        adapter?.fragmentList?.forEach { tab ->
            tab.arguments?.putString("unitId", data.unitsId)
            // Without a category, the two tax flags keep whatever an earlier call put in the
            // bundle.
            data.workorderCategory?.let {
                tab.arguments?.putBoolean("SALES_TAX_EXEMPTION", it.salesTaxExemption)
                tab.arguments?.putBoolean("MARKUP_TAX_EXEMPTION", it.markupTaxExemption)
            }
            (tab as? MaterialsFragment)?.updateList(data.materials, data.workOrderStatus ?: 0)
            (tab as? LaborsFragment)?.updateList(data.labors, data.workOrderStatus ?: 0)
            (tab as? TasksFragment)?.setTasks(null, data.workOrderStatus, Triple(data.permissionToEnter, data.havePet, data.estimateNeeded))
        }

        // A billed order shows Close on the change-status button; otherwise it reads Change
        // Status.
        binding.btnChangeStatus.text = if (data.isBilled) {
            context?.resources?.getString(R.string.workorder_close_order)
        } else {
            context?.resources?.getString(R.string.workorder_change_status)
        }

        // Amount paid shows only when amount fields are visible to staff (2) and the value is
        // neither null nor 0.
        setVisible(
            binding.clAmountPaid,
            validateSettingPropertyData?.showWoAmountFieldsTo == 2 && data.amountPaid != null && data.amountPaid != 0.0f
        )
    }

    /**
     * An alert with only an OK button that does nothing. When the fragment is detached, no alert
     * shows.
     */
    fun showAlertDialog(message: String?, title: String?) {
        context?.let {
            Utils.showAlertDialog(
                it,
                title,
                message,
                it.resources.getString(R.string.common_ok),
                onPositiveButtonClick = {}
            )
        }
    }

    /**
     * Acts only when the screen was opened with "is_add_new_item" true and the notice has not
     * shown yet. approvalStatus 1 picks the pending text; any other value picks the created
     * message. Both show through displayError.
     */
    fun showAlertForNewIntent() {
        if (arguments?.getBoolean("is_add_new_item") == true && !isWOCreationMsgShown) {
            val message = if (workOrderItemData?.approvalStatus == 1) {
                context?.resources?.getString(R.string.common_pending)
            } else {
                context?.resources?.getString(R.string.workorder_created_success_message)
            }
            displayError(message)
            isWOCreationMsgShown = true
        }
    }

    /**
     * When offline, nothing happens: no fetch and no message. When all three
     * isServiceCategoryAccess checks fail, a toast shows and the screen backs out.
     */
    fun getWorkOrderDetails() {
        if (checkConnection(context)) {
            if (isServiceCategoryAccess("wom", false) ||
                isServiceCategoryAccess("nwo", false) ||
                isServiceCategoryAccess("ewo", false)
            ) {
                workOrderDetailViewModel.getWorkOrderDetails(serviceId)
            } else {
                context?.resources?.getString(R.string.common_no_service_access_permission)
                    ?.let { toast(it) }
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Sends the stored item's id, which is null before the first load.
     */
    private fun completeWorkOrder() {
        if (checkConnection(context)) {
            workOrderDetailViewModel.completeWorkOrder(workOrderItemData?.id)
        } else {
            displayError(context?.resources?.getString(R.string.common_offline))
        }
    }

    /**
     * Unlike the other actions, approve and decline send without a connection check.
     */
    private fun approveDeclineWO(
        comments: String,
        isApprove: Boolean
    ) {
        if (isApprove) {
            workOrderDetailViewModel.approveWorkOrder(workOrderItemData?.id)
        } else {
            workOrderDetailViewModel.declineWorkOrder(workOrderItemData?.id, comments)
        }
    }

    /**
     * A new amount due from the labor or material lists, shown with the current item.
     */
    private fun setAmountDue(amountDue: Float) {
        // Does nothing before the first item arrives. The stored item is changed, so a later
        // redraw from that same object keeps the new amount.
        workOrderItemData?.let {
            it.amountDue = amountDue
            setAmountDue(it)
        }
    }

    /**
     * True when the shared item was changed elsewhere: the details are fetched again.
     */
    private fun setDetailsData(isUpdated: Boolean) {
        if (isUpdated) getWorkOrderDetails()
    }

    /**
     * With enhanced billing and a breakup, the breakup total is shown under Total, falling back to
     * amountDue when the total is null. Otherwise amountDue shows under the amount-due label. A
     * value that ends up 0.0 or below hides the row. For example, a null amountDue with no breakup
     * stays 0.0, so the row hides.
     */
    private fun setAmountDue(data: WorkOrderItemData) {

        var amountDueString = 0.00

        // This check reads enhancedBillingEnabled through dbHelper, not the
        // validateSettingPropertyData field used elsewhere in the fragment.
        if (dbHelper.getValidateSettingPropertyData()?.enhancedBillingEnabled == true && data.amountBreakup != null){

            val total = data.amountBreakup?.total
            if (total != null){
                amountDueString =
                    MathUtil.roundAndShowDouble(total.toDouble(), 2)
                        .toDouble()
            }
            else {
                val amountDue = data.amountDue
                if (amountDue != null){
                    amountDueString =
                        MathUtil.roundAndShowDouble(amountDue.toFloat().toDouble(), 2)
                            .toDouble()
                }
            }
            binding.tvAmountDueLabel.text = context?.resources?.getString(R.string.common_total)

        }
        else {

            val amountDue = data.amountDue
            if (amountDue != null){
                amountDueString =
                    MathUtil.roundAndShowDouble(amountDue.toFloat().toDouble(), 2)
                        .toDouble()
            }
            binding.tvAmountDueLabel.text = context?.resources?.getString(R.string.common_amount_due_small)

        }


        // The formatted amount is written either way above zero, but the row is visible only when
        // amount fields are shown to staff (2).
        if (amountDueString > 0.0) {
            binding.tvAmountDue.text =
                "${context?.resources?.getString(R.string.common_currency_dollar)}" +
                    MathUtil.roundToDigit(amountDueString.toFloat(), "###,###,##0.00")
            setVisible(
                binding.clAmountDue,
                validateSettingPropertyData?.showWoAmountFieldsTo == 2
            )
        } else {
            gone(binding.clAmountDue)
        }
    }

    /**
     * With enhanced billing and a breakup, the report button always shows. Otherwise it shows when
     * either the amount fields or the closing notes setting is 2.
     */
    private fun setPaymentReportVisibility() {
        if (validateSettingPropertyData?.enhancedBillingEnabled == true && workOrderItemData?.amountBreakup != null) {
            setVisible(binding.btnPaymentReport, true)
        } else {
            setVisible(
                binding.btnPaymentReport,
                validateSettingPropertyData?.showWoAmountFieldsTo == 2 || validateSettingPropertyData?.showWoClosingNotesTo == 2
            )
        }
    }

    /**
     * show is false only from the close button. When isPaymentReportEnable is false, the order
     * closes at once with the stored closure note and amounts, with a null amount sent as 0. The
     * result returns through the paymentReportViewModel observer into setDetailsData. Otherwise
     * PaymentReportFragment opens on the active menu's back stack.
     */
    private fun openPaymentReport(
        serviceId: String?,
        propertyId: String?,
        show: Boolean
    ) {
        if (!show && !isPaymentReportEnable()) {
            val closeRequest = WorkOrderEmergencyUpdateCloseRequest()
            closeRequest.closureNote = workOrderItemData?.closureNote
            closeRequest.amountDue = MathUtil.roundToDigit(workOrderItemData?.amountDue?.toFloat() ?: 0.0f)
            closeRequest.amountPaid = MathUtil.roundToDigit(workOrderItemData?.amountPaid?.toFloat() ?: 0.0f)
            paymentReportViewModel.closeWorkOrder(workOrderItemData, closeRequest)
        } else {
            val bundle = Bundle()
            bundle.putString("service_id", serviceId)
            bundle.putString("property_id", propertyId)
            bundle.putBoolean("wo.payment.report", show)
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            // The report is editable only for status 3.
            bundle.putBoolean(
                "IS_PAYMENT_REPORT_EDITABLE",
                workOrderItemData?.workOrderStatus == 3
            )

            // The notes flag is set only in view mode. Because && binds tighter than ||, it is
            // true for status 3, or for enhanced billing with closing notes at 1.
            if (show) {
                bundle.putBoolean(
                    "IS_PAYMENT_NOTES_SHOW",
                    workOrderItemData?.workOrderStatus == 3
                            || validateSettingPropertyData?.enhancedBillingEnabled == true && validateSettingPropertyData?.showWoClosingNotesTo == 1
                )
            }
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                PaymentReportFragment.newInstance(bundle)
            )
        }
    }

    /**
     * With enhanced billing, closing notes at 2 or a present breakup enable the report. Without
     * it, amount fields or closing notes at 2 do.
     */
    private fun isPaymentReportEnable(): Boolean {
        return if (validateSettingPropertyData?.enhancedBillingEnabled == true) {
            (validateSettingPropertyData?.showWoClosingNotesTo == 2 || workOrderItemData?.amountBreakup != null)
        } else {
            validateSettingPropertyData?.showWoAmountFieldsTo == 2 || validateSettingPropertyData?.showWoClosingNotesTo == 2
        }
    }

    private fun showDialogAcceptReOpenWorkOrder(isReOpenWO: Boolean) {
        // The first wording is used when the user is neither the assignee nor in the assigned
        // group's user list; otherwise the second one is used.
        var message = if (workOrderItemData?.assignedTo != dataManager.getUserId() && workOrderItemData?.assignedGroup?.associatedUsersList?.contains(
                dataManager.getUserId()
            ) != true
        )
            context?.resources?.getString(R.string.workorder_accept_question) else context?.resources?.getString(
            R.string.workorder_ask_accept_question
        )


        // Reopen replaces either accept wording. The same flag then tells startWorkOrder whether
        // this is a reopen or an accept.
        if (isReOpenWO) {
            message = context?.resources?.getString(R.string.workorder_reopen_validation)
        }

        // Without a message, context or button texts, no dialog shows and nothing is sent.
        message?.let {
            context?.let { ctx ->
                context?.resources?.getString(R.string.common_yes)
                    ?.let { yesText ->
                        context?.resources?.getString(R.string.common_no)?.let { noText ->
                                Utils.showAlertDialog(ctx,
                                    message = it,
                                    positiveButtonText = yesText,
                                    negativeButtonText = noText,
                                    onPositiveButtonClick = {
                                        workOrderDetailViewModel.startWorkOrder(workOrderItemData, isReOpenWO)
                                    }
                                )

                            }
                    }
            }
        }
    }

    /**
     * Sends the stored item's id. When offline, the offline message shows and nothing is sent.
     */
    private fun holdResumeWorkOrder(isResumeOption: Boolean) {
        if (checkConnection(context)) {
            workOrderDetailViewModel.holdResumeWorkOrder(workOrderItemData?.id, isResumeOption)
        } else {
            displayError(context?.resources?.getString(R.string.common_offline))
        }
    }

    /**
     * Adds a Close item at order 1, with its title tinted textColorPrimary. When the fragment is
     * detached, the title is left untinted.
     */
    private fun getCloseMenuItem(menu: Menu) {
        val newItem =
            menu.add(0, R.id.menu_close, 1, context?.resources?.getString(R.string.workorder_close_order))
        val spanString = SpannableString(newItem.title)
        context?.let { color ->
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        color,
                        R.color.textColorPrimary
                    )
                ), 0, spanString.length, 0
            )
        }
        newItem.title = spanString
    }

    /**
     * Counts the estimation entries whose accepted value is 0 or 2. A null or empty list gives 0.
     * For example, accepted values [0, 1, 2] give 2.
     */
    private fun isEstimationNotApproved(): Int {
        return workOrderItemData?.estimation?.let {
            var notApprovedEstimationCount = 0
            if (it.isNotEmpty()) {
                for (estimation in it) {
                    if (estimation.accepted == 0 || estimation.accepted == 2) {
                        notApprovedEstimationCount++
                    }
                }
            }
            return notApprovedEstimationCount
        } ?: 0
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which onViewCreated reads for the ids and
         * flags.
         */
        fun newInstance(args: Bundle): WorkOrderStaffDetailFragment {
            val fragment = WorkOrderStaffDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
