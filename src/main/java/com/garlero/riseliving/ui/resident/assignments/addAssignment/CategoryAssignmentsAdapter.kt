/*
 * Shows one row per category, binding its name to the title and isChecked to the selected state. A
 * tap reports that row's position to the listener.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class CategoryAssignmentsAdapter(
    val data: List<CategoryAssignments>,
    val clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<CategoryAssignmentsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(data[position])
        holder.itemView.setOnClickListener {
            // Only the position captured at this bind is reported, not the item; it indexes into
            // data.
            clickListener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemResidentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemResidentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CategoryAssignments) {
            binding.title = item.name
            binding.isSelected = item.isChecked
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous category.
            binding.executePendingBindings()
        }
    }
}
