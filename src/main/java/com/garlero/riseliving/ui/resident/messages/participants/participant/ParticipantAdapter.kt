/*
 * RecyclerView adapter over a UserContact list with two row kinds: a contact row, or a progress
 * loader for items flagged showLoading. A contact row shows the display name, an avatar loaded by
 * ViewUtil.loadAvatarImage, and a check mark when selected. It also shows a letter header on the
 * first row of each new first-name initial. The adapter passes itself, cast to
 * OnAssetsReloadListener, to each row for avatar loading.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.toUpperCaseWithLocale
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class ParticipantAdapter(
    var data: List<UserContact>,
    val context: Context,
) : BaseListAdapter() {

    /**
     * View type ids. In onCreateViewHolder, any value other than viewTypeListItem gets the loader
     * layout.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]

        // showLoading alone picks the loader; every other item is a contact row.
        if (item.showLoading) return viewTypeLoader


        return viewTypeListItem
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val viewType = getItemViewType(position)

        if (viewType == viewTypeListItem) {
            (viewHolder as ViewHolder).bindItem(position, item, data)
        } else if (viewType == viewTypeLoader) {
            (viewHolder as ViewHolderLoaderItem).let {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeListItem -> {
                ViewHolder(
                    parent.inflate(R.layout.item_participants_list, false), this as OnAssetsReloadListener
                )
            }
            else -> {
                ViewHolderLoaderItem(
                    parent.inflate(R.layout.item_progress_loader, false)
                )
            }
        }
    }

    class ViewHolder(
        view: View,
        private val onAssetsReloadListener: OnAssetsReloadListener,
    ) : RecyclerView.ViewHolder(view) {

        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvLetter = itemView.findViewById<View>(R.id.tvLetter) as? TextView
        val ivDone = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        val ivAvatar = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar

        /**
         * Receives the whole list so the row can compare its first-name initial with the previous
         * row's. tvLetter is hidden first, so a recycled row never keeps an old header.
         */
        fun bindItem(position: Int, item: UserContact, data: List<UserContact>) {
            tvLetter?.gone()
            tvUserName?.text = item.userDisplayName
            val image = item.profileImg
            val symbolName = item.symbolName
            ViewUtil.loadAvatarImage(
                image,
                symbolName,
                ivAvatar,
                itemView.context,
                progressBarAvatar,
                null,
                false,
                0,
                0,
                true,
                onAssetsReloadListener = onAssetsReloadListener,
            )
            // The header shows on row 0 and on any row whose firstname starts with a different
            // letter, ignoring case, than the row above. Example: Anna, adam, Ben shows A on row
            // 0, nothing on row 1, and B on row 2.
            if (position == 0) {
                tvLetter?.visible()
            } else {
                if (data[position - 1].firstname?.take(1)
                        .equals(data[position].firstname?.take(1), ignoreCase = true).not()
                ) {
                    tvLetter?.visible()
                }
            }

            // Header text is the uppercased first letter. A null firstname sets null text.
            tvLetter?.text = item.firstname?.take(1)?.toUpperCaseWithLocale()

            // Both branches set ivDone, so a reused view always reflects the current item's
            // selection.
            if (item.isSelected) {
                ivDone?.visible()
            } else {
                ivDone?.gone()
            }
        }
    }

    class ViewHolderLoaderItem(view: View) : RecyclerView.ViewHolder(view) {
        val pbLoader = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }
}
