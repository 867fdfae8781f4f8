/*
 * Data-binding adapters that turn a WorkOrderItemData, or a bare status code, into text, text
 * colour or visibility on work-order detail views. Each function is tied to the layout attribute
 * named in its @BindingAdapter and runs whenever that bound value changes; the adapters share no
 * state and do not depend on one another. Most of them write only when their data is present, so
 * otherwise the view keeps whatever text or visibility it already had. The "date by user" adapters
 * all build the same spanned string: a formatted date, the "by" string, then the user's display
 * name in bold.
 */
package com.garlero.riseliving.ui.staff.workorder.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.util.MathUtil

@BindingAdapter("workOrderTask")
fun bindWorkOrderTaskVisibility(view: ConstraintLayout, workOrderItem: WorkOrderItemData?) {
    // Shown by default; the check below runs only when tasks are not enabled (false, null, or a
    // null item). For example, with enableTasks null, status 1 and startedById "u1" the section is
    // hidden, while status 2 keeps it shown.
    var isVisible = true
    if (workOrderItem?.enableTasks != true) {
        // With status 1 the task section is only shown while nobody has started the work order
        isVisible = workOrderItem?.workOrderStatus != 1 || workOrderItem?.startedById.isNullOrEmpty()
    }
    view.setVisible(isVisible)
}

@BindingAdapter("workOrderAssignedTo")
fun bindWorkOrderAssignedToText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // The group check runs after the user check, so when both ids are non-empty the group name
    // with its indicator overwrites the user's name. When neither id is set the text is left
    // unchanged.
    if (workOrderItem?.assignedUser != null && workOrderItem.assignedUser?.id?.isNotEmpty() == true) {
        view.text = workOrderItem.assignedUser?.userDisplayName
    }
    if (workOrderItem?.assignedGroup != null && workOrderItem.assignedGroup?.id?.isNotEmpty() == true) {
        view.text = workOrderItem.assignedGroup?.name + view.context?.resources?.getString(R.string.common_group_indicator)
    }
}

@BindingAdapter("workOrderStatus")
fun bindWorkOrderStatusText(view: TextView, workOrderStatus: Int) {
    // The codes are constants, so branch order does not matter. Codes 0, 1, 2, 5 and 6 are yellow,
    // 3 is green and 4 uses greenTheme. Any unlisted code gets the same pending label and yellow
    // colour as 1.
    when (workOrderStatus) {
        1 -> {
            view.text = view.context.resources.getString(R.string.common_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }

        2 -> {
            view.text = view.context.resources.getString(R.string.common_in_progress)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }

        3 -> {
            view.text = view.context.resources.getString(R.string.common_closed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
        }

        4 -> {
            view.text = view.context.resources.getString(R.string.common_completed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.greenTheme))
        }

        6 -> {
            view.text = view.context.resources.getString(R.string.common_on_hold)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }

        5 -> {
            view.text = view.context.resources.getString(R.string.workorder_pending_tenant_approval)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }

        0 -> {
            view.text = view.context.resources.getString(R.string.common_approval_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }

        else -> {
            view.text = view.context.resources.getString(R.string.common_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
    }
}

@BindingAdapter("workOrderItemEquipment")
fun bindWorkOrderEquipment(view: TextView, workOrderItem: WorkOrderItemData?) {
    // A category name is required in both branches. With both names set the result is "HVAC :
    // Furnace", and with only the category it is "HVAC". With no category the text stays
    // unchanged, even when an equipment name exists.
    if (workOrderItem?.equipmentCategory?.name?.isNotEmpty() == true && workOrderItem.equipment?.name?.isNotEmpty() == true) {
        view.text = workOrderItem.equipmentCategory?.name + " : " + workOrderItem.equipment?.name
    } else if (workOrderItem?.equipmentCategory?.name?.isNotEmpty() == true && workOrderItem.equipment?.name.isNullOrEmpty()) {
        view.text = workOrderItem.equipmentCategory?.name.toString()
    }
}

@BindingAdapter("workOrderItem")
fun bindWorkOrderPropertyUnitLocation(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Every branch below assigns this value, and the view is always written at the end. Unlike the
    // other adapters, this one therefore clears old text when nothing matches.
    var workOrderLocation = ""
    val location = workOrderItem?.location

    // Branches are tested top to bottom and the first match wins. Parts are joined with "/" in
    // property, unit, suite, location order, and absent parts are left out. Example: property
    // "Tower A", unit "101", no suite, location "Kitchen" fails the first three tests and matches
    // the fourth, giving "Tower A/101/Kitchen".
    when {
        // All four parts are present, for example "Tower A/101/B/Kitchen". The local location is
        // read once and is the same value as workOrderItem.location.
        workOrderItem?.propertyData != null && workOrderItem.unit != null && workOrderItem.suite != null && !location.isNullOrEmpty() -> {
            workOrderLocation =
                "${workOrderItem.propertyData?.name}/${workOrderItem.unit?.unitNumber}/${workOrderItem.suite?.name}/${workOrderItem.location}"
        }

        workOrderItem?.propertyData == null && (workOrderItem?.unit != null && workOrderItem.suite != null && !location.isNullOrEmpty()) -> {
            workOrderLocation = "${workOrderItem.unit?.unitNumber}/${workOrderItem.suite?.name}/${workOrderItem.location}"
        }

        ((workOrderItem?.propertyData != null && workOrderItem.unit == null) && (workOrderItem?.suite != null && !location.isNullOrEmpty())) -> {
            workOrderLocation = "${workOrderItem.propertyData?.name}/${workOrderItem.suite?.name}/${workOrderItem.location}"
        }

        ((workOrderItem?.propertyData != null && workOrderItem.unit != null) && (workOrderItem.suite == null && !location.isNullOrEmpty())) -> {
            workOrderLocation = "${workOrderItem.propertyData?.name}/${workOrderItem.unit?.unitNumber}/${workOrderItem.location}"
        }

        // All parts except the location are present, so the result stops at the suite: "Tower
        // A/101/B".
        workOrderItem?.propertyData != null && workOrderItem.unit != null && workOrderItem.suite != null && location.isNullOrEmpty() -> {
            workOrderLocation = "${workOrderItem.propertyData?.name}/${workOrderItem.unit?.unitNumber}/${workOrderItem.suite?.name}"
        }

        ((workOrderItem?.propertyData == null && workOrderItem?.unit == null) && (workOrderItem?.suite != null && !location.isNullOrEmpty())) -> {
            workOrderLocation = "${workOrderItem.suite?.name}/${workOrderItem.location}"
        }

        ((workOrderItem?.propertyData == null && workOrderItem?.unit != null && workOrderItem.suite == null) && workOrderItem.location != null) -> {
            workOrderLocation = "${workOrderItem.unit?.unitNumber}/${workOrderItem.location}"
        }

        ((workOrderItem?.propertyData == null && workOrderItem?.unit != null && workOrderItem.suite != null) && location.isNullOrEmpty()) -> {
            workOrderLocation = "${workOrderItem.unit?.unitNumber}/${workOrderItem.suite?.name}"
        }

        ((workOrderItem?.propertyData != null && workOrderItem.unit != null && workOrderItem.suite != null) && location.isNullOrEmpty()) -> {
            workOrderLocation = "${workOrderItem.unit?.unitNumber}/${workOrderItem.suite?.name}"
        }

        ((workOrderItem?.propertyData != null && workOrderItem.unit != null && workOrderItem.suite == null) && (location.isNullOrEmpty())) -> {
            workOrderLocation = "${workOrderItem.propertyData?.name}/${workOrderItem.unit?.unitNumber}"
        }

        ((workOrderItem?.propertyData != null && workOrderItem.unit == null && workOrderItem.suite == null) && (!location.isNullOrEmpty())) -> {
            workOrderLocation = ""
        }

        // Reached for a lone property only when the location is null or empty, because the branch
        // above takes the non-empty case. The elvis gives "" if the property has no name.
        workOrderItem?.propertyData != null && workOrderItem.unit == null && workOrderItem.suite == null -> {
            workOrderLocation = workOrderItem.propertyData?.name ?: ""
        }

        else -> {
            workOrderLocation = ""
        }
    }

    view.text = workOrderLocation
}

@BindingAdapter("workOrderStarted")
fun bindWorkOrderStartedDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    if (!workOrderItem?.startedDate.isNullOrEmpty() && workOrderItem?.startedBy != null) {
        // start is taken after the date and the "by " prefix have been appended, so the bold span
        // covers only the display name. SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading to
        // text inserted later at either edge.
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.startedDate) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.startedBy?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
    }
}

@BindingAdapter("workOrderClosed")
fun bindWorkOrderClosedDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Same date-by-user pattern for the close date. It needs both the date and closedBy; otherwise
    // the previous text stays.
    if (!workOrderItem?.serviceCloseDate.isNullOrEmpty() && workOrderItem?.closedBy != null) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.serviceCloseDate) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.closedBy?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.text = spannableString
    }
}

@BindingAdapter("workOrderReopened")
fun bindWorkOrderReopenDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Same pattern for reopening, guarded by reOpenedDate and reOpenedBy together.
    if (!workOrderItem?.reOpenedDate.isNullOrEmpty() && workOrderItem?.reOpenedBy != null) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.reOpenedDate) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.reOpenedBy?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.text = spannableString
    }
}

@BindingAdapter("workOrderHold")
fun bindWorkOrderHoldText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Same pattern for putting the order on hold, using onHoldDate and onHoldByUser.
    if (!workOrderItem?.onHoldDate.isNullOrEmpty() && workOrderItem?.onHoldByUser != null) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.onHoldDate) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.onHoldByUser?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.text = spannableString
    }
}

@BindingAdapter("workOrderResume")
fun bindWorkOrderResumedText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Same pattern for resuming, using resumedDate and resumedByUser.
    if (!workOrderItem?.resumedDate.isNullOrEmpty() && workOrderItem?.resumedByUser != null) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.resumedDate) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.resumedByUser?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.text = spannableString
    }
}

@BindingAdapter("workOrderCreated")
fun bindWorkOrderCreatedDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Shows only the creation date, formatted through getWorkOrderDateTime with the "MMM d, yyyy"
    // pattern and with no author. The submitted adapter below reads the same created field but
    // also adds the author.
    if (!workOrderItem?.created.isNullOrEmpty()) {
        view.text = workOrderItem?.getWorkOrderDateTime(workOrderItem.created, "MMM d, yyyy")
    }
}

@BindingAdapter("workOrderDueDate")
fun bindWorkOrderDueDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Due date, formatted the same way; an empty or null dueDate leaves the view unchanged.
    if (!workOrderItem?.dueDate.isNullOrEmpty()) {
        view.text = workOrderItem?.getWorkOrderDateTime(workOrderItem.dueDate, "MMM d, yyyy")
    }
}

@BindingAdapter("workOrderApproved")
fun bindWorkOrderApproveDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Same date-by-user pattern for the approval action, using approveActionDate and
    // approveActionBy.
    if (!workOrderItem?.approveActionDate.isNullOrEmpty() && workOrderItem?.approveActionBy != null) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.approveActionDate) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.approveActionBy?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
    }
}

@BindingAdapter("workOrderApprovalStatus")
fun bindWorkOrderApprovalStatusText(view: TextView, workOrderApprovalStatus: Int) {
    // 1 gives pending in yellow, 2 approved in green and 3 declined in red. With no else branch,
    // any other code leaves both the text and the colour as they were.
    when (workOrderApprovalStatus) {
        1 -> {
            view.text = view.context.resources.getString(R.string.common_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }

        2 -> {
            view.text = view.context.resources.getString(R.string.common_approved)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
        }

        3 -> {
            view.text = view.context.resources.getString(R.string.common_declined)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.red))
        }
    }
}

@BindingAdapter("workOrderSubmitted")
fun bindWorkOrderSubmittedDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Pairs the created date with the author's bold name. Both must be present for the text to
    // change.
    if (!workOrderItem?.created.isNullOrEmpty() && workOrderItem?.author != null) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            workOrderItem.getDateInDDMMYYYYFormat(view.context, workOrderItem.created) + " " +
                view.context.resources.getString(R.string.common_by) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(workOrderItem.author?.userDisplayName.toString())
        spannableString.setSpan(boldSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
    }
}

@BindingAdapter(value = ["workOrderApprovalStatus", "isApproveWorkOrderEnable"])
fun bindWorkOrderApproveDeclineVisibility(view: AppCompatButton, workOrderApprovalStatus: Int, isApproveWorkOrderEnable: Boolean?) {
    // Runs only when the layout sets both attributes, because requireAll defaults to true. The
    // button is shown only for status 1 with the flag true; a false or null flag, or status 2 or
    // 3, hides it. Any other status leaves its visibility unchanged.
    when (workOrderApprovalStatus) {
        1 -> {
            if (isApproveWorkOrderEnable == true) {
                view.visible()
            } else {
                view.gone()
            }
        }

        2 -> {
            view.gone()
        }

        3 -> {
            view.gone()
        }
    }
}

@BindingAdapter("amountPaid")
fun bindAmountPaidText(view: TextView, amountPaidValue: Float) {
    // The Float is widened to Double before rounding to 2 places, so float noise such as 0.1f
    // becoming 0.10000000149 is trimmed. In DecimalFormat notation, the pattern groups thousands
    // and keeps two decimals, for example 1234.5 becomes "1,234.50" after the dollar prefix.
    view.text = view.context.resources.getString(R.string.common_currency_dollar) +
        MathUtil.roundAndShowDouble(amountPaidValue.toDouble(), 2, "###,###,##0.00")
}

@BindingAdapter("workOrderResidentName")
fun bindWorkOrderResidentName(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Applies only to resident-facing orders with a non-null notify list. The first notified
    // user's name is taken as the resident.
    if ((workOrderItem?.residentFacing == true) && (workOrderItem.notifyUsers != null)) {
        // An empty list or a null first entry leaves the text unchanged.
        workOrderItem.notifyUsers?.firstOrNull()?.let {
            view.text = it.userDisplayName
        }
    }
}

@BindingAdapter("workOrderSubTenantCreated")
fun bindWorkOrderTenantCreatedText(view: TextView, workOrderItem: WorkOrderItemData?) {
    val strTenant = workOrderItem?.unit?.unitNumber
    // The unit number fills the placeholder in the created message. Without a unit the whole view
    // is hidden; this adapter never makes the view visible again.
    if (strTenant != null) {
        view.text = String.format(view.resources.getString(R.string.workorder_created_message), strTenant)
    } else {
        view.gone()
    }
}

@BindingAdapter("workOrderSubTenantApproved")
fun bindWorkOrderSubTenantApprovedDateText(view: TextView, workOrderItem: WorkOrderItemData?) {
    // Status 1 shows the approval-required text. Status 2 shows the approval date in "MM/dd/yyyy"
    // form, but only when approveActionDate is non-null. Other values, or a null item, leave the
    // view unchanged.
    when (workOrderItem?.approvalStatus) {
        1 -> {
            view.text = view.context.resources.getString(R.string.workorder_approval_required)
        }
        2 -> {
            workOrderItem?.approveActionDate?.let {
                val strApproved = workOrderItem?.getWorkOrderDateTime(it, "MM/dd/yyyy")
                view.text = String.format(view.resources.getString(R.string.workorder_approved_on), strApproved)
            }
        }
    }
}
