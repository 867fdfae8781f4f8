/*
 * Shows reservation statuses as checkable rows. Each row binds one ReservationStatusModel, and its
 * checkbox follows isSelected. A tap passes the row's current adapter position and its idList to
 * the listener. The listener's owner decides the new state and calls updateItem, which changes
 * isSelected on the stored model and redraws only that row.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.StatusFilterListItemBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel

class StatusFilterAdapter(
    var dataList: ArrayList<ReservationStatusModel>,
    var clickListener: OnStatusFilterListItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val listItemStatusBinding: StatusFilterListItemBinding) : RecyclerView.ViewHolder(listItemStatusBinding.root) {
        fun bind(statusModel: ReservationStatusModel) {
            listItemStatusBinding.statusModel = statusModel
            listItemStatusBinding.executePendingBindings()
            // The checkbox is set after the pending bindings are flushed, so this explicit
            // isSelected value is what stays on screen.
            listItemStatusBinding.cbSelect.isChecked = statusModel.isSelected
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = dataList[position]
        (holder as ViewHolder).bind(model)

        holder.itemView.setOnClickListener {
            // Rows whose idList is null ignore taps. The position is read when the tap happens,
            // not when the row was bound, so it stays correct after the list shifts.
            model.idList?.let { id ->
                clickListener.onItemClick(holder.bindingAdapterPosition, id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemStatusBinding = StatusFilterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listItemStatusBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This changes the model in place, so anyone else holding it sees the change. The position
     * must lie within dataList.
     */
    fun updateItem(position: Int, isSelected: Boolean) {
        val list = dataList[position]
        list.isSelected = isSelected
        dataList[position] = list
        notifyItemChanged(position)
    }
}
