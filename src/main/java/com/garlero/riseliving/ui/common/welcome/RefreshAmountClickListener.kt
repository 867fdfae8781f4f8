package com.garlero.riseliving.ui.common.welcome

import android.view.View
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment

/**
 * Refresh-amount row of PaymentFragment (classId 5): requests the due balance again.
 */
class RefreshAmountClickListener(private val receiver: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        (receiver as PaymentFragment).requestLatestDueBalance()
    }
}
