/*
 * Binds a list of UnitModel to resident item rows, showing each unit number and its selection
 * state. The list is held by reference, so the owner mutates it and then calls a notify method. An
 * optional click listener receives the row position; the select-unit screen passes none and
 * handles taps through RvItemClickSupport.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.models.staff.UnitModel

class UnitsAdapter(
    val data: List<UnitModel>,
    private val clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<UnitsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemResidentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * With no listener, no click handler is set, which is consistent across all rows because
         * the listener is fixed per adapter.
         */
        fun bindItem(item: UnitModel, clickListener: ((Int) -> Unit)?) {
            binding.title = item.unitNumber
            binding.isSelected = item.isSelected

            clickListener?.let { listener ->
                binding.root.setOnClickListener {
                    // The position is read at click time, not bind time, so it follows moves. It
                    // can be NO_POSITION (-1) while the row is being removed.
                    listener.invoke(adapterPosition)
                }
            }
            // Applies the bindings immediately so a recycled row does not briefly show its
            // previous unit.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bindItem(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemResidentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
