/*
 * Binds a list of AddBulkGuestData into item_bulk_guest rows, each with a SwipeRevealLayout that
 * uncovers edit and delete actions. Those actions report the row's bound position to a Listener
 * registered with setListener. Blank phone or email values show the visitor_not_entered string
 * instead. Every bind closes the swipe layout, so a recycled row never appears already open.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.utils.SwipeRevealLayout

class BulkGuestAdapter(var data: List<AddBulkGuestData>,  val context: Context) :RecyclerView.Adapter<BulkGuestAdapter.ViewHolder>(){

    var mListener: Listener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    fun setListener(listener: Listener){
        mListener = listener
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvFirstName?.text = item.firstname
        holder.tvLastName?.text = item.lastname
        // Null and empty both count as missing: a phoneNo of "" shows the placeholder text, not a
        // blank field.
        if(item.phoneNo != null && item.phoneNo!!.isNotEmpty()){
            holder.tvNumber?.text = item.phoneNo
        }else {
            holder.tvNumber?.text = context.getString(R.string.visitor_not_entered)
        }

        if(item.email != null && item.email!!.isNotEmpty()){
            holder.tvEmail?.text = item.email
        }else {
            holder.tvEmail?.text = context.getString(R.string.visitor_not_entered)
        }


        // Holders are reused, so a row swiped open for one guest would stay open for the next
        // guest bound to it without this call.
        holder.swipeLayout?.close(true)
        holder.tvEdit?.setOnClickListener {

            // Edit works only while the row is swiped open; it closes the row first and then
            // reports the position.
            if (holder.swipeLayout?.isOpened == true) {
                holder.swipeLayout!!.close(true)
                mListener?.onClickEdit(position)
            }

        }
        holder.tvDelete?.setOnClickListener {

            // Delete reports the position but leaves the row open; removing the item and
            // refreshing the list is up to the listener.
            if (holder.swipeLayout?.isOpened == true) {
                mListener?.onClickDelete(position)

            }

        }
        // The label comes from formatting common_resident_phone_number with the visitor string as
        // its argument.
        holder.phoneNumberLabel?.text = String.format(context.getString(R.string.common_resident_phone_number),context.resources.getString(R.string.visitor))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bulk_guest, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The as? casts give null when a view is missing or has another type, which is why every
         * holder field is nullable.
         */
        val tvFirstName:TextView? =  itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName :TextView? = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber :TextView? = itemView.findViewById<View>(R.id.tvNumber) as? TextView

        val tvEmail :TextView? = itemView.findViewById<View>(R.id.tvEmail) as? TextView

        val layout : CardView? = itemView.findViewById<View>(R.id.layout) as? CardView

        val tvEdit : TextView? = itemView.findViewById<View>(R.id.tvEditFirstName) as? TextView
        val tvDelete : TextView? = itemView.findViewById<View>(R.id.tvDelete) as? TextView
        val phoneNumberLabel : TextView? = itemView.findViewById<View>(R.id.phoneNumberLabel) as? TextView

        val swipeLayout: SwipeRevealLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeRevealLayout



    }

    interface Listener{
        abstract fun onClickDelete( position: Int)
        abstract fun onClickEdit( position: Int)
    }
}
