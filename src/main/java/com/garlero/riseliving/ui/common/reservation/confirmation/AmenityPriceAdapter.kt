/*
 * RecyclerView adapter that shows one row per AmenityPrice in the given list, with a title, a
 * quantity suffix when there is more than one, and a price. A ready-made display price wins over
 * the numeric price; rows that have neither show an empty price.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemAddonAmenityLabelBinding
import com.garlero.riseliving.ui.resident.reservations.confirm.model.AmenityPrice
import com.garlero.riseliving.ui.util.MathUtil

class AmenityPriceAdapter(val data: ArrayList<AmenityPrice>) : RecyclerView.Adapter<AmenityPriceAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddonAmenityLabelBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Holds one inflated row; bind fills both text views from scratch each time, because holders
     * are reused for other positions.
     */
    class ViewHolder(val binding: ItemAddonAmenityLabelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AmenityPrice) {
            binding.executePendingBindings()

            var amenityTitle = item.amenityTitle
            // The suffix is skipped for null, 0 and 1, so quantity 3 gives "Pool (x3)" while
            // quantity 1 stays "Pool".
            if (item.amenityQuantity!=null && item.amenityQuantity!=0 && item.amenityQuantity!=1) {
                amenityTitle = "$amenityTitle (x${item.amenityQuantity})"
            }
            binding.tvTitle.text = amenityTitle
            // Cleared first so a reused holder does not keep the previous row's price when this
            // item has no price at all.
            binding.tvPrice.text = ""

            if (item.amenityDisplayablePrice != null && (item.amenityDisplayablePrice?.isNotEmpty() == true)) {
                binding.tvPrice.text =  item.amenityDisplayablePrice
            } else {
                val price: Double?
                if (item.amenityPrice != null) {
                    price = item.amenityPrice?.toDouble()
                    // The numeric price is passed to MathUtil with 2 digits and prefixed with "$";
                    // the !! holds because amenityPrice was checked for null just above.
                    val pf = "$" + MathUtil.roundAndShowDouble(price!!, 2)
                    binding.tvPrice.text = pf
                }
            }
        }
    }

}
