/*
 * Binds a list of Guest entries that passed validation into read-only item_valid_guest rows
 * showing the first and last name, phone number and email. These rows have no click handling. A
 * ViewHolder looks up its text views once when inflated, and onBindViewHolder only fills them from
 * data[position].
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.inflate
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.Guest

/**
 * Assigning a new data list does not redraw rows by itself, because getItemCount and
 * onBindViewHolder read the list on each call.
 */
class ValidGuestsAdapter(var data: List<Guest>, val context: Context) :
    RecyclerView.Adapter<ValidGuestsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { floorPlan ->
            holder.tvFirstName?.text = floorPlan.firstname
            // A null last name is shown as empty text.
            holder.tvLastName?.text = floorPlan.lastname ?: ""
            // A null or empty phone number or email falls back to the not-entered string, which
            // also replaces any value left from a recycled row.
            if (floorPlan.phoneNo.isNullOrEmpty().not()
            ) {
                holder.tvNumber?.text = floorPlan.phoneNo
            } else {
                holder.tvNumber?.text = context.getString(R.string.visitor_not_entered)
            }
            if (floorPlan.email.isNullOrEmpty().not()
            ) {
                holder.tvEmail?.text = floorPlan.email
            } else {
                holder.tvEmail?.text = context.getString(R.string.visitor_not_entered)
            }
            // The label is the phone number format resource with the visitor string inserted.
            holder.phoneNumberLabel?.text = String.format(
                context.getString(R.string.common_resident_phone_number),context.resources.getString(R.string.visitor))
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_valid_guest))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder. A missing id or mismatched type gives null, and
         * that field is skipped during binding.
         */
        val tvFirstName: TextView? = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName: TextView? = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber: TextView? = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail: TextView? = itemView.findViewById<View>(R.id.tvEmail) as? TextView
        val phoneNumberLabel: TextView? = itemView.findViewById<View>(R.id.phoneNumberLabel) as? TextView
    }
}
