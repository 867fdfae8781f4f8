/*
 * Supplies view-model creation extras. It uses the producer's result when a producer is given and
 * otherwise falls back to the activity's default extras.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AutoPaymentViewModelCreationExtrasProvider(private val extrasProducer: (()-> CreationExtras)?,private val activity: ComponentActivity):()-> CreationExtras {
    override fun invoke(): CreationExtras {
        return  extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
