/*
 * Shows the activity tab of a work order. An observer on
 * SharedWorkOrderViewModel.mutableWorkOrderItem copies each item that has an id into
 * workOrderItemData, binds it to the layout and then sets which estimate, approval, assignee and
 * on-hold/resumed rows are visible. A comments child fragment is embedded when the property
 * setting enables work order comments, and commentSharedViewModel counts feed the activity header
 * text. A click on the estimate row pushes EstimateReportDetailFragment, using arguments built
 * from workOrderItemData.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkorderActivityTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.EstimateReportDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.utils.TimeUtil
import java.util.Date

/**
 * Overrides the comment hooks of BaseFragmentWithComment so they can hide the comment input block
 * or scroll to it.
 */
class WorkOrderActivityTabFragment : BaseFragmentWithComment(true) {

    /**
     * Set in onCreateView; every access goes through safe calls, so code that runs without a
     * binding does nothing.
     */
    private var binding: FragmentWorkorderActivityTabBinding? = null
    /**
     * Created once and kept, so the replace transaction runs only the first time comments are
     * enabled and not on every item emission.
     */
    private var workOrderDetailCommentsFragment: CommentsFragment? = null
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val sharedEstimateViewModel: SharedEstimateViewModel by activityViewModels()
    /**
     * Empty until onViewCreated copies the "service_id" argument; CommentsFragment receives this
     * value.
     */
    private var serviceId = ""
    /**
     * Holds the latest emitted item with a non-empty id; while null, the estimate bundle gets a
     * null unit and no tax flags.
     */
    private var workOrderItemData: WorkOrderItemData?= null
    private var validateSettingPropertyData: PropertyData?= null

    companion object {
        fun newInstance(args: Bundle) = WorkOrderActivityTabFragment().apply {
            arguments = args
        }
    }

    /**
     * Builds the arguments for EstimateReportDetailFragment. The two tax-exemption flags are only
     * put when the item has a category, so the receiver sees them as absent otherwise.
     */
    private fun getEstimateBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putString("unitId", workOrderItemData?.unitsId)

        workOrderItemData?.workorderCategory?.let {
            bundle.putBoolean("SALES_TAX_EXEMPTION", it.salesTaxExemption)
            bundle.putBoolean("MARKUP_TAX_EXEMPTION", it.markupTaxExemption)
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putString("title", context?.resources?.getString(R.string.workorder_add_estimate_report))
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isVisibleBottomTabs", false)

        return bundle
    }

    /**
     * Hides the comment input block and gives the root layout a bottom padding of dimen_35dp,
     * converted to pixels by getDimension and truncated by toInt.
     */
    override fun hideCommentView() {
        if (binding?.commentLayout?.clCommentBlock?.isVisible == true) {
            binding?.commentLayout?.clCommentBlock?.gone()
        }
        context?.resources?.getDimension(R.dimen.dimen_35dp)?.toInt()?.let { bottomPadding ->
            binding?.constraintLayout?.setPadding(0, 0, 0, bottomPadding)
        }
    }

    /**
     * Both posts run in queue order after layout: first scroll to the bottom, then move focus to
     * the comment block.
     */
    override fun scrollToCommentBlock() {
        binding?.nestedScroll?.post {
            binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN)
        }
        binding?.nestedScroll?.post {
            binding?.commentLayout?.clCommentBlock?.requestFocus()
        }
    }
    private fun setCommentCount(count: Int) {
        // The count is passed twice: once to choose the plural form and once to fill the
        // placeholder, so 1 picks the singular form and shows "1".
        binding?.tvActivity?.text = context?.resources?.getQuantityString(R.plurals.common_comment_count, count, count)
    }

    /**
     * Called again after a reset event so the count follows the new comment instances.
     */
    private fun observeCommentCount() {
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) { count ->
            setCommentCount(count)
        }
    }

    // Shows the comment views only when work order comments are enabled for the property
    private fun setWorkOrderCommentsVisibility() {
        // Reads dbHelper's current settings, not the validateSettingPropertyData field cached in
        // onViewCreated.
        if (dbHelper.validateSettingPropertyData?.enableWorkOrderComments == true) {
            if (workOrderDetailCommentsFragment == null) {
                workOrderDetailCommentsFragment = CommentsFragment.newInstance(serviceId, "5629c4143949c780667d5c5b", true, false, false, true)
                workOrderDetailCommentsFragment?.let {
                    childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
                }
            }
            binding?.tvActivity?.visible()
            binding?.fcViewComment?.visible()
            binding?.tvNewComment?.visible()
            binding?.commentLayout?.clCommentBlock?.visible()
        } else {
            binding?.tvActivity?.gone()
            binding?.fcViewComment?.gone()
            binding?.commentLayout?.clCommentBlock?.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentWorkorderActivityTabBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.commentLayout?.ivCamera?.setImageDrawable(R.drawable.ic_attachment_icon)
        binding?.commentLayout?.clCommentBlock?.gone()
        setCommentCount(0)
        (binding?.commentLayout?.clCommentBlock)?.setPadding(
            0,0,resources.getDimensionPixelSize(R.dimen.dimen_15dp),0)
        // Cached snapshot; only the approval status row reads it.
        validateSettingPropertyData = dbHelper.validateSettingPropertyData
        arguments?.getString("service_id")?.let {
            serviceId = it
        }

        // The layout's click variable routes clicks to openEstimateDetail.
        binding?.setClickListener {
            openEstimateDetail()
        }

        sharedWorkOrderViewModel.mutableWorkOrderItem.observe(viewLifecycleOwner) {
            // Emissions with a null or empty id are ignored, so the layout keeps its previous
            // state.
            if (it?.id.isNullOrEmpty().not()) {
                workOrderItemData = it
                binding?.apply {
                    workOrderItem = it
                    // Forces data binding to apply now, so the tvAssignedTo text and clStartedDate
                    // visibility read below reflect the new item.
                    executePendingBindings()
                }
                // When an estimate is needed but none exists, the row shows an orange info icon
                // and the "requested" label; otherwise it shows an add icon and hides the label.
                context?.let { it1 ->
                    if (it?.estimateNeeded == true && it.estimation.isNullOrEmpty()) {
                        binding?.ivAddEstimate?.setImageDrawable(ContextCompat.getDrawable(it1, R.drawable.ic_info_orange))
                        binding?.ivAddEstimate?.visible()
                        binding?.tvRequested?.visible()
                    } else {
                        binding?.ivAddEstimate?.setImageDrawable(ContextCompat.getDrawable(it1, R.drawable.ic_add))
                        binding?.tvRequested?.gone()
                    }
                }
                setWorkOrderCommentsVisibility()
                //This is to handle appearing of approval status tab
                binding?.clApprovalStatus?.setVisible(validateSettingPropertyData?.approveWorkorderEnable == true)

                // The assignee row is shown only if binding produced non-empty text.
                binding?.clAssignedTo?.setVisible(binding?.tvAssignedTo?.text.isNullOrEmpty().not())
                // While the started row is hidden, each pending row shows whenever its date is
                // set.
                if (binding?.clStartedDate?.isVisible == false) {
                    binding?.clOnHoldPending?.setVisible(!workOrderItemData?.onHoldDate.isNullOrEmpty())
                    binding?.clResumedPending?.setVisible(!workOrderItemData?.resumedDate.isNullOrEmpty())
                } else {
                    // The timeline comparison needs all three dates; with any missing, only the
                    // on-hold progress row is updated.
                    if (workOrderItemData?.onHoldDate.isNullOrEmpty().not() && workOrderItemData?.resumedDate.isNullOrEmpty().not() && workOrderItemData?.startedDate.isNullOrEmpty().not()) {
                        // A date that fails to parse falls back to the current time.
                        val fromDate = TimeUtil.getDateFromServerType(workOrderItemData?.onHoldDate) ?: Date()
                        val resumedDate = TimeUtil.getDateFromServerType(workOrderItemData?.resumedDate) ?: Date()
                        val startedDate = TimeUtil.getDateFromServerType(workOrderItemData?.startedDate) ?: Date()
                        // The sign of each difference picks progress (>0) or pending (<0); a
                        // difference of exactly 0 hides both rows of that pair.
                        val diffFromStarted = TimeUtil.getDifferenceMsBetweenToDate(fromDate, startedDate)
                        val diffResumedStarted = TimeUtil.getDifferenceMsBetweenToDate(resumedDate, startedDate)
                        binding?.clOnHoldProgress?.setVisible(diffFromStarted > 0)
                        binding?.clOnHoldPending?.setVisible(diffFromStarted < 0)
                        binding?.clResumedProgress?.setVisible(diffResumedStarted > 0)
                        binding?.clResumedPending?.setVisible(diffResumedStarted < 0)
                    } else {
                        binding?.clOnHoldProgress?.setVisible(!workOrderItemData?.onHoldDate.isNullOrEmpty())
                    }
                }
            }
        }
        // On a reset event, clears the previous comment instances and re-subscribes the child
        // fragment's post observers and the count observer.
        sharedWorkOrderViewModel.resetCommentFragmentEvent.observe(viewLifecycleOwner) {
            commentSharedViewModel?.resetPreviousInstances()
            workOrderDetailCommentsFragment?.observeOnCommentPost()
            workOrderDetailCommentsFragment?.observeOnCommentPostWithImages()
            workOrderDetailCommentsFragment?.observeOnCommentPostWithDocument()
            observeCommentCount()
        }
        // First subscription to the comment count; resets subscribe again through
        // observeCommentCount.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) { count ->
            setCommentCount(count)
        }
    }

    /**
     * Clears shared estimate state before building arguments, so the detail screen does not see a
     * previous report.
     */
    private fun openEstimateDetail() {
        sharedEstimateViewModel.resetPreviousInstance()
        val bundle = getEstimateBundle()
        var estimationReport:Estimation?=null
        workOrderItemData?.estimation?.let {
            // Only the first estimation is passed on, and IS_ESTIMATE_REPORT is set only when the
            // list is non-empty.
            if (it.isNotEmpty()) {
                estimationReport = workOrderItemData?.estimation?.get(0)
                bundle.putBoolean("IS_ESTIMATE_REPORT", true)
            }
        }
        workOrderItemData?.workOrderStatus?.let {
            bundle.putInt("workorderStatus", it.toInt())
        }
        // Pushes the detail screen onto the back stack of the active menu before the report is
        // posted.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, EstimateReportDetailFragment.newInstance(bundle))
        // postValue delivers on the main thread after this method returns, so the pushed fragment
        // can already be observing the shared LiveData.
        estimationReport?.let {
            (sharedWorkOrderViewModel.mutableWorkOrderEstimateReport as MutableLiveData).postValue(it)
        }
    }
}
