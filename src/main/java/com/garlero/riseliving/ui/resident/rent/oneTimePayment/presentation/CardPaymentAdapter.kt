/*
 * Shows saved payment cards as a selectable list for a one-time rent payment. Each row hands its
 * CardItemUIState to the data-binding layout and tints its background according to isSelected. It
 * also picks a logo drawable from cardLogoType through CreditCardsUtil. A tap calls back into that
 * same state with the row's position, leaving selection handling to whoever owns the states.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemCardsPaymentBinding
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.utils.CreditCardsUtil

/**
 * Replacing data needs a matching notify call from the caller before the visible rows change.
 */
class CardPaymentAdapter(
    var data: List<CardItemUIState>,
    val context: Context
) :
    RecyclerView.Adapter<CardPaymentAdapter.CardPaymentViewHolder>() {

    // The screen also passes its add/manage flags, which rows do not use.
    constructor(context: Context, data: List<CardItemUIState>, vararg flags: Boolean) : this(data, context)

    override fun onBindViewHolder(holder: CardPaymentViewHolder, position: Int) {
        holder.bind(position, data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardPaymentViewHolder {
        val binding: ItemCardsPaymentBinding = ItemCardsPaymentBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return CardPaymentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CardPaymentViewHolder(val binding: ItemCardsPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, uiState: CardItemUIState) {
            // Assigning the binding variable lets the layout's own expressions fill the row from
            // this state.
            binding.cardUiState = uiState

            // Both branches set a colour, so a recycled row never keeps the highlight of an item
            // it showed earlier.
            if (uiState.isSelected) {
                binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.searchViewBackground
                    )
                )
            } else if (!uiState.isSelected) {
                binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.defaultThemeColor
                    )
                )
            }

            // The logo is reset on every bind, so a recycled row shows the logo for its current
            // card type.
            binding.ivCardLogo.setImageResource(
                CreditCardsUtil.getLogo(uiState.cardLogoType)
            )
            // The position is read at tap time, so it tracks moves after binding; it is
            // NO_POSITION (-1) once the row has been removed from the adapter.
            binding.layout.setOnClickListener { uiState.setCardForPayment(bindingAdapterPosition) }
        }
    }
}
