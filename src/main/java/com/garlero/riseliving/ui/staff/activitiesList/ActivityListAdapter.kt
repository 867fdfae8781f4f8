package com.garlero.riseliving.ui.staff.activitiesList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.utils.TimeUtil

/**
 * Rows of the activity log: title (with the unit for an incident), text and creation date. The
 * activity holds the same list and notifies after each change.
 */
class ActivityListAdapter(
    private val context: Context,
    private val list: ArrayList<ActivityItem>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ActivityListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_list, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.tvTitle.text = if (item.unitNumber.isNotEmpty()) "${item.title} (${item.unitNumber})" else item.title
        holder.tvContent.text = item.content
        holder.tvDate.text = if (item.created.isNotEmpty()) TimeUtil.getDateFromLists(item.created) else ""
        // The position is read at click time, so it stays right after rows move.
        holder.itemView.setOnClickListener { listener.onClick(holder.absoluteAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
    }
}
