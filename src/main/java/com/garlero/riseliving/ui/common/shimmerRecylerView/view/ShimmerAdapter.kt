/*
 * Binds a list of ShimmerData entries to rows, each inflated from ItemShimmerLayoutBinding and
 * showing a shimmer mask over userLayout. updateParams replaces the whole list and redraws, and
 * the list size is the item count. onBindViewHolder configures a holder's shimmer view once, on
 * its first bind, then only restarts and shows the mask. Row clicks report the row's position to
 * the optional listener.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.garlero.riseliving.databinding.ItemShimmerLayoutBinding
import com.garlero.riseliving.ui.common.shimmerRecylerView.interfaces.ShimmerItemOnClickListener
import com.garlero.riseliving.ui.common.shimmerRecylerView.model.ShimmerData

class ShimmerAdapter(
    @LayoutRes private val userLayout: Int,
    private val onItemClickListener: ShimmerItemOnClickListener? = null,
    isHorizontalItems: Boolean = false,
) : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

    /**
     * Backing data, cleared and refilled only by updateParams.
     */
    private val shimmerList = ArrayList<ShimmerData>()

    override fun getItemCount(): Int {
        return shimmerList.size
    }

    class ShimmerViewHolder(val binding: ItemShimmerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Swaps in a copy of the given entries and redraws every row; an empty list leaves no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateParams(params: List<ShimmerData>) {
        shimmerList.clear()
        shimmerList.addAll(params)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        val shimmerData = shimmerList[position]
        val shimmerMain = holder.binding.itemShimmerMain
        // A layout of -1 means the item has not been configured yet
        if (shimmerMain.layout != -1) {
            // A recycled holder only restarts its animation, and this item's ShimmerData is not
            // reapplied, so the holder keeps the settings of the first item bound to it.
            shimmerMain.startShimmer()
        } else {
            shimmerMain.layout = userLayout
            val shimmer = shimmerData.shimmer
            // A ready-made Shimmer in the data takes priority; otherwise one is built from the
            // entry's color, alpha and drop-off fields.
            if (shimmer != null) {
                shimmerMain.shimmer = shimmer
            } else {
                shimmerMain.shimmer = Shimmer.ColorHighlightBuilder()
                    .setBaseColor(shimmerData.baseColor)
                    .setBaseAlpha(shimmerData.baseAlpha)
                    .setHighlightColor(shimmerData.highlightColor)
                    .setHighlightAlpha(shimmerData.highlightAlpha)
                    .setDropoff(shimmerData.dropOff)
                    .build()
            }
            shimmerMain.setRadius(shimmerData.radius)
            shimmerMain.setDrawable(shimmerData.drawable)
            shimmerMain.shimmerEnable = shimmerData.shimmerEnable
            shimmerMain.defaultChildVisible = shimmerData.defaultChildVisible
        }
        // Reached from both branches, so every bind shows the mask.
        shimmerMain.showShimmerMask()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val binding =
            ItemShimmerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ShimmerViewHolder(binding)
        // Set once per holder, so the position is read at click time rather than fixed at
        // creation.
        viewHolder.binding.root.setOnClickListener {
            val position = viewHolder.adapterPosition
            // Skips clicks while the holder has no adapter position, such as after its item is
            // removed.
            if (position != RecyclerView.NO_POSITION)
                onItemClickListener?.onItemClicked(position)
        }
        return viewHolder
    }
}
