/*
 * Shows notification rows in a RecyclerView, drawing any item flagged showLoading as a progress
 * loader instead of a notification. getItemViewType picks the row kind from that flag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts to the matching
 * holder and binds it. The list is a replaceable var read on every call, so callers must notify
 * the adapter after changing or swapping it. Taps on notification rows report the holder's current
 * absolute position to the supplied click listener.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemNotificationsSectionBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem
import com.garlero.riseliving.utils.ViewUtil

class NotificationsAdapter(
    val context: Context,
    var list: List<NotificationsItem>,
    private val clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    /**
     * Row kind codes; onCreateViewHolder treats any code other than the list-item one as a loader
     * row.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item whose showLoading is true becomes a loader row, and every other item becomes a
        // notification row.
        return if (list[position].showLoading) {
            viewTypeLoader
        } else viewTypeListItem
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val itemViewType = getItemViewType(position)

        if (itemViewType == viewTypeListItem) {
            viewHolder as ViewHolder
            viewHolder.bind(item)

            viewHolder.itemView.setOnClickListener {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after rows move without a rebind.
                clickListener.onItemClick(viewHolder.absoluteAdapterPosition)
            }
        } else if (itemViewType == viewTypeLoader) {
            viewHolder as ViewHolderLoaderItem
            viewHolder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewTypeListItem) {
            val binding: ItemNotificationsSectionBinding =
                ItemNotificationsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The adapter itself is passed as the OnAssetsReloadListener, so BaseListAdapter must
            // implement that interface.
            viewHolder = ViewHolder(binding, this)
        } else {
            val binding: ItemProgressLoaderBinding =
                ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolderLoaderItem(binding)
        }
        return viewHolder
    }

    class ViewHolder(val binding: ItemNotificationsSectionBinding, private val onAssetsReloadListener: OnAssetsReloadListener)
        : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(notificationsItem: NotificationsItem) {
            binding.notificationsItem = notificationsItem
            // Flushes the binding now so the row shows this item at once instead of on the next
            // frame.
            binding.executePendingBindings()
            //load author image
            if (notificationsItem.author != null) {
                val imageUrl = notificationsItem.author?.profileImg
                val symbolName = notificationsItem.author?.symbolName
                ViewUtil.loadAvatarImage(
                    imageUrl,
                    symbolName,
                    binding.ivAvatar,
                    binding.root.context,
                    binding.progressBarAvatar ,
                    isLoadOnList = true,
                    onAssetsReloadListener = onAssetsReloadListener
                )
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
