/*
 * Supplies CreationExtras for a ViewModel: the producer's result when a producer is set, otherwise
 * the activity's default creation extras.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ResidentHostExtrasLambda9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
    ) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
