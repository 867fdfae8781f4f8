/*
 * Renders a list of booked reservations in a RecyclerView, with a spinner row in place of any
 * entry whose showLoading flag is set. getItemViewType picks the row kind from each entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the entry and the
 * whole list to ViewHolder.bind. bind compares each row's day with the previous row's, so a date
 * header appears only where the day changes. The adapter holds the same list object its owner
 * passes in, so the owner's changes to it show after a notify call. updateItem rewrites one
 * entry's status code and redraws that row.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.StaffReservationListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.TimeUtil.Companion.convertFormatToFormatWithTimezone
import com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * dataList is indexed directly by position, so whoever mutates it must call the matching notify
 * method before the next layout pass.
 */
class StaffReservationAdapter(var dataList: ArrayList<BookedReservationData>,
                               var clickListener: OnRecyclerItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder treats every value other than 1 as
     * the loader kind.
     */
    private val viewTypeStaffReservationList: Int = 1
    private val viewTypeLoader: Int = 2

    /**
     * Starts from the loader kind, so an out-of-range position is logged and drawn as a spinner
     * instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = viewTypeLoader
        try {
            viewType = if (!dataList[position].showLoading) viewTypeStaffReservationList else viewTypeLoader
        } catch (e: Exception) {
            Timber.e("StaffReservationAdapter - getItemViewType - errMessage: ${e.message}")
        }

        return viewType
    }

    /**
     * The entry is read before the type check, so position must lie within dataList here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]

        // The casts below depend on onCreateViewHolder having built the holder class that matches
        // this same view type.
        val viewType = getItemViewType(position)

        if (viewType == viewTypeStaffReservationList) {
            (holder as ViewHolder).bind(data, position, dataList)

            // adapterPosition is read at tap time, not captured at bind time, so rows inserted or
            // removed above since binding are taken into account.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.adapterPosition)
            }
        } else if (viewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeStaffReservationList) {
            ViewHolder(
                StaffReservationListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolderLoaderItem(
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class ViewHolder(val staffReservationListItemBinding: StaffReservationListItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {

        /**
         * Sets the data-binding variable first, then sets unit, date, time and status text by
         * hand, and finally decides header visibility from the neighbouring entry in dataList.
         */
        @SuppressLint("SetTextI18n")
        fun bind(staffReservationListItem: BookedReservationData, position: Int, dataList: List<BookedReservationData>) {
            val binding = staffReservationListItemBinding
            binding.apply {
                this.staffReservationListItem = staffReservationListItem
                // Runs the layout's binding expressions now rather than on the next frame, before
                // the views below are set by hand.
                executePendingBindings()
            }

            // String concatenation turns a null unit or unitNumber into the text null.
            binding.tvUnit.text =
                binding.root.context.resources.getString(R.string.common_unit) + " " + staffReservationListItem.unit?.unitNumber

            // Skipped entirely when amenity or isCalendar is null; calendar amenities use
            // timefrom/timeto, others itemStartTime/itemEstimatedTime.
            staffReservationListItem.amenity?.isCalendar?.let {
                val startTime = if (it) staffReservationListItem.timefrom else staffReservationListItem.itemStartTime
                val endTime = if (it) staffReservationListItem.timeto else staffReservationListItem.itemEstimatedTime

                // The pattern yields the full weekday, abbreviated month and day of month, for
                // example Monday, Jan 5.
                binding.tvDateHeader.text = getDateByFormat("EEEE, MMM d", startTime, binding.root.context)
                // Both ends are parsed with an ISO-8601 UTC pattern and printed on a 12-hour
                // clock, joined as start - end, for example 09:00 AM - 10:30 AM.
                binding.tvTime.text = convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a",
                    startTime
                ) + " - " + convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a",
                    endTime
                )
            }

            // Status codes: 1 pending, 2 confirmed, 3 rejected, 4 cancellation pending, 5 canceled, 10 booked
            staffReservationListItem.isBooked?.toInt()?.let {
                // Codes with no branch, such as 0, leave the status view's text and colour
                // unchanged.
                val context = binding.root.context
                when (it) {
                    1 -> {
                        binding.tvAmenityStatus.text = context.getString(R.string.common_pending)
                        binding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusOrange))
                    }

                    2 -> {
                        binding.tvAmenityStatus.text = context.getString(R.string.common_confirmed)
                        binding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                    }

                    3 -> {
                        binding.tvAmenityStatus.text = context.getString(R.string.common_rejected)
                        binding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }

                    4 -> {
                        binding.tvAmenityStatus.text = context.getString(R.string.reservation_cancellation_pending)
                        binding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }

                    5 -> {
                        binding.tvAmenityStatus.text = context.getString(R.string.common_canceled)
                        binding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }

                    10 -> {
                        binding.tvAmenityStatus.text = context.getString(R.string.common_booked)
                        binding.tvAmenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                    }
                }
            }

            // Hidden first because holders are recycled and an earlier bind may have left the
            // header visible.
            binding.tvDateHeader.gone()
            if (position == 0) {
                binding.tvDateHeader.visible()
            } else {
                // Null isCalendar counts as non-calendar here. Example: rows dated Mon, Mon, Tue
                // show headers on rows 0 and 2 only.
                val prevTimeSlot =
                    if (dataList[position - 1].amenity?.isCalendar == true) getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position - 1].timefrom,
                        binding.root.context
                    ) else getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position - 1].itemStartTime,
                        binding.root.context
                    )
                val curTimeSlot =
                    if (dataList[position].amenity?.isCalendar == true) getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position].timefrom,
                        binding.root.context
                    ) else getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position].itemStartTime,
                        binding.root.context
                    )

                // Compares the formatted day strings, not the raw timestamps, so two times on the
                // same day share one header.
                if (curTimeSlot != prevTimeSlot) {
                    binding.tvDateHeader.visible()
                }
            }
        }
    }

    /**
     * Positions at or beyond the list size are ignored; the new status code replaces isBooked and
     * notifyItemChanged rebinds the row so its status label changes.
     */
    fun updateItem(position: Int, status: Int) {
        if(position < dataList.size) {
            val item = dataList[position]
            item.isBooked = status
            dataList[position] = item
            notifyItemChanged(position)
        }
    }

    /**
     * Holder for the spinner row; bind only sets the layout's isLoader variable.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                this.isLoader = true
                executePendingBindings()
            }
        }
    }

}
