package com.garlero.riseliving.ui.resident.workorders

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogDeclineWoBinding
import com.garlero.riseliving.databinding.FragmentResidentWorkorderDetailBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.estimation.EstimateAttachmentAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

class WorkOrderResidentDetailFragment : BaseFragmentWithComment(true) {

    lateinit var binding: FragmentResidentWorkorderDetailBinding

    var workOrderDetailCommentsFragment: CommentsFragment? = null
    var attachmentAdapter: AttachmentAdapter? = null
    var adapterPhoto: PhotoListAdapter? = null
    val imageList = ArrayList<Image>()
    val documentsList = ArrayList<Document>()
    var estimateAttachmentAdapter: EstimateAttachmentAdapter? = null
    val estimateDocumentsList = ArrayList<Document>()
    val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    var serviceId: String = ""
    var workOrderItemData: WorkOrderItemData? = null
    var validateSettingPropertyData: PropertyData? = null
    var isWOCreationMsgShown: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResidentWorkorderDetailBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentWorkOrderDetailsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validateSettingPropertyData = workOrderDetailViewModel.validateSettingPropertyData

        // The content stays hidden until the first details response arrives, and setDetailsData
        // shows it.
        binding.clContainer.gone()
        // Uppercased with Locale.ROOT so the label's casing does not change with the device
        // language.
        binding.tvWorkOrderIdLabel.text = "${context?.resources?.getString(R.string.common_id)?.uppercase(Locale.ROOT)} #"
        binding.commentLayout.ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)
        binding.commentLayout.clCommentBlock.gone()

        attachmentAdapter = AttachmentAdapter(context, documentsList, true, true, null, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {}
            override fun onDeleteItemClick(position: Int) {
                showAlertDialogDeleteAttachment(position, false)
            }
        })
        binding.rvAttachment.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvAttachment.adapter = attachmentAdapter

        context?.let {
            adapterPhoto = PhotoListAdapter(null, imageList, it, true, null, "WORK_ORDER")
            val flowLayoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                override fun onImageClick(position: Int) {
                    showImage(position)
                }

                override fun onBtnDelete(position: Int) {
                    showAlertDialogDeleteAttachment(position, true)
                }
            })
            binding.rvPhoto.layoutManager = flowLayoutManager
            binding.rvPhoto.adapter = adapterPhoto
        }
        setCommentCount(0)
        binding.commentLayout.clCommentBlock.setPadding(0,0,resources.getDimensionPixelSize(R.dimen.dimen_15dp),0)

        estimateAttachmentAdapter = EstimateAttachmentAdapter(context, estimateDocumentsList, true, null, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                val document = estimateDocumentsList[position]
                context?.let { ctx ->
                    BaseUtil.getResourceUrl(ctx, document.url)?.let { resourceUrl ->
                        ViewUtil.showBigPhotoFromUriFragment(null, resourceUrl, childFragmentManager)
                    }
                }
            }
        })
        binding.rvEstimateAttachment.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvEstimateAttachment.adapter = estimateAttachmentAdapter

        binding.setClickListener(View.OnClickListener { clickedView ->
            when (clickedView.id) {
                R.id.btnTenantApproveWorkOrder, R.id.btnResidentApproverApproveWorkOrder -> showDialogApproveWO(workOrderItemData?.isSubUnitWO == true)
                R.id.btnTenantDeclineWorkOrder, R.id.btnResidentApproverDeclineWorkOrder -> showDialogDeclineWO(workOrderItemData?.isSubUnitWO == true)
                // Picked files come back through sendWorkOrderImage / sendWorkOrderDocument.
                R.id.tvUploadAttachment -> showOptionBottomSheet(true, isWorkOrderAttachment = true)
            }
        })

        binding.btnApproveWorkOrderEstimate.setOnClickListener {
            approveEstimate(true)
        }
        binding.btnDeclineWorkOrderEstimate.setOnClickListener {
            approveEstimate(false)
        }

        arguments?.getString("service_id")?.let {
            serviceId = it
        }
        arguments?.getString("property_id")
        workOrderDetailViewModel.workOrderDetailsUpdatedEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                getWorkOrderDetails()
            } else if (result is Result.Failure) {
                displayError(result.exception.message)
            }
        }
        // Each successful load renders the data, attaches comments once an id is known, and may
        // show the creation message.
        workOrderDetailViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                setDetailsData(result.data)
                initWorkOrderCommentFragment(result.data.data?.id)
                showAlertForNewIntent()
            } else if (result is Result.Failure) {
                showAlertDialog(result.exception.message, null)
            }
        }
        workOrderDetailViewModel.workOrderUpdateAttachmentEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                getWorkOrderDetails()
            } else if (result is Result.Failure) {
                displayError(result.exception.message)
            }
        }
        // Another screen reporting "workOrderUpdated" triggers a fresh load.
        setFragmentResultListener("workOrderUpdated") { _, _ ->
            getWorkOrderDetails()
        }

        // Collected in the view's lifecycleScope, so a recreated view does not add a collector.
        viewLifecycleOwner.lifecycleScope.launch {
            workOrderDetailViewModel.workOrderApprovalEvent.collect { result ->
                if (result is Result.Success) {
                    getWorkOrderDetails()
                } else if (result is Result.Failure) {
                    displayError(result.exception.message)
                }
            }
        }
        observeAddRatingResponse()
        ApproveEstimateEventSubscriber(this).observeApproveEstimateEvent()

        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) { count ->
            setCommentCount(count)
        }
        getWorkOrderDetails()
    }

    fun getWorkOrderDetails() {
        if (checkConnection(context)) {
            // Requires access to either the "nwo" or "ewo" service category. Without it the user
            // gets a toast and leaves the screen. When offline, nothing is requested.
            if (isServiceCategoryAccess(
                    "nwo",
                    false
                ) ||
                isServiceCategoryAccess(
                    "ewo",
                    false
                )
            ) {
                workOrderDetailViewModel.getWorkOrderDetails(serviceId)
            } else {
                context?.resources?.getString(R.string.common_no_service_access_permission)?.let { toast(it) }
                activity?.onBackPressed()
            }
        }
    }

    private fun initWorkOrderCommentFragment(id: String?) {
        if (id != null) {
            // The comments fragment is created only once. Later detail reloads keep the existing
            // one.
            if (workOrderDetailCommentsFragment == null) {
                workOrderDetailCommentsFragment = CommentsFragment.newInstance(id, "5629c4143949c780667d5c5b", true, false, false, true)
                workOrderDetailCommentsFragment?.let {
                    childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
                }
            }
            binding.tvActivity.visible()
        }
    }

    fun setDetailsData(response: WorkOrderDetailsResponse) {
        val data = response.data ?: return
        workOrderItemData = data
        binding.setIsWorkOrderApprover(dbHelper.getFeatureBySlugFromDB("woapprove") != null)
        binding.setWorkOrderItem(data)
        // Flushes the binding values now, so visibility checks further down read views that
        // already reflect this work order. One example is clYardiWorkOrderId at the divider step.
        binding.executePendingBindings()
        binding.clContainer.visible()

        val propertyData = dbHelper.validateSettingPropertyData
        val amountDue: Double
        // With enhanced billing and a breakup present, the breakup total is shown under the
        // "total" label. If total is null, amountDue is used, and if that is also null the amount
        // is 0.0. Each value is passed through MathUtil with two decimals.
        if (propertyData?.enhancedBillingEnabled == true && workOrderItemData?.amountBreakup != null) {
            amountDue = workOrderItemData?.amountBreakup?.total?.toDouble()?.let {
                MathUtil.roundAndShowDouble(it, 2).toDouble()
            } ?: workOrderItemData?.amountDue?.toFloat()?.let {
                MathUtil.roundAndShowDouble(it.toDouble(), 2).toDouble()
            } ?: 0.0
            binding.tvAmountDueLabel.text = context?.resources?.getString(R.string.common_total)
        } else {
            amountDue = workOrderItemData?.amountDue?.toFloat()?.let {
                MathUtil.roundAndShowDouble(it.toDouble(), 2).toDouble()
            } ?: 0.0
            binding.tvAmountDueLabel.text = context?.resources?.getString(R.string.common_amount_due_small)
        }
        // The amount text is only written for non-zero amounts. Zero hides the whole block on the
        // next line.
        if (amountDue != 0.0) {
            binding.tvAmountDue.text = "${context?.resources?.getString(R.string.common_currency_dollar)}${MathUtil.roundToDigit(amountDue.toFloat(), "###,###,##0.00")}"
        }
        // This reads the fragment's copy of the property settings, taken from the view model in
        // onViewCreated, not the dbHelper copy read above.
        binding.clAmountDue.setVisible(validateSettingPropertyData?.showAmountDueAndPaidDetails == true && amountDue != 0.0)

        if (dbHelper.isYardiProperty()) {
            // When the Rise ID is hidden, the label switches to the Yardi ID. A non-empty status
            // is appended, giving for example "1234 - Open". Both branches keep clYardiWorkOrderId
            // hidden.
            if (dbHelper.validateSettingPropertyData?.hideRiseWorkOrderIDForResident == true) {
                binding.clYardiWorkOrderId.gone()
                binding.tvWorkOrderIdLabel.text = context?.resources?.getString(R.string.workorder_yardi_id)
                binding.tvWorkOrderId.text = data.yardi?.yardiWorkOrderId
                if (!data.yardi?.status.isNullOrEmpty()) {
                    binding.tvWorkOrderId.text = "${data.yardi?.yardiWorkOrderId} - ${data.yardi?.status}"
                }
                binding.tvWorkOrderIdLabel.visible()
                binding.tvWorkOrderId.visible()
            } else {
                binding.clYardiWorkOrderId.gone()
                binding.tvWorkOrderId.text = data.workOrderId
                binding.tvWorkOrderIdLabel.visible()
                binding.tvWorkOrderId.visible()
            }
        } else {
            if (!data.workOrderId.isNullOrEmpty()) {
                binding.tvWorkOrderIdLabel.visible()
                binding.tvWorkOrderId.visible()
                binding.clYardiWorkOrderId.gone()
                binding.tvWorkOrderId.text = data.workOrderId
            } else {
                binding.tvWorkOrderIdLabel.gone()
                binding.tvWorkOrderId.gone()
            }
        }

        try {
            if (data.documents.isNullOrEmpty()) {
                documentsList.clear()
                attachmentAdapter?.notifyDataSetChanged()
                binding.rvAttachment.gone()
            } else {
                binding.rvAttachment.visible()
                // The list is refilled in place because attachmentAdapter was given this list
                // object at creation. When the server returns no documents, the list is emptied
                // and hidden.
                documentsList.clear()
                data.documents?.let { documents ->
                    for (i in 0 until documents.size) {
                        // Titles follow the server index, and null entries still use up a number.
                        // For example, [a, null, b] gives "Attachment 1" and "Attachment 3".
                        documents[i]?.pdfTitle = "${context?.resources?.getString(R.string.common_attachment)} ${i + 1}"
                        documents[i]?.let { documentsList.add(it) }
                    }
                }
                attachmentAdapter?.workOrderStatus = data.workOrderStatus
                attachmentAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvRating.text = "${context?.resources?.getString(R.string.workorder_rating_experience)}:"
        // The stored rating loses its fractional part before display, so 4.6 shows as 4 stars.
        workOrderItemData?.rating?.toInt()?.let {
            binding.rbWorkOrderRating.rating = it.toFloat()
        }
        observeAddRatingResponse()
        // The fromUser filter keeps the programmatic rating set just above from being posted back
        // as a new rating. The float is truncated, so a rating of 3.5 is sent as 3.
        binding.rbWorkOrderRating.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) workOrderDetailViewModel.addRating(serviceId, rating.toInt())
        }

        // A null image list leaves the previous images in place. An empty one hides the row.
        data.images?.let { images ->
            imageList.clear()
            imageList.addAll(images)
            adapterPhoto?.workOrderStatus = data.workOrderStatus
            adapterPhoto?.notifyDataSetChanged()
            binding.rvPhoto.setVisible(images.isNotEmpty())
        }

        val estimation = data.estimation
        // Only the first estimation is rendered. Missing labor or material totals and hours show
        // "-".
        if (estimation != null && estimation.isNotEmpty()) {
            binding.tvLaborAmount.text = estimation[0]?.amountBreakup?.labor?.total?.toFloat()?.let {
                "${context?.resources?.getString(R.string.common_currency_dollar)}${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
            } ?: "-"
            binding.tvMaterialAmount.text = estimation[0]?.amountBreakup?.material?.total?.toFloat()?.let {
                "${context?.resources?.getString(R.string.common_currency_dollar)}${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
            } ?: "-"
            binding.tvEstimatedTime.text = estimation[0]?.hours?.let {
                // Hours are converted to whole minutes before formatting, so 1.5 hours becomes 90
                // minutes.
                TimeUtil.getHoursMinutesFromMinutes(context, (it.toFloat() * 60).roundToInt())
            } ?: "-"
            estimation[0]?.cost?.let {
                binding.tvTotalAmount.text = "${context?.resources?.getString(R.string.common_currency_dollar)}${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
            }
            if (estimation[0] != null && !estimation[0]?.notes.isNullOrEmpty()) {
                binding.tvEstimatedNotes.text = estimation[0]?.notes
            }

            val firstEstimation = estimation.first()
            context?.let { ctx ->
                val accepted = firstEstimation?.accepted
                // Estimate acceptance codes are 1 for approved and 2 for rejected, matching
                // approveEstimate. Any other value counts as pending. The approve and decline
                // buttons appear only when the disable flag is explicitly false, so a null setting
                // hides them.
                if (accepted == 1) {
                    binding.tvEstimateReportStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green))
                    binding.tvEstimateReportStatus.text = ctx.resources?.getString(R.string.common_approved)
                    binding.tvEstimateReportStatus.visible()
                    binding.btnDeclineWorkOrderEstimate.gone()
                    binding.btnApproveWorkOrderEstimate.gone()
                } else if (accepted == 2) {
                    binding.tvEstimateReportStatus.setTextColor(ContextCompat.getColor(ctx, R.color.statusRejectRed))
                    binding.tvEstimateReportStatus.text = ctx.resources?.getString(R.string.common_rejected)
                    binding.tvEstimateReportStatus.visible()
                    binding.btnDeclineWorkOrderEstimate.gone()
                    binding.btnApproveWorkOrderEstimate.gone()
                } else {
                    binding.tvEstimateReportStatus.gone()
                    binding.btnDeclineWorkOrderEstimate.setVisible(dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == false)
                    binding.btnApproveWorkOrderEstimate.setVisible(dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == false)
                }
            }
            binding.clWorkOrderEstimates.visible()

            val estimationWithAttachments = estimation.first()
            try {
                estimateDocumentsList.clear()
                // Estimate images are wrapped as Documents with isDocument false, so one adapter
                // lists both kinds. Images come first, then documents, and the titles are numbered
                // across the combined list.
                estimationWithAttachments?.images?.let { images ->
                    for (image in images) {
                        val document = Document()
                        document.id = image.id
                        document.url = image.url
                        document.isDocument = false
                        estimateDocumentsList.add(document)
                    }
                }
                estimationWithAttachments?.documents?.let { estimateDocumentsList.addAll(it) }
                if (!estimateDocumentsList.isNullOrEmpty()) {
                    binding.rvEstimateAttachment.visible()
                    for (i in 0 until estimateDocumentsList.size) {
                        estimateDocumentsList[i].pdfTitle = "${context?.resources?.getString(R.string.common_attachment)} ${i + 1}"
                    }
                    estimateAttachmentAdapter?.notifyDataSetChanged()
                } else {
                    binding.rvEstimateAttachment.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (isWorkOrderCommentsVisible()) {
            // With the approver feature on, a sub-unit work order accepts new comments only when
            // approvalStatus is 1.
            if (dbHelper.getFeatureBySlugFromDB("woapprove") != null && data.isSubUnitWO) {
                binding.tvNewComment.setVisible(data.approvalStatus == 1)
                binding.commentLayout.clCommentBlock.setVisible(data.approvalStatus == 1)
            } else {
                binding.tvNewComment.visible()
                binding.commentLayout.clCommentBlock.visible()
            }
        }

        // Flags the shared list for refresh and hands the loaded item to other screens in the same
        // activity.
        sharedWorkOrderViewModel.workOrderListUpdate.value = true
        sharedWorkOrderViewModel.workOrderItemData = data
        sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(data)

        // Must run after the Yardi and rejection blocks have their final visibility. The divider
        // shows if either is visible.
        binding.viewBottomDivider.setVisible(binding.clRejection.isVisible() || binding.clYardiWorkOrderId.isVisible())
        // The resident approval block appears only for approvers, and only while workOrderStatus
        // is 0.
        binding.clResidentApproval.setVisible(
            dbHelper.getFeatureBySlugFromDB("woapprove") != null && data.workOrderStatus == 0
        )
    }

    private fun showAlertDialog(message: String?, title: String?) {
        context?.let {
            Utils.showAlertDialog(
                it,
                title,
                message,
                it.resources.getString(R.string.common_ok),
                positiveCallback = {}
            )
        }
    }

    private fun showAlertDialogDeleteAttachment(position: Int, isImage: Boolean) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context?.resources?.getString(R.string.common_alert))
        builder.setMessage(
            context?.resources?.getString(if (isImage) R.string.common_delete_image else R.string.event_delete_pdf)
        )
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { dialog, _ ->
            val attachmentId = if (isImage) imageList[position].id else documentsList[position].id
            workOrderDetailViewModel.deleteWorkOrderAttachment(serviceId, attachmentId)
            dialog.dismiss()
        }
        builder.create()
        builder.show()
    }

    private fun showAlertForNewIntent() {
        // Runs after every successful details load, including reloads after approvals or
        // attachment changes. The flag limits the creation message to one showing per fragment
        // instance.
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

    private fun showImage(position: Int) {
        context?.let {
            // Images added on this device carry a local filePath and open from the file. Server
            // images open through their resource URL.
            if (!imageList[position].filePath.isNullOrEmpty()) {
                imageList[position].filePath?.let { filePath ->
                    ViewUtil.showBigPhotoFromUriFragment(Uri.fromFile(File(filePath)), "", childFragmentManager)
                }
            } else {
                BaseUtil.getResourceUrl(it, imageList[position].url)?.let { resourceUrl ->
                    ViewUtil.showBigPhotoFromUriFragment(null, resourceUrl, childFragmentManager)
                }
            }
        }
    }

    override fun hideCommentView() {
        if(binding.commentLayout.clCommentBlock.isVisible())
            binding.commentLayout.clCommentBlock.gone()

        // replace padding to bottom margin
        context?.resources?.let {
            val bottomMargin = it.getDimension(R.dimen.dimen_35dp).toInt()
            binding.constraintLayout.setPadding(0, 0, 0, bottomMargin)
        }
    }

    /**
     * Both posts run after the pending layout, in order: first a jump to the bottom, then a smooth
     * scroll to the comment header.
     */
    override fun scrollToCommentBlock() {
        binding.nestedScroll.post { binding.nestedScroll.fullScroll(View.FOCUS_DOWN) }
        binding.nestedScroll.post { binding.nestedScroll.smoothScrollTo(0, binding.tvActivity.top) }
    }

    /**
     * This check has side effects. When comments are disabled, it also hides the comment header,
     * list and input.
     */
    fun isWorkOrderCommentsVisible(): Boolean {
        return if (validateSettingPropertyData?.enableWorkOrderComments == true)
            true
        else {
            binding.tvActivity.gone()
            binding.fcViewComment.gone()
            binding.commentLayout.clCommentBlock.gone()
            false
        }
    }

    fun showDialogApproveWO(isSubUnitWO: Boolean) {
        context?.let {
            Utils.showAlertDialog(
                it,
                null,
                it.resources.getString(R.string.workorder_approve_confirmation),
                it.resources.getString(R.string.common_yes),
                it.resources.getString(R.string.common_no),
                positiveCallback = {
                    if (checkConnection(context)) {
                        // Sub-unit work orders use the sub-tenant approve and decline calls. An
                        // approval sends an empty reason.
                        if (isSubUnitWO) {
                            approveDeclineSubTenantWO("", true)
                        } else {
                            val approvalActionRequest = ApprovalActionRequest()
                            approvalActionRequest.isApproved = true
                            approveDeclineResidentApproverWO(approvalActionRequest)
                        }
                    } else {
                        displayError(resources.getString(R.string.common_offline))
                    }
                },
                negativeCallback = {}
            )
        }
    }

    fun showDialogDeclineWO(isSubUnitWO: Boolean) {
        activity?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            val bindingReasonDialog =
                DialogDeclineWoBinding.inflate(LayoutInflater.from(it))
            builder.setView(bindingReasonDialog.root)
            val detailAlertDialog: AlertDialog = builder.create()
            bindingReasonDialog.btnCancel.setOnClickListener {
                detailAlertDialog.dismiss()
            }
            bindingReasonDialog.btnSave.setOnClickListener {
                if (checkConnection(context)) {
                    if (isSubUnitWO) {
                        approveDeclineSubTenantWO(bindingReasonDialog.txtReason.text.toString(), false)
                    } else {
                        val approvalActionRequest = ApprovalActionRequest()
                        approvalActionRequest.isApproved = false
                        approvalActionRequest.woDeclineReason = bindingReasonDialog.txtReason.text.toString()
                        approveDeclineResidentApproverWO(approvalActionRequest)
                    }
                    detailAlertDialog.dismiss()
                } else {
                    displayError(
                        getString(R.string.common_offline)
                    )
                }
            }
            detailAlertDialog.show()
        }
    }

    /**
     * Fills in the property, service and user ids, so callers only set approved and note.
     */
    fun approveDeclineResidentApproverWO(req: ApprovalActionRequest) {
        req.propertyId = dataManager.propertyId
        req.serviceId = serviceId
        req.userId = dataManager.userId
        workOrderDetailViewModel.approveDelcineResidentApproverWorkOrder(req)
    }

    private fun approveDeclineSubTenantWO(reason: String?, isAccepted: Boolean) {
        if (isAccepted) {
            workOrderDetailViewModel.approveSubTenantWorkOrder(workOrderItemData?.id)
        } else {
            workOrderDetailViewModel.declineSubTenantWorkOrder(workOrderItemData?.id, reason)
        }

    }

    fun approveEstimate(isAccepted: Boolean) {
        val approveEstimateRequest = ApproveEstimateRequest()
        // Sends 1 to accept and 2 to decline, the same codes read when rendering the estimate.
        approveEstimateRequest.accepted = if (isAccepted)1 else 2
        workOrderDetailViewModel.approveEstimate(serviceId, null, approveEstimateRequest)
    }

    override fun sendWorkOrderImage() {
        // Picked images are added to imageList right away so they show before the upload finishes.
        // A successful upload triggers a reload that replaces the list with the server's copy.
        if (compressedImages.isNotEmpty()) {
            val list = RealmList<Image>()
            for (i in compressedImages) {
                val image = Image()
                image.filePath = i
                imageList.add(image)
                list.add(image)
            }
            adapterPhoto?.notifyDataSetChanged()
            binding.rvPhoto.setVisible(imageList.isNotEmpty())
            workOrderDetailViewModel.addWorkOrderAttachment(serviceId, list)
            compressedImages.clear()
        }
    }

    override fun sendWorkOrderDocument() {
        if (documentList.isNotEmpty()) {
            val list = RealmList<Image>()
            for (i in documentList.indices) {
                val document = Document()
                // Numbering continues from the current count, so with 2 attachments shown the next
                // one is "Attachment 3". Each add grows the list, so several new files get
                // consecutive numbers.
                document.pdfTitle = "${context?.resources?.getString(R.string.common_attachment)} ${documentsList.size + 1}"
                document.filePath = documentList[i]
                documentsList.add(document)

                val image = Image()
                // Documents go to the same attachment call as images, flagged with isImage false.
                image.isImage = false
                image.filePath = documentList[i]
                list.add(image)
            }
            attachmentAdapter?.notifyDataSetChanged()
            binding.rvAttachment.setVisible(documentsList.isNotEmpty())
            // Cleared before the upload call, because the paths are already copied into list.
            documentList.clear()
            workOrderDetailViewModel.addWorkOrderAttachment(serviceId, list)
        }
    }

    private fun setCommentCount(commentCount: Int) {
        binding.tvActivity.text =
            context?.resources?.getQuantityString(
                R.plurals.common_comment_count,
                commentCount,
                commentCount
            )
    }

    /**
     * Called from onViewCreated and again after every details load. The hasActiveObservers check
     * stops repeated calls from stacking observers while one is active, which would otherwise show
     * each rating error several times.
     */
    fun observeAddRatingResponse() {
        workOrderDetailViewModel.addRatingEvent.also {
            if (!it.hasActiveObservers()) {
                it.observe(viewLifecycleOwner,
                    Observer<Result<Unit>> { result ->
                        when (result) {
                            is Result.Failure -> {
                                val msg = result.exception.message
                                displayError(msg)
                            }
                            else -> {
                                //Do nothing
                            }
                        }
                    })
            }
        }
    }

    /**
     * Expects "service_id" in args. "is_add_new_item" set to true shows the creation message once
     * after loading.
     */
    companion object {
        fun newInstance(args: Bundle): WorkOrderResidentDetailFragment {
            val fragment = WorkOrderResidentDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
