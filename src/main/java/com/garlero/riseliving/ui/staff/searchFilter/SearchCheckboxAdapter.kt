/*
 * Shows a list of CheckBoxItem rows, each with a title and a tick icon. The checked state lives in
 * the items themselves, not in the views. A tap flips the item's isChecked in the shared list and
 * rebinds every row, so the icon and title colour are always redrawn from the data.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class SearchCheckboxAdapter(val data: List<CheckBoxItem>, val context: Context?) :
    RecyclerView.Adapter<SearchCheckboxAdapter.ViewHolder>() {
    override fun getItemCount() = data.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.ivDone?.gone()
        holder.tvTitle?.text = item.name
        if (item.isChecked) {
            holder.ivDone?.visible()
            context?.let { holder.tvTitle?.setTextColor(ContextCompat.getColor(it, R.color.textColorSecondary)) }
        } else {
            // Unchecked rows use invisible rather than gone, so the icon keeps its space and
            // titles stay aligned with checked rows.
            holder.ivDone?.invisible()
            context?.let { holder.tvTitle?.setTextColor(ContextCompat.getColor(it, R.color.inactiveTabTextColor)) }
        }
        // The listener mutates the caller's CheckBoxItem directly. notifyDataSetChanged then
        // rebinds all rows, not just this one.
        holder.rlMenuItem?.setOnClickListener {
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_search_checkbox, false))


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The as? casts give null when an id is missing or has another view type, which is why
        // every use goes through ?.
        var rlMenuItem: ConstraintLayout? = itemView.findViewById<View>(R.id.rlMenuItem) as? ConstraintLayout
        var ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
    }
}
