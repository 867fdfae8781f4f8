/*
 * Binds a list of Guest entries that failed validation into item_invalid_guest rows. Each row
 * shows the name, phone, email and the guest's message, plus delete and edit icons.
 * onCreateViewHolder inflates a row, ViewHolder looks up its views once, and onBindViewHolder
 * fills them from data[position]. Icon clicks go to the optional delete or edit listener with the
 * holder's current position, and that listener decides what happens next.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.inflate
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.Guest

/**
 * getItemCount and onBindViewHolder read data directly, so assigning a new list does not redraw
 * rows unless the adapter is notified.
 */
class InvalidGuestsAdapter(var data: List<Guest>, val context: Context) :
    RecyclerView.Adapter<InvalidGuestsAdapter.ViewHolder>() {

    @JvmField
    var onDeleteClickListener: OnDeleteClickListener? = null
    @JvmField
    var onEditClickListener: OnEditClickListener? = null

    interface OnDeleteClickListener {
        fun onDeleteClick(position: Int)
    }

    interface OnEditClickListener {
        fun onEditClick(position: Int)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Sets the callback notified when the delete icon of a guest is clicked
     * */
    fun setOnDeleteListener(
        onDeleteClickListener: OnDeleteClickListener
    ) {
        this.onDeleteClickListener = onDeleteClickListener
    }


    /**
     * Sets the callback notified when the edit icon of a guest is clicked
     * */
    fun setOnEditClickListener(
        onEditClickListener: OnEditClickListener
    ) {
        this.onEditClickListener = onEditClickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { floorPlan ->
            holder.tvFirstName?.text = floorPlan.firstname
            // A null last name clears the field, so no text from an earlier bind remains.
            holder.tvLastName?.text = floorPlan.lastname
            // A null or empty phone number shows the not-entered text, which also overwrites any
            // number left from a recycled row; email below follows the same rule.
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
            holder.tvPassValid?.text = floorPlan.message
            // The position is read when the click happens rather than captured at bind time, so it
            // tracks rows that have moved. It can be RecyclerView.NO_POSITION (-1) while updates
            // are pending.
            holder.ivPassDelete?.setOnClickListener {
                onDeleteClickListener?.onDeleteClick(position = holder.adapterPosition)
            }
            holder.ivPassEdit?.setOnClickListener {
                onEditClickListener?.onEditClick(position = holder.adapterPosition)
            }

            // The visitor string is inserted into the phone number format resource.
            holder.phoneNumberLabel?.text = String.format(
                context.getString(R.string.common_resident_phone_number),context.resources.getString(R.string.visitor))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_invalid_guest))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup runs once per holder. A missing id or a view of another type gives null, and
         * binding then skips that field through the safe calls.
         */
        val tvFirstName: TextView? = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName: TextView? = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber: TextView? = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail: TextView? = itemView.findViewById<View>(R.id.tvEmail) as? TextView
        val tvPassValid: TextView? = itemView.findViewById<View>(R.id.tvPassValid) as? TextView
        val ivPassDelete: ImageView? = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        val ivPassEdit: ImageView? = itemView.findViewById<View>(R.id.ivEdit) as? ImageView
        val phoneNumberLabel: TextView? = itemView.findViewById<View>(R.id.phoneNumberLabel) as? TextView
    }
}
