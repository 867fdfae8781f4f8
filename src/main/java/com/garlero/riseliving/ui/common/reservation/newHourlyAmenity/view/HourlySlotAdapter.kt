/*
 * Shows hourly slots and date header rows in a RecyclerView and lets the user pick a start and end
 * slot by tapping. The two selected positions are adapter state shared by binding and the click
 * handler. Each tap updates them by single-day or multi-day rules, redraws every row, then reports
 * the chosen SlotDetail pair through the listener. resetSlotSelection clears the positions without
 * redrawing or notifying.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ListItemSlotDateBinding
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces.TimeSlotClickListener
import com.garlero.riseliving.utils.TimeUtil

import timber.log.Timber

class HourlySlotAdapter(
    private val context: Context,
    val data: ArrayList<SlotDetail>,
    val isMultiDayBooking: Boolean,
    val listener: TimeSlotClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 500 marks a position that is not selected
    private var startTimePosition = 500
    /**
     * Set only after a start exists; the range runs from startTimePosition to this position
     * inclusive.
     */
    private var endTimePosition = 500
    private val viewTypeSlotList = 1
    internal val viewTypeSlotDateHeader = 2

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        var itemViewType = viewTypeSlotList
        try {
            // Position 0 is always drawn as a slot row, even when its item is flagged as a date
            // header.
            if (position > 0 && data[position].isDateHeader) {
                itemViewType = viewTypeSlotDateHeader
            }
        } catch (e: Exception) {
            Timber.e("HourlySlotAdapter - getItemViewType - errMessage: ${e.message}")
        }
        return itemViewType
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (getItemViewType(position) == viewTypeSlotDateHeader) {
            (holder as SlotDateHeaderViewHolder).bind(item)
        } else {
            holder as ViewHolder
            holder.tvSlotTitle?.text = item.hourlySlotTime
            if (item.isReserved == true) {
                holder.tvSlotTitle?.setTextColor(ContextCompat.getColor(context, R.color.residentTomatoTwo))
            } else {
                holder.tvSlotTitle?.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
            }
            // Icons, arrows and background are reset on every bind because recycled holders keep
            // the previous row's look.
            holder.ivStart?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            holder.ivEnd?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            holder.ivStart?.gone()
            holder.ivEnd?.gone()
            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_background)
            // With both ends set, every row from start to end is highlighted; with only a start,
            // just that row is.
            if (endTimePosition != 500 && position <= endTimePosition && startTimePosition <= position) {
                holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
            } else if (position == startTimePosition) {
                holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
            }
            // Example: start 3, end 6 gives edge backgrounds on rows 3 and 6 and arrows on rows 4
            // and 5; with start 3, end 5 both arrows land on row 4.
            if (startTimePosition != 500 && endTimePosition != 500) {
                if (position == startTimePosition + 1) {
                    holder.ivStart?.visible()
                }
                if (position == endTimePosition - 1) {
                    holder.ivEnd?.visible()
                }
                if (position == startTimePosition) {
                    holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
                } else if (position == endTimePosition) {
                    holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
                }
            }
            holder.itemView.setOnClickListener {
                // The position is read at tap time, not captured from bind, so it reflects later
                // inserts or moves.
                val clickedPosition = holder.adapterPosition
                // Multi-day example: start 3, tap 6 sets end 6; tap 5 clears the end but keeps
                // start 3; tap 1 moves start to 1 and leaves the end unchanged.
                if (isMultiDayBooking) {
                    when {
                        startTimePosition == 500 -> {
                            startTimePosition = clickedPosition
                            endTimePosition = 500
                        }
                        startTimePosition >= clickedPosition -> {
                            startTimePosition = clickedPosition
                        }
                        endTimePosition != 500 && endTimePosition >= clickedPosition -> {
                            endTimePosition = 500
                        }
                        else -> {
                            endTimePosition = clickedPosition
                        }
                    }
                } else {
                    // Single-day example: tap 3 sets start 3; tap 6 sets end 6; tap 2, or tap 3
                    // again, makes that row the new start and clears the end.
                    when {
                        startTimePosition == 500 -> {
                            startTimePosition = clickedPosition
                            endTimePosition = 500
                        }
                        clickedPosition > startTimePosition -> {
                            endTimePosition = clickedPosition
                        }
                        else -> {
                            startTimePosition = clickedPosition
                            endTimePosition = 500
                        }
                    }
                }
                // All rows are rebound because the highlighted range can grow or shrink anywhere,
                // not just at the tapped row.
                notifyDataSetChanged()
                updateTimeSlot(startTimePosition, endTimePosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeSlotDateHeader) {
            val binding = ListItemSlotDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SlotDateHeaderViewHolder(binding)
        } else {
            val view = parent.inflate(R.layout.item_booking_time, false)
            ViewHolder(view)
        }
    }

    fun resetSlotSelection() {
        startTimePosition = 500
        endTimePosition = 500
    }

    fun updateTimeSlot(startPosition: Int, endPosition: Int) {
        // The check keeps the unselected marker, a negative position such as RecyclerView's
        // no-position value, or a stale index from reaching the list; each such end is reported as
        // null.
        val slotDetailStart = if (startPosition != 500 && startPosition >= 0 && startPosition < data.size) {
            data[startPosition]
        } else null
        val slotDetailEnd = if (endPosition != 500 && endPosition >= 0 && endPosition < data.size) {
            data[endPosition]
        } else null
        listener.onTimeSlotClicked(slotDetailStart, slotDetailEnd)
    }

    inner class SlotDateHeaderViewHolder(val binding: ListItemSlotDateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(slotDetail: SlotDetail) {
            // In multi-day mode every header shows the same next-day label instead of the
            // formatted date.
            binding.tvDate.text = if (isMultiDayBooking) {
                context.resources.getString(R.string.common_next_day)
            } else {
                // Reformats the item's timeTo from a yyyy-MM-dd date into a weekday, month and day
                // label.
                TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd",
                    "EEEE, MMMM d",
                    slotDetail.timeTo
                )
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts leave a field null when the layout lacks the view or it has another type, so
         * binding skips it.
         */
        val tvSlotTitle: TextView? = itemView.findViewById<View>(R.id.tvText) as? TextView
        val layout: RelativeLayout? = itemView.findViewById<View>(R.id.layout) as? RelativeLayout
        val ivStart: ImageView? = itemView.findViewById<View>(R.id.ivStart) as? ImageView
        val ivEnd: ImageView? = itemView.findViewById<View>(R.id.ivEnd) as? ImageView
    }
}
