/*
 * Adapts the work-order list to two row kinds. Items flagged showLoading become bare ProgressBar
 * rows; all others become rows whose containers are refilled with plain text views on every bind.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemWorkOrderBinding
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter

/**
 * Rows of the work-order list: the work order's name and number, its assignee for staff (user
 * type 3) and, with enhanced billing, whether it was billed. The list's loader entry
 * (showLoading) is drawn as a progress row. A tap hands the row's work order to clickListener.
 */
class WorkOrderListAdapter(
    private val context: Context,
    private val workOrderList: ArrayList<WorkOrderItemData>,
    private val isSuperStaff: Boolean,
    private val userType: Int,
    private val enhancedBillingEnabled: Boolean?,
    private val clickListener: (WorkOrderItemData) -> Unit
) : BaseListAdapter() {

    private val viewTypeWorkOrder = 1
    private val viewTypeLoader = 2

    /**
     * The view type comes from the item's own flag, so the loader is just another entry in
     * workOrderList.
     */
    override fun getItemViewType(position: Int): Int =
        if (workOrderList[position].showLoading) viewTypeLoader else viewTypeWorkOrder

    override fun getItemCount(): Int = workOrderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == viewTypeLoader) {
            // The loader row has no binding, and onBindViewHolder skips it.
            LoaderViewHolder(ProgressBar(parent.context))
        } else {
            WorkOrderViewHolder(ListItemWorkOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is WorkOrderViewHolder) return
        val item = workOrderList[position]
        // Recycled rows still hold the previous item's text views, so the three containers are
        // cleared before new ones are added.
        holder.binding.llRightContainer.removeAllViews()
        holder.binding.llRightEndContainer.removeAllViews()
        holder.binding.llBelowContainer.removeAllViews()
        holder.binding.llRightContainer.addView(textView(item.name))
        // A null workOrderId still adds a text view, which shows empty through orEmpty; a null
        // name does the same.
        holder.binding.llRightContainer.addView(textView(item.workOrderId?.let { "#$it" }))
        if (userType == 3 || isSuperStaff) {
            holder.binding.llBelowContainer.addView(textView(item.assignedToUserName))
        }
        // enhancedBillingEnabled is nullable, and null counts as off.
        if (enhancedBillingEnabled == true && item.isBilled) {
            holder.binding.llRightEndContainer.addView(textView(context.getString(R.string.workorder_billed)))
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time. A value of -1 or a stale index past the list end
            // fails the range check and is ignored.
            val index = holder.bindingAdapterPosition
            if (index in workOrderList.indices) clickListener(workOrderList[index])
        }
    }

    /**
     * Each call creates a new TextView with default styling, and null text shows as empty.
     */
    private fun textView(text: String?) = TextView(context).apply { this.text = text.orEmpty() }

    class WorkOrderViewHolder(val binding: ListItemWorkOrderBinding) : RecyclerView.ViewHolder(binding.root)

    class LoaderViewHolder(progressBar: ProgressBar) : RecyclerView.ViewHolder(progressBar)
}
