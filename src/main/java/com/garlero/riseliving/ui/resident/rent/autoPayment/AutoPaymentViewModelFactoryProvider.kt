/*
 * Returns the activity's default view-model factory each time it is invoked, where a
 * factory-producing function is needed.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AutoPaymentViewModelFactoryProvider(private val autoPaymentActivity: ComponentActivity):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return autoPaymentActivity.defaultViewModelProviderFactory
    }

}
