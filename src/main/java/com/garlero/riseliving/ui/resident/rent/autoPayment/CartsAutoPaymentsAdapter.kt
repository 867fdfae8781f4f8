/*
 * Shows a list of Card items as selectable rows, each with the card type and number, a logo picked
 * from the type, a background colour set by isSelected, and divider lines placed by list position.
 * onCreateViewHolder inflates the row layout into a ViewHolder that caches its views, and
 * onBindViewHolder fills them for each position. getItemCount reads the size of data on each call.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.utils.CreditCardsUtil
import com.garlero.riseliving.visible

class CartsAutoPaymentsAdapter(var data: List<Card>, val context: Context) : RecyclerView.Adapter<CartsAutoPaymentsAdapter.ViewHolder>(){

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Views are looked up once per holder; as? yields null for a missing or mismatched
             * view, and every use below goes through ?., so such a row skips that view.
             */
            val tvCartNumber: TextView? = itemView.findViewById<View>(R.id.tvCartNumber) as? TextView
            val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
            var ivBottomDivider: View? = itemView.findViewById<View>(R.id.ivBottomDivider) as? View
            var ivTopDivider: View? = itemView.findViewById<View>(R.id.ivTopDivider) as? View
            var divider: View? = itemView.findViewById<View>(R.id.divider) as? View
            var ivCardLogo: ImageView? = itemView.findViewById<View>(R.id.ivCardLogo) as? ImageView
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("RestrictedApi")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = data[position]

            // The type and number are joined with one space, and no masking is added here.
            holder.tvCartNumber?.text = data.type + " " + data.number

            if (data.isSelected){
                holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.searchViewBackground))
            } else if (!data.isSelected) {
                holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))
            }

            // Reset the dividers first, because a recycled holder still carries the visibility set
            // by its previous bind.
            holder.ivTopDivider?.invisible()
            holder.ivBottomDivider?.invisible()
            holder.divider?.visible()

            // Example with three cards: row 0 shows the top divider and the middle divider, row 1
            // only the middle divider, and row 2 the bottom divider with the middle divider gone.
            if (position == 0) {
                holder.ivTopDivider?.visible()
            } else if (position == this.data.size - 1) {
                holder.ivBottomDivider?.visible()
                holder.divider?.gone()
            }

            // A single card is both first and last, but the else-if above stops at the first-row
            // case, so the last-row settings are applied here.
            if (this.data.size == 1) {
                holder.ivBottomDivider?.visible()
                holder.divider?.gone()
            }

            // The logo resource is chosen from the card type alone, so rows with the same type
            // show the same image.
            holder.ivCardLogo?.setImageResource(CreditCardsUtil.getLogo(data.type))
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_carts_auto_payments, false))
        }
    }
