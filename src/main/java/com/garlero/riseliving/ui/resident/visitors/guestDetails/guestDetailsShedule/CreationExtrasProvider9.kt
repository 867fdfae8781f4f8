/*
 * Gives the producer's ViewModel creation extras, or the activity's default extras when there are
 * none.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider9(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        // Both a null producer and a null result fall back to the activity's default extras.
        return extras ?: activity.defaultViewModelCreationExtras
    }

}
