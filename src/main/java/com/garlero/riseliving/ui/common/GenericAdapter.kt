/*
 * A RecyclerView adapter that inflates one data-binding layout for every row and binds each row's
 * ListItemViewModel to the layout's listItemViewModel variable. Callers replace the whole list
 * with addItems or append to it with updateItems. On each bind the adapter stamps the item with
 * its holder's position and, if one is set, the shared click listener, so the layout can report
 * clicks by position.
 */
package com.garlero.riseliving.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.BR

open class GenericAdapter<T : ListItemViewModel>(@LayoutRes val layoutId: Int) :
    RecyclerView.Adapter<GenericAdapter.GenericViewHolder<T>>() {

    /**
     * Row count and binding both read this list.
     */
    val items: ArrayList<T> = ArrayList()
    val filteredItems: ArrayList<T> = ArrayList()

    var onListItemViewClickListener: OnListItemViewClickListener? = null

    fun addItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        filteredItems.clear()
        filteredItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(items: List<T>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        val model = items[position]
        // Rewritten on every bind, so the item carries the position of the holder currently
        // showing it.
        model.adapterPosition = holder.adapterPosition
        // A null listener leaves any listener already on the item unchanged.
        if (onListItemViewClickListener != null) {
            model.onListItemViewClickListener = onListItemViewClickListener
        }
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
        return GenericViewHolder(
            binding
        )
    }

    class GenericViewHolder<T : ListItemViewModel>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemViewModel: T) {
            binding.setVariable(BR.listItemViewModel, itemViewModel)
            binding.executePendingBindings()
        }
    }

    interface OnListItemViewClickListener {
        fun onClick(view: View, position: Int)
    }
}
