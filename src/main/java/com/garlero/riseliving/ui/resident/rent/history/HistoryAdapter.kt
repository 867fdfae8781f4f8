/*
 * Turns each transaction history item into one row of text: payment method, payment date,
 * description, transaction number, amount paid, processing fee and a localized, colored status.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its views once and saves the
 * status text's starting colors. onBindViewHolder reads data[position] and fills those views in a
 * fixed order. Before setting the status color it restores the saved colors, and it hides the
 * error panel, showing it again only when the item carries a gateway error. Amount conversions and
 * color parsing run inside try blocks, so one bad value does not stop the rest of the row from
 * binding.
 */
package com.garlero.riseliving.ui.resident.rent.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible

/**
 * data is read on every count and bind, so assigning a new list takes effect on the next pass;
 * this class sends no change notification itself.
 */
class HistoryAdapter(
    var data: List<TransactionHistoryItem>,
    val context: Context
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
    
    override fun getItemCount(): Int = data.size
    
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        
        // Only the exact strings "card" and "bank_account" get a label; any other value, including
        // null, clears the label so a recycled row shows no earlier method.
        when (item.sourceType) {
            "card" -> {
               holder.tvPaymentBy?.let {
                   it.text = context.getString(R.string.common_card)
               }
            }
            "bank_account" -> {
                holder.tvPaymentBy?.let {
                    it.text = context.getString(R.string.payments_bank)
                }
            }
            else -> holder.tvPaymentBy?.text = null
        }

        // The input pattern treats the trailing Z as a literal character, and the output is an
        // abbreviated month, the day and the year; a null created value leaves the date text
        // untouched.
        item.created?.let {
            holder.tvPaymentDate?.text =
                TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it)
        }

        // The text comes from the item's notes through BaseUtil.getPaymentDescription.
        holder.tvDescription?.text = BaseUtil.getPaymentDescription(context, item.notes)
        
        holder.tvTransaction?.text = item.transactionNo
        
        try {
            // The paid amount goes through Float before Double, so it keeps only float precision;
            // a conversion failure is caught and the price is not set.
            holder.tvPrice?.text = item.totalPaidAmount?.toFloat()?.toDouble()?.let { "$" + MathUtil.roundAndShowDouble(it, 2) }
        } catch (e: Exception) {
        }
        
        // Clearing first means an item missing either amount shows an empty fee rather than a
        // stale one.
        holder.tvProcessingFee?.text = ""
        item.totalPaidAmount?.let {
            item.chargeAmount?.let { chargeAmount ->
                try {
                    // The processing fee is total paid minus charge, rounded to two places. For
                    // example, 105.50 - 100.00 = 5.50. A value that fails to convert leaves the
                    // fee text empty.
                    holder.tvProcessingFee?.text = "$" + MathUtil.roundAndShowDouble((it.toFloat() - chargeAmount.toFloat()).toDouble(), 2)
                } catch (e: Exception) {
                }
            }
        }
        
        holder.llErrorDescription?.gone()

        // Known server status strings map to localized labels, unknown ones are shown as sent, and
        // a null status sets the text to null.
        holder.tvStatus?.text = item.transactionStatusData?.status?.let {
            when (it) {
                "Completed" -> context.resources.getString(R.string.common_completed)
                "Pending" -> context.resources.getString(R.string.common_pending)
                "Failed" -> context.resources.getString(R.string.common_failed)
                "Disputed" -> context.resources.getString(R.string.payment_disputed)
                "Refunded" -> context.resources.getString(R.string.payment_refunded)
                "Refund Pending" -> context.resources.getString(R.string.payment_refund_pending)
                "Refund Failed" -> context.resources.getString(R.string.payment_refund_failed)
                "Dispute Initiated" -> context.resources.getString(R.string.payment_dispute_initiated)
                "Dispute Won" -> context.resources.getString(R.string.payment_dispute_won)
                "Dispute Lost" -> context.resources.getString(R.string.payment_dispute_lost)
                "Dispute Warning Closed" -> context.resources.getString(R.string.payment_dispute_warning_closed)
                else -> it
            }
        }

        // Color.parseColor throws IllegalArgumentException for a code it cannot parse. Catching it
        // lets the bind carry on with the default text color.
        holder.defaultStatusColors?.let { holder.tvStatus?.setTextColor(it) }
        try {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; a null colour code
            // keeps the restored default colors.
            item.transactionStatusData?.colourCode?.let { colourCode ->
                holder.tvStatus?.setTextColor(
                    ColorStateList.valueOf(
                    Color.parseColor(colourCode))
                )
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        
        // Only a non-null gateway error fills the error text and reveals the panel hidden earlier
        // in this bind.
        item.gatewayError?.let { error ->
            holder.tvDescriptionError?.text = error
            holder.llErrorDescription?.visible()
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row layout is inflated through the project's inflate extension on the parent.
        return ViewHolder(parent.inflate(R.layout.item_history_payment_2, false))
    }
    
    
    /**
     * Each view is found once per holder; the as? casts give null when an id is missing or has
     * another type, which is why every use is null-safe.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        /**
         * These colors are read when the holder is built, before any bind changes them, so every
         * later bind can restore them.
         */
        val defaultStatusColors: ColorStateList? = tvStatus?.textColors
        var tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        var tvDescriptionError: TextView? = itemView.findViewById<View>(R.id.tvDescriptionError) as? TextView
        var tvPrice: TextView? = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        var llErrorDescription: LinearLayout? = itemView.findViewById<View>(R.id.llErrorDescription) as? LinearLayout
        var tvTransaction: TextView? = itemView.findViewById<View>(R.id.tvTransaction) as? TextView
        var tvProcessingFee: TextView? = itemView.findViewById<View>(R.id.tvProcessingFee) as? TextView
        var tvPaymentBy: TextView? = itemView.findViewById<View>(R.id.tvPaymentBy) as? TextView
        var tvPaymentDate: TextView? = itemView.findViewById<View>(R.id.tvPaymentDate) as? TextView
    }
}
