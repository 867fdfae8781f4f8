/*
 * Shows one day's time slots in a RecyclerView and styles each as selected or not by whether its
 * position is in selectedItemPosition. A tap on an open slot posts a TimePickerAdapterRunnable to
 * the main looper. That runnable clears selections through daysWithTimePickerAdapter, adds the
 * tapped position, rebinds and sends the date and time to the activity. Holiday slots show a
 * closed label with no click handler, and booked slots show red text.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.base.BaseActivity

class TimePickerAdapter(val data: ArrayList<TimePickerItem>,
                        val vendorService: VendorService,
                        val context: Context,
                        val activity: BaseActivity,
                        val daysWithTimePickerAdapter: DaysWithTimePickerAdapter): RecyclerView.Adapter<TimePickerAdapter.ViewHolder>() {
    /**
     * Holds the tapped position. A tap first empties it through resetSelectedItems, on every day's
     * adapter, so one slot shows as selected.
     */
    val selectedItemPosition: ArrayList<Int> = arrayListOf()

    override fun getItemCount(): Int {
        return data.size
    }

    fun resetSelectedItems() {
        selectedItemPosition.clear()
        // Rebinding every row returns the formerly selected slot to the default background and
        // color.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // find returns the position itself when it is stored and null otherwise, so only selected
        // rows match this branch: with [3] stored, row 3 is styled as selected, while row 4 is
        // compared with null and falls to else.
        when (position) {
            selectedItemPosition.find { it == position } -> {
                holder.tvTime?.setBackgroundResource(R.drawable.button_concierge_time_picker_selected)
                if (holder.tvTime != null)
                    holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else -> {
                holder.tvTime?.setBackgroundResource(R.drawable.button_concierge_time_picker)
                if (holder.tvTime != null)
                    holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            }
        }

        // isHoliday is nullable, so null skips both branches and leaves the text and listener as
        // they were set before.
        when (item.isHoliday) {
            true -> {
                holder.tvTime?.text = context.getString(R.string.common_closed)
                holder.tvTime?.setOnClickListener(null)
            }
            false -> {
                holder.tvTime?.text = item.time.lowercase()

                if (item.isBooked) {
                    // This runs after the selection styling, so a booked slot stays red even when
                    // it is selected.
                    holder.tvTime?.setTextColor(ContextCompat.getColor(context, R.color.red))

                    // A booked slot clears the current time slot selection
                    holder.tvTime?.setOnClickListener {
                        Handler(Looper.getMainLooper()).post(TimePickerAdapterRunnable(true, this@TimePickerAdapter, RecyclerView.NO_POSITION))
                    }
                } else {
                    holder.tvTime?.setOnClickListener {
                        Handler(Looper.getMainLooper()).post(TimePickerAdapterRunnable(false, this@TimePickerAdapter, holder.adapterPosition))
                    }
                }
            }
            else -> { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_time_picker_concierge_service, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe cast gives null when the view is not a TextView, which is why every use is
         * null-checked.
         */
        val tvTime: TextView? = itemView.findViewById<View>(R.id.tvTime) as? TextView
    }
}
