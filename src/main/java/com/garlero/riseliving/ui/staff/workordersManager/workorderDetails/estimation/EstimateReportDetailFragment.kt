/*
 * Shows a work order's estimate report to staff and lets them approve it, reject it, open the
 * add/edit form or replace an attachment. Estimates arrive from the activity-scoped
 * SharedWorkOrderViewModel and from server responses. setEstimateReport fills the binding, the
 * status block and documentsList, which the attachment adapter shares. Approve/reject and
 * attachment edits go through WorkOrderDetailViewModel and EstimateReportViewModel, and both
 * results return through handleEstimateReportResponse, which pushes the new work order into the
 * shared view model and redraws. Picked files return through the GettingImagesWithFragment
 * callbacks, where updateEstimateAttachment uses the flag and position that
 * AttachmentClickListener set.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEstimateReportDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.estimation.EstimateAttachmentAdapter
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList

@Suppress("DEPRECATION")
class EstimateReportDetailFragment : GettingImagesWithFragment() {
    private lateinit var binding: FragmentEstimateReportDetailBinding
    private val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val estimateReportViewModel: EstimateReportViewModel by viewModels()
    /**
     * Stays empty until the service_id argument is read in onViewCreated, and approve and
     * attachment requests send it as is.
     */
    private var serviceId: String = ""
    /**
     * Bundle.getInt gives 0 when workorderStatus is absent, and the adapter receives that value.
     */
    private var workOrderStatus: Int = 0
    private var estimateReport: Estimation? = null
    /**
     * Set true once setEstimateReport accepts an estimate with an id, and it is not set back to
     * false here. It decides whether the form opens in edit mode.
     */
    private var isEditEstimateReport: Boolean = false
    /**
     * Set by AttachmentClickListener on an edit tap. While true, a picked file replaces an
     * attachment instead of being sent with an approval.
     */
    var isEditEstimateAttachment: Boolean = false
    private var estimateAttachmentAdapter: EstimateAttachmentAdapter? = null
    private val imageList: ArrayList<Image> = ArrayList()
    /**
     * Public so AttachmentClickListener can map row positions to entries. setEstimateReport fills
     * it with the estimate's images first, then its documents.
     */
    val documentsList: ArrayList<Document> = ArrayList()
    /**
     * -1 means no row is chosen, and updateEstimateAttachment sets it back to -1 after building a
     * request.
     */
    var removedAttachmentPosition: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEstimateReportDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { workOrderStatus = it.getInt("workorderStatus") }
        arguments?.getString("service_id")?.let { serviceId = it }

        // Only an explicit absence of the key blanks the fields. With no arguments at all the
        // comparison is null, not false, so this block is skipped.
        if (arguments?.containsKey("IS_ESTIMATE_REPORT") == false) {
            binding.tvLaborAmount.text = "-"
            binding.tvMaterialAmount.text = "-"
            binding.tvEstimatedTime.text = "-"
            binding.tvEstimatedNotes.text = "-"
            binding.clEstimateApproval.gone()
            binding.btnAddEstimateReport.text =
                context?.resources?.getString(R.string.workorder_add_estimate_report)
        }

        // The adapter holds documentsList itself, not a copy. setEstimateReport changes that list
        // in place, so the adapter sees the same entries.
        estimateAttachmentAdapter = EstimateAttachmentAdapter(
            context,
            documentsList,
            false,
            workOrderStatus,
            AttachmentClickListener(this@EstimateReportDetailFragment)
        )

        binding.rvAttachment.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvAttachment.adapter = estimateAttachmentAdapter
        binding.clickListener = View.OnClickListener { clickedView ->
            when (clickedView.id) {
                // Both buttons send an empty image list. approveEstimate encodes approve as
                // accepted 1 and reject as 2.
                R.id.btnApproveEstimate -> approveEstimate(RealmList(), true)
                R.id.btnRejectEstimate -> approveEstimate(RealmList(), false)
                // The form edits the estimate shown, or adds one when the work order has none.
                R.id.btnAddEstimateReport -> HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    AddEditEstimateReportFragment.newInstance(getEstimateBundle(isEditEstimateReport))
                )
            }
        }

        // LiveData also delivers a value it already holds when the view is created, so a
        // previously shared estimate is drawn at once.
        sharedWorkOrderViewModel.mutableWorkOrderEstimateReport.observe(viewLifecycleOwner) {
            setEstimateReport(it)
        }

        // Both request streams share one handler, so their progress, errors and successes are
        // shown the same way.
        workOrderDetailViewModel.approveEstimateEvent.observe(viewLifecycleOwner) {
            handleEstimateReportResponse(it)
        }

        estimateReportViewModel.editEstimateAttachmentEvent.observe(viewLifecycleOwner) {
            handleEstimateReportResponse(it)
        }

    }

    /** Shows progress or errors and pushes the updated work order to the shared view model. */
    private fun handleEstimateReportResponse(result: Result<WorkOrderDetailsResponse>) {
        when (result) {
            is Result.Failure -> {
                hideProgress()
                result.exception.message?.let { toast(it) }
            }

            is Result.Loading -> showProgress()

            is Result.Success -> {
                // A success with a null msg only hides the progress indicator. An empty msg still
                // updates the shared state but shows no dialog.
                hideProgress()
                result.data.msg?.let { msg ->
                    if (msg.isNotEmpty()) {
                        showDialogAlert(msg)
                    }
                    // The plain field is updated at once, so code that reads it right away sees
                    // the new work order. The postValue calls reach observers only on a later
                    // main-thread pass.
                    sharedWorkOrderViewModel.workOrderItemData = result.data.data
                    sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(result.data.data)
                    sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.postValue(result.data.data)
                    // Only the first estimate in the response is shown. An empty or null list
                    // leaves the current display unchanged.
                    result.data.data?.estimation?.let { estimation ->
                        if (estimation.isNotEmpty()) {
                            setEstimateReport(estimation[0])
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies service_id and unitId from this fragment's own arguments, which are null when absent.
     * It adds toolbar settings and a title chosen by isEdit, for AddEditEstimateReportFragment.
     */
    private fun getEstimateBundle(isEdit: Boolean) =
        Bundle().apply {
            putString("service_id", arguments?.getString("service_id"))
            putBoolean("isEdit", isEdit)
            putString("unitId", arguments?.getString("unitId"))
            // The tax-exemption flags are forwarded only when both keys are present. If either key
            // is missing, neither flag is copied, and each copied value falls back to false.
            if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true &&
                arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {

                arguments?.let {
                    putBoolean(
                        "SALES_TAX_EXEMPTION",
                        it.getBoolean("SALES_TAX_EXEMPTION", false)
                    )
                }
                arguments?.let {
                    putBoolean(
                        "MARKUP_TAX_EXEMPTION",
                        it.getBoolean("MARKUP_TAX_EXEMPTION", false)
                    )
                }
            }

            putString("toolbarType", "toolbarWithBackIcon")
            putString(
                "title", if (isEdit) context?.resources?.getString(R.string.workorder_edit_estimate_report) else
                    context?.resources?.getString(R.string.workorder_add_estimate_report))
            putBoolean("isDefaultToolbarVisible", true)
            putBoolean("isVisibleBottomTabs", false)
        }


    /**
     * Does nothing unless the estimate has a non-empty id, so the "-" placeholders or the previous
     * estimate stay. Otherwise it binds the estimate, switches to edit mode, styles the status by
     * accepted and rebuilds documentsList.
     */
    private fun setEstimateReport(estimateReport: Estimation?) {
        if (!estimateReport?.id.isNullOrEmpty()) {
            this.estimateReport = estimateReport
            isEditEstimateReport = true
            binding.estimateReport = estimateReport

            // Forces the layout's binding expressions to apply now, before the manual view changes
            // below, instead of on the next frame.
            binding.executePendingBindings()

            binding.btnAddEstimateReport.text =
                context?.resources?.getString(R.string.workorder_edit_estimate_report)

            context?.apply {
                // accepted 1 is approved and 2 is rejected, matching the values approveEstimate
                // sends. Any other value, including null, is shown as pending.
                when (estimateReport?.accepted) {
                    1 -> {
                        binding.clStatus.setMargins(0, 0, 0, 0)
                        binding.tvEstimateStatus.setTextColor(
                            ContextCompat.getColor(this, R.color.green)
                        )
                        binding.tvEstimateStatus.text =
                            resources?.getString(R.string.common_approved)
                        binding.tvEstimateStatusMessage.gone()
                        binding.ivRejected.gone()
                        binding.clEstimateApprovalCTA.gone()
                        binding.tvEstimateStatus.visible()
                        binding.clStatus.visible()
                    }

                    2 -> {
                        // Only the rejected state gives the status block a left margin.
                        binding.clStatus.setMargins(resources?.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0)
                        binding.tvEstimateStatus.setTextColor(
                            ContextCompat.getColor(this, R.color.statusRejectRed)
                        )
                        binding.tvEstimateStatus.text =
                            resources?.getString(R.string.common_rejected)

                        binding.ivRejected.visible()
                        binding.clEstimateApprovalCTA.gone()
                        binding.tvEstimateStatus.visible()
                        binding.clStatus.visible()
                        binding.tvEstimateStatusMessage.visible()
                    }

                    else -> {
                        binding.clStatus.setMargins(0, 0, 0, 0)
                        binding.tvEstimateStatus.setTextColor(
                            ContextCompat.getColor(this, R.color.yellow)
                        )
                        binding.tvEstimateStatus.text =
                            resources?.getString(R.string.common_approval_pending_message)
                        binding.tvEstimateStatusMessage.gone()
                        binding.ivRejected.gone()
                        // When the property disables occupant approval, staff see the
                        // approve/reject buttons instead of the pending text. If the setting is
                        // null, both comparisons are false and both views are hidden.
                        binding.tvEstimateStatus.setVisible(dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == false)
                        binding.clEstimateApprovalCTA.setVisible(dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == true)
                        binding.clStatus.visible()
                    }
                }
            }
            binding.clEstimateApproval.visible()

            // The list is cleared and refilled, not replaced. Images become non-document entries
            // first, then the estimate's documents follow.
            documentsList.run {
                try {
                    this.clear()
                    estimateReport?.images?.let { images ->
                        for (image in images) {
                            this.add(Document().apply {
                                id = image.id
                                url = image.url
                                isDocument = false
                            })
                        }
                    }
                    estimateReport?.documents?.let { this.addAll(it) }
                    if (isNullOrEmpty()) {
                        binding.rvAttachment.gone()
                    } else {
                        binding.rvAttachment.visible()
                        // Titles are numbered from 1 across the whole list, images included. With
                        // two images and one document, the document gets number 3. PdfViewActivity
                        // receives this title as its name.
                        forEachIndexed { index, document ->
                            document.pdfTitle =
                                context?.resources?.getString(R.string.common_attachment) + " " + (index + 1)
                        }
                        estimateAttachmentAdapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the given files with the decision, and the response arrives through
     * approveEstimateEvent.
     */
    private fun approveEstimate(estimateImg: RealmList<Image>, isAccept: Boolean) {
        val approveEstimateRequest = ApproveEstimateRequest()
        approveEstimateRequest.accepted = if (isAccept) 1 else 2
        workOrderDetailViewModel.approveEstimate(
            serviceId, estimateImg, approveEstimateRequest
        )
    }

    /**
     * With the edit flag set, it sends the tapped row's id for removal together with the new
     * files. If the position is out of range, nothing is sent. Without the flag, the files go out
     * with an approval.
     */
    private fun updateEstimateAttachment(estimateImg: RealmList<Image>) {
        if (isEditEstimateAttachment) {
            val size = documentsList.size
            if (removedAttachmentPosition > -1 && removedAttachmentPosition < size) {
                val editEstimateReportAttachment = EditEstimateReportAttachment()
                val removeId = documentsList[removedAttachmentPosition].id

                // A null id still sends the request, with the new files and nothing to remove.
                if (removeId != null) {
                    if (documentsList[removedAttachmentPosition].isDocument) {
                        editEstimateReportAttachment.removeDocIds.add(removeId)
                    } else {
                        editEstimateReportAttachment.removeImageIds.add(removeId)
                    }
                }
                // Cleared before sending, so a later pick without a new edit tap fails the range
                // check and sends nothing.
                removedAttachmentPosition = -1
                estimateReportViewModel.editEstimateAttachment(
                    serviceId, estimateImg, editEstimateReportAttachment
                )
            }
        } else {
            approveEstimate(estimateImg, true)
        }
    }

    /**
     * Only the work-order variants of these callbacks act here, and the plain ones do nothing.
     */
    override fun sendImages() {}
    override fun sendDocument() {}
    override fun sendWorkOrderImage() {
        // Each compressed file path becomes an Image. The base-class buffer is cleared after the
        // hand-off so the same files are not sent again.
        if (compressedImages.isNotEmpty()) {
            val images = RealmList<Image>()
            compressedImages.forEach {
                val image = Image()
                image.filePath = it
                imageList.add(image)
                images.add(image)
            }
            updateEstimateAttachment(images)
            compressedImages.clear()
        }

    }
    override fun sendWorkOrderDocument() {
        if (documentList.isNotEmpty()) {
            val mAttachedDocument = RealmList<Image>()
            for (i in documentList.indices) {
                val image = Image()
                // Entries are flagged with isImage false, unlike those built in
                // sendWorkOrderImage.
                image.isImage = false
                image.filePath = documentList[i]
                mAttachedDocument.add(image)
            }

            updateEstimateAttachment(mAttachedDocument)
            documentList.clear()
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which onViewCreated reads and
         * getEstimateBundle partly forwards.
         */
        fun newInstance(bundle: Bundle) =
            EstimateReportDetailFragment().apply { arguments = bundle }
    }
}
