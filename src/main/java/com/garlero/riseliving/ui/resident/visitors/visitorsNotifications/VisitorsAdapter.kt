package com.garlero.riseliving.ui.resident.visitors.visitorsNotifications

import android.annotation.SuppressLint
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemVisitorHistoryBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.garlero.riseliving.invisible

/**
 * Assigning new data does not redraw rows by itself; a notify call is still needed.
 */
class VisitorsAdapter(
    var data: List<NotificationsResidentItem>
) : RecyclerView.Adapter<VisitorsAdapter.VisitorsHolder>(), OnAssetsReloadListener {

    override fun getItemCount(): Int = data.size

    /**
     * This adapter is passed to avatar loading as its reload listener; after a successful token
     * refresh every row is rebound, and after a failed one nothing changes.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VisitorsAdapter.VisitorsHolder, position: Int) {
        holder.bindItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorsHolder {
        val binding = ItemVisitorHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VisitorsHolder(binding, this)
    }

    class VisitorsHolder(val binding: ItemVisitorHistoryBinding, val onAssetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItem(item: NotificationsResidentItem) {
            val userName = "${item.usersId?.userDisplayName}"

            binding.tvUserName.text = userName
            binding.tvDescription.text = item.message

            // This runs after the message text is set and turns web, email, phone and map matches
            // into links.
            Linkify.addLinks(binding.tvDescription, Linkify.ALL)

            item.created?.let { created ->
                binding.tvDate.text = TimeUtil.getDateFromLists(created)
            }

            val avatar = item.usersId?.profileImg

            ViewUtil.loadAvatarImage(
                avatar,
                "${item.usersId?.symbolName}",
                this.binding.ivAvatar,
                this.binding.ivAvatar.context,
                this.binding.progressBarAvatar,
                null,
                false,
                0,
                0,
                true,
                onAssetsReloadListener
            )
            // A count of zero or below hides the badge.
            if (item.countUnreadNotifications > 0) {
                binding.tvAmount.text = item.countUnreadNotifications.toString()
                binding.tvAmount.visible()
            } else {
                binding.tvAmount.invisible()
            }
        }
    }
}
