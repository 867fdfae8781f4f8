/*
 * Shows FilterItem values as equal-width chips in a RecyclerView, and each chip's background
 * follows its isSelected flag. onAttachedToRecyclerView stores the RecyclerView, and binding then
 * splits its width evenly among all items. The adapter must therefore be attached before any bind.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate

class FilterDateAdapter(val data: ArrayList<FilterItem>, val context: Context) :
    RecyclerView.Adapter<FilterDateAdapter.ViewHolder>() {

    private lateinit var mRecyclerView: RecyclerView

    override fun getItemCount() = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.tvName?.text = item.value

        if (item.isSelected) {
            holder.tvName?.background =
                ContextCompat.getDrawable(context, R.drawable.button_filter_day_selected)
        } else {
            holder.tvName?.background =
                ContextCompat.getDrawable(context, R.drawable.button_filter_day)
        }

        // Integer division means a 1000 px list with 3 items gives 333 px each and leaves 1 px
        // unused. The width is 0 if the RecyclerView has not been laid out yet.
        val size = mRecyclerView.width / data.size

        holder.itemView.layoutParams.width = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_filter_fit_health_club, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById(R.id.tvName) as? TextView
        val layout = itemView.findViewById(R.id.layout) as? ConstraintLayout
    }
}
