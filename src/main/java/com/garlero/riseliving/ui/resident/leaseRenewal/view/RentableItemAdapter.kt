/*
 * Shows a group's rentable items as checkbox rows and reports each toggle to a
 * CheckChangedListener as the row's position and new checked state. The checkbox is drawn from
 * item.isSelected on every bind. The adapter itself never writes that flag, so the listener owner
 * must keep it in step.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.RentableListItemBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.CheckChangedListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

class RentableItemAdapter (var data: List<RentableItems>?):
    RecyclerView.Adapter<RentableItemAdapter.ViewHolder>()
{
    var checkChangedListener: CheckChangedListener? = null
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return data?.size?:0
    }

    /**
     * Read at bind time, so rows bound before this call keep the earlier listener until they are
     * rebound.
     */
    fun setListener(listener: CheckChangedListener) {
        this.checkChangedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RentableListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data?.get(position)
        if (item != null) {
            holder.bind(item, holder.adapterPosition,checkChangedListener)
        }
    }

    class ViewHolder(private val binding: RentableListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RentableItems, adapterPosition: Int, checkChangedListener: CheckChangedListener?) {
            binding.apply {
                itemPosition = adapterPosition
                rentableItems = item
                executePendingBindings()
                // The old listener is removed first; otherwise restoring the checked state of a
                // recycled row would fire its previous callback.
                this.checkbox.setOnCheckedChangeListener(null)
                this.checkbox.isChecked = item.isSelected
                // Reports the position captured at this bind, not the item itself.
                binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    checkChangedListener?.onCheckChanged(adapterPosition, isChecked)
                }
            }
        }
    }
}
