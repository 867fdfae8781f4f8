/*
 * Shows the active news feed filters as chips in a RecyclerView, one row per entry of data, and
 * reports taps on a chip's remove icon to the listener by position. onCreateViewHolder inflates
 * the item binding. onBindViewHolder sizes each row by the item's isFilterVisible flag and, for
 * visible items only, passes the item and listener to ViewHolder.bind.
 */
package com.garlero.riseliving.ui.common.community.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemNewsfeedFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setMargins

class NewsFeedFilterChipAdapter(
    val context: Context,
    val data: ArrayList<NewsFeedFilter>,
    private val newsFeedFilterAdapterListener: NewsFeedFilterAdapterListener
) :
    RecyclerView.Adapter<NewsFeedFilterChipAdapter.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!data[position].isFilterVisible) { // Filter Close
            // Hidden filters stay in data so adapter positions keep matching the list, and a
            // zero-by-zero size keeps them from taking any space.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else { // Filter Open
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are read from dimension resources as pixel sizes on each bind, so they
            // follow screen density.
            holder.itemView.setMargins(
                context.resources?.getDimensionPixelSize(R.dimen.dimen_12dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_2dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
            )

            val item = data[position]

            holder.bind(item, newsFeedFilterAdapterListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsfeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemNewsfeedFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsFeedFilter, newsFeedFilterAdapterListener: NewsFeedFilterAdapterListener) {
            binding.newsFeedFilterItem = item
            // Applies the binding at once so a recycled row shows this item before it is next
            // drawn.
            binding.executePendingBindings()

            // bindingAdapterPosition is read when the tap happens, so it reflects moves since
            // binding; it is NO_POSITION (-1) if the row is no longer bound to this adapter.
            binding.ivRemove.setOnClickListener { newsFeedFilterAdapterListener.deleteFilter(bindingAdapterPosition) }
        }
    }

    interface NewsFeedFilterAdapterListener {
        fun deleteFilter(position: Int)
    }


}
