/*
 * Lists the users attending an event, binds each one to the guest layout with an avatar, and shows
 * rows flagged showLoading as a progress loader. View types come from each user's showLoading
 * flag, and creation and binding both branch on them. The adapter passes itself to each guest
 * holder as the OnAssetsReloadListener that ViewUtil.loadAvatarImage receives, so BaseListAdapter
 * must implement that interface.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemGuestBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

@Suppress("DEPRECATION")
class GuestListAdapter(val context: Context?, private val dataList: ArrayList<UsersId>) : BaseListAdapter() {

    private val viewTypeEventAttendingUserList = 1
    private val viewTypeLoader = 2

    /**
     * Unlike the occurrence adapters, this has no try/catch, so a position outside dataList throws
     * to the caller.
     */
    override fun getItemViewType(position: Int): Int {
        return when(dataList[position].showLoading) {
            true -> viewTypeLoader
            false -> viewTypeEventAttendingUserList
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val eventAttendingUser = dataList[position]
        val itemViewType = getItemViewType(position)
        // The casts rely on onCreateViewHolder having built the holder from the same view type.
        if (itemViewType==viewTypeEventAttendingUserList) {
            (holder as ViewHolder).bind(eventAttendingUser)
        } else if (itemViewType==viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==viewTypeEventAttendingUserList) {
            val listItemEventBinding = ListItemGuestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The adapter itself is handed over as the reload listener for the avatar.
            ViewHolder(listItemEventBinding, this)
        } else {
            val progressLayoutItem = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderLoaderItem(progressLayoutItem)
        }
    }

    class ViewHolder(val listItemEventBinding: ListItemGuestBinding,
                     private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listItemEventBinding.root) {
        fun bind(eventAttendingUser: UsersId) {
            listItemEventBinding.apply {
                this.eventAttendingUser = eventAttendingUser

                // Both values go to loadAvatarImage together with the row's avatar progress bar.
                val profileImage = eventAttendingUser.profileImg
                val symbolName = eventAttendingUser.symbolName

                ViewUtil.loadAvatarImage(
                    url = profileImage,
                    symbolsName = symbolName,
                    ivAvatar = ivAvatar as? CircularImageView,
                    context = root.context,
                    progressBar = progressBarAvatar,
                    onAssetsReloadListener = onAssetsReloadListener
                )
                // Applies the eventAttendingUser binding right away rather than waiting for the
                // next frame.
                executePendingBindings()
            }
        }
    }

    /**
     * Loader row, which holds no user data and only sets the loader flag in bind.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                isLoader = true
                executePendingBindings()
            }
        }
    }
}
