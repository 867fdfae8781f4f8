/*
 * Shows the resident's bank accounts as a selectable list for a one-time rent payment. Each row
 * displays one BankAccountItemUIState's account number and tints its background according to
 * isSelected. A tap calls back into that same state object with the row's position. Selection
 * handling therefore lives with the owner of the states, which must also redraw the list after it
 * changes data.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemBankAccountPaymentBinding
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState

/**
 * data is a plain var, so assigning a new list does not refresh the rows by itself; the caller
 * must also notify the adapter.
 */
class BankAccountPaymentAdapter(
    var data: List<BankAccountItemUIState>,
    val context: Context
) :
    RecyclerView.Adapter<BankAccountPaymentAdapter.BankAccountPaymentViewHolder>() {

    // The screen also passes its add/manage flags, which rows do not use.
    constructor(context: Context, data: List<BankAccountItemUIState>, vararg flags: Boolean) : this(data, context)

    override fun onBindViewHolder(holder: BankAccountPaymentViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BankAccountPaymentViewHolder {
        val binding: ItemBankAccountPaymentBinding = ItemBankAccountPaymentBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return BankAccountPaymentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Declared inner so that bind can use the adapter's context to look up colours.
     */
    inner class BankAccountPaymentViewHolder(val binding: ItemBankAccountPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, uiState: BankAccountItemUIState) {
            binding.tvAccountNumber.text = uiState.bankAccountNumber

            // The row's background is set on both branches, so a recycled row never keeps the
            // highlight of an item it showed earlier.
            if (uiState.isSelected) {
                binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.searchViewBackground
                    )
                )
            } else if (!uiState.isSelected) {
                binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.defaultThemeColor
                    )
                )
            }

            // bindingAdapterPosition is read when the tap happens, not when the row is bound, so
            // it follows later moves; it is RecyclerView.NO_POSITION (-1) if the row has since
            // been removed.
            binding.layout.setOnClickListener { uiState.setBankAccountForPayment(bindingAdapterPosition) }
        }
    }
}
