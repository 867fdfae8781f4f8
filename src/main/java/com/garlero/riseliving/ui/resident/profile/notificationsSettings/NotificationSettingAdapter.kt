/*
 * Shows each NotificationItem as a row with its title and an on/off switch. Toggling a switch
 * writes the new value back into that item in data and reports it to the NotifyChangeListener. Top
 * and bottom markers appear only on the first and last rows.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class NotificationSettingAdapter(
    val data: List<NotificationItem>,
    private val notifyChangeListener: NotifyChangeListener
) : RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_noty_setting, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(data[position]) {
            holder.tvName?.text = title

            // The previous listener is cleared and the stored switch state is set before this
            // listener is added, so binding neither updates an item bound earlier nor calls
            // changedTo.
            holder.scEnable?.setOnCheckedChangeListener(null)
            isChecked?.let { holder.scEnable?.isChecked = it }
            holder.scEnable?.setOnCheckedChangeListener { _, isChecked ->
                this.isChecked = isChecked
                // The listener receives only the new value, not which item changed; the item
                // itself already holds it.
                notifyChangeListener.changedTo(isChecked = isChecked)
            }

            // Both markers are hidden first because a recycled view may still show them from an
            // earlier position.
            holder.ivTop?.invisible()
            holder.ivBottom?.invisible()

            // With three items, position 0 shows the top marker, 2 the bottom, 1 neither; with one
            // item, position 0 matches first, so only the top shows.
            when (position) {
                0 -> {
                    holder.ivTop?.visible()
                }

                data.size - 1 -> {
                    holder.ivBottom?.visible()
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder; a missing or differently typed view gives null,
         * which the bind code skips through safe calls.
         */
        val tvName: TextView? = itemView.findViewById<View>(R.id.tvName) as? TextView
        val scEnable: Switch? = itemView.findViewById<View>(R.id.scEnable) as? Switch
        val ivTop: View? = itemView.findViewById<View>(R.id.ivTop) as? View
        val ivBottom: View? = itemView.findViewById<View>(R.id.ivBottom) as? View
    }
}
