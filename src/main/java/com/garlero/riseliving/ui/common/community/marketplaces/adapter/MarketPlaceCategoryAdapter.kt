/*
 * Shows marketplace categories in a RecyclerView with a single row type, each row a data-bound
 * item layout. onCreateViewHolder inflates the binding, and onBindViewHolder gives the category at
 * that position to the holder. It also attaches a click handler that reports the row's index to
 * the shared OnItemClickListener, which then looks the item up in its own list.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemMarketPlaceCategoryBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult

class MarketPlaceCategoryAdapter(val context: Context,
                                 private val marketPlaceCategoryList: List<MarketPlaceCategoryResult>,
                                 private val clickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = marketPlaceCategoryList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemRes = marketPlaceCategoryList[position]
        val itemHolder = viewHolder as ViewHolder
        itemHolder.bind(itemRes)
        // bindingAdapterPosition is read when the click happens, not captured from position, so
        // the index stays current after inserts or removals. It can be RecyclerView.NO_POSITION
        // (-1) if the row was removed before the click.
        viewHolder.itemView.setOnClickListener{ clickListener.onClick(viewHolder.bindingAdapterPosition)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMarketPlaceCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMarketPlaceCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MarketPlaceCategoryResult) {
            with(binding) {
                marketPlaceCategoryItem = item
                // Applies the new item right away rather than on the next frame, so a recycled row
                // never briefly shows the previous category.
                executePendingBindings()
            }
        }
    }
}
