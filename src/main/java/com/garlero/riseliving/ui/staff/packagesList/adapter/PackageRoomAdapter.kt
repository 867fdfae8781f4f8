/*
 * Lists package rooms by name, reusing the resident row layout but restyling each ViewHolder when
 * it is created: centered dark blue larger text, a thin black separator, and the checkmark hidden.
 * During binding the separator is hidden for the last row only, so lines appear between rows but
 * not after the final one.
 */
package com.garlero.riseliving.ui.staff.packagesList.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.visible

class PackageRoomAdapter(
    private val context: Context?,
    var data: List<PackageRoom>
) : RecyclerView.Adapter<PackageRoomAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val packageRoomData: PackageRoom = data[position]
        // Both branches set visibility because a recycled holder may still have the separator
        // hidden from when it showed the last item.
        if (position == data.size - 1) {
            holder.viewBottomSeparator?.let { it.gone() }
        } else {
            holder.viewBottomSeparator?.let { it.visible() }
        }
        holder.tvUserName?.text = packageRoomData.name.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            context,
            parent.inflate(R.layout.package_resident_item, false)
        )
    }

    /**
     * Styling runs once per holder in init rather than on every bind. It is skipped entirely when
     * context is null, leaving the layout's defaults.
     */
    class ViewHolder(context: Context?, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        val viewBottomSeparator: View? = itemView.findViewById(R.id.viewBottomSeperator)

        init {
            context?.let {
                tvUserName?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.dark_sky_blue
                    )
                )
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because that
                // returns a value already scaled to pixels.
                tvUserName?.setTextSize(0, it.resources.getDimension(R.dimen.dimen_20sp))
                tvUserName?.gravity = Gravity.CENTER
                viewBottomSeparator?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.black
                    )
                )
                // toInt truncates the pixel value, so 0.5dp gives 1 pixel at density 2 and 0
                // pixels at density 1.
                viewBottomSeparator?.layoutParams?.width =
                    it.resources.getDimension(R.dimen.dimen_0dp).toInt()
                viewBottomSeparator?.layoutParams?.height =
                    it.resources.getDimension(R.dimen.dimen_0_5dp).toInt()
                ivDone?.gone()
            }
        }
    }
}
