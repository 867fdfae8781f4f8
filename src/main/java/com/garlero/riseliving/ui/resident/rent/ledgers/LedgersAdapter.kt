/*
 * Shows ledger entries as rows with a date, a description and an amount placed in either the
 * payments or the charges column. onCreateViewHolder inflates an ItemLedgerBinding and gives the
 * holder the adapter's context, and onBindViewHolder hands data[position] to ViewHolder.bind. bind
 * clears the date and both amount columns before filling them, so a recycled row keeps none of its
 * earlier values.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemLedgerBinding
import com.garlero.riseliving.models.resident.payments.LedgersItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil

class LedgersAdapter(
    val context: Context,
    var data: List<LedgersItem>,
    val dbHelper: DBHelper
) : RecyclerView.Adapter<LedgersAdapter.ViewHolder>() {
    
    override fun getItemCount(): Int = data.size
    
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the row gets its layout params, with attachToRoot false because
        // RecyclerView adds the row itself.
        val binding = ItemLedgerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(context, binding)
    }

    class ViewHolder(val context: Context, val binding: ItemLedgerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called for every bind, this method overwrites all shown fields from the item alone,
         * starting with the date.
         */
        fun bind(item: LedgersItem) {
            binding.tvDate.text = ""

            item.date?.let {
                // This uses the timezone-aware converter, unlike the history rows, with the same
                // input and output patterns.
                binding.tvDate.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it)
            }

            binding.tvDescription.text = BaseUtil.getPaymentDescription(context, item.notes)

            // Each row fills one column and marks the other as not applicable. A type other than
            // payment or charge leaves both columns blank.
            binding.tvPayments.text = ""
            binding.tvCharges.text = ""
            // The type is matched exactly and case-sensitively, so "Payment" would fall through
            // and leave both columns blank.
            when(item.type){
                "payment" -> {
                    try {
                        item.amount?.let {
                            // The sign from showSign goes between the dollar sign and the
                            // two-place amount. A conversion failure is swallowed, leaving this
                            // column blank.
                            binding.tvPayments.text = "$" + MathUtil.showSign(it.toFloat()) + MathUtil.roundAndShowDouble(it.toFloat().toDouble(), 2)
                        }
                    } catch (e: Exception) {
                    }
                    // Set outside the try, so the charges column reads as not applicable even when
                    // the amount fails to convert.
                    binding.tvCharges.text = context.getString(R.string.common_na)
                }

                "charge" -> {
                    try {
                        item.amount?.let {
                            // Charges use the same sign and two-place format as payments, and a
                            // failure leaves this column blank.
                            binding.tvCharges.text = "$" + MathUtil.showSign(it.toFloat()) + MathUtil.roundAndShowDouble(it.toFloat().toDouble(), 2)
                        }
                    } catch (e: Exception) {
                    }
                    // Set after the try, so the payments column is marked not applicable in every
                    // charge row.
                    binding.tvPayments.text = context.getString(R.string.common_na)
                }
            }
        }
    }
}
