/*
 * Supplies a list-style view with one cell per Day, showing the day's name and styling the cell as
 * selected or unselected from its state flag. Each cell view is inflated once and reused through a
 * ViewHolder stored in the view's tag, so on recycled cells getView only sets the text and colors
 * again.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day

class WeeklyPickerAdapter(
    val context: Context,
    val list: ArrayList<Day>
): BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    /**
     * Returns the position itself rather than the Day, so callers that want the Day must read list
     * directly.
     */
    override fun getItem(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var view = view
        val day = list[position]
        // A null view means there is nothing to recycle, so item_day is inflated and its lookups
        // are cached in the tag; otherwise the cached holder is reused.
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_day, null)
            holder = ViewHolder()
            holder.text = view?.findViewById<View>(
                R.id.tvText
            ) as? TextView
            holder.layout = view?.findViewById(
                R.id.layout
            ) as RelativeLayout
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder.text?.text = day.name
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // styling of the day it showed before.
        if (day.state) {
            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background_selected)
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background)
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        return view
    }

    class ViewHolder {
        var text: TextView? = null
        var layout: RelativeLayout? = null
    }
}
