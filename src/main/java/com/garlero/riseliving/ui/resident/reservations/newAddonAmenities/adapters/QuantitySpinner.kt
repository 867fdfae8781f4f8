package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garlero.riseliving.R

class QuantitySpinner(
    val context: Context,
    private val listItemsTxt: ArrayList<Int>
) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Spinner adapter that shows each quantity in the list as plain text.
     */
    override fun getCount(): Int {
        return listItemsTxt.count()
    }

    override fun getItem(position: Int): Int {
        return listItemsTxt[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A ViewHolder keeps references to children views to avoid unnecessary calls
        // to findViewById() on each row.
        val holder: ItemRowHolder

        val view: View

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the view supplied by ListView is null.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_spinner_layout, parent, false)

            // Creates a ViewHolder and stores a reference to the label view
            holder = ItemRowHolder(view)

            // Bind the data efficiently with the holder.
            view.tag = holder
        } else {
            // Get the ViewHolder back to get fast access to the label.
            view = convertView
            // Assumes every recycled view was inflated here and carries an ItemRowHolder tag.
            holder = convertView.tag as ItemRowHolder
        }

        // The label shows the quantity at this position.
        holder.label.text = listItemsTxt[position].toString()

        return view
    }

    class ItemRowHolder(row: View?) {
        /**
         * A null row, or a layout without txtDropDownLabel, makes this cast throw.
         */
        val label: TextView = row?.findViewById(R.id.txtDropDownLabel) as TextView

    }
}
