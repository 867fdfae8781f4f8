/*
 * Returns the activity's view-model store on each call, so view models are scoped to that
 * activity.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AutoPaymentViewModelStoreProvider(private val autoPaymentActivity: ComponentActivity):()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return autoPaymentActivity.viewModelStore
    }

}
