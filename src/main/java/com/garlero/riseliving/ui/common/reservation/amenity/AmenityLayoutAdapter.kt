/*
 * Shows each LayoutResponse as a row with its name, an underlined view label and its capacity.
 * onCreateViewHolder inflates the item binding into a ViewHolder. onBindViewHolder passes the item
 * and the row's context to ViewHolder.bind, then sends row clicks to the listener.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.AmenityLayoutItemBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class AmenityLayoutAdapter(var data: List<LayoutResponse>, val supportFragmentManager: FragmentManager, val recyclerItemClickListener: OnRecyclerItemClickListener) : RecyclerView.Adapter<AmenityLayoutAdapter.ViewHolder>() {

    /**
     * data is a var, so the count follows whichever list it holds at the time.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The lambda captures the position at bind time, so a click reports that index into data
        // rather than one looked up when the click happens.
        holder.itemView.setOnClickListener { recyclerItemClickListener.onItemClick(position) }
        holder.bind(item,holder.itemView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItemAmenityBinding = AmenityLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listItemAmenityBinding, this.supportFragmentManager)
    }

    class ViewHolder(val listItemAmenityBinding: AmenityLayoutItemBinding, val supportFragmentManager: FragmentManager) :
            RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        fun bind(item: LayoutResponse, context: Context) {
            // Flushes pending data-binding work before the views below are set by hand.
            listItemAmenityBinding.executePendingBindings()
            listItemAmenityBinding.tvTitle.visible()
            listItemAmenityBinding.tvTitle.text = item.name
            // The label comes from the common_view string resource, underlined by
            // Utils.getUnderlineString.
            listItemAmenityBinding.tvView.text = Utils.getUnderlineString(context.resources.getString(R.string.common_view))
            listItemAmenityBinding.tvPeopleCount.visible()
            // A null capacity shows "0"; a capacity of 12 shows "12".
            listItemAmenityBinding.tvPeopleCount.text = item.capacity?.toString() ?: "0"

        }
    }
}
