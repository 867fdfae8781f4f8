/*
 * Shows resident contacts in a RecyclerView, where each row is either a resident entry or a
 * loading spinner, chosen by the item's showLoading flag. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills resident rows
 * through ViewHolder.bindItem. Whether an activity was given decides both the row layout and the
 * label text. The adapter reads the list it is handed, so whoever owns that list must notify the
 * adapter after changing it.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.setVisibleOrInvisible
import timber.log.Timber

/**
 * clickListener receives the adapter position of the tapped row; when it is null, bindItem sets no
 * click handler.
 */
class ResidentsAdapter(
    var data: List<UserContact>,
    val activity: Activity? = null,
    private val clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on these values.
     */
    val viewTypeListItem = 1
    val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // Indexing assumes position lies within data; the type depends only on the item's
        // showLoading flag.
        val item = data[position]
        return item.let {
            if (item.showLoading) viewTypeLoader else viewTypeListItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userData = data[position]
        when (getItemViewType(position)) {
            // The adapter's activity is passed on, so bindItem can choose the row label for it.
            viewTypeListItem -> (holder as ViewHolder).bindItem(userData, activity = activity, clickListener = clickListener)
            viewTypeLoader -> (holder as ViewHolderLoaderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeListItem) {
            // With an activity the item_resident layout is used, otherwise package_resident_item;
            // ViewHolder looks up the same ids in both.
            ViewHolder(parent.inflate(if (activity != null) R.layout.item_resident else R.layout.package_resident_item, false))
        } else {
            ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts mean a layout without one of these ids yields null, and bindItem then
         * skips that view.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView

        @SuppressLint("SetTextI18n")
        fun bindItem(item: UserContact, activity: Activity? = null, clickListener: ((Int) -> Unit)? = null) {
            // Label rule: with no activity, or with a SelectResidentAtUnitActivity, the label is
            // unit number then name, e.g. "12B - Ann Lee"; any other activity gets the name alone.
            tvUserName?.text = if (activity != null) {
                activity.let {
                    if (activity  is SelectResidentAtUnitActivity) {
                        Timber.d("ResidentsAdapter - ViewHolder - bindItem, \"${item.unit?.unitNumber} - ${item.userDisplayName}\"")
                        "${item.unit?.unitNumber} - ${item.userDisplayName}"
                    } else {
                        item.userDisplayName
                    }
                }
            } else {
                "${item.unit?.unitNumber} - ${item.userDisplayName}"
            }
            // ivDone is shown or hidden according to item.isSelected.
            ivDone?.setVisibleOrInvisible(item.isSelected)

            clickListener?.run {
              // adapterPosition is read at click time, not at bind time, so it still matches the
              // row after later inserts.
              itemView.setOnClickListener { invoke(adapterPosition) }
            }

        }



    }

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }
}
