/*
 * Shows a list of BankAccounts as rows, each with the account number behind eight asterisks, a
 * background colour chosen by its isSelected flag, and divider lines that depend on where the row
 * falls in the list. onCreateViewHolder inflates the row layout into a ViewHolder that looks up
 * its views once. onBindViewHolder then fills those views for each position from data.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.visible

class BankAccountsAutoPaymentsAdapter(var data: List<BankAccounts>, val context: Context) : RecyclerView.Adapter<BankAccountsAutoPaymentsAdapter.ViewHolder>(){

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Each lookup casts with as?, so a view missing from the layout or of another type
             * leaves the field null, and the bind step skips it.
             */
            val tvAccountNumber: TextView? = itemView.findViewById<View>(R.id.tvAccountNumber) as? TextView
            val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
            var ivBottomDivider: View? = itemView.findViewById<View>(R.id.ivBottomDivider) as? View
            var ivTopDivider: View? = itemView.findViewById<View>(R.id.ivTopDivider) as? View
            var divider: View? = itemView.findViewById<View>(R.id.divider) as? View
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The local name shadows the list, so the list size is read below through this.data.
            val data = data[position]
            holder.tvAccountNumber?.text = "********" + data.accountNumber

            if (data.isSelected){
                holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.searchViewBackground))
            } else if (!data.isSelected) {
                holder.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultThemeColor))
            }

            // Reset all three dividers first, since a recycled holder keeps whatever the last bind
            // set.
            holder.ivTopDivider?.invisible()
            holder.ivBottomDivider?.invisible()
            holder.divider?.visible()

            if (position == 0) {
                holder.ivTopDivider?.visible()
            } else if (position == this.data.size - 1) {
                holder.ivBottomDivider?.visible()
                holder.divider?.gone()
            }

            // With one item, position 0 takes the first branch above and never reaches the
            // last-row case, so that case is repeated here; the single row ends up showing both
            // the top and bottom dividers.
            if (this.data.size == 1) {
                holder.ivBottomDivider?.visible()
                holder.divider?.gone()
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_bank_accounts_auto_payments, false))
        }
    }
