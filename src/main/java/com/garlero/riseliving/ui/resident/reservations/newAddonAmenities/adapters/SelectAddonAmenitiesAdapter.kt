/*
 * Lists add-on amenities, each row with a title, an optional flat price and minus/plus buttons
 * that change its quantity. onBindViewHolder first sets each item's maxQuantity, and
 * ViewHolder.bind then draws the row and turns each button on or off. A button tap calls
 * addQuantity or minusQuantity, which change the item in dataList in place. They then pass the row
 * position and the new quantity to itemClickListener, and notifyItemChanged binds the row again so
 * the buttons reflect the new count.
 */
package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAddonAmenityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.util.MathUtil

/**
 * itemClickListener gets (position, new quantity) after every change made through the buttons.
 */
class SelectAddonAmenitiesAdapter(val dataList: ArrayList<AddonAmenitiesSelectable>, val itemClickListener: (Int, Int) -> Unit)
    : RecyclerView.Adapter<SelectAddonAmenitiesAdapter.ViewHolder>() {

    class ViewHolder(val itemAddOnAmenityBinding: ItemAddonAmenityBinding) :
        RecyclerView.ViewHolder(itemAddOnAmenityBinding.root) {
        fun bind(item: AddonAmenitiesSelectable, adapter: SelectAddonAmenitiesAdapter, position: Int) {
            itemAddOnAmenityBinding.executePendingBindings()
            // The price view is hidden first so a recycled row without a flatPrice does not keep
            // the previous row's price.
            itemAddOnAmenityBinding.tvOther.gone()
            val quantitySelected = item.quantitySelected
            val flatPrice = item.flatPrice
            itemAddOnAmenityBinding.tvTitle.text = item.addonAmenityId?.addonAmenityTitle

            if (flatPrice != null) {
                // The first $ is a literal dollar sign, followed by the price rounded with two as
                // the places argument.
                val value: String = "$${MathUtil.roundAndShowDouble(flatPrice.toDouble(),2)}"
                itemAddOnAmenityBinding.tvOther.text = value
                itemAddOnAmenityBinding.tvOther.visible()
            }

            itemAddOnAmenityBinding.tvCount.text = quantitySelected.toString().trim()

            // At minQuantity the minus button gets the disabled icon and loses its listener; this
            // is what stops the count at minQuantity, because minusQuantity itself only stops at
            // 0.
            if (item.quantitySelected == item.minQuantity) {
                itemAddOnAmenityBinding.iconMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_minus_disable
                    )
                )
                itemAddOnAmenityBinding.iconMinus.setOnClickListener(null)
            } else {
                itemAddOnAmenityBinding.iconMinus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_minus_enable
                    )
                )
                itemAddOnAmenityBinding.iconMinus.setOnClickListener {
                    adapter.minusQuantity(position)
                }
            }

            // maxQuantity is set in onBindViewHolder just before this call, so the plus button is
            // disabled exactly when the count reaches it.
            if (item.quantitySelected == item.maxQuantity) {
                itemAddOnAmenityBinding.iconPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_plus_disable
                    )
                )
                itemAddOnAmenityBinding.iconPlus.setOnClickListener(null)
            } else {
                itemAddOnAmenityBinding.iconPlus.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemAddOnAmenityBinding.root.context,
                        R.drawable.icon_plus_enable
                    )
                )
                itemAddOnAmenityBinding.iconPlus.setOnClickListener {
                    adapter.addQuantity(position)
                }
            }
        }
    }

    /**
     * With quantitySelected 2 and maxQuantity 3, the count becomes 3, the listener gets (position,
     * 3), and the rebind disables plus.
     */
    fun addQuantity(position: Int) {
        val item = dataList[position]
        if (item.quantitySelected < item.maxQuantity) {
            item.quantitySelected = item.quantitySelected + 1
            dataList[position] = item
            itemClickListener.invoke(position, item.quantitySelected)
            notifyItemChanged(position)
        }
    }

    /**
     * The lower bound checked here is 0, not minQuantity; a count of 0 stays unchanged and fires
     * no callback.
     */
    fun minusQuantity(position: Int) {
        val item = dataList[position]
        if (item.quantitySelected > 0) {
            item.quantitySelected = item.quantitySelected - 1
            dataList[position] = item
            itemClickListener.invoke(position, item.quantitySelected)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]

        // A positive amenityQuantity becomes the cap, for example 5 gives a maximum of 5; a null,
        // zero or negative value gives a cap of 1. addQuantity relies on this value, so a row must
        // be bound before its plus button can raise the count.
        if (item.amenityQuantity != null && (item.amenityQuantity ?: 0) > 0) {
            item.maxQuantity = item.amenityQuantity ?: 0
        } else {
            item.maxQuantity = 1
        }

        holder.bind(item, this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemAddonAmenityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
