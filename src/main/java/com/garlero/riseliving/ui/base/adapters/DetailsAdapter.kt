/*
 * Binds a list of Detail rows into item_detail_order_history views. Each row shows its title and
 * description. Payment-type rows also show an icon and replace the description with a localized
 * label. Link rows get a pressable background, an arrow and the detail's click listener. Because
 * RecyclerView reuses holders, every branch sets both the shown and the hidden state.
 */
package com.garlero.riseliving.ui.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.Detail
import com.garlero.riseliving.visible

class DetailsAdapter(
    var data: List<Detail>,
    val context: Context
) :
    RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = data[position]
        holder.tvTitle?.text = detail.title
        holder.tvDescription?.text = detail.description

        if (detail.isPaymentType) {
            holder.ivPaymentType?.visible()

            holder.tvDescription?.apply {
                // Example: a description of "bank_account" shows the bank icon and the
                // common_bank_account label. Any other value, including an empty one, shows the
                // card icon and the common_card label.
                if (detail.description == "bank_account") {
                    holder.ivPaymentType?.setImageResource(R.drawable.ic_bank_account)
                    text = this@DetailsAdapter.context.getString(R.string.common_bank_account)
                } else {
                    holder.ivPaymentType?.setImageResource(R.drawable.ic_credit_card)
                    text = this@DetailsAdapter.context.getString(R.string.common_card)
                }
            }
        } else {
            // Hiding the icon here undoes an icon left visible by a reused payment row.
            holder.ivPaymentType?.gone()
        }

        if (detail.isLink) {
            holder.mainLayout?.setBackgroundResource(R.drawable.white_rectangle_with_state)
            holder.ivArrow?.visible()
            holder.itemView.setOnClickListener(detail.onClickListener)
        } else {
            holder.mainLayout?.setBackgroundResource(R.color.lightBackground)
            holder.ivArrow?.gone()
            // Clearing the listener stops a reused link row's click from firing on a non-link row.
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_detail_order_history, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The as? cast yields null when the id is missing or the view has another type, so every
         * bind uses safe calls.
         */
        val mainLayout: ConstraintLayout? = itemView.findViewById<View>(R.id.mainLayout) as? ConstraintLayout
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val ivPaymentType: ImageView? = itemView.findViewById<View>(R.id.ivPaymentType) as? ImageView
        val ivArrow: ImageView? = itemView.findViewById<View>(R.id.ivArrow) as? ImageView
    }
}
