/*
 * Shows the payment report or work-order closing form for the work order held in the
 * activity-scoped shared view model. It fills in the amount fields and the closure note. When
 * enhanced billing is enabled, it also shows a cost breakdown built only from positive amounts.
 * Which sections appear depends on the arguments and on property settings compared with 2. Saving
 * checks the note, then passes the field values to this fragment's own view model. The observed
 * result hides the progress indicator and, on success, makes the shared view model refetch the
 * details. Closing posts a result under PAYMENT_REPORT and pops the activity back stack.
 */
package com.garlero.riseliving.ui.resident.paymentReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPaymentReportBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

/** The result this screen sets when it is closed, and the key of its flag. */
const val PAYMENT_REPORT = "payment_report"
/**
 * Boolean key inside the PAYMENT_REPORT result bundle; closeFragment puts false under it.
 */
const val PAYMENT_REPORTS = "payment_reports"

class PaymentReportFragment : BaseFragment() {
    /**
     * Null when there are no arguments. If arguments exist but lack the key, Bundle.getBoolean
     * returns false, which switches the screen to closing-order texts.
     */
    private val isPaymentReport by lazy { arguments?.getBoolean("wo.payment.report") }

    lateinit var binding: FragmentPaymentReportBinding
    private val viewModel: PaymentReportViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    /**
     * Snapshot of the property settings taken in onViewCreated. The enhanced-billing check and
     * closeWorkOrder read dbHelper again instead of this field.
     */
    private var validateSettingPropertyData: PropertyData? = null

    companion object {
        /**
         * The bundle may carry "wo.payment.report", "IS_PAYMENT_NOTES_SHOW" and
         * "IS_PAYMENT_REPORT_EDITABLE", and each is read as a Boolean.
         */
        fun newInstance(args: Bundle): PaymentReportFragment {
            val fragment = PaymentReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validateSettingPropertyData = dbHelper.validateSettingPropertyData
        // The save card is visible only when the chosen flag resolves to false. The notes-show
        // flag wins when present. If only the editable flag is read and it is missing, getBoolean
        // gives false and the card shows. With no arguments the ?: true default hides it. Example:
        // IS_PAYMENT_REPORT_EDITABLE = true hides the card.
        if (arguments?.containsKey("IS_PAYMENT_NOTES_SHOW") == true) {
            binding.cardSavePaymentReport.setVisible(
                (arguments?.getBoolean(
                    "IS_PAYMENT_NOTES_SHOW"
                )
                    ?: true) == false
            )
        } else {
            binding.cardSavePaymentReport.setVisible(
                (arguments?.getBoolean(
                    "IS_PAYMENT_REPORT_EDITABLE"
                )
                    ?: true) == false
            )
        }
        // Each of these rows shows only when its setting equals exactly 2. A null settings object
        // or any other value hides them.
        binding.llPaymentReportNotes.setVisible(validateSettingPropertyData?.showWoClosingNotesTo == 2)

        binding.tvAmountPaidLabel.setVisible(validateSettingPropertyData?.showWoAmountFieldsTo == 2)
        binding.llAmountPaid.setVisible(validateSettingPropertyData?.showWoAmountFieldsTo == 2)
        binding.tvAmountDueLabel.setVisible(validateSettingPropertyData?.showWoAmountFieldsTo == 2)
        binding.llAmountDue.setVisible(validateSettingPropertyData?.showWoAmountFieldsTo == 2)

        binding.ivExpandCostBreakup.setOnClickListener { showOrHideCostBreakupViews() }
        binding.ivCollapseCostBreakUp.setOnClickListener { showOrHideCostBreakupViews() }
        binding.ivClose.setOnClickListener { closeFragment(R.id.ivClose) }
        binding.btnSaveWorkOrderInfo.setOnClickListener { closeWorkOrder() }

        // The shared value must be a WorkOrderItemData or null. Any other type makes this cast
        // throw ClassCastException.
        val workOrderDetailsResponse =
            sharedWorkOrderViewModel.mutableWorkOrderItem.value as WorkOrderItemData?
        if (isPaymentReport == false) {
            binding.tvPaymentReportLabel.text =
                context?.resources?.getString(R.string.workorder_close_order)
            binding.etPaymentReportNotes.hint =
                context?.resources?.getString(R.string.workorder_closing_note)
            binding.btnSaveWorkOrderInfo.text =
                context?.resources?.getString(R.string.common_close)
        }

        var isShowEnhancedBilling = false
        // Enhanced billing hides the plain paid and due rows even if showWoAmountFieldsTo made
        // them visible just above.
        if (dbHelper.validateSettingPropertyData?.enhancedBillingEnabled == true) {
            binding.tvAmountPaidLabel.gone()
            binding.llAmountPaid.gone()
            binding.tvAmountDueLabel.gone()
            binding.llAmountDue.gone()

            val amountBreakupModel = workOrderDetailsResponse?.amountBreakup
            if (amountBreakupModel != null) {
                // Shown optimistically. It is hidden again after setData if no amount below turned
                // out positive.
                binding.groupCostBreakdown.visible()
                // In payment-report mode this replaces the argument-based save-card visibility
                // chosen earlier.
                if (isPaymentReport == true
                ) {
                    binding.cardSavePaymentReport.setVisible(validateSettingPropertyData?.showWoClosingNotesTo == 2)
                }
                // Each breakdown row follows the same rule. A null or non-positive amount leaves
                // the row in its layout state, and a positive one shows it and sets
                // isShowEnhancedBilling. The text is the currency string plus MathUtil's output
                // for two decimals and the pattern "###,###,##0.00". Read as a DecimalFormat
                // pattern, 1234.5 would become 1,234.50.
                val laborTotalAmount = amountBreakupModel.labor?.totalCost?.toDouble()
                if (laborTotalAmount != null && laborTotalAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvLaborCostLabel.visible()
                    binding.tvLaborCost.visible()
                    binding.tvLaborCost.text =
                        resources.getString(R.string.common_currency_dollar) +
                        MathUtil.roundAndShowDouble(laborTotalAmount, 2, "###,###,##0.00")
                }

                val laborTaxAmount = amountBreakupModel.labor?.totalTax?.toDouble()
                if (laborTaxAmount != null && laborTaxAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvLaborTaxLabel.visible()
                    binding.tvLaborTax.visible()
                    binding.tvLaborTax.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(laborTaxAmount, 2, "###,###,##0.00")
                }

                val laborMarkupAmount = amountBreakupModel.labor?.totalMarkup?.toDouble()
                if (laborMarkupAmount != null && laborMarkupAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvLaborMarkupLabel.visible()
                    binding.tvLaborMarkup.visible()
                    binding.tvLaborMarkup.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(laborMarkupAmount, 2, "###,###,##0.00")
                }

                val materialsTotalAmount = amountBreakupModel.material?.totalCost?.toDouble()
                if (materialsTotalAmount != null && materialsTotalAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvMaterialsCostLabel.visible()
                    binding.tvMaterialsCost.visible()
                    binding.tvMaterialsCost.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(materialsTotalAmount, 2, "###,###,##0.00")
                }

                val materialsTaxAmount = amountBreakupModel.material?.totalTax?.toDouble()
                if (materialsTaxAmount != null && materialsTaxAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvMaterialsTaxLabel.visible()
                    binding.tvMaterialsTax.visible()
                    binding.tvMaterialsTax.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(materialsTaxAmount, 2, "###,###,##0.00")
                }

                val materialsMarkupAmount = amountBreakupModel.material?.totalMarkup?.toDouble()
                if (materialsMarkupAmount != null && materialsMarkupAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvMaterialsMarkupLabel.visible()
                    binding.tvMaterialsMarkup.visible()
                    binding.tvMaterialsMarkup.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(materialsMarkupAmount, 2, "###,###,##0.00")
                }

                val subtotalAmount = amountBreakupModel.subtotal?.toDouble()
                if (subtotalAmount != null && subtotalAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvSubtotalLabel.visible()
                    binding.tvSubtotal.visible()
                    binding.tvSubtotal.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(subtotalAmount, 2, "###,###,##0.00")
                }

                val salesTaxAmount = amountBreakupModel.salesTax?.toDouble()
                if (salesTaxAmount != null && salesTaxAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvSalesTaxLabel.visible()
                    binding.tvSalesTax.visible()
                    binding.tvSalesTax.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(salesTaxAmount, 2, "###,###,##0.00")
                }

                val markupCostAmount = amountBreakupModel.markupCost?.toDouble()
                if (markupCostAmount != null && markupCostAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvMarkupCostLabel.visible()
                    binding.tvMarkupCost.visible()
                    binding.tvMarkupCost.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(markupCostAmount, 2, "###,###,##0.00")
                }

                // The total counts toward isShowEnhancedBilling like any other row. It alone is
                // enough to keep the breakdown group visible.
                val totalAmount = amountBreakupModel.total?.toDouble()
                if (totalAmount != null && totalAmount > 0.0) {
                    isShowEnhancedBilling = true
                    binding.tvTotal.visible()
                    binding.tvTotalLabel.visible()
                    binding.tvTotal.text = resources.getString(R.string.common_currency_dollar) + MathUtil.roundAndShowDouble(totalAmount, 2, "###,###,##0.00")
                }
            }
        }

        // Fills the fields even when their rows are hidden. closeWorkOrder later sends these field
        // values.
        setData(workOrderDetailsResponse)

        // No positive amount was shown, so the breakdown section is hidden
        if (!isShowEnhancedBilling) {
            binding.groupCostBreakdown.gone()
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, even if
        // the fragment stays.
        viewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) { workOrderResourceResponse ->
            when (workOrderResourceResponse) {
                is Result.Success -> {
                    hideProgress()
                    // A null message refetches at once, and a non-empty message refetches only
                    // after the alert's OK. A non-null empty message triggers neither.
                    if (workOrderResourceResponse.data.msg == null) {
                        // The updated flag is set before each fetch so that whoever reads the
                        // shared view model sees the change with the fresh data.
                        sharedWorkOrderViewModel.updated = true
                        sharedWorkOrderViewModel.fetchWorkOrderDetails()
                    }
                    workOrderResourceResponse.data.msg?.let { msg ->
                        if (msg.isNotEmpty()) {
                            val title = resources.getString(R.string.common_alert)
                            context?.let { ctx ->
                                Utils.showAlertDialog(
                                    ctx,
                                    title,
                                    msg,
                                    ctx.resources.getString(R.string.common_ok),
                                    null,
                                    {
                                        sharedWorkOrderViewModel.updated = true
                                        sharedWorkOrderViewModel.fetchWorkOrderDetails()
                                    }
                                )
                            }
                        }
                    }
                }

                is Result.Loading -> {
                    showProgress(context?.resources?.getString(R.string.workorder_saving_data))
                }

                is Result.Failure -> {
                    hideProgress()
                    // A failure without a message only hides the progress indicator.
                    workOrderResourceResponse.exception.message?.let { error ->
                        toast(error)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Null amounts or a null item leave those fields with their layout text. Each amount goes
     * through toFloat and two-decimal rounding before being shown. The note is set even when null.
     */
    private fun setData(workOrderDetailsResponse: WorkOrderItemData?) {
        workOrderDetailsResponse?.amountDue?.let { amountDue ->
            binding.etAmountDue.setText(
                MathUtil.roundAndShowDouble(
                    amountDue.toFloat(),
                    2
                ).toString()
            )
        }

        workOrderDetailsResponse?.amountPaid?.let { amountPaid ->
            binding.etAmountPaid.setText(
                MathUtil.roundAndShowDouble(
                    amountPaid.toFloat(),
                    2
                ).toString()
            )
        }

        binding.etPaymentReportNotes.setText(workOrderDetailsResponse?.closureNote)
    }

    /**
     * The expanded state lives only in clBreakupDetails' visibility. The expand and collapse icons
     * both call this method, and it flips whichever state is current while swapping the label
     * background to match.
     */
    private fun showOrHideCostBreakupViews() {
        if (binding.clBreakupDetails.visibility == View.VISIBLE) {
            binding.clBreakupDetails.gone()
            binding.ivCollapseCostBreakUp.gone()
            binding.ivExpandCostBreakup.visible()
            binding.tvCostBreakdownLabel.setBackgroundResource(R.drawable.rect_color_primary_stroke)
        } else {
            binding.clBreakupDetails.visible()
            binding.ivCollapseCostBreakUp.visible()
            binding.ivExpandCostBreakup.gone()
            binding.tvCostBreakdownLabel.setBackgroundResource(R.drawable.rect_color_stroke_top_rounded)
        }
    }

    // closing work order
    private fun closeWorkOrder() {
        // The note must be non-empty. A whitespace-only note passes this first check, and only the
        // optional length rule below trims it.
        var errorMessage = getString(R.string.common_error_message)
        if (binding.etPaymentReportNotes.text.isNullOrEmpty()) {
            toast(errorMessage)
            return
        }
        // The length rule applies only when it is enabled and its threshold string is non-empty.
        // Otherwise any non-empty note is saved.
        if(dbHelper.validateSettingPropertyData?.wOResidentWorkOrderClosingNoteCharValidationEnabled == true && dbHelper.validateSettingPropertyData?.wOResidentWorkOrderClosingNoteCharValidation?.isNotEmpty() == true) {
            // Compares the trimmed note length with the threshold as an Int, so a non-numeric
            // threshold throws NumberFormatException. Example: threshold "10" and note "  fix it
            // " give 6 < 10, so the error toast shows and nothing is saved.
            if (binding.etPaymentReportNotes.text?.trim()?.length!! >= dbHelper.validateSettingPropertyData?.wOResidentWorkOrderClosingNoteCharValidation?.toInt()!!) {
                // Sends the amount fields' raw text even when those rows are hidden. The work
                // order is read from the shared view model at click time.
                viewModel.updateWorkOrderDetails(
                    workOrderItem = sharedWorkOrderViewModel.mutableWorkOrderItem.value,
                    amountDue = binding.etAmountDue.text.toString(),
                    amountPaid = binding.etAmountPaid.text.toString(),
                    closureNote = binding.etPaymentReportNotes.getText()
                )
            } else {
                // The threshold string fills the placeholder in the length error message.
                errorMessage = getString(R.string.wo_closing_note_char_length_error_message, dbHelper.validateSettingPropertyData?.wOResidentWorkOrderClosingNoteCharValidation)
                toast(errorMessage)
                return
            }
        } else {
            // Same request as the validated branch, used when no length rule is active.
            viewModel.updateWorkOrderDetails(
                workOrderItem = sharedWorkOrderViewModel.mutableWorkOrderItem.value,
                amountDue = binding.etAmountDue.text.toString(),
                amountPaid = binding.etAmountPaid.text.toString(),
                closureNote = binding.etPaymentReportNotes.getText()
            )
        }
    }

    /**
     * Acts only for ivClose; any other id does nothing.
     */
    private fun closeFragment(id: Int) {
        if (id == R.id.ivClose) {
            // The result is set before popping so the listener registered on this key receives
            // false. The pop uses the activity's supportFragmentManager, so this fragment must
            // have been added there.
            setFragmentResult(PAYMENT_REPORT, bundleOf(PAYMENT_REPORTS to false))
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
