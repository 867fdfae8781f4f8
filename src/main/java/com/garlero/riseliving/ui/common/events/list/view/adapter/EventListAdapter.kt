/*
 * Shows a list of event rows that can include loading placeholders, choosing one of two view types
 * for each position from the item's showLoading flag. RecyclerView asks getItemViewType first,
 * onCreateViewHolder then inflates either a data-bound event row or a progress row for that type,
 * and onBindViewHolder fills it in. Taps report the holder's current adapter position to
 * clickListener, and the adapter itself is handed to every event row as its
 * OnAssetsReloadListener.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemEventBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import timber.log.Timber

class EventListAdapter(
    context: Context?,
    dataList: ArrayList<EventItem>,
    clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    var clickListener: OnRecyclerItemClickListener = clickListener
    var context: Context? = context
    /**
     * init replaces this with the constructor list, so the adapter works on the caller's list
     * object rather than on a copy.
     */
    var dataList = ArrayList<EventItem>()
    private val viewTypeEventList = 1
    private val viewTypeLoader = 2

    init {
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * An item with showLoading true maps to 2 (loader) and any other item maps to 1. If reading
     * the item throws, the error is logged and the loader type is returned.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (dataList[position].showLoading) viewTypeLoader else viewTypeEventList
        } catch (e: Exception) {
            Timber.e("EventListAdapter - getItemViewType - errMessage: ${e.message}")
            viewTypeLoader
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val viewType = getItemViewType(position)
        // The type is worked out again here instead of being read from the holder, so the cast
        // below relies on the holder having been created for this same type.
        if (viewType == viewTypeEventList) {
            val holderType = holder as ViewHolder
            holderType.bind(item)
            // adapterPosition is read when the tap happens rather than captured at bind time, so
            // the reported index follows any later inserts or removals.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(
                    holder.adapterPosition
                )
            }
        } else if (viewType == viewTypeLoader) {
            val holderType = holder as ViewHolderLoaderItem
            holderType.bind()
        }
    }


    class ViewHolder(
        private val listItemEventBinding: ListItemEventBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listItemEventBinding.root) {
        fun bind(eventItem: EventItem) {
            listItemEventBinding.eventItem = eventItem
            listItemEventBinding.onAssetsReloadListener = assetsReloadListener
            listItemEventBinding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only type 1 gets an event row; every other value, 2 included, falls through to the
        // loader row.
        return if (viewType == viewTypeEventList) {
            val listItemEventBinding =
                ListItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Passing this hands the adapter to the row as its OnAssetsReloadListener, which bind
            // then sets on the binding.
            ViewHolder(listItemEventBinding, this)
        } else {
            val loaderViewBinding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderLoaderItem(loaderViewBinding)
        }
    }
}
