/*
 * Shows marketplace posts, held as NewsFeedItem, in a RecyclerView, mixing post rows with
 * progress-loader rows. getItemViewType picks the row type from each item's showLoading flag, and
 * onCreateViewHolder and onBindViewHolder both switch on that result. Post rows are data-bound,
 * with the adapter itself passed in as the OnAssetsReloadListener. A post row shows either the
 * price or a pending label, depending on the property's approveNewsfeed flag, the item's
 * fetchPMApprovalStatus() and whether DataManager.userId matches the post owner.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemMarketplaceListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import timber.log.Timber

class MarketPlaceListAdapter(
    val context: Context,
    private val marketPlaceList: List<NewsFeedItem>,
    private val dataManager: DataManager,
    private val clickListener: OnItemClickListener
) : BaseListAdapter() {
    /**
     * Items with showLoading true get 2 and all others get 1. Any other value passed to
     * onCreateViewHolder also yields a loader row.
     */
    val viewTypeLoader: Int = 2
    private val viewTypeNewsFeedList: Int = 1
    override fun getItemCount(): Int = marketPlaceList.size

    override fun getItemViewType(position: Int): Int {
        // If the index is out of range or reading the item throws, the error is logged and the row
        // is treated as a loader (2) instead of crashing the layout pass.
        try {
            var itemViewType = viewTypeLoader

            if (marketPlaceList[position].showLoading.not()) {
                itemViewType = viewTypeNewsFeedList
            }
            return itemViewType
        } catch (e: Exception) {
            Timber.e("MarketPlaceListAdapter - getItemViewType - errMessage: ${e.message}")
        }
        return viewTypeLoader
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemRes = marketPlaceList[position]

        // The cast below relies on getItemViewType returning the same value it returned when this
        // holder was created.
        when (getItemViewType(position)) {
            viewTypeNewsFeedList -> {
                (viewHolder as ViewHolder).bind(itemRes, dataManager)
                // absoluteAdapterPosition is the index within the whole RecyclerView adapter,
                // which differs from bindingAdapterPosition when this adapter is combined with
                // others. It is read at click time.
                viewHolder.itemView.setOnClickListener{ clickListener.onClick(viewHolder.absoluteAdapterPosition)}
            }
            viewTypeLoader -> {
                (viewHolder as ViewHolderLoaderItem).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeNewsFeedList) {
            val binding = ItemMarketplaceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Passing this adapter as the OnAssetsReloadListener lets the bound layout call back
            // into it to reload assets.
            ViewHolder(binding, this)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(binding)
        }
    }

    class ViewHolder(
        val binding: ItemMarketplaceListBinding,
        private val assetsReloadListener: OnAssetsReloadListener)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsFeedItem, dataManager: DataManager) {
            with(binding) {
                marketPlaceItem = item
                onAssetsReloadListener = assetsReloadListener
                executePendingBindings()
                // This applies only when the property exists and approveNewsfeed is true. Status 1
                // shows the pending label only to the post's author, and status 2 always shows the
                // price.
                if (item.newsFeedPropertyId?.approveNewsfeed == true) {
                    when(item.fetchPMApprovalStatus()) {
                        1 -> {
                            val userId = dataManager.userId
                            val postOwnerId = item.postOwnerId
                            // Example: userId "u7" and postOwnerId "u7" give true, so pending
                            // shows and the price hides. A null or empty id on either side gives
                            // false, so the price shows.
                            val isPost = userId?.isNotEmpty() == true && postOwnerId?.isNotEmpty() == true && userId == postOwnerId
                            tvMarketPlacePending.setVisible(isPost)
                            tvPrice.setVisible(isPost.not())
                        }
                        2 -> {
                            tvMarketPlacePending.gone()
                            tvPrice.visible()
                        }
                    }
                } else {
                    // Reached when the property is null or approveNewsfeed is false or null, so
                    // the price is shown.
                    tvMarketPlacePending.gone()
                    tvPrice.visible()
                }
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                // Sets the layout's isLoader variable to true on every bind. The loader row
                // carries no item data.
                isLoader = true
                executePendingBindings()
            }
        }
    }
}
