/*
 * Shows a list of Chat entries as chat rows or loader rows, chosen per item by showLoading. A chat
 * row binds the item and loads its avatar. When the item is selected, the row also shows an
 * overlay and a delete icon. Taps on a row or on its comment report adapterPosition to the click
 * listener. Call setListener before chat rows are created, because each holder copies the delete
 * listener when it is built. Holders built earlier keep the earlier value, which may be null.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemPeopleBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnItemDeleteListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class ChatAdapter(
    val context: Context, var data: List<Chat>,
    val itemClickListener: OnItemClickListener?
) : BaseListAdapter() {
    /**
     * This stays null until setListener runs and is read only in onCreateViewHolder.
     */
    private var onItemDeleteListener: OnItemDeleteListener? = null

    private val viewTypeChatList = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = data[position]
        // showLoading takes priority: a Chat with it set is drawn as a loader whatever its other
        // fields hold.
        return if (model.showLoading) viewTypeLoader else viewTypeChatList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (getItemViewType(position)) {
            viewTypeChatList -> (holder as ViewHolderChatItem).bind(item, position)
            viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeChatList gets a loader holder.
        return if (viewType == viewTypeChatList) {
            val binding = ItemPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderChatItem(context, binding, onItemDeleteListener, itemClickListener, this)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ViewHolderLoaderItem(context, binding)
        }
    }

    fun setListener(onItemDeleteListener: OnItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener
    }

    class ViewHolderChatItem(
        val context: Context,
        val binding: ItemPeopleBinding,
        private val onItemDeleteListener: OnItemDeleteListener?,
        private val itemClickListener: OnItemClickListener?,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Chat, position: Int) {
            binding.chatItem = item
            binding.executePendingBindings()
            ViewUtil.loadAvatarImage(item.avatar, item.symbolsName, binding.ivAvatar, context, binding.progressBarAvatar, null, false, 0, 0, true, onAssetsReloadListener)
            // Both branches set visibility explicitly, because a recycled holder would otherwise
            // keep the overlay from its previous item.
            if (!item.isItemSelected) {
                binding.overlayView.gone()
                binding.ivDelete.gone()
            } else {
                binding.overlayView.visible()
                binding.ivDelete.visible()
                // Delete reports the position captured at this bind, while the clicks below read
                // adapterPosition when tapped. An unselected row keeps an old delete handler, but
                // the icon is gone so it cannot be tapped.
                binding.ivDelete.setOnClickListener { onItemDeleteListener?.onItemDelete(position) }
            }
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the row is tapped while it is
            // being removed, and the listener receives that value.
            itemView.setOnClickListener { itemClickListener?.onItemClick(adapterPosition) }
            binding.tvComment.setOnClickListener { itemClickListener?.onItemClick(adapterPosition) }
        }
    }

    class ViewHolderLoaderItem(val context: Context, val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The loader flag is set on every bind, so a reused loader row always shows the
            // spinner state.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
