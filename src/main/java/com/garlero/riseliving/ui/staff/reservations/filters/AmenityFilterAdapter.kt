/*
 * Lists filterable amenities with a checkbox each, and reports each tap with the row position and
 * the amenity id. The owner keeps track of the selection. It calls updateItem to flip an item's
 * flag in the shared list, which redraws only that row.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.AmenityFilterListItemBinding
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import java.util.ArrayList

class AmenityFilterAdapter(
    var dataList: ArrayList<FilterAmenityItem>,
    var clickListener: OnFilterListItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Return the size of dataList
    override fun getItemCount(): Int {
        return dataList.size
    }

    // Inflate the item binding and create its ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AmenityFilterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Set onBindViewHolder for assigning values using bind method
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        (holder as ViewHolder).bind(item)
        holder.itemView.setOnClickListener {
            // Items without an id ignore taps, because the listener needs a non-null id.
            item.id?.let { it1 -> clickListener.onItemClick(holder.bindingAdapterPosition, it1) }
        }
    }

    // ViewHolder bind view item list
    class ViewHolder(
        private val listItemAmenityBinding: AmenityFilterListItemBinding
    ) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        fun bind(
            amenityItem: FilterAmenityItem
        ) {
            listItemAmenityBinding.amenityItem = amenityItem
            listItemAmenityBinding.executePendingBindings()
            // This is set after the bindings run, so the checkbox follows isSelected whatever the
            // layout binds.
            listItemAmenityBinding.cbSelect.isChecked = amenityItem.isSelected
        }
    }

    /**
     * Changes the item inside the shared list, so the owner's list sees the change, and set stores
     * the same object back. The position must be in range, or the list access throws
     * IndexOutOfBoundsException.
     */
    fun updateItem(position: Int, isSelected: Boolean) {
        val item = dataList[position]
        item.isSelected = isSelected
        dataList.set(position, item)
        notifyItemChanged(position)
    }
}
