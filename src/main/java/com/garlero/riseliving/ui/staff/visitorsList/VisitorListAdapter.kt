/*
 * Binds staff notification items as visitor log rows from the item_visitor layout, showing the
 * name, message, date, unit, avatar and an unread count badge. The adapter is itself the avatar
 * loader's reload listener, so when a token refresh succeeds it redraws all rows and each avatar
 * load runs again.
 */
package com.garlero.riseliving.ui.staff.visitorsList

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class VisitorListAdapter(
    val data: List<NotificationsStaffItem>,
    val context: Context
) : RecyclerView.Adapter<VisitorListAdapter.ViewHolder>(),
    OnAssetsReloadListener {

    override fun getItemCount() = data.size

    /**
     * A failed refresh leaves the rows as they are. notifyDataSetChanged rebinds every row, not
     * only those whose avatar failed to load.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvUserName?.text = item.usersId?.userDisplayName.toString()

        // Only the general message is shown here, and any staff message is ignored; links in it
        // are made clickable after the text is set.
        holder.tvDescription?.text = item.message
        holder.tvDescription?.let { Linkify.addLinks(it, Linkify.ALL) }

        item.created?.let { holder.tvDate?.text = TimeUtil.getDateFromLists(it) }

        holder.tvUnit?.text = item.unitsId?.unitNumber

        // Called for every row, even when the layout has no avatar view, so that null case goes to
        // loadAvatarImage. isCircular is not passed, so its default applies.
        ViewUtil.loadAvatarImage(
            url = item.usersId?.profileImg,
            symbolsName = item.usersId?.symbolName.toString(),
            ivAvatar = holder.ivAvatar,
            context = context,
            progressBar = holder.progressBarAvatar,
            onAssetsReloadListener = this@VisitorListAdapter
        )

        // A positive count such as 2 shows "2" and zero hides the badge; the else branch resets
        // recycled rows.
        if (item.countUnreadNotifications > 0) {
            holder.tvAmount?.text = item.countUnreadNotifications.toString()
            holder.tvAmount?.visible()
        } else
            holder.tvAmount?.invisible()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_visitor, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvUnit: TextView? = itemView.findViewById<View>(R.id.tvUnit) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val tvAmount: TextView? = itemView.findViewById<View>(R.id.tvAmount) as? TextView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
    }
}
