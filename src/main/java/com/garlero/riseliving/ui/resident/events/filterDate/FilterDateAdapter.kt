/*
 * Shows a list of filter items as selectable chips, styled by which of three modes the adapter was
 * built for: "PACKAGE_CARRIER", "PACKAGE_LOCATION" or "WORK_ORDER", or any other value for the
 * date style. The mode is fixed per adapter, so each holder's margins are set once when it is
 * created. Each bind then restyles the row from the item's isSelected flag. In the chip modes, a
 * tap on the chip reports its row position to the optional clickListener.
 */
package com.garlero.riseliving.ui.resident.events.filterDate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible

class FilterDateAdapter(
    val data: ArrayList<FilterDateItem>,
    val context: Context,
    private val filterAdapterType: String,
    private val clickListener: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<FilterDateAdapter.ViewHolder>() {

    /**
     * Each view is looked up with a safe cast, so a missing id gives null, and every later use
     * goes through the ?. operator.
     */
    class ViewHolder(context: Context, itemView: View, filterAdapterType: String) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView? = itemView.findViewById<View>(R.id.tvName) as? TextView
        val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
        val ivArrow: ImageView? = itemView.findViewById<View>(R.id.ivArrow) as? ImageView
        val tvFilter: TextView? = itemView.findViewById<View>(R.id.tvWoFilter) as? TextView

        init {
            // Only the two package modes get these margins. Work-order and date rows keep the
            // layout's own spacing.
            if (filterAdapterType == "PACKAGE_CARRIER" || filterAdapterType == "PACKAGE_LOCATION") {
                layout?.setMargins(
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_5dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_12dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
                )
            }
        }
    }

    /**
     * viewType is ignored, because every mode uses the same row layout and differs only in which
     * views are shown and how they are coloured.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(context, parent.inflate(R.layout.item_filter_events, false), filterAdapterType)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        when {
            filterAdapterType == "PACKAGE_CARRIER" -> {
                holder.apply {
                    tvFilter?.text = item.name
                    tvName?.gone()
                    ivArrow?.gone()
                    tvFilter?.visible()
                    // A selected carrier chip takes its colour from the item itself, which
                    // defaults to R.color.material_drawer_divider in FilterDateItem, so each
                    // carrier can have its own tint.
                    if (item.isSelected) {
                        tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        changeCarrierBackground(tvFilter, item.backgroundColor)
                    } else {
                        changeCarrierBackground(tvFilter, R.color.inactiveTabColor)
                        tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
                    }
                    // The click handler on tvFilter is set only when a listener was passed in.
                    // Without one, this bind attaches no handler.
                    clickListener?.apply {
                        tvFilter?.setOnClickListener {
                            // Passes the position captured at bind time, which indexes into data.
                            this(position)
                        }
                    }
                }
            }
            filterAdapterType == "PACKAGE_LOCATION" || filterAdapterType == "WORK_ORDER" -> {
                holder.apply {
                    tvFilter?.text = item.name
                    tvName?.gone()
                    ivArrow?.gone()
                    tvFilter?.visible()
                    if (item.isSelected) {
                        // Here the two modes differ only in their selected colours. Unselected
                        // chips in both share the inactive colours below.
                        if (filterAdapterType == "WORK_ORDER") {
                            changeCarrierBackground(tvFilter, R.color.secondarySelectedColor)
                            tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.themeBackgroundColor))
                        } else {
                            changeCarrierBackground(tvFilter, R.color.dark_sky_blue)
                            tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                    } else {
                        changeCarrierBackground(tvFilter, R.color.inactiveTabColor)
                        tvFilter?.setTextColor(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
                    }
                    clickListener?.apply {
                        tvFilter?.setOnClickListener {
                            this(position)
                        }
                    }
                }
            }
            else -> {
                holder.apply {
                    tvName?.text = item.name
                    if (item.isSelected) {
                        // Date rows show selection by swapping the whole drawable rather than
                        // tinting it.
                        tvName?.background = ContextCompat.getDrawable(context, R.drawable.button_filter_day_selected)
                    } else {
                        tvName?.background = ContextCompat.getDrawable(context, R.drawable.button_filter_day)
                    }
                    // Empty listener: the row is clickable but does nothing here
                    layout?.setOnClickListener {
                    }
                    // The arrow appears only on the row whose name matches the localized "choose
                    // date" string. This means the match depends on the current locale's text.
                    if (item.name == context.resources.getString(R.string.common_choose_date)) {
                        ivArrow?.visible()
                    } else {
                        ivArrow?.gone()
                    }
                }
            }
        }
    }

    /**
     * Recolours the view's existing shape background in place, so it expects that background to be
     * a GradientDrawable.
     */
    fun changeCarrierBackground(view: TextView?, @ColorRes color: Int) {
        val bgShape = view?.background as GradientDrawable
        // mutate() gives this view its own drawable state, so setColor does not recolour other
        // chips that were loaded from the same resource.
        bgShape.mutate()
        bgShape.setColor(ContextCompat.getColor(context, color))
    }
}
