package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

class ChargeListAdapter(var data: List<ChargeForUnitItem>, val context: Context) :
    RecyclerView.Adapter<ChargeListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_charge_payment, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The price is the remaining balance and is shown only when both amount and paidAmount are
        // present.
        holder.tvPrice?.text = ""
        item.amount?.let {amount ->
            item.paidAmount?.let {paidAmount ->
                try {
                    // Example: amount 100 and paidAmount 40.5 give 59.5, rounded to 2 places and
                    // prefixed with the dollar string. Any exception is swallowed and the text is
                    // left empty.
                    holder.tvPrice?.text = context.resources?.getString(
                        R.string.common_currency_dollar
                    ) + MathUtil.roundAndShowDouble(
                        amount.toFloat() - paidAmount.toFloat(),
                        2
                    )
                } catch (e: Exception) {
                    /*no op*/
                }
            }
        }

        holder.tvDate?.text = ""
        item.dueDate?.let {
            try{
                // The due date is shown in MMM d, yyyy form inside parentheses. If conversion
                // throws, the error is swallowed and the date text is left empty.
                holder.tvDate?.text = "(" + TimeUtil.convertFormatToFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "MMM d, yyyy",
                    it)+")"
            } catch (e: Exception) {
                /*no op*/
            }

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView? = null
        var tvPrice: TextView? = null

        init {
            tvDate = itemView.findViewById<View>(R.id.tvDate) as? TextView
            tvPrice = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        }
    }
}
