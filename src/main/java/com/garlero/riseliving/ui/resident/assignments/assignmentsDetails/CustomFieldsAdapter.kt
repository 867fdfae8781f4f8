/*
 * Binds a nullable list of assignment custom fields to a RecyclerView, one row per field showing
 * its name and its value. ViewHolder looks up the two text views once per inflated row, and
 * onBindViewHolder fills them from the item at the bound position.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField

class CustomFieldsAdapter(
    val data: List<AssignmentCustomField>?,
    val context: Context
) : RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe cast leaves the field null if the row has no TextView with this id, and binding
         * then skips that text.
         */
        val tvName: TextView? = itemView.findViewById<View>(R.id.tvName) as? TextView
        val tvValue: TextView? = itemView.findViewById<View>(R.id.tvValue) as? TextView
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so a null list reaches no bind call.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data != null && data[position] != null) {
            val customFieldItem = data[position]
            holder.tvName?.text = customFieldItem.name
            holder.tvValue?.text = customFieldItem.value
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_custom_fields_assignments, false))
    }
}
