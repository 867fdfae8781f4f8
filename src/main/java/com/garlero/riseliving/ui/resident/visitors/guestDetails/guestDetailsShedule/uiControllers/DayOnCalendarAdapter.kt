/*
 * Feeds a list of Day entries to a grid-style AdapterView, drawing each entry as a text cell whose
 * background and text colour follow its state flag. Cells are inflated once and then reused
 * through a ViewHolder kept in the view's tag. Callers change the entries in place and call
 * notifyDataSetChanged to repaint.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R

import java.util.ArrayList

class DayOnCalendarAdapter(
    val context: Context,
    val list: ArrayList<Day>
) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Returns the position itself, not the Day, so code that needs the entry must read list
     * directly.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        val data = list[position]
        // A new cell is inflated and its views are cached in the tag. A recycled cell gets its
        // holder back from the tag, which works because every cell passes through the first branch
        // before it is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_day, null)
            holder = ViewHolder()
            holder.text = convertView.findViewById(R.id.tvText) as TextView
            holder.layout = convertView.findViewById(R.id.layout) as RelativeLayout
            convertView?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder.text?.text = data.name
        val state: Boolean = data.state

        // Both branches set the background and the colour, since a reused cell keeps whatever the
        // previous entry left on it.
        if (state) {
            holder.layout?.background =
                context.let { ContextCompat.getDrawable(it, R.drawable.week_day_item_selected_bg) }
            holder.text?.setTextColor(context.let {
                ContextCompat.getColor(
                    it,
                    R.color.textColorSecondary
                )
            })
        } else {
            holder.layout?.background =
                context.let { ContextCompat.getDrawable(it, R.drawable.week_day_item_bg) }
            holder.text?.setTextColor(context.let {
                ContextCompat.getColor(
                    it,
                    R.color.textHintColor
                )
            })
        }
        return convertView!!
    }

    internal class ViewHolder {
        var text: TextView? = null
        var layout: RelativeLayout? = null
    }
}
