/*
 * RecyclerView adapter that shows a RealmList of Labor rows through ItemLaborBinding and reports
 * long presses to the caller along with the row's position. Item count and binding read data
 * directly, so they follow whatever the list holds at that moment.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemLaborBinding
import com.garlero.riseliving.models.common.workorders.Labor

import io.realm.RealmList

class LaborsAdapter(
    val context: Context?,
    val data: RealmList<Labor>,
    private val clickListener: (View, Int) -> Boolean,
) :
    RecyclerView.Adapter<LaborsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note: Labor? = data[position]
        note?.let { holder.bind(item = it) }
        // The callback's Boolean is returned as the long-click result, where true consumes the
        // press. The position is captured at bind time.
        holder.itemView.setOnLongClickListener {
            clickListener(holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemLaborBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemLaborBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Labor) {
            with(binding) {
                laborItem = item
                // Applies laborItem to the views right away, so the row shows its text before it
                // is laid out.
                executePendingBindings()
            }
        }
    }
}
