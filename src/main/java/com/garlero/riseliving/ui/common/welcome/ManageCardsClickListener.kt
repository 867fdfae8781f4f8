package com.garlero.riseliving.ui.common.welcome

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment

/**
 * Manage cards button of PaymentFragment (classId 4): opens the saved cards list (not as a
 * choice).
 */
class ManageCardsClickListener(private val receiver: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = receiver as PaymentFragment
        fragment.startActivity(Intent(fragment.requireContext(), CardsListActivity::class.java))
    }
}
