/*
 * Shows valet requests in a RecyclerView, binding each ValetItem into a data-bound row. Taps on
 * unsigned rows are reported to the supplied listener by position. The adapter passes its context
 * and listener to every ViewHolder it creates. Each bind then sets the item on the binding, fills
 * the status heading and installs the click handler.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemValetResidentBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.valet.model.ValetItem

class ValetAdapter(
    val context: Context,
    val data: List<ValetItem>,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ViewHolder).bindItem(item, holder.adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemValetResidentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(context, onItemClickListener, binding)
    }

    class ViewHolder(
        val context: Context,
        val onItemClickListener: OnItemClickListener?,
        val binding: ItemValetResidentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: ValetItem, adapterPosition: Int) {
            binding.item = item
            // Applies the binding expressions right away, so a recycled row shows the new item's
            // values at once instead of on a later frame.
            binding.executePendingBindings()
            // Only the first request of each group shows its status heading above it
            // (ValetFragment sets isHeader and valetStatus).
            itemView.findViewById<TextView>(R.id.tvValetStatus).apply {
                text = item.valetStatus
                setVisible(item.isHeader)
            }
            // A new listener is set on every bind, replacing the one left from the row's previous
            // item.
            itemView.setOnClickListener {
                // Only unsigned requests can be opened
                if (item.isSigned == false) {
                    // A null isSigned fails this check, so rows with an unknown signed state are
                    // not clickable.
                    onItemClickListener?.onClick(adapterPosition)
                }
            }
        }
    }
}
