/*
 * Supplies ViewModel creation extras from the given producer when one is passed, and falls back to
 * the activity's defaults otherwise.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // If the producer is null, the activity's default extras are used.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
