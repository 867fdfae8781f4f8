/*
 * Forwards each check change to the activity's enableMakePaymentButton, ignoring the new state so
 * the activity decides itself.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.widget.CompoundButton

internal class AutoPaymentActivityEnableListener(val target: AutoPaymentActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        target.enableMakePaymentButton()
    }
}
