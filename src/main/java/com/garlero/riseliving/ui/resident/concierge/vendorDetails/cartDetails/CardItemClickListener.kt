/*
 * A tapped card becomes the only selected one and the card list redraws. The cart then asks for
 * the total again with the interface defaults, so with no Plaid verification fee, and marks a
 * payment source as chosen.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport

/** Chooses the tapped card to pay with; the total is recalculated with its fees. */
class CardItemClickListener(private val controller: PaymentController) : RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        with(controller) {
            cartList.forEachIndexed { index, card -> card.isSelected = index == position }
            adapterCards?.notifyDataSetChanged()
            view?.calculateCostWithAmountFees()
            view?.paymentCardAccountSelected(true)
        }
    }
}
