/*
 * Returns the given producer's creation extras, or the activity's default creation extras when
 * there are none.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall back to the defaults.
        return extras ?: activity.defaultViewModelCreationExtras
    }

}
