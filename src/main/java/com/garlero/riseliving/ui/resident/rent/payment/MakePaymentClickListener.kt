package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity

/**
 * Make payment button of PaymentFragment (classId 8): opens the amount screen for a rent payment
 * with the due total; request code 1 tells the fragment the payment finished.
 */
class MakePaymentClickListener(private val receiver: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = receiver as PaymentFragment
        val intent = Intent(fragment.requireContext(), SpecifyAmountActivity::class.java)
        intent.putExtra(PaymentFragment.TOTAL_AMOUNT, fragment.totalAmount)
        intent.putExtra("PAY_FROM", "rent")
        fragment.startActivityForResult(intent, 1)
    }
}
