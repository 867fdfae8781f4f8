/*
 * Binds a list of payment transactions to order-history rows. Each row shows a description, a date
 * formatted from the transaction's UTC timestamp, a bank-account or card icon and label, a
 * localized status, and a dollar total. The adapter reads `data` on every count and bind, so after
 * reassigning it RecyclerView must be notified before rows change.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

class TransactionsAdapter(var data: List<TransactionHistoryItem>, val context: Context) :
    RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = data[position]
        holder.tvTitle?.text = transaction.statementDescriptor
        // Chooses a 24-hour or 12-hour pattern from the device setting, so a 13:05 time reads
        // "13:05" or "01:05 PM".
        holder.tvDate?.text = if (DateFormat.is24HourFormat(context)) {
            TimeUtil.convertFormatToFormatWithUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMMM d, yyyy 'at' HH:mm",
                transaction.created
            )
        } else {
            TimeUtil.convertFormatToFormatWithUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMMM d, yyyy 'at' hh:mm a",
                transaction.created
            )
        }
        // Only the exact value "bank_account" gets the bank icon and label. Any other source type
        // shows as a card. The icon is set in both branches so a recycled row never keeps a stale
        // icon.
        holder.tvPaymentType?.text = if (transaction.sourceType.equals("bank_account")) {
            holder.ivPaymentType?.setImageResource(R.drawable.ic_bank_account)
            context.getString(R.string.common_bank_account)
        } else {
            holder.ivPaymentType?.setImageResource(R.drawable.ic_credit_card)
            context.getString(R.string.common_card)
        }
        // Any status other than "completed" or "pending" is shown as declined.
        holder.tvStatus?.text = when (transaction.transactionStatus) {
            "completed" -> context.getString(R.string.common_completed)
            "pending" -> context.getString(R.string.common_pending)
            else -> context.getString(R.string.common_declined)
        }
        // Cleared first because rows are recycled: without this, a transaction with no charge
        // amount would show the previous row's total.
        holder.tvTotal?.text = ""
        transaction.chargeAmount?.let {
            // The amount is converted to a float and rounded to two places for display after the
            // dollar sign.
            val amount = it.toFloat()
            holder.tvTotal?.text = "$" + MathUtil.roundAndShowDouble(amount, 2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_transaction_order_history, false))
    }

    /**
     * Each view is looked up once per holder. `as? TextView` or `as? ImageView` gives null when
     * the id is missing or the view has another type, which is why binding uses safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val tvPaymentType: TextView? = itemView.findViewById<View>(R.id.tvPaymentType) as? TextView
        val ivPaymentType: ImageView? = itemView.findViewById<View>(R.id.ivPaymentType) as? ImageView
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val tvTotal: TextView? = itemView.findViewById<View>(R.id.tvTotal) as? TextView

    }
}
