/*
 * Shows a flat list of SollarixRoom entries in a RecyclerView, where each entry is either a room
 * header or a device row depending on its isRoomHeader flag. getItemViewType turns that flag into
 * one of two constants. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back using the same check. Device rows get the shared view model and their
 * adapter position through data binding, while header rows get only the item.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemSollarixDeviceListBinding
import com.garlero.riseliving.databinding.ItemSollarixRoomHeaderBinding
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel

class SmartHomeRoomAdapter(private val screenWidth: Int?,
                           private val smartHomeList: ArrayList<SollarixRoom>,
                           private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Header rows use 1 and device rows use 2; onCreateViewHolder builds a header holder for
         * any value other than 2.
         */
        const val viewTypeRoomHeader = 1
        const val viewTypeSmartDeviceList = 2
    }

    override fun getItemCount(): Int {
        return smartHomeList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (smartHomeList[position].isRoomHeader) {
            viewTypeRoomHeader
        } else {
            viewTypeSmartDeviceList
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val smartHomeDeviceItem = smartHomeList[position]
        // The view type is recomputed from the same item so the cast matches the holder created
        // for it; a mismatch would throw ClassCastException.
        if (getItemViewType(position) == viewTypeSmartDeviceList) {
            (holder as ViewHolder).bind(smartHomeDeviceItem)
        } else {
            (holder as ViewHolderRoomHeaderItem).bind(smartHomeDeviceItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeSmartDeviceList) {
            ViewHolder(
                ItemSollarixDeviceListBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                screenWidth,
                sollarixSmartHomeViewModel
            )
        } else{
            ViewHolderRoomHeaderItem(
                ItemSollarixRoomHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class ViewHolder(
        private val listItemSollarixDeviceListBinding: ItemSollarixDeviceListBinding,
        screenWidth: Int?,
        private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel
    ) : RecyclerView.ViewHolder(listItemSollarixDeviceListBinding.root) {

        init {
            // When screenWidth is null, the width from the inflated layout is kept; otherwise each
            // device row is set to that width once at creation, not on every bind.
            screenWidth?.let {
                listItemSollarixDeviceListBinding.root.layoutParams.width = it
            }
        }

        fun bind(sollarixRoomItem: SollarixRoom) {
            listItemSollarixDeviceListBinding.sollarixRoomItem = sollarixRoomItem
            listItemSollarixDeviceListBinding.sollarixViewModel = sollarixSmartHomeViewModel
            // Hands the layout the row's adapter position as read at bind time, alongside the item
            // and the view model.
            listItemSollarixDeviceListBinding.position = adapterPosition
            // Applies the new variables right away, so a recycled row does not briefly show the
            // previous item's data.
            listItemSollarixDeviceListBinding.executePendingBindings()
        }
    }

    class ViewHolderRoomHeaderItem(
        val binding: ItemSollarixRoomHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sollarixRoomItem: SollarixRoom) {
            binding.sollarixRoomItem = sollarixRoomItem
            binding.executePendingBindings()
        }
    }
}
