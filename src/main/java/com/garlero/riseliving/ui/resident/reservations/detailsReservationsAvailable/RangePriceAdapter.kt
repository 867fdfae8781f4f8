/*
 * RecyclerView adapter for a price table whose first row is a header and whose other rows each
 * show one hour range with its price. A blank entry is inserted at index 0 of the backing list
 * during construction. As a result, getItemCount includes the header and the row at position i
 * reads data[i]. The header row keeps its inflated layout. Price rows get the regular font, the
 * primary text color, a compact hour range and either a free label or a dollar amount.
 */
package com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemRangePriceLayoutBinding
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse
import com.garlero.riseliving.ui.util.MathUtil

/**
 * The list passed here is modified in place: after construction the caller's list is one element
 * longer because it holds the header entry.
 */
class RangePriceAdapter(val data: ArrayList<RangePriceResponse>) :
    RecyclerView.Adapter<RangePriceAdapter.ViewHolder>() {

    /** Copies a read-only list, since the adapter adds its header row to the list. */
    constructor(data: List<RangePriceResponse>) : this(ArrayList(data))

    init {
        // Empty entry for the header row at position 0
        data.add(0, RangePriceResponse())
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The header row uses its own view type so its holder is never shared with a price row
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 yields the blank header entry, which bind ignores.
        val item = data[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRangePriceLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(private val itemRangePriceLayoutBinding: ItemRangePriceLayoutBinding) :
        RecyclerView.ViewHolder(itemRangePriceLayoutBinding.root) {
        val context: Context = itemRangePriceLayoutBinding.root.context

        /**
         * Does nothing for position 0, so the header row shows whatever the item layout defines.
         */
        fun bind(item: RangePriceResponse?, position: Int) {
            if (position != 0) {
                itemRangePriceLayoutBinding.apply {
                    // Font and color are applied on every bind of a price row, so price rows
                    // always use the regular font and primary color whatever the layout's defaults
                    // are.
                    tvTitle.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_regular)
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    tvPrice.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_regular)
                    tvPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    // Whole hours drop the decimal. For example, 14.0 converts to 14 and back to
                    // 14.0, matches, and prints "14"; 14.5 converts back to 14.0, does not match,
                    // and prints "14.5".
                    val from = item?.fromHour?.let {
                        if (it == it.toInt().toDouble()) it.toInt() else it
                    }
                    val to = item?.toHour?.let {
                        if (it == it.toInt().toDouble()) it.toInt() else it
                    }
                    tvTitle.text = "$from - $to"
                    // A null price leaves tvPrice with its previous text, which on a recycled
                    // holder is another row's price.
                    item?.price?.let {
                        // Exactly zero shows the free label; any other value is rounded to two
                        // decimals and given a leading dollar sign.
                        if (it == 0.0) {
                            itemRangePriceLayoutBinding.tvPrice.text =
                                itemRangePriceLayoutBinding.root.context.resources.getString(R.string.reservation_text_free)
                        } else {
                            tvPrice.text = "$${MathUtil.roundAndShowDouble(it, 2)}"
                        }
                    }
                }
            }
        }
    }
}
