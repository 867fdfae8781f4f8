/*
 * Opens AutoPaymentActivity from PaymentFragment when the button is tapped.
 */
package com.garlero.riseliving.ui.common.welcome

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment

/**
 * Auto payment button of PaymentFragment (classId 4): opens the auto-payment settings screen.
 */
class AutoPaymentClickListener(private val receiver: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The receiver must be a PaymentFragment, or the cast throws. requireContext throws if the
        // fragment is detached.
        val fragment = receiver as PaymentFragment
        fragment.startActivity(Intent(fragment.requireContext(), AutoPaymentActivity::class.java))
    }
}
