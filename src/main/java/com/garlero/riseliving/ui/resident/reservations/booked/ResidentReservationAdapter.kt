/*
 * Renders a mixed list of BookedReservationData rows in a RecyclerView, where flags on each row
 * pick one of four layouts: loader, header, empty message or reservation card. getItemViewType
 * decides the layout, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * recomputes the type and casts the holder to bind it. Reservation cards show a formatted time
 * range and either a coloured status label or a reserve-again action, and they forward taps to
 * OnResidentBookingItemClick. dataList is shared mutable state: updateItem changes one row's
 * isBooked code in place and redraws only that row.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ResidentListHeaderItemBinding
import com.garlero.riseliving.databinding.ResidentNoReservationItemBinding
import com.garlero.riseliving.databinding.StaffReservationListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.utils.TimeUtil

import timber.log.Timber

/**
 * Both constructor fields are public vars, so callers can swap the list or the listener; the item
 * count and every bind read whatever list is current at that moment.
 */
class ResidentReservationAdapter(
    var dataList: ArrayList<BookedReservationData>,
    var clickListener: OnResidentBookingItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ids are compared only inside this adapter, and the loader id 2 doubles as the fallback
     * type.
     */
    private val viewTypeResidentReservationList = 1

    private val viewTypeLoader = 2

    private val viewTypeHeader = 3

    private val viewTypeEmpty = 4

    override fun getItemCount() = dataList.size

    /**
     * Priority order is showLoading, then isHeader, then isNoReservation, and anything else
     * becomes a reservation card. For example, a row with showLoading=true and isHeader=true is
     * drawn as a loader.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = viewTypeLoader
        // An out-of-range position throws inside the try, is logged, and falls back to the loader
        // type.
        try {
            if (!dataList[position].showLoading) {
                viewType = if (dataList[position].isHeader) {
                    viewTypeHeader
                } else if (dataList[position].isNoReservation) {
                    viewTypeEmpty
                } else {
                    viewTypeResidentReservationList
                }
            }
        } catch (e: Exception) {
            Timber.e("ResidentReservationAdapter - getItemViewType - errMessage: ${e.message}")
        }
        return viewType
    }

    /**
     * Recomputes the view type from the row so that each cast below matches the holder
     * onCreateViewHolder built for that type. Loader and empty rows get no click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = (dataList[position])
        val viewType = getItemViewType(position)
        if (viewType == viewTypeResidentReservationList) {
            (holder as ReservationItemViewHolder).bind(data, position, clickListener, holder)
            // Reports bindingAdapterPosition at tap time rather than the bound position, so the
            // index stays current after rows above are inserted or removed.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.bindingAdapterPosition)
            }
        } else if (viewType == viewTypeHeader) {
            (holder as HeaderViewHolder).bind(data)
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.bindingAdapterPosition)
            }
        } else if (viewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        } else if (viewType == viewTypeEmpty) {
            (holder as ViewHolderEmptyItem).bind(data)
        }
    }

    /**
     * Any type id other than 1, 3 or 4 falls through to the loader layout, matching the default in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeResidentReservationList) {
            // Reservation cards reuse the staff list item layout; bind later hides that layout's
            // date header and unit fields.
            val staffReservationListItemBinding = StaffReservationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReservationItemViewHolder(staffReservationListItemBinding)
        } else if (viewType == viewTypeHeader) {
            val residentListHeaderItemBinding =
                ResidentListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(residentListHeaderItemBinding)
        } else if (viewType == viewTypeEmpty) {
            val residentNoReservationItemBinding =
                ResidentNoReservationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderEmptyItem(residentNoReservationItemBinding)
        } else {
            val itemLoaderBinding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(itemLoaderBinding)
        }
    }

    /**
     * Positions outside the list are ignored without error. status is the code that
     * ReservationItemViewHolder.bind maps to a label; for example, 2 shows Confirmed in green.
     */
    fun updateItem(
        position: Int,
        status: Int
    ) {
        if (position in 0 until dataList.size) { // Check if position is valid
            val updatedItem = dataList[position] // Get the existing item
            updatedItem.isBooked = status // Update the booking status
            dataList[position] = updatedItem // Replace the old item with the updated one
            notifyItemChanged(position) // Notify the adapter that the item has changed
        }
    }

    /**
     * Fills the card through data binding first, then applies manual overrides for size, time text
     * and the status label.
     */
    class ReservationItemViewHolder(private val staffReservationListItemBinding: StaffReservationListItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        fun bind(
            residentReservationListItem: BookedReservationData,
            position: Int,
            clickListener: OnResidentBookingItemClick,
            viewHolder: RecyclerView.ViewHolder
        ) {
            staffReservationListItemBinding.staffReservationListItem = residentReservationListItem
            staffReservationListItemBinding.executePendingBindings()

            // Hidden rows stay in dataList but collapse to a 0x0 layout. Positions and counts are
            // unchanged, yet nothing is drawn; the else branch restores full size for recycled
            // holders.
            if (residentReservationListItem.isHidden) {
                viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            // The time text is rewritten only when both amenity and isCalendar are non-null;
            // otherwise this code leaves tvTime untouched. Calendar amenities use timefrom and
            // timeto, and other amenities use itemStartTime and itemEstimatedTime.
            residentReservationListItem.amenity?.isCalendar?.let {
                val startTime = if (it) residentReservationListItem.timefrom else residentReservationListItem.itemStartTime
                val endTime = if (it) residentReservationListItem.timeto else residentReservationListItem.itemEstimatedTime
                // Parses timestamps in the 'Z'-suffixed pattern and builds "MMM d,  hh:mm a -
                // hh:mm a", with two spaces after the comma. The date part comes only from the
                // start time, so an end on a later day shows only its clock time.
                val time =
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d",
                        startTime
                    ) + ",  " + TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "hh:mm a",
                        startTime
                    ) + " - " +
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "hh:mm a", endTime
                            )
                staffReservationListItemBinding.tvTime.text = time
            }
            val context = staffReservationListItemBinding.root.context
            // Upcoming rows show a read-only status. The listener left by a previous bind is
            // cleared because holders are recycled.
            if (residentReservationListItem.isUpcoming) {
                staffReservationListItemBinding.tvAmenityStatus.setOnClickListener(null)
                // Codes 0 (awaiting unit approval) and 1 (pending) show orange, 2 (confirmed) and
                // 10 (booked) show green, and 3, 4 and 5 (rejected, cancellation pending,
                // canceled) show red. Any other code changes neither text nor colour, so a
                // recycled holder keeps the previous row's label.
                when (residentReservationListItem.isBooked) {
                    0 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.reservation_text_awaiting_unit_approval)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusOrange))
                    }

                    1 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.common_pending)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusOrange))
                    }

                    2 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.common_confirmed)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                    }

                    3 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.common_rejected)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }

                    4 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.reservation_cancellation_pending)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }

                    5 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.common_canceled)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }

                    10 -> {
                        staffReservationListItemBinding.tvAmenityStatus.text =
                            context.getString(R.string.common_booked)
                        staffReservationListItemBinding.tvAmenityStatus
                            .setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                    }
                }
                // Padding is set on both branches because a recycled holder may still carry the
                // 7dp padding from a past-row bind.
                staffReservationListItemBinding.tvAmenityStatus.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
                )
            } else {
                // Past rows turn the label into a padded reserve-again button in blue.
                staffReservationListItemBinding.tvAmenityStatus.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp)
                )
                staffReservationListItemBinding.tvAmenityStatus.setOnClickListener {
                    // Uses the position captured when bind ran, not bindingAdapterPosition, so it
                    // reflects where the row sat at bind time.
                    clickListener.onStatusItemClick(position)
                }
                staffReservationListItemBinding.tvAmenityStatus.text =
                    context.getString(R.string.reservation_reserve_again)
                staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dark_sky_blue
                    )
                )
            }
            // The date header and unit fields of the shared staff layout are always hidden here.
            staffReservationListItemBinding.tvDateHeader.gone()
            staffReservationListItemBinding.tvUnit.gone()
            // Visibility is applied last, so isReserveAgainVisible can hide the label on both
            // upcoming and past rows after its text and colour are set.
            staffReservationListItemBinding.tvAmenityStatus.setVisible(residentReservationListItem.isReserveAgainVisible)
        }
    }

    /**
     * executePendingBindings applies the header values immediately, so a recycled view does not
     * show the previous row's text for a frame.
     */
    class HeaderViewHolder(private val staffReservationListItemBinding: ResidentListHeaderItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        fun bind(residentReservationListItem: BookedReservationData) {
            staffReservationListItemBinding.headerItem = residentReservationListItem
            staffReservationListItemBinding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The loader row carries no data of its own; isLoader is simply set true on every
            // bind.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    class ViewHolderEmptyItem(val binding: ResidentNoReservationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(residentReservationListItem: BookedReservationData) {
            // The text comes from the row itself, so each empty row can carry its own wording.
            val message = residentReservationListItem.emptyMessage
            binding.emptyMessage = message
            binding.executePendingBindings()
        }
    }
}
