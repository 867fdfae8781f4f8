/*
 * Binds staff notification items as valet list rows, each showing the user's name and avatar,
 * unit, date, a message, an unread count badge and a status label. onCreateViewHolder inflates
 * item_valet, and its ViewHolder looks up the row views once. onBindViewHolder reads the item at
 * the position in data and fills or resets every view, because rows are recycled between items.
 * The adapter passes itself to ViewUtil.loadAvatarImage as the assets reload listener.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class ValetListAdapter(
    val data: List<NotificationsStaffItem>,
    val context: Context
) : BaseListAdapter() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // The cast holds because every holder bound here comes from onCreateViewHolder, which
        // builds this ViewHolder.
        with(viewHolder as ViewHolder) {
            tvUsername?.text = item.usersId?.userDisplayName.toString()
            ivAvatar?.let { avatarView ->
                ViewUtil.loadAvatarImage(
                    item.usersId?.profileImg,
                    item.usersId?.symbolName.toString(),
                    avatarView,
                    context,
                    progressBarAvatar,
                    isCircular = true,
                    onAssetsReloadListener = this@ValetListAdapter
                )
            }
            tvUnit?.text = item.unitsId?.unitNumber
            item.created?.let { tvDate?.text = TimeUtil.getDateFromLists(it) }
            // The staff message takes precedence, and the general message is used when it is null
            // or empty; for example, staffMessage "" with message "Car ready" shows "Car ready".
            tvDescription?.text =
                if (item.staffMessage.isNullOrEmpty())
                    item.message
                else
                    item.staffMessage

            // Links are added after the text is set, since Linkify scans whatever text the view
            // holds at that moment for web addresses, emails, phone numbers and similar patterns.
            tvDescription?.let { Linkify.addLinks(it, Linkify.ALL) }

            // The badge shows only for a count above zero, so 3 shows "3" and zero hides it. Both
            // branches are needed so that a recycled row does not keep an earlier count.
            if (item.countUnreadNotifications > 0) {
                tvAmount?.text = item.countUnreadNotifications.toString()
                tvAmount?.visible()
            } else
                tvAmount?.invisible()

            // Order matters: a non-empty cancelledBy shows as cancelled whatever isSigned says.
            // When nothing is cancelled and isSigned is null, tvStatus is cleared.
            when {
                item.cancelledBy.isNullOrEmpty().not() -> {
                    tvStatus?.text = context.getString(R.string.valet_request_canceled)
                    tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.redTheme))
                }

                item.isSigned != null && item.isSigned == true -> {
                    tvStatus?.text = context.getString(R.string.common_picked)
                    tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.greenTheme))
                }

                item.isSigned != null && item.isSigned == false -> {
                    tvStatus?.text = context.getString(R.string.valet_status_awaiting_pickup)
                    tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.yellowTheme))
                }

                else -> tvStatus?.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_valet, false))
    }

    /**
     * Looks up each row view once, when the holder is built. The safe casts leave a field null
     * when the id is absent or the view has another type, which is why binding uses ?. throughout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvAmount: TextView?
        val tvUsername: TextView?
        val tvUnit: TextView?
        val tvDate: TextView?
        val tvDescription: TextView?
        val ivAvatar: CircularImageView?
        val progressBarAvatar: ProgressBar?
        val tvStatus: TextView?

        init {
            tvAmount = itemView.findViewById<View>(R.id.tvAmount) as? TextView
            tvUsername = itemView.findViewById<View>(R.id.tvUserName) as? TextView
            tvUnit = itemView.findViewById<View>(R.id.tvUnit) as? TextView
            tvDate = itemView.findViewById<View>(R.id.tvDate) as? TextView
            tvDescription = itemView.findViewById<View>(R.id.tvDescription) as? TextView
            ivAvatar = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
            progressBarAvatar = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
            tvStatus = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        }
    }
}
