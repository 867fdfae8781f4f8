/*
 * Shows a list of ChatSeller comments in a RecyclerView, one data-bound row per item with an
 * avatar image. onCreateViewHolder inflates the row binding and hands the adapter itself to each
 * ViewHolder as the asset-reload listener. onBindViewHolder binds the item and reports taps by
 * position to the injected click listener. The data list is read directly on each count and bind,
 * so after replacing or changing it the caller must notify the adapter.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemChatSellerBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

/**
 * Because this adapter is passed to ViewHolder as an OnAssetsReloadListener, BaseListAdapter must
 * implement that interface.
 */
class ChatSellerAdapter(
        val context: Context,
        var data: List<ChatSeller>,
        private val clickListener: OnItemClickListener) : BaseListAdapter() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder below, since there is a single
     * view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val chatItem = data[position]
        (viewHolder as ViewHolder).bind(chatItem)
        viewHolder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not captured at bind time, so a row
            // that has moved since binding still reports its current index.
            clickListener.onClick(viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemChatSellerBinding = ItemChatSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, this)
    }

    class ViewHolder(val binding: ItemChatSellerBinding,
                     private val onAssetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binding sets the item on the layout first, then loads the avatar into ivAvatar with
         * progressBarAvatar as its progress view.
         */
        fun bind(item: ChatSeller) {
            binding.chatSellerItem = item
            // Applies the new item to the views right away instead of on the next frame, so a
            // recycled row never briefly shows the previous item's text.
            binding.executePendingBindings()
            val avatarUrl = item.avatar
            val name = item.symbolsName
            // The item's symbolsName is passed along with the avatar URL, so the loader gets both
            // values even when avatar is empty.
            ViewUtil.loadAvatarImage(avatarUrl, name, binding.ivAvatar, binding.ivAvatar.context, binding.progressBarAvatar, null, false, 0, 0, true, onAssetsReloadListener)
        }
    }
}
