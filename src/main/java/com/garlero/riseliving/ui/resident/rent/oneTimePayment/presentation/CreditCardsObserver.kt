/*
 * Sets up the card list the same way as the bank account list. Every emission replaces
 * cardsPaymentAdapter with a new adapter over the emitted items and attaches it to rvCreditCards
 * with a fresh vertical layout manager.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class CreditCardsObserver(
    private val activity: SpecifyAmountActivity
) : (Any?) -> Unit {

    override fun invoke(cards: Any?) {
        // A null or non-list value makes this cast throw.
        cards as MutableList<CardItemUIState>
        activity.cardsPaymentAdapter = CardPaymentAdapter(cards, activity)
        activity.binding.rvCreditCards.adapter = activity.cardsPaymentAdapter
        val layoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity.binding.rvCreditCards.layoutManager = layoutManager
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so it
        // can skip a full relayout.
        activity.binding.rvCreditCards.setHasFixedSize(true)
        activity.binding.rvCreditCards.isNestedScrollingEnabled = false
    }
}
