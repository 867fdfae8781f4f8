/*
 * Binds a list of SlotDetail items to reservation rows, each showing a time, an optional name, a
 * price, an availability status and a reserve button. Clicking reserve on a bookable row reports
 * the holder's adapter position to the ReserveClickListener. The time view's tag records whether
 * the time is shown as title or subtitle, and setSlotTimeTextColorAndSize reads that tag. For that
 * reason bind sets the tag before styling. updateReserveStatus then applies either the enabled
 * colours or greyed-out colours.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemSlotAmenityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces.ReserveClickListener
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * The list is kept by reference, so the positions reported to the listener index into this same
 * list.
 */
class SlotAmenityAdapter(
    val context: Context,
    val data: ArrayList<SlotDetail>,
    val listener: ReserveClickListener
) : RecyclerView.Adapter<SlotAmenityAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val listItemSlotAmenityBinding = ListItemSlotAmenityBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(listItemSlotAmenityBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the row's own context for strings and colours rather than the constructor's
        // context.
        holder.bind(holder.itemView.context,data[position], listener)
    }

    class ViewHolder(private val listItemAmenityBinding: ListItemSlotAmenityBinding) : RecyclerView.ViewHolder(
        listItemAmenityBinding.root
    ) {

        init {
            // Gives the tag a value before the first bind, so styling never sees a holder without
            // a mode.
            listItemAmenityBinding.tvSlotTime.tag = SLOT_TIME_AS_SUB_TITLE
        }

        fun bind(context: Context,slotDetail: SlotDetail, listener: ReserveClickListener) {
            // Flushes pending data binding so the direct view updates below are not overwritten.
            listItemAmenityBinding.executePendingBindings()
            listItemAmenityBinding.tvSlotTime.text = slotDetail.getSlotTime(context)
            // A null or empty name promotes the time to title and hides the name view; otherwise
            // the time becomes the subtitle under a visible name.
            if (slotDetail.slotName.isNullOrEmpty()){
                listItemAmenityBinding.tvSlotTime.tag = SLOT_TIME_AS_TITLE
                listItemAmenityBinding.tvSlotTitle.gone()
            } else {
                listItemAmenityBinding.tvSlotTime.tag = SLOT_TIME_AS_SUB_TITLE
                listItemAmenityBinding.tvSlotTitle.visible()
                listItemAmenityBinding.tvSlotTitle.text = slotDetail.slotName
            }
            // Must run after the tag is set above, because the text style is chosen from the tag.
            setSlotTimeTextColorAndSize()
            // hide the price when it is missing, not a number, or rounds down to zero
            if(slotDetail.slotPrice?.isNaN() != false || slotDetail.slotPrice?.toInt() == 0){
                // For example, 0.75 truncates to 0 and is hidden, while 1.2 is shown.
                listItemAmenityBinding.tvSlotPrice.gone()
            } else {
                listItemAmenityBinding.tvSlotPrice.visible()
                slotDetail.slotPrice?.let {
                    listItemAmenityBinding.tvSlotPrice.text = "$"+MathUtil.roundAndShowDouble(it,2)
                }
            }

            // Any capacity other than 0 makes the row bookable.
            if(slotDetail.slotAvailableCapacity != 0){
                updateReserveStatus(true)
                listItemAmenityBinding.tvSlotAvailabilityStatus.text = slotDetail.run {
                    // A single-capacity slot shows no spots text; 3 left out of 10 fills the
                    // format string with "3/10".
                    if (slotDetail.slotCapacity != 1)
                        String.format(
                            context.getString(R.string.reservation_total_spots_left),
                            "${slotAvailableCapacity}/${slotCapacity}"
                        , context
                        ) else ""
                }
                listItemAmenityBinding.tvReserve.setOnClickListener {
                    // The position is read at click time, so it reflects where the holder sits
                    // when tapped, not where it was bound.
                    listener.onReserveClick(adapterPosition)
                }
            } else {
                updateReserveStatus(false)
                // When nothing is available, a restricted slot reads as unavailable and any other
                // slot reads as fully booked.
                listItemAmenityBinding.tvSlotAvailabilityStatus.text = if (slotDetail.isRestrictedTimeSlot)
                        context.resources.getString(R.string.common_unavailable) else
                            context.resources.getString(R.string.reservation_fully_booked)

                listItemAmenityBinding.tvReserve.text =
                    context.resources.getString(R.string.reservation_reserve)
            }

        }

        /**
         * A null or subtitle tag gives 14sp in the inactive colour; a title tag gives 16sp in the
         * primary colour.
         */
        fun setSlotTimeTextColorAndSize() {
            if(listItemAmenityBinding.tvSlotTime.tag == null || listItemAmenityBinding.tvSlotTime.tag == SLOT_TIME_AS_SUB_TITLE){
                listItemAmenityBinding.tvSlotTime.setTextColor(
                    ContextCompat.getColor(itemView.context,
                        R.color.inactiveTabTextColor)
                )

                // getDimension already returns pixels, so the unit is PX to keep the value from
                // being scaled twice.
                listItemAmenityBinding.tvSlotTime.setTextSize(
                    COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.dimen_14sp)
                )
            } else {
                listItemAmenityBinding.tvSlotTime.setTextColor(
                    ContextCompat.getColor(itemView.context,
                        R.color.textColorPrimary)
                )

                listItemAmenityBinding.tvSlotTime.setTextSize(
                    COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.dimen_16sp)
                )
            }
        }

        /**
         * Enabling restores the time style chosen by the tag and the normal colours; disabling
         * greys every text view whatever the tag.
         */
        fun updateReserveStatus(isClickable: Boolean) {
            ViewUtil.setClickableButton(listItemAmenityBinding.tvReserve, isClickable, false)
            if (isClickable) {
                setSlotTimeTextColorAndSize()
                listItemAmenityBinding.tvReserve.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.defaultThemeColor
                    )
                )
                listItemAmenityBinding.tvSlotPrice.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.textColorSecondary
                    )
                )
                listItemAmenityBinding.tvSlotAvailabilityStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.textColorSecondary
                    )
                )
            } else {
                listItemAmenityBinding.tvReserve.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.slotButtonDisableText)
                )
                // Overrides the time colour set by setSlotTimeTextColorAndSize but keeps its text
                // size.
                listItemAmenityBinding.tvSlotTime.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.inactiveTabTextColor
                    )
                )
                listItemAmenityBinding.tvSlotPrice.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.inactiveTabTextColor
                    )
                )
                listItemAmenityBinding.tvSlotAvailabilityStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.inactiveTabTextColor
                    )
                )
            }
        }

    }
}
