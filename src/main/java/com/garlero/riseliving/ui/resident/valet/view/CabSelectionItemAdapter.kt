/*
 * Shows each Assignments entry in a data-bound row and passes taps on the row's request button to
 * the shared listener, along with the row position. A null data list counts as empty for the item
 * count and for lookups.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.CabListItemBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments

class CabSelectionItemAdapter(
    var data: List<Assignments>?,
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<CabSelectionItemAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: CabListItemBinding,
        private val listener: OnItemClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler keeps the position passed in at bind time; binding the holder again
         * for another row replaces the handler.
         */
        fun bind(
            assignmentsItem: Assignments,
            adapterPosition: Int
        ) {
            // executePendingBindings applies the new item right away, so a recycled row does not
            // briefly show its old item.
            binding.assignmentsItem = assignmentsItem
            binding.executePendingBindings()
            binding.requestButton.setOnClickListener {
                listener.onClick(adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val valetListItem = data?.get(position)
        valetListItem?.let {
            // holder.adapterPosition is read once, when the row is bound, and that value is what a
            // tap later reports.
            holder.bind(it, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CabListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener)
    }
}
