/*
 * Shows associated properties in a RecyclerView, one row per item, with the property name and a
 * tick that is visible when isSelected is true. Taps are reported as positions to an optional
 * callback. The adapter only reads isSelected, so its owner changes the items and rebinds to move
 * the tick.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.setVisible

class PropertiesAdapter(
    val data: List<AssociatedProperty>,
    val clickListener: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<PropertiesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvUserName?.text = item.property?.name
        holder.ivDone?.setVisible(item.isSelected)
        if(clickListener != null){
            // Reads adapterPosition at tap time instead of capturing position, so the index stays
            // right after items shift. It can be NO_POSITION (-1) if the row was removed.
            holder.itemView.setOnClickListener {
                clickListener.invoke(holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_resident, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
    }
}
