/*
 * Shows a paged list of discover links in a RecyclerView, with a progress row for any item whose
 * showLoading flag is set. Pages arrive through addPageItems, which replaces the list on the first
 * page and appends afterwards. The item view type picks which holder is created and bound. Tapping
 * a link row reports its current adapter position to the click listener.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemDiscoverLinkBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.visible
import timber.log.Timber

class DiscoverLinkAdapter(
    val context: Context,
    var dataList: ArrayList<DiscoverLinkResult>,
    val clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    private val viewTypeDiscoverList = 1
    private val viewTypeLoader = 2

    override fun addPageItems(pageItems: List<Any>, isFirstPage: Boolean) {
        // A first page replaces everything, so a refresh does not stack on top of old rows.
        if (isFirstPage) dataList.clear()
        // Items of any other type are dropped without notice, so a page can add fewer rows than it
        // was given.
        dataList.addAll(pageItems.filterIsInstance<DiscoverLinkResult>())
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            // A row flagged with showLoading is drawn as the progress loader instead of a link.
            return if (dataList[position].showLoading) viewTypeLoader
            else viewTypeDiscoverList
        } catch (e: Exception) {
            Timber.e("DiscoverLinkAdapter - getItemViewType - errMessage: ${e.message}")
            // An index outside the list falls back to the loader type instead of crashing layout.
            viewTypeLoader
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemData = dataList[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeDiscoverList) {
            val vHolder = (viewHolder as ViewHolder)
            vHolder.bind(itemData)
            vHolder.itemView.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after rows are inserted or removed.
                clickListener.onItemClick(vHolder.absoluteAdapterPosition)
            }
        } else if (viewType == viewTypeLoader) {
            val vHolder = (viewHolder as ViewHolderLoaderItem)
            vHolder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeDiscoverList) {
            ViewHolder(
                ListItemDiscoverLinkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), this
            )
        } else {
            // Any view type other than the link type gets a loader holder.
            ViewHolderLoaderItem(
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    class ViewHolder(
        private val listItemDiscoverLinkBinding: ListItemDiscoverLinkBinding,
        private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listItemDiscoverLinkBinding.root) {

        fun bind(discoverLinkItem: DiscoverLinkResult) {
            listItemDiscoverLinkBinding.discoverItem = discoverLinkItem
            listItemDiscoverLinkBinding.onAssetsReloadListener = assetsReloadListener
            // Applies the bound values at once so a recycled row does not briefly show the
            // previous item.
            listItemDiscoverLinkBinding.executePendingBindings()

            listItemDiscoverLinkBinding.ivArrow.visible()
        }

    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

}
